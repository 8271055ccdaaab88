/*
 * Fills the atlas map passed to loadInto with route metadata for the "app" group, keyed by path; a
 * put on a key already in the map replaces its entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dratalio.zsyte.student.ktx.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key equals the path given to RouteMeta.build, so a lookup by path finds metadata
    // carrying that same path.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    // Both paths open the same LoginActivity (com.dratalio.zsyte.student.ktx.activity).
    atlas.put("/app/login_ktx", RouteMeta.build(RouteType.ACTIVITY, com.dratalio.zsyte.student.ktx.activity.LoginActivity.class, "/app/login_ktx", "app", null, -1, Integer.MIN_VALUE));
  }
}
