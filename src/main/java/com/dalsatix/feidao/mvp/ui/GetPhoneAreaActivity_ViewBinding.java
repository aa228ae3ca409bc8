/*
 * Binds the five views of GetPhoneAreaActivity's layout into the activity's fields by id.
 * Construction fails if any view is missing or has the wrong type. No click listeners are set
 * here, so unbind only clears the fields and the activity reference, and a second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.sahooz.library.SideBar;

public class GetPhoneAreaActivity_ViewBinding implements Unbinder {
  private GetPhoneAreaActivity target;

  @UiThread
  public GetPhoneAreaActivity_ViewBinding(GetPhoneAreaActivity target) {
    // The search starts at the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPhoneAreaActivity_ViewBinding(GetPhoneAreaActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearAndBanEmojiEditText.class);
    target.rvPick = Utils.findRequiredViewAsType(source, R.id.rv_pick, "field 'rvPick'", RecyclerView.class);
    target.side = Utils.findRequiredViewAsType(source, R.id.side, "field 'side'", SideBar.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    // rightLayout is bound here so the activity can change its background while a side letter is
    // pressed.
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPhoneAreaActivity target = this.target;
    // Fails on a repeated call because the activity reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvPick = null;
    target.side = null;
    target.tvLetter = null;
    target.rightLayout = null;
  }
}
