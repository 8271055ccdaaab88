package toast;

import com.hjq.toast.ToastUtils;

/**
 * The app's toast entry: hands on to the toast library, which shows the text in the app's style.
 */
public class ToastUtil {

    public static void show(int textResId) {
        ToastUtils.show(textResId);
    }

    public static void show(Object text) {
        ToastUtils.show(text);
    }

    public static void showResId(int textResId) {
        ToastUtils.show(textResId);
    }

    public static void showText(CharSequence text) {
        ToastUtils.show(text);
    }
}
