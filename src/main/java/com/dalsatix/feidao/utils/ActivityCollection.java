/*
 * Keeps one static list of open activities shared across the app. Pages add and remove themselves,
 * and finishAll finishes every one still recorded.
 */
package com.dalsatix.feidao.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的页面，便于一次关闭全部页面（退出或重启应用时）
 */
public class ActivityCollection {

    /**
     * Holds strong references, so an activity stays here until removeActivity or finishAll drops
     * it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Null and already-listed activities are ignored, so adding the same page twice keeps one
        // entry.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭记录中的所有页面并清空记录
     */
    public static void finishAll() {
        // 复制一份再遍历：页面销毁时会调用 removeActivity 修改原列表
        List<Activity> copy = new ArrayList<>(activities);
        // Cleared before finishing, so removeActivity calls made while pages close find nothing
        // left to remove.
        activities.clear();
        for (Activity activity : copy) {
            // Skips pages already finishing so none is finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
