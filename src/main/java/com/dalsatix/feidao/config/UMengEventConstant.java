/*
 * Holds fixed string keys, one for each screen-and-tap pair that the Javadoc above it names:
 * login, home, order list, profile, payment, binding and settings actions. The code only declares
 * constants and has no logic. Callers refer to a key by its constant name, but only the string
 * value travels anywhere, so the value is the part that matters to whatever receives it. Most
 * values follow a "page_action" shape, and a few add a third segment, as in
 * "home_recharge_flowData". Case differs from key to key ("mine_ComplaintCenter",
 * "orderList_ALLbill"), and string comparison is case-sensitive.
 */
package com.dalsatix.feidao.config;

/**
 * Every member is a public static final String. Each one is a compile-time constant, so the
 * compiler copies its value into every class that uses it. Editing a value therefore needs those
 * callers to be rebuilt too. Keep each value unique, because two constants with one string would
 * be counted as the same event. The constant name does not always match its value: both
 * BINGWECHAT_ constants hold values that start with "bindWeChat_". Any renaming should keep the
 * values that are already in use.
 */
public class UMengEventConstant {

    /**
     * 手机登录页
     * 发送验证码
     */
    public static final String LOGIN_LOGIN = "login_login";

    /**
     * 手机登录页
     * 跳手机密码登录
     */
    public static final String LOGIN_ACCOUNTLOGIN = "login_accountLogin";

    /**
     * 手机登录页
     * 关闭
     */
    public static final String LOGIN_CLOSE = "login_close";

    /**
     * 手机密码登录页
     * 验证码登录
     */
    public static final String LOGIN_PHONECODELOGIN = "login_phoneCodeLogin";
    /**
     * 手机密码登录页
     * 手机号登录
     */
    public static final String LOGIN_PHONEPWLOGIN = "login_phonePwLogin";
    /**
     * 手机密码登录页
     * 注册
     */
    public static final String LOGIN_REGRIST = "login_regrist";
    /**
     * 手机密码登录页
     * 忘记密码
     */
    public static final String LOGIN_FORGETPW = "login_forgetPw";


    /**
     * 首页
     * 手机充值
     */
    public static final String HOME_RECHARGE = "home_recharge";


    /**
     * 充值办理成功页
     * 订单列表
     * 获取当前办理成功充值订单
     */
    public static final String RECHARGE_ORDERLIST = "recharge_orderList";


    /**
     * 个人中心
     * 头像
     */
    public static final String MINE_MINEINFO = "mine_mineInfo";
    /**
     * 客服中心
     */
    public static final String MINE_CUSTOMER = "mine_customer";
    /**
     * 常见问题
     */
    public static final String MINE_PROBLEM = "mine_problem";
    /**
     * 设置
     */
    public static final String MINE_SET = "mine_set";
    /**
     * 投诉中心
     */
    public static final String MINE_COMPLAINTCENTER = "mine_ComplaintCenter";


    /**
     * 公告
     * 点击公告
     */
    public static final String HOME_NOTICE = "home_Notice";


    /**
     * 个人信息页
     * 用户名
     */
    public static final String MINEINFO_USERNAME = "mineInfo_userName";
    /**
     * 个人信息页
     * 手机号
     */
    public static final String MINEINFO_PHONE = "mineInfo_phone";
    /**
     * 个人信息页
     * 绑定微信账号
     */
    public static final String MINEINFO_WECHATACCOUNT = "mineInfo_wechatAccount";
    /**
     * 个人信息页
     * 用电账户
     */
    public static final String MINEINFO_ELECTRICITYACCOUNT = "mineInfo_ElectricityAccount";
    /**
     * 个人信息页
     * 登录密码
     */
    public static final String MINEINFO_PASSWORD = "mineInfo_password";
    /**
     * 个人信息页
     * 头像
     */
    public static final String MINEINFO_AVATAR = "mineInfo_Avatar";


    /**
     * 个人信息页
     * 未绑定点击可跳转
     */
    public static final String MINEINFO_NOBINDWECHATACCOUNT = "mineInfo_noBindwechatAccount";


