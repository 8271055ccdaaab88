package mvp;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A presenter that follows its host's lifecycle; the host adds it as an observer and calls
 * onDestroy when it goes.
 */
public interface LifecyclePresenter extends DefaultLifecycleObserver {
    void onHostCreate(LifecycleOwner owner);

    void onHostPause(LifecycleOwner owner);

    void onHostStop(LifecycleOwner owner);

    void onDestroy();
}
