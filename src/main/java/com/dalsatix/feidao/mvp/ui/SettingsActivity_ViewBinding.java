/*
 * Binds views of a settings screen to fields of SettingsActivity and routes clicks on the cache,
 * about-us and protocol entries to the activity's single onViewClicked handler, which must tell
 * them apart by view id. The constructor looks each view up once from a root and keeps the
 * clickable ones so that unbind can later detach their listeners. unbind also clears the
 * activity's fields and may run only once per binding.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.SwitchButton;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Kept only so that unbind can remove the listener, because the listener holds the activity
   * through the captured target.
   */
  private View tvCacheView;
  private View tvAboutUsView;
  private View tvProtocolView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The window's decor view is the root, so lookups search the whole window and not just one
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without tv_cache fails here at bind
    // time, and the quoted text names the missing view in that error.
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tvCache' and method 'onViewClicked'");
    target.tvCache = Utils.castView(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
    tvCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swWifiAutoDownload is bound as a field only, and no listener is set on it here.
    target.swWifiAutoDownload = Utils.findRequiredViewAsType(source, R.id.swWifiAutoDownload, "field 'swWifiAutoDownload'", SwitchButton.class);
    // tvAboutUs and tv_protocol are bound for clicks only and have no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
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
    SettingsActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCache = null;
    target.swWifiAutoDownload = null;

    tvCacheView.setOnClickListener(null);
    tvCacheView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
