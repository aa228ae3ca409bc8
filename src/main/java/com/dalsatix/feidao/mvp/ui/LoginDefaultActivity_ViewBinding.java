/*
 * Connects LoginDefaultActivity's annotated fields to views found by id in a source view and
 * routes taps on seven of them to onViewClicked. The constructor finds and casts every view, so
 * all fields are set before the activity uses them. unbind undoes this in reverse: it clears the
 * activity's fields and removes the listeners from the clickable views kept here. target stays
 * non-null from construction until unbind, and unbind uses it to refuse a second call.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class LoginDefaultActivity_ViewBinding implements Unbinder {
    private LoginDefaultActivity target;
    /**
     * One field per clickable view, kept only so unbind can remove its listener; the numeric
     * suffixes are used as they stand.
     */
    private View view2131296515;
    private View view2131297121;
    private View view2131297080;
    private View view2131297041;
    private View view2131297022;
    private View view2131296512;
    private View view2131296511;

    @UiThread
    public LoginDefaultActivity_ViewBinding(LoginDefaultActivity target) {
        // Uses the window's decor view as the search root, so it must be called after the content
        // view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginDefaultActivity_ViewBinding(final LoginDefaultActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field in the exception thrown when the id is missing or the view
        // has the wrong type, so a layout mismatch fails here and not later.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'etInputPwd'", ClearAndBanEmojiEditText.class);
        // Clickable views are found once, cast into the target field, stored here and given a
        // listener, all in that order.
        view = Utils.findRequiredView(source, R.id.imgPwdVisible, "field 'imgPwdVisible' and method 'onViewClicked'");
        target.imgPwdVisible = Utils.castView(view, R.id.imgPwdVisible, "field 'imgPwdVisible'", ImageView.class);
        view2131296515 = view;
        // The debouncing listener drops a tap that arrives while another debounced tap is still
        // pending, so a fast double tap on the login button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners pass the tapped view to the same onViewClicked, which
                // switches on its id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only found and cast, with no field kept here.
        target.llInputPwd = Utils.findRequiredViewAsType(source, R.id.llInputPwd, "field 'llInputPwd'", LinearLayout.class);
        target.tvCodeByCodeTip = Utils.findRequiredViewAsType(source, R.id.tvCodeByCodeTip, "field 'tvCodeByCodeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvToLogin, "field 'tvToLogin' and method 'onViewClicked'");
        target.tvToLogin = Utils.castView(view, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
        view2131297121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
        view2131297080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
        view2131297041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCheckProtocol, "field 'tvCheckProtocol' and method 'onViewClicked'");
        target.tvCheckProtocol = Utils.castView(view, R.id.tvCheckProtocol, "field 'tvCheckProtocol'", TextView.class);
        view2131297022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPwdLogin = Utils.findRequiredViewAsType(source, R.id.ll_Pwd_login, "field 'llPwdLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgLoginWechat, "field 'imgLoginWechat' and method 'onViewClicked'");
        target.imgLoginWechat = Utils.castView(view, R.id.imgLoginWechat, "field 'imgLoginWechat'", ImageView.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgLogMore, "field 'imgLogMore' and method 'onViewClicked'");
        target.imgLogMore = Utils.castView(view, R.id.imgLogMore, "field 'imgLogMore'", ImageView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.llThirdLogin, "field 'llThirdLogin'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginDefaultActivity target = this.target;
        // A second unbind throws; the reference is cleared before the work, so even a call that
        // fails partway through counts as done.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.etPhone = null;
        target.etInputPwd = null;
        target.imgPwdVisible = null;
        target.llInputPwd = null;
        target.tvCodeByCodeTip = null;
        target.tvToLogin = null;
        target.tvRegister = null;
        target.tvForgetPwd = null;
        target.tvCheckProtocol = null;
        target.llPwdLogin = null;
        target.imgLoginWechat = null;
        target.imgLogMore = null;
        target.llThirdLogin = null;

        // Each stored view is non-null at this point, because a required lookup throws instead of
        // returning null, so the constructor either stored all seven or failed.
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131297121.setOnClickListener(null);
        view2131297121 = null;
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131297041.setOnClickListener(null);
        view2131297041 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
    }
}
