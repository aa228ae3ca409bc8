/*
 * Holds one server flag that tells whether a mobile number is already registered.
 */
package com.dalsatix.feidao.entity;

public class CheckMobileBean {
    
    /**
     * isMobileRegister : 0  -- 校验手机号是否已注册 1: 已注册 2: 未注册
     */
    
    private int isMobileRegister;
    
    public int getIsMobileRegister() {
        return isMobileRegister;
    }
    
    public void setIsMobileRegister(int isMobileRegister) {
        this.isMobileRegister = isMobileRegister;
    }
}
