/*
 * User data returned by a third-party authorisation, mapped by key name. It holds the identifiers
 * uid, openid and unionid, the token pair with its expiry, and the profile name, gender and icon
 * url. Every value is a String, expires_in included.
 */
package com.dalsatix.feidao.entity;

/**
 * 第三方授权返回的用户信息（键名与授权结果一致）
 */
public class ThirdLoginBean {
    private String uid;
    private String openid;
    private String unionid;
    /**
     * These field names keep the underscore spelling of the authorisation result keys; renaming
     * them would leave the values null after mapping.
     */
    private String access_token;
    private String refresh_token;
    /**
     * Held as text, so any expiry arithmetic must parse it first; an empty or non-numeric value
     * fails at that point.
     */
    private String expires_in;
    private String name;
    private String gender;
    private String iconurl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
