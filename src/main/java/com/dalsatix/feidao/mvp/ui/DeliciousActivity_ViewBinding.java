/*
 * Looks up DeliciousActivity's ten views in the given root and stores them in the activity's
 * fields. Clicks on seven of those views go to the activity's onClick through
 * DebouncingOnClickListener. Each clickable view is also kept in a private field so that unbind
 * can detach its listener after the activity's fields are nulled. Construction must follow setting
 * the content view, because every lookup is required and throws if the id is absent. unbind may
 * run only once.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DeliciousActivity_ViewBinding implements Unbinder {
  private DeliciousActivity target;

  /**
   * This field and the six below each keep one clickable view so that unbind can still reach it to
   * remove its listener.
   */
  private View view2131296557;

  private View view2131297168;

  private View view2131296681;

  private View view2131297170;

  private View view2131297180;

  private View view2131297167;

  private View view2131297169;

  @UiThread
  public DeliciousActivity_ViewBinding(DeliciousActivity target) {
    // The decor view is used as the search root so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliciousActivity_ViewBinding(final DeliciousActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate because the uncast view is needed twice: for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296557 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has finished handling the first, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and cast in one required lookup.
    target.tvHomeMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_home_message_num, "field 'tvHomeMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delicious_message, "field 'tvDeliciousMessage' and method 'onClick'");
    target.tvDeliciousMessage = Utils.castView(view, R.id.tv_delicious_message, "field 'tvDeliciousMessage'", RelativeLayout.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delicious_search, "field 'llDeliciousSearch' and method 'onClick'");
    target.llDeliciousSearch = Utils.castView(view, R.id.ll_delicious_search, "field 'llDeliciousSearch'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delicious_sort, "field 'tvDeliciousSort' and method 'onClick'");
    target.tvDeliciousSort = Utils.castView(view, R.id.tv_delicious_sort, "field 'tvDeliciousSort'", TextView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delicious_volume, "field 'tvDeliciousVolume' and method 'onClick'");
    target.tvDeliciousVolume = Utils.castView(view, R.id.tv_delicious_volume, "field 'tvDeliciousVolume'", TextView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delicious_distance, "field 'tvDeliciousDistance' and method 'onClick'");
    target.tvDeliciousDistance = Utils.castView(view, R.id.tv_delicious_distance, "field 'tvDeliciousDistance'", TextView.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delicious_screen, "field 'tvDeliciousScreen' and method 'onClick'");
    target.tvDeliciousScreen = Utils.castView(view, R.id.tv_delicious_screen, "field 'tvDeliciousScreen'", TextView.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout are bound last and take no listeners, so unbind only nulls their
    // fields.
    target.rvDeliciousMerchant = Utils.findRequiredViewAsType(source, R.id.rv_delicious_merchant, "field 'rvDeliciousMerchant'", RecyclerView.class);
    target.trDeliciousRefresh = Utils.findRequiredViewAsType(source, R.id.tr_delicious_refresh, "field 'trDeliciousRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliciousActivity target = this.target;
    // A second unbind fails here because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the binding is
    // released.
    target.ivBack = null;
    target.tvHomeMessageNum = null;
    target.tvDeliciousMessage = null;
    target.llDeliciousSearch = null;
    target.tvDeliciousSort = null;
    target.tvDeliciousVolume = null;
    target.tvDeliciousDistance = null;
    target.tvDeliciousScreen = null;
    target.rvDeliciousMerchant = null;
    target.trDeliciousRefresh = null;

    // Each anonymous listener holds the activity through target, so it is removed; otherwise a
    // view could keep the activity reachable after unbind.
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
  }
}
