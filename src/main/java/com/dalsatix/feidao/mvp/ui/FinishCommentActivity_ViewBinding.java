/*
 * Binds the views of FinishCommentActivity's layout into the activity's fields and sends clicks on
 * the two share views to the activity's onViewClicked. The constructor looks up each view by id in
 * the source view and fails if one is absent or has the wrong type. It keeps the two clickable
 * views so their listeners can be removed later. unbind may run only once: it clears every bound
 * field, removes both listeners and drops the activity reference.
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
import com.dalsatix.feidao.widget.CircleImageView;
import com.dalsatix.feidao.widget.RatingNewBar;

public class FinishCommentActivity_ViewBinding implements Unbinder {
  private FinishCommentActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the activity's own field is nulled
   * before that point.
   */
  private View tvShareMonentView;

  private View tvShareWechatView;

  @UiThread
  public FinishCommentActivity_ViewBinding(FinishCommentActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishCommentActivity_ViewBinding(final FinishCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rbShop, "field 'rbShop'", RatingNewBar.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvCommentRecommended = Utils.findRequiredViewAsType(source, R.id.tvCommentRecommended, "field 'tvCommentRecommended'", TextView.class);
    // The view is fetched as a plain View first because the same instance is both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvShareMonent, "field 'tvShareMonent' and method 'onViewClicked'");
    target.tvShareMonent = Utils.castView(view, R.id.tvShareMonent, "field 'tvShareMonent'", TextView.class);
    tvShareMonentView = view;
    // Both share views call one handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareWechat, "field 'tvShareWechat' and method 'onViewClicked'");
    target.tvShareWechat = Utils.castView(view, R.id.tvShareWechat, "field 'tvShareWechat'", TextView.class);
    tvShareWechatView = view;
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
    FinishCommentActivity target = this.target;
    // A second call stops here instead of reaching the listener views, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvShopName = null;
    target.rbShop = null;
    target.tvCommentContent = null;
    target.tvCommentRecommended = null;
    target.tvShareMonent = null;
    target.tvShareWechat = null;

    tvShareMonentView.setOnClickListener(null);
    tvShareMonentView = null;
    tvShareWechatView.setOnClickListener(null);
    tvShareWechatView = null;
  }
}
