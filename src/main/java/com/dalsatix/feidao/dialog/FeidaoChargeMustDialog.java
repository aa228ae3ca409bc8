/*
 * Centred, full-width notice dialog with a scrollable tip text and one button that dismisses it.
 * After the first layout pass, loadData makes the background container as tall as the space from
 * its own top to the bottom of the content block. The background then ends exactly where the
 * content ends.
 */
package com.dalsatix.feidao.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;

public class FeidaoChargeMustDialog extends BaseDialogFragment {
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.tv_home_charge)
    TextView tvHomeCharge;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_charge_tip)
    TextView tvChargeTip;

    public static FeidaoChargeMustDialog getInstance() {
        return new FeidaoChargeMustDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feidao_must_see;
    }

    @Override
    protected void initView() {
        // Lets the tip TextView scroll its own text when the text is taller than the view.
        tvChargeTip.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        // The sizes needed below exist only after layout, so the height is set in a one-time
        // layout listener.
        ViewTreeObserver vto = llContent.getViewTreeObserver();
        ViewGroup.LayoutParams params = llBg.getLayoutParams();
        // 背景高度跟随内容区底部
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so that it runs only once. Calling setLayoutParams
                // below starts a new layout pass, which would otherwise call this listener again.
                llContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: if llBg starts at 40 px and llContent ends at 640 px, h is 600, so the
                // background ends level with the content. Both values are offsets within each
                // view's parent.
                int h = llContent.getBottom() - llBg.getTop();
                params.height = h;
                // params is the same object fetched before layout. Setting it again is what makes
                // the new height take effect.
                llBg.setLayoutParams(params);
            }
        });
    }

    @Override
    protected void initLayout() {
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        window.setLayout(getResources().getDisplayMetrics().widthPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The button only closes the dialog and gives no result to the caller.
     */
    @OnClick(R.id.tv_home_charge)
    public void onClick() {
        dismissAllowingStateLoss();
    }
}
