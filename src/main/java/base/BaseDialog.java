/*
 * Base for dialog fragments, with steps spread over the lifecycle. onCreate removes the title bar.
 * onCreateView inflates the subclass layout and binds its ButterKnife fields. onStart applies the
 * window settings. onDestroyView releases the bindings. The Unbinder made in onCreateView is the
 * only state, and it is shared with onDestroyView. Clearing it there means a repeated
 * onDestroyView, with no new view in between, does nothing.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog base of the Java screens: shows getLayoutId() with its ButterKnife bindings, animated by
 * the window style getStyle(), across the whole width when isFullScreen().
 */
public abstract class BaseDialog extends DialogFragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /** The window animation style. */
    protected abstract int getStyle();

    protected abstract boolean isFullScreen();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment choose its default dialog theme, so only the title bar
        // changes.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog does, so these settings wait for onStart.
        // getDialog() is null when the fragment is shown embedded instead of as a dialog, and then
        // nothing is changed.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setWindowAnimations(getStyle());
        if (isFullScreen()) {
            // Only the width is stretched; the height stays WRAP_CONTENT, so the dialog is as tall
            // as its layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
