/*
 * Profile of the signed-in user as returned by login and the user info endpoint. It holds the id
 * and name, the phone number with area code and country, the avatar, a flag for whether a password
 * is set, and the linked WeChat and QQ identities.
 */
package com.dalsatix.feidao.entity;

/**
 * 当前登录用户的信息（登录返回及用户信息接口返回）
 * hasPwd : 1 已设置登录密码，其他值为未设置
 */
public class UserBean {
    private int id;
    private String username;
    /**
     * Can be empty. PowerFeeActivity checks for that before using it to prefill the contact phone
     * field.
     */
    private String mobileNo;
    private String areaCode;
    private String country;
    private String avatar;
    /**
     * An int flag rather than a boolean. Only 1 means a password is set, so test for equality with
     * 1, not for non-zero; for example, 2 counts as not set.
     */
    private int hasPwd;
    private String wechatUnionId;
    private String wechatNickName;
    private String qqOpenId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }
}
