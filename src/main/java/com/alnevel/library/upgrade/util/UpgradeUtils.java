package com.alnevel.library.upgrade.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Upgrade helpers: the installed version.
 */
public class UpgradeUtils {

    /**
     * The installed version name, or "" when the package manager does not know it.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
