/*
 * Connects a QualificationsAndRulesActivity's two radio buttons, radio group and list to views in
 * its layout by id, and nulls them on unbind. No listeners are attached, so unbinding only drops
 * references. A second unbind call throws, because the target is cleared first.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class QualificationsAndRulesActivity_ViewBinding implements Unbinder {
  private QualificationsAndRulesActivity target;

  @UiThread
  public QualificationsAndRulesActivity_ViewBinding(QualificationsAndRulesActivity target) {
    // Searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationsAndRulesActivity_ViewBinding(QualificationsAndRulesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the error message.
    target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
    target.rbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rbNotice'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
    target.rvQualificationsRules = Utils.findRequiredViewAsType(source, R.id.rv_qualifications_rules, "field 'rvQualificationsRules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationsAndRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRules = null;
    target.rbNotice = null;
    target.rgMenu = null;
    target.rvQualificationsRules = null;
  }
}
