/*
 * Binds ChangePhoneActivity's annotated view fields and its click handler to the inflated layout,
 * and undoes this in unbind. Each lookup throws if its id is missing, and castView and
 * findRequiredViewAsType also check the view's type, so a layout change that drops or retypes one
 * of these views fails at bind time. The three clickable views (area, get-code and confirm) are
 * also kept in the numbered fields so unbind can remove their listeners. The two input fields and
 * the area-code label are only assigned. All three clicks go to the single onViewClicked, which
 * switches on the view id.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;
    private View view2131297005;
    private View view2131297044;
    private View view2131297029;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        view2131297005 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on get-code or
        // confirm does not fire two presenter requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etNewPhone'", ClearAndBanEmojiEditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", ClearAndBanEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.tvGetPhoneCode, "field 'tvGetPhoneCode' and method 'onViewClicked'");
        target.tvGetPhoneCode = Utils.castView(view, R.id.tvGetPhoneCode, "field 'tvGetPhoneCode'", TextView.class);
        view2131297044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view2131297029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works on a local copy so this.target can be cleared before the fields are nulled; a
        // second unbind then throws at the check below.
        ChangePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, activity code that touches these views, such as the text watchers or the
        // countdown timer, would find them null.
        target.tvArea = null;
        target.tvAreaCode = null;
        target.etNewPhone = null;
        target.etPhoneCode = null;
        target.tvGetPhoneCode = null;
        target.tvConfirm = null;

        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
    }
}
