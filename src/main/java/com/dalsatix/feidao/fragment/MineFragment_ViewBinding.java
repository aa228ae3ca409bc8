/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it to the fragment. It also attaches debounced click
 * listeners that all forward to onViewClicked, which then branches on the view's id. Each
 * clickable view is also kept here, so unbind can detach its listener after clearing the
 * fragment's fields. unbind may run only once per binding, because a second call throws.
 */
package com.dalsatix.feidao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.CircleImageView;

/**
 * Holds the fragment only until unbind. Setting target to null marks the binding as cleared.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Ten clickable views are stored so that their listeners can be removed in unbind. The six
   * display-only views need no such reference.
   */
  private View imgSettingsView;
  private View imgMessageView;
  private View llCollectionView;
  private View llAddressView;
  private View llCommentView;
  private View tvServiceCenterView;
  private View tvHelpCenterView;
  private View tvAboutUsView;
  private View tvappealcenterView;
  private View rlMyinfoView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error. A wrong layout therefore fails during binding
    // instead of causing a null pointer later.
    view = Utils.findRequiredView(source, R.id.imgSettings, "field 'imgSettings' and method 'onViewClicked'");
    target.imgSettings = Utils.castView(view, R.id.imgSettings, "field 'imgSettings'", ImageButton.class);
    imgSettingsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice, for example launching a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step. They get no listener and no stored
    // reference.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", CircleImageView.class);
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.tvMyInfo = Utils.findRequiredViewAsType(source, R.id.tvMyInfo, "field 'tvMyInfo'", TextView.class);
    // Each clickable view follows the same order: find it, cast it into the fragment field,
    // remember it, then attach a listener that forwards to onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.llComment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceCenter, "field 'tvServiceCenter' and method 'onViewClicked'");
    target.tvServiceCenter = Utils.castView(view, R.id.tvServiceCenter, "field 'tvServiceCenter'", TextView.class);
    tvServiceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelpCenter, "field 'tvHelpCenter' and method 'onViewClicked'");
    target.tvHelpCenter = Utils.castView(view, R.id.tvHelpCenter, "field 'tvHelpCenter'", TextView.class);
    tvHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvappealcenter, "field 'tvappealcenter' and method 'onViewClicked'");
    target.tvappealcenter = Utils.castView(view, R.id.tvappealcenter, "field 'tvappealcenter'", TextView.class);
    tvappealcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMyinfo is bound last. The order of binding does not matter, because all listeners share
    // one dispatch method.
    view = Utils.findRequiredView(source, R.id.rlMyinfo, "field 'rlMyinfo' and method 'onViewClicked'");
    target.rlMyinfo = Utils.castView(view, R.id.rlMyinfo, "field 'rlMyinfo'", RelativeLayout.class);
    rlMyinfoView = view;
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
    MineFragment target = this.target;
    // A second call throws instead of quietly clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field work, so the binding counts as released even though
    // the clearing continues below.
    this.target = null;

    // Clears all sixteen view fields so the fragment holds no references to the old view hierarchy
    // after unbinding.
    target.imgSettings = null;
    target.imgMessage = null;
    target.ivHeader = null;
    target.tvToLogin = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.llUserInfo = null;
    target.tvMyInfo = null;
    target.llCollection = null;
    target.llAddress = null;
    target.llComment = null;
    target.tvServiceCenter = null;
    target.tvHelpCenter = null;
    target.tvAboutUs = null;
    target.tvappealcenter = null;
    target.rlMyinfo = null;

    // Each listener is removed before its reference is dropped. Otherwise the anonymous listener,
    // which captures target, would keep the fragment reachable from the views.
    imgSettingsView.setOnClickListener(null);
    imgSettingsView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvServiceCenterView.setOnClickListener(null);
    tvServiceCenterView = null;
    tvHelpCenterView.setOnClickListener(null);
    tvHelpCenterView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvappealcenterView.setOnClickListener(null);
    tvappealcenterView = null;
    rlMyinfoView.setOnClickListener(null);
    rlMyinfoView = null;
  }
}
