/*
 * A settings screen that shows the app's cache size, confirms and clears the cache, and opens the
 * about and user-agreement screens. loadData fills the cache label and attaches a listener to the
 * Wi-Fi download switch. Each tap in onViewClicked records an analytics event before acting.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.request.Httpurl;
import com.dalsatix.feidao.utils.WonderfuCleanCacheUtil;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.web.WebViewActivity;
import com.dalsatix.feidao.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

	@BindView(R.id.swWifiAutoDownload)
	SwitchButton swWifiAutoDownload;
	@BindView(R.id.tv_cache)
	TextView tvCache;
	private UnifiedDialogFragment mUnifiedDialogFragment;

	public static void actionStart(Context context) {
		context.startActivity(new Intent(context, SettingsActivity.class));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_settings;
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initView() {
		setTitleToolbar(getString(R.string.settings), true);
		setToolbarNavigation(R.mipmap.back_icon_black,true);
	}

	@Override
	protected void loadData() {
		// Both cache-size reads are inside the try, so a failure leaves the label unchanged while
		// the switch listener below is still attached.
		try {

			tvCache.setText(WonderfuCleanCacheUtil.getTotalCacheSize(getApplicationContext()));
			WonderfulLogUtils.d(TAG, "缓存大小: " + WonderfuCleanCacheUtil.getTotalCacheSize(getApplicationContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The switch state is only logged; nothing here saves it or changes download behaviour.
		swWifiAutoDownload.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				WonderfulLogUtils.d(TAG, "loadData isChecked："+isChecked);
			}
		});
	}


	/**
	 * 清除缓存的对话框
	 */
	private void isClearCacheDialog() {
		// The dialog has an empty title plus confirm and cancel labels, and setting it not
		// cancelable means only its buttons close it.
		mUnifiedDialogFragment = UnifiedDialogFragment.getInstance("", getString(R.string.sure_to_clear_cache),
				getString(R.string.text_sure), getString(R.string.text_cancel));
		mUnifiedDialogFragment.setCancelable(false);

		mUnifiedDialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
			@Override
			public void sure() {
				// After clearing, the label is set to a fixed zero value instead of measuring the
				// cache again.
				WonderfuCleanCacheUtil.clearAllCache(base);
				tvCache.setText("0 K");
			}
		});
		WonderfulDialogUtils.dialogFragmentShow(base, mUnifiedDialogFragment, "isLogOutDialog");
	}

	@OnClick({R.id.tv_cache, R.id.tv_protocol,R.id.tvAboutUs})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//清除缓存
			case R.id.tv_cache:
				// Each branch sends its analytics event first, so the event is recorded even if
				// the screen it opens fails.
				MobclickAgent.onEvent(this, "set_clearDisk");
				isClearCacheDialog();
				break;
			case R.id.tvAboutUs:
				MobclickAgent.onEvent(this, "set_aboutUs");
				AboutUsActivitry.actionStart(base);
				break;

			//用户协议
			case R.id.tv_protocol:
				MobclickAgent.onEvent(this, "set_UserAgreement");
				WebViewActivity.actionStart(base, Httpurl.getUserProtocolUrl(),getString(R.string.login_tip_2));
				break;
		}
	}

}
