/*
 * Connects OrderPayTypeActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by ID under the source view, casts it to TextView and stores it in
 * the activity. The WeChat, Alipay and pay-button views also get a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind undoes all of this by clearing the activity fields and
 * removing the listeners, and a second call throws because target has already been set to null.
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

public class OrderPayTypeActivity_ViewBinding implements Unbinder {
    private OrderPayTypeActivity target;

    private View tvPayTypeWechatView;
    private View tvPayTypeAliView;
    private View tvToDoView;

    @UiThread
    public OrderPayTypeActivity_ViewBinding(OrderPayTypeActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayTypeActivity_ViewBinding(final OrderPayTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhoneFeeCharge = Utils.findRequiredViewAsType(source, R.id.tvPhoneFeeCharge, "field 'tvPhoneFeeCharge'", TextView.class);
        target.tvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tvChargeMoney, "field 'tvChargeMoney'", TextView.class);
        target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tvRemainingTime, "field 'tvRemainingTime'", TextView.class);
        // The description string names both the field and the click method that rely on this ID.
        view = Utils.findRequiredView(source, R.id.tvPayTypeWechat, "field 'tvPayTypeWechat' and method 'onViewClicked'");
        target.tvPayTypeWechat = Utils.castView(view, R.id.tvPayTypeWechat, "field 'tvPayTypeWechat'", TextView.class);
        // The view is also kept here so unbind can still detach its listener after the target's
        // fields have been nulled.
        tvPayTypeWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPayTypeAli, "field 'tvPayTypeAli' and method 'onViewClicked'");
        target.tvPayTypeAli = Utils.castView(view, R.id.tvPayTypeAli, "field 'tvPayTypeAli'", TextView.class);
        tvPayTypeAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToDo, "field 'tvToDo' and method 'onViewClicked'");
        target.tvToDo = Utils.castView(view, R.id.tvToDo, "field 'tvToDo'", TextView.class);
        tvToDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPaytypeUnit = Utils.findRequiredViewAsType(source, R.id.tv_paytype_unit, "field 'tvPaytypeUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayTypeActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhoneFeeCharge = null;
        target.tvChargeMoney = null;
        target.tvRemainingTime = null;
        target.tvPayTypeWechat = null;
        target.tvPayTypeAli = null;
        target.tvToDo = null;
        target.tvPaytypeUnit = null;

        tvPayTypeWechatView.setOnClickListener(null);
        tvPayTypeWechatView = null;
        tvPayTypeAliView.setOnClickListener(null);
        tvPayTypeAliView = null;
        tvToDoView.setOnClickListener(null);
        tvToDoView = null;
    }
}
