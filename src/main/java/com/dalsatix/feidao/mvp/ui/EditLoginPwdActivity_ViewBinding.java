/*
 * Connects the views in EditLoginPwdActivity's layout to the activity's fields and sends clicks on
 * the two password-visibility icons and the confirm text to the activity's single onViewClicked
 * handler. The constructor looks up each required view under source and casts it to its field's
 * type. For the three clickable views it also keeps the view in a private field so that unbind can
 * detach the listener later. unbind nulls every bound activity field and may run only once; a
 * second call throws.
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

public class EditLoginPwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null here marks the bindings as already cleared.
     */
    private EditLoginPwdActivity target;

    /**
     * These three fields hold the first-password icon, the second-password icon and the confirm
     * view, in that order. They exist only so unbind can remove the click listeners it attached.
     */
    private View view2131296509;
    private View view2131296518;
    private View view2131297029;

    @UiThread
    public EditLoginPwdActivity_ViewBinding(EditLoginPwdActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditLoginPwdActivity_ViewBinding(final EditLoginPwdActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is absent or the view has
        // another type, so a layout change shows up at bind time rather than as a later null
        // dereference.
        target.etInputFirstPwd = Utils.findRequiredViewAsType(source, R.id.etInputFirstPwd, "field 'etInputFirstPwd'", EditText.class);
        // The same view is both stored in the field and given a listener, which is why the
        // description names the field and the method.
        view = Utils.findRequiredView(source, R.id.imgFirstPwdVisible, "field 'imgFirstPwdVisible' and method 'onViewClicked'");
        target.imgFirstPwdVisible = Utils.castView(view, R.id.imgFirstPwdVisible, "field 'imgFirstPwdVisible'", ImageView.class);
        view2131296509 = view;
        // Each of the three listeners calls the same onViewClicked, so that method must tell the
        // views apart by the id of the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInputSecondPwd = Utils.findRequiredViewAsType(source, R.id.etInputSecondPwd, "field 'etInputSecondPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgSecondPwdVisible, "field 'imgSecondPwdVisible' and method 'onViewClicked'");
        target.imgSecondPwdVisible = Utils.castView(view, R.id.imgSecondPwdVisible, "field 'imgSecondPwdVisible'", ImageView.class);
        view2131296518 = view;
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
        // The remaining views are only looked up and assigned; they get no listeners and so need
        // no private reference for unbind.
        target.etInputUserName = Utils.findRequiredViewAsType(source, R.id.etInputUserName, "field 'etInputUserName'", EditText.class);
        target.llEditUserName = Utils.findRequiredViewAsType(source, R.id.llEditUserName, "field 'llEditUserName'", LinearLayout.class);
        target.llEditPwd = Utils.findRequiredViewAsType(source, R.id.llEditPwd, "field 'llEditPwd'", LinearLayout.class);
        target.tvFirstPwdTip = Utils.findRequiredViewAsType(source, R.id.tvFirstPwdTip, "field 'tvFirstPwdTip'", TextView.class);
        target.tvSecondPwdTip = Utils.findRequiredViewAsType(source, R.id.tvSecondPwdTip, "field 'tvSecondPwdTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditLoginPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets makes any later unbind fail fast at the check
        // above.
        this.target = null;

        target.etInputFirstPwd = null;
        target.imgFirstPwdVisible = null;
        target.etInputSecondPwd = null;
        target.imgSecondPwdVisible = null;
        target.tvConfirm = null;
        target.etInputUserName = null;
        target.llEditUserName = null;
        target.llEditPwd = null;
        target.tvFirstPwdTip = null;
        target.tvSecondPwdTip = null;

        // Detaching the listeners stops these views from keeping the anonymous listeners, which
        // capture the activity, after unbinding.
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
    }
}
