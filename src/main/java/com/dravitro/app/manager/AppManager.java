/*
 * Process-wide singleton that holds the live activities in a Stack, newest last, so any code can
 * reach the top activity or finish them all. The one instance is created lazily through the holder
 * class on the first getInstance call.
 */
package com.dravitro.app.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the live activities, the most recently created on top. It is filled by the
 * activity-lifecycle callbacks that LaunchActivity registers on the application.
 */
public class AppManager {
    /**
     * Entries are strong references, so an activity stays reachable until removeActivity is called
     * for it or finishAllActivity clears the stack.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        // Loading LazyHolder on the first call creates the instance. JVM class initialization
        // makes this thread-safe without explicit locking.
        return LazyHolder.INSTANCE;
    }

    /**
     * An activity already on the stack is not added twice, so an activity that also adds itself
     * (CardBindActivity) leaves no stale entry once it is removed.
     */
    public void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Removes by equality; an activity that is not on the stack is ignored.
        activityStack.remove(activity);
    }

    /**
     * The activity on top of the stack, or null when the stack is empty.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public void finishAllActivity() {
        // A copy is walked, because finishing may call removeActivity on the stack.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // finish() only requests the close, so the entries are cleared here instead of waiting for
        // each activity to be destroyed.
        activityStack.clear();
    }

    private static class LazyHolder {
        private static final AppManager INSTANCE = new AppManager();
    }
}
