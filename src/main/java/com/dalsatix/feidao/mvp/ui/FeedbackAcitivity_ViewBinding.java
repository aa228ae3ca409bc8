/*
 * Connects FeedbackAcitivity's four option text views to its fields and sends each one's clicks to
 * the activity's onClick. The constructor finds each required view, casts it to TextView and
 * attaches a debouncing listener. It keeps each view in a private field so that unbind can later
 * remove the listeners and null the activity's fields. unbind may run only once.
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

public class FeedbackAcitivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. unbind's null check relies on this field to reject a second call.
     */
    private FeedbackAcitivity target;
    /**
     * These four fields are kept only so unbind can detach the listeners attached in the
     * constructor.
     */
    private View tvFeedBackView;
    private View tvCommonQuestionView;
    private View tvAppealView;
    private View tvOtherFeedBackView;

    @UiThread
    public FeedbackAcitivity_ViewBinding(FeedbackAcitivity acitivity) {
        // The decor view covers the whole window, so the content view must already be set for the
        // required lookups to succeed.
        this(acitivity,acitivity.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackAcitivity_ViewBinding(final FeedbackAcitivity target,View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException naming the field and method if tv_feed_back is missing or
        // is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'onClick'");
        target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
        tvFeedBackView = view;
        // All four listeners forward to the same onClick, which switches on the clicked view's id
        // to choose the next screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_question, "field 'tvCommonQuestion' and method 'onClick'");
        target.tvCommonQuestion = Utils.castView(view, R.id.tv_common_question, "field 'tvCommonQuestion'", TextView.class);
        tvCommonQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'onClick'");
        target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
        tvAppealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_feed_back, "field 'tvOtherFeedBack' and method 'onClick'");
        target.tvOtherFeedBack = Utils.castView(view, R.id.tv_other_feed_back, "field 'tvOtherFeedBack'", TextView.class);
        tvOtherFeedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedbackAcitivity target = this.target;
        // Guards against unbinding twice; a repeated call would otherwise dereference listener
        // fields that were already nulled.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail at the check above.
        this.target = null;
        target.tvFeedBack = null;
        target.tvCommonQuestion = null;
        target.tvAppeal = null;
        target.tvOtherFeedBack = null;

        // Removing the listeners releases the anonymous listener objects, which hold the activity,
        // from views that may outlive the binding.
        tvFeedBackView.setOnClickListener(null);
        tvFeedBackView = null;
        tvCommonQuestionView.setOnClickListener(null);
        tvCommonQuestionView = null;
        tvAppealView.setOnClickListener(null);
        tvAppealView = null;
        tvOtherFeedBackView.setOnClickListener(null);
        tvOtherFeedBackView = null;

    }
}
