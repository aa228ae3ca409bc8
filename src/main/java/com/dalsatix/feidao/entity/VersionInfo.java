package com.dalsatix.feidao.entity;

/**
 * 版本信息
 * updateStatus : 1 强制更新
 */
public class VersionInfo {
    private String versionName;
    private String modifyContent;
    private int updateStatus;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }
}
