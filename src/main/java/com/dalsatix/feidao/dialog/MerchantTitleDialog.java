/*
 * Shows a small pop-up menu near the top-right corner of the screen with three rows: share,
 * message center and report. A tap on any row is passed to the caller's listener, and then the
 * menu closes. The layout is inflated and the rows are wired in onCreate through init, so the row
 * views exist only after the dialog has been created. The window's size and offsets are given in
 * dp and converted to pixels, so the menu keeps the same place across screen densities.
 */
package com.dalsatix.feidao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;

public class MerchantTitleDialog extends Dialog implements View.OnClickListener {


    /**
     * Used for inflating the layout and for dp conversion; it is also the owner passed to the
     * Dialog constructor.
     */
    private Activity context ;
    private LinearLayout llShareMerchant;
    private LinearLayout llMsgCenter;
    private LinearLayout llReportMerchant;

    /**
     * May be null; a click still dismisses the dialog when no listener is set.
     */
    private MerchantTitleDialogListener listener;

    public MerchantTitleDialog(@NonNull Activity context,MerchantTitleDialogListener listener) {
        super(context, R.style.normal_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Reads and changes the dialog's window attributes, so it runs from onCreate, once the
     * dialog's window exists.
     */
    public void init(){


        LayoutInflater inflater = LayoutInflater.from(context);
        // 获得布局
        View view = inflater.inflate(R.layout.dialog_merchant_title, null);
        //设置布局显示
        setContentView(view);

        llShareMerchant = (LinearLayout) view.findViewById(R.id.llShareMerchant);
        llShareMerchant.setOnClickListener(this);
        llMsgCenter = (LinearLayout) view.findViewById(R.id.llMsgCenter);
        llMsgCenter.setOnClickListener(this);
        llReportMerchant = (LinearLayout) view.findViewById(R.id.llReportMerchant);
        llReportMerchant.setOnClickListener(this);


        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        context.getResources().getDisplayMetrics();
        // Fixed size in dp, so the inflated content must fit a box 110 dp wide and 120 dp tall.
        wl.height = WonderfulDpPxUtils.dip2px(context,120);
        wl.width = WonderfulDpPxUtils.dip2px(context,110);
        // With TOP and RIGHT gravity, x and y count from the right and top edges, so the menu sits
        // 5 dp from the right edge and 70 dp below the top.
        wl.y = WonderfulDpPxUtils.dip2px(context,70);
        wl.x = WonderfulDpPxUtils.dip2px(context,5);
        window.setGravity(Gravity.TOP + Gravity.RIGHT);// 设置显示位置
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View view) {

        // The dialog is the one listener for all three rows, so the row is picked by view id.
        int id = view.getId();
        if (id == R.id.llShareMerchant) {
            if (listener != null) {
                listener.shareMerchant();
            }
            dismiss();
        } else if (id == R.id.llMsgCenter) {
            if (listener != null) {
                listener.msgCenter();
            }
            dismiss();
        } else if (id == R.id.llReportMerchant) {
            if (listener != null) {
                listener.reportMerchant();
            }
            dismiss();
        }
    }

    public interface MerchantTitleDialogListener{
        public void shareMerchant();
        public void msgCenter();
        public void reportMerchant();
    }
}
