/*
 * Binds a MyInfoActivity's views to its fields and sends clicks on eight views to the activity's
 * one onViewClicked method, then undoes the binding in unbind. The constructor looks up each view
 * by id in the source view and casts it to the field's type. It also keeps a private reference to
 * each clickable view so unbind can later remove that view's listener. unbind clears the
 * activity's fields and every listener, and may run only once per instance.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private MyInfoActivity target;

  /**
   * Each of these View fields holds one view that got a click listener, so unbind can detach it.
   * The ll_power_account view is held only here, because the activity has no field for it.
   */
  private View view2131296510;

  private View view2131297052;

  private View view2131297049;

  private View view2131297050;

  private View view2131297053;

  private View view2131297051;

  private View view2131296336;

  private View view2131296690;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // With only the activity given, the lookup runs against its window's decor view, so every id
    // in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that ButterKnife raises when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.imgInfoAvatar, "field 'imgInfoAvatar' and method 'onViewClicked'");
    target.imgInfoAvatar = Utils.castView(view, R.id.imgInfoAvatar, "field 'imgInfoAvatar'", CircleImageView.class);
    view2131296510 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the activity must tell the views apart by the
        // id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoUser, "field 'tvInfoUser' and method 'onViewClicked'");
    target.tvInfoUser = Utils.castView(view, R.id.tvInfoUser, "field 'tvInfoUser'", TextView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoEditPwd, "field 'tvInfoEditPwd' and method 'onViewClicked'");
    target.tvInfoEditPwd = Utils.castView(view, R.id.tvInfoEditPwd, "field 'tvInfoEditPwd'", TextView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoPhone, "field 'tvInfoPhone' and method 'onViewClicked'");
    target.tvInfoPhone = Utils.castView(view, R.id.tvInfoPhone, "field 'tvInfoPhone'", TextView.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoWechatBindStatus, "field 'tvInfoWechatBindStatus' and method 'onViewClicked'");
    target.tvInfoWechatBindStatus = Utils.castView(view, R.id.tvInfoWechatBindStatus, "field 'tvInfoWechatBindStatus'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoQQBindStatus, "field 'tvInfoQQBindStatus' and method 'onViewClicked'");
    target.tvInfoQQBindStatus = Utils.castView(view, R.id.tvInfoQQBindStatus, "field 'tvInfoQQBindStatus'", TextView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogOut, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btnLogOut, "field 'btnLogOut'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout gets no listener, so it is found and cast in one step and not kept for unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // This view is wired for clicks only; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.ll_power_account, "method 'onViewClicked'");
    view2131296690 = view;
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
    MyInfoActivity target = this.target;
    // Calling unbind a second time throws here, before anything is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds the views after unbinding.
    target.imgInfoAvatar = null;
    target.tvInfoUser = null;
    target.tvInfoEditPwd = null;
    target.tvInfoPhone = null;
    target.tvInfoWechatBindStatus = null;
    target.tvInfoQQBindStatus = null;
    target.btnLogOut = null;
    target.refreshLayout = null;

    // Each anonymous listener holds the activity, so clearing the listeners stops the views from
    // keeping it alive.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
