/*
 * Keeps app-wide weak references to activities in one eagerly created singleton: a list of tracked
 * activities that finishAll closes, the current top activity, and the BrainMusicActivity main
 * screen. Weak references let the garbage collector reclaim destroyed activities, so every getter
 * may return null. Callers must register activities through addActivty, setCurrentActivity and
 * setMainActivity; nothing here observes the lifecycle itself.
 */
package com.ixlanex.brainmusic.huawei.base;

import android.app.Activity;

import com.priteza.cosleep.library.utils.ListUtils;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyActivityManager {

    // 当前activity的顶层实例
    private WeakReference<Activity> sCurrentActivityWeakRef;
    private List<WeakReference<Activity>> activityList;
    // MainActivity
    private WeakReference<BrainMusicActivity> mainActivityWeakRef;

    private static MyActivityManager sInstance = new MyActivityManager();

    private MyActivityManager() {

    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    /*
      * 获取当前activity（栈中最上层的）
      */
    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    public void addActivty(Activity activity) {
        // A new list replaces one that ListUtils reports as empty, so the first registration
        // creates it.
        if (ListUtils.isEmpty(activityList))
            activityList = new ArrayList<>();
        activityList.add(new WeakReference<Activity>(activity));
    }

    public void finishAll() {
        if (ListUtils.isEmpty(activityList))
            return;
        // BrainMusicActivity entries are skipped and stay open; any other entry is finished and
        // its reference cleared. A collected entry makes get return null, so finish throws and the
        // catch moves on to the next one.
        for (WeakReference<Activity> activityWeakReference : activityList) {
            try {
                if (activityWeakReference.get() instanceof BrainMusicActivity) {
                    continue;
                }
                activityWeakReference.get().finish();
                activityWeakReference.clear();
            } catch (Exception e) {

            }
        }
        // The list is emptied afterwards, including skipped main-activity entries, so they are no
        // longer tracked.
        activityList.clear();
    }

    /**
     * 设置当前activity（栈中最上层的）
     */
    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }


    /**
     * 设置MainActivity
     */
    public void setMainActivity(BrainMusicActivity activity) {
        // Passing null drops the stored reference, so isMainActivityCurrent returns false and
        // getMainActivity returns null afterwards.
        if(activity == null) {
            if(mainActivityWeakRef != null) {
                mainActivityWeakRef.clear();
            }
            mainActivityWeakRef = null;
        } else {
            mainActivityWeakRef = new WeakReference<>(activity);
        }
    }

    /**
     * 判断MainActivity是否仍然存在
     */
    public boolean isMainActivityCurrent() {
        if(mainActivityWeakRef == null) {
            return false;
        }
        return mainActivityWeakRef.get() != null;
    }

    /**
     * 获取MainActivity
     */
    public BrainMusicActivity getMainActivity() {
        return mainActivityWeakRef != null ? mainActivityWeakRef.get() : null;
    }

}
