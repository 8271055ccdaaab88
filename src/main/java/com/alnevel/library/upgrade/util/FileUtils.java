package com.alnevel.library.upgrade.util;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded files are kept.
 */
public class FileUtils {

    /**
     * The file of that name in the app's own files folder (the external one when there is one).
     */
    public static File getDiskFileDir(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return new File(dir, fileName);
    }
}
