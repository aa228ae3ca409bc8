/*
 * Attaches BindWeChatActivity's two buttons to its onViewClicked handler and detaches them again.
 * The one-argument constructor searches the activity window's decor view. Both buttons share one
 * handler, which tells them apart by view id. unbind clears both listeners and can run once; a
 * second call throws IllegalStateException.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class BindWeChatActivity_ViewBinding implements Unbinder {
    private BindWeChatActivity target;
    private View view2131296330;
    private View view2131296332;

    @UiThread
    public BindWeChatActivity_ViewBinding(BindWeChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindWeChatActivity_ViewBinding(final BindWeChatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string is
        // used in that error.
        view = Utils.findRequiredView(source, R.id.bt_bind, "method 'onViewClicked'");
        view2131296330 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not start
        // authorization twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancle_bind, "method 'onViewClicked'");
        view2131296332 = view;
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail fast at the null check above.
        target = null;

        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;
    }
}
