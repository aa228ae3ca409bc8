/*
 * Request body for registration, turned into JSON. The field names become the JSON keys, so
 * renaming any of them changes what the server receives.
 */
package com.dalsatix.feidao.entity;

/**
 * 注册请求体（转成 JSON 提交）
 * loginType : 5 账号注册
 */
public class RegisterLoginBean {
    /**
     * Set this to the registration value from the class comment before sending; if left unset, the
     * int stays 0.
     */
    private int loginType;
    private String userName;
    private String password;
    private String uid;
    private String nickName;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
