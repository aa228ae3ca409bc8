/*
 * Shows a bottom-anchored, full-width dialog listing OperatorBean entries in a RecyclerView. A
 * caller builds it with getInstance, which stores a page type and a list in the arguments, then
 * registers an OnCallback. initView reads the arguments back, and loadData builds the list from
 * them, so initView must have run before loadData. For the data-fee type the passed list is
 * replaced by FakeDataUtils.getDataServiceProviderList. Tapping a row hands that row's bean to the
 * callback and closes the dialog.
 */
package com.dalsatix.feidao.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.ServiceProviderAdapter;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.utils.FakeDataUtils;
import com.dalsatix.feidao.widget.MaxHeightRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDialogFragment extends BaseDialogFragment {
    @BindView(R.id.rvSelectProvider)
    MaxHeightRecyclerView rvSelectProvider;

    /**
     * Held only as a plain field, not in the arguments, so a fragment re-created by the system
     * starts with no callback until setOnCallback is called again.
     */
    private OnCallback mOnCallback;
    private ServiceProviderAdapter mServiceProviderAdapter;
    /**
     * Starts empty; initView replaces it with the "dataList" argument, which is null when that key
     * was never stored.
     */
    private List<OperatorBean> mOperatorEntityList = new ArrayList<>();
    /**
     * Stays -1 when the fragment has no arguments.
     */
    private int selectType = -1;


    /**
     * Both values go into the arguments bundle so they survive re-creation. dataList must be a
     * Serializable List such as ArrayList, or the cast throws ClassCastException.
     */
    public static ServiceProviderDialogFragment getInstance(int type, List<OperatorBean> dataList) {
        ServiceProviderDialogFragment dialogFragment = new ServiceProviderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", type);
        bundle.putSerializable("dataList", (Serializable) dataList);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Lets a tap outside the dialog or the back key close it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Uses the window prepared by BaseDialogFragment: slides in with the bottomDialog animation,
     * sits at the bottom, spans the full screen width in pixels and is only as tall as its
     * content.
     */
    @Override
    protected void initLayout() {
        // 动画
        window.setWindowAnimations(R.style.bottomDialog);
        //设置Dialog的位置,底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        //设置Dialog的宽高
        DisplayMetrics dis = getResources().getDisplayMetrics();
        window.setLayout(dis.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_service_provider_select;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            selectType = getArguments().getInt("selectType");
            // Unchecked cast: whatever was stored under "dataList" is taken as a list of
            // OperatorBean without checking element types.
            mOperatorEntityList = (List<OperatorBean>) getArguments().getSerializable("dataList");
        }
    }

    @Override
    protected void loadData() {
        initRv();
    }

    /**
     * Runs from loadData, after initView has set selectType and mOperatorEntityList.
     */
    private void initRv() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSelectProvider.setLayoutManager(linearLayoutManager);

        // only type 83 replaces the passed list with the built-in one
        switch (selectType) {
            case CONSTANT_ClASS.PAGE_TYPE_POWER_FEE:
                break;
            case CONSTANT_ClASS.PAGE_TYPE_WATER_FEE:
                break;
            case CONSTANT_ClASS.PAGE_TYPE_DATA_FEE:
                mOperatorEntityList = FakeDataUtils.getDataServiceProviderList();
                break;
        }

        // The adapter is built from whichever list the switch left in place, so list and rows
        // always match.
        mServiceProviderAdapter = new ServiceProviderAdapter(mOperatorEntityList);
        mServiceProviderAdapter.bindToRecyclerView(rvSelectProvider);
        // getItem(position) reads from the adapter's own data, which is the list chosen above.
        mServiceProviderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no callback registered a tap does nothing at all, and the dialog stays open
                // because dismissal sits inside this check.
                if (mOnCallback != null) {
                    mOnCallback.toSelectProvider(mServiceProviderAdapter.getItem(position));
                    dismissAllowingStateLoss();
                }

            }
        });
    }

    public void setOnCallback(OnCallback mOnCallback) {
        this.mOnCallback = mOnCallback;
    }

    /**
     * Receives the single OperatorBean the user tapped; it is called on the main thread just
     * before the dialog dismisses.
     */
    public interface OnCallback {
        void toSelectProvider(OperatorBean operatorEntity);
    }
}
