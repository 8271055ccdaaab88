// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry here serves. A popup is a full-screen
// layer added to the activity's decor view: a shadow, and the content (getImplLayoutId) placed by
// the subclass. Touching outside or Back dismisses it, as the PopupInfo options say.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Unlike XPopup, no animation runs: show() and dismiss() add and remove the layer at once, the
 * shadow colour is set without a fade, and onShow and onDismiss run before those calls return,
 * where XPopup calls them after its animations end.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected boolean isCreated;
    private final FrameLayout container;
    private View implView;
    private boolean showing;
    private Runnable onDismissListener;

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int maxWidth = getMaxWidth();
                int maxHeight = getMaxHeight();
                if (maxWidth > 0) {
                    widthSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(widthSpec), maxWidth), MeasureSpec.AT_MOST);
                }
                if (maxHeight > 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightSpec), maxHeight), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        container.setClickable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Builds the content view; the default inflates getImplLayoutId(). */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    /** Places the content inside this full-screen layer. */
    protected abstract void placeContent(FrameLayout.LayoutParams params);

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return container;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) {
            return this;
        }
        if (!isCreated) {
            implView = createImplView(container);
            container.removeAllViews();
            container.addView(implView);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        placeContent(params);
        if (container.getParent() == null) {
            addView(container, params);
        } else {
            container.setLayoutParams(params);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!isCreated) {
            isCreated = true;
            onCreate();
        }
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            EditText input = findEditText(implView);
            if (input != null && input.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, 0);
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (onDismissListener != null) {
            onDismissListener.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            container.removeAllViews();
            implView = null;
            isCreated = false;
        }
    }

    /** Runs after each dismiss, once the popup is off the screen. */
    public void setOnDismissListener(Runnable listener) {
        onDismissListener = listener;
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return !popupInfo.isClickThrough;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The anchor's bounds in window coordinates: left, top, right, bottom. */
    protected int[] anchorBounds() {
        int[] at = new int[2];
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return new int[]{0, 0, 0, 0};
        }
        anchor.getLocationInWindow(at);
        return new int[]{at[0], at[1], at[0] + anchor.getWidth(), at[1] + anchor.getHeight()};
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
