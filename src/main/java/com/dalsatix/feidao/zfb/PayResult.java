/*
 * Copies the resultStatus, result and memo entries of a payment result map into fields for later
 * reading; a null map leaves all three null.
 */
package com.dalsatix.feidao.zfb;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果的解析
 * resultStatus : 9000 支付成功，6001 用户取消，其他为失败或处理中
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null, because Map.get returns null for absent entries.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
