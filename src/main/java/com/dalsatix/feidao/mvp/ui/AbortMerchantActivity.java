/*
 * Shows a form for reporting a merchant, with a type picker filled from a string array, phone and
 * content inputs, an image slot and a submit button. initView copies the bound array into
 * abortTypeList before it builds the picker. The picker's single column and its selection callback
 * therefore index the same list. Clicks arrive through onViewClicked: tapping the type field opens
 * the picker, and the chosen row's text is written back into that field. Submitting shows a
 * success toast.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AbortMerchantActivity extends BaseActivity {

    @BindArray(R.array.array_abort_type)
    String[] array_abort_type;
    @BindView(R.id.tvSelectAbortType)
    TextView tvSelectAbortType;
    @BindView(R.id.etInputPhone)
    EditText etInputPhone;
    @BindView(R.id.etInputAbortContent)
    EditText etInputAbortContent;
    @BindView(R.id.imgAddAbortPic)
    ImageView imgAddAbortPic;
    @BindView(R.id.tvToSubmit)
    TextView tvToSubmit;

    private OptionsPickerView pvOptions;

    /**
     * Same order as array_abort_type, so picker index 0 is the first array entry. The selection
     * callback relies on this to turn options1 back into text.
     */
    private ArrayList<String> abortTypeList = new ArrayList<>();

    private String strAbortContent, strAbortPhone;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AbortMerchantActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_abort_merchant;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.shop_dialog_abort_merchant), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        // Fills the list first so that initOptionPicker hands the picker a populated list when it
        // calls setPicker.
        getOptionData();
        initOptionPicker();
    }

    @Override
    protected void loadData() {
        toGetPhoneCode();
    }

    @OnClick({R.id.tvSelectAbortType, R.id.tvToSubmit, R.id.imgAddAbortPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelectAbortType:
                pvOptions.show();
                break;
            case R.id.imgAddAbortPic:
                break;
            case R.id.tvToSubmit:
                WonderfulToastUtils.showCustomToast(base, getString(R.string.submit_success));
                break;
        }
    }


    /**
     * 条件选择器
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = abortTypeList.get(options1);
                // Only one level is given to setPicker, so only options1 is read. For example,
                // picking the third row gives options1 = 2 and shows abortTypeList.get(2).
                tvSelectAbortType.setText(tx);
            }
        })
                .setTitleText(getString(R.string.select_abort_type))//标题文字
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setTextColorCenter(getResources().getColor(R.color.color_333333)) //设置选中项文字颜色
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Hands the picker the list the callback reads, which keeps displayed rows and looked-up
        // text in step.
        pvOptions.setPicker(abortTypeList);//一级选择器
    }

    private void getOptionData() {
        // Appends every array entry. It runs once, from initView; a second call would put each
        // type in the list twice.
        Collections.addAll(abortTypeList, array_abort_type);
    }


    private void toGetPhoneCode() {

    }

};
