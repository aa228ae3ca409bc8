/*
 * Connects AboutUsActivitry's annotated fields to views in its layout and sends clicks on the
 * check-update, share and protocol entries to onClick. The constructor looks up each view by id
 * and casts it into the activity field. For the three clickable views it also keeps the view and
 * installs a listener that forwards to onClick. unbind nulls the activity's fields, detaches those
 * three listeners and releases the held views. A second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class AboutUsActivitry_ViewBinding implements Unbinder {
    private AboutUsActivitry target;

    private View tvMineCheckUpdateClickView;
    private View tvMineShareFriendClickView;
    private View tvMineProtocolExplainClickView;

    @UiThread
    public AboutUsActivitry_ViewBinding(AboutUsActivitry target) {
        // Uses the window's decor view as the search root, so the layout has to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivitry_ViewBinding(final AboutUsActivitry target, View source) {
        this.target = target;

        View view;
        // Display-only views are found and cast in one step and are not kept, because unbind has
        // no listener to remove from them.
        target.rivAppLogo = Utils.findRequiredViewAsType(source, R.id.riv_app_logo, "field 'rivAppLogo'", ImageView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mine_check_update, "field 'tvMineCheckUpdate' and method 'onClick'");
        target.tvMineCheckUpdate = Utils.castView(view, R.id.tv_mine_check_update, "field 'tvMineCheckUpdate'", TextView.class);
        // Kept so unbind can clear this view's listener later.
        tvMineCheckUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_share_friend, "field 'tvMineShareFriend' and method 'onClick'");
        target.tvMineShareFriend = Utils.castView(view, R.id.tv_mine_share_friend, "field 'tvMineShareFriend'", TextView.class);
        tvMineShareFriendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_protocol_explain, "field 'tvMineProtocolExplain' and method 'onClick'");
        target.tvMineProtocolExplain = Utils.castView(view, R.id.tv_mine_protocol_explain, "field 'tvMineProtocolExplain'", TextView.class);
        tvMineProtocolExplainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both remaining fields take no clicks, so they are only found and cast.
        target.tvAboutUsFirmEn = Utils.findRequiredViewAsType(source, R.id.tv_about_us_firm_en, "field 'tvAboutUsFirmEn'", TextView.class);
        target.tvAboutUsFirm = Utils.findRequiredViewAsType(source, R.id.tv_about_us_firm, "field 'tvAboutUsFirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivitry target = this.target;
        // Null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivAppLogo = null;
        target.tvAppVersion = null;
        target.tvMineCheckUpdate = null;
        target.tvMineShareFriend = null;
        target.tvMineProtocolExplain = null;
        target.tvAboutUsFirmEn = null;
        target.tvAboutUsFirm = null;

        // Removing each forwarding listener breaks the views' hold on the activity.
        tvMineCheckUpdateClickView.setOnClickListener(null);
        tvMineCheckUpdateClickView = null;
        tvMineShareFriendClickView.setOnClickListener(null);
        tvMineShareFriendClickView = null;
        tvMineProtocolExplainClickView.setOnClickListener(null);
        tvMineProtocolExplainClickView = null;
    }
}
