/*
 * Lists power accounts, showing each one's operator, remark and account number, and hands the
 * bound item to the Listener when its delete icon is tapped.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.PowerAccountBean;

import java.util.List;

/**
 * 电力账户
 */

public class PowerAccountAdapter extends BaseQuickAdapter<PowerAccountBean.PowerAccount, BaseViewHolder> {

    private Context context;

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PowerAccountAdapter(Context context, @Nullable List<PowerAccountBean.PowerAccount> data) {
        super(R.layout.adapter_power_account, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PowerAccountBean.PowerAccount item) {
        helper.setText(R.id.tvServiceProvider,item.getOperator());
        helper.setText(R.id.tvRemark,item.getRemark());
        helper.setText(R.id.tvAccount,item.getAccount());
        ImageView view = helper.getView(R.id.ivDelete);
        // A new click listener is set on each bind and captures this item, so a reused row reports
        // the account it shows now; the listener field is read at tap time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.deleteAccount(item);
                }
            }
        });

    }

    /**
     * Receives the account whose delete icon was tapped; the adapter itself does not remove it
     * from the list.
     */
    public interface Listener{
        void deleteAccount(PowerAccountBean.PowerAccount item);
    }
}
