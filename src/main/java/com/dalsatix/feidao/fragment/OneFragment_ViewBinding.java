/*
 * Looks up the views of OneFragment's layout inside a given root view, stores them in the
 * fragment's fields and attaches click listeners, then detaches all of it again in unbind. The
 * constructor does every lookup in one pass. Each clickable view gets its own
 * DebouncingOnClickListener, and every one of them forwards to the fragment's single
 * onClick(View), so onClick must tell the views apart by the view it receives. The clickable views
 * are also kept in this object's own fields so unbind can remove their listeners after the
 * fragment's fields are cleared. unbind may run only once per binding.
 */
package com.dalsatix.feidao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.dalsatix.feidao.widget.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

/**
 * <p>
 * 描述： OneFragment的ButterKinfe自动生成的绑定类
 */

public class OneFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private OneFragment target;

    /**
     * Each of these fields holds one clickable view found by the constructor, so unbind can still
     * remove its listener after the fragment's own field for it has been cleared; view2131297223
     * has no fragment field at all.
     */
    private View view2131297227;
    private View view2131297245;
    private View view2131297222;
    private View view2131297249;
    private View view2131297229;
    private View view2131297221;
    private View view2131296814;
    private View view2131296813;
    private View view2131297214;
    private View view2131297246;
    private View view2131297217;
    private View view2131296572;
    private View view2131297223;

    /**
     * Must run on the UI thread with a root view that contains every listed id. ButterKnife's
     * findRequiredView and its typed variants throw when a view is missing or, for the typed ones,
     * is of another class, and the quoted text names the field or method in that error. Lookups
     * run in order, so a failure partway through leaves the earlier fields already set.
     */
    @UiThread
    public OneFragment_ViewBinding(final OneFragment target, View source) {
        this.target = target;

        View view;
        // A view used only as a field is found and cast in one step and gets no listener.
        target.tvHomeMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_home_message_num, "field 'tvHomeMessageNum'", TextView.class);
        // A view that is both a field and a click target is found untyped first, so the same View
        // can be cast into the fragment field and also kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_home_message, "field 'tvHomeMessage' and method 'onClick'");
        target.tvHomeMessage = Utils.castView(view, R.id.tv_home_message, "field 'tvHomeMessage'", RelativeLayout.class);
        view2131297227 = view;
        // The debouncing listener drops further clicks until the main thread re-enables it after
        // the current one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bannerHomeAd = Utils.findRequiredViewAsType(source, R.id.banner_home_ad, "field 'bannerHomeAd'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_home_tel_charge, "field 'tvHomeTelCharge' and method 'onClick'");
        target.tvHomeTelCharge = Utils.castView(view, R.id.tv_home_tel_charge, "field 'tvHomeTelCharge'", TextView.class);
        view2131297245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_flow_charge, "field 'tvHomeFlowCharge' and method 'onClick'");
        target.tvHomeFlowCharge = Utils.castView(view, R.id.tv_home_flow_charge, "field 'tvHomeFlowCharge'", TextView.class);
        view2131297222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_water_charge, "field 'tvHomeWaterCharge' and method 'onClick'");
        target.tvHomeWaterCharge = Utils.castView(view, R.id.tv_home_water_charge, "field 'tvHomeWaterCharge'", TextView.class);
        view2131297249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_net_charge, "field 'tvHomeNetCharge' and method 'onClick'");
        target.tvHomeNetCharge = Utils.castView(view, R.id.tv_home_net_charge, "field 'tvHomeNetCharge'", TextView.class);
        view2131297229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_energy_charge, "field 'tvHomeEnergyCharge' and method 'onClick'");
        target.tvHomeEnergyCharge = Utils.castView(view, R.id.tv_home_energy_charge, "field 'tvHomeEnergyCharge'", TextView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHomeAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_home_area_num, "field 'tvHomeAreaNum'", TextView.class);
        // The phone input must be declared as a ClearAndBanEmojiEditText in the layout, otherwise
        // the typed lookup throws.
        target.etHomePhone = Utils.findRequiredViewAsType(source, R.id.et_home_phone, "field 'etHomePhone'", ClearAndBanEmojiEditText.class);
        // Both tab radio buttons report through onClick like the other targets; rgMenu itself is
        // bound only as a field and gets no listener here.
        view = Utils.findRequiredView(source, R.id.rb_home_tab_tel, "field 'rbHomeTabTel' and method 'onClick'");
        target.rbHomeTabTel = Utils.castView(view, R.id.rb_home_tab_tel, "field 'rbHomeTabTel'", RadioButton.class);
        view2131296814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_home_tab_flow, "field 'rbHomeTabFlow' and method 'onClick'");
        target.rbHomeTabFlow = Utils.castView(view, R.id.rb_home_tab_flow, "field 'rbHomeTabFlow'", RadioButton.class);
        view2131296813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_home_charge, "field 'tvHomeCharge' and method 'onClick'");
        target.tvHomeCharge = Utils.castView(view, R.id.tv_home_charge, "field 'tvHomeCharge'", TextView.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_tel_query, "field 'tvHomeTelQuery' and method 'onClick'");
        target.tvHomeTelQuery = Utils.castView(view, R.id.tv_home_tel_query, "field 'tvHomeTelQuery'", TextView.class);
        view2131297246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // viewLine is stored as a plain View, so no cast or type check is made.
        target.viewLine = Utils.findRequiredView(source, R.id.view_home_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.tv_home_charge_must_see, "field 'tvHomeChargeMustSee' and method 'onClick'");
        target.tvHomeChargeMustSee = Utils.castView(view, R.id.tv_home_charge_must_see, "field 'tvHomeChargeMustSee'", TextView.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scroHomeView = Utils.findRequiredViewAsType(source, R.id.scro_home_view, "field 'scroHomeView'", ObservableScrollView.class);
        target.rvHomeChargeNum = Utils.findRequiredViewAsType(source, R.id.rv_home_charge_num, "field 'rvHomeChargeNum'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_get_phone_contacts, "field 'ivGetPhoneContacts' and method 'onClick'");
        target.ivGetPhoneContacts = Utils.castView(view, R.id.iv_get_phone_contacts, "field 'ivGetPhoneContacts'", ImageView.class);
        view2131296572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", TwinklingRefreshLayout.class);
        // This view has a click handler but no fragment field, so the description names only the
        // method and the View is held only in view2131297223.
        view = Utils.findRequiredView(source, R.id.tv_home_flow_postpaid, "method 'onClick'");
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every fragment view field, then removes each listener. Each listener holds the
     * fragment through the final target captured in the constructor, so removing them stops the
     * views from keeping the fragment reachable. A second call throws IllegalStateException
     * because target is nulled before anything is cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        OneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors every field set in the constructor; a field bound there stays
        // referenced unless it is also cleared here.
        target.tvHomeMessageNum = null;
        target.tvHomeMessage = null;
        target.bannerHomeAd = null;
        target.tvHomeTelCharge = null;
        target.tvHomeFlowCharge = null;
        target.tvHomeWaterCharge = null;
        target.tvHomeNetCharge = null;
        target.tvHomeEnergyCharge = null;
        target.tvHomeAreaNum = null;
        target.etHomePhone = null;
        target.rbHomeTabTel = null;
        target.rbHomeTabFlow = null;
        target.rgMenu = null;
        target.tvHomeCharge = null;
        target.tvHomeTelQuery = null;
        target.viewLine = null;
        target.tvHomeChargeMustSee = null;
        target.scroHomeView = null;
        target.rvHomeChargeNum = null;
        target.ivGetPhoneContacts = null;
        target.refreshHome = null;

        // Listeners are removed through this object's own references, which are still set even
        // though the fragment fields above are now null.
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
        view2131297245.setOnClickListener(null);
        view2131297245 = null;
        view2131297222.setOnClickListener(null);
        view2131297222 = null;
        view2131297249.setOnClickListener(null);
        view2131297249 = null;
        view2131297229.setOnClickListener(null);
        view2131297229 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131296814.setOnClickListener(null);
        view2131296814 = null;
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131296572.setOnClickListener(null);
        view2131296572 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
    }
}
