// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves:
// no picker screen: the album hands back the newest images in the device's Pictures folder (up to
// maxSelectNum, one in SINGLE mode); the camera hands back the newest one. Nothing found cancels.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PictureSelector {
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean camera;
    private int themeStyleId;
    private ImageEngine imageEngine;
    private boolean enableCrop;
    private boolean showCamera = true;
    private boolean circleDimmedLayer;

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector();
    }

    /**
     * The chooseMode argument is ignored, so the camera path always looks only for image files;
     * PictureSelector uses it to pick the media type.
     */
    public PictureSelector openCamera(int chooseMode) {
        camera = true;
        return this;
    }

    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelector isCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Theme, image engine, crop, camera-tile and circle-layer settings are stored but never
        // read here. The folder scan and bounds decoding run synchronously on the calling thread,
        // and only the callback is posted to the main thread; PictureSelector returns at once and
        // opens its own picker screen.
        int limit = camera || selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
        List<LocalMedia> result = new ArrayList<>();
        for (File file : newestImages()) {
            if (result.size() == limit) {
                break;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            result.add(LocalMedia.of(file, SdkVersionUtils.checkedAndroid_Q(), bounds.outWidth, bounds.outHeight));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        });
    }

    private static List<File> newestImages() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        List<File> images = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp"))) {
                    images.add(file);
                }
            }
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }
}
