/*
 * Wraps Glide to load images into ImageViews or custom targets. Per call it picks one of two
 * shared error-image option sets, a rounded-corner transform, a placeholder, or a cache bypass.
 * display, liveDisplay and loadImage forward to loadObject, and loadObjectFallback forwards to
 * loadUserHeader. Separately, getCacheSize walks Glide's disk cache folder under the app cache
 * directory and turns the byte total into text with two decimals.
 */
package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevel.library.jetpack.R;

import java.io.File;
import java.math.BigDecimal;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * description:   图片加载类
 */
public class ImageLoader {
    /**
     * Built once and reused by loadResource, loadObject and loadUrl. It sets only the image shown
     * on failure.
     */
    private static RequestOptions defaultOptions = new RequestOptions()
            .error(R.drawable.ic_launcher);

    /**
     * Used only by loadUserHeader, so person pictures fall back to a head image instead of the
     * launcher icon.
     */
    private static RequestOptions userHeaderOptions = new RequestOptions()
            .error(R.drawable.ic_user_header);

    public static void loadResource(ImageView img, int resId) {
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(img.getContext()).load(resId).apply(defaultOptions).into(img);
    }

    public static void loadRounded(ImageView img, int errorIcon, int radius, String url) {
        // Each call builds fresh options. radius is in pixels as RoundedCorners expects, and
        // errorIcon is shown on failure.
        Glide.with(img.getContext()).load(url).apply(new RequestOptions().error(errorIcon).transform(new RoundedCorners(radius))).into(img);
    }

    public static void loadDrawable(ImageView img, Drawable drawable, int radius) {
        Glide.with(img.getContext()).load(drawable).apply(new RequestOptions().transform(new RoundedCorners(radius))).into(img);
    }

    public static void loadObject(ImageView img, Object object) {
        Glide.with(img.getContext()).load(object).apply(defaultOptions).into(img);
    }

    public static void loadUrl(ImageView img, String url) {
        Glide.with(img.getContext()).load(url).apply(defaultOptions).into(img);
    }

    public static void loadUrlRounded(ImageView img, String url, int radius) {
        Glide.with(img.getContext()).load(url).apply(new RequestOptions().transform(new RoundedCorners(radius))).into(img);
    }

    public static void loadBitmap(Context context, String url, Target<Bitmap> target) {
        // The decoded Bitmap goes to target, and no error image is set.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }

    public static void downloadFile(Context context, String url, Target<File> target) {
        // asFile delivers the downloaded file to target. skipMemoryCache keeps it out of the
        // memory cache.
        Glide.with(context)
                .asFile()
                .load(url)
                .apply(new RequestOptions().dontAnimate().skipMemoryCache(true))
                .into(target);
    }

    public static void loadUrlCrossFade(ImageView img, String url) {
        // Bypasses both memory and disk caches, so every call fetches the url again. No transition
        // option is set here.
        Glide.with(img.getContext())
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
    }

    public static String getCacheSize(Context context) {
        try {
            // Measures Glide's internal disk cache folder. Any exception returns "0".
            return getFormatSize(getDirSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }

    }

    public static void display(ImageView img, Object object) {
        loadObject(img, object);
    }

    public static void liveDisplay(ImageView img, Object object) {
        loadObject(img, object);
    }

    public static void loadImage(ImageView img, Object object) {
        loadObject(img, object);
    }

    /**
     * A person's picture: the default head shows while it loads, when it fails and for null.
     */
    public static void loadObjectFallback(ImageView img, Object object) {
        // userHeaderOptions sets only an error image.
        loadUserHeader(img, object);
    }

    public static void displayBitmap(Context context, String url, com.bumptech.glide.request.target.Target<Bitmap> target) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(url).into(target);
    }

    public static void loadUrlWithPlaceholder(ImageView img, int placeholder, int error, String url) {
        // placeholder shows while loading and error shows on failure.
        com.bumptech.glide.Glide.with(img.getContext()).load(url)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).error(error))
                .into(img);
    }

    public static void loadUrlWithTransform(ImageView img, String url, int placeholder) {
        // The placeholder doubles as the error image, and the result is center-cropped.
        com.bumptech.glide.Glide.with(img.getContext()).load(url)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).error(placeholder).centerCrop())
                .into(img);
    }

    //取得文件夹大小
    private static long getDirSize(File file) {
        long size = 0;
        try {
            //如果是目录则递归计算其内容的总大小
            for (File f : file.listFiles()) {
                // Subdirectories are summed recursively, and files add their byte length.
                size += f.isDirectory() ? getDirSize(f) : f.length();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //返回文件夹大小
        return size;
    }

    //换算单位
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Under 1024 bytes prints "0". Each later step divides by 1024 again.
        if (kiloByte < 1) {
            return String.valueOf(0);
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // For example, 1536 bytes is 1.5 KB, which prints "1.50KB". Double.toString keeps the
            // decimal text as shown before rounding half up.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static void loadUserHeader(ImageView img, Object object) {
        Glide.with(img.getContext()).load(object).apply(userHeaderOptions).into(img);
    }
}
