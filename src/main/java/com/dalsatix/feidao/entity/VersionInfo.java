package com.dalsatix.feidao.entity;

import com.dalsatix.feidao.update.VersionBean;

/**
 * 版本信息：服务器的回复，原样交给更新对话框
 * updateStatus : 1 强制更新
 */
public class VersionInfo extends VersionBean {
}
