/*
 * Hosts the three main tabs inside fl_main, chosen through the rg_menu radio group. initFragment
 * creates the fragments once, and the checked-change listener maps a button id to an index into
 * that list. switchFrament adds a fragment the first time it is shown and after that only hides
 * and shows, so each tab keeps its state. Choosing the second tab refreshes the order list.
 * EventBus order events also select that tab. A second Back press within two seconds closes every
 * activity in ActivityCollection, and a restart action in a new intent opens StartActivity.
 */
package com.dalsatix.feidao;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BaseFragment;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.Areas;
import com.dalsatix.feidao.event.PowerOrderEvent;
import com.dalsatix.feidao.event.StepOrderEvent;
import com.dalsatix.feidao.fragment.MineFragment;
import com.dalsatix.feidao.fragment.OneFragment;
import com.dalsatix.feidao.fragment.OrderFragment;
import com.dalsatix.feidao.mvp.presenter.MainActPresenter;
import com.dalsatix.feidao.mvp.view.MainView;
import com.dalsatix.feidao.utils.ActivityCollection;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainView, MainActPresenter> implements MainView {

    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    /**
     * The fragment now showing; it is null before the first switch, so the first switch has
     * nothing to hide.
     */
    private BaseFragment mContent;
    private List<BaseFragment> fragments;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Registers this activity for the two @Subscribe handlers below, which EventBus calls on
        // the main thread.
        EventBus.getDefault().register(this);
        setTitleToolbar("", false);
        // The listener indexes fragments, so the list must exist before any radio button is
        // checked.
        initFragment();
    }

    @Override
    protected MainActPresenter createPresenter() {
        return new MainActPresenter(this);
    }

    @Override
    protected void loadData() {
        rgMenu.setOnCheckedChangeListener(listener);
        // Checking rb_one fires the listener, so OneFragment is added and shown as the first
        // screen.
        rgMenu.check(R.id.rb_one);
        // Asks for the storage permission group. Granting needs no action, and refusal opens the
        // permission dialog listing the denied permissions.
        requestPermission(base, Permission.Group.STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> data) {
                        showPermissionDialog(base, data);
                    }
                }).start();
    }

    @Override
    public void getCountrySuccess(Areas areas) {
        Log.e("zhong", "getCountrySuccess: ");
    }

    @Override
    public void getCountryFailed(int code, String msg) {
        Log.e("zhong", "getCountryFailed: ");
    }

    public void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new OneFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MineFragment());
    }

    /**
     * Turns the checked button into an index into fragments, using the first tab for any unknown
     * id. It then swaps the shown fragment.
     */
    private RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_one:
                    position = POSITION_1;
                    break;
                case R.id.rb_two:
                    position = POSITION_2;

                    // The refresh runs every time tab two is chosen, including when an order event
                    // selects it.
                    if (fragments.get(position) instanceof OrderFragment) {
                        ((OrderFragment) fragments.get(position)).notifyRefesh();
                    }
                    break;
                case R.id.rb_three:
                    position = POSITION_3;
                    break;
                default:
                    position = POSITION_1;
                    break;
            }
            BaseFragment nowFragment = getFragment();
            switchFrament(mContent, nowFragment);
        }
    };
    /**
     * The POSITION constants are indices into fragments, in the order initFragment adds them: 0
     * OneFragment, 1 OrderFragment, 2 MineFragment.
     */
    private int position = POSITION_1;
    private final static int POSITION_1 = 0;
    private final static int POSITION_2 = 1;
    private final static int POSITION_3 = 2;

    private void switchFrament(BaseFragment from, BaseFragment newFragment) {
        // Selecting the tab that is already showing builds no transaction. commitAllowingStateLoss
        // lets the switch go through even after the activity's state has been saved.
        if (from != newFragment) {
            mContent = newFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!newFragment.isAdded()) {    // 第一次添加使用 add
                if (from != null) {
                    transaction.hide(from);
                }
                if (null != newFragment) {
                    transaction.add(R.id.fl_main, newFragment).commitAllowingStateLoss();
                }

            } else {            // 再次切换 show hide
                if (from != null) {
                    transaction.hide(from);
                }
                if (null != newFragment) {
                    transaction.show(newFragment).commitAllowingStateLoss();
                }
            }
        }
    }

    private BaseFragment getFragment() {
        return fragments.get(position);
    }

    /* 上次按返回键的时间 */
    private long lastPressTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0 and falls to the else branch.
        int action = intent.getIntExtra(CONSTANT_ClASS.KEY_HOME_ACTION, 0);
        if (action == CONSTANT_ClASS.ACTION_RESTART_APP) {
            restartApp();
        } else {
            // Replaces the stored intent so that later getIntent calls see this one.
            setIntent(intent);
        }
    }

    @Override
    protected void restartApp() {
        startActivity(new Intent(MainActivity.this, StartActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Example: the first press at time t shows the toast and stores t. A press at t+1500
        // closes everything. A press at t+2500 counts as a first press again. A press at exactly
        // t+2000 passes the outer check but not the inner one, so nothing happens and the stored
        // time is kept.
        if (lastPressTime != 0 && now - lastPressTime <= 2000) {
            if (now - lastPressTime < 2000) {
                ActivityCollection.finishAll();
                super.onBackPressed();
            }
        } else {
            WonderfulToastUtils.showToast(R.string.exit_again);
            lastPressTime = now;
        }
    }

    /**
     * Both order events move the user to the order tab. rgMenu.check fires the listener, so the
     * list is refreshed as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stepOrder(StepOrderEvent stepOrderEvent) {
        rgMenu.check(R.id.rb_two);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void powerOrder(PowerOrderEvent powerOrderEvent) {
        rgMenu.check(R.id.rb_two);
    }

}
