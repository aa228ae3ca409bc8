/*
 * Shows a general confirm dialog with an optional title, a message and two buttons. getInstance
 * stores the texts in the arguments, initView reads them into fields, and fillWidget copies them
 * into the views. initView must therefore run before fillWidget. If the message contains the user
 * agreement marker, the text between 《 and 》 becomes a tappable link that opens the agreement
 * page. Confirm and cancel each notify their own optional callback and then dismiss.
 */
package com.dalsatix.feidao.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.request.Httpurl;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.web.WebViewActivity;

public class UnifiedDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_Dialog_title)
    TextView tv_Dialog_title;
    @BindView(R.id.tv_Dialog_content)
    TextView tv_Dialog_content;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Separate listeners: confirm reports to mOnCallback and cancel to mOnCancelCallback. Either
     * may be left unset, and neither is kept across re-creation.
     */
    private OnCallback mOnCallback;
    private OnCancelCallback mOnCancelCallback;

    /**
     * Filled from the arguments in initView; any key that was not stored stays null.
     */
    private String strTitle;
    private String strContent;
    private String strBtn_sure;
    private String strBtn_cancel;



    /**
     * Stores only the content, so title and both button texts read back as null in initView.
     */
    public static UnifiedDialogFragment getInstance(String content) {
        UnifiedDialogFragment dialogFragment = new UnifiedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Any argument may be null or empty; fillWidget then hides the title or keeps the layout's
     * button text.
     */
    public static UnifiedDialogFragment getInstance(String title, String content, String btn_sure, String btn_cancel) {
        UnifiedDialogFragment dialogFragment = new UnifiedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("btn_sure", btn_sure);
        bundle.putString("btn_cancel", btn_cancel);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            strTitle = getArguments().getString("title");
            strContent = getArguments().getString("content");
            strBtn_sure = getArguments().getString("btn_sure");
            strBtn_cancel = getArguments().getString("btn_cancel");
        }
    }

    @Override
    protected void fillWidget() {
        //标题处理
        if (!WonderfulStringUtils.isEmpty(strTitle)) {
            // A non-empty title is shown; an empty one hides the title row with GONE, so it takes
            // no space.
            tv_Dialog_title.setText(strTitle);
            tv_Dialog_title.setVisibility(View.VISIBLE);
        } else {//标题没有，则隐藏标题
            tv_Dialog_title.setVisibility(View.GONE);
        }
        //内容处理，内容可能需要分类处理
        if (!WonderfulStringUtils.isEmpty(strContent)) {
            //用户协议跳转
            if (strContent.contains("用户协议") && strContent.indexOf("《") >= 0 && strContent.indexOf("《") < strContent.indexOf("》")) {
                // Reached only when 《 is found and comes before 》. A missing 》 gives indexOf -1,
                // so the check fails and the plain branch is used. Only the first pair of brackets
                // is considered.
                ClickableSpan userAgreement = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the user protocol page in WebViewActivity, using the login_tip_2
                        // string as its title.
                        WebViewActivity.actionStart(getActivity(), Httpurl.getUserProtocolUrl(), getString(R.string.login_tip_2));
                    }
                };
                SpannableString spannableString = new SpannableString(strContent);
                // Only content with the agreement marker and 《 before 》 gets here; other content
                // is shown plain. The click span covers only the text between them, while the
                // colour span also covers the brackets. Example: in "读《用户协议》" the click span
                // is 2 to 6 and the colour span is 1 to 7.
                spannableString.setSpan(userAgreement, strContent.indexOf("《") + 1, strContent.indexOf("》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), strContent.indexOf("《"), strContent.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //连接使有效
                tv_Dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_Dialog_content.setText(spannableString);
            } else {
                // Content without a valid agreement marker is shown as plain text. Empty content
                // leaves whatever text the layout has.
                tv_Dialog_content.setText(strContent);
            }

        }
        //按钮文字
        if (!WonderfulStringUtils.isEmpty(strBtn_sure)) {
            // Empty button texts keep the label defined in the layout.
            tvConfirm.setText(strBtn_sure);
        }

        if (!WonderfulStringUtils.isEmpty(strBtn_cancel)) {
            tvCancle.setText(strBtn_cancel);
        }

    }

    @Override
    protected void loadData() {

    }

    /**
     * Both buttons notify their own callback if set, then dismiss. dismissAllowingStateLoss still
     * closes the dialog after the host's state has been saved.
     */
    @OnClick({R.id.tvCancle, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                if (mOnCancelCallback != null) {
                    mOnCancelCallback.onCancel();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tvConfirm:
                if (mOnCallback != null) {
                    mOnCallback.sure();
                }

                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_unified;
    }


    public void setOnCallback(OnCallback mOnCallback) {
        this.mOnCallback = mOnCallback;
    }

    public void setOnCancelCallback(OnCancelCallback mOnCancelCallback) {
        this.mOnCancelCallback = mOnCancelCallback;
    }

    /**
     * Called on the main thread when confirm is tapped, just before the dialog dismisses.
     */
    public interface OnCallback {
        void sure();
    }

    /**
     * Called on the main thread only when the cancel button is tapped. Closing by back key or
     * outside tap does not reach it.
     */
    public interface OnCancelCallback {
        void onCancel();
    }
}
