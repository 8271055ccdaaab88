// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart): the served AARs are compiled against the
// old support library and can't link with androidx. A text header: pull, refreshing, done.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        onStateChanged(false, false);
    }

    public ClassicsHeader setAccentColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean refreshing, boolean finished) {
        setText(refreshing ? "正在刷新..." : finished ? "刷新完成" : "下拉可以刷新");
    }
}
