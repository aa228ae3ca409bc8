/*
 * Dialog that explains the requested permissions. transformJavaBean turns permission names into
 * one PermissionItem per distinct description. onCreate inflates one row per item and hides the
 * icon or info view when its resource is absent. The confirm button dismisses the dialog and then
 * notifies the listener. The items come through the constructor and are read once when the content
 * is built.
 */
package com.yanzhenjie.permission.demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatix.feidao.R;

import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限说明对话框：列出要申请的权限（图标、名称、用途），点击确定后回调 OnCertainButtonClickListener
 */
public class PermissionDialog extends Dialog {

    private final List<PermissionItem> permissionItems;
    private OnCertainButtonClickListener onCertainButtonClickListener;

    /** One item for each permission group asked: its name and what it is for. */
    public static List<PermissionItem> transformJavaBean(Context context, List<String> permissions) {
        List<PermissionItem> items = new ArrayList<>();
        List<Integer> added = new ArrayList<>();
        for (String permission : permissions) {
            // Any permission not matched below falls back to the default description.
            int info = R.string.default_permission;
            if (Permission.CAMERA.equals(permission)) {
                info = R.string.camera_permission;
            } else if (Permission.READ_EXTERNAL_STORAGE.equals(permission) || Permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                info = R.string.storage_permission;
            } else if (Permission.READ_CONTACTS.equals(permission)) {
                info = R.string.contact_permission;
            }
            // Removes duplicates by description resource, and order follows first occurrence. Read
            // and write storage share one row, and all unmatched permissions share one default
            // row. For example, [CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE] yields two
            // items, camera then storage.
            if (added.contains(info)) continue;
            added.add(info);
            PermissionItem item = new PermissionItem();
            // Every item gets the same title resource; only the info text differs.
            item.setPermissionTitleRes(R.string.permission_tip);
            item.setPermissionInfoRes(info);
            items.add(item);
        }
        return items;
    }

    public PermissionDialog(Context context, List<PermissionItem> permissionItems) {
        super(context, R.style.widgets_dialog);
        this.permissionItems = permissionItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widgets_dialog_permission);
        LinearLayout llItems = findViewById(R.id.llWidgetPermissionItems);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a null list the dialog still shows, with no rows and a working confirm button.
        if (permissionItems != null) {
            for (PermissionItem item : permissionItems) {
                // Inflated without attaching, so the row gets llItems' layout params, then added
                // explicitly below.
                View row = inflater.inflate(R.layout.widgets_item_permission, llItems, false);
                ImageView ivIcon = row.findViewById(R.id.ivWidgetPermissionIcon);
                TextView tvTitle = row.findViewById(R.id.tvWidgetPermissionTitle);
                TextView tvInfo = row.findViewById(R.id.tvWidgetPermissionInfo);
                // 资源id为0表示没有对应内容
                if (item.getPermissionIconRes() != 0) {
                    ivIcon.setImageResource(item.getPermissionIconRes());
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
                if (item.getPermissionTitleRes() != 0) {
                    tvTitle.setText(item.getPermissionTitleRes());
                }
                if (item.getPermissionInfoRes() != 0) {
                    tvInfo.setText(item.getPermissionInfoRes());
                } else {
                    tvInfo.setVisibility(View.GONE);
                }
                llItems.addView(row);
            }
        }
        findViewById(R.id.tvWidgetPermissionCertain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener always runs with this dialog already closed.
                dismiss();
                if (onCertainButtonClickListener != null) {
                    onCertainButtonClickListener.onCertainButtonClick();
                }
            }
        });
    }

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        this.onCertainButtonClickListener = onCertainButtonClickListener;
    }

    /**
     * 确定按钮的点击回调
     */
    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();
    }
}
