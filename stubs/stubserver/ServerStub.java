/*
 * Stand-in for the app's server, written for this app (the real one can't be had). A small HTTP
 * server on loopback with in-memory data; every reply is {"code", "message", "data"} (code 200 =
 * success, 7 = not logged in, -2 = phone not registered, 601/602 = third-party account registered /
 * not registered, 400 = any other refusal). Paths are those of request/Httpurl.
 *
 * Passwords: the account screens (register, account login) RSA-encrypt the password with PKCS1
 * padding, so the same password gives a different ciphertext each time and only the real server's
 * private key could read it. This stand-in therefore keeps a password as it was given, compares two
 * plain passwords (phone login, set / change / forgotten password send them plain), and accepts an
 * encrypted one (Base64 of one 128-byte RSA block) for an account that has a password, as it can't
 * check it.
 *
 * Test hooks: lastCode(phone) = the last SMS code issued to that number; markPaid(orderNo) = the
 * payment service's notice; pushPowerBill(mobileNo, account, amount) = the power company's bill;
 * publishVersion(name, content, status) = a newly published app version.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ServerStub {

    public static final int DEFAULT_PORT = 8360;
    /**
     * A fixed rate, so no live exchange rate is ever fetched and every yuan amount is pesos ×
     * 0.13. For example, a 100 P bill plus the 20 P fee gives 120 × 0.13 = 15.60.
     */
    static final double RMB_PER_PESO = 0.13;
    static final String SERVICE_FEE = "20";
    static final long PAY_LIMIT_MS = 24 * 3600 * 1000L;

    interface Route {
        Object run(Req r);
    }

    /** One request: its parameters, files, caller and the message of the reply. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, File> files = new HashMap<>();
        User user;
        String host, msg = "成功";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            return s(k).matches("-?\\d{1,9}") ? Integer.parseInt(s(k)) : 0;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id, hasPwd;
        String username, mobileNo, areaCode, country, avatar, wechatUnionId, wechatNickName, qqOpenId;
        transient String password, deviceToken;
    }

    static class Order {
        long id;
        int orderType, orderStatus = 1, createType = 1;
        String orderNo, billNo, orderTypeName, mobileNo, account, accountName, operator, rechargeOperatorId,
                schemeMess, pricePesos, poundagePesos, priceTotalPesos, priceTotalRmb, commitTime, closeReason,
                dueDate, remark, img, seatNumber;
        List<Map<String, Object>> list = new ArrayList<>();
        transient User user;
        transient long created;
        transient String payType;
        transient Order fromBill;
    }

    static class PowerAccount {
        int id;
        String account, operator, remark, phone, serviceNo, billDate, useDegree, rechargeOperatorId;
        transient User user;
    }

    static class Msg {
        int id, notifyType = 1, isRead;
        String content, createTime;
        transient User user;
    }

    /** 运营商：id、名称、类型（1 手机，3 水费，4 电费，5 宽带） */
    static final Object[][] OPERATORS = {
            {1, "Globe", 1}, {2, "Smart", 1}, {3, "Sun", 1}, {4, "DITO", 1},
            {11, "Manila Water", 3}, {12, "Prime Water", 3}, {13, "Maynilad", 3},
            {21, "Meralco", 4}, {22, "VECO", 4}, {23, "Davao Light", 4},
            {31, "Globe", 5}, {32, "PLDT", 5}, {33, "Converge", 5}};
    /** 手机号前缀（09xx / 08xx 的后三位）对应的手机运营商，顺序同 OPERATORS 的前四个 */
    static final String[] PREFIXES = {
            "905 906 915 916 917 926 927 935 936 945 953 954 955 956 965 966 967 975 976 977 978 979 995 996 997",
            "907 908 909 910 911 912 913 914 918 919 920 921 928 929 930 938 939 946 947 948 949 950 951 961 963 968 969 970 981 989 998 999",
            "922 923 924 925 931 932 933 934 940 941 942 943 944 973 974",
            "895 896 897 898 991 993 994"};
    /** 各运营商套餐售价的折扣 */
    static final double[] DISCOUNT = {1.0, 0.98, 0.96, 0.95};
    /** 套餐：话费面值（比索）、流量（GB / 天数 / 比索）、后付费面值 */
    static final int[] CREDIT = {20, 50, 100, 300, 500};
    static final int[][] DATA = {{1, 3, 50}, {3, 7, 99}, {5, 15, 149}, {10, 30, 299}};
    static final int[] POSTPAID = {300, 500, 1000, 1500};
    static final String[] ORDER_TYPE_NAMES = {"", "话费充值", "流量充值", "缴纳水费", "缴纳电费", "宽带缴费", "后付费充值"};
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> loginRoutes = new HashSet<>();
    private final File dir;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> regKeys = new HashMap<>();
    private final Set<String> authorized = new HashSet<>();
    private final Set<Integer> oldPhoneChecked = new HashSet<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<PowerAccount> accounts = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private Map<String, Object> version = map("versionName", "1.2.4", "modifyContent", "", "updateStatus", 0);
    private int nextId = 1;

    private ServerStub(int port) throws IOException {
        dir = Files.createTempDirectory("stubserver").toFile();
        addRoutes();
        // Bound to the loopback address only, so, unlike the app's real server, it can be reached
        // only from the same machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        log("listening on " + server.getAddress());
    }

    public static ServerStub start(int port) {
        try {
            return new ServerStub(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    // ---------------------------------------------------------------- test hooks

    /** 最后一次发给该号码的短信验证码，没有时为 null */
    public synchronized String lastCode(String phone) {
        return codes.get(key(phone));
    }

    /** 支付平台的到账通知：未支付的订单记为已支付，返回是否有这样的订单 */
    public synchronized boolean markPaid(String orderNo) {
        Order o = find(orderNo);
        if (o == null || refresh(o).orderStatus != 1) {
            return false;
        }
        o.orderStatus = 2;
        o.closeReason = "";
        step(o, "已支付", "支付方式：" + (o.payType == null ? "在线支付" : o.payType));
        // Credit, data and postpaid orders (types 1, 2, 6) go straight to completed, as if the
        // carrier confirmed at once. Bill payments stay at status 2, since nothing else in the
        // stub completes them.
        if (o.orderType == 1 || o.orderType == 2 || o.orderType == 6) {
            o.orderStatus = 3;
            step(o, "已完成", "充值已到账");
        }
        if (o.fromBill != null) {
            o.fromBill.orderStatus = 3;
            o.fromBill.closeReason = "已缴费";
            step(o.fromBill, "已完成", "已通过订单" + o.orderNo + "缴费");
        }
        notify(o.user, "您的订单" + o.orderNo + "（" + o.orderTypeName + "）已支付成功");
        return true;
    }

    /** 电力公司推送账单：给该手机号的用户生成一笔待缴电费账单，返回其订单号 */
    public synchronized String pushPowerBill(String mobileNo, String account, String amount) {
        User u = userByPhone("", mobileNo);
        if (u == null) {
            throw new IllegalArgumentException("no user with phone " + mobileNo);
        }
        double p = pesos(amount);
        Order o = newOrder(u, 4);
        o.createType = 2;
        o.account = account;
        o.operator = "Meralco";
        o.rechargeOperatorId = "21";
        o.billNo = "B" + o.orderNo;
        // Every pushed bill gets the operator row with id 21 and a due date seven days ahead,
        // whatever the account. The amount is taken as given rather than looked up anywhere.
        o.dueDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        o.remark = "电费账单 " + new SimpleDateFormat("yyyy-MM").format(new Date());
        price(o, p, SERVICE_FEE);
        o.schemeMess = o.pricePesos + "P";
        notify(u, "您有一笔电费账单待缴，户号" + account + "，金额" + o.priceTotalPesos + "P");
        return o.orderNo;
    }

    /** 发布新版本（默认发布的是应用自己的版本 1.2.4，即 AndroidManifest 的 versionName）；updateStatus 1 = 强制更新 */
    public synchronized void publishVersion(String versionName, String modifyContent, int updateStatus) {
        version = map("versionName", versionName, "modifyContent", modifyContent, "updateStatus", updateStatus);
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, boolean login, Route route) {
        routes.put(path, route);
        if (login) {
            loginRoutes.add(path);
        }
    }

    private void addRoutes() {
        // 公共
        on("api/common/country", false, r -> map("data", Arrays.asList(
                map("name", "菲律宾", "areaCode", "63"), map("name", "中国", "areaCode", "86"),
                map("name", "中国香港", "areaCode", "852"), map("name", "新加坡", "areaCode", "65"))));
        on("api/common/service", false, r -> map("data", Arrays.asList(
                map("name", "微信客服1", "value", "feidao_kf01"), map("name", "微信客服2", "value", "feidao_kf02"),
                map("name", "QQ客服", "value", "800012345"))));
        on("api/common/version", false, r -> version);
        on("api/home/banner", false, r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                list.add(map("img", "http://" + r.host + "/img/banner" + i + ".png", "url", r.host + "/page/banner" + i + ".html"));
            }
            return map("data", list);
        });
        on("api/help/question", false, r -> map("data", Arrays.asList(
                help("支付问题", r, "支付失败怎么办？", "请检查网络后在订单列表中重新支付，24小时内未支付的订单将自动关闭。",
                        "支付成功但订单未更新？", "支付结果可能有延迟，请稍后刷新订单列表。"),
                help("订单问题", r, "充值多久到账？", "话费、流量一般即时到账，缴费类订单1-3个工作日内处理。",
                        "如何查看订单进度？", "在订单详情中可查看订单的每个状态。"),
                help("其他问题", r, "如何联系客服？", "在“我的”页面点击客服，可复制客服微信或QQ。"))));
        on("api/feedback/add", false, r -> {
            failIf(r.s("description").isEmpty(), 400, "请输入反馈内容");
            feedback.add(map("description", r.s("description"), "mobileNo", r.s("mobileNo")));
            return ok(r, "提交成功");
        });
        on("api/file/upload", false, r -> {
            File f = r.files.get("file");
            failIf(f == null, 400, "请选择图片");
            return "http://" + r.host + "/files/" + f.getName();
        });

        // 账号
        on("api/user/checkMobile", false, r -> map("isMobileRegister", userByPhone(r.s("areaCode"), r.s("mobileNo")) == null ? 0 : 1));
        on("api/sms/send", false, r -> sendCode(r, r.s("mobileNo")));
        on("api/sms/sendThird", false, r -> sendCode(r, r.s("mobileNo")));
        on("api/user/register", false, r -> {
            String name = r.s("userName").isEmpty() ? r.s("username") : r.s("userName");
            failIf(name.isEmpty() || r.s("password").isEmpty(), 400, "请输入账号和密码");
            failIf(userByName(name) != null, 400, "该账号已注册");
            failIf(!r.s("uid").isEmpty() && userByUid(1, r.s("uid")) != null, 601, "该微信已注册");
            User u = newUser(null, null, r.s("country"));
            u.username = name;
            u.password = r.s("password");
            u.hasPwd = 1;
            if (!r.s("uid").isEmpty()) {
                setUid(u, 1, r.s("uid"), r.s("nickName"));
            }
            return null;
        });
        on("api/user/login", false, this::login);
        on("api/user/loginAccount", false, this::login);
        on("api/user/third/judge", false, r -> {
            failIf(userByUid(r.i("loginType"), r.s("uid")) == null, 602, "该账号未注册，请先注册");
            return ok(r, "已注册");
        });
        on("api/user/info", true, r -> r.user);
        on("api/user/username", true, r -> {
            failIf(r.s("username").isEmpty(), 400, "请输入用户名");
            User other = userByName(r.s("username"));
            failIf(other != null && other != r.user, 400, "该用户名已被使用");
            r.user.username = r.s("username");
            return null;
        });
        on("api/user/avatar", true, r -> {
            r.user.avatar = r.s("avatar");
            return null;
        });
        on("api/user/deviceToken", true, r -> {
            r.user.deviceToken = r.s("deviceToken");
            return 1;
        });
        on("api/user/pwd/set", true, r -> {
            setPassword(r.user, r.s("password"));
            return null;
        });
        on("api/user/pwd/update", true, r -> {
            failIf(!pwMatches(r.user.password, r.s("oldPwd")), 400, "原密码错误");
            setPassword(r.user, r.s("newPwd"));
            return null;
        });
        on("api/user/pwd/find/sendCode", false, r -> {
            failIf(userByPhone(r.s("areaCode"), r.s("mobileNo")) == null, -2, "该手机号未注册");
            return sendCode(r, r.s("mobileNo"));
        });
        on("api/user/pwd/find/checkCode", false, r -> {
            checkCode(r.s("mobileNo"), r.s("code"));
            return null;
        });
        on("api/user/pwd/find/set", false, r -> {
            User u = userByPhone(r.s("areaCode"), r.s("mobileNo"));
            failIf(u == null, -2, "该手机号未注册");
            checkCode(r.s("mobileNo"), r.s("code"));
            setPassword(u, r.s("password"));
            return null;
        });
        on("api/user/third/bind", true, r -> {
            User other = userByUid(r.i("loginType"), r.s("uid"));
            failIf(r.s("uid").isEmpty() || other != null && other != r.user, 601, "该账号已绑定其他用户");
            setUid(r.user, r.i("loginType"), r.s("uid"), r.s("nickName"));
            return ok(r, "绑定成功");
        });
        on("api/user/third/unbind", true, r -> {
            setUid(r.user, r.i("loginType"), null, null);
            return ok(r, "解绑成功");
        });
        on("api/user/rebind/sendOldCode", true, r -> {
            failIf(r.user.mobileNo == null || !key(r.user.mobileNo).equals(key(r.s("mobileNo"))), 400, "请输入当前绑定的手机号");
            return sendCode(r, r.s("mobileNo"));
        });
        on("api/user/rebind/sendNewCode", true, r -> {
            freePhone(r);
            return sendCode(r, r.s("mobileNo"));
        });
        on("api/user/rebind/confirmOld", true, r -> {
            failIf(r.user.mobileNo == null || !key(r.user.mobileNo).equals(key(r.s("mobileNo"))), 400, "请输入当前绑定的手机号");
            checkCode(r.s("mobileNo"), r.s("code"));
            oldPhoneChecked.add(r.user.id);
            return null;
        });
        Route confirmNew = r -> {
            freePhone(r);
            failIf(r.user.mobileNo != null && !oldPhoneChecked.contains(r.user.id), 400, "请先验证原手机号");
            checkCode(r.s("mobileNo"), r.s("code"));
            oldPhoneChecked.remove(r.user.id);
            r.user.mobileNo = r.s("mobileNo");
            r.user.areaCode = area(r.s("areaCode"));
            return ok(r, "绑定成功");
        };
        on("api/user/rebind/confirmNew", true, confirmNew);
        on("api/user/rebind", true, confirmNew);

        // 消息
        on("api/notify/count", true, r -> (int) msgs.stream().filter(m -> m.user == r.user && m.isRead == 0).count());
        on("api/notify/list", true, r -> {
            List<Msg> mine = new ArrayList<>();
            for (int i = msgs.size() - 1; i >= 0; i--) {
                Msg m = msgs.get(i);
                if (m.user == r.user && (r.i("notifyType") == 0 || m.notifyType == r.i("notifyType"))) {
                    mine.add(m);
                }
            }
            return page(r, mine);
        });
        on("api/notify/read", true, r -> {
            int n = 0;
            for (Msg m : msgs) {
                if (m.user == r.user && m.isRead == 0) {
                    m.isRead = 1;
                    n++;
                }
            }
            return n;
        });

        // 充值套餐、运营商、手续费
        on("api/recharge/combo", false, r -> combos(r.s("mobileNo"), r.i("type")));
        on("api/recharge/operator", false, r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] op : OPERATORS) {
                if (op[2].equals(r.i("type"))) {
                    list.add(map("id", op[0], "operator", op[1]));
                }
            }
            return list;
        });
        on("api/recharge/poundage", false, r -> SERVICE_FEE);

        // 余额查询
        on("api/phone/balance", true, r -> {
            failIf(r.user.mobileNo == null, 400, "请先绑定手机号");
            // Once a number has passed the code check in either balance flow, it stays authorized
            // for every later query until the stub stops. No carrier takes part in the check.
            if (!authorized.contains(key(r.user.mobileNo))) {
                return map("userRegKey", regKey(r, r.user.mobileNo));
            }
            return myBalance(r.user.mobileNo);
        });
        on("api/phone/balance/auth", true, r -> {
            String phone = regKeys.get(r.s("userRegKey"));
            failIf(phone == null, 400, "认证已失效，请重新查询");
            checkCode(phone, r.s("code"));
            authorized.add(key(phone));
            return myBalance(phone);
        });
        on("api/phone/query", false, r -> {
            String phone = r.s("mobile");
            if (mobileOperator(phone) < 0) {
                return map("code", -1, "message", "无法识别该号码");
            }
            if (!authorized.contains(key(phone))) {
                return map("code", 3, "message", "验证码已发送", "data", map("userRegKey", regKey(r, phone)));
            }
            return map("code", 0, "message", "成功", "data", balance(phone));
        });
        on("api/phone/query/auth", false, r -> {
            String phone = regKeys.get(r.s("userRegKey"));
            if (phone == null || !key(phone).equals(key(r.s("phone")))) {
                return map("code", -1, "message", "认证已失效，请重新查询");
            }
            String code = codes.get(key(phone));
            if (code == null || !code.equals(r.s("code"))) {
                return map("code", -1, "message", "验证码错误");
            }
            authorized.add(key(phone));
            return map("code", 0, "message", "成功", "data", balance(phone));
        });

        // 订单
        on("api/order/create", true, this::createOrder);
        on("api/order/list", true, r -> {
            List<Order> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.user == r.user && (r.i("orderType") <= 0 || o.orderType == r.i("orderType"))) {
                    mine.add(refresh(o));
                }
            }
            return page(r, mine);
        });
        on("api/order/detail", true, r -> refresh(myOrder(r)));
        on("api/order/close", true, r -> {
            Order o = refresh(myOrder(r));
            failIf(o.orderStatus != 1, 400, "该订单不能关闭");
            o.orderStatus = 4;
            o.closeReason = o.createType == 2 ? "已自行缴费" : "用户取消";
            step(o, "已关闭", o.closeReason);
            return map("data", 1);
        });
        on("api/order/power/create", true, r -> {
            Order bill = refresh(myOrder(r));
            // 已关闭的账单也可再缴（订单详情时间线“已关闭”一行的按钮）
            failIf(bill.createType != 2 || bill.orderStatus == 2 || bill.orderStatus == 3, 400, "该账单已处理");
            Order o = newOrder(r.user, 4);
            o.account = bill.account;
            o.operator = bill.operator;
            o.rechargeOperatorId = bill.rechargeOperatorId;
            o.billNo = bill.billNo;
            o.dueDate = bill.dueDate;
            o.remark = bill.remark;
            o.mobileNo = r.s("phone");
            o.schemeMess = bill.schemeMess;
            o.fromBill = bill;
            price(o, Double.parseDouble(bill.pricePesos), bill.poundagePesos);
            return makeOrder(o);
        });

        // 支付
        on("api/pay/ali/order", true, r -> {
            Order o = unpaid(r, "支付宝");
            // Not a usable Alipay order string: app_id is fixed and sign is a random UUID, so the
            // Alipay SDK cannot complete a payment with it. In this stub an order becomes paid
            // only through markPaid.
            return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.orderNo + "&total_amount="
                    + o.priceTotalRmb + "&subject=" + o.orderTypeName + "&sign=" + UUID.randomUUID();
        });
        // Only the stub's own order state is reported, mapped to Alipay's trade-state names, and
        // nothing is asked of the payment service. The same holds for the WeChat query below.
        on("api/pay/ali/query", true, r -> payState(r, "TRADE_SUCCESS", "WAIT_BUYER_PAY"));
        on("api/pay/wx/order", true, r -> {
            Order o = unpaid(r, "微信支付");
            // These WeChat Pay parameters carry a random sign and a prepayid built from the order
            // number rather than one issued by WeChat Pay, so the WeChat SDK cannot pay with them.
            // markPaid is what marks the order paid.
            return map("appid", "wxstub", "partnerid", "1900000109", "prepayid", "wx" + o.orderNo,
                    "packageValue", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", UUID.randomUUID().toString());
        });
        on("api/pay/wx/query", true, r -> payState(r, "SUCCESS", "NOTPAY"));

        // 电费账户
        on("api/power/account/list", true, r -> map("rows", accountsOf(r.user)));
        on("api/power/account/unbound", true, r -> map("rows", unbound(r.user)));
        on("api/power/account/tipRead", true, r -> {
            for (PowerAccount a : unbound(r.user)) {
                accounts.add(a);
            }
            return ok(r, "绑定成功");
        });
        on("api/power/account/delete", true, r -> {
            boolean removed = accounts.removeIf(a -> a.user == r.user && a.id == r.i("id"));
            failIf(!removed, 400, "该账户不存在");
            return 1;
        });
        on("api/power/account/byAccount", true, r -> String.valueOf(accounts.stream().anyMatch(a -> a.account.equals(r.s("account")))));
        on("api/power/account/save", true, r -> {
            failIf(r.s("account").isEmpty(), 400, "请输入电费账号");
            accounts.removeIf(a -> a.account.equals(r.s("account")));
            PowerAccount a = new PowerAccount();
            a.id = nextId++;
            a.user = r.user;
            a.account = r.s("account");
            a.operator = r.s("operator");
            a.rechargeOperatorId = r.s("rechargeOperatorId");
            a.remark = r.s("remark");
            a.phone = r.s("phone");
            a.serviceNo = r.s("serviceNo");
            a.billDate = r.s("billDate");
            a.useDegree = r.s("useDegree");
            accounts.add(a);
            return ok(r, "绑定成功");
        });
        on("api/power/account/check", true, r -> {
            // 该账单号（没有时为最近）的电费订单的户号是否已绑定
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.user == r.user && o.orderType == 4 && (r.s("billNo").isEmpty() || r.s("billNo").equals(o.billNo))) {
                    return String.valueOf(accountsOf(r.user).stream().anyMatch(a -> a.account.equals(o.account)));
                }
            }
            return "false";
        });
    }

    // ---------------------------------------------------------------- account helpers

    private Object login(Req r) {
        int type = r.i("loginType");
        String phone = r.s("mobileNo"), areaCode = r.s("areaCode"), uid = r.s("uid");
        User u;
        if (type == 1 || type == 2) {
            u = userByUid(type, uid);
            if (!r.s("code").isEmpty()) {
                // 三方登录绑定手机号：验证码正确后把三方账号绑到该手机号的账号（没有时新建）
                checkCode(phone, r.s("code"));
                if (u == null) {
                    u = userByPhone(areaCode, phone);
                    if (u == null) {
                        u = newUser(phone, areaCode, r.s("country"));
                    }
                    setUid(u, type, uid, r.s("nickName"));
                }
            } else failIf(u == null, 602, "该账号未注册，请先注册");
        } else if (type == 3) {
            checkCode(phone, r.s("code"));
            u = userByPhone(areaCode, phone);
            if (u == null) {
                u = newUser(phone, areaCode, r.s("country"));
            }
        } else if (type == 4 || type == 5) {
            String name = r.s("userName");
            u = type == 4 ? userByPhone(areaCode, phone) : userByName(name);
            if (u == null && type == 5) {
                u = userByPhone("", name);
            }
            failIf(u == null, -2, "该账号未注册");
            failIf(u.password == null, 400, "该账号未设置密码，请使用验证码登录");
            failIf(!pwMatches(u.password, r.s("password")), 400, "密码错误");
        } else {
            throw new Fail(400, "不支持的登录方式");
        }
        codes.remove(key(phone));
        if (u.country == null && !r.s("country").isEmpty()) {
            u.country = r.s("country");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        r.msg = "登录成功";
        return map("token", token, "user", u);
    }

    private User newUser(String phone, String areaCode, String country) {
        User u = new User();
        u.id = nextId++;
        u.mobileNo = phone;
        u.areaCode = phone == null ? null : area(areaCode);
        u.country = country == null || country.isEmpty() ? null : country;
        u.username = phone != null ? phone : "user" + u.id;
        users.add(u);
        return u;
    }

    private User userByPhone(String areaCode, String phone) {
        for (User u : users) {
            if (u.mobileNo != null && !key(phone).isEmpty() && key(u.mobileNo).equals(key(phone))
                    && (area(areaCode).isEmpty() || u.areaCode == null || u.areaCode.isEmpty() || u.areaCode.equals(area(areaCode)))) {
                return u;
            }
        }
        return null;
    }

    private User userByName(String name) {
        return users.stream().filter(u -> name.equals(u.username)).findFirst().orElse(null);
    }

    private User userByUid(int type, String uid) {
        return users.stream().filter(u -> !uid.isEmpty() && uid.equals(type == 2 ? u.qqOpenId : u.wechatUnionId))
                .findFirst().orElse(null);
    }

    private static void setUid(User u, int type, String uid, String nickName) {
        if (type == 2) {
            u.qqOpenId = uid;
        } else {
            u.wechatUnionId = uid;
            u.wechatNickName = nickName == null || nickName.isEmpty() ? uid : nickName;
        }
    }

    private void freePhone(Req r) {
        User other = userByPhone(r.s("areaCode"), r.s("mobileNo"));
        failIf(r.s("mobileNo").isEmpty() || other != null && other != r.user, 400, "该手机号已被其他账号绑定");
    }

    private static void setPassword(User u, String password) {
        failIf(password.length() < 6, 400, "密码至少6位");
        u.password = password;
        u.hasPwd = 1;
    }

    private static boolean pwMatches(String stored, String given) {
        if (stored == null || given.isEmpty()) {
            return false;
        }
        return isCipher(stored) || isCipher(given) || stored.equals(given);
    }

    private static boolean isCipher(String pw) {
        try {
            return Base64.getMimeDecoder().decode(pw).length == 128 && pw.length() >= 170;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private Object sendCode(Req r, String phone) {
        failIf(key(phone).length() < 6, 400, "请输入正确的手机号");
        // No SMS goes out: the six-digit code is only printed by log and stored under key(phone),
        // where lastCode reads it. A new code replaces the old one, and a code never expires; only
        // a login removes it.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key(phone), code);
        log("SMS to " + phone + ": 验证码 " + code);
        return ok(r, "验证码已发送");
    }

    private void checkCode(String phone, String code) {
        String sent = codes.get(key(phone));
        failIf(sent == null, 400, "请先获取验证码");
        failIf(!sent.equals(code), 400, "验证码错误");
    }

    /** 号码的比较键：只留数字并去掉开头的0 */
    static String key(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    static String area(String areaCode) {
        return key(areaCode);
    }

    // ---------------------------------------------------------------- packages and balances

    /** 手机号的运营商下标（0..3），无法识别时为 -1 */
    static int mobileOperator(String phone) {
        String k = key(phone);
        if (k.startsWith("63") && k.length() == 12) {
            k = k.substring(2);
        }
        if (k.length() != 10) {
            return -1;
        }
        for (int i = 0; i < PREFIXES.length; i++) {
            if (PREFIXES[i].contains(k.substring(0, 3))) {
                return i;
            }
        }
        return -1;
    }

    private List<Object> combos(String phone, int type) {
        int op = phone.isEmpty() ? 0 : mobileOperator(phone);
        failIf(op < 0, 400, "暂不支持该号码的运营商");
        failIf(type < 1 || type > 3, 400, "套餐类型错误");
        List<Object> list = new ArrayList<>();
        int n = type == 1 ? CREDIT.length : type == 2 ? DATA.length : POSTPAID.length;
        for (int i = 0; i < n; i++) {
            int pesos = type == 1 ? CREDIT[i] : type == 2 ? DATA[i][2] : POSTPAID[i];
            String desc1 = type == 2 ? DATA[i][0] + "GB" : pesos + "P";
            String desc2 = type == 2 ? "有效期" + DATA[i][1] + "天" : type == 3 ? "后付费账单" : "";
            // Packages and prices come from the fixed tables above, not from a carrier catalogue.
            // Example: data (type 2) on the second carrier (op 1), third row (i 2) gives id 100·2
            // + 20 + 2 = 222 and amount 149 × 0.13 × 0.98 = 18.98. createOrder looks the scheme up
            // again by this id.
            list.add(map("id", (op + 1) * 100 + type * 10 + i, "type", type, "operatorId", op + 1,
                    "amount", money(pesos * RMB_PER_PESO * DISCOUNT[op]), "desc1", desc1, "desc2", desc2,
                    "tagName", i == 1 ? "热卖" : "", "pesos", pesos));
        }
        return list;
    }

    private Object regKey(Req r, String phone) {
        sendCode(r, phone);
        String k = UUID.randomUUID().toString();
        regKeys.put(k, phone);
        return k;
    }

    /** 号码的余额：按号码算出的基数加上已完成的话费、流量充值 */
    private Map<String, Object> balance(String phone) {
        // No carrier is asked: the base balance comes from the number itself. For example,
        // 09171234567 gives key 9171234567; 9171234567 % 9000 = 567 becomes 5.67 credit, and
        // 9171234567 % 2048 = 1799 MB of data.
        double credit = Long.parseLong(key(phone)) % 9000 / 100.0;
        int mb = (int) (Long.parseLong(key(phone)) % 2048);
        for (Order o : orders) {
            if (o.orderStatus == 3 && key(phone).equals(key(o.mobileNo))) {
                if (o.orderType == 1) {
                    credit += Double.parseDouble(o.pricePesos);
                } else if (o.orderType == 2) {
                    // Data comes from the package text, such as "3GB有效期7天". Stripping "GB" and
                    // everything after it leaves 3, which adds 3 × 1024 = 3072 MB.
                    mb += Integer.parseInt(o.schemeMess.replaceAll("GB.*", "")) * 1024;
                }
            }
        }
        // Both expiry dates are always 30 days from the moment of the query and are not stored
        // anywhere.
        String until = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        return map("balance", money(credit), "balanceExpiration", until, "promoSize", mb + "MB", "promExpiration", until,
                "surplusPhone", money(credit), "surplusFlux", String.valueOf(mb));
    }

    private Object myBalance(String phone) {
        Map<String, Object> b = balance(phone);
        return map("surplusPhone", b.get("surplusPhone"), "surplusFlux", b.get("surplusFlux"));
    }

    // ---------------------------------------------------------------- orders

    private Order newOrder(User u, int type) {
        Order o = new Order();
        o.id = nextId++;
        o.user = u;
        o.orderType = type;
        o.orderTypeName = ORDER_TYPE_NAMES[type];
        o.created = System.currentTimeMillis();
        o.commitTime = time(o.created);
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.created)) + o.id;
        step(o, "已提交", "订单已提交，请在24小时内完成支付");
        orders.add(o);
        return o;
    }

    private Object createOrder(Req r) {
        int type = r.i("orderType");
        failIf(type < 1 || type > 6, 400, "订单类型错误");
        if (type == 1 || type == 2 || type == 6) {
            Map<?, ?> scheme = null;
            for (Object c : combos(r.s("mobileNo"), type == 6 ? 3 : type)) {
                if (String.valueOf(((Map<?, ?>) c).get("id")).equals(r.s("schemeId"))) {
                    scheme = (Map<?, ?>) c;
                }
            }
            failIf(r.s("mobileNo").isEmpty() || scheme == null, 400, "请选择充值号码和套餐");
            Order o = newOrder(r.user, type);
            o.mobileNo = r.s("mobileNo");
            o.operator = (String) OPERATORS[(Integer) scheme.get("operatorId") - 1][1];
            o.rechargeOperatorId = String.valueOf(scheme.get("operatorId"));
            o.schemeMess = scheme.get("desc1") + "" + scheme.get("desc2");
            o.pricePesos = String.valueOf(scheme.get("pesos"));
            o.poundagePesos = "0";
            o.priceTotalPesos = o.pricePesos;
            o.priceTotalRmb = (String) scheme.get("amount");
            return makeOrder(o);
        }
        Object[] op = null;
        for (Object[] x : OPERATORS) {
            if (x[0].equals(r.i("operatorId")) && x[2].equals(type)) {
                op = x;
            }
        }
        failIf(op == null || r.s("account").isEmpty(), 400, "请选择服务商并填写账号");
        double p = pesos(r.s("pricePesos"));
        Order o = newOrder(r.user, type);
        o.operator = (String) op[1];
        o.rechargeOperatorId = String.valueOf(op[0]);
        o.account = r.s("account");
        o.accountName = r.s("accountName");
        o.billNo = r.s("billNo");
        o.img = r.s("img");
        o.dueDate = r.s("dueDate");
        o.mobileNo = r.s("mobileNo");
        o.seatNumber = r.s("seatNumber");
        price(o, p, SERVICE_FEE);
        o.schemeMess = o.pricePesos + "P";
        return makeOrder(o);
    }

    static double pesos(String s) {
        double p = s != null && s.matches("\\d{1,7}(\\.\\d+)?") ? Double.parseDouble(s) : 0;
        failIf(p <= 0, 400, "请输入正确的缴费金额");
        return p;
    }

    private static void price(Order o, double p, String fee) {
        o.pricePesos = money(p);
        o.poundagePesos = fee;
        o.priceTotalPesos = money(p + Double.parseDouble(fee));
        o.priceTotalRmb = money((p + Double.parseDouble(fee)) * RMB_PER_PESO);
    }

    /** MakeOrderBean */
    private Object makeOrder(Order o) {
        refresh(o);
        boolean cny = o.orderType == 1 || o.orderType == 2;
        return map("orderId", o.id, "orderNo", o.orderNo, "orderType", o.orderType, "orderTypeName", o.orderTypeName,
                "schemeMess", o.schemeMess, "pricePesos", o.priceTotalPesos, "priceRmb", o.priceTotalRmb,
                "pesosUnit", cny ? "¥" : "P", "outTime", o.orderStatus == 1 ? o.closeReason : "0",
                "payType", o.payType, "status", o.orderStatus == 2 || o.orderStatus == 3 ? "PAID" : "UNPAID");
    }

    /** 未支付订单超过24小时即关闭；未支付时 closeReason 为剩余秒数 */
    private Order refresh(Order o) {
        if (o.orderStatus == 1) {
            long left = o.created + PAY_LIMIT_MS - System.currentTimeMillis();
            if (left <= 0) {
                o.orderStatus = 5;
                o.closeReason = "超时未支付，订单已关闭";
                step(o, "已关闭", o.closeReason);
            } else {
                o.closeReason = String.valueOf(left / 1000);
            }
        }
        return o;
    }

    private void step(Order o, String name, String content) {
        o.list.add(0, map("statusName", name, "statusContent", content, "statusTime", time(System.currentTimeMillis())));
    }

    private Order find(String orderNo) {
        return orders.stream().filter(o -> o.orderNo.equals(orderNo)).findFirst().orElse(null);
    }

    private Order mine(Req r) {
        Order o = find(r.s("orderNo"));
        failIf(o == null || o.user != r.user, 400, "订单不存在");
        return o;
    }

    private Order myOrder(Req r) {
        return orders.stream().filter(o -> o.user == r.user && String.valueOf(o.id).equals(r.s("id")))
                .findFirst().orElseThrow(() -> new Fail(400, "订单不存在"));
    }

    private Order unpaid(Req r, String payType) {
        Order o = mine(r);
        failIf(refresh(o).orderStatus != 1, 400, "订单已支付或已关闭");
        o.payType = payType;
        return o;
    }

    private Object payState(Req r, String paid, String waiting) {
        Order o = mine(r);
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) makeOrder(o);
        m.put("status", o.orderStatus == 2 || o.orderStatus == 3 ? paid : o.orderStatus == 1 ? waiting : "TRADE_CLOSED");
        return m;
    }

    private List<PowerAccount> accountsOf(User u) {
        return accounts.stream().filter(a -> a.user == u).collect(Collectors.toList());
    }

    /** 已支付电费订单中、还没有绑定的户号 */
    private List<PowerAccount> unbound(User u) {
        List<PowerAccount> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (PowerAccount a : accountsOf(u)) {
            seen.add(a.account);
        }
        for (Order o : orders) {
            if (o.user == u && o.orderType == 4 && o.createType == 1 && (o.orderStatus == 2 || o.orderStatus == 3)
                    && seen.add(o.account)) {
                PowerAccount a = new PowerAccount();
                a.id = nextId++;
                a.user = u;
                a.account = o.account;
                a.operator = o.operator;
                a.rechargeOperatorId = o.rechargeOperatorId;
                a.remark = "电费账户";
                a.phone = o.mobileNo;
                list.add(a);
            }
        }
        return list;
    }

    private void notify(User u, String content) {
        Msg m = new Msg();
        m.id = nextId++;
        m.user = u;
        m.content = content;
        m.createTime = time(System.currentTimeMillis());
        msgs.add(m);
    }

    private Object page(Req r, List<?> all) {
        int size = Math.max(1, r.i("pageSize") > 0 ? r.i("pageSize") : 10);
        int current = Math.max(1, r.i("currentPage"));
        int from = Math.min(all.size(), (current - 1) * size);
        return map("pages", (all.size() + size - 1) / size, "total", all.size(), "currentPage", current,
                "rows", all.subList(from, Math.min(all.size(), from + size)));
    }

    private Map<String, Object> help(String title, Req r, String... qa) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < qa.length; i += 2) {
            list.add(map("title", qa[i], "context", qa[i + 1]));
        }
        return map("title", title, "url", "http://" + r.host + "/img/help.png", "list", list);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("files/")) {
                File f = new File(dir, new File(path).getName());
                // Uploaded files are served back from the temporary directory as image/jpeg,
                // whatever their real type.
                send(ex, f.isFile() ? 200 : 404, "image/jpeg", f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0]);
            } else if (path.startsWith("img/")) {
                // Every img/ path, banners and help image alike, gets the same PNG bytes, whatever
                // file name is asked for.
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("page/")) {
                String title = path.contains("protocol") ? "用户协议" : "活动详情";
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h3>" + title + "</h3><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = read(ex.getRequestBody());
                send(ex, 200, "application/json; charset=utf-8", dispatch(ex, path, host, body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized String dispatch(HttpExchange ex, String path, String host, byte[] body) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            return reply(404, "接口不存在", null);
        }
        Req r = new Req();
        r.host = host == null ? "localhost:" + server.getAddress().getPort() : host;
        form(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        r.p.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.replaceFirst(".*boundary=", ""), r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
        r.user = tokens.get(ex.getRequestHeaders().getFirst("token"));
        try {
            failIf(r.user == null && loginRoutes.contains(path), 7, "请先登录");
            Object data = route.run(r);
            return reply(200, r.msg, data);
        } catch (Fail f) {
            return reply(f.code, f.getMessage(), null);
        }
    }

    private String reply(int code, String message, Object data) {
        Map<String, Object> m = map("code", code, "message", message);
        if (data != null) {
            m.put("data", data);
        }
        return gson.toJson(m);
    }

    private static void form(String s, Map<String, String> out) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void multipart(byte[] b, String boundary, Req r) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int start = i + delim.length + 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName == null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                File f = new File(dir, (nextId++) + "_" + new File(fileName).getName().replaceAll("[^\\w.]", "_"));
                Files.write(f.toPath(), content);
                r.files.put(name, f);
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (b[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- small helpers

    static Object ok(Req r, String msg) {
        r.msg = msg;
        return null;
    }

    static void failIf(boolean refuse, int code, String msg) {
        if (refuse) {
            throw new Fail(code, msg);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static void log(String s) {
        System.out.println("[ServerStub] " + s);
    }
}
