package com.brasanex.xyzvpn.view;

import android.graphics.drawable.Drawable;

/**
 * One launcher app of the per-app VPN list. appActive is 1 when the app goes through the VPN, 0
 * when it does not.
 */
public class AppListMainXYZ {
    private Drawable appIcon;
    private CharSequence appName;
    private String appPackage;
    private int appActive;

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public CharSequence getAppName() {
        return appName;
    }

    public void setAppName(CharSequence appName) {
        this.appName = appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public int getAppActive() {
        return appActive;
    }

    public void setAppActive(int appActive) {
        this.appActive = appActive;
    }
}
