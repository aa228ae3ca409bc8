/*
 * Connects an OpinionActivity to its layout. The constructor looks up the two EditText fields and
 * the submit Button under the given root, failing if an id is missing or has the wrong type, and
 * routes debounced clicks on the button to onViewClicked. unbind reverses this once: it nulls the
 * fields and detaches the listener, and a second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * Kept as a plain View so unbind can remove the listener after the typed field on the activity
   * has been cleared.
   */
  private View btnOpinionSubmitView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.etOpinionAdviceContent = Utils.findRequiredViewAsType(source, R.id.et_opinion_advice_content, "field 'etOpinionAdviceContent'", EditText.class);
    target.etOpinionAdvicePhone = Utils.findRequiredViewAsType(source, R.id.et_opinion_advice_phone, "field 'etOpinionAdvicePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_opinion_submit, "field 'btnOpinionSubmit' and method 'onViewClicked'");
    target.btnOpinionSubmit = Utils.castView(view, R.id.btn_opinion_submit, "field 'btnOpinionSubmit'", Button.class);
    btnOpinionSubmitView = view;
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
    OpinionActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of calling into the listener
    // view that was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOpinionAdviceContent = null;
    target.etOpinionAdvicePhone = null;
    target.btnOpinionSubmit = null;

    btnOpinionSubmitView.setOnClickListener(null);
    btnOpinionSubmitView = null;
  }
}
