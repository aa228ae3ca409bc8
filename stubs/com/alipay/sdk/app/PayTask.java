// Stand-in for the Alipay SDK's PayTask (no payment service here): every payment ends as
// cancelled by the user (resultStatus "6001") unless a test's own call to setNextResultForTest
// picks the status of the next payment (e.g. "9000" = paid). The result map has the keys
// "resultStatus", "result" and "memo".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS_CANCELLED = "6001";

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** 只给测试用：下一次 payV2 返回这个 resultStatus，之后恢复为用户取消 */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : STATUS_CANCELLED;
        nextResultStatus = null;
        return status;
    }

    /**
     * Ignores orderInfo and showPayLoading and shows no payment screen, unlike the Alipay SDK,
     * whose payV2 runs the payment for that order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}
