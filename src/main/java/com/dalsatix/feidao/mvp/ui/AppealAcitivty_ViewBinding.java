/*
 * Wires an AppealAcitivty's view fields and two click handlers to views found under a root view,
 * and undoes all of it in unbind. The constructor looks up each required view by id and casts it
 * to the widget type of its field. The question-type and commit buttons are also kept in this
 * object's own fields, so unbind can remove their listeners after clearing the activity's
 * references. unbind works once; a second call throws IllegalStateException.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class AppealAcitivty_ViewBinding implements Unbinder {
  private AppealAcitivty target;

  private View view2131296341;

  private View view2131296339;

  @UiThread
  public AppealAcitivty_ViewBinding(AppealAcitivty target) {
    // Uses the activity's window decor view as the search root, so the activity's layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealAcitivty_ViewBinding(final AppealAcitivty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type, and
    // the quoted description names the field in the message.
    target.tvAppealServerType = Utils.findRequiredViewAsType(source, R.id.tv_appeal_server_type, "field 'tvAppealServerType'", TextView.class);
    target.tvAppealOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_appeal_order_number, "field 'tvAppealOrderNumber'", TextView.class);
    // The view is looked up once as a plain View, cast for the field, then kept untyped here only
    // so its click listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_choose_question_type, "field 'btnChooseQuestionType' and method 'onClick'");
    target.btnChooseQuestionType = Utils.castView(view, R.id.btn_choose_question_type, "field 'btnChooseQuestionType'", TextView.class);
    view2131296341 = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons forward to the same onClick, which has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.etAppealContent = Utils.findRequiredViewAsType(source, R.id.et_appeal_content, "field 'etAppealContent'", EditText.class);
    target.tvAppealContactName = Utils.findRequiredViewAsType(source, R.id.tv_appeal_contact_name, "field 'tvAppealContactName'", TextView.class);
    target.tvAppealContactType = Utils.findRequiredViewAsType(source, R.id.tv_appeal_contact_type, "field 'tvAppealContactType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_appeal_commit, "field 'btnAppealCommit' and method 'onClick'");
    target.btnAppealCommit = Utils.castView(view, R.id.btn_appeal_commit, "field 'btnAppealCommit'", TextView.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAppealImg = Utils.findRequiredViewAsType(source, R.id.rv_appeal_img, "field 'rvAppealImg'", RecyclerView.class);
    target.llAppealTop = Utils.findRequiredViewAsType(source, R.id.ll_appeal_top, "field 'llAppealTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealAcitivty target = this.target;
    // Reading target into a local and nulling the field first means any later call sees null here
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppealServerType = null;
    target.tvAppealOrderNumber = null;
    target.btnChooseQuestionType = null;
    target.etAppealContent = null;
    target.tvAppealContactName = null;
    target.tvAppealContactType = null;
    target.btnAppealCommit = null;
    target.rvAppealImg = null;
    target.llAppealTop = null;

    // These two fields are set only in the constructor, so they are non-null whenever this line is
    // reached.
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
