/*
 * Holds app-wide constants: numeric request, page, login, charge and status codes, string keys,
 * Chinese labels and a storage path. All but Qr_Code_PATH are compile-time constants, so Java
 * copies their values into the classes that use them, and a changed value needs those classes
 * rebuilt. Qr_Code_PATH is computed from external storage when this class is first initialised.
 * The CHARGE_ and QUESTION_ labels double as lookup keys in ConfigData.
 */
package com.dalsatix.feidao.config;

import android.os.Environment;

public class CONSTANT_ClASS {

    public static final int RETURN_LOGIN = 7;//账号未登入

    public static final String STR_ORDER_LIST_STATUS = "orderListStatus";

    /**
     * These share 17 and 18 with PAGE_TYPE_INPUT_OLD_CODE and PAGE_TYPE_INPUT_NEW_CODE, so code
     * comparing against both pairs cannot tell them apart.
     */
    public static final int SELECT_AREA_CODE = 17;
    public static final int SELECT_AREA_AND_CODE = 18;

    /**
     * AREA_ZERO holds the same digits with two leading zeros; the two are separate literals, so
     * changing one leaves the other as it is.
     */
    public static final String AREA = "63";

    public static final int THIRD_ACCOUNT_REGISTER = 601;//第三方快捷登录已注册
    /**
     * 602 is also FIRST_CHECK; the two are equal wherever compared.
     */
    public static final int THIRD_NO_ACCOUNT_REGISTER = 602;//第三方快捷登录未注册

    public static final String STR_CODE = "code";
    public static final String STR_MESSAGE = "message";
    public static final String STR_DATA = "data";
    public static final String REQUEST_FAILED = "请求失败";

    /**
     * BaseFragment.checkLogin uses this as the request code when starting the login screen, so its
     * result arrives under 1927.
     */
    public static final int BIND_PHONE_SUCCESS = 1927;

    //来源订单ID
    public static final String PAY_ORDER_PARAMS_BILLNO = "pay_order_params_billno";
    //充值方式类别
    public static final String PAYTYPE_PARAMS = "paytype_params";
    //最后一个充值的手机号
    public static final String LAST_PAY_ACC = "last_pay_acc";

    public static final String LAST_PAY_POWER = "last_pay_power";
    public static final String LAST_PAY_WATER = "last_pay_water";
    public static final String LAST_PAY_NET = "last_pay_net";
    /**
     * These four labels are map keys in ConfigData; changing the text changes which key
     * getResouceImg must be given.
     */
    public static final String CHARGE_TEL = "话费充值";
    public static final String CHARGE_FOLOW = "流量充值";
    public static final String CHARGE_WATER = "缴纳水费";
    public static final String CHARGE_ENERTY = "缴纳电费";
    public static final String AREA_ZERO = "0063";
    public static final int PAGE_TYPE_VOUCHER = 1;
    public static final int PAGE_TYPE_TAKE_OUT = 0;
    /**
     * Each STEP_TO_ value equals its field name; STEP_TYPE is a separate lower-case key.
     */
    public static final String STEP_TO_TEL = "STEP_TO_TEL";
    public static final String STEP_TO_FLOW = "STEP_TO_FLOW";
    public static final String STEP_TO_POSTPAID = "STEP_TO_POSTPAID";
    public static final String STEP_TO_APPEAL = "STEP_TO_APPEAL";
    public static final String STEP_TO_APPEAL_RESULT = "STEP_TO_APPEAL_RESULT";
    public static final String STEP_TO_APPEAL_DETAIL = "STEP_TO_APPEAL_DETAIL";
    public static final String STEP_TO_FEEDBACK = "STEP_TO_FEEDBACK";
    public static final String STEP_TO_FEEDBACK_RESULT = "STEP_TO_FEEDBACK_RESULT";
    public static final String STEP_TO_HELP = "STEP_TO_HELP";
    public static final String STEP_TYPE = "step_type";
    // 计算充值金额的类型
    public static final int CHARGE_TYPE_ALL = 0;
    /**
     * The single types follow CHARGE_TYPE_ALL as 1 through 6.
     */
    public static final int CHARGE_TYPE_TEL = 1;
    public static final int CHARGE_TYPE_DATA = 2;
    public static final int CHARGE_TYPE_WATER = 3;
    public static final int CHARGE_TYPE_POWER = 4;
    public static final int CHARGE_TYPE_NET = 5;
    public static final int CHARGE_TYPE_POSTPAID = 6;
    /**
     * 支付及充值结果
     */
    public static final String WX_PAY_FAIL = "wx_pay_fail";
    public static final String WX_PAY_SUCCEED = "wx_pay_succeed";
    public static final String ALI_PAY_FAIL = "ali_pay_fail";
    public static final String ALI_PAY_SUCCEED = "ali_pay_succeed";
    public static final String RECHARGE_FAIL = "recharge_fail";
    public static final String RECHARGE_SUCCEED = "recharge_succeed";
    /**
     * 充值类型
     */
    public static final String PAY_TYPE_TEL = "PAY_TYPE_TEL";//话费
    public static final String PAY_TYPE_DATA = "PAY_TYPE_DATA";//流量
    public static final String PAY_TYPE_NET = "PAY_TYPE_NET";//宽带
    public static final String PAY_TYPE_WATER = "PAY_TYPE_WATER";//水费
    public static final String PAY_TYPE_POWER = "PAY_TYPE_POWER";//电费
    public static final String PAY_TYPE_POSTPAID = "PAY_TYPE_POSTPAID";//后払充值

