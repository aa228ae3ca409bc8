/*
 * Shows a grid of picked appeal images followed by an add tile, and forwards taps to an
 * ImagePickListener. setNewData rebuilds an internal list from the caller's images and appends the
 * add tile while there are fewer than three images. convert then draws each cell as a square,
 * shows either the add icon or the image, and wires taps to addImage, seeImage or clearImage. The
 * listener must be set before any tap.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.utils.ScreenUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.widget.RoundImageView;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class AppealUploadImgAdapter extends BaseQuickAdapter<ImageItem,BaseViewHolder> {

    private List<ImageItem> datas = new ArrayList<>();
    private ImagePickListener listener;

    public AppealUploadImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setNewData(@Nullable List<ImageItem> data) {
        // Clearing and refilling the one internal list keeps out entries from earlier calls. Two
        // images give three cells: the images at 0 and 1 and the add tile at 2. Three images give
        // three cells and no add tile.
        if(datas.size() > 0) {
            datas.clear();
        }
        if(data.size() > 0) {
            datas.addAll(data);
        }
        if(data.size() < 3) {
            datas.add(new ImageItem(CONSTANT_ClASS.IMAGE_TYPE_ADD));
        }
        super.setNewData(datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ImageItem item) {
        RoundImageView roundImage = (RoundImageView) helper.getView(R.id.riv_appeal_img);
        ImageView ivClose = (ImageView) helper.getView(R.id.iv_appeal_close);
        // The add tile is recognised by its name matching IMAGE_TYPE_ADD, and it has no close
        // button because it holds nothing to remove.
        if(CONSTANT_ClASS.IMAGE_TYPE_ADD.equals(item.name)) {
            Glide.with(mContext).load(R.mipmap.icon_add_pic).into(roundImage);
            ivClose.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(item.path).into(roundImage);
            ivClose.setVisibility(View.VISIBLE);
        }
        RelativeLayout rl_appeal_bg = (RelativeLayout) helper.getView(R.id.rl_appeal_bg);
        // Four cells fit across the screen after 30dp of margins. On a 1080px screen where 30dp is
        // 90px, each cell is (1080-90)/4 = 247px, and that value is used for both width and
        // height.
        int itemWid = (ScreenUtils.getScreenWidthPx(mContext) - WonderfulDpPxUtils.dip2px(mContext,30))/4;
        ViewGroup.LayoutParams  vgl = rl_appeal_bg.getLayoutParams();
        vgl.width = itemWid ;
        vgl.height = itemWid ;
        rl_appeal_bg.setLayoutParams(vgl);
        roundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CONSTANT_ClASS.IMAGE_TYPE_ADD.equals(item.name)) {
                    listener.addImage();
                } else {
                    // Images sit before the add tile, so with no header views the layout position
                    // equals the image's index in the list passed to setNewData.
                    listener.seeImage(helper.getLayoutPosition());
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clearImage(helper.getLayoutPosition());
            }
        });
    }

    public void setOnImagePickListener(ImagePickListener listener) {
        this.listener = listener;
    }

    public interface ImagePickListener{
        void addImage();
        void clearImage(int postion);
        void seeImage(int postion);
    }
}
