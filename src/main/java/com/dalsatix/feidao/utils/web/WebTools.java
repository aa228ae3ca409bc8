/*
 * Hands text and links over to other apps: it copies to the clipboard, views http links, opens a
 * share chooser, and launches app links. For app links, handleThirdApp picks a package by a
 * substring of the url and checks it with hasPackage. The private startActivity then fires a
 * NEW_TASK view intent and swallows any launch failure.
 */
package com.dalsatix.feidao.utils.web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;

public class WebTools {

    /**
     * 复制
     */
    public static void copy(String message) {
        // Null or empty text does nothing. Below API 11 the text clipboard call is used; otherwise
        // a plain-text ClipData carries the message as both its label and its text.
        if (!TextUtils.isEmpty(message)) {
            if (Build.VERSION.SDK_INT < 11) {
                ClipboardManager clipboard =(ClipboardManager)MyApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(message);
            } else {
                ClipboardManager clipboard =(ClipboardManager)MyApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(message, message);
                clipboard.setPrimaryClip(clipData);
            }
        }
    }

    /**
     * 打开链接
     */
    public static void openLink(Context context, String link) {
        // Only links starting with "http", which includes https, are opened. Unlike share, this
        // adds no NEW_TASK flag, so it expects an Activity context.
        if (!TextUtils.isEmpty(link) && link.startsWith("http")) {
            Uri uri = Uri.parse(link);
            Intent openLink = new Intent(Intent.ACTION_VIEW,uri);
            context.startActivity(openLink);
        }
    }

    /**
     * 分享
     */
    public static void share(Context context, String link) {
        // The same text_share string serves as both the subject and the chooser title; link goes
        // in EXTRA_TEXT as given.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.text_share));
        intent.putExtra(Intent.EXTRA_TEXT, link);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_share)));
    }

    public static boolean hasPackage(Context context, String packageName) {

        // Returns false without querying when the context is null or the name is empty.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            // The returned info is unused; only whether the lookup throws NameNotFoundException
            // matters.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_GIDS);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void handleThirdApp(Context context, String url) {
        String packageApp = "";
        if (url.contains("alipays")) {
            packageApp = "com.eg.android.AlipayGphone";
        } else if (url.contains("weixin://wap/pay")) {
            packageApp = "com.tencent.mm";
        } else if (url.contains("openapp.jdmobile")) {
            packageApp = "com.jingdong.app.mall";
        } else {
            //其余情况去掉条件直接打开
            startActivity(context, url);
        }
        if (hasPackage(context, packageApp)) {
            startActivity(context, url);
        }
    }

    private static void startActivity(Context context, String outerLink) {
        try {
            if (outerLink.startsWith("will://")) {
                Uri aUri = Uri.parse(outerLink);
                String scheme = aUri.getScheme();
                String host = aUri.getHost();
                String id = aUri.getPathSegments().isEmpty() ? null : aUri.getPathSegments().get(0);
                Log.e("---------scheme", scheme + "；host: " + host + "；Id: " + id);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(outerLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
