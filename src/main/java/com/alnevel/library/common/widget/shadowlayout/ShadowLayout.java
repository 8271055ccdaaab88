/*
 * Frame layout that paints a card behind its children. The constructor converts dp sizes to pixels
 * and pads the children inward by the shadow size. onDraw then draws a white rounded rectangle
 * inset by that same size, and the paint's shadow spills into the padding around it.
 */
package com.alnevel.library.common.widget.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 阴影布局: a white rounded card with a soft grey shadow around its children.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadow;
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0: shadow 8 px, radius 12 px, and 8 px of padding on every side.
        shadow = 4 * density;
        radius = 6 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, shadow / 2, 0x33000000);
        // With hardware drawing, older platform versions render a paint shadow layer only on text.
        // The software layer lets it show on the card shape.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; without this line the card is never painted.
        setWillNotDraw(false);
        int pad = (int) shadow;
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is inset by the shadow size on all sides. This leaves room for the blur, which
        // is also offset down by half that size.
        card.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        canvas.drawRoundRect(card, radius, radius, paint);
        super.onDraw(canvas);
    }
}
