/*
 * Connects AddViewActivity's annotated fields to their views. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id in the given
 * view and casts it to the field's type; Utils.findRequiredViewAsType raises an error whose
 * message names the field if the view is missing or has the wrong type. unbind sets every field to
 * null and clears the target.
 */
package com.dalsatix.feidao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddViewActivity_ViewBinding implements Unbinder {
    private AddViewActivity target;

    @UiThread
    public AddViewActivity_ViewBinding(AddViewActivity target) {
        // Uses the decor view as the search root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddViewActivity_ViewBinding(AddViewActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.lan_Iv = Utils.findRequiredViewAsType(source, R.id.lan_Iv, "field 'lan_Iv'", ImageView.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        target.lin_clock = Utils.findRequiredViewAsType(source, R.id.lin_clock, "field 'lin_clock'", LinearLayout.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        target.tvCheckProtocol = Utils.findRequiredViewAsType(source, R.id.tvCheckProtocol, "field 'tvCheckProtocol'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddViewActivity target = this.target;
        // A second unbind finds target already cleared and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.linearLayout = null;
        target.lan_Iv = null;
        target.tv_second = null;
        target.lin_clock = null;
        target.tvCheck = null;
        target.tvCheckProtocol = null;
    }
}
