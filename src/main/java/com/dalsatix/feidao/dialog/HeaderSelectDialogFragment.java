/*
 * Bottom-sheet dialog that offers three choices for a profile photo: take a picture, pick one from
 * the album, or cancel. The caller registers a callback with setOnCallback before the user taps
 * anything. Camera and album taps call the matching callback method if there is one. All three
 * buttons then dismiss the dialog, so it closes even when no callback is set.
 */
package com.dalsatix.feidao.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;

/**
 * 上传头像对话框
 */
public class HeaderSelectDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvAlbum)
    TextView tvAlbum;
    @BindView(R.id.tvTakePhoto)
    TextView tvTakePhoto;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * Kept only in memory, so it is null after the fragment is recreated unless it is set again.
     */
    private OnCallback mOnCallback;

    public static HeaderSelectDialogFragment getInstance() {
        return new HeaderSelectDialogFragment();
    }

    /**
     * Tapping outside or pressing back closes the dialog without calling either callback method.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_header_select;
    }

    @Override
    protected void initView() {
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs before the dismiss, so the caller can start the camera while
                // the dialog is still attached.
                if (null != mOnCallback) {
                    mOnCallback.toTakePhoto();
                }
                dismissAllowingStateLoss();
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnCallback) {
                    mOnCallback.toChooseFromAlbum();
                }
                dismissAllowingStateLoss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel closes the dialog and does not call the callback.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initLayout() {
        // Uses the bottom slide style and bottom gravity, at full screen width with height set by
        // content.
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setLayout(getResources().getDisplayMetrics().widthPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    public void setOnCallback(OnCallback onCallback) {
        this.mOnCallback = onCallback;
    }

    /**
     * The caller does the actual camera or album work. This dialog only reports which one was
     * chosen.
     */
    public interface OnCallback {
        //通过相册选择
        void toChooseFromAlbum();

        //拍照
        void toTakePhoto();

    }
}
