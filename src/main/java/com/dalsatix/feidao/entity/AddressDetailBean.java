package com.dalsatix.feidao.entity;

/**
 * 收货地址（本地假数据，列表项只显示布局内容）
 */
public class AddressDetailBean {
}
