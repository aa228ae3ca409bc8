/*
 * Calls initImmersionBar whenever the fragment becomes visible. That happens in three ways: the
 * view is created while visible, the fragment is shown after being hidden, or it becomes the
 * visible page through setUserVisibleHint. The last two check getView() because they can arrive
 * before the view exists.
 */
package com.dalsatix.feidao.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsatix.feidao.base.BaseFragment;
import com.dalsatix.feidao.base.BasePresenter;

/**
 * 带沉浸式状态栏的Fragment：界面可见时（创建、显示、切换到可见）设置状态栏
 */
public abstract class ImmersionFragment<V, T extends BasePresenter<V>> extends BaseFragment<V, T> {

    /**
     * 初始化沉浸式状态栏
     */
    public abstract void initImmersionBar();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both conditions must hold. A fragment added hidden, or a pager page not in front, waits
        // for one of the other two hooks instead.
        if (!isHidden() && getUserVisibleHint()) {
            setImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            setImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            setImmersionBar();
        }
    }

    private void setImmersionBar() {
        // Exceptions thrown by the subclass setup are printed and swallowed, so a failing status
        // bar setup does not crash the lifecycle callback.
        try {
            initImmersionBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
