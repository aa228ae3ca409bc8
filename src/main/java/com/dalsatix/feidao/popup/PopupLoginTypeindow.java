/*
 * Shows a full-screen popup that lets the user pick one of two login modes and reports the pick.
 * initView inflates pop_login and wires the two option views so that a tap sends "code" or "pwd"
 * to the callback and then closes the popup. It also wires view_outter so that a tap closes the
 * popup without reporting anything. The callback field is read at tap time, so it can be set at
 * any point before a tap; while it is unset, a tap only closes the popup.
 */
package com.dalsatix.feidao.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatix.feidao.R;

/**
 * 类名: 登录方式的弹出窗口
 */

public class PopupLoginTypeindow extends PopupWindow {
    private TextView mCodeLogin;
    private TextView mPwdLogin;
    private View mMenuView;
    /**
     * Optional receiver of the picked mode; both option listeners check it for null before calling
     * it.
     */
    private SelectLoginTypeCallBack mSelectLoginTypeCallBack;

    public void setmSelectLoginTypeCallBack(SelectLoginTypeCallBack mSelectLoginTypeCallBack) {
        this.mSelectLoginTypeCallBack = mSelectLoginTypeCallBack;
    }

    private Context context;
    private WindowManager.LayoutParams lp;
    private Window window;

    public PopupLoginTypeindow(Context context, Window window) {
        this.context = context;
        this.window = window;
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //指定 根布局
        mMenuView = inflater.inflate(R.layout.pop_login, null);
        //初始化组件
        mCodeLogin = (TextView) mMenuView.findViewById(R.id.tv_code);
        mPwdLogin = (TextView) mMenuView.findViewById(R.id.tv_pwd);

        mCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss(), so the caller gets the type while the popup
                // is still showing.
                if (mSelectLoginTypeCallBack != null) mSelectLoginTypeCallBack.selectLoginType("code");
                dismiss();
            }
        });
        mPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectLoginTypeCallBack != null) mSelectLoginTypeCallBack.selectLoginType("pwd");
                dismiss();
            }
        });

        // A tap here closes the popup without any callback, so the caller gets no result when the
        // user leaves this way.
        mMenuView.findViewById(R.id.view_outter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //指定 根布局
        this.setContentView(mMenuView);
        //指定 宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //指定 是否可走焦点
        this.setFocusable(true);
        //指定 外部是否可以点击
        this.setOutsideTouchable(true);

        //指定动画
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
    }


    /**
     * The caller implements this; type is always one of the two literals set in initView, "code"
     * or "pwd".
     */
    public interface SelectLoginTypeCallBack {
        public void selectLoginType(String type);
    }
}
