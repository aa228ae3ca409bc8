/*
 * Wraps a list of saved electricity accounts. Each PowerAccount carries an id, the operator as a
 * name string, the account number and a free-form remark.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 用电账户列表
 */
public class PowerAccountBean {
    /**
     * Null when the response has no rows; nothing here defaults it to an empty list.
     */
    private List<PowerAccount> rows;

    public List<PowerAccount> getRows() {
        return rows;
    }

    public void setRows(List<PowerAccount> rows) {
        this.rows = rows;
    }

    public static class PowerAccount {
        /**
         * The operator is stored as text, not as an OperatorBean id, so matching it to an operator
         * list means comparing names.
         */
        private int id;
        private String operator;
        private String account;
        /**
         * Free text with no format rules applied here.
         */
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
