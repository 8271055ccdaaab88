// Stand-in for LoadSir 1.3 (com.kingja.loadsir), which no registry here serves. The registered
// view is moved into a FrameLayout that takes its place; each state's view is inflated into that
// layout on first use and shown over (or instead of) the content.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> callbackList,
                Class<? extends Callback> defaultCallback) {
        this.successView = target;
        this.onReloadListener = onReloadListener;
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), copy(callback));
        }
        if (defaultCallback == null || defaultCallback == SuccessCallback.class) {
            showSuccess();
        } else {
            showCallback(defaultCallback);
        }
    }

    /** Each wrapped view gets its own callback objects, as their views differ per screen. */
    private static Callback copy(Callback callback) {
        try {
            // A new instance from the no-argument constructor drops any field values the
            // registered callback holds, where LoadSir copies callbacks by serialization and keeps
            // them; a callback without such a constructor is shared as is in this stub.
            java.lang.reflect.Constructor<? extends Callback> constructor = callback.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return callback;
        }
    }

    private View viewOf(Class<? extends Callback> callbackClass) {
        View view = views.get(callbackClass);
        if (view == null) {
            Callback callback = callbacks.get(callbackClass);
            if (callback == null) {
                throw new IllegalArgumentException("no callback registered: " + callbackClass.getName());
            }
            view = LayoutInflater.from(loadLayout.getContext()).inflate(callback.layoutId(), loadLayout, false);
            final View stateView = view;
            view.setOnClickListener(v -> {
                if (!callback.handlesReload(v.getContext(), stateView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            views.put(callbackClass, view);
        }
        return view;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        if (currentCallback != null && currentCallback != SuccessCallback.class) {
            Callback previous = callbacks.get(currentCallback);
            if (previous != null) {
                previous.onDetach();
            }
        }
        for (View view : views.values()) {
            loadLayout.removeView(view);
        }
        currentCallback = callbackClass;
        if (callbackClass == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        View view = viewOf(callbackClass);
        successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        loadLayout.addView(view);
        callback.onAttach(loadLayout.getContext(), view);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(loadLayout.getContext(), viewOf(callbackClass));
        return this;
    }

    /** The layout that took the registered view's place (return it from a fragment's onCreateView). */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
