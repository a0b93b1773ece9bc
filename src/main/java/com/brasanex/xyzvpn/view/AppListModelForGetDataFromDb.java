package com.brasanex.xyzvpn.view;

/**
 * One stored row of the per-app tunnelling table: a package and whether it goes through the VPN
 * (1) or not (0).
 */
public class AppListModelForGetDataFromDb {
    private final String appPackage;
    private final int appActive;

    public AppListModelForGetDataFromDb(String appPackage, int appActive) {
        this.appPackage = appPackage;
        this.appActive = appActive;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public int getAppActive() {
        return appActive;
    }
}
