/*
 * Lists take-out order details, each row with two action buttons whose taps pass the button's
 * current label and the row position to the Listener.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.TakeOutOrderDetailBean;

import java.util.List;

public class TakeOutOrderAdapter extends BaseQuickAdapter<TakeOutOrderDetailBean, BaseViewHolder> {

    private Context context;

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public TakeOutOrderAdapter(Context context, @Nullable List<TakeOutOrderDetailBean> data) {
        super(R.layout.adapter_take_out_order_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TakeOutOrderDetailBean item) {
        helper.addOnClickListener(R.id.tvBtnLeft)
                .addOnClickListener(R.id.tvBtnRight);
        final TextView tvBtnLeft = helper.getView(R.id.tvBtnLeft);
        final TextView tvBtnRight = helper.getView(R.id.tvBtnRight);
        // Position is read at tap time, so it follows inserts and removals; it is -1 while the row
        // is being removed.
        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // btnCode is passed empty here, so only the label text and the position tell
                    // the buttons apart.
                    listener.BtnControl("", tvBtnLeft.getText().toString(), helper.getAdapterPosition());

                }
            }
        });
        tvBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.BtnControl("", tvBtnRight.getText().toString(), helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The listener field is read at tap time, so one set after binding still receives the taps.
     */
    public interface Listener {
        void BtnControl(String btnCode, String btnName, int position);
    }
}
