/*
 * Static helpers over the application context from JetpackApplication, most of them forwarding to
 * AppUtilKt, and many offered under several names that call the same code. The emptiness checks
 * lead to isEmpty, which handles texts, collections, maps and arrays. isInvalid, isValidId and
 * isCustomBrandSchool build on it so that the id "0" also counts as missing. Resources and the
 * mail intent go through the application context, while the keyboard and status-bar helpers work
 * on the activity, window or view passed in.
 */
package utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.alnevel.library.jetpack.base.JetpackApplication;

import java.io.File;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import app.extensions.AppUtilKt;

/**
 * 应用工具类: 资源、判空、页面跳转、软键盘
 */
public class AppUtils {

    /**
     * getContext and getAppContext return this same instance, so resources read through them
     * follow the application's configuration rather than any activity's.
     */
    public static Application getApp() {
        return JetpackApplication.getApplication();
    }

    public static Context getContext() {
        return getApp();
    }

    public static Context getAppContext() {
        return getApp();
    }

    // ---------------- 资源 ----------------

    public static String getString(int id) {
        return AppUtilKt.getString2(id);
    }

    public static String getStringRes(int id, Object... args) {
        // Without arguments the plain lookup is used; otherwise args fill the resource's
        // placeholders, so "%1$d items" with args {3} gives "3 items".
        return args.length == 0 ? getContext().getString(id) : getContext().getString(id, args);
    }

    public static String[] getStringArray(int id) {
        return AppUtilKt.getStringArray2(id);
    }

    public static int getColor(int id) {
        return AppUtilKt.getColor(id);
    }

    public static int getColorRes(int id) {
        return getColor(id);
    }

    public static int getColorInt(int id) {
        return getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return AppUtilKt.getDrawable(id);
    }

    public static float getDimension(int id) {
        // The value comes back in pixels, already scaled by display density and not rounded.
        return getContext().getResources().getDimension(id);
    }

    public static float getDimen(int id) {
        return getDimension(id);
    }

    public static CharSequence fromHtml(String html) {
        return AppUtilKt.fromHtml2(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    // ---------------- 判空 ----------------

    /**
     * null, an empty text, collection, map or array is empty; any other object only when null.
     */
    public static boolean isEmpty(Object o) {
        // The checks run in this order: "" is empty but " " is not (length 1), int[0] is empty,
        // and a Boolean or Integer is never empty.
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Array.getLength works for primitive arrays too, which a cast to Object[] would not.
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyArray(Object[] array) {
        return isEmpty(array);
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Empty, or the id "0" that the server sends for "none".
     */
    public static boolean isInvalid(Object o) {
        // Only a text equal to "0" counts. It is compared by characters, so a StringBuilder
        // holding "0" counts as well. The Integer 0 is not empty and so stays valid.
        return isEmpty(o) || (o instanceof CharSequence && "0".contentEquals((CharSequence) o));
    }

    public static boolean isValidId(String id) {
        return !isInvalid(id);
    }

    /**
     * A student who belongs to a school gets the partner brand; a self-registered one (no school)
     * the plain one.
     */
    public static boolean isCustomBrandSchool(String schoolId) {
        // So null, "" and "0" all mean no school.
        return isValidId(schoolId);
    }

    public static String defaultIfEmpty(String text, String defaultText) {
        // Only null or "" is replaced; a blank " " is returned as it is.
        return isEmpty(text) ? defaultText : text;
    }

    public static boolean isSameText(String a, String b) {
        // Two nulls count as equal; null and "" do not.
        return TextUtils.equals(a, b);
    }

    public static boolean isFileValid(File file) {
        // A file that exists but has zero length is not valid.
        return file != null && file.exists() && file.length() > 0;
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean isActivityAlive(Activity activity) {
        // An activity that has called finish() but is not yet destroyed already counts as gone.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The silent upgrade check runs unless the launch bundle turns it off.
     */
    public static boolean isUpgradeEnabled(Bundle bundle) {
        // The key defaults to true, so a bundle lacking it behaves like a null bundle; only an
        // explicit false turns the check off.
        return bundle == null || bundle.getBoolean("checkUpgrade", true);
    }

    // ---------------- 页面跳转 ----------------

    public static void startActivity(Class<?> clz) {
        AppUtilKt.startActivityNewTask(clz);
    }

    public static void startActivity(Class<?> clz, Bundle bundle) {
        AppUtilKt.startActivityWithExtras(clz, bundle);
    }

    public static void startActivityWithBundle(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    public static void startActivityWithExtras(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    public static void openActivity(Class<?> clz) {
        startActivity(clz);
    }

    public static void startActivityClearTop(Class<?> clz) {
        AppUtilKt.startActivityClearTop(clz);
    }

    public static void startActivityForResult(Activity activity, Class<?> clz, int requestCode, Bundle bundle) {
        AppUtilKt.startActivityForResult(activity, clz, requestCode, bundle);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> clz, int requestCode, Bundle bundle) {
        AppUtilKt.startActivityForResult(fragment, clz, requestCode, bundle);
    }

    public static void sendEmail(String address) {
        // With a mailto: URI, ACTION_SENDTO reaches mail apps only. NEW_TASK is required because
        // the start comes from the application context, not from an activity.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no mail app installed, the ActivityNotFoundException is swallowed and nothing is
        // shown.
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void callPhone(Context context, String phone) {
        AppUtilKt.dial(phone);
    }

    /**
     * "去评分": opens the app's page in the store.
     */
    public static void handleAboutClick() {
        AppUtilKt.goToMarket();
    }

    /**
     * 沉浸式状态栏: content is drawn under a transparent status bar.
     */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar backgrounds are enabled so that
        // setStatusBarColor takes effect. The two layout flags then let the content start at the
        // top of the screen, behind the transparent bar, with insets that stay stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // ---------------- 软键盘 ----------------

    public static void hideKeyboard(Activity activity) {
        AppUtilKt.hideKeyboard(activity);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is found through the view's window token, so the view must be attached to
        // the window the keyboard serves. Flags 0 asks for a plain hide.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void closeKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void focusInput(EditText editText) {
        editText.requestFocus();
        // The cursor goes to the end of the existing text rather than its start.
        editText.setSelection(editText.getText().length());
    }

    public static void focusAndShowKeyboard(EditText editText) {
        focusInput(editText);
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may decline; the focus taken just before is what
        // the keyboard attaches to.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
