/*
 * Serves three account-editing modes chosen by the "pageType" extra: changing the user name,
 * setting a first login password, and changing an existing password. loadData attaches text
 * watchers that enable the confirm button once the inputs reach a minimum length, then shows the
 * section, title and hints for the mode. A confirm click runs toNext, which validates the inputs
 * and calls the matching presenter request with TAG. The presenter replies through the success and
 * failure callbacks: success updates the cached user, saves it through MyApp, shows a toast and
 * closes the screen, while failure hands the code to WonderfulCodeUtils.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.EditPwdActivityPresenter;
import com.dalsatix.feidao.mvp.view.EditPwdActivityView;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulKeyboardUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

/**
 * 编辑登录密码的 Activity
 * <p>
 * 根据 PageType 判断是设置用户名、设置登录密码还是修改登录密码
 */
public class EditLoginPwdActivity extends BaseActivity<EditPwdActivityView, EditPwdActivityPresenter>
        implements EditPwdActivityView {
    /**
     * User read in setViewVisibleStatus and used only to prefill the user name.
     */
    private UserBean mUserBean;
    /**
     * Set in toNext at confirm time, so getUpdateUserNameSuccess stores the name that was
     * submitted even if the field changed afterwards.
     */
    private String strUserName;
    /**
     * Text of the first and second password fields as read in toNext; they mean new and confirm,
     * or old and new, depending on the page type.
     */
    private String strFirstPwd;
    private String strSecondPwd;
    @BindView(R.id.etInputUserName)
    EditText etInputUserName;
    @BindView(R.id.llEditUserName)
    LinearLayout llEditUserName;
    @BindView(R.id.tvFirstPwdTip)
    TextView tvFirstPwdTip;
    @BindView(R.id.etInputFirstPwd)
    EditText etInputFirstPwd;
    @BindView(R.id.imgFirstPwdVisible)
    ImageView imgFirstPwdVisible;
    @BindView(R.id.tvSecondPwdTip)
    TextView tvSecondPwdTip;
    @BindView(R.id.etInputSecondPwd)
    EditText etInputSecondPwd;
    @BindView(R.id.imgSecondPwdVisible)
    ImageView imgSecondPwdVisible;
    @BindView(R.id.llEditPwd)
    LinearLayout llEditPwd;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * 类型：设置用户名、设置登录密码、修改登录密码
     *
     * @param context  上下文环境
     * @param PageType 33 为设置用户名，34 为设置登录密码，35 为修改登录密码
     */
    public static void actionStart(Context context, int PageType) {
        Intent intent = new Intent(context, EditLoginPwdActivity.class);
        intent.putExtra("pageType", PageType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_login_pwd;
    }

    @Override
    protected void initView() {
        setTitleToolbar("", false);
        // A missing extra gives -1, which matches none of the modes, so no watcher is attached and
        // toNext does nothing.
        PageType = getIntent().getIntExtra("pageType", -1);
        // Appending the page type makes the tag passed with each presenter request differ per
        // mode.
        TAG = TAG + PageType;
    }

    @Override
    protected void loadData() {
        // Watchers are attached before setViewVisibleStatus prefills the user name, so that
        // setText already runs the watcher and sets the confirm button's state for the existing
        // name.
        initTextChangeListener();
        setViewVisibleStatus();
    }

    @Override
    protected EditPwdActivityPresenter createPresenter() {
        return new EditPwdActivityPresenter(this);
    }

    @Override
    public void getSetOriginalPwdSuccess(String message) {
        // 本地化已设置密码
        getUserBean().setHasPwd(1);
        MyApp.getApp().saveCurrentUser();
        WonderfulToastUtils.showToast(R.string.text_success);
        finish();
    }

    @Override
    public void getSetOriginalPwdFailed(int code, String message) {
        // Failures of all three requests go to the same error-code handler and leave the screen
        // open with its input.
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getUpdatePwdSuccess(String message) {
        // 本地化已设置密码
        getUserBean().setHasPwd(1);
        MyApp.getApp().saveCurrentUser();
        WonderfulToastUtils.showToast(R.string.text_success);
        finish();
    }

    @Override
    public void getUpdatePwdFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getUpdateUserNameSuccess(String message) {
        // 本地化用户名为输入用户名
        getUserBean().setUsername(strUserName);
        MyApp.getApp().saveCurrentUser();
        WonderfulToastUtils.showToast(R.string.text_success);
        finish();
    }

    @Override
    public void getUpdateUserNameFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    /**
     * 设置视图的可视状态
     */
    private void setViewVisibleStatus() {
        // Read fresh on each call; when it is null the user name field stays empty.
        mUserBean = getUserBean();
        WonderfulLogUtils.d(TAG, "当前 PageType：" + PageType);

        if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT_USER_NAME) {
            // 更改用户名视图
            setTitleToolbar(getString(R.string.my_info_user), true);
            llEditUserName.setVisibility(View.VISIBLE);
            llEditPwd.setVisibility(View.GONE);

            if (mUserBean != null) {
                etInputUserName.setText(mUserBean.getUsername());
            }
            // Places the cursor after the prefilled name; with no user the length is 0 and the
            // cursor sits at the start.
            etInputUserName.setSelection(etInputUserName.length());
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_ADD_PWD) {
            setTitleToolbar(getString(R.string.set_pwd), true);
            llEditUserName.setVisibility(View.GONE);
            llEditPwd.setVisibility(View.VISIBLE);
            // 设置提示
            tvFirstPwdTip.setText(R.string.input_pwd);
            tvSecondPwdTip.setText(R.string.confirm_pwd);
            etInputFirstPwd.setHint(R.string.please_input_your_pwd);
            etInputSecondPwd.setHint(R.string.please_input_your_pwd_again);
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT_PWD) {
            setTitleToolbar(getString(R.string.edit_pwd), true);
            llEditUserName.setVisibility(View.GONE);
            llEditPwd.setVisibility(View.VISIBLE);
            // 修改密码提示
            tvFirstPwdTip.setText(R.string.old_pwd);
            tvSecondPwdTip.setText(R.string.new_pwd);
            etInputFirstPwd.setHint(R.string.please_input_old_pwd);
            etInputSecondPwd.setHint(R.string.please_input_new_pwd);
        }

        setToolbarNavigation(R.mipmap.back_icon_black, true);
        // Applied to both password fields in every mode, including user name mode, where they are
        // hidden.
        WonderfulKeyboardUtils.setEditTextInhibitInputSpace(etInputFirstPwd, etInputSecondPwd);
    }

    /**
     * 文本输入监听
     */
    private void initTextChangeListener() {
        // Picks the fields to watch and the minimum length for the mode: 4 for a user name and 6
        // for each password field; for any other type nothing is watched and the button state is
        // left alone.
        EditText firstView = null;
        int minLenth = 0;
        // Latest text of the first [0] and second [1] watched field, shared by both watchers so
        // each can test both; an array because the anonymous watchers can capture only final
        // locals.
        final String[] strView = {null, null};
        EditText secondView = null;
        switch (PageType) {
            case CONSTANT_ClASS.PAGE_TYPE_EDIT_USER_NAME:
                firstView = etInputUserName;
                minLenth = 4;
                break;
            case CONSTANT_ClASS.PAGE_TYPE_ADD_PWD:
            case CONSTANT_ClASS.PAGE_TYPE_EDIT_PWD:
                firstView = etInputFirstPwd;
                secondView = etInputSecondPwd;
                minLenth = 6;
                break;
            default:
                break;
        }

        if (firstView != null) {
            final int finalMinLenth = minLenth;
            firstView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    strView[0] = s.toString();

                    // User name mode has a single field measured with getStrlength; the password
                    // modes need both fields non-empty and at least the minimum String length.
                    if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT_USER_NAME) {
                        if (WonderfulStringUtils.isEmpty(strView[0])
                                || WonderfulStringUtils.getStrlength(strView[0]) < finalMinLenth) {
                            tvConfirm.setEnabled(false);
                        } else {
                            tvConfirm.setEnabled(true);
                        }
                    } else {
                        // Same test as in the second watcher, so the button reflects both fields
                        // whichever one was edited last.
                        if (!WonderfulStringUtils.isEmpty(strView[0])
                                && strView[0].length() >= finalMinLenth
                                && !WonderfulStringUtils.isEmpty(strView[1])
                                && strView[1].length() >= finalMinLenth) {
                            tvConfirm.setEnabled(true);
                        } else {
                            tvConfirm.setEnabled(false);
                        }
                    }
                }
            });
        }

        if (secondView != null) {
            final int finalMinLenth = minLenth;
            secondView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    strView[1] = s.toString();

                    // Example: a first field of "abcdef" (6) with a second of "abc" (3) disables
                    // the button; typing three more characters into the second field runs this
                    // watcher, which then enables it.
                    if (!WonderfulStringUtils.isEmpty(strView[0])
                            && strView[0].length() >= finalMinLenth
                            && !WonderfulStringUtils.isEmpty(strView[1])
                            && strView[1].length() >= finalMinLenth) {
                        tvConfirm.setEnabled(true);
                    } else {
                        tvConfirm.setEnabled(false);
                    }
                }
            });
        }
    }

    @OnClick({R.id.imgFirstPwdVisible, R.id.imgSecondPwdVisible, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgFirstPwdVisible:
                // Each eye icon toggles only its own field's visibility.
                WonderfulViewStatusUtils.setPawdIsVisivle(imgFirstPwdVisible, etInputFirstPwd);
                break;
            case R.id.imgSecondPwdVisible:
                WonderfulViewStatusUtils.setPawdIsVisivle(imgSecondPwdVisible, etInputSecondPwd);
                break;
            case R.id.tvConfirm:
                toNext();
                break;
        }
    }

    /**
     * 下一步
     */
    private void toNext() {
        // All three fields are read in every mode, including the hidden ones.
        strUserName = etInputUserName.getText().toString();
        strFirstPwd = etInputFirstPwd.getText().toString();
        strSecondPwd = etInputSecondPwd.getText().toString();

        // In user name mode only emptiness is checked here; the minimum length is enforced only
        // through the button's enabled state.
        if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT_USER_NAME) {
            // 设置或修改用户名
            if (WonderfulStringUtils.isEmpty(strUserName)) {
                WonderfulToastUtils.showToast(R.string.please_input_your_username);
            } else {
                presenter.getUpdateUserName(TAG, strUserName);
            }
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_ADD_PWD) {
            // 设置密码，两次输入须一致
            if (WonderfulStringUtils.isEmpty(strFirstPwd)) {
                WonderfulToastUtils.showToast(R.string.please_input_your_pwd);
            } else if (WonderfulStringUtils.isEmpty(strSecondPwd)) {
                WonderfulToastUtils.showToast(R.string.please_input_your_pwd_again);
            } else if (!TextUtils.equals(strFirstPwd, strSecondPwd)) {
                // Reached when both entries are non-empty but differ; past this check strSecondPwd
                // equals strFirstPwd, so the request below sends the confirmed password.
                WonderfulToastUtils.showToast(R.string.pwd_diff);
            } else {
                // 设置密码
                presenter.getSetOriginalPwd(TAG, strSecondPwd);
            }
        } else if (PageType == CONSTANT_ClASS.PAGE_TYPE_EDIT_PWD) {
            // 修改密码
            if (WonderfulStringUtils.isEmpty(strFirstPwd)) {
                WonderfulToastUtils.showToast(R.string.please_input_old_pwd);
            } else if (WonderfulStringUtils.isEmpty(strSecondPwd)) {
                WonderfulToastUtils.showToast(R.string.please_input_new_pwd);
            } else {
                // Old password first, then new, in the order getUpdatePwd takes them.
                presenter.getUpdatePwd(TAG, strFirstPwd, strSecondPwd);
            }
        }
    }
}
