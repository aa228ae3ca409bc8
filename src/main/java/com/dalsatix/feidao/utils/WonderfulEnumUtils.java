/*
 * Holds the order-list categories. Each category pairs the numeric orderType sent to the server
 * with its display label.
 */
package com.dalsatix.feidao.utils;

/**
 * 枚举定义
 */
public class WonderfulEnumUtils {

    /**
     * 订单列表的类别。status 即请求订单列表时的 orderType（0 为全部），
     * 与订单的 orderType 取值一致：1 话费 2 流量 3 水费 4 电费 5 宽带 6 后付费
     */
    public enum order_Status {
        VOUCHER_ORDER_ALL(0, "全部"),
        VOUCHER_ORDER_PHONE_FEE(1, "话费"),
        VOUCHER_ORDER_DATA_FEE(2, "流量"),
        VOUCHER_ORDER_WATER_FEE(3, "水费"),
        VOUCHER_ORDER_ELECTRIC_FEE(4, "电费"),
        VOUCHER_ORDER_NET_FEE(5, "宽带"),
        VOUCHER_ORDER_POSTPAID_FEE(6, "后付费");

        /**
         * getStatus() returns this field, not ordinal(). The two match only because the constants
         * are declared in order from 0 to 6.
         */
        private final int status;
        private final String statusStr;

        order_Status(int status, String statusStr) {
            this.status = status;
            this.statusStr = statusStr;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }
    }
}
