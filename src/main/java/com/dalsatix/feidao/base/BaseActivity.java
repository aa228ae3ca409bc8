/*
 * Base screen whose onCreate wraps the subclass layout in a shared title bar layout, binds views
 * and attaches a presenter. Then, depending on the app-wide status, it either runs initView and a
 * posted loadData or restarts the app from MainActivity. Subclasses supply the layout id, the
 * presenter and the two setup hooks. They use the protected helpers for the title bar, a reusable
 * full-screen loading popup with an optional countdown, login checks, runtime permission requests
 * with a settings dialog on denial, and toasts. OkGo requests are cancelled by tag when the
 * loading popup is dismissed, and under the class's simple name when the screen is destroyed,
 * where onDestroy undoes the setup in order.
 */
package com.dalsatix.feidao.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.MainActivity;
import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.ThirdLoginBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.init_interface.RightTitleListener;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;
import com.dalsatix.feidao.utils.ActivityCollection;
import com.dalsatix.feidao.utils.AppStatusManager;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.permission.WonderfulPermissionUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 1.自定义Activity抽取类，封装一些方法
 * 2.销毁时解绑EventBus
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    /**
     * Set to this at the start of onCreate so anonymous listeners and helpers can refer to the
     * screen; it is null before that.
     */
    protected BaseActivity base;
    /**
     * Stays null when the SDK is below 21, when isImmersionBarEnabled returns false, or when setup
     * threw.
     */
    public ImmersionBar immersionBar;
    private Unbinder unbinder;
    protected String TAG = getClass().getSimpleName();
    /**
     * Null when createPresenter returns null; onDestroy checks for that before detaching.
     */
    protected T presenter;	//处理业务
    /**
     * The title bar views are found in initBaseView from the wrapper layout, so the title helpers
     * below work only after onCreate has run that step.
     */
    private RelativeLayout titleToolbar;
    private TextView titleCenter;
    private TextView tvTitleRightText;
    private ImageView imgTitleLeftBtn;
    protected ProgressDialog dialog;
    /**
     * Created on the first displayLoadingPopup call and reused by both overloads afterwards.
     */
    private PopupWindow loadingPopup;    //loading动画
    /**
     * Null until the loading popup is first built; only the countdown writes to it.
     */
    TextView tvInfo;
    /**
     * Only the countdown overload of displayLoadingPopup sets it, and toCancelTimer cancels and
     * clears it.
     */
    protected CountDownTimer timer;  //倒数计时器
    protected int PageType = -1;
    /**
     * Holds only the most recent permission dialog; each showPermissionDialog call replaces it,
     * and the dialog buttons read this field when clicked.
     */
    private AlertDialog permissionDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        base = this;
        //推送统计应用启动
        PushAgent.getInstance(this).onAppStart();
        // Immersion bar setup only runs on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isImmersionBarEnabled()) initImmersionBar();  //状态栏文字变黑色
        }

        // Must run before ButterKnife.bind, because the bound views live in the subclass layout
        // that this step inflates into the content frame.
        initBaseView();  //自定义标题栏
        unbinder = ButterKnife.bind(this);
        // The cast of this to V is unchecked, so nothing here verifies that the subclass
        // implements the presenter's view type.
        if (createPresenter() != null) {
            presenter = createPresenter();           //提供这种方法可以解除耦合
            presenter.attach((V) this);
        }
        //加载界面和数据
        int appStatus = AppStatusManager.getInstance().getAppStatus();
        // A status that is neither force-killed nor normal runs neither branch, so initView and
        // loadData are skipped and the screen is not added to ActivityCollection.
        if (appStatus != CONSTANT_ClASS.STATUS_FORCE_KILLED) { //应用未被回收
            if (appStatus == CONSTANT_ClASS.STATUS_NORMAL) {   //正常
                initApp(savedInstanceState);
            }
        } else {
            restartApp();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        WonderfulLogUtils.d(TAG, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面时长统计， 与MobclickAgent.onResume(this)配对使用
        MobclickAgent.onPause(this);
        WonderfulLogUtils.d(TAG, "onPause");
    }

    /**
     * Registers the screen, builds the views, then posts loadData to the decor view so it runs
     * later on the main thread rather than inside onCreate.
     */
    private void initApp(Bundle savedInstanceState) {
        ActivityCollection.addActivity(base);  //正常登录
        initView();
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }); //单独的构造方法有利于扩展获取数据的时机
    }

    /**
     * Clears the tracked activities and opens MainActivity with key_home_action set to 1. No setup
     * runs for this screen, so it is finished too.
     */
    protected void restartApp() {
        ActivityCollection.finishAll();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(CONSTANT_ClASS.KEY_HOME_ACTION, CONSTANT_ClASS.ACTION_RESTART_APP);
        startActivity(intent);
        finish();
    }

    private void initBaseView() {
        //添加自定义标题栏
        View contentView = LayoutInflater.from(base).inflate(R.layout.actvity_base, null, false);   //contentView加载布局
        titleToolbar = contentView.findViewById(R.id.base_toolbar);
        imgTitleLeftBtn = contentView.findViewById(R.id.imgTitleLeftBtn); //标题栏左边按钮
        titleCenter = contentView.findViewById(R.id.tv_base_title);  //标题栏中间文字
        tvTitleRightText = contentView.findViewById(R.id.tvTitleRightText ); //标题栏右边文字
        FrameLayout contentLayout = contentView.findViewById(R.id.fl_content); //自定义界面布局
        contentLayout.addView(LayoutInflater.from(base).inflate(getLayoutId(), null, false));  //加载自定义界面
        setContentView(contentView);
    }


    /**
     * Returning null leaves presenter null and skips attach.
     */
    protected abstract T createPresenter();

    /**
     * 界面资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 是否启用沉浸式状态栏，子类可重写返回false关闭
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white).init();
        } catch (Exception e) {
            e.printStackTrace();
            immersionBar = null;
        }
    }

    /**
     * 设置标题栏
     * 标题栏中间内容，为空时隐藏标题栏
     */
    protected void setTitleToolbar(String title, boolean showBack) {


        // An empty or null title hides the whole bar; the center text is still set and made
        // visible inside it.
        if (!TextUtils.isEmpty(title)) {
            titleToolbar.setVisibility(View.VISIBLE);
        } else {
            titleToolbar.setVisibility(View.GONE);
        }

        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText(title);
    }

    /**
     * 设置标题栏
     * 标题栏中间内容
     * 是否显示当前标题栏
     * 标题栏右边文字
     */
    protected void setTitleToolbar(String title, boolean showBack, boolean showTitleBar, String rightTitle) {


            // Here bar visibility follows showTitleBar alone, so an empty title with showTitleBar
            // true shows a bar with blank center text.
            if (showTitleBar) {
                titleToolbar.setVisibility(View.VISIBLE);
            } else {
                titleToolbar.setVisibility(View.GONE);
            }


        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText(title);

        // An empty or null rightTitle hides and clears the right text; a listener set through
        // setRightTextListener stays attached.
        if (!TextUtils.isEmpty(rightTitle)) {
            tvTitleRightText.setVisibility(View.VISIBLE);
            tvTitleRightText.setText(rightTitle);
        } else {
            tvTitleRightText.setVisibility(View.GONE);
            tvTitleRightText.setText("");
        }

    }
    /**
     * 设置标题栏左边按钮
     * @param resId 图片
     * @param isShow 是否点击关闭页面
     */
    protected void setToolbarNavigation(int resId, boolean isShow) {
        // With isShow false only the icon changes, and any click listener set earlier stays.
        imgTitleLeftBtn.setImageResource(resId);
        if (isShow) {
            imgTitleLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
    //覆写back事件
    protected void setToolbarNavigation(int resId, boolean isShow, final BackEventListener listener) {
        // The listener runs on each click instead of finish, so it decides whether the screen
        // closes; it must be non-null when isShow is true.
        imgTitleLeftBtn.setImageResource(resId);
        if (isShow) {
            imgTitleLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.backEventer();
                }
            });
        }
    }
    //设置标题栏左边按钮图片
    protected void setToolbarNavigationIcon(int resId) {
        imgTitleLeftBtn.setImageResource(resId);
    }

    /**
     *隐藏标题栏返回按钮
     */
    protected void hideToolBarBackButton(){
        // INVISIBLE keeps the button's space in the title bar, unlike GONE, and its click listener
        // stays set.
        imgTitleLeftBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置标题栏右边文字点击事件
     */
    protected void setRightTextListener(final RightTitleListener rightListener) {
        // Replaces any earlier listener; the right text must be made visible through
        // setTitleToolbar for users to reach it.
        tvTitleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightListener.rightTitleEventer();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The presenter is detached only if one exists and still reports an attached view.
        if (presenter != null && presenter.isViewAttached()) { //和Presenter建立的关系
            presenter.detachView();
        }
        // Cancels OkGo requests tagged with this screen's simple class name, the same string as
        // the default TAG; requests shown with the loading popup under another tag are cancelled
        // through its dismiss listener instead.
        OkGo.getInstance().cancelTag(base.getClass().getSimpleName());
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);  //解绑
        ActivityCollection.removeActivity(this);
        // A loading popup still showing is dismissed, which also cancels its tag's requests.
        hideLoadingPopup();
        super.onDestroy();

        // The countdown is cancelled after super.onDestroy; when the popup was last shown through
        // the countdown overload, hideLoadingPopup above has already done this through the dismiss
        // listener.
        toCancelTimer();
    }

    /**
     * 隐藏Loading动画
     */
    public void hideLoadingPopup() {
        try {
            // Dismissing runs the listener set by the latest displayLoadingPopup call, which
            // cancels that call's tag; any exception from dismiss is ignored.
            if (loadingPopup != null && loadingPopup.isShowing()) {
                loadingPopup.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示Loading动画
     */
    public void displayLoadingPopup(final String tag) {
        // Nothing is shown for a finishing or destroyed screen, since a window cannot be shown
        // there.
        if (judgeActivityEmpty(base)) {
            return;
        }
        // The popup is built once and reused by both overloads. Both look up the info text view
        // when they create it, so the timer overload can use it either way.
        if (loadingPopup == null) {
            View contentView = getLayoutInflater().inflate(R.layout.pop_loading, null);
            tvInfo = contentView.findViewById(R.id.tv_info); //显示提示信息
            loadingPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingPopup.setFocusable(true);
            loadingPopup.setClippingEnabled(false);
            // With focusable set, a background drawable lets the back key dismiss the popup, which
            // runs the dismiss listener and cancels the tag's requests.
            loadingPopup.setBackgroundDrawable(new ColorDrawable());
        }
        try {
            //关闭弹窗时取消对应tag的请求
            loadingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    OkGo.getInstance().cancelTag(tag);
                }
            });
            // The popup matches the parent size in both directions and is focusable, so it covers
            // the screen and takes touches until dismissed.
            loadingPopup.showAtLocation(base.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loading动画
     * tv 显示提示信息
     */
    public void displayLoadingPopup(final String tag, boolean isTimer) {
        if (judgeActivityEmpty(base)) {
            return;
        }
        if (loadingPopup == null) {
            View contentView = getLayoutInflater().inflate(R.layout.pop_loading, null);
            tvInfo = contentView.findViewById(R.id.tv_info); //显示提示信息
            loadingPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingPopup.setFocusable(true);
            loadingPopup.setClippingEnabled(false);
            loadingPopup.setBackgroundDrawable(new ColorDrawable());
        }
        // Without isTimer the popup shows as in the plain overload, except that dismissal also
        // cancels any running countdown.
        if (isTimer){
            // The extra 100 ms makes the first tick show 8 seconds: 8100 / 1000 is 8, while a
            // start of exactly 8000 can tick first at about 7999 ms and show 7. Each later tick
            // then counts down by one second. A countdown still running from an earlier call is
            // stopped first.
            toCancelTimer();
            timer = new CountDownTimer(8100L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks arrive near 8100, 7100 and so on down to 1100 ms, showing 8 down to 1;
                    // with about 100 ms left, less than the interval, no tick follows and onFinish
                    // runs.
                    WonderfulLogUtils.d(tag, "查询中,请等待" + millisUntilFinished / 1000 + "秒");
                    tvInfo.setText("查询中,请等待" + millisUntilFinished / 1000 + "秒");
                    tvInfo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // Only clears the timer; the popup and its last message stay until something
                    // dismisses it.
                    toCancelTimer();


                }
            };
            timer.start();
        }

        try {
            //关闭弹窗时取消计时器和对应tag的请求
            loadingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toCancelTimer();
                    OkGo.getInstance().cancelTag(tag);

                }
            });
            loadingPopup.showAtLocation(base.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // If showing fails, the countdown just started is stopped so it does not keep writing
            // to a popup that is not on screen.
            toCancelTimer();
            e.printStackTrace();
        }
    }

    /**
     * 获得UserBean
     */
    protected UserBean getUserBean() {
        // Reads the user held by the application object, so every screen sees the value last set
        // through setUserBean.
        return MyApp.getApp().getUserBean();
    }

    /**
     * 设置UserBean
     *
     * @param userBean
     */
    protected void setUserBean(UserBean userBean) {
        MyApp.getApp().setUserBean(userBean);
    }

    /**
     * 显示Toast
     *
     * @param id
     */
    public void showToast(int id) {
        // Resolves the string resource first, then shows it like any other message.
        showToast(getString(id));
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        WonderfulToastUtils.showToast(msg);
    }

    /**
     * 判断用户是否已登录
     */
    protected boolean isLogin() {
        return MyApp.getApp().isLogin();
    }

    /**
     * 判断用户是否已登录
     * 若未登录 跳转到登录界面
     */
    protected boolean checkLogin() {
        boolean isLogin = isLogin();
        if (!isLogin) {  //没登录 跳转到登录页面
            // Opens the login screen and returns false at once, without waiting for the login to
            // finish.
            LoginDefaultActivity.actionStartForResult(base);
            return false;
        }
        return true;
    }
    /**
     * 判断Activity 是否为空
     * 若已销毁的结果是true
     * 若没销毁false
     */
    protected boolean judgeActivityEmpty(BaseActivity activity) {
        // A finishing screen counts as gone too, so helpers skip UI work once finish has been
        // called.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * 程序运行时权限的申请
     */
    protected PermissionRequest requestPermission(Activity base, String... group) {
        // The parameter base shadows the field; callers chain onGranted and onDenied on the
        // returned request and then call start.
        return WonderfulPermissionUtils.requestPermission(base, group);
    }
    /**
     * 跳转到相机
     */
    protected void toTakePhotoForPerMission(final File imageFile, final Uri imageUri) {
        // Runtime permissions exist only from API 23; below that the camera permission is granted
        // at install, so the camera starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermission(base, Permission.Group.CAMERA)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            WonderfulPermissionUtils.startCamera(base, imageFile, imageUri);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(@NonNull List<String> permissions) {
                    // The denied permission names pick the dialog text, as the List overload of
                    // showPermissionDialog shows.
                    showPermissionDialog(base, permissions);
                }
            }).start();
        } else {
            WonderfulPermissionUtils.startCamera(base, imageFile, imageUri);
        }
    }
    /**
     * 跳转到相册
     */
    protected void toChooseFromAlbumForPerMission() {
        // Same flow as the camera helper, with the storage group and the album picker.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermission(base,Permission.Group.STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            WonderfulPermissionUtils.chooseFromAlbum(base);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(@NonNull List<String> permissions) {
                    showPermissionDialog(base, permissions);
                }
            }).start();
        } else {
            WonderfulPermissionUtils.chooseFromAlbum(base);
        }
    }

    /**
     * 申请通讯录权限并跳转到通讯录
     */
    protected void toGetPhoneStatePermission(){
        if (Build.VERSION.SDK_INT >= 23) {
            // Requests READ_CONTACTS; granted names are logged before the contacts screen opens,
            // and denied names are logged and passed to the permission dialog.
            requestPermission(base, "android.permission.READ_CONTACTS").onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    for (int i = 0; i <data.size() ; i++) {
                        WonderfulLogUtils.d(TAG, "onGranted permission：" + data.get(i));
                    }
                        WonderfulPermissionUtils.stepToContacts(base);

                }
            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(@NonNull List<String> data) {
                    for (int i = 0; i <data.size() ; i++) {
                        WonderfulLogUtils.d(TAG, "onDenied permission：" + data.get(i));
                    }
                    showPermissionDialog(base, data);
                }
            }).start();
        } else {
            WonderfulPermissionUtils.stepToContacts(base);
        }
    }
    /**
     * 确定申请权限
     * @param permissionType 需要申请的权限
     */
    protected void showPermissionDialog( final Activity activity, int permissionType){
        // A finished or destroyed activity gets no dialog.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The dialog is built on base, while the passed activity only supplies the inflater and,
        // on confirm, the context for opening settings.
        permissionDialog = new AlertDialog.Builder(base,R.style.normal_dialog).create();
        View view ;
        view = activity.getLayoutInflater().inflate(R.layout.dialog_fragment_unified,null);
        TextView tvDialogTitle = view.findViewById(R.id.tv_Dialog_title);
        TextView tvContent = view.findViewById(R.id.tv_Dialog_content);
        TextView tvCale = view.findViewById(R.id.tvCancle);
        TextView tvConfrim = view.findViewById(R.id.tvConfirm);
        tvDialogTitle.setText(R.string.permission_tip);
        tvConfrim.setText(R.string.to_open_permission);
        // For example, 1 shows the camera text, 2 the storage text, and any other number, such as
        // 0, the default text.
        switch (permissionType){
            case 1: //相机权限
                tvContent.setText(R.string.camera_permission);
                break;
            case 2: //存储权限
                tvContent.setText(R.string.storage_permission);
                break;
            default:
                tvContent.setText(R.string.default_permission);
                break;
        }
        permissionDialog.setView(view);
        WonderfulDialogUtils.dialogShow(base, permissionDialog);
        // Not cancelable, so only the two buttons close it; the flag is set after dialogShow.
        permissionDialog.setCancelable(false);
        // 确定
        tvConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到应用详情
                WonderfulPermissionUtils.goPermissions(activity.getApplicationContext());
                // Confirm opens the app's permission settings through the application context,
                // then dismisses whichever dialog permissionDialog holds at click time.
                WonderfulDialogUtils.dialogDissmiss(base, permissionDialog);
            }
        });
        // 撤销
        tvCale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulDialogUtils.dialogDissmiss(base, permissionDialog);
            }
        });
    }
    /**
     * 确定申请权限
     * @param permissionType 需要申请的权限
     */
    public void showPermissionDialog( final Activity activity, List<String> permissionType){
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        permissionDialog = new AlertDialog.Builder(base,R.style.normal_dialog).create();
        View view ;
        view = activity.getLayoutInflater().inflate(R.layout.dialog_fragment_unified,null);
        TextView tvDialogTitle = view.findViewById(R.id.tv_Dialog_title);
        TextView tvContent = view.findViewById(R.id.tv_Dialog_content);
        TextView tvCale = view.findViewById(R.id.tvCancle);
        TextView tvConfrim = view.findViewById(R.id.tvConfirm);
        tvDialogTitle.setText(R.string.permission_tip);
        tvConfrim.setText(R.string.to_open_permission);
        for (String s :
                permissionType) {
            // Each permission overwrites the text, so the last one decides: a list of CAMERA then
            // READ_CONTACTS shows the contacts text, and an empty list leaves the layout's own
            // text.
            switch (s){
                case "android.permission.CAMERA":
                    tvContent.setText(R.string.camera_permission);
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    tvContent.setText(R.string.storage_permission);
                    break;
                case "android.permission.READ_CONTACTS":
                    tvContent.setText(R.string.contact_permission);
                    break;
                default:
                    tvContent.setText(R.string.default_permission);
                    break;
            }
        }
        permissionDialog.setView(view);
        WonderfulDialogUtils.dialogShow(base, permissionDialog);
        permissionDialog.setCancelable(false);
        // 确定
        tvConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到应用详情
                WonderfulPermissionUtils.goPermissions(activity.getApplicationContext());
                WonderfulDialogUtils.dialogDissmiss(base, permissionDialog);
            }
        });
        // 撤销
        tvCale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulDialogUtils.dialogDissmiss(base, permissionDialog);
            }
        });

    }
    /**
     * 销毁定时器
     */
    protected void toCancelTimer(){
        // 取消计时器
        if (timer != null) {
            // Nulling the field makes later calls from onFinish, the dismiss listener or onDestroy
            // do nothing.
            timer.cancel();
            timer = null;
        }
    }
    /**
     * Copies fixed keys from a third-party login result map into a bean; a key absent from the map
     * gives a null field, and expires_in stays a string.
     */
    protected ThirdLoginBean getThirdBean(Map<String, String> result) { //处理第三方登录请求参数类
        ThirdLoginBean thirdBean = new ThirdLoginBean();
        thirdBean.setUid(result.get("uid"));
        thirdBean.setOpenid(result.get("openid"));
        thirdBean.setUnionid(result.get("unionid"));
        thirdBean.setAccess_token(result.get("access_token"));
        thirdBean.setRefresh_token(result.get("refresh_token"));
        thirdBean.setExpires_in(result.get("expires_in"));
        thirdBean.setName(result.get("name"));
        thirdBean.setGender(result.get("gender"));
        thirdBean.setIconurl(result.get("iconurl"));
        return thirdBean;
    }

}
