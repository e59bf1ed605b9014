// Stand-in for the iinmobi ad SDK (an ad service, not rebuilt): no registry serves it. It shows
// no ad; it only lets the activities' calls run.
package com.iinmobi.adsdklib;

import android.app.Activity;

public class AdSdk {

    public static void initSdk(Activity activity) {
    }

    public static void dismissFloat(Activity activity) {
    }
}
