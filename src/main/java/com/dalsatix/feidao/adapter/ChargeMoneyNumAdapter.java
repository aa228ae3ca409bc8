/*
 * Lays out selectable top-up amount cells in a grid with a given column count and highlights the
 * cell whose position equals pos. Callers select a cell with notifyChecked, or pass the selection
 * along with new data through setMData, and read it back with getCheckPos. Each of these calls
 * redraws every row, so the old highlight clears. A pos of -1 means nothing is selected.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.utils.ScreenUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;

import java.util.List;

public class ChargeMoneyNumAdapter extends BaseQuickAdapter<ComboBean,BaseViewHolder> {

    private int pos = -1;
    private int column = 3;

    public void notifyChecked(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setColumn(int column) {
        this.column = column;
        notifyDataSetChanged();
    }

    /**
     * Storing pos before handing over the data means the first bind of the new rows already shows
     * the right highlight.
     */
    public void setMData(@Nullable List<ComboBean> data,int pos) {
        this.pos = pos;
        super.setNewData(data);
    }

    public int getCheckPos() {
        return pos;
    }

    public ChargeMoneyNumAdapter(int layoutResId, int column) {
        super(layoutResId);
        this.column = column;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ComboBean item) {
        RelativeLayout rl_item_charge_num = (RelativeLayout) helper.getView(R.id.rl_item_charge_num);
        TextView tv_charge_tag = (TextView) helper.getView(R.id.tv_charge_tag);
        TextView tv_home_charge_money = (TextView) helper.getView(R.id.tv_home_charge_money);
        TextView tvContent = (TextView) helper.getView(R.id.tvContent);
        TextView tvCellMoney = (TextView) helper.getView(R.id.tv_home_charge_cell_money);
        // The payable amount is formatted into its own line, but that line stays hidden in this
        // adapter and only its colour follows the selection.
        tvCellMoney.setText(mContext.getString(R.string.list_pay_amount,item.getAmount()));
        tvCellMoney.setVisibility(View.GONE);
        if(helper.getLayoutPosition() == pos) {
            rl_item_charge_num.setBackgroundResource(R.drawable.shape_home_store_celll_preferential);
            tv_home_charge_money.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            tvCellMoney.setTextColor(mContext.getResources().getColor(R.color.theme_color));
        } else {
            rl_item_charge_num.setBackgroundResource(R.drawable.shape_bg_stoke_gray_2dp);
            tv_home_charge_money.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvCellMoney.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        tv_home_charge_money.setText(item.getDesc1());
        // Type 1 entries never show the second description; other types show it only when it is
        // non-empty. The text is cleared whenever it is hidden so that a recycled row keeps
        // nothing from its previous item.
        if(item.getType() == 1) {
            tvContent.setVisibility(View.GONE);
            tvContent.setText("");
        } else {
            if(!TextUtils.isEmpty(item.getDesc2())) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(item.getDesc2());
            } else {
                tvContent.setVisibility(View.GONE);
                tvContent.setText("");
            }
        }
        // Cell width divides the screen, minus 70dp of margins and a 10dp gap between neighbours,
        // over column cells. With 3 columns on a 1080px screen where 1dp is 3px, this is
        // (1080-210-60)/3 = 270px. column must be positive.
        int itemWid = (ScreenUtils.getScreenWidthPx(mContext) - WonderfulDpPxUtils.dip2px(mContext,70) - (column-1)*WonderfulDpPxUtils.dip2px(mContext,10))/column;
        ViewGroup.LayoutParams  vgl = rl_item_charge_num.getLayoutParams();
        vgl.width = itemWid;
        rl_item_charge_num.setLayoutParams(vgl);

        // The tag badge appears only when a tag name is present.
        if(TextUtils.isEmpty(item.getTagName())) {
            tv_charge_tag.setVisibility(View.GONE);
        } else {
            tv_charge_tag.setText(item.getTagName());
            tv_charge_tag.setVisibility(View.VISIBLE);
        }
    }
}
