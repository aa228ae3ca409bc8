/*
 * Binds each phone, data, water, power or traffic top-up order to a row with its type, icon,
 * amount, date, status, account and price, and sends pay and close taps to a host Listener. For
 * status 1 orders convert starts a per-row CustomCountDown that rewrites the reason text every
 * second. Each CountDownHolder keeps its own timer, and convert cancels it before rebinding, so a
 * recycled row never shows the previous order's countdown.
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

public class ElectricVoucherOrderAdapter extends BaseQuickAdapter<VoucherOrderDetailBean,ElectricVoucherOrderAdapter.CountDownHolder> {
    /**
     * Null until setListener is called; both button handlers check for null, so taps before then
     * do nothing.
     */
    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ElectricVoucherOrderAdapter(@Nullable List<VoucherOrderDetailBean> data) {
        super(R.layout.adapter_electric_voucher_order_detail, data);
    }

    @Override
    protected void convert(final CountDownHolder helper, final VoucherOrderDetailBean item) {
        helper.setText(R.id.tvVoucherType, item.getOrderTypeName())
                .setText(R.id.tvAmount, item.getSchemeMess())
                .setText(R.id.tvDate, WonderfulDateUtils.getDifferentDate(item.getCommitTime(),mContext))
                .setText(R.id.tvOrderStatus, getOrderStatus(item.getOrderStatus()))
                .setImageResource(R.id.imgVoucherType, getOrderTypeIcon(item.getOrderType()));

        // Types 1 and 2 show the mobile number and the RMB total with the CNY suffix; types 3, 4
        // and 5 show the account and the pesos total with the P suffix. Other types set neither
        // text.
        if(item.getOrderType() == 2||item.getOrderType() ==1){        //手机信号  手机数据
            helper.setText(R.id.tvAccount, mContext.getString(R.string.my_info_phone)+"："+item.getMobileNo());
            helper.setText(R.id.tvPrice, WonderfulMathUtils.getDigital(item.getPriceTotalRmb())+mContext.getString(R.string.currency_CNY));
        }else  if(item.getOrderType() ==4||item.getOrderType() ==3||item.getOrderType() ==5){    //  电费水费流量
            helper.setText(R.id.tvAccount, mContext.getString(R.string.text_account)+"："+item.getAccount());
            helper.setText(R.id.tvPrice, WonderfulMathUtils.getDigital(item.getPriceTotalPesos())+mContext.getString(R.string.currency_P));
        }
        // Status 1 shows the pay-now button; any other status hides it and puts the close reason
        // in tvReason.
        if(item.getOrderStatus()==1){
            helper.setVisible(R.id.tvImmediatePayment,true);
        }else{
            helper.setGone(R.id.tvImmediatePayment,false);
            helper.setText(R.id.tvReason,item.getCloseReason());
        }
        // Listeners are set again on every bind, so the captured item is the order now shown in
        // this row.
        helper.getView(R.id.tvHasPayed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.closeElectricOrder(item.getOrderNo());
            }
        });
        helper.getView(R.id.tvImmediatePayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.payElectricOrder(item.getOrderNo(),item);
            }
        });
        // A reused holder may still run the previous order's timer, which would keep writing to
        // this row's tvReason; cancelling first stops that.
        if(helper.timer!=null)
            helper.timer.cancel();
        if(item.getOrderStatus()==1){
            WonderfulLogUtils.d(TAG,"fillCodeView item.getOrderStatus()  "+item.getOrderStatus());
            // Set before parsing so a failed parse still leaves 00:00:00 rather than text from an
            // earlier bind.
            helper.setText(R.id.tvReason,mContext.getString(R.string.remaining_time_of_payment,"00:00:00"));
            try {
                // For unpaid orders closeReason is read as seconds: "90" gives 90000 ms. A
                // non-numeric value throws into the catch, leaving the placeholder and no timer.
                long millisUntilFinished= 1000* Long.valueOf(item.getCloseReason());
                if(millisUntilFinished<=0){
                    helper.timer=null;
                    helper.setText(R.id.tvReason,mContext.getString(R.string.remaining_time_of_payment,"00:00:00"));
                }else{
                    helper.setText(R.id.tvReason,mContext.getString(R.string.remaining_time_of_payment,
                            WonderfulDateUtils.getDateContainHour(millisUntilFinished)));
                    helper.timer=new CustomCountDown(millisUntilFinished,1000,helper.getView(R.id.tvReason));
                    helper.timer.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Types 2 and 5 share the data icon; unknown types return -1.
     */
    private int getOrderTypeIcon(int orderType){
        switch (orderType){
            case 1:return R.mipmap.icon_fee_phone;
            case 2:return R.mipmap.icon_fee_data;
            case 3:return R.mipmap.icon_fee_water;
            case 4:return R.mipmap.icon_fee_power;
            case 5:return R.mipmap.icon_fee_data;
            default:return -1;
        }
    }
    /**
     * Codes 1 to 5 get their own labels; any other code falls back to the status 2 label.
     */
    private String getOrderStatus(int orderStatus){
        switch (orderStatus){
            case 1:return mContext.getString(R.string.list_order_status_not_pay);
            case 2:return  mContext.getString(R.string.list_order_status_pay);
            case 3:return mContext.getString(R.string.list_order_status_finish);
            case 4:return mContext.getString(R.string.list_order_status_close);
            case 5:return mContext.getString(R.string.list_order_status_time_out_close);
            default:return  mContext.getString(R.string.list_order_status_pay);
        }
    }
    /**
     * Second type parameter of the adapter; its timer field lets convert find and cancel the
     * countdown tied to this row view.
     */
    public class CountDownHolder extends BaseViewHolder {
        private CountDownTimer timer;
        public CountDownHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner class so it can use the adapter's mContext; it writes only to the TextView it was
     * handed, ending on 00:00:00.
     */
    private class CustomCountDown extends CountDownTimer {
        private TextView time;
        public CustomCountDown(long millisInFuture, long countDownInterval,TextView time) {
            super(millisInFuture, countDownInterval);
            this.time=time;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            time.setText(mContext.getString(R.string.remaining_time_of_payment,
                    WonderfulDateUtils.getDateContainHour(millisUntilFinished)));
        }

        @Override
        public void onFinish() {
            time.setText(mContext.getString(R.string.remaining_time_of_payment,"00:00:00"));
        }
    }

    public interface Listener{
        void payElectricOrder(String orderNo, VoucherOrderDetailBean order);
        void closeElectricOrder(String orderNo);
    }
}
