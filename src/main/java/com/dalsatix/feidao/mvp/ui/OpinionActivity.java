package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.mvp.presenter.OpinionActivityPresenter;
import com.dalsatix.feidao.mvp.view.OpinionActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

public class OpinionActivity extends BaseActivity<OpinionActivityView, OpinionActivityPresenter> implements OpinionActivityView {


    @BindView(R.id.et_opinion_advice_content)
    EditText etOpinionAdviceContent;
    @BindView(R.id.et_opinion_advice_phone)
    EditText etOpinionAdvicePhone;
    @BindView(R.id.btn_opinion_submit)
    Button btnOpinionSubmit;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, OpinionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected OpinionActivityPresenter createPresenter() {
        return new OpinionActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_item_feed_back), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void getUploadAdviseSuccess(String result) {
        WonderfulToastUtils.showCustomToast(this,getString(R.string.my_item_opinion_submint_success));
        // The screen closes only after the upload succeeds. On failure the user stays, with the
        // text kept, to try again.
        finish();
    }

    @Override
    public void getUploadAdviseFailed(int code, String message) {
        // Errors go to the shared error-code handler, which decides what to show.
        WonderfulCodeUtils.checkedErrorCode( this, code, message);
    }

    /**
     * The content is checked before the phone, so with both empty only the content hint is shown.
     * The request goes out only when both are non-empty.
     */
    private void toDo() {
        String strOpinionContent = etOpinionAdviceContent.getText().toString();
        String strLeavePhone = etOpinionAdvicePhone.getText().toString();
        if (WonderfulStringUtils.isEmpty(strOpinionContent)) {
            WonderfulToastUtils.showToast(R.string.my_item_opinion_num_hint);
        } else if (WonderfulStringUtils.isEmpty(strLeavePhone)) {
            WonderfulToastUtils.showToast(R.string.my_item_leave_phone_hint);
        } else {
            presenter.getUploadAdvise(TAG, strOpinionContent, strLeavePhone);
        }

    }

    @OnClick(R.id.btn_opinion_submit)
    public void onViewClicked(View view) {
        // Only the submit button is wired here, but the switch on the id allows more views to
        // share this handler.
        switch (view.getId()) {
            case R.id.btn_opinion_submit:
                toDo();
                break;
        }
    }
}
