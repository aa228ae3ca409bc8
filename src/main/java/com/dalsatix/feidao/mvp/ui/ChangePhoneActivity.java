/*
 * Changes the user's phone number in two steps, both shown by this activity. It is first started
 * with PAGE_TYPE_INPUT_OLD_CODE to verify the current number, then again with
 * PAGE_TYPE_INPUT_NEW_CODE to enter the new one. initView reads the page type and the user's area
 * code. setViewVisibleStatus, called from loadData, reads userBean and strAreaCode, so it depends
 * on initView having run first. The area picker reports back through onActivityResult, and sending
 * a code starts a 60-second countdown on the code button. Confirming goes to the presenter; its
 * success callbacks either reopen this activity for the new-number step or save the new number and
 * finish.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.ChangePhoneActivityPresenter;
import com.dalsatix.feidao.mvp.view.ChangePhoneActivityView;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulKeyboardUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.sahooz.library.Country;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 更换手机号码页面
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhoneActivityView, ChangePhoneActivityPresenter> implements ChangePhoneActivityView {
    @BindView(R.id.etNewPhone)
    ClearAndBanEmojiEditText etNewPhone;
    @BindView(R.id.tvGetPhoneCode)
    TextView tvGetPhoneCode;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.etPhoneCode)
    ClearAndBanEmojiEditText etPhoneCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Area code without a leading plus sign. It is set in initView, replaced by a picker result,
     * sent with every presenter call and saved when the new number is confirmed.
     */
    private String strAreaCode;
    /**
     * Refreshed from etNewPhone whenever a code is requested or confirm is tapped;
     * getReBindPhoneConfirmNewPhoneSuccess saves whatever it holds at that moment.
     */
    private String strPhone;
    private String strPhoneCode;
    private UserBean userBean;

    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;
    /**
     * Filled once in initView, only to look up the display name for the starting area code.
     */
    private ArrayList<Country> allCountries = new ArrayList<>();

    /**
     * The page type travels as an int extra; initView reads it with -1 as the default when it is
     * missing.
     */
    public static void actionStart(Context context, int pageType) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);

        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        initTextChangeListener();

        setViewVisibleStatus();
    }

    //根据页面类型设置控件状态
    private void setViewVisibleStatus() {
        WonderfulLogUtils.d(TAG, "当前 PageType：" + PageType);

        // Old-number step: the saved number is shown and locked, so codes are requested for and
        // checked against the current number. Focus goes to the code field, the only input left to
        // fill.
        if (PageType == CONSTANT_ClASS.PAGE_TYPE_INPUT_OLD_CODE) {
            WonderfulKeyboardUtils.getFocus(etPhoneCode);

            tvArea.setTextColor(getResources().getColor(R.color.color_999999));

            strPhone = userBean.getMobileNo();
            // Shows the area code without the plus sign that onActivityResult adds after a picker
            // selection.
            tvAreaCode.setText(strAreaCode);
            etNewPhone.setText(strPhone);

            WonderfulViewStatusUtils.setEnable_False(tvArea, etNewPhone);

            tvConfirm.setText(R.string.text_next);
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_INPUT_NEW_CODE) {
            tvArea.setTextColor(getResources().getColor(R.color.theme_color));
            tvArea.setText(tvArea.getText().toString());
            tvAreaCode.setText(strAreaCode);
            etNewPhone.setText("");

            WonderfulViewStatusUtils.setEnable_True(tvArea, etNewPhone);

            tvConfirm.setText(R.string.text_sure);
        }
    }

    /**
     * Both watchers share strView, index 0 holding the phone text and index 1 the code text, so
     * either one can check the combined rule. Confirm is enabled only when the phone has at least
     * 10 characters and the code is non-empty. For example, a 9-digit phone with code "1234"
     * leaves it disabled, and typing a tenth digit enables it. loadData installs these watchers
     * before setViewVisibleStatus fills etNewPhone, so in the old-number step the saved number is
     * recorded in strView[0].
     */
    private void initTextChangeListener() {
        TextView etPhone = etNewPhone;
        TextView etCode = etPhoneCode;
        // An array rather than two locals, because the anonymous watchers may only capture
        // effectively final variables but must update the shared text.
        final String[] strView = {null, null};

        if (etPhone != null) {
            etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);

                    strView[0] = s.toString();

                    if (!WonderfulStringUtils.isEmpty(strView[0]) && strView[0].length() >= 10 && !WonderfulStringUtils.isEmpty(strView[1])) {
                        tvConfirm.setEnabled(true);
                    } else {
                        tvConfirm.setEnabled(false);
                    }
                }
            });
        }

        if (etCode != null) {
            etCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);

                    strView[1] = s.toString();

                    if (!WonderfulStringUtils.isEmpty(strView[0]) && strView[0].length() >= 10 && !WonderfulStringUtils.isEmpty(strView[1])) {
                        tvConfirm.setEnabled(true);
                    } else {
                        tvConfirm.setEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {
        userBean = getUserBean();
        PageType = getIntent().getIntExtra("pageType", -1);
        // Appending the page type gives the two steps different tags in their logs and in the tag
        // passed to presenter calls.
        TAG = TAG + PageType;

        setTitleToolbar(getString(R.string.change_phone), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);

        // Falls back to a fixed code when the user has none; unless the picker is used, that value
        // is what gets sent and saved.
        strAreaCode = TextUtils.isEmpty(userBean.getAreaCode()) ? "63" : userBean.getAreaCode();

        allCountries.addAll(Country.getAll(this, null));

        //设置区号中文名称
        if (!WonderfulStringUtils.isEmpty(strAreaCode) && allCountries.size() > 0) {
            for (int i = 0; i < allCountries.size(); i++) {
                if (strAreaCode.equals(String.valueOf(allCountries.get(i).code))) {
                    tvArea.setText(allCountries.get(i).name);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected ChangePhoneActivityPresenter createPresenter() {
        return new ChangePhoneActivityPresenter(this);
    }

    @Override
    public void getReBindPhoneSendOldCodeSuccess(String message) {
        WonderfulToastUtils.showToast(message);
        // 60 * 1000 = 60000 ms, a one-minute countdown at one-second ticks.
        fillCodeView(60 * 1000);
    }

    @Override
    public void getReBindPhoneSendOldCodeFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    public void getReBindPhoneSendNewCodeSuccess(String message) {
        WonderfulToastUtils.showToast(message);
        fillCodeView(60 * 1000);
    }

    @Override
    public void getReBindPhoneSendNewCodeFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    public void getReBindPhoneConfirmOldPhoneSuccess(String message) {
        // Starts a fresh instance for the new-number step and finishes this one, so leaving the
        // new step does not return to the verified old step.
        actionStart(base, CONSTANT_ClASS.PAGE_TYPE_INPUT_NEW_CODE);

        finish();
    }

    @Override
    public void getReBindPhoneConfirmOldPhoneFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    public void getReBindPhoneConfirmNewPhoneSuccess(String message) {
        // Updates and saves the local user, the stored login phone and a LoginNotifyBean event
        // only after the server confirms the change, using the number and area code that were just
        // sent.
        getUserBean().setMobileNo(strPhone);
        getUserBean().setAreaCode(strAreaCode);
        MyApp.getApp().saveCurrentUser();

        SharedPreferenceInstance.getInstance().saveLoginPhone(strPhone);

        EventBus.getDefault().post(new LoginNotifyBean());

        WonderfulToastUtils.showToast(R.string.rebind_success);

        finish();
    }

    @Override
    public void getReBindPhoneConfirmNewPhoneFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    /**
     * Checks area code, then phone, then code, and toasts only the first one missing. A page type
     * matching neither step sends nothing.
     */
    private void toNext() {
        strPhone = etNewPhone.getText().toString();
        strPhoneCode = etPhoneCode.getText().toString();

        if (WonderfulStringUtils.isEmpty(strAreaCode)) {
            WonderfulToastUtils.showToast(R.string.please_select_area_code);
        } else if (WonderfulStringUtils.isEmpty(strPhone)) {
            WonderfulToastUtils.showToast(R.string.please_input_phone);
        } else if (WonderfulStringUtils.isEmpty(strPhoneCode)) {
            WonderfulToastUtils.showToast(R.string.please_input_code);
        } else {
            if (PageType == CONSTANT_ClASS.PAGE_TYPE_INPUT_OLD_CODE) {
                presenter.getReBindPhoneConfirmOldPhone(TAG, strAreaCode, strPhone, strPhoneCode);
            } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_INPUT_NEW_CODE) {
                presenter.getReBindPhoneConfirmNewPhone(TAG, strAreaCode, strPhone, strPhoneCode);
            }
        }
    }

    @OnClick({R.id.tvArea, R.id.tvGetPhoneCode, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvArea:
                GetPhoneAreaActivity.actionStart(this);
                break;
            case R.id.tvGetPhoneCode:
                // The number is read from the field but not checked here before the code request
                // is sent.
                strPhone = etNewPhone.getText().toString();

                if (PageType == CONSTANT_ClASS.PAGE_TYPE_INPUT_OLD_CODE) {
                    presenter.getReBindPhoneSendOldCode(TAG, strAreaCode, strPhone);
                } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_INPUT_NEW_CODE) {
                    presenter.getReBindPhoneSendNewCode(TAG, strAreaCode, strPhone);
                }
                break;
            case R.id.tvConfirm:
                toNext();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the picker to return a JSON string under "country"; if Country.fromJson yields
        // null, the previous area code and labels stay.
        if (requestCode == CONSTANT_ClASS.SELECT_AREA_CODE && resultCode == Activity.RESULT_OK) {
            Country selectCountry = Country.fromJson(data.getStringExtra("country"));

            if (selectCountry != null) {
                strAreaCode = String.valueOf(selectCountry.code);
                tvAreaCode.setText("+" + strAreaCode);

                tvArea.setText(selectCountry.name + " >");
            }
        }
    }

    //倒计时
    private void fillCodeView(long time) {
        // The first label is fixed at "60" whatever time is passed in, until the first tick
        // replaces it.
        tvGetPhoneCode.setText(getString(R.string.get_code_after_minute, "60"));
        WonderfulLogUtils.d(TAG, "time  " + time);

        // Cancels any earlier countdown so two timers never write to the button at once.
        toCancelTimer();

        // Ticks every 1000 ms, and millisUntilFinished / 1000 truncates, so 59999 ms shows as 59.
        // The button is disabled on each tick rather than before start.
        timer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                WonderfulLogUtils.d(TAG, "fillCodeView" + " millisUntilFinished  " + millisUntilFinished);
                WonderfulLogUtils.d(TAG, "fillCodeView" + " millisUntilFinished  " + (millisUntilFinished / 1000));

                tvGetPhoneCode.setText(getString(R.string.get_code_after_minute, (millisUntilFinished / 1000) + ""));
                tvGetPhoneCode.setEnabled(false);
            }

            // Re-enables the button and shows the retry text so a new code can be requested.
            public void onFinish() {
                tvGetPhoneCode.setText(R.string.code_retry_get_phone_code);
                tvGetPhoneCode.setEnabled(true);
                toCancelTimer();
            }
        };

        timer.start();
    }
}
