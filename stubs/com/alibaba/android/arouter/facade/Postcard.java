// Stand-in for ARouter arouter-api 1.5 (com.alibaba.android.arouter): the served AAR needs the old
// support library. Route classes come from the served arouter-annotation jar.
// A route request: navigation() starts the path's activity; a path with no route is logged and
// nothing starts, as ARouter does.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        RouteMeta meta;
        try {
            meta = ARouter.getInstance().find(path);
        } catch (IllegalStateException e) {
            Log.w("ARouter", e.getMessage());
            return null;
        }
        Context from = context != null ? context : ARouter.getInstance().context();
        if (meta.getType() != RouteType.ACTIVITY) {
            throw new IllegalStateException("Only activity routes are supported: " + path);
        }
        Intent intent = new Intent(from, meta.getDestination());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }
}
