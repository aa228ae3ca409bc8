/*
 * Binds the views of a PowerFeeActivity form. Each required view is found by id, cast to the type
 * its field declares and assigned to the activity. Nine of these views also get a debouncing click
 * listener that forwards the tapped view to the one onViewClicked handler. This object keeps those
 * nine views so unbind can remove their listeners after the activity's fields are nulled. Binding
 * needs the activity's layout in place, and unbind works once; a second call throws.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class PowerFeeActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private PowerFeeActivity target;

  /**
   * This field and each View field below hold one clickable view. They are needed because unbind
   * nulls the activity's fields before it removes the listeners.
   */
  private View serviceProviderView;

  private View uploadPicWithExamView;

  private View billNameView;

  private View dueDateView;

  private View uploadPicWithoutExamView;

  private View confirmView;

  private View examplePicView;

  private View closePicWithExamView;

  private View closePicWithoutExamView;

  @UiThread
  public PowerFeeActivity_ViewBinding(PowerFeeActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerFeeActivity_ViewBinding(final PowerFeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method. A layout
    // that drops this view therefore fails at bind time, not on the first tap.
    view = Utils.findRequiredView(source, R.id.tvServiceProvider, "field 'tvServiceProvider' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field name on a
    // mismatch.
    target.tvServiceProvider = Utils.castView(view, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
    serviceProviderView = view;
    // The listener captures the final target. A rapid repeat tap is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the handler can tell the nine sources apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Container rows are bound without listeners; only the activity's field is set.
    target.llServiceProvider = Utils.findRequiredViewAsType(source, R.id.llServiceProvider, "field 'llServiceProvider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgUploadPicWithExam, "field 'imgUploadPicWithExam' and method 'onViewClicked'");
    target.imgUploadPicWithExam = Utils.castView(view, R.id.imgUploadPicWithExam, "field 'imgUploadPicWithExam'", ImageView.class);
    uploadPicWithExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUploadPicWithExam = Utils.findRequiredViewAsType(source, R.id.llUploadPicWithExam, "field 'llUploadPicWithExam'", LinearLayout.class);
    // Input fields are bound for reading and writing only; no text listeners are installed here.
    target.etBillNum = Utils.findRequiredViewAsType(source, R.id.etBillNum, "field 'etBillNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgBillName, "field 'imgBillName' and method 'onViewClicked'");
    target.imgBillName = Utils.castView(view, R.id.imgBillName, "field 'imgBillName'", ImageView.class);
    billNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBillName = Utils.findRequiredViewAsType(source, R.id.llBillName, "field 'llBillName'", LinearLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDueDate, "field 'tvDueDate' and method 'onViewClicked'");
    target.tvDueDate = Utils.castView(view, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    dueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDueDate = Utils.findRequiredViewAsType(source, R.id.llDueDate, "field 'llDueDate'", LinearLayout.class);
    // The upload image for the other case has its own id and field but shares the same handler as
    // the first upload image.
    view = Utils.findRequiredView(source, R.id.imgUploadPicWithoutExam, "field 'imgUploadPicWithoutExam' and method 'onViewClicked'");
    target.imgUploadPicWithoutExam = Utils.castView(view, R.id.imgUploadPicWithoutExam, "field 'imgUploadPicWithoutExam'", ImageView.class);
    uploadPicWithoutExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is cast to RelativeLayout, unlike its sibling containers, which are
    // LinearLayout. The layout must use that type here or the cast throws.
    target.llUploadPicWithoutExam = Utils.findRequiredViewAsType(source, R.id.llUploadPicWithoutExam, "field 'llUploadPicWithoutExam'", RelativeLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.llServiceFee, "field 'llServiceFee'", LinearLayout.class);
    target.etPaymentAmount = Utils.findRequiredViewAsType(source, R.id.etPaymentAmount, "field 'etPaymentAmount'", EditText.class);
    target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.llPaymentAmount, "field 'llPaymentAmount'", LinearLayout.class);
    // The confirm view goes through the same onViewClicked as every other clickable view here, so
    // that handler decides what a tap on it does.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
    target.llAccountNum = Utils.findRequiredViewAsType(source, R.id.llAccountNum, "field 'llAccountNum'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.llInputPhone, "field 'llInputPhone'", LinearLayout.class);
    // The example picture is clickable too, forwarding to the same handler.
    view = Utils.findRequiredView(source, R.id.imgExamplePic, "field 'imgExamplePic' and method 'onViewClicked'");
    target.imgExamplePic = Utils.castView(view, R.id.imgExamplePic, "field 'imgExamplePic'", ImageView.class);
    examplePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both close images are bound the same way as the upload images, so all four share one entry
    // point.
    view = Utils.findRequiredView(source, R.id.imgClosePicWithExam, "field 'imgClosePicWithExam' and method 'onViewClicked'");
    target.imgClosePicWithExam = Utils.castView(view, R.id.imgClosePicWithExam, "field 'imgClosePicWithExam'", ImageView.class);
    closePicWithExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClosePicWithoutExam, "field 'imgClosePicWithoutExam' and method 'onViewClicked'");
    target.imgClosePicWithoutExam = Utils.castView(view, R.id.imgClosePicWithoutExam, "field 'imgClosePicWithoutExam'", ImageView.class);
    closePicWithoutExamView = view;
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
    PowerFeeActivity target = this.target;
    // Guards against a second call, which would otherwise dereference listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields does not lose access to the listeners, since those views are
    // still held in this object's own fields below.
    target.tvServiceProvider = null;
    target.llServiceProvider = null;
    target.imgUploadPicWithExam = null;
    target.llUploadPicWithExam = null;
    target.etBillNum = null;
    target.imgBillName = null;
    target.llBillName = null;
    target.etUserName = null;
    target.llUserName = null;
    target.tvDueDate = null;
    target.llDueDate = null;
    target.imgUploadPicWithoutExam = null;
    target.llUploadPicWithoutExam = null;
    target.tvServiceFee = null;
    target.llServiceFee = null;
    target.etPaymentAmount = null;
    target.llPaymentAmount = null;
    target.tvConfirm = null;
    target.etAccountNum = null;
    target.llAccountNum = null;
    target.etPhone = null;
    target.llInputPhone = null;
    target.imgExamplePic = null;
    target.imgClosePicWithExam = null;
    target.imgClosePicWithoutExam = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity no longer keeps it reachable.
    serviceProviderView.setOnClickListener(null);
    serviceProviderView = null;
    uploadPicWithExamView.setOnClickListener(null);
    uploadPicWithExamView = null;
    billNameView.setOnClickListener(null);
    billNameView = null;
    dueDateView.setOnClickListener(null);
    dueDateView = null;
    uploadPicWithoutExamView.setOnClickListener(null);
    uploadPicWithoutExamView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    examplePicView.setOnClickListener(null);
    examplePicView = null;
    closePicWithExamView.setOnClickListener(null);
    closePicWithExamView = null;
    closePicWithoutExamView.setOnClickListener(null);
    closePicWithoutExamView = null;
  }
}
