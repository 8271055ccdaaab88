// Stand-in for ARouter arouter-api 1.5 (com.alibaba.android.arouter): the served AAR needs the old
// support library. Route classes come from the served arouter-annotation jar.
// init(application), then getInstance().build(path).navigation(); a path "/group/name" is looked up
// in the generated class com.alibaba.android.arouter.routes.ARouter$$Group$$group.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    /**
     * Only the application is kept, unlike ARouter's init, which loads the generated route
     * indexes. Here a group class is loaded by name the first time find meets a path in that
     * group.
     */
    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("ARouter::Extract the default group failed, the path must be like '/xx/xx': " + path);
        }
        return new Postcard(path);
    }

    public Context context() {
        return application;
    }

    public synchronized RouteMeta find(String path) {
        String group = path.substring(1, path.indexOf('/', 1));
        if (loadedGroups.add(group)) {
            try {
                Class<?> groupClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                ((IRouteGroup) groupClass.getConstructor().newInstance()).loadInto(routes);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::There is no route group '" + group + "'", e);
            }
        }
        RouteMeta meta = routes.get(path);
        if (meta == null) {
            throw new IllegalStateException("ARouter::There is no route match the path [" + path + "]");
        }
        return meta;
    }
}
