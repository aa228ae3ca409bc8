/*
 * Connects BindPowerAccountActivity to its layout with ButterKnife. Each required view is found in
 * the source view and assigned to the matching activity field, and the due date and confirm views
 * get click listeners that forward to onViewClicked. Those two views are also held here so that
 * unbind can detach their listeners. unbind clears every bound field, so the activity must not
 * touch them afterwards, and a second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class BindPowerAccountActivity_ViewBinding implements Unbinder {
  private BindPowerAccountActivity target;
  private View view2131297038;
  private View view2131297029;

  @UiThread
  public BindPowerAccountActivity_ViewBinding(BindPowerAccountActivity target) {
    // Uses the window decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPowerAccountActivity_ViewBinding(final BindPowerAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails binding with an error naming the quoted field,
    // so the layout must hold all eleven views with these types.
    target.tvServiceProvider = Utils.findRequiredViewAsType(source, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.rgRemark = Utils.findRequiredViewAsType(source, R.id.rgRemark, "field 'rgRemark'", RadioGroup.class);
    target.etServiceId = Utils.findRequiredViewAsType(source, R.id.etServiceId, "field 'etServiceId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDueDate, "field 'tvDueDate' and method 'onViewClicked'");
    target.tvDueDate = Utils.castView(view, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    view2131297038 = view;
    // Debounced so rapid repeat taps are filtered before onViewClicked, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKilowatt = Utils.findRequiredViewAsType(source, R.id.etKilowatt, "field 'etKilowatt'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.cbAgreePhone = Utils.findRequiredViewAsType(source, R.id.cbAgreePhone, "field 'cbAgreePhone'", CheckBox.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view2131297029 = view;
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
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    BindPowerAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceProvider = null;
    target.etAccount = null;
    target.etRemark = null;
    target.rgRemark = null;
    target.etServiceId = null;
    target.tvDueDate = null;
    target.etKilowatt = null;
    target.etPhone = null;
    target.cbAgreePhone = null;
    target.cbAgree = null;
    target.tvConfirm = null;

    // Removing the listeners drops their references to the activity.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
  }
}
