/*
 * Assigns an AppealResultActivity's three TextView fields from views under a root view and clears
 * them in unbind. No listeners are attached, so unbind only drops references, and a second call
 * throws IllegalStateException.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class AppealResultActivity_ViewBinding implements Unbinder {
  private AppealResultActivity target;

  @UiThread
  public AppealResultActivity_ViewBinding(AppealResultActivity target) {
    // The decor view is the search root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealResultActivity_ViewBinding(AppealResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field from
    // the quoted description.
    target.tvResultFinish = Utils.findRequiredViewAsType(source, R.id.tv_result_finish, "field 'tvResultFinish'", TextView.class);
    target.tvAppealResult = Utils.findRequiredViewAsType(source, R.id.tv_appeal_result, "field 'tvAppealResult'", TextView.class);
    target.tvAppealSuccess = Utils.findRequiredViewAsType(source, R.id.tv_appeal_success, "field 'tvAppealSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealResultActivity target = this.target;
    // target is nulled before the fields, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResultFinish = null;
    target.tvAppealResult = null;
    target.tvAppealSuccess = null;
  }
}
