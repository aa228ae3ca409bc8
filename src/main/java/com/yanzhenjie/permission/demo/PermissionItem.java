/*
 * Serializable holder for one permission's display data: an int resource id for the title, one for
 * the description and one for the icon, each read and written through its own getter and setter.
 */
package com.yanzhenjie.permission.demo;

import java.io.Serializable;

public class PermissionItem implements Serializable {
    /**
     * Each field defaults to 0 until its setter is called.
     */
    private int PermissionTitleRes;
    private int PermissionInfoRes;
    private int PermissionIconRes;

    public int getPermissionTitleRes() {
        return PermissionTitleRes;
    }

    public void setPermissionTitleRes(int permissionTitleRes) {
        PermissionTitleRes = permissionTitleRes;
    }

    public int getPermissionInfoRes() {
        return PermissionInfoRes;
    }

    public void setPermissionInfoRes(int permissionInfoRes) {
        PermissionInfoRes = permissionInfoRes;
    }

    public int getPermissionIconRes() {
        return PermissionIconRes;
    }

    public void setPermissionIconRes(int permissionIconRes) {
        PermissionIconRes = permissionIconRes;
    }
}
