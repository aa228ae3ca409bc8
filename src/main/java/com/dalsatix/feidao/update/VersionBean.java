/*
 * Carries the new version's name, change notes and update status. The fields are filled through
 * setters and read back through getters, and the class is Serializable so it can travel whole.
 */
package com.dalsatix.feidao.update;

import java.io.Serializable;

/**
 * 新版本信息（放入 Bundle 传给更新对话框）
 * updateStatus : 1 强制更新
 */
public class VersionBean implements Serializable {
    private String versionName;
    private String modifyContent;
    /**
     * Defaults to 0 when never set, which is not the forced value 1.
     */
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