    /**
     * 订单列表页
     * 全部账单
     */
    public static final String ORDERLIST_ALLBILL = "orderList_ALLbill";
    /**
     * 订单列表页
     * 电费账单
     */
    public static final String ORDERLIST_ELECTRICITYBILL = "orderList_Electricitybill";
    /**
     * 订单列表页
     * 流量充值账单
     */
    public static final String ORDERLIST_FLOWDATABILL = "orderList_flowDatabill";
    /**
     * 订单列表页
     * 话费账单
     */
    public static final String ORDERLIST_PHONEBILL = "orderList_phonebill";
    /**
     * 订单列表页
     * 宽带账单
     */
    public static final String ORDERLIST_INTERNETBILL = "orderList_internetbill";
    /**
     * 订单列表页
     * 后付费账单
     */
    public static final String ORDERLIST_POSTPAIDBILL = "orderList_postpaidbill";
    /**
     * 订单列表页
     * 水费账单
     */
    public static final String ORDERLIST_WATERBILL = "orderList_waterbill";
    /**
     * 订单列表页
     * 待支付状态下的订单
     * 点击去支付按钮
     */
    public static final String ORDERLIST_PAYORDER = "orderList_payOrder";


    /**
     * 首页
     * 电费缴费
     */
    public static final String HOME_ELECTRICITYBILL = "home_electricityBill";
    /**
     * 首页
     * 宽带缴费
     */
    public static final String HOME_INTERNETFEES = "home_internetfees";
    /**
     * 首页
     * 水费缴费
     */
    public static final String HOME_WATERBILL = "home_waterbill";
    /**
     * 首页
     * 流量充值
     */
    public static final String HOME_RECHARGE_FLOWDATA = "home_recharge_flowData";
    /**
     * 首页
     * 话费充值
     */
    public static final String HOME_RECHARGE_PHONE = "home_recharge_phone";
    /**
     * 首页
     * 后付费充值
     */
    public static final String HOME_POSTPAID = "home_postpaid";


    /**
     * 缴费电费账单页
     * 创建缴费１１位电费订单
     */
    public static final String PAYELECTRICITYBILL_CREATEORDER = "payelectricitybill_CreateOrder";

    /**
     * 缴费宽带账单页
     * 创建缴费１１位宽带订单
     */
    public static final String PAYINTERINTBILL_CREATEORDER = "payinterintbill_CreateOrder";

    /**
     * 缴费水费账单页
     * 创建缴费12位水费订单
     */
    public static final String PAYWATERBILL_CREATEORDER = "paywaterbill_CreateOrder";

    /**
     * 电费缴费
     */
    public static final String RECHARGE_ELECTRICITYBILL = "recharge_electricityBill";
    /**
     * 宽带缴费
     */
    public static final String RECHARGE_INTERNETFEES = "recharge_internetfees";
    /**
     * 水费缴费
     */
    public static final String RECHARGE_WATERBILL = "recharge_waterbill";
    /**
     * 流量充值
     */
    public static final String RECHARGE_RECHARGE_FLOWDATA = "recharge_recharge_flowData";
    /**
     * 话费充值
     */
    public static final String RECHARGE_RECHARGE_PHONE = "recharge_recharge_phone";
    /**
     * 后付费充值
     */
    public static final String RECHARGE_RECHARGE_POSTPAID = "recharge_recharge_postpaid";


    /**
     * 微信绑定页
     * 近期充值过手机号跳转
     */
    public static final String BINGWECHAT_JUMP = "bindWeChat_jump";

    /**
     * 微信绑定页
     * 点击绑定微信账号
     */
    public static final String BINGWECHAT_BIND = "bindWeChat_bind";


    /**
     * 设置
     * 关于我们
     */
    public static final String SET_ABOUTUS = "set_aboutUs";
    /**
     * 设置
     * 清理缓存
     */
    public static final String SET_CLEARDISK = "set_clearDisk";
    /**
     * 设置
     * 用户协议
     */
    public static final String SET_USERAGREEMENT = "set_UserAgreement";


}
