/*
 * Tracks activities in one shared stack: activities add and remove themselves, and
 * finishAllActivity calls finish on each one that is not already finishing, then empties the
 * stack.
 */
package com.zy.core.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Stack allows duplicates, and removeActivity drops only the first matching entry.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
