/*
 * Starts PictureSelector flows from an Activity or a Fragment and delivers the picked media to a
 * PictureResultCallback. Except openCamera2, every open method shares one theme and the
 * PictureEngine image loader, and they differ in crop, selection count, selection mode and whether
 * the camera button is hidden. openCamera2 goes straight to the camera with no theme or engine
 * set. The callback logs a cancel and logs the compression, crop and path fields of each returned
 * item. Subclasses override onResult to act on the list.
 */
package com.dratalio.zsyte.student.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.dratalio.zsyte.student.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import utils.AppUtils;
import image.PictureEngine;
import logging.Logger;

public class PictureHelper {
    /**
     * Log tag shared by both callback methods.
     */
    private static final String TAG = "l0";

    // 选择图片,单选，带裁剪
    public static void openCropPicker(Fragment fragment, PictureResultCallback callback) {
        // Single selection with cropping and a circular dimmed overlay on the crop screen.
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_WeChat_style)
                .imageEngine(PictureEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .isCamera(false)//是否显示拍照按钮
                .circleDimmedLayer(true)
                .forResult(callback);
    }

    // 自定义选择图片 + 拍照
    public static void openMultiPicker(Activity context, int maxCount, PictureResultCallback callback) {
        // Sets only the maximum count, so selection mode and the camera button stay at
        // PictureSelector's defaults.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_WeChat_style)
                .imageEngine(PictureEngine.getInstance())
                .maxSelectNum(maxCount)
                .forResult(callback);
    }

    // 自定义选择图片 + 拍照
    public static void openMultiPickerFragment(Fragment fragment, int maxCount, PictureResultCallback callback) {
        // Same settings as openMultiPicker, but started from a Fragment.
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_WeChat_style)
                .imageEngine(PictureEngine.getInstance())
                .maxSelectNum(maxCount)
                .forResult(callback);
    }

    //自定义选择图片无拍照
    public static void openMultiPickerNoCamera(Activity context, int maxCount, PictureResultCallback callback) {
        // Same settings as openMultiPicker, but with the camera button hidden.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_WeChat_style)
                .imageEngine(PictureEngine.getInstance())
                .maxSelectNum(maxCount)
                .isCamera(false)
                .forResult(callback);
    }

    // 自定义选择图片,多选，不支持拍照
    public static void openMultiPickerSelectMode(Activity context, int maxCount, PictureResultCallback callback) {
        // Multiple selection is set explicitly, capped at maxCount, with no camera button.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxCount)
                .isCamera(false)
                .imageEngine(PictureEngine.getInstance())
                .forResult(callback);
    }

    // 启动相机
    public static void openCamera2(Activity context, PictureResultCallback callback) {
        // Opens the camera for images only, without the theme or image engine that the other
        // methods set.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .forResult(callback);
    }

    /**
     * The class is abstract although it declares no abstract method, so callers must subclass it,
     * usually anonymously. Overriding onResult replaces the logging unless the override calls
     * super.
     */
    public static abstract class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onCancel() {
            Logger.debug(TAG, "PictureSelector Cancel");
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Returns without logging when AppUtils.isEmpty reports the list empty.
            if (AppUtils.isEmpty(result)) {
                return;
            }
            // Writes one log line per field for each item: compression, crop, original, real and
            // Android Q paths, and file size.
            for (LocalMedia media : result) {
                Logger.debug(TAG, "\u662f\u5426\u538b\u7f29:" + media.isCompressed());
                Logger.debug(TAG, "\u538b\u7f29:" + media.getCompressPath());
                Logger.debug(TAG, "\u539f\u56fe:" + media.getPath());
                Logger.debug(TAG, "\u662f\u5426\u88c1\u526a:" + media.isCut());
                Logger.debug(TAG, "\u88c1\u526a:" + media.getCutPath());
                Logger.debug(TAG, "\u662f\u5426\u5f00\u542f\u539f\u56fe:" + media.isOriginal());
                Logger.debug(TAG, "\u539f\u56fe\u8def\u5f84:" + media.getOriginalPath());
                Logger.debug(TAG, "\u771f\u5b9e\u8def\u5f84:" + media.getRealPath());
                Logger.debug(TAG, "Android Q \u7279\u6709Path:" + media.getAndroidQToPath());
                Logger.debug(TAG, "Size: " + media.getSize());
            }
        }
    }

    /** The same callback under the name most callers give it. */
    public static abstract class PictureCallback extends PictureResultCallback {
    }
}
