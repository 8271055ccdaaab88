// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the web cache folder.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {
    static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), CACHE_DIR));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
