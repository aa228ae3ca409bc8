/*
 * Binds each VoucherOrderDetailBean to one order-detail row. convert fills the type name, status
 * text and icon, then picks the account, price, amount and date text by order type and createType.
 * It also sets which of the three action buttons show and routes their clicks to the optional
 * Listener. For unpaid orders (status 1), closeReason holds the remaining payment time in seconds.
 * convert cancels any timer cached on the recycled CountDownHolder before starting a new
 * CustomCountDown, which rewrites tvReason every second.
 */
package com.dalsatix.feidao.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.utils.WonderfulDateUtils;
import com.dalsatix.feidao.utils.WonderfulMathUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;

import java.util.List;

public class VoucherOrderAdapter extends BaseQuickAdapter<VoucherOrderDetailBean, VoucherOrderAdapter.CountDownHolder> {

    /**
     * Null until setListener is called; each click handler checks it when the click happens, so
     * clicks before then do nothing.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public VoucherOrderAdapter(@Nullable List<VoucherOrderDetailBean> data) {
        super(R.layout.adapter_voucher_order_detail, data);
    }

    /**
     * Runs whenever a holder is bound to an item, possibly a recycled holder, which is why the
     * cached timer is cancelled further down before a new one may start.
     */
    @Override
    protected void convert(final CountDownHolder helper, final VoucherOrderDetailBean item) {

        //订单的状态、图标、名称
        helper.setText(R.id.tvVoucherType, item.getOrderTypeName())
                .setText(R.id.tvOrderStatus, getOrderStatus(item.getOrderStatus()))
                .setImageResource(R.id.imgVoucherType, getOrderTypeIcon(item.getOrderType()));

        //参数： my_info_phone ： 手机号 ； text_account ： 用户号 ；创建日期、价格
        if (item.getOrderType() == 2 || item.getOrderType() == 1 || item.getOrderType() == 6) {
            // Types 1, 2 and 6 show the phone number and an RMB total, while types 3, 4 and 5
            // below show an account and a pesos total instead.
            helper.setText(R.id.tvAccount, mContext.getString(R.string.my_info_phone) + "：" + item.getMobileNo());
            helper.setText(R.id.tvPrice, WonderfulMathUtils.getDigital(item.getPriceTotalRmb()) + mContext.getString(R.string.currency_CNY));
            helper.setText(R.id.tvAmount, item.getSchemeMess());
            helper.setText(R.id.tvDate, WonderfulDateUtils.getDifferentDate(item.getCommitTime(), mContext));
        } else if (item.getOrderType() == 4 || item.getOrderType() == 3|| item.getOrderType() == 5) {

            // createType 1 shows the scheme text and the relative commit time; any other
            // createType shows the remark, a due-date line and the account without a label.
            if (item.getCreateType()==1) {
                helper.setText(R.id.tvAmount, item.getSchemeMess());
                helper.setText(R.id.tvDate, WonderfulDateUtils.getDifferentDate(item.getCommitTime(), mContext));
                helper.setText(R.id.tvAccount, mContext.getString(R.string.text_account) + "：" + item.getAccount());
                helper.setText(R.id.tvPrice, WonderfulMathUtils.getDigital(item.getPriceTotalPesos()) + mContext.getString(R.string.currency_P));
            }else {

                helper.setText(R.id.tvAmount, item.getRemark());
                helper.setText(R.id.tvDate, "截止缴费："+item.getDueDate());
                helper.setText(R.id.tvAccount, item.getAccount());
                helper.setText(R.id.tvPrice, WonderfulMathUtils.getDigital(item.getPriceTotalPesos()) + mContext.getString(R.string.currency_P));
            }
        }

        // Visibility of the buttons depends on createType and status. createType 1 with status 1
        // shows only tvImmediatePayment. Another createType with status 1 shows tvHasPayed and
        // tvPayPower. Any other status hides all three and shows closeReason in tvReason.
        if (item.getCreateType()==1){
            if (item.getOrderStatus()==1){
                helper.setGone(R.id.tvHasPayed,false);
                helper.setGone(R.id.tvPayPower,false);
                helper.setVisible(R.id.tvImmediatePayment,true);

            }else {
                helper.setGone(R.id.tvHasPayed,false);
                helper.setGone(R.id.tvPayPower,false);
                helper.setGone(R.id.tvImmediatePayment,false);
                helper.setText(R.id.tvReason, item.getCloseReason());
            }
        }else {
            if (item.getOrderStatus()==1){
                helper.setVisible(R.id.tvHasPayed,true);
                helper.setVisible(R.id.tvPayPower,true);
                helper.setGone(R.id.tvImmediatePayment,false);
            }else {
                helper.setGone(R.id.tvHasPayed,false);
                helper.setGone(R.id.tvPayPower,false);
                helper.setGone(R.id.tvImmediatePayment,false);
                helper.setText(R.id.tvReason, item.getCloseReason());
            }
        }


        // Listeners are set again on every bind, so each click reports the item currently bound to
        // this holder.
        TextView tvBtnLeft = helper.getView(R.id.tvHasPayed);
        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    // This callback gets the numeric id, while the other two get the order number.
                    listener.closePowerOrder(item.getId(),  item);
                }
            }
        });
        final TextView tvBtnRight = helper.getView(R.id.tvPayPower);
        tvBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.createPowerOrder(item.getOrderNo(),item);
                }
            }
        });
        final TextView tvBtnControl = helper.getView(R.id.tvImmediatePayment);
        tvBtnControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    // Passes the button's current label and the holder's adapter position as read
                    // at click time, not at bind time.
                    listener.BtnControl(item.getOrderNo(), tvBtnControl.getText().toString(), helper.getAdapterPosition());
                }
            }
        });


        //正在进行的倒计时
        if (helper.timer != null)
            helper.timer.cancel();
        // For status 1, the countdown replaces the tvReason text. closeReason is read as whole
        // seconds: "3600" gives 3,600,000 ms and a timer ticking every 1000 ms.
        if (item.getOrderStatus() == 1) {
            WonderfulLogUtils.d(TAG, "fillCodeView item.getOrderStatus() " + " " + item.getOrderStatus());
            helper.setText(R.id.tvReason, mContext.getString(R.string.remaining_time_of_payment, "00:00:00"));
            //设置倒计时时间
            try {
                // A non-numeric closeReason throws here and is caught below, leaving the 00:00:00
                // text and starting no new timer.
                long longTime = Long.valueOf(item.getCloseReason()) * 1000;

                // Zero or negative seconds show 00:00:00 and drop the holder's timer reference.
                if (longTime <= 0) {
                    helper.timer = null;
                    helper.setText(R.id.tvReason, mContext.getString(R.string.remaining_time_of_payment, "00:00:00"));
                } else {
                    helper.setText(R.id.tvReason, mContext.getString(R.string.remaining_time_of_payment, WonderfulDateUtils.getDateContainHour(longTime)));
                    // Cached on the holder so that the next bind of this view can cancel it; the
                    // timer writes straight to tvReason.
                    helper.timer = new CustomCountDown(longTime, 1000, helper.getView(R.id.tvReason));
                    helper.timer.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps status codes 1 to 5 to their string resources; any other code gets the same text as
     * status 2.
     */
    private String getOrderStatus(int status) {
        switch (status) {
            case 1:
                return mContext.getString(R.string.list_order_status_not_pay);
            case 2:
                return mContext.getString(R.string.list_order_status_pay);
            case 3:
                return mContext.getString(R.string.list_order_status_finish);
            case 4:
                return mContext.getString(R.string.list_order_status_close);
            case 5:
                return mContext.getString(R.string.list_order_status_time_out_close);
            default:
                return mContext.getString(R.string.list_order_status_pay);
        }
    }

    /**
     * Types 2 and 5 share the data icon; any type outside 1 to 6 returns -1, which is passed to
     * setImageResource.
     */
    private int getOrderTypeIcon(int type) {
        switch (type) {
            case 1:
                return R.mipmap.icon_fee_phone;
            case 2:
                return R.mipmap.icon_fee_data;
            case 3:
                return R.mipmap.icon_fee_water;
            case 4:
                return R.mipmap.icon_fee_power;
            case 5:
                return R.mipmap.icon_fee_data;
            case 6:
                return R.mipmap.icon_fee_postpaid;
            default:
                return -1;
        }
    }

    /**
     * Callbacks for the three row buttons, invoked from the click handlers set in convert.
     */
    public interface  Listener{
        void closePowerOrder(long orderId, VoucherOrderDetailBean item);
        void  createPowerOrder(String orderNo,  VoucherOrderDetailBean item);
        void   BtnControl(String orderNo, String text, int adapterPosition);
    }

    /**
     * ViewHolder，可缓存计时器
     */
    public class CountDownHolder extends BaseViewHolder {

        public CountDownHolder(View view) {
            super(view);
        }

        /**
         * Timer currently driving this holder's tvReason; convert cancels it before binding again.
         */
        private CountDownTimer timer;
    }

    /**
     * 自定义倒计时，每隔1s回调
     */
    private class CustomCountDown extends CountDownTimer {
        /**
         * View rewritten on each tick and at finish.
         */
        private TextView time;

        public CustomCountDown(long millisInFuture, long
                countDownInterval, TextView time) {
            super(millisInFuture, countDownInterval);
            this.time = time;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Called with the milliseconds left, formatted the same way as the first text set in
            // convert.
            time.setText(mContext.getString(R.string.remaining_time_of_payment, WonderfulDateUtils.getDateContainHour(millisUntilFinished)));
        }

        @Override
        public void onFinish() {
            // Leaves the label at 00:00:00 when the countdown runs out; the row's status text is
            // not changed.
            time.setText(mContext.getString(R.string.remaining_time_of_payment, "00:00:00"));
        }
    }
}
