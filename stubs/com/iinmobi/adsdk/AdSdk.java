// Stand-in for the iinmobi ad SDK (an ad service, not rebuilt): no registry serves it. It shows
// no ad and takes no touch, so the activity's own touch handling goes on.
package com.iinmobi.adsdk;

import android.app.Activity;
import android.view.MotionEvent;

public class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void activityStart(Activity activity) {
    }

    public void activityStop(Activity activity) {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
