// Stand-in for Android-Image-Cropper 2.8 (com.theartofdev.edmodo.cropper), which no registry here serves:
// the crop view's option and result types.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /**
     * Only two URIs; the library's result also holds error, bitmap, crop rectangle and rotation.
     */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;

        CropResult(Uri originalUri, Uri uri) {
            this.originalUri = originalUri;
            this.uri = uri;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
