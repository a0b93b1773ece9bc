/*
 * Keeps one row per package in a single SQLite table that holds a 0/1 tunnelling flag, reached
 * through one process-wide instance. A caller reads every row with getAllAppsDataForTunneling and
 * passes those rows, together with a freshly built app list, to
 * saveAllAppsDataForTunnelingForLoad. That method copies the stored flags onto the apps and
 * inserts rows for packages not yet stored. Single toggles go through updateAppDataForTunneling,
 * and getPackagesAllowAppsDataForTunneling returns the packages whose flag is 1.
 */
package com.brasanex.xyzvpn;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brasanex.xyzvpn.view.AppListMainXYZ;
import com.brasanex.xyzvpn.view.AppListModelForGetDataFromDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, for each launcher app, whether its traffic goes through the VPN (active 1) or not (0).
 */
public class DbHelperXYZ extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "xyz_vpn.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_APPS_TUNNELING = "apps_tunneling";
    private static final String COLUMN_PACKAGE = "app_package";
    private static final String COLUMN_ACTIVE = "app_active";

    /**
     * Created lazily under the class lock in getInstance, then shared by every caller.
     */
    private static DbHelperXYZ instance;

    public static synchronized DbHelperXYZ getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds on to the activity
            // that first asked for it.
            instance = new DbHelperXYZ(context.getApplicationContext());
        }
        return instance;
    }

    private DbHelperXYZ(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // app_package is the primary key, so a package has at most one row; the conflict modes
        // used by the inserts below depend on this.
        db.execSQL("CREATE TABLE " + TABLE_APPS_TUNNELING + " (" + COLUMN_PACKAGE + " TEXT PRIMARY KEY, "
                + COLUMN_ACTIVE + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<AppListModelForGetDataFromDb> getAllAppsDataForTunneling() {
        ArrayList<AppListModelForGetDataFromDb> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_APPS_TUNNELING,
                new String[]{COLUMN_PACKAGE, COLUMN_ACTIVE}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Indexes follow the projection order: 0 is the package and 1 is the flag.
                rows.add(new AppListModelForGetDataFromDb(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return rows;
    }

    /**
     * Applies each stored flag to the freshly loaded apps and stores the apps not stored yet with
     * the flag they were loaded with.
     */
    public void saveAllAppsDataForTunnelingForLoad(ArrayList<AppListMainXYZ> apps,
                                                   ArrayList<AppListModelForGetDataFromDb> rows) {
        // Indexes the stored rows by package so each app is looked up once. With an empty row
        // list, every app is inserted.
        Map<String, Integer> stored = new HashMap<>();
        for (AppListModelForGetDataFromDb row : rows) {
            stored.put(row.getAppPackage(), row.getAppActive());
        }
        SQLiteDatabase db = getWritableDatabase();
        // One transaction covers all the inserts, so they are committed together, or not at all if
        // an exception escapes the loop.
        db.beginTransaction();
        try {
            for (AppListMainXYZ app : apps) {
                Integer active = stored.get(app.getAppPackage());
                if (active != null) {
                    app.setAppActive(active);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_PACKAGE, app.getAppPackage());
                    values.put(COLUMN_ACTIVE, app.getAppActive());
                    // CONFLICT_IGNORE keeps an existing row if the package was stored after rows
                    // was read. For example, with stored {maps:0} and loaded maps(1) and zoom(1),
                    // maps becomes 0 in memory and zoom is inserted with 1.
                    db.insertWithOnConflict(TABLE_APPS_TUNNELING, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void updateAppDataForTunneling(String appPackage, int appActive) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_PACKAGE, appPackage);
        values.put(COLUMN_ACTIVE, appActive);
        // CONFLICT_REPLACE makes this an upsert: a new package gets a row, and an existing package
        // has its flag overwritten.
        getWritableDatabase().insertWithOnConflict(TABLE_APPS_TUNNELING, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The packages whose traffic goes through the VPN.
     */
    public ArrayList<String> getPackagesAllowAppsDataForTunneling() {
        ArrayList<String> packages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_APPS_TUNNELING, new String[]{COLUMN_PACKAGE},
                COLUMN_ACTIVE + " = ?", new String[]{"1"}, null, null, null)) {
            while (cursor.moveToNext()) {
                packages.add(cursor.getString(0));
            }
        }
        return packages;
    }
}
