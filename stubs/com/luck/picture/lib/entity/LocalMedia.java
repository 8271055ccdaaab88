// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves: one picked file.
package com.luck.picture.lib.entity;

import java.io.File;

public class LocalMedia {
    private String path;
    private String realPath;
    private String androidQToPath;
    private String compressPath;
    private String cutPath;
    private String originalPath;
    private boolean compressed;
    private boolean cut;
    private boolean original;
    private long size;
    private int width;
    private int height;

    public LocalMedia() {
    }

    /** Media for a file on disk; on Android Q and later the Q path is that file too. */
    public static LocalMedia of(File file, boolean androidQ, int width, int height) {
        // No crop or compression step runs in this stub, so cut, compressed and original stay
        // false and the cut, compress and original paths stay null.
        LocalMedia media = new LocalMedia();
        media.path = file.getAbsolutePath();
        media.realPath = file.getAbsolutePath();
        media.androidQToPath = androidQ ? file.getAbsolutePath() : null;
        media.size = file.length();
        media.width = width;
        media.height = height;
        return media;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isOriginal() {
        return original;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
