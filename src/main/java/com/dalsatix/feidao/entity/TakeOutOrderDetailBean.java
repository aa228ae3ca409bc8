package com.dalsatix.feidao.entity;

/**
 * 外卖订单（本地假数据，列表项只显示布局内容）
 */
public class TakeOutOrderDetailBean {
}
