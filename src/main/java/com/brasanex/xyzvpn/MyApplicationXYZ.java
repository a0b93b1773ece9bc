package com.brasanex.xyzvpn;

import android.app.Application;

/**
 * The application: creates the app open ad manager, which watches the activities and the return
 * of the whole process to the foreground.
 */
public class MyApplicationXYZ extends Application {

    private AppOpenManagerXYZ appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManagerXYZ(this);
    }
}
