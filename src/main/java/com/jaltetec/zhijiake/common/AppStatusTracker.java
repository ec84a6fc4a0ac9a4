/*
 * Counts how many of the app's activities are between onActivityStarted and onActivityStopped,
 * using a single tracker that init registers with the Application. A count above zero means at
 * least one activity is started. Only the start and stop callbacks change the count.
 */
package com.jaltetec.zhijiake.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether the app is in the foreground by counting its started activities.
 */
public class AppStatusTracker implements Application.ActivityLifecycleCallbacks {

    private static AppStatusTracker tracker;
    private int startedCount;

    /**
     * Must run before the first activity starts, or that activity's stop is counted without its
     * start.
     */
    public static void init(Application application) {
        tracker = new AppStatusTracker();
        application.registerActivityLifecycleCallbacks(tracker);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Paired with the decrement in onActivityStopped, so the count returns to zero once every
        // started activity has stopped.
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
