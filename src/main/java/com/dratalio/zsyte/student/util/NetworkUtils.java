/*
 * Sorts the active network into a code using ConnectivityManager and TelephonyManager: 0 for none
 * or unrecognised, 1 for Wi-Fi, and 2, 3 or 4 for mobile; getNetworkTypeName turns that code into
 * a label.
 */
package com.dratalio.zsyte.student.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

@SuppressLint("MissingPermission")
public class NetworkUtils {
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        // A null active network means no connection and gives 0.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return 0;
        }
        //1:wifi,0:移动网络
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            int subtype = activeNetworkInfo.getSubtype();
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Roaming drops a connection out of the 4 and 3 branches: LTE while roaming falls to
            // the final else and returns 2.
            if (subtype == TelephonyManager.NETWORK_TYPE_LTE && !telephony.isNetworkRoaming()) {
                return 4;
            } else if ((subtype == TelephonyManager.NETWORK_TYPE_UMTS
                    || subtype == TelephonyManager.NETWORK_TYPE_HSDPA || subtype == TelephonyManager.NETWORK_TYPE_EVDO_0)
                    && !telephony.isNetworkRoaming()) {
                return 3;
            } else if (subtype == TelephonyManager.NETWORK_TYPE_GPRS
                    || subtype == TelephonyManager.NETWORK_TYPE_EDGE
                    || subtype == TelephonyManager.NETWORK_TYPE_CDMA
                    && !telephony.isNetworkRoaming()) {
                // && binds tighter than ||, so roaming is tested only alongside CDMA. This branch
                // and the else both return 2, so every other mobile subtype reports 2.
                return 2;
            } else {
                return 2;
            }
        }
        // Active networks that are neither Wi-Fi nor mobile end here.
        return 0;
    }

    public static String getNetworkTypeName(Context context) {
        int net = getNetworkType(context);
        if (net == 1) return "WIFI";
        if (net == 2) return "2G";
        if (net == 3) return "3G";
        if (net == 4) return "4G";
        // Code 0 and any unmatched code get the no-network label.
        return "无网络";
    }
}
