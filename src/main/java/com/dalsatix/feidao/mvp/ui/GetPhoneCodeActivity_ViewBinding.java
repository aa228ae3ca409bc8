/*
 * Binds GetPhoneCodeActivity's header text, both code inputs and the resend timer view into the
 * activity's fields. Clicks on the timer view and on the toolbar's right-hand text go to the
 * activity's onViewClicked. The right-hand text has no field in the activity and is kept here only
 * so its listener can be removed. unbind clears the fields, removes both listeners and drops the
 * activity reference, and a second call throws.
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
import com.dalsatix.feidao.widget.VerificationCodeInput;

public class GetPhoneCodeActivity_ViewBinding implements Unbinder {
  private GetPhoneCodeActivity target;

  /**
   * Each clickable view is kept here because unbind needs it to remove the listener after the
   * activity's fields are nulled.
   */
  private View tvCodeTimerView;

  private View tvTitleRightTextView;

  @UiThread
  public GetPhoneCodeActivity_ViewBinding(GetPhoneCodeActivity target) {
    // Uses the decor view so the search also covers the toolbar's right-hand text.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPhoneCodeActivity_ViewBinding(final GetPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvAreaAndPhone = Utils.findRequiredViewAsType(source, R.id.tvAreaAndPhone, "field 'tvAreaAndPhone'", TextView.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.etInputCode, "field 'etInputCode'", VerificationCodeInput.class);
    // tvCodeTimer is both a field and a click target, so it is fetched as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvCodeTimer, "field 'tvCodeTimer' and method 'onViewClicked'");
    target.tvCodeTimer = Utils.castView(view, R.id.tvCodeTimer, "field 'tvCodeTimer'", TextView.class);
    tvCodeTimerView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap on resend sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputCodeFirstCheck = Utils.findRequiredViewAsType(source, R.id.etInputCodeFirstCheck, "field 'etInputCodeFirstCheck'", VerificationCodeInput.class);
    // Only the click is bound for this view, so it is not cast to any type.
    view = Utils.findRequiredView(source, R.id.tvTitleRightText, "method 'onViewClicked'");
    tvTitleRightTextView = view;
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
    GetPhoneCodeActivity target = this.target;
    // A second call stops here instead of touching listener views that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaAndPhone = null;
    target.etInputCode = null;
    target.tvCodeTimer = null;
    target.etInputCodeFirstCheck = null;

    tvCodeTimerView.setOnClickListener(null);
    tvCodeTimerView = null;
    tvTitleRightTextView.setOnClickListener(null);
    tvTitleRightTextView = null;
  }
}
