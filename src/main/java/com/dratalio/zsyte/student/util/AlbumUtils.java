/*
 * Opens the album picker in two modes: multi-select with a count limit for user feedback, and
 * single-select for choosing a profile picture. It also supplies a Glide-based image loader and a
 * listener base class for the picker. Both open methods work on the album singleton and one static
 * config object. Each clears the singleton's listener, installs the caller's listener, applies its
 * settings to the shared config and starts the picker from the given activity. The listener base
 * leaves most callbacks empty and shows a toast when the selection limit is hit, permissions are
 * denied or the album is empty.
 */
package com.dratalio.zsyte.student.util;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.album.Album;
import com.album.AlbumConfig;
import com.album.entity.AlbumEntity;
import com.album.entity.FinderEntity;
import com.album.listener.AlbumImageLoader;
import com.album.listener.AlbumListener;
import toast.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratalio.zsyte.student.R;

import java.io.File;

public class AlbumUtils {
    /**
     * Both open methods call their setters on this one shared object rather than building a new
     * config per call.
     */
    private static AlbumConfig CONFIG = new AlbumConfig(0)
            .setPermissionsDeniedFinish(true)
            .setPermissionsDeniedFinish(false)
            .setPreviewFinishRefresh(true)
            .setPreviewBackRefresh(true);

    /**
     * 描述:打开相册 用户反馈
     */
    public static void openFeedbackAlbum(Activity activity, int count, SimpleListener listener) {
        // Clears any listener the singleton still holds before the caller's listener is set on it.
        resetAlbum();
        //设置监听事件与配置后打开相册
        Album.getInstance()
                .setAlbumListener(listener)
                .setConfig(CONFIG.setRadio(false).setMultipleMaxCount(count))
                .start(activity);
    }

    /**
     * 描述:单选相册 选择头像专用
     */
    public static void openHeaderAlbum(Activity activity, SimpleListener listener) {
        // The same clearing step runs here, and setRadio(true) switches the shared config to a
        // single pick.
        resetAlbum();
        Album.getInstance()
                .setAlbumListener(listener)
                .setConfig(CONFIG.setRadio(true))
                .start(activity);
    }

    /**
     * 清除监听事件
     */
    public static void resetAlbum() {
        // Callers can also use this on its own to drop their listener from the singleton.
        Album.getInstance().setAlbumListener(null);
    }


    public static class SimpleGlide4xAlbumImageLoader implements AlbumImageLoader {
        /**
         * These options are shared by the three display methods: placeholder and error both show
         * the launcher icon, and images are center-cropped.
         */
        private RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .centerCrop();

        @Override
        public void displayAlbum(@NonNull ImageView imageView, int width, int height, @NonNull AlbumEntity albumEntity) {
            // The load works on a clone, so the per-cell override(width, height) does not carry
            // over to the shared options used by the thumbnail and preview loads.
            Glide.with(imageView.getContext())
                    .load(albumEntity.getPath())
                    .apply(requestOptions.clone().override(width, height))
                    .into(imageView);
        }

        @Override
        public void displayAlbumThumbnails(@NonNull ImageView imageView, @NonNull FinderEntity finderEntity) {
            Glide.with(imageView.getContext())
                    .load(finderEntity.getThumbnailsPath())
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void displayPreview(@NonNull ImageView imageView, @NonNull AlbumEntity albumEntity) {
            Glide.with(imageView.getContext())
                    .load(albumEntity.getPath())
                    .apply(requestOptions)
                    .into(imageView);
        }


        @Override
        public ImageView frescoView(@NonNull Context context, int width) {
            // Returns null. Images are drawn only through the Glide display methods above.
            return null;
        }
    }

    /**
     * Gives default bodies for these album callbacks, so subclasses override only the ones they
     * need.
     */
    public abstract static class SimpleListener implements AlbumListener {

        @Override
        public void onAlbumFinderNull() {

        }

        @Override
        public void onAlbumMaxCount() {
            // The toast text comes from a string resource, so the message follows the app's
            // locale.
            ToastUtil.show(R.string.album_max_count);
        }

        @Override
        public void onAlbumNoMore() {

        }

        @Override
        public void onAlbumUCropResources(@Nullable File file) {

        }

        @Override
        public void onAlbumFragmentUCropError(@Nullable Throwable e) {
        }

        @Override
        public void onAlbumBottomSelectNull() {
        }

        @Override
        public void onAlbumBottomPreviewNull() {
        }

        @Override
        public void onAlbumCheckBoxFileNull() {

        }

        @Override
        public void onAlbumActivityBackPressed() {
        }

        @Override
        public void onAlbumActivityFinish() {
        }

        @Override
        public void onAlbumFragmentNull() {

        }

        @Override
        public void onAlbumFragmentCameraCanceled() {
        }

        @Override
        public void onAlbumFragmentCropCanceled() {
        }

        @Override
        public void onAlbumFragmentFileNull() {
        }

        @Override
        public void onAlbumOpenCameraError() {

        }

        @Override
        public void onAlbumResultCameraError() {

        }

        @Override
        public void onAlbumPermissionsDenied(int permissionsType) {
            ToastUtil.show(R.string.permissions_denied);
        }

        @Override
        public void onAlbumEmpty() {
            ToastUtil.show(R.string.album_empty);
        }

        @Override
        public void onAlbumPreviewFileNull() {
        }

        @Override
        public void onAlbumPreviewSelectNull() {

        }

        @Override
        public void onVideoPlayError() {
        }
    }


}
