/*
 * Looks up DessertDrinksActivity's seven views in the given root and stores them in the activity's
 * fields. Clicks on the five filter and search views go to the activity's onClick through a
 * debouncing listener. The clickable views are kept in private fields so unbind can remove those
 * listeners. The one-argument constructor searches the window's decor view, so it must run after
 * the content view is set. unbind works once and throws if called again.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DessertDrinksActivity_ViewBinding implements Unbinder {
  private DessertDrinksActivity target;

  /**
   * This field and the four below each keep one clickable view so that unbind can detach its
   * listener after the activity's fields are nulled.
   */
  private View view2131296684;

  private View view2131297191;

  private View view2131297200;

  private View view2131297187;

  private View view2131297190;

  @UiThread
  public DessertDrinksActivity_ViewBinding(DessertDrinksActivity target) {
    // The decor view is used as the search root so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DessertDrinksActivity_ViewBinding(final DessertDrinksActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws, naming the field and the onClick method, if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_dessert_drinks_search, "field 'llDessertDrinksSearch' and method 'onClick'");
    target.llDessertDrinksSearch = Utils.castView(view, R.id.ll_dessert_drinks_search, "field 'llDessertDrinksSearch'", LinearLayout.class);
    view2131296684 = view;
    // Debouncing drops further clicks on any debounced view until the main thread has handled the
    // first one, so one tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dessert_drinks_sort, "field 'tvDessertDrinksSort' and method 'onClick'");
    target.tvDessertDrinksSort = Utils.castView(view, R.id.tv_dessert_drinks_sort, "field 'tvDessertDrinksSort'", TextView.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dessert_drinks_volume, "field 'tvDessertDrinksVolume' and method 'onClick'");
    target.tvDessertDrinksVolume = Utils.castView(view, R.id.tv_dessert_drinks_volume, "field 'tvDessertDrinksVolume'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dessert_drinks_distance, "field 'tvDessertDrinksDistance' and method 'onClick'");
    target.tvDessertDrinksDistance = Utils.castView(view, R.id.tv_dessert_drinks_distance, "field 'tvDessertDrinksDistance'", TextView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dessert_drinks_screen, "field 'tvDessertDrinksScreen' and method 'onClick'");
    target.tvDessertDrinksScreen = Utils.castView(view, R.id.tv_dessert_drinks_screen, "field 'tvDessertDrinksScreen'", TextView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout take no listeners, so they are fetched and cast in one step and
    // are absent from the cleanup below.
    target.rvDessertDrinksMerchant = Utils.findRequiredViewAsType(source, R.id.rv_dessert_drinks_merchant, "field 'rvDessertDrinksMerchant'", RecyclerView.class);
    target.trDessertDrinksRefresh = Utils.findRequiredViewAsType(source, R.id.tr_dessert_drinks_refresh, "field 'trDessertDrinksRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DessertDrinksActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDessertDrinksSearch = null;
    target.tvDessertDrinksSort = null;
    target.tvDessertDrinksVolume = null;
    target.tvDessertDrinksDistance = null;
    target.tvDessertDrinksScreen = null;
    target.rvDessertDrinksMerchant = null;
    target.trDessertDrinksRefresh = null;

    // Listeners are removed because each one holds the activity through target and would otherwise
    // keep it reachable from the views.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}
