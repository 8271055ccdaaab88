package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture picker's image loader: loads the picked pictures' thumbnails with Glide.
 */
public class PictureEngine implements ImageEngine {
    private static final PictureEngine INSTANCE = new PictureEngine();

    public static PictureEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
