/*
 * Keeps a list of running activities that they add and remove themselves from, so that finishAll()
 * can close the whole app. A single INSTANCE holds the list.
 */
package com.braterix.ucaplatform.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every running activity, so that finishAll() can close the whole app.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // The loop runs over a copy, so changes to the list while activities finish do not disturb
        // it.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so finish() is not called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied even though the finished activities have not been destroyed yet, so
        // later removeActivity calls find nothing to remove.
        activities.clear();
    }
}