    public static final int REGISTER_SUCCESS = 1928;
    public static final int SOCKET_TIME_OUT = 4000;
    public static final int COUNT_DOWN_TIME = 60000;
    public static final int ORDER_PAY_LIMIT_TIME = 86400000;
    public static final int FIRST_CHECK = 602;
    /**
     * A String, so compare it with equals rather than as a number.
     */
    public static final String ZFB_PAY_SUCCEED_CODE = "9000";//回调成功code
    public static final String KEY_HOME_ACTION = "key_home_action";

    /**
     * SP_ACCOUNT and ACCOUNT below both hold account and are equal as keys.
     */
    public static final String SP_ACCOUNT = "account";
    public static final String SP_USER = "user";
    public static final String IMAGE_TYPE_ADD = "type_add";
    public static final String JPG_HEADER = "header.jpg";
    public static final String JPG_POWER_FEE = "powerFee.jpg";
    public static final String JPG_WATER_FEE = "waterFee.jpg";
    public static final String JPG_NET_FEE = "netFee.jpg";
    /**
     * 30000 ms is 30 seconds; the upload timeout below is 60000 ms, one minute.
     */
    public static final long DEFAULT_MILLISECONDS = 30000;      //默认的超时时间
    public static final long UPLOAD_IMG_DEFAULT_MILLISECONDS = 60000;      //上传图片的超时时间

    /**
     * Hex values: 0x301 is 769 and 0x302 is 770, well clear of the small decimal page codes below.
     */
    public static final int PAGE_TYPE_ADD = 0x301;       //添加账号
    public static final int PAGE_TYPE_EDIT = 0x302;       //修改账号
    public static final int PAGE_TYPE_ADD_PWD = 34;       //添加密码
    public static final int PAGE_TYPE_EDIT_PWD = 35;     //修改密码
    public static final int PAGE_TYPE_EDIT_USER_NAME = 33;     //修改用户名
    public static final int PAGE_TYPE_INPUT_OLD_CODE = 17;     //输入旧的手机号码
    public static final int PAGE_TYPE_INPUT_NEW_CODE = 18;      //输入新的手机号码
    public static final int PAGE_TYPE_POWER_FEE = 81;     //电费
    public static final int PAGE_TYPE_WATER_FEE = 82;     //水费
    public static final int PAGE_TYPE_DATA_FEE = 83;     //流量
    /**
     * 3, 4 and PAGE_SET_NEW_PWD 5 form one small run of page codes.
     */
    public static final int PAGE_CHECK_PHONE_EXIST = 3;//手机号码是否存在
    public static final int PAGE_FIND_LOGIN_PWD = 4;   //找回新密码

    public static final int LOGIN_TYPE_WECHAT = 1;
    public static final int LOGIN_TYPE_QQ = 2;
    public static final int LOGIN_TYPE_CODE = 3;
    public static final int LOGIN_TYPE_PWD = 4;
    public static final int LOGIN_TYPE_ACCOUNT = 5;
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String TOKEN_KEY = "token_key";
    /**
     * The same letters in lower and upper case; they are not equal as Strings.
     */
    public static final String WEBP_PIC = "webp";
    public static final String WEBP_PIC_BIG = "WEBP";
    public static final String PIC_TYPE_NETWORK = "http";
    public static final int PAGE_SET_NEW_PWD = 5;

    /**
     * 257 to 260 are consecutive, 257 being 0x101.
     */
    public static final int SHOP_PRODUCT_TYPE_BOUGHT = 257;//已购产品
    public static final int SHOP_PRODUCT_TYPE_HOT_SALE = 258;//热卖产品
    public static final int SHOP_PRODUCT_TYPE_DISCOUNT = 259;//优惠产品页
    public static final int SHOP_PRODUCT_TYPE_NORMAL = 260;
    public static final int DATA_ERRO = 505;
    public static final String DATA_ERRO_TIP = "数据出错";

    public static final int TYPE_RULE = 0;
    public static final int TYPE_HELP = 1;
    public static final int TYPE_FLOW_TEL = 100;//流量话费
    public static final int TYPE_ELEC_WATER_NET = 101;//电费水费宽带

    /**
     * STATUS_FORCE_KILLED is negative and STATUS_NORMAL is 2; no 0 or 1 status exists here.
     */
    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 2;

    /**
     * Written in hex but equal to 0 and 1.
     */
    public static final int ACTION_BACK_TO_HOME = 0x00;
    public static final int ACTION_RESTART_APP = 0x01;

    /**
     * IntentDto传递参数
     */
    public static final String INTENT_PAGE_TYPE = "pageType";
    public static final String INTENT_COUNTRY = "country";
    public static final String INTENT_ORDER_STATUS = "order_status";

    public static final String PROJECT_FEIDAO = "feidao_project";

    // 常见问题
    public static final String QUESTION_PAY = "支付问题";
    public static final String QUESTION_ORDER = "订单问题";
    public static final String QUESTION_OTHER = "其他问题";

    public static final String Token = "token";

    /**
     * Read once at class initialisation and ending in a slash, so file names can be appended
     * directly; a later change to external storage is not seen.
     */
    public static final String Qr_Code_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() +"/FeiDao/";
}
