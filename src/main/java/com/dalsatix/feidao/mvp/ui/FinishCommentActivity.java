/*
 * Shows a completed-comment screen with a toolbar and two share buttons. No presenter is created,
 * and clicking a share button only shows a toast.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.CircleImageView;
import com.dalsatix.feidao.widget.RatingNewBar;

/**
 * @desc ***** 完成评论页面
 */
public class FinishCommentActivity extends BaseActivity {

    @BindView(R.id.ivHeader)
    CircleImageView ivHeader;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.rbShop)
    RatingNewBar rbShop;
    @BindView(R.id.tvCommentRecommended)
    TextView tvCommentRecommended;
    @BindView(R.id.tvCommentContent)
    TextView tvCommentContent;
    @BindView(R.id.tvShareWechat)
    TextView tvShareWechat;
    @BindView(R.id.tvShareMonent)
    TextView tvShareMonent;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FinishCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter; nothing here uses one.
        return null;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.finish_comment), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected void loadData() {
        // Calls toGetPhoneCode, whose body is empty, so loading performs no work.
        toGetPhoneCode();
    }


    /**
     * 点击事件监听
     */
    @OnClick({R.id.tvShareWechat, R.id.tvShareMonent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both share buttons only show a fixed toast; no share request is sent.
            case R.id.tvShareWechat:
                WonderfulToastUtils.showToast("分享微信");
                break;
            case R.id.tvShareMonent:
                WonderfulToastUtils.showToast("分享朋友圈 ");
                break;
            default:
                break;
        }
    }

    /**
     * Empty body: calling it has no effect.
     */
    private void toGetPhoneCode() {

    }
}
