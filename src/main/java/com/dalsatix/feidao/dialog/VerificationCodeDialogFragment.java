/*
 * A dialog that collects a typed code and passes it to a registered callback only after a consent
 * checkbox is ticked. getInstance stores an integer type in the fragment arguments, and initView
 * reads it back to choose the checkbox label; the same type later chooses the warning toast.
 * Ticking or unticking the checkbox swaps the confirm button's background. Confirming with the box
 * unticked shows a toast and keeps the dialog open; otherwise the callback receives the text and
 * the dialog closes.
 */
package com.dalsatix.feidao.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

public class VerificationCodeDialogFragment extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener{


    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Type 0 picks the first label and warning; any other value picks the second. It stays 0 until
     * initView reads the argument.
     */
    private int type = 0;

    /**
     * 实例化弹框
     */
    public static VerificationCodeDialogFragment getInstance(int type) {
        VerificationCodeDialogFragment dialog = new VerificationCodeDialogFragment();
        Bundle bundle = new Bundle();
        // Keeping the type in the arguments bundle lets it survive the fragment being recreated by
        // the system.
        bundle.putInt("type",type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Touches outside do not close the dialog, but the back key still does.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_verification_code;
    }

    @Override
    protected void initView() {
        // Arguments are set only by getInstance, so the dialog must be created through it.
        type = getArguments().getInt("type");
        if(type==0){
            cbCheck.setText("同意菲岛APP查询SMART话费");
        }else{
            cbCheck.setText("同意菲岛APP查询GLOBE话费");
        }
        // The listener is attached after the label is set, so only later toggles restyle the
        // button; the initial background is whatever the layout gives.
        cbCheck.setOnCheckedChangeListener(this);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                if(!cbCheck.isChecked()){
                    if(type==0){
                        WonderfulToastUtils.showToast("请先同意授权菲岛APP查询SMART话费");
                    }else{
                        WonderfulToastUtils.showToast("请先同意授权菲岛APP查询GLOBE话费");
                    }
                    return;
                }
                // With no callback registered, confirming still closes the dialog, and the entered
                // text is dropped.
                if (mOnCallback !=null){
                    // The text is passed as typed, and may be empty, since nothing here checks it.
                    mOnCallback.toSureCode(etInputCode.getText().toString());
                }
                // The state-loss variant avoids an exception when dismissing after the host has
                // saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            tvSure.setBackground(getResources().getDrawable(R.drawable.shape_bg_theme_22));
        }else{
            tvSure.setBackground(getResources().getDrawable(R.drawable.shape_bg_uncheck_22));
        }
    }

    public interface OnCallback {
        void toSureCode(String text);
    }

    private OnCallback mOnCallback;

    public void setOnCallback(OnCallback callback) {
        this.mOnCallback = callback;
    }
}
