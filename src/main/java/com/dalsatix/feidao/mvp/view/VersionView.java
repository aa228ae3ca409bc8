package com.dalsatix.feidao.mvp.view;

import com.dalsatix.feidao.base.BaseView;
import com.dalsatix.feidao.entity.VersionInfo;

/**
 * Delivers the fetched VersionInfo on success, or an int code and message on failure.
 */
public interface VersionView extends BaseView {
    void getVersionSuccess(VersionInfo version);

    void getVersionFailed(int code, String msg);
}
