/*
 * Collects stateless helpers: clipboard copy with a toast, the app version name, trimming trailing
 * zeros from decimal text, reading the device serial property and the status-bar height. It also
 * maps chart-period labels to tab indexes and normalizes phone numbers to 10 digits. The three
 * decimal helpers share the same two-step regex trim, so changes there should stay in step.
 */
package com.dalsatix.feidao.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.text.TextUtils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

import java.lang.reflect.Method;

public class WonderfulCommonUtils {

    /**
     * 复制文本至剪贴板
     * @param mContext
     * @param str
     */
    public static void copyText(Context mContext, String str) {
        // Goes through the application context for the system service. A missing clipboard service
        // shows please_retry instead of the success toast; any exception is only printed.
        try {
            /* 创建一个ClipboardManager对象 */
            ClipboardManager cm = (ClipboardManager) mContext.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

            /* 创建一个ClipData对象（存储到剪贴板的对象） ClipData.newPlainText(label, text) label任意设置，text为需要复制的文本 */
            ClipData mClipData = ClipData.newPlainText("copyLable", str);

            /* 将创建好的ClipData对象设置到剪贴板 */
            if (cm != null) {
                cm.setPrimaryClip(mClipData);

                WonderfulToastUtils.showToast(R.string.copy_success);
            }else{
                WonderfulToastUtils.showToast(R.string.please_retry);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 复制文本至剪贴板
     * @param mContext
     * @param str
     */
    public static void copyText(Context mContext, String str,String copysuccess) {
        // Same as the overload above, except the success toast shows the caller's text rather than
        // a string resource.
        try {
            /* 创建一个ClipboardManager对象 */
            ClipboardManager cm = (ClipboardManager) mContext.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

            /* 创建一个ClipData对象（存储到剪贴板的对象） ClipData.newPlainText(label, text) label任意设置，text为需要复制的文本 */
            ClipData mClipData = ClipData.newPlainText("copyLable", str);

            /* 将创建好的ClipData对象设置到剪贴板 */
            if (cm != null) {
                cm.setPrimaryClip(mClipData);

                WonderfulToastUtils.showToast(copysuccess);
            }else{
                WonderfulToastUtils.showToast(R.string.please_retry);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * 获取版本号
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getApplicationContext().getPackageManager();
        try {
            // Looks up this app's own package, so a NameNotFoundException and the null return are
            // only reached if the package lookup fails.
            PackageInfo info = manager.getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_ACTIVITIES);
            return info.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String double2Str(Double d) {
        // Fixes eight decimals, then strips trailing zeros and a dangling dot: 1.5 gives
        // "1.50000000" then "1.5", and 2.0 gives "2.00000000" then "2." then "2". Values with more
        // than eight decimals are rounded by the format.
        String str = String.format("%.8f", d);
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");// 去掉多余的0
            str = str.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return str;
    }

    public static String double2Str(String d) {
        // Parses the text first, so non-numeric input throws NumberFormatException out of this
        // method.
        String str = String.format("%.8f", Double.valueOf(d));
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");// 去掉多余的0
            str = str.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return str;
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param value
     *            : 数据
     * @return
     */
    public static String subZeroAndDot(String value) {
        // The trim only runs when a dot exists past position 0, so integers like "100" keep their
        // zeros. "3.140" becomes "3.14" and "10.0" becomes "10".
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");// 去掉多余的0
            value = value.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return value;
    }

    /**
     * 读取本机序列号
     *
     * @return
     */
    public static String getSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // Calls the static SystemProperties.get by reflection, so the receiver argument is
            // ignored. The result is "unknown" when the property is unset, and null when the
            // reflection itself throws, since that exception is swallowed.
            serial = (String) get.invoke(c, "ro.serialno", "unknown");
        } catch (Exception e) {
        }
        return serial;
    }

    /**
     * 获取状态栏高度
     *
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources res = context.getApplicationContext().getResources();
        // Reads the platform's own "status_bar_height" dimension; if the identifier is not found
        // it is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = res.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * 根据底部栏的文字确定Tag
     * @param bottomTag
     * @return
     */
    public static int getBottmTag(String bottomTag) {
        // Chinese and English labels map to the same index, for example "5分钟" and "5min" both give
        // 2. Indexes follow the tab order rather than period length, so 30 minutes is 5 while one
        // day is 4. Empty or unknown labels give -1.
        int tag = -1;
        if (TextUtils.isEmpty(bottomTag))
            return tag;
        switch (bottomTag)
        {
            case "分时":
            case "Line":
                tag = 0;
                break;
            case "1分钟":
            case "1min":
                tag = 1;
                break;
            case "5分钟":
            case "5min":
                tag = 2;
                break;
            case "1小时":
            case "1hour":
                tag = 3;
                break;
            case "日线":
            case "1day":
                tag = 4;
                break;
            case "30分钟":
            case "30min":
                tag = 5;
                break;
        }
        return tag;
    }

    /**
     * 将手机号码规整为10位本地号码：去掉开头的0、0063或63前缀，
     * 无法识别的格式返回空字符串
     *
     * @param phone
     */
    public static String checkPhone(String phone) {
        // Branch order matters: an 11-character number starting with "0" loses that one character
        // before the AREA_ZERO and AREA prefixes are checked. Longer numbers lose whichever prefix
        // matches first.
        String res=phone;
        if(WonderfulStringUtils.isEmpty(phone)){
            res="";
        }else if(phone.length()==11&&phone.startsWith("0")){
            res=phone.substring(1,phone.length());
        }else if(phone.length()>10&&phone.startsWith(CONSTANT_ClASS.AREA_ZERO)){
            res=phone.substring(CONSTANT_ClASS.AREA_ZERO.length(),phone.length());
         }else if(phone.length()>10&&phone.startsWith(CONSTANT_ClASS.AREA)){
            res=phone.substring(CONSTANT_ClASS.AREA.length(),phone.length());
        }else if(phone.length()==10 ){
            res=phone;
        }else{
            res="";
        }
        return res;
    }

}
