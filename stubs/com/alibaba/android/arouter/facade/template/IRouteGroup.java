// Stand-in for ARouter arouter-api 1.5 (com.alibaba.android.arouter): the served AAR needs the old
// support library. Route classes come from the served arouter-annotation jar.
// A generated group (ARouter$$Group$$<group>) fills in its routes.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
