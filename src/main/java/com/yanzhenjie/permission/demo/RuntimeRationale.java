/*
 * Shows a rationale dialog before a runtime permission request continues. The requested permission
 * strings become PermissionItem entries shown in a PermissionDialog, and pressing its confirm
 * button resumes the request through the executor.
 */
package com.yanzhenjie.permission.demo;

import android.content.Context;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
        // With no context there is nothing to show, so it returns before any dialog is built or
        // the executor is called.
        if (context == null) return;
        try {
            List<PermissionItem> permissionItems = PermissionDialog.transformJavaBean(context, data);
            PermissionDialog dialog = new PermissionDialog(context, permissionItems);
            dialog.setOnCertainButtonClickListener(new PermissionDialog.OnCertainButtonClickListener() {
                @Override
                public void onCertainButtonClick() {
                    // The request only moves on once the user presses the confirm button.
                    executor.execute();
                }
            });
            // Non-cancellable, so back or outside taps cannot close it without going through the
            // button.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            // Failures are printed and the request is cancelled, so it still completes.
            e.printStackTrace();
            executor.cancel();
        }
    }

}
