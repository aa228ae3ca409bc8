/*
 * Renders each address entry with the adapter_item_address layout and reports taps on a row's edit
 * icon to the Listener set through setListener, passing the row's position; convert binds nothing
 * else from the entry.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.AddressDetailBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressDetailBean, BaseViewHolder> {

    private Listener listener;
    private Context context;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public AddressAdapter(Context context, @Nullable List<AddressDetailBean> data) {
        super(R.layout.adapter_item_address, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDetailBean item) {
        ImageView imgAddressEdit = helper.getView(R.id.imgAddressEdit);
        // The position is read when the tap happens, not when the row is bound, so it stays
        // correct after rows above are inserted or removed; with no listener set the tap is
        // ignored.
        imgAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.editAddress(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface Listener {
        void editAddress(int pos);
    }
}
