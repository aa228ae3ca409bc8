/*
 * Connects AbortMerchantActivity's annotated fields to views in its layout and sends clicks on the
 * type field, image slot and submit button to onViewClicked. The constructor looks up each view by
 * id, casts it into the activity's field and installs click listeners. It keeps the clicked views
 * so unbind can detach them, and loads the abort-type string array from resources. unbind clears
 * everything once and throws if called again.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;

public class AbortMerchantActivity_ViewBinding implements Unbinder {
    private AbortMerchantActivity target;

    private View selectAbortTypeClickView;
    private View imgAddAbortPicClickView;
    private View tvToSubmitClickView;

    @UiThread
    public AbortMerchantActivity_ViewBinding(AbortMerchantActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbortMerchantActivity_ViewBinding(final AbortMerchantActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and the lookup reports it if the id
        // is not found in the layout.
        view = Utils.findRequiredView(source, R.id.tvSelectAbortType, "field 'tvSelectAbortType' and method 'onViewClicked'");
        target.tvSelectAbortType = Utils.castView(view, R.id.tvSelectAbortType, "field 'tvSelectAbortType'", TextView.class);
        selectAbortTypeClickView = view;
        // The anonymous listener holds the activity through target, which is why unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two inputs take no clicks, so they are found and cast in one step and not kept for
        // unbind.
        target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.etInputPhone, "field 'etInputPhone'", EditText.class);
        target.etInputAbortContent = Utils.findRequiredViewAsType(source, R.id.etInputAbortContent, "field 'etInputAbortContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgAddAbortPic, "field 'imgAddAbortPic' and method 'onViewClicked'");
        target.imgAddAbortPic = Utils.castView(view, R.id.imgAddAbortPic, "field 'imgAddAbortPic'", ImageView.class);
        imgAddAbortPicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToSubmit, "field 'tvToSubmit' and method 'onViewClicked'");
        target.tvToSubmit = Utils.castView(view, R.id.tvToSubmit, "field 'tvToSubmit'", TextView.class);
        tvToSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        Context context = source.getContext();
        // Filled here from resources, so the array is ready before the activity's initView copies
        // it into abortTypeList.
        target.array_abort_type = context.getResources().getStringArray(R.array.array_abort_type);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbortMerchantActivity target = this.target;
        // A null target marks bindings as already cleared, so a second unbind fails loudly instead
        // of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectAbortType = null;
        target.etInputPhone = null;
        target.etInputAbortContent = null;
        target.imgAddAbortPic = null;
        target.tvToSubmit = null;

        // Detaching listeners drops the views' references to the activity before the held views
        // are released.
        selectAbortTypeClickView.setOnClickListener(null);
        selectAbortTypeClickView = null;
        imgAddAbortPicClickView.setOnClickListener(null);
        imgAddAbortPicClickView = null;
        tvToSubmitClickView.setOnClickListener(null);
        tvToSubmitClickView = null;
    }
}
