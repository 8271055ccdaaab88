// Stand-in for LoadSir 1.3 (com.kingja.loadsir), which no registry here serves: the set of state
// callbacks (global default or per screen) and register(), which wraps a view in a LoadService.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir(new Builder());
                }
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService<?> register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View is accepted here; LoadSir itself also registers an Activity, wrapping its
        // content view.
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("LoadSir stand-in registers views only");
        }
        return new LoadService<>((View) target, onReloadListener, builder.callbacks, builder.defaultCallback);
    }

    public static class Builder {
        final List<Callback> callbacks = new ArrayList<>();
        Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this the global configuration that getDefault() returns. */
        public void commit() {
            synchronized (LoadSir.class) {
                defaultInstance = new LoadSir(this);
            }
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
