/*
 * Returns the app to a signed-out state. It wipes preferences, closes activities, deletes the
 * picture and web caches, then opens the login route.
 */
package app.storage;

import com.just.agentweb.AgentWebConfig;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.alnevel.library.jetpack.base.JetpackApplication;

import app.extensions.ActivityStack;

public class AppDataCleaner {

    /**
     * 清理所有缓存
     */
    public static void clearAllCaches() {
        //清空sp缓存
        SpUtils.clear2();
        // Written after clear2, so the "agreeService" flag survives the wipe.
        SpUtils.putBoolean2("agreeService", true);
        ActivityStack.finishAll();
        PictureFileUtils.deleteAllCacheDirFile(JetpackApplication.getApplication());
        AgentWebConfig.clearDiskCache(JetpackApplication.getApplication());
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/login_ktx")
                .navigation();

    }

}
