/*
 * Fills the dialog's two view fields from the inflated layout and clears them again in unbind.
 */
package com.dalsatix.feidao.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.MaxHeightRecyclerView;

public class ChooseQuestionDialogFragment_ViewBinding implements Unbinder {
  private ChooseQuestionDialogFragment target;

  @UiThread
  public ChooseQuestionDialogFragment_ViewBinding(ChooseQuestionDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or has the wrong type, so a
    // layout change that drops this id fails here.
    target.rvChooseQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_choose_question_type, "field 'rvChooseQuestionType'", MaxHeightRecyclerView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseQuestionDialogFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChooseQuestionType = null;
    target.vLine = null;
  }
}
