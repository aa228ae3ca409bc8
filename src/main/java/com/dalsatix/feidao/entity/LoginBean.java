/*
 * Holds the token and user returned by login; either can be null, and MyApp then stores a null
 * token as an empty string.
 */
package com.dalsatix.feidao.entity;

/**
 * 登录接口返回：令牌及用户信息，由 MyApp.setCurrentUser 保存
 */
public class LoginBean {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
