/*
 * Maps numeric server error codes to prompt texts through a linear lookup that falls back to
 * UNKNOWN.
 */
package com.dalsatix.feidao.utils.toast;

/**
 * 服务器错误码及对应的提示文字；未列出的错误码对应 UNKNOWN
 */
public enum ErrorCode {
    RETURN_LOGIN(7, "账号未登录，请重新登录"),
    PHONE_NOT_REGISTER(-2, "该手机号未注册"),
    DATA_ERRO(505, "数据出错"),
    THIRD_ACCOUNT_REGISTER(601, "该第三方账号已注册"),
    THIRD_NO_ACCOUNT_REGISTER(602, "该第三方账号未注册"),
    UNKNOWN(-1, "请求失败");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static ErrorCode fromCode(int code) {
        // Codes are unique, so the first match is the only one. UNKNOWN's own -1 also resolves to
        // UNKNOWN.
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN;
    }
}
