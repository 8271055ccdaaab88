package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

/**
 * 作答图片: a typed answer drawn as an image, and several answer images stacked into one.
 */
public class BitmapMerger {

    public static Bitmap textToBitmap(EditText editText) {
        return createFromView(editText);
    }

    /**
     * The view as it is drawn on a white ground; a view not laid out yet is measured to its
     * content first.
     */
    public static Bitmap createFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap mergeTwo(Bitmap top, Bitmap bottom) {
        return mergeList(Arrays.asList(top, bottom));
    }

    public static Bitmap combineTwo(Bitmap top, Bitmap bottom) {
        return mergeTwo(top, bottom);
    }

    public static Bitmap mergeAll(List<Bitmap> bitmaps) {
        return mergeList(bitmaps);
    }

    public static Bitmap combineAll(List<Bitmap> bitmaps) {
        return mergeList(bitmaps);
    }

    /**
     * One below the other, as wide as the widest, on white; images that could not be decoded
     * (null) are left out.
     */
    public static Bitmap mergeList(List<Bitmap> bitmaps) {
        int width = 1;
        int height = 0;
        for (Bitmap b : bitmaps) {
            if (b == null) continue;
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap b : bitmaps) {
            if (b == null) continue;
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
        }
        return result;
    }
}
