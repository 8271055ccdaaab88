// Stand-in for the Album library (com.album), which no registry here serves: what the album reports.
package com.album.listener;

import com.album.entity.AlbumEntity;

import java.io.File;
import java.util.List;

public interface AlbumListener {
    void onAlbumResources(List<AlbumEntity> albums);

    void onAlbumFinderNull();

    void onAlbumMaxCount();

    void onAlbumNoMore();

    void onAlbumUCropResources(File file);

    void onAlbumFragmentUCropError(Throwable e);

    void onAlbumBottomSelectNull();

    void onAlbumBottomPreviewNull();

    void onAlbumCheckBoxFileNull();

    void onAlbumActivityBackPressed();

    void onAlbumActivityFinish();

    void onAlbumFragmentNull();

    void onAlbumFragmentCameraCanceled();

    void onAlbumFragmentCropCanceled();

    void onAlbumFragmentFileNull();

    void onAlbumOpenCameraError();

    void onAlbumResultCameraError();

    void onAlbumPermissionsDenied(int permissionsType);

    void onAlbumEmpty();

    void onAlbumPreviewFileNull();

    void onAlbumPreviewSelectNull();

    void onVideoPlayError();
}
