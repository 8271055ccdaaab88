// Stand-in for the Album library (com.album), which no registry here serves: the album options.
package com.album;

public class AlbumConfig {
    private final int theme;
    boolean radio;
    int multipleMaxCount = 9;
    private boolean permissionsDeniedFinish;
    private boolean previewFinishRefresh;
    private boolean previewBackRefresh;

    public AlbumConfig(int theme) {
        this.theme = theme;
    }

    public AlbumConfig setRadio(boolean radio) {
        this.radio = radio;
        return this;
    }

    public AlbumConfig setMultipleMaxCount(int multipleMaxCount) {
        this.multipleMaxCount = multipleMaxCount;
        return this;
    }

    public AlbumConfig setPermissionsDeniedFinish(boolean finish) {
        permissionsDeniedFinish = finish;
        return this;
    }

    public AlbumConfig setPreviewFinishRefresh(boolean refresh) {
        previewFinishRefresh = refresh;
        return this;
    }

    public AlbumConfig setPreviewBackRefresh(boolean refresh) {
        previewBackRefresh = refresh;
        return this;
    }
}
