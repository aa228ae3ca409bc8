/*
 * Wraps runtime permission requests and the intents that need them. Each picker starts with a
 * fixed request code that the calling screen later matches in onActivityResult. requestPermission
 * only builds the AndPermission request, and nothing is asked until the caller adds callbacks and
 * starts it. The camera, album and contacts launchers do not check permissions themselves, so
 * permissions must be granted first.
 */
package com.dalsatix.feidao.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.File;

/**
 * 运行时权限申请及需要权限的跳转（相机、相册、通讯录、应用设置）
 */
public class WonderfulPermissionUtils {

    /**
     * 请求码：与各页面 onActivityResult 中的判断一致
     */
    public static final int REQUEST_CONTACTS = 0;
    /**
     * Codes 0, 10 and 11 must stay distinct, because result handling tells the pickers apart only
     * by this number.
     */
    public static final int REQUEST_CAMERA = 10;
    public static final int REQUEST_ALBUM = 11;

    /**
     * 构造权限申请，由调用方设置 onGranted / onDenied 后 start()
     */
    public static PermissionRequest requestPermission(Activity activity, String... permissions) {
        return AndPermission.with(activity).runtime().permission(permissions);
    }

    /**
     * 打开相机拍照，照片写入 imageFile（7.0 及以上通过 FileProvider 提供 Uri）；
     * imageUri 不使用，拍照地址总是由 imageFile 生成
     */
    public static void startCamera(Activity activity, File imageFile, Uri imageUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getFileUri turns the file into a Uri the camera app can write to. The grant flags below
        // let that app read and write the Uri.
        Uri outputUri = AndPermission.getFileUri(activity, imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The photo is written to imageFile rather than returned in the result data, so on
        // REQUEST_CAMERA the caller reads the file.
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 打开相册选择一张图片
     */
    public static void chooseFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType sets the same Uri again plus an image MIME type, which limits the picker
        // to images.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 打开通讯录选择一个电话号码
     */
    public static void stepToContacts(Activity activity) {
        activity.startActivityForResult(contactsIntent(), REQUEST_CONTACTS);
    }

    /**
     * 打开通讯录选择一个电话号码，结果回到该 Fragment
     */
    public static void stepToContacts(Fragment fragment) {
        // The result goes to this fragment's onActivityResult.
        fragment.startActivityForResult(contactsIntent(), REQUEST_CONTACTS);
    }

    private static Intent contactsIntent() {
        // Picking from the phone data table returns a Uri for one phone row, not for a whole
        // contact.
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    /**
     * 打开本应用的系统设置页，以便手动开启权限
     */
    public static void goPermissions(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK allows this call from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
