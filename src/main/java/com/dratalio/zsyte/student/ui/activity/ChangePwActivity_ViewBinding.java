/*
 * Wires ChangePwActivity's seven view fields to their layout ids and routes clicks on confirm_tv
 * to onViewClicked. unbind nulls those fields and detaches the click listener.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class ChangePwActivity_ViewBinding implements Unbinder {
    private ChangePwActivity target;

    /**
     * Held so unbind can remove the click listener from the same view.
     */
    private View clickView;

    public ChangePwActivity_ViewBinding(ChangePwActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message. None of these fields is null after construction.
        target.changePwOldEt = Utils.findRequiredViewAsType(source, R.id.change_pw_old_et, "field 'changePwOldEt'", AppCompatEditText.class);
        target.changePwNewEt = Utils.findRequiredViewAsType(source, R.id.change_pw_new_et, "field 'changePwNewEt'", AppCompatEditText.class);
        target.changePwNewAgainEt = Utils.findRequiredViewAsType(source, R.id.change_pw_new_again_et, "field 'changePwNewAgainEt'", AppCompatEditText.class);
        target.changePwTips = Utils.findRequiredViewAsType(source, R.id.change_pw_tips, "field 'changePwTips'", AppCompatTextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", NestedScrollView.class);
        target.countDownTips = Utils.findRequiredViewAsType(source, R.id.count_down_tips, "field 'countDownTips'", AppCompatTextView.class);
        target.countDownTipsTv = Utils.findRequiredViewAsType(source, R.id.count_down_tips_tv, "field 'countDownTipsTv'", AppCompatTextView.class);

        clickView = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // handled, so one tap reaches onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePwActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changePwOldEt = null;
        target.changePwNewEt = null;
        target.changePwNewAgainEt = null;
        target.changePwTips = null;
        target.rootView = null;
        target.countDownTips = null;
        target.countDownTipsTv = null;


        // Detaching the listener drops the anonymous class's captured reference to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
