// Stand-in for Luban 1.1.8 (top.zibin.luban), which no registry here serves:
// images of 100 KB or more are decoded at a reduced sample size and written as JPEG (quality 60)
// into the target folder; smaller or filtered-out files are handed back unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int IGNORE_BELOW_KB = 100;
    private final Context context;
    private String targetDir;
    private CompressionPredicate predicate;
    private final List<String> paths = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban load(File file) {
        paths.add(file.getAbsolutePath());
        return this;
    }

    public <T> Luban load(List<T> list) {
        for (T item : list) {
            paths.add(item instanceof File ? ((File) item).getAbsolutePath() : String.valueOf(item));
        }
        return this;
    }

    /** Compresses the one image at path. */
    public File get(String path) throws IOException {
        return compress(path);
    }

    public List<File> get() throws IOException {
        List<File> result = new ArrayList<>();
        for (String path : paths) {
            result.add(compress(path));
        }
        return result;
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if ((predicate != null && !predicate.apply(path)) || source.length() < IGNORE_BELOW_KB * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        // Unlike Luban, which turns a JPEG upright by its EXIF orientation before compressing it,
        // this stub writes the decoded bitmap as it stands, so a rotated photo keeps its stored
        // orientation.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        // Without a target folder this stub writes straight into the app's internal cache folder,
        // whereas Luban writes into a luban_disk_cache folder under the external cache folder.
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /** 1 for images up to 1664 px on the long side, then one step per further 1280 px. */
    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        return longSide <= 1664 ? 1 : 1 + (longSide - 385) / 1280;
    }
}
