/*
 * Base class for dialogs. onCreateView inflates getLayoutId() and binds ButterKnife views.
 * onActivityCreated runs once the dialog has its content: it makes the window background
 * transparent and then calls initLayout, initView, fillWidget and loadData in that order. So all
 * four steps can rely on bound views and a non-null window field. The binding is released in
 * onDestroyView.
 */
package com.dalsatix.feidao.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 对话框基类：加载布局并绑定控件，依次调用 initLayout、initView、fillWidget、loadData
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Assigned in onActivityCreated, so it is null before then; subclasses use it in initLayout to
     * place and size the dialog.
     */
    protected Window window;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 对话框内容已设置，此时可以调整窗口
        window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initLayout();
        initView();
        fillWidget();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 设置窗口位置、大小、动画
     */
    protected abstract void initLayout();

    /**
     * 读取参数、初始化控件
     */
    protected abstract void initView();

    /**
     * 填充控件内容
     */
    protected abstract void fillWidget();

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
