/*
 * Pairs a numeric id with a display name for one service provider. PowerFeeActivity sends the id
 * with an order and compares the name against saved data. The class is Serializable, so instances
 * can be put into a Bundle.
 */
package com.dalsatix.feidao.entity;

import java.io.Serializable;

/**
 * 服务商（电费、水费、宽带运营商，也用作问题类型）
 */
public class OperatorBean implements Serializable {
    private int id;
    private String operator;

    public OperatorBean(int id, String operator) {
        this.id = id;
        this.operator = operator;
    }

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
}
