/*
 * Keeps one SharedPreferences, opened by init, in a static field used by every read and write.
 * Before init, writes are dropped and reads return the caller's default, as checked by
 * isNotInitialized. Writes use apply, which updates the in-memory values at once and saves to disk
 * in the background. The unsuffixed put, remove and getString methods forward to the variants
 * ending in 2 or OrDefault.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences operations
 */
public class SpUtils {

    /**
     * Static, so the whole process shares one preferences file. Calling init again with another
     * name replaces it.
     */
    private static SharedPreferences preferences;

    public static boolean isNotInitialized() {
        return preferences == null;
    }

    private static void openPreferences(Context context, String preferencesName) {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static void init(Context context, String preferencesName) {
        // The application context keeps the static field from holding on to an Activity.
        openPreferences(context.getApplicationContext(), preferencesName);
    }

    public static void clear2() {
        if (isNotInitialized()) return;
        // Removes every key. AppDataCleaner rewrites one flag after calling this.
        preferences.edit().clear().apply();
    }

    public static void putBoolean2(String key, boolean value) {
        if (isNotInitialized()) return;
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt2(String key, int value) {
        if (isNotInitialized()) return;
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, Long value) {
        if (isNotInitialized()) return;
        // A null value throws when unboxed for putLong.
        preferences.edit().putLong(key, value).apply();
    }

    public static void putString2(String key, String value) {
        if (isNotInitialized()) return;
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (isNotInitialized()) return defaultValue;
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        if (isNotInitialized()) return defaultValue;
        return preferences.getInt(key, defaultValue);
    }

    public static long getLong(String key, Long defaultValue) {
        // Uninitialized, the boxed default is returned unboxed, so a null default throws.
        if (isNotInitialized()) return defaultValue;
        return preferences.getLong(key, defaultValue);
    }

    public static String getString(String key) {
        // Missing keys, or no init, give an empty string.
        return getStringOrDefault(key, "");
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        if (isNotInitialized()) return defaultValue;
        return preferences.getString(key, defaultValue);
    }

    public static void remove2(String key) {
        if (isNotInitialized()) return;
        preferences.edit().remove(key).apply();
    }

    // The same operations under the names most callers use.

    public static void putString(String key, String value) {
        putString2(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public static void putInt(String key, int value) {
        putInt2(key, value);
    }

    public static void putLong(String key, long value) {
        // The primitive long is boxed to fit putLong2.
        putLong2(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    public static void remove(String key) {
        remove2(key);
    }
}
