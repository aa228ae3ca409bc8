/*
 * Connects the views of a WaterFeeActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method; unbind undoes all of it. The constructor finds each
 * view under a root, casts it to the field's type and stores it on the target. The four clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * Binding must happen on the UI thread after the layout is in place, and unbind may run only once.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class WaterFeeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. Unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private WaterFeeActivity target;

    /**
     * Clickable views are held here only so that unbind can clear their click listeners. The
     * activity's own fields are nulled separately.
     */
    private View view2131297093;
    private View view2131296532;
    private View view2131296505;
    private View view2131297029;

    /**
     * Searches from the activity window's decor view, so every bound id must be somewhere in the
     * activity's current view hierarchy.
     */
    @UiThread
    public WaterFeeActivity_ViewBinding(WaterFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds under an explicit root. Each required lookup or cast fails with an error naming the
     * field if the id is missing or the view has another type. A layout change that drops or
     * retypes one of these views therefore breaks binding here rather than later.
     */
    @UiThread
    public WaterFeeActivity_ViewBinding(final WaterFeeActivity target, View source) {
        this.target = target;

        View view;
        // The same view object goes into the activity field and into view2131297093 before its
        // listener is attached. That is what lets unbind clear the listener afterwards.
        view = Utils.findRequiredView(source, R.id.tvServiceProvider, "field 'tvServiceProvider' and method 'onViewClicked'");
        target.tvServiceProvider = Utils.castView(view, R.id.tvServiceProvider, "field 'tvServiceProvider'", TextView.class);
        view2131297093 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled. All four clickable views share onViewClicked, which receives the clicked view
        // as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call. Nothing beyond the
        // activity field keeps a reference to them.
        target.llServiceProvider = Utils.findRequiredViewAsType(source, R.id.llServiceProvider, "field 'llServiceProvider'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgUploadPicWithExam, "field 'imgUploadPicWithExam' and method 'onViewClicked'");
        target.imgUploadPicWithExam = Utils.castView(view, R.id.imgUploadPicWithExam, "field 'imgUploadPicWithExam'", ImageView.class);
        view2131296532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgClosePicWithExam, "field 'imgClosePicWithExam' and method 'onViewClicked'");
        target.imgClosePicWithExam = Utils.castView(view, R.id.imgClosePicWithExam, "field 'imgClosePicWithExam'", ImageView.class);
        view2131296505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Input fields and their container rows are bound the same way. Each lookup is
        // independent, so their order here does not matter.
        target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
        target.llAccountNum = Utils.findRequiredViewAsType(source, R.id.llAccountNum, "field 'llAccountNum'", LinearLayout.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.llUserName = Utils.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
        target.etBillNum = Utils.findRequiredViewAsType(source, R.id.etBillNum, "field 'etBillNum'", EditText.class);
        target.llBillNum = Utils.findRequiredViewAsType(source, R.id.llBillNum, "field 'llBillNum'", LinearLayout.class);
        target.etPaymentAmount = Utils.findRequiredViewAsType(source, R.id.etPaymentAmount, "field 'etPaymentAmount'", EditText.class);
        target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.llPaymentAmount, "field 'llPaymentAmount'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.llInputPhone, "field 'llInputPhone'", LinearLayout.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.llServiceFee, "field 'llServiceFee'", LinearLayout.class);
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

    /**
     * Clears the target first, so a repeated call throws instead of working on nulled fields. It
     * then nulls every bound activity field and detaches the four click listeners. Subclasses that
     * override it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        WaterFeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceProvider = null;
        target.llServiceProvider = null;
        target.imgUploadPicWithExam = null;
        target.imgClosePicWithExam = null;
        target.etAccountNum = null;
        target.llAccountNum = null;
        target.etUserName = null;
        target.llUserName = null;
        target.etBillNum = null;
        target.llBillNum = null;
        target.etPaymentAmount = null;
        target.llPaymentAmount = null;
        target.etPhone = null;
        target.llInputPhone = null;
        target.tvServiceFee = null;
        target.llServiceFee = null;
        target.tvConfirm = null;

        // The anonymous listeners capture the activity, so they are removed from the views
        // themselves. If left attached, they would keep the activity reachable through its views.
        view2131297093.setOnClickListener(null);
        view2131297093 = null;
        view2131296532.setOnClickListener(null);
        view2131296532 = null;
        view2131296505.setOnClickListener(null);
        view2131296505 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
    }
}
