/*
 * A text view with up to four compound icons that all share one size from XML attributes instead
 * of each icon's own size. The constructor reads the styleable, gives each drawable that is
 * present the size iconWidth by iconHeight, and then attaches them.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.ResourceIds;

public class DrawableTextView extends AppCompatTextView {

    private Drawable drawableLeft;
    private Drawable drawableTop;
    private Drawable drawableRight;
    private Drawable drawableBottom;

    private int iconWidth;
    private int iconHeight;

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.DrawableTextView);
        // getIndexCount covers only the attributes actually set, so unset ones keep null or 0.
        final int N = array.getIndexCount();
        for (int i = 0; i < N; i++) {
            final int attr = array.getIndex(i);
            // attribute indices of the DrawableTextView styleable
            switch (attr) {
                case 0:
                    drawableBottom = array.getDrawable(attr);
                    break;
                case 1:
                    iconHeight = array.getDimensionPixelSize(attr, 0);
                    break;
                case 2:
                    drawableLeft = array.getDrawable(attr);
                    break;
                case 3:
                    drawableRight = array.getDrawable(attr);
                    break;
                case 4:
                    drawableTop = array.getDrawable(attr);
                    break;
                case 5:
                    iconWidth = array.getDimensionPixelSize(attr, 0);
                    break;
            }
        }
        // Bounds are set after the loop because the size attributes may be read after the
        // drawables. With iconWidth 24 and iconHeight 16, each icon gets the bounds 0,0,24,16. If
        // neither size is set, the icons are 0 by 0 and draw nothing.
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, iconWidth, iconHeight);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, iconWidth, iconHeight);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, iconWidth, iconHeight);
        }
        if (drawableBottom != null) {
            drawableBottom.setBounds(0, 0, iconWidth, iconHeight);
        }

        // setCompoundDrawables uses the bounds already set rather than the intrinsic sizes, so it
        // must come after the setBounds calls.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        // Returns the TypedArray to the system pool once all values have been read.
        array.recycle();
    }

}
