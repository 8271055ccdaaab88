// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves:
// how the picker would load thumbnails (this stand-in shows no picker screen).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
