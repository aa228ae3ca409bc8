/*
 * Builds the full address of every server endpoint by joining the configured base address with a
 * fixed relative path. Each getter calls host() anew, so nothing is cached and a change to the
 * resource takes effect on the next call. The join is plain concatenation with no separator, so
 * server_url has to end with a slash; with a base of X/, getLoginUrl gives X/api/user/login. Paths
 * group by their first segment after api/: common, home, help, feedback, file, user, sms, notify,
 * recharge, phone, order, pay and power.
 */
package com.dalsatix.feidao.request;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;

/**
 * 接口地址。服务器地址取自资源 server_url（values/config.xml），各接口的路径拼在其后。
 */
public class Httpurl {

    /**
     * Resolves the string through the application object from MyApp.getApp(), so it needs no
     * activity context of its own.
     */
    private static String host() {
        return MyApp.getApp().getString(R.string.server_url);
    }

    /** 用户协议页面 */
    public static String getUserProtocolUrl() {
        // The only path under page/ instead of api/.
        return host() + "page/protocol.html";
    }

    /** 国家及区号 */
    public static String getCountryUrl() {
        return host() + "api/common/country";
    }

    /** 客服账号 */
    public static String getServiceUrl() {
        return host() + "api/common/service";
    }

    /** 版本信息 */
    public static String getVersion() {
        return host() + "api/common/version";
    }

    /** 首页轮播图 */
    public static String getBannerUrl() {
        return host() + "api/home/banner";
    }

    /** 常见问题 */
    public static String getQuestion() {
        return host() + "api/help/question";
    }

    /** 意见反馈 */
    public static String getUploadAdviseUrl() {
        return host() + "api/feedback/add";
    }

    /** 上传图片 */
    public static String getUploadPicUrl() {
        return host() + "api/file/upload";
    }

    /** 账号登录（JSON） */
    public static String getLoginAccountUrl() {
        return host() + "api/user/loginAccount";
    }

    /** 登录（密码、验证码、三方） */
    public static String getLoginUrl() {
        return host() + "api/user/login";
    }

    /** 注册（JSON） */
    public static String getRegisterUrl() {
        return host() + "api/user/register";
    }

    /** 用户信息 */
    public static String getUserInfoUrl() {
        return host() + "api/user/info";
    }

    /** 手机号是否已注册 */
    public static String getCheckMobileUrl() {
        return host() + "api/user/checkMobile";
    }

    /** 发送登录验证码 */
    public static String getSendCodeUrl() {
        // Ordinary login codes use send; codes for binding a phone to a third-party login use the
        // separate sendThird path below.
        return host() + "api/sms/send";
    }

    /** 三方登录绑定手机号发送验证码 */
    public static String getThirdSendPhoneCodeUrl() {
        return host() + "api/sms/sendThird";
    }

    /** 三方账号是否已注册 */
    public static String getJudgeThirdAccountUrl() {
        // The three third-party paths share the user/third/ prefix: judge, bind and unbind.
        return host() + "api/user/third/judge";
    }

    /** 绑定三方账号 */
    public static String getBindThirdUrl() {
        return host() + "api/user/third/bind";
    }

    /** 解绑三方账号 */
    public static String getUnBindThirdUrl() {
        return host() + "api/user/third/unbind";
    }

    /** 绑定手机号 */
    public static String getReBindPhoneUrl() {
        return host() + "api/user/rebind";
    }

    /** 换绑手机 第一步 旧手机发送验证码 */
    public static String getReBindPhoneSendOldCodeUrl() {
        // Rebinding takes four calls under user/rebind/: sendOldCode, then confirmOld, then
        // sendNewCode, then confirmNew. The getters are listed in a different order than the steps
        // run.
        return host() + "api/user/rebind/sendOldCode";
    }

    /** 换绑手机 第二步 新手机发送验证码 */
    public static String getReBindPhoneSendNewCodeUrl() {
        return host() + "api/user/rebind/sendNewCode";
    }

    /** 换绑手机 第一步 验证旧手机 */
    public static String getReBindPhoneConfirmOldPhoneUrl() {
        return host() + "api/user/rebind/confirmOld";
    }

    /** 换绑手机 第二步 验证新手机 */
    public static String getReBindPhoneConfirmNewPhoneUrl() {
        return host() + "api/user/rebind/confirmNew";
    }

    /** 设置密码 */
    public static String getSetOriginalPwdUrl() {
        return host() + "api/user/pwd/set";
    }

    /** 修改密码 */
    public static String getUpdatePwdUrl() {
        return host() + "api/user/pwd/update";
    }

