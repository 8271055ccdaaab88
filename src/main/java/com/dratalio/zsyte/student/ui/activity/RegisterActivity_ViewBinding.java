/*
 * ButterKnife binding for the registration screen. It finds the eight view fields in the inflated
 * layout and sends clicks on the agreement icon, captcha image, register button and back button to
 * onViewClicked through DebouncingOnClickListener. It keeps those four clickable views so unbind
 * can remove their listeners. unbind nulls the target's fields, and a second call throws.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    /**
     * These four views are held only so unbind can detach their click listeners.
     */
    private View captchaView;
    private View backView;
    private View registerView;
    private View readProtocolView;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // findRequiredView throws with this description when the id is missing, so a layout
        // without the view fails at bind time.
        View readProtocolRef = Utils.findRequiredView(source, R.id.iv_read_protocol, "field 'ivReadProtocol' and method 'onViewClicked'");
        target.ivReadProtocol = Utils.castView(readProtocolRef, R.id.iv_read_protocol, "field 'ivReadProtocol'", AppCompatImageView.class);
        readProtocolView = readProtocolRef;
        // Each anonymous listener holds a reference to target, which is why unbind removes it.
        readProtocolRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReadProtocol = Utils.findRequiredViewAsType(source, R.id.tv_read_protocol, "field 'tvReadProtocol'", AppCompatTextView.class);
        View captchaRef = Utils.findRequiredView(source, R.id.login_code_view, "field 'loginCodeView' and method 'onViewClicked'");
        target.loginCodeView = Utils.castView(captchaRef, R.id.login_code_view, "field 'loginCodeView'", AppCompatImageView.class);
        captchaView = captchaRef;
        captchaRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.login_et_verify_code, "field 'loginEtVerifyCode'", AppCompatEditText.class);
        target.registerEtUser = Utils.findRequiredViewAsType(source, R.id.register_et_user, "field 'registerEtUser'", AppCompatEditText.class);
        View registerRef = Utils.findRequiredView(source, R.id.register_btn_sm, "field 'registerBtnSm' and method 'onViewClicked'");
        target.registerBtnSm = Utils.castView(registerRef, R.id.register_btn_sm, "field 'registerBtnSm'", AppCompatButton.class);
        registerView = registerRef;
        registerRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.registerEtPw = Utils.findRequiredViewAsType(source, R.id.register_et_pw, "field 'registerEtPw'", AppCompatEditText.class);
        target.registerEtAgainPw = Utils.findRequiredViewAsType(source, R.id.register_et_again_pw, "field 'registerEtAgainPw'", AppCompatEditText.class);

        // Back has no field on the activity and is looked up only to attach its click handler.
        View backRef = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = backRef;
        backRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A null target means unbind already ran; throwing stops the listener views from being
        // dereferenced after they were nulled.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivReadProtocol = null;
            target.tvReadProtocol = null;
            target.loginCodeView = null;
            target.loginEtVerifyCode = null;
            target.registerEtUser = null;
            target.registerBtnSm = null;
            target.registerEtPw = null;
            target.registerEtAgainPw = null;

            // Removing the listeners before dropping the references lets the views stop referring
            // to the activity.
            readProtocolView.setOnClickListener((View.OnClickListener)null);
            readProtocolView = null;
            captchaView.setOnClickListener((View.OnClickListener)null);
            captchaView = null;
            registerView.setOnClickListener((View.OnClickListener)null);
            registerView = null;
            backView.setOnClickListener((View.OnClickListener)null);
            backView = null;
        }
    }
}
