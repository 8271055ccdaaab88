package com.dratalio.zsyte.student.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alnevel.library.jetpack.base.AppContext;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.tencent.cos.xml.CosXmlSimpleService;

import config.UrlHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import upload.UploadCallback;

/**
 * Uploads pictures to the file store (the server's upload/ path, one multipart POST a file, with the
 * upload's type - 0 avatar, 1 feedback, 2 note, 3.. answers - and the paper/plan id it belongs to) and
 * hands their URLs, in order, to the callback set last, on the main thread; any failure reports
 * onUploadFailed instead.
 */
public class CloudUploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int MAX_SIDE = 1280;
    private static UploadCallback uploadCallback;

    public static void setUploadCallback(UploadCallback callback) {
        uploadCallback = callback;
    }

    public static void clearUploadCallback() {
        uploadCallback = null;
    }

    public static void uploadImages(List<File> files, int type, String baseId) {
        new Thread(() -> {
            ArrayList<String> urls = new ArrayList<>();
            try {
                for (File file : files) {
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("type", String.valueOf(type))
                            .addFormDataPart("baseId", baseId)
                            .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                            .build();
                    Request request = new Request.Builder().url(UrlHelper.getBaseUrl() + "upload/").post(body).build();
                    try (Response response = CLIENT.newCall(request).execute()) {
                        JSONObject json = new JSONObject(response.body().string());
                        if (!"1".equals(json.optString("status"))) {
                            throw new IOException(json.optString("message"));
                        }
                        urls.add(json.getString("data"));
                    }
                }
            } catch (Exception e) {
                MAIN.post(() -> {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadFailed();
                    }
                });
                return;
            }
            MAIN.post(() -> {
                if (uploadCallback != null) {
                    uploadCallback.onUploadSuccess(urls);
                }
            });
        }).start();
    }

    /** The object store that screens uploading through a COS TransferManager put their files in (the same upload/ path). */
    public static CosXmlSimpleService getCosService() {
        return new CosXmlSimpleService(UrlHelper.getBaseUrl() + "upload/");
    }

    /**
     * Each picture again as a JPEG (quality 80) of at most MAX_SIDE px a side, in the cache folder; a
     * file that can't be read as a picture stays as it is.
     */
    public static ArrayList<File> compressImages(List<File> files) {
        ArrayList<File> compressed = new ArrayList<>();
        for (File file : files) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            File target = new File(AppContext.getAppContext().getCacheDir(), "compressed_" + file.getName() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                    compressed.add(target);
                    continue;
                }
            } catch (IOException ignored) {
                // the original file is kept below
            }
            compressed.add(file);
        }
        return compressed;
    }
}
