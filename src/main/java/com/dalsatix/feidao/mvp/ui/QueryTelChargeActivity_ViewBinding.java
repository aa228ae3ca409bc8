/*
 * Connects a QueryTelChargeActivity's eight view fields to its layout. Taps on three views, the
 * refresh text and the two step layouts, all go to the activity's single onClick, which tells them
 * apart by id. References to those three views are kept so that unbind can detach their listeners
 * after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.CircleImageView;

public class QueryTelChargeActivity_ViewBinding implements Unbinder {
  private QueryTelChargeActivity target;

  /**
   * The three view references below exist only so unbind can remove the listeners it set.
   */
  private View tvQueryRefreshView;

  private View llStepToFlowView;

  private View llStepToTelView;

  @UiThread
  public QueryTelChargeActivity_ViewBinding(QueryTelChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTelChargeActivity_ViewBinding(final QueryTelChargeActivity target, View source) {
    this.target = target;

    View view;
    target.ivTelChargeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_tel_charge_avatar, "field 'ivTelChargeAvatar'", CircleImageView.class);
    target.tvQueryFlowNum = Utils.findRequiredViewAsType(source, R.id.tv_query_flow_num, "field 'tvQueryFlowNum'", TextView.class);
    target.rlCircleBgFlow = Utils.findRequiredViewAsType(source, R.id.rl_circle_bg_flow, "field 'rlCircleBgFlow'", RelativeLayout.class);
    target.tvQueryTelNum = Utils.findRequiredViewAsType(source, R.id.tv_query_tel_num, "field 'tvQueryTelNum'", TextView.class);
    target.rlCircleBgTel = Utils.findRequiredViewAsType(source, R.id.rl_circle_bg_tel, "field 'rlCircleBgTel'", RelativeLayout.class);
    // The refresh view is both a field and a tap target, so it is found once, cast into the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_query_refresh, "field 'tvQueryRefresh' and method 'onClick'");
    target.tvQueryRefresh = Utils.castView(view, R.id.tv_query_refresh, "field 'tvQueryRefresh'", TextView.class);
    tvQueryRefreshView = view;
    // The debouncing listener drops taps that arrive before the previous one is handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTitleFlux = Utils.findRequiredViewAsType(source, R.id.tvTitleFlux, "field 'tvTitleFlux'", TextView.class);
    // The step layouts have no field in the activity; this local reference is the only one unbind
    // can use.
    view = Utils.findRequiredView(source, R.id.ll_step_to_flow, "method 'onClick'");
    llStepToFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_step_to_tel, "method 'onClick'");
    llStepToTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTelChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.ivTelChargeAvatar = null;
    target.tvQueryFlowNum = null;
    target.rlCircleBgFlow = null;
    target.tvQueryTelNum = null;
    target.rlCircleBgTel = null;
    target.tvQueryRefresh = null;
    target.tvUserName = null;
    target.tvTitleFlux = null;

    // Detaching the listeners stops late taps from reaching onClick on an activity whose view
    // fields are now null.
    tvQueryRefreshView.setOnClickListener(null);
    tvQueryRefreshView = null;
    llStepToFlowView.setOnClickListener(null);
    llStepToFlowView = null;
    llStepToTelView.setOnClickListener(null);
    llStepToTelView = null;
  }
}
