/*
 * Shows the fragment_four layout under a white status bar with dark text, with nothing to set up
 * or load.
 */
package com.dalsatix.feidao.fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BasePresenter;

/**
 * 充值
 */
public class RechargeFragment extends ImmersionFragment {
	@Override
	public void initImmersionBar() {
		ImmersionBar.with(this)
				.statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
				.statusBarColor(R.color.white)
				.init();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_four;
	}

	@Override
	protected BasePresenter createPresenter() {
		// A null presenter is returned, and nothing here calls one.
		return null;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void loadData() {

	}
}
