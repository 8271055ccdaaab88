package utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import app.storage.FileUtils;

/**
 * 缓存文件及下载目录
 */
public class FileUtils2 {

    public static File saveBitmap(Bitmap bitmap, String path) {
        return FileUtils.saveBitmap(bitmap, path);
    }

    public static File createFile(Context context, String name) {
        return FileUtils.getCacheFile(context, name);
    }

    public static File getDiskCacheDir(Context context, String name) {
        return new File(FileUtils.getCacheDir(context), name);
    }

    /**
     * The folder for downloads of one kind, made when missing.
     */
    public static String getDirectory(Context context, String folderName) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), folderName);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        clearDirectory(file);
        return file.delete();
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    public static void clearDirectory(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteFile(f);
        }
    }
}
