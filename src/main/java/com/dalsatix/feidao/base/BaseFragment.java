/*
 * Base for fragments that bind views with ButterKnife, pair with an optional presenter and load
 * data lazily. onCreate attaches the presenter, onViewCreated binds, calls initView and tries to
 * load, and setUserVisibleHint tries again, so loadData runs once the view exists and the page is
 * visible. The user, login and permission helpers delegate to the host, which must be a
 * BaseActivity. Two lazily built loading popups cancel OkGo requests by tag when dismissed.
 * Teardown cancels requests tagged with the class name, unregisters EventBus and releases the
 * presenter and bindings.
 */
package com.dalsatix.feidao.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.permission.WonderfulPermissionUtils;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * V is the view type the presenter drives, so each subclass must itself implement V; onCreate
 * casts this to V when attaching.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    /**
     * Stays null when createPresenter returns null, so subclasses must check before use.
     */
    protected T presenter;
    protected View rootView;
    protected CountDownTimer timer;
    /**
     * Message view of loadingTextPopup, looked up only when that popup is first built.
     */
    TextView tvInfo;
    /**
     * 是否已经加载
     */
    protected boolean isLoad = false;
    /**
     * 是否创建
     */
    protected boolean isInit = false;

    /**
     * Set true inside the posted load runnable; once set, tryToLoadData posts no more loads, and
     * nothing in this class clears it, so it outlives onDestroyView.
     */
    protected boolean isNeedLoad = false;

    /**
     * Simple name of the concrete subclass, used as the log tag; onDestroyView cancels OkGo
     * requests under the same name.
     */
    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    /**
     * Same object as this, kept so the anonymous listeners below can reach the fragment rather
     * than themselves.
     */
    private Fragment base;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        base = this;
        // createPresenter runs twice on this path, once for the null test and once for the
        // instance that is kept and attached.
        if (createPresenter() != null) {
            presenter = createPresenter();
            presenter.attach((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager adds the returned view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // isInit must be set before tryToLoadData, whose first check returns early otherwise;
        // initView runs after binding so bound fields are ready there.
        isInit = true;
        initView();
        tryToLoadData();
    }

    /**
     * This can run before the view exists; tryToLoadData then returns on isInit, and onViewCreated
     * tries again once the view is built.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryToLoadData();
    }

    /**
     * Example: created while hidden, nothing happens; then shown, loadData is posted and isLoad
     * set; hidden again, stopLoad runs. After isNeedLoad is set, each later call with the view
     * created takes the stopLoad branch, visible or not.
     */
    private void tryToLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isNeedLoad) {
            // Posting runs loadData later on the UI thread through the view's queue, after the
            // current callback has returned.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    isNeedLoad = true;
                    loadData();
                }
            });
            // Set right away, before the posted runnable runs, so a hide that follows at once
            // still reaches stopLoad.
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * Empty hook for subclasses that pause work when the page is hidden after its load was
     * started.
     */
    protected void stopLoad() {
    }

    @Override
    public void onDestroyView() {
        isInit = false;
        isLoad = false;
        // Only requests tagged with this class's simple name are cancelled; requests under other
        // tags keep running.
        OkGo.getInstance().cancelTag(base.getClass().getSimpleName());//停止此类发出的网络请求
        // Guarded because registration is left to subclasses; this base never registers.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Loading popups still showing are dismissed with the view.
        hideLoadingPopup();
        super.onDestroyView();
    }

    private BaseActivity mBaseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host fails this cast with ClassCastException.
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBaseActivity = null;
    }

    protected BaseActivity getmActivity() {
        return mBaseActivity;
    }

    @Override
    public void onDestroy() {
        // The presenter detaches here rather than in onDestroyView, so it stays attached across
        // view recreation.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        if (null != unbinder)
            unbinder.unbind();
        super.onDestroy();
    }

    /*自己的类中创建*/
    protected abstract int getLayoutId();

    /*自己的类中创建*/
    protected abstract void initView();

    /*自己的类中创建*/
    protected abstract void loadData();

    protected abstract T createPresenter();

    /**
     * Delegates to the host, returning null when there is none or it is finishing.
     */
    protected UserBean getUserBean() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            return ((BaseActivity) getActivity()).getUserBean();
        } else {
            return null;
        }
    }

    protected void setUserBean(UserBean bean) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).setUserBean(bean);
        }
    }


    /**
     * Plain loading overlay used by the no-argument and tag versions of displayLoadingPopup; built
     * once and reused.
     */
    private PopupWindow loadingPopup;
    /**
     * Overlay with a countdown message, used only by the two-argument version.
     */
    private PopupWindow loadingTextPopup;

    /**
     * Dismissing fires each popup's dismiss listener, so this also cancels the tagged requests and
     * the countdown; exceptions from dismissing are ignored.
     */
    public void hideLoadingPopup() {
        try {
            if (loadingPopup != null && loadingPopup.isShowing()) {
                loadingPopup.dismiss();
            }
            if (loadingTextPopup != null && loadingTextPopup.isShowing()) {
                loadingTextPopup.dismiss();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Description: 无超时时间 默认
     */
    public void displayLoadingPopup() {
        if (loadingPopup == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_loading, null);
            // MATCH_PARENT in both directions, so the overlay covers the window.
            // Focusable plus a background drawable lets it take the back key and outside touches.
            loadingPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingPopup.setFocusable(true);
            loadingPopup.setClippingEnabled(false);
            loadingPopup.setBackgroundDrawable(new ColorDrawable());
        }
        try {
            // No host check here: with a null host the call below throws, and the exception is
            // printed and swallowed. A dismiss listener left on the shared popup by the tag
            // version stays, so dismissing after this call still cancels that earlier tag.
            loadingPopup.showAtLocation(mBaseActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Description: 关闭时取消对应tag的网络请求
     */
    public void displayLoadingPopup(final String tag) {
        // Shows nothing when the host is gone or closing.
        if (mBaseActivity != null && !mBaseActivity.isDestroyed() && !mBaseActivity.isFinishing()) {
            if (loadingPopup == null) {
                View view = getLayoutInflater().inflate(R.layout.pop_loading, null);
                loadingPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                loadingPopup.setFocusable(true);
                loadingPopup.setClippingEnabled(false);
                loadingPopup.setBackgroundDrawable(new ColorDrawable());
            }
            try {
                // Replaces any earlier listener, so only the latest tag is cancelled on dismiss,
                // whether by hideLoadingPopup, the back key or an outside touch.
                loadingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        OkGo.getInstance().cancelTag(tag);
                    }
                });
                loadingPopup.showAtLocation(mBaseActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Description: 带有提示消息的倒计时提示框
     */
    public void displayLoadingPopup(final String tag, boolean isTimer) {
        if (mBaseActivity != null && !mBaseActivity.isDestroyed() && !mBaseActivity.isFinishing()) {
            if (loadingTextPopup == null) {
                View view = getLayoutInflater().inflate(R.layout.pop_loading, null);
                // tvInfo is set only here, so it points at this popup's message view for the life
                // of the fragment.
                tvInfo = (TextView) view.findViewById(R.id.tv_info);
                loadingTextPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                loadingTextPopup.setFocusable(true);
                loadingTextPopup.setClippingEnabled(false);
                loadingTextPopup.setBackgroundDrawable(new ColorDrawable());
            }
            if (isTimer) {
                // 8100 ms with 1000 ms ticks. The first tick shows 8100/1000 = 8 seconds and later
                // ticks count down to 1. The spare 100 ms keeps tick delay from making the first
                // value 7. A countdown still running from an earlier call is stopped first.
                toCancelTimer();
                timer = new CountDownTimer(8100, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division floors the remaining milliseconds, so 4950 left shows 4
                        // seconds.
                        tvInfo.setText("查询中,请等待" + millisUntilFinished / 1000 + "秒");
                        tvInfo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        // Only the countdown stops at the end; the popup stays up until dismissed,
                        // still showing the last value.
                        toCancelTimer();
                    }
                };
                timer.start();
            }
            try {
                loadingTextPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The listener is set on every call, so a call with isTimer false still
                        // stops any countdown left running when the popup is dismissed.
                        toCancelTimer();
                        OkGo.getInstance().cancelTag(tag);
                    }
                });
                loadingTextPopup.showAtLocation(mBaseActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                toCancelTimer();
                e.printStackTrace();
            }
        }
    }

    protected void toCancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    protected boolean isLogin() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            return ((BaseActivity) getActivity()).isLogin();
        } else {
            return false;
        }
    }

    protected boolean checkLogin() {
        if (!isLogin()) {
            // The login result comes back to this fragment's onActivityResult with request code
            // BIND_PHONE_SUCCESS; false tells the caller to stop.
            startActivityForResult(new Intent(getmActivity(), LoginDefaultActivity.class),
                    CONSTANT_ClASS.BIND_PHONE_SUCCESS);
            return false;
        }
        return true;
    }

    protected boolean judgeActivityEmpty(Activity activity){
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    protected void showPermissionDialog(Activity activity, int requestCode) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (judgeActivityEmpty(baseActivity))
            return;
        baseActivity.showPermissionDialog(activity,requestCode);
    }

    protected void showPermissionDialog(Activity activity, List<String> list) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (judgeActivityEmpty(baseActivity))
            return;
        baseActivity.showPermissionDialog(activity,list);
    }

    /**
     * Returns null when the host is unusable, so callers must check before chaining.
     */
    protected PermissionRequest requestPermission(Activity activity, String... permissions) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (judgeActivityEmpty(baseActivity))
            return null;
       return baseActivity.requestPermission(activity,permissions);
    }


    /**
     * 获取通讯录权限
     */
    protected void toGetPhoneStatePermission() {
        // Runtime requests apply from Android 6.0 (API 23) on; below that the permission is
        // granted at install and the code goes straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestPermission gives null when the host is not usable; nothing is asked then.
            if (judgeActivityEmpty(getActivity()))
                return;
            requestPermission(base.getActivity(), Manifest.permission.READ_CONTACTS)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            for (int i = 0; i < permissions.size(); i++) {
                                WonderfulLogUtils.d(TAG, "onGranted permission：" + permissions.get(i));
                            }
                            WonderfulPermissionUtils.stepToContacts(base);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(@NonNull List<String> permissions) {
                            for (int i = 0; i < permissions.size(); i++) {
                                WonderfulLogUtils.d(TAG, "onDenied permission：" + permissions.get(i));
                            }
                            // Hands the denied list to the host's dialog through the fragment's
                            // current activity.
                            showPermissionDialog(base.getActivity(), permissions);
                        }
                    })
                    .start();
        } else {
            //6.0以下无需运行时申请权限
            WonderfulPermissionUtils.stepToContacts(base);
        }
    }

}
