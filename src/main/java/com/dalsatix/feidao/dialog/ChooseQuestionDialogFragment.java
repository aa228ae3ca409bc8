/*
 * Bottom-sheet dialog that lists question types and reports which row the user tapped. A caller
 * builds it with getInstance, which stores the list in the fragment arguments, and registers a
 * callback with setOnCallback. loadData reads the list back and, only if it has entries, builds
 * the RecyclerView and its adapter. A row tap passes the row position to the callback and then
 * dismisses the dialog. The list and the position refer to the same order, so the caller can index
 * its own list with the position it gets back.
 */
package com.dalsatix.feidao.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.QustionTypeAdapter;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.widget.MaxHeightRecyclerView;
import com.dalsatix.feidao.widget.SpaceItemGrayDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题列表弹框
 */
public class ChooseQuestionDialogFragment extends BaseDialogFragment {

    /**
     * Bound by the generated view binding. A missing view makes binding fail, so this field is
     * non-null whenever initRv runs.
     */
    @BindView(R.id.rv_choose_question_type)
    MaxHeightRecyclerView rvChooseQuestionType;
    /**
     * Read from the arguments in loadData. The adapter is given this same list.
     */
    private List<OperatorBean> mServiceProviderBeanList;
    //问题类型
    private QustionTypeAdapter qustionTypeAdapter;

    /**
     * Kept only in memory, not in the arguments, so it has to be set again after the fragment is
     * recreated.
     */
    private ChooseQuestionDialogFragment.OnCallback mOnCallback;
    @BindView(R.id.v_line)
    View vLine;


    /**
     * The list goes into the arguments under "qustionType". loadData reads it back with that exact
     * key, so both spellings must stay the same.
     */
    public static ChooseQuestionDialogFragment getInstance(ArrayList<OperatorBean> serviceProviderBeanList) {
        ChooseQuestionDialogFragment instance = new ChooseQuestionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("qustionType", serviceProviderBeanList);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap outside the sheet or the back key closes the dialog without calling the callback.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_choose_question_type;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        // Unchecked cast: the value must be the List of OperatorBean stored by getInstance. A null
        // or empty list leaves the RecyclerView with no adapter and nothing shown.
        mServiceProviderBeanList = (List<OperatorBean>) getArguments().getSerializable("qustionType");
        if (mServiceProviderBeanList != null && mServiceProviderBeanList.size() > 0) {
            initRv();
        }
    }

    @Override
    protected void initLayout() {
        // window comes from the base class. It must already exist when this runs, or these calls
        // throw.
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // Full screen width, with height set by content, anchored to the bottom.
        window.setLayout(getResources().getDisplayMetrics().widthPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvChooseQuestionType.setLayoutManager(linearLayoutManager);
        qustionTypeAdapter = new QustionTypeAdapter(mServiceProviderBeanList);
        // Adds a divider in the line colour. The three sizes are 1, 15 and 15 dp, converted to
        // pixels for the current screen density.
        rvChooseQuestionType.addItemDecoration(new SpaceItemGrayDecoration(WonderfulDpPxUtils.dip2px(getContext(), 1), WonderfulDpPxUtils.dip2px(getContext(), 15), WonderfulDpPxUtils.dip2px(getContext(), 15), getContext().getResources().getColor(R.color.line_color)));
        qustionTypeAdapter.bindToRecyclerView(rvChooseQuestionType);
        qustionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no callback set, a tap does nothing and the dialog stays open. Dismissal
                // happens only after the callback has run.
                if (mOnCallback != null) {
                    mOnCallback.toselectType(position);
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public void setOnCallback(ChooseQuestionDialogFragment.OnCallback onCallback) {
        this.mOnCallback = onCallback;
    }

    /**
     * position is the adapter index of the tapped row, counted from 0 in list order.
     */
    public interface OnCallback {
        void toselectType(int position);
    }
}
