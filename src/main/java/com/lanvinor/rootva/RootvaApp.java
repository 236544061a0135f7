/*
 * Keeps a static reference to the application and tracks the foreground activity through every
 * activity's lifecycle callbacks. onCreate stores the instance and registers the callbacks, so
 * getInstance returns null before that has run. currentActivity is set on create, start and
 * resume.
 */
package com.lanvinor.rootva;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RootvaApp extends Application implements Application.ActivityLifecycleCallbacks {

    private static RootvaApp instance;
    private Activity currentActivity;

    public static RootvaApp getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    // ActivityLifecycleCallbacks methods
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { currentActivity = activity; }
    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
    /**
     * Cleared on pause rather than on stop, so getCurrentActivity returns null while no activity
     * is resumed.
     */
    @Override public void onActivityPaused(Activity activity) { currentActivity = null; }
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
