/*
 * Helpers for picked images: point each picked item at its compressed copy, and turn a File into a
 * Uri through the app's FileUtils.
 */
package com.dratalio.zsyte.student.util;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import app.storage.FileUtils;
import utils.AppUtils;

public class ImageUtils {

    /**
     * Each picked image that the picker compressed is used by its compressed copy.
     */
    public static List<LocalMedia> compressLocalMedia(List<LocalMedia> medias) {
        for (LocalMedia media : medias) {
            // An item the picker did not compress, or whose compressed path is null, keeps its
            // path. The list is changed in place and the same list is returned.
            if (media.isCompressed() && media.getCompressPath() != null) {
                media.setPath(media.getCompressPath());
            }
        }
        return medias;
    }

    public static Uri getFileUri(File file) {
        return FileUtils.getUri(AppUtils.getContext(), file);
    }
}
