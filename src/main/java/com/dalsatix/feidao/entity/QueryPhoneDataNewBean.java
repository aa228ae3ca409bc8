/*
 * Result of a number balance query. code selects the outcome, message carries the server's text,
 * and data holds the details. The remaining data strings are passed through unchanged.
 */
package com.dalsatix.feidao.entity;

/**
 * 号码余额查询结果
 * code : 0 成功 3 需短信验证 -4 需二次认证 -1 失败
 */
public class QueryPhoneDataNewBean {
    /**
     * Only the values listed in the class comment are described; any other number has no
     * documented meaning.
     */
    private int code;
    private String message;
    /**
     * Nothing here guarantees data is non-null, so read code before touching it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The balance and its expiry are kept as received text; nothing parses or checks them
         * here.
         */
        private String balance;
        private String balanceExpiration;
        /**
         * The prefixes differ (promoSize but promExpiration). Field names must match the response
         * keys exactly, or the values stay null after JSON mapping.
         */
        private String promoSize;
        private String promExpiration;
        private String userRegKey;
        private String web;
        /**
         * The name keeps the response key's spelling, underscore included; renaming the field
         * would stop it from being filled.
         */
        private String g1es_token;
        private String email;
        private String authorization;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalanceExpiration() {
            return balanceExpiration;
        }

        public void setBalanceExpiration(String balanceExpiration) {
            this.balanceExpiration = balanceExpiration;
        }

        public String getPromoSize() {
            return promoSize;
        }

        public void setPromoSize(String promoSize) {
            this.promoSize = promoSize;
        }

        public String getPromExpiration() {
            return promExpiration;
        }

        public void setPromExpiration(String promExpiration) {
            this.promExpiration = promExpiration;
        }

        public String getUserRegKey() {
            return userRegKey;
        }

        public void setUserRegKey(String userRegKey) {
            this.userRegKey = userRegKey;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public String getG1es_token() {
            return g1es_token;
        }

        public void setG1es_token(String g1es_token) {
            this.g1es_token = g1es_token;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }
    }
}
