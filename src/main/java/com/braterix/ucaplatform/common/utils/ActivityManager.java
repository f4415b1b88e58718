package com.braterix.ucaplatform.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow group: the screens of one multi-step flow (certification, product publishing) register
 * here, and finishAll() closes them together, and only them.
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

    public void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
