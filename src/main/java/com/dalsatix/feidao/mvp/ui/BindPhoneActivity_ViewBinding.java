/*
 * Wires the phone binding screen's views to a BindPhoneActivity with ButterKnife. The constructor
 * looks up each required view in a source view, stores it in the activity's fields, and routes
 * clicks on four views to the activity's single onViewClicked handler. Those four views are also
 * kept in this object's own fields so that unbind can later detach their listeners. unbind may run
 * only once, and afterwards the activity's view fields are null.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

/**
 * @describe 更换/绑定手机
 */

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;
  private View view2131297005;
  private View view2131297044;
  private View view2131297120;
  private View view2131297016;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Looks ids up across the whole window by binding against its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field or method if the id is
    // missing, so the layout must contain all seven ids used here.
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    view2131297005 = view;
    // Debounced so rapid repeat taps are filtered; onViewClicked must tell the four clickable
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etNewPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetPhoneCode, "field 'tvGetPhoneCode' and method 'onViewClicked'");
    target.tvGetPhoneCode = Utils.castView(view, R.id.tvGetPhoneCode, "field 'tvGetPhoneCode'", TextView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToDo, "field 'tvToDo' and method 'onViewClicked'");
    target.tvToDo = Utils.castView(view, R.id.tvToDo, "field 'tvToDo'", TextView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, with no activity field, so the private field is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'onViewClicked'");
    view2131297016 = view;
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
    BindPhoneActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaCode = null;
    target.tvArea = null;
    target.etNewPhone = null;
    target.etPhoneCode = null;
    target.tvGetPhoneCode = null;
    target.tvToDo = null;

    // Detaching the listeners drops their references to the activity.
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
