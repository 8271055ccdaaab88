package com.dratalio.zsyte.student.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alnevel.library.common.widget.CustomWebView;

/**
 * The topic WebView under the name that some layouts and screens use.
 */
public class ExtendedWebView extends CustomWebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
