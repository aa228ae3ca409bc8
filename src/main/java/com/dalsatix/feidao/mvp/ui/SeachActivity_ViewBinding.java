/*
 * Connects SeachActivity to its layout: it looks up sixteen views by id, stores each in the
 * activity's matching field, and sends taps on eight of them to the activity's single onClick. The
 * one-argument constructor searches the activity's whole window, so the content view must already
 * be set when it runs. Each clickable view is also kept in a field here, so unbind can remove the
 * listener it installed. unbind nulls all sixteen activity fields, then the listeners, and a
 * repeated call throws because the stored target is already cleared.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.tagflowlayout.TagFlowLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SeachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses a null here to detect a second
   * call.
   */
  private SeachActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View ivBackClickView;

  private View btnSearchFindStartClickView;

  private View tvSearchFindRefreshClickView;

  private View ivSearchHistoryDeleteClickView;

  private View tvSearchSortClickView;

  private View tvSearchVolumeClickView;

  private View tvSearchDistanceClickView;

  /**
   * The eight click-view fields match the eight ids in the activity's OnClick annotation, and each
   * is detached in unbind.
   */
  private View tvSearchScreenClickView;

  @UiThread
  public SeachActivity_ViewBinding(SeachActivity target) {
    // Uses the decor view so ids anywhere in the window can be found, including those outside the
    // main content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachActivity_ViewBinding(final SeachActivity target, View source) {
    // Stored before any lookup, so the activity field is available for unbind once construction
    // succeeds.
    this.target = target;

    View view;
    // A view that is both a field and a click source is found untyped first, then cast, so the
    // same reference can also take the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener forwards to the activity's onClick, which picks its action from the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field are found and cast in one call and get no listener.
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search_find_start, "field 'btnSearchFindStart' and method 'onClick'");
    target.btnSearchFindStart = Utils.castView(view, R.id.btn_search_find_start, "field 'btnSearchFindStart'", Button.class);
    btnSearchFindStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_find_refresh, "field 'tvSearchFindRefresh' and method 'onClick'");
    target.tvSearchFindRefresh = Utils.castView(view, R.id.tv_search_find_refresh, "field 'tvSearchFindRefresh'", TextView.class);
    tvSearchFindRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both tag layouts are looked up without click wiring; tag taps are handled by the listener
    // the activity sets itself.
    target.tvSearchFindList = Utils.findRequiredViewAsType(source, R.id.tv_search_find_list, "field 'tvSearchFindList'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_history_delete, "field 'ivSearchHistoryDelete' and method 'onClick'");
    target.ivSearchHistoryDelete = Utils.castView(view, R.id.iv_search_history_delete, "field 'ivSearchHistoryDelete'", ImageView.class);
    ivSearchHistoryDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.tv_search_history_list, "field 'tvSearchHistoryList'", TagFlowLayout.class);
    target.llSearchTop = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'llSearchTop'", LinearLayout.class);
    target.llSearchFindHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_find_history, "field 'llSearchFindHistory'", LinearLayout.class);
    target.rvSeachStoreList = Utils.findRequiredViewAsType(source, R.id.rv_seach_store_list, "field 'rvSeachStoreList'", RecyclerView.class);
    target.wrSeachStoreRefresh = Utils.findRequiredViewAsType(source, R.id.wr_seach_store_refresh, "field 'wrSeachStoreRefresh'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_sort, "field 'tvSearchSort' and method 'onClick'");
    target.tvSearchSort = Utils.castView(view, R.id.tv_search_sort, "field 'tvSearchSort'", TextView.class);
    tvSearchSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_volume, "field 'tvSearchVolume' and method 'onClick'");
    target.tvSearchVolume = Utils.castView(view, R.id.tv_search_volume, "field 'tvSearchVolume'", TextView.class);
    tvSearchVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_distance, "field 'tvSearchDistance' and method 'onClick'");
    target.tvSearchDistance = Utils.castView(view, R.id.tv_search_distance, "field 'tvSearchDistance'", TextView.class);
    tvSearchDistanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_screen, "field 'tvSearchScreen' and method 'onClick'");
    target.tvSearchScreen = Utils.castView(view, R.id.tv_search_screen, "field 'tvSearchScreen'", TextView.class);
    tvSearchScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up last but still during construction, so the back-button logic that checks this
    // view's visibility has it available.
    target.llSearchStoreList = Utils.findRequiredViewAsType(source, R.id.ll_search_store_list, "field 'llSearchStoreList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachActivity target = this.target;
    // Throws on a second unbind rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object counts as unbound even if a later step throws.
    this.target = null;

    // Releases every view the activity holds so a destroyed activity does not keep its view tree
    // alive through these fields.
    target.ivBack = null;
    target.etSearchInput = null;
    target.btnSearchFindStart = null;
    target.tvSearchFindRefresh = null;
    target.tvSearchFindList = null;
    target.ivSearchHistoryDelete = null;
    target.tvSearchHistoryList = null;
    target.llSearchTop = null;
    target.llSearchFindHistory = null;
    target.rvSeachStoreList = null;
    target.wrSeachStoreRefresh = null;
    target.tvSearchSort = null;
    target.tvSearchVolume = null;
    target.tvSearchDistance = null;
    target.tvSearchScreen = null;
    target.llSearchStoreList = null;

    // Detaching each listener breaks the path from the view back to the activity held by the
    // anonymous class.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnSearchFindStartClickView.setOnClickListener(null);
    btnSearchFindStartClickView = null;
    tvSearchFindRefreshClickView.setOnClickListener(null);
    tvSearchFindRefreshClickView = null;
    ivSearchHistoryDeleteClickView.setOnClickListener(null);
    ivSearchHistoryDeleteClickView = null;
    tvSearchSortClickView.setOnClickListener(null);
    tvSearchSortClickView = null;
    tvSearchVolumeClickView.setOnClickListener(null);
    tvSearchVolumeClickView = null;
    tvSearchDistanceClickView.setOnClickListener(null);
    tvSearchDistanceClickView = null;
    tvSearchScreenClickView.setOnClickListener(null);
    tvSearchScreenClickView = null;
  }
}
