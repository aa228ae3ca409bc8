/*
 * Keeps one process-wide app status value, created lazily through a holder class, which starts as
 * STATUS_FORCE_KILLED until a caller sets another status.
 */
package com.dalsatix.feidao.utils;

import com.dalsatix.feidao.config.CONSTANT_ClASS;

public class AppStatusManager {
    /**
     * Public, so callers can read or write it directly as well as through the getter and setter.
     */
    public int appStatus = CONSTANT_ClASS.STATUS_FORCE_KILLED;

    private static class AppStatusManagerHolder {
        private static AppStatusManager instance = new AppStatusManager();
    }

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return AppStatusManager.AppStatusManagerHolder.instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
