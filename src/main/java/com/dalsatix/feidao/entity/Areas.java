package com.dalsatix.feidao.entity;

/**
 * 国家及地区区号列表（首页加载后未读取其内容）
 */
public class Areas {
}