    /** 找回密码 发送验证码 */
    public static String getFindPwdSendOldCodeUrl() {
        // Finding a password takes three calls under pwd/find/: sendCode, then checkCode through
        // getAuthCodeUrl, then set.
        return host() + "api/user/pwd/find/sendCode";
    }

    /** 找回密码 校验验证码 */
    public static String getAuthCodeUrl() {
        return host() + "api/user/pwd/find/checkCode";
    }

    /** 找回密码 设置新密码 */
    public static String getFindPwdSetPwdUrl() {
        return host() + "api/user/pwd/find/set";
    }

    /** 修改用户名 */
    public static String getUpdateUserNameUrl() {
        return host() + "api/user/username";
    }

    /** 修改头像 */
    public static String getUploadAvatarUrl() {
        return host() + "api/user/avatar";
    }

    /** 推送设备号 */
    public static String updateDeviceToken() {
        // This getter and the three notify getters drop the get prefix but build addresses the
        // same way.
        return host() + "api/user/deviceToken";
    }

    /** 未读消息数 */
    public static String countNotifyNum() {
        return host() + "api/notify/count";
    }

    /** 消息列表 */
    public static String messageList() {
        return host() + "api/notify/list";
    }

    /** 消息设为已读 */
    public static String updateToRead() {
        return host() + "api/notify/read";
    }

    /** 充值套餐 */
    public static String getComboListUrl() {
        return host() + "api/recharge/combo";
    }

    /** 运营商 */
    public static String getOperator() {
        return host() + "api/recharge/operator";
    }

    /** 手续费 */
    public static String getPoundageUrl() {
        return host() + "api/recharge/poundage";
    }

    /** 我的话费余额 */
    public static String getPhoneDataUrl() {
        // Both balance lookups come in pairs: a base path and the same path with /auth appended
        // for the code check.
        return host() + "api/phone/balance";
    }

    /** 我的话费余额 验证码认证 */
    public static String getPhoneDataAuthUrl() {
        return host() + "api/phone/balance/auth";
    }

    /** 号码余额查询 */
    public static String getPhoneDataNewUrl() {
        return host() + "api/phone/query";
    }

    /** 号码余额查询 验证码认证 */
    public static String getPhoneAuthNewUrl() {
        return host() + "api/phone/query/auth";
    }

    /** 创建订单 */
    public static String getCreateOrderUrl() {
        return host() + "api/order/create";
    }

    /** 订单列表 */
    public static String getOrderListUrl() {
        return host() + "api/order/list";
    }

    /** 订单详情 */
    public static String getOrderDetailUrl() {
        return host() + "api/order/detail";
    }

    /** 关闭推送账单 */
    public static String getCloseOrderUrl() {
        return host() + "api/order/close";
    }

    /** 推送电费账单下单 */
    public static String getCreatePowerOrderUrl() {
        // Power bills use their own create path under order/power, separate from the general order
        // create.
        return host() + "api/order/power/create";
    }

    /** 支付宝下单 */
    public static String getAliPayOrderUrl() {
        // Each payment channel has an order path and a query path, under pay/ali and pay/wx.
        return host() + "api/pay/ali/order";
    }

    /** 支付宝支付结果查询 */
    public static String getAliOrderQueryUrl() {
        return host() + "api/pay/ali/query";
    }

    /** 微信下单 */
    public static String getWXOrderUrl() {
        return host() + "api/pay/wx/order";
    }

    /** 微信支付结果查询 */
    public static String getWXOrderQueryUrl() {
        return host() + "api/pay/wx/query";
    }

    /** 已绑定电费账户 */
    public static String getBindAccountByUserId() {
        return host() + "api/power/account/list";
    }

    /** 未绑定电费账户提示 */
    public static String getUnBindAccountByUserId() {
        return host() + "api/power/account/unbound";
    }

    /** 未绑定提示已读 */
    public static String updateBindPowerAccount() {
        return host() + "api/power/account/tipRead";
    }

    /** 删除电费账户 */
    public static String deleteById() {
        // Despite their generic names, deleteById, getByAccount and save all address power
        // accounts.
        return host() + "api/power/account/delete";
    }

    /** 按户号查询 */
    public static String getByAccount() {
        return host() + "api/power/account/byAccount";
    }

    /** 绑定电费账户 */
    public static String save() {
        return host() + "api/power/account/save";
    }

    /** 该账单的户号是否已绑定 */
    public static String checkIsBindAccount() {
        return host() + "api/power/account/check";
    }
}
