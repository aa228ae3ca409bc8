/*
 * Per the class comment, entries arrive in a fixed order, so each one is identified by its index
 * rather than by a key. AccountInfo carries only the value string.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 客服账号（依次为两个微信号和一个 QQ 号）
 */
public class ServiceAccountBean {
    private List<AccountInfo> data;

    public List<AccountInfo> getData() {
        return data;
    }

    public void setData(List<AccountInfo> data) {
        this.data = data;
    }

    public static class AccountInfo {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
