/*
 * Fills OrderFragment's view fields from a root view, routes three clickable views to its
 * onViewClicked, and loads two string arrays from resources while binding. unbind clears the view
 * fields and the listeners in one call and throws if it is called again; the two arrays stay on
 * the fragment.
 */
package com.dalsatix.feidao.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

/**
 * <p>
 * 描述：ButterKnife自动生成的绑定类
 */

public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private OrderFragment target;

    /**
     * Kept so unbind can detach these listeners after the fragment's fields have been nulled.
     */
    private View view2131296517;
    private View view2131296513;
    private View view2131297048;

    /**
     * Every view id must exist under source, or ButterKnife throws with the quoted text naming the
     * field.
     */
    @UiThread
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        view2131296517 = view;
        // Debounced, so a second quick tap made before the first one is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
        target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabOrderList = Utils.findRequiredViewAsType(source, R.id.tabOrderList, "field 'tabOrderList'", TabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
        target.llOrderModule = Utils.findRequiredViewAsType(source, R.id.llOrderModule, "field 'llOrderModule'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvIncludeToLogin, "field 'tvIncludeToLogin' and method 'onViewClicked'");
        target.tvIncludeToLogin = Utils.castView(view, R.id.tvIncludeToLogin, "field 'tvIncludeToLogin'", TextView.class);
        view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llIncludeToLogin = Utils.findRequiredViewAsType(source, R.id.llIncludeToLogin, "field 'llIncludeToLogin'", LinearLayout.class);
        // The arrays come from the source view's resources rather than from the layout, so they
        // need no view lookup.
        Resources res = source.getContext().getResources();
        target.take_out_order_status = res.getStringArray(R.array.array_take_out_order_status);
        target.voucher_order_status = res.getStringArray(R.array.array_voucher_order_status);
    }

    /**
     * Nulls target before clearing anything, so a second call throws IllegalStateException; the
     * two string arrays are not cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSearch = null;
        target.imgMessage = null;
        target.tabOrderList = null;
        target.vpPager = null;
        target.llOrder = null;
        target.llOrderModule = null;
        target.tvIncludeToLogin = null;
        target.llIncludeToLogin = null;

        // Removing each listener drops its captured reference to the fragment.
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
    }
}
