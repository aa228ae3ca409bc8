/*
 * Holds a phone account's key together with its remaining balance and data, all as text. Being
 * Serializable lets it travel in Bundle or Intent extras.
 */
package com.dalsatix.feidao.entity;

import java.io.Serializable;

public class QueryPhoneDataBean implements Serializable {
    
    /**
     * userRegKey : 10000000000
     * surplusPhone : sdsd
     * surplusFlux : 11
     */
    
    private String userRegKey;
    /**
     * surplusPhone and surplusFlux are strings, so this class does no unit handling or number
     * parsing.
     */
    private String surplusPhone;
    private String surplusFlux;
    
    public String getUserRegKey() {
        return userRegKey;
    }
    
    public void setUserRegKey(String userRegKey) {
        this.userRegKey = userRegKey;
    }
    
    public String getSurplusPhone() {
        return surplusPhone;
    }
    
    public void setSurplusPhone(String surplusPhone) {
        this.surplusPhone = surplusPhone;
    }
    
    public String getSurplusFlux() {
        return surplusFlux;
    }
    
    public void setSurplusFlux(String surplusFlux) {
        this.surplusFlux = surplusFlux;
    }
}
