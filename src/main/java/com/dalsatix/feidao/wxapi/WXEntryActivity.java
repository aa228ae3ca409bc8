package com.dalsatix.feidao.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @describe function微信登录页面的回调  这里不处理微信登录的回调数据，所以没有什么方法要去处理
 */
public class WXEntryActivity extends WXCallbackActivity {

}
