/*
 * Binds an order's status history, one row per TimeLineBean, with a title, content and relative
 * date. The row's layout position picks its style. Position 1 gets the selected marker and a dark
 * title. The position equal to the data size is styled as the end, with its connector gone. Rows
 * between keep a gray connector. A repay button shows only for one fixed status name when
 * createType is 2, and its taps go to the OnRePayListener.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.TimeLineBean;
import com.dalsatix.feidao.utils.WonderfulDateUtils;

import java.util.List;

public class OrderTimeLineAdapter extends BaseQuickAdapter<TimeLineBean, BaseViewHolder> {

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * Read on every bind, so a change shows only on rows bound afterwards; 2 is the only value
     * that lets the repay button appear.
     */
    private int createType;

    private OnRePayListener onRePayListener;

    /**
     * Callback for the repay button; no row data is passed, so the receiver must already know
     * which order is meant.
     */
    public interface OnRePayListener{
        void rePay();
    }

    public OrderTimeLineAdapter(@Nullable List<TimeLineBean> data) {
        super(R.layout.adapter_order_time_line, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TimeLineBean item) {
        helper.setText(R.id.tvTimeLineTitle, item.getStatusName())
                .setText(R.id.tvTimeLineContent, item.getStatusContent())
                .setText(R.id.tvTimeLineDate, WonderfulDateUtils.getDifferentDate(item.getStatusTime(),
                        mContext));
        Log.d(TAG, "convert getAdapterPosition: "+helper.getAdapterPosition());
        Log.d(TAG, "convert getLayoutPosition: "+helper.getLayoutPosition());
        Log.d(TAG, "convert mData.size(): "+mData.size());

        ImageView image = helper.getView(R.id.imgTimeLineStatus);
        TextView tvImmediatePayment = helper.getView(R.id.tvImmediatePayment);
        // If three entries sit at layout positions 1 to 3, then 1 gets the highlight, 3 equals
        // mData.size() and gets the end style, and 2 gets the middle style.
        if (helper.getLayoutPosition() == 1) {
            image.setSelected(true);
            // With a single entry the highlighted row is also the last one, so its connector is
            // removed instead of shown.
            if (mData.size() != 1) {
                helper.setBackgroundRes(R.id.viewTimeLineStatus, R.color.color_FFE0CB)
                        .setTextColor(R.id.tvTimeLineTitle,mContext.getResources().getColor(R.color.color_333333))
                        .setVisible(R.id.viewTimeLineStatus,true);

            }else{
                helper.setBackgroundRes(R.id.viewTimeLineStatus, R.color.color_FFE0CB)
                        .setTextColor(R.id.tvTimeLineTitle,mContext.getResources().getColor(R.color.color_333333))
                        .setGone(R.id.viewTimeLineStatus,false);
            }
        }else if (helper.getLayoutPosition() == mData.size()){
            helper.setBackgroundRes(R.id.viewTimeLineStatus, R.color.line_color)
                    .setTextColor(R.id.tvTimeLineTitle,mContext.getResources().getColor(R.color.color_666666))
                    .setGone(R.id.viewTimeLineStatus,false);
            image.setSelected(false);
        }else{
            helper.setBackgroundRes(R.id.viewTimeLineStatus, R.color.line_color)
                    .setTextColor(R.id.tvTimeLineTitle,mContext.getResources().getColor(R.color.color_666666))
                    .setVisible(R.id.viewTimeLineStatus,true);
            image.setSelected(false);
        }
        // Invisible rather than gone, so the button keeps its space in the row in both cases.
        if ("\u5df2\u5173\u95ed".equals(item.getStatusName()) && createType == 2){
            tvImmediatePayment.setVisibility(View.VISIBLE);
        }else {
            tvImmediatePayment.setVisibility(View.INVISIBLE);
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // the tap.
        tvImmediatePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRePayListener != null){
                    onRePayListener.rePay();
                }
            }
        });
    }

    public void setOnRePayListener(OnRePayListener onRePayListener) {
        this.onRePayListener = onRePayListener;
    }

}
