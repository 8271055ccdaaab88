/*
 * Ends the session when the app looks debugged. checkAppSecurity tests a bit in the app's
 * ApplicationInfo flags, then the TracerPid field of this process's /proc status file. On either
 * hit it shows a toast, calls UserDataCache.clearCacheAndStartKtxLogin(true) and exits the process
 * with status 0. One shared instance comes from a lazily built, synchronized companion property.
 * Both checks catch their exceptions and report false, so a read failure lets the app continue.
 */
package com.dratalio.zsyte.student.util

import android.content.Context
import android.os.Process
import app.cache.UserDataCache
import app.extensions.toast
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import kotlin.system.exitProcess

class SecurityChecker {
    fun checkAppSecurity(context: Context) {
        if (isDebuggable(context)) {
            toast("APP\u5b58\u5728\u52a8\u6001\u8c03\u8bd5\u98ce\u9669\u8bf7\u91cd\u65b0\u767b\u5f55")
            UserDataCache.clearCacheAndStartKtxLogin(true)
            exitProcess(0)
        }
        if (isDebuggerAttached()) {
            toast("APP\u5b58\u5728\u52a8\u6001\u8c03\u8bd5\u98ce\u9669\u8bf7\u91cd\u65b0\u767b\u5f55")
            UserDataCache.clearCacheAndStartKtxLogin(true)
            exitProcess(0)
        }
    }

    fun isDebuggable(context: Context): Boolean {
        return try {
            val pInfo = context.applicationInfo
            (pInfo.flags and 2) != 0
        } catch (e: Exception) {
            print(e.message)
            false
        }
    }

    /**
     * Check TracePid
     * See if the process's "TracePid:" is zero.
     * Ex:
     * $ adb shell cat /proc/5607/status
     * Name:    status
     * State:    R (running)
     * Tgid:    5607
     * Pid:    5607
     * PPid:    31
     * TracerPid:    0
     * @return true if ptrace is attached by debugger, otherwise return false.
     */
    private fun isDebuggerAttached(): Boolean {
        val statusFileName = "/proc/%d/status"
        val statusFilePID = String.format(Locale.US, statusFileName, Process.myPid())
        val statusFile = File(statusFilePID)
        try {
            BufferedReader(FileReader(statusFile)).use { br ->
            var line: String?
            while (br.readLine().also { line = it } != null) {
                if (line!!.contains("TracerPid")) {
                    val parts = line!!.split(":").toTypedArray()
                    if (parts.size == 2) {
                        // A line such as "TracerPid:    0" splits into two parts, and the trimmed
                        // second part is the tracer's pid, so any nonzero value means a tracer is
                        // attached. A non-numeric value throws and falls to the catch, which
                        // returns false.
                        val tracerID = parts[1].trim { it <= ' ' }.toInt()
                        if (tracerID != 0) {
                            return true
                        }
                    }
                }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SecurityChecker()
        }

        val instance: SecurityChecker
            get() = instanceLazy
    }
}
