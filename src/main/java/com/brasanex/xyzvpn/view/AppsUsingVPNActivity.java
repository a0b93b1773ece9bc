/*
 * Lets the user choose between a global mode and a custom mode, saved as the "isGlobalMode"
 * boolean in the "preference_constant" preferences and copied into the static isGlobalMode field.
 * In custom mode it shows a three-column grid of launchable apps. loadApps builds that list once
 * per process on a worker thread: it queries launcher activities, sorts them by label, passes them
 * to dbHelper with the stored tunneling rows, and publishes the static appListMainArrayList.
 * loadListView then wraps the list in an adapter on the UI thread, and a search field filters that
 * adapter by app name.
 */
package com.brasanex.xyzvpn.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasanex.xyzvpn.DbHelperXYZ;
import com.brasanex.xyzvpn.DrawableClickListenerXYZ;
import com.brasanex.xyzvpn.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppsUsingVPNActivity extends AppCompatActivity {
    /**
     * Captured as the activity itself, so the anonymous listeners and the dbHelper lookup can use
     * it without qualifying this.
     */
    private final Context context = this;
    private RecyclerView rvAppList;
    private PackageManager packageManager;
    private CustomAppListAdapter customAppListAdapter;
    private AppListMainXYZ appListMain;
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPrefEditor;
    /**
     * Holds the last loader thread this activity started, so onDestroy can interrupt it; stays
     * null when the list was already cached or custom mode was never shown.
     */
    private Thread thread;
    /**
     * Static copy of the saved mode, readable anywhere in the process; both mode buttons update it
     * together with the preference.
     */
    public static boolean isGlobalMode;
    private ProgressBar progressBar;
    private View viewGlobalMode, viewCustomMode;
    /**
     * Static, so it outlives this activity within the process. Null means the launcher apps have
     * not been loaded yet. Once set, reopening the screen reuses it without querying again.
     */
    public static ArrayList<AppListMainXYZ> appListMainArrayList;
    /**
     * Starts as an empty list and is replaced in loadApps by the rows dbHelper returns, so it is
     * not null before the first load.
     */
    public static ArrayList<AppListModelForGetDataFromDb> getAllAppsDataForTunnelingList = new ArrayList<AppListModelForGetDataFromDb>();
    public static DbHelperXYZ dbHelper;
    EditText etSearchServer;
    TextView tvTitle;
    FloatingActionButton btnSearch;
    /**
     * True while the search field is shown in place of the title; the back button checks it to
     * choose between closing the search and finishing.
     */
    boolean isSearching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_using_vpnactivity_xyz);

        mPreference = getSharedPreferences("preference_constant", MODE_PRIVATE);
        mPrefEditor = mPreference.edit();

        btnSearch = findViewById(R.id.search_AUVA);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        // With no saved choice the screen opens in global mode.
        isGlobalMode = mPreference.getBoolean("isGlobalMode", true);
        dbHelper = DbHelperXYZ.getInstance(context);
        etSearchServer = findViewById(R.id.edit_text_search_server);
        tvTitle = findViewById(R.id.titleTv);
        viewGlobalMode = findViewById(R.id.view_global_mode);
        viewCustomMode = findViewById(R.id.view_custom_mode);
        rvAppList = findViewById(R.id.rvAppList);
        // Three apps per row.
        rvAppList.setLayoutManager(new GridLayoutManager(this, 3));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing);
        rvAppList.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, 2));
        findViewById(R.id.back_AUVA).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first closes an open search and restores the title and search button; only
                // a second press, with no search open, closes the screen.
                if (isSearching) {
                    etSearchServer.setVisibility(View.GONE);
                    // Clearing the text fires onTextChanged with an empty string, which gives the
                    // adapter the full list again if one exists.
                    etSearchServer.setText("");
                    tvTitle.setVisibility(View.VISIBLE);
                    isSearching = false;
                    btnSearch.setVisibility(View.VISIBLE);

                    final InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearchServer.getWindowToken(), 0);
                } else {
                    finish();
                }
            }
        });

        findViewById(R.id.global_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewGlobalMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_active));
                viewCustomMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_inactive));
                // Switching to global mode hides the list, search button and spinner, but a loader
                // thread already running keeps going and still publishes appListMainArrayList when
                // done.
                rvAppList.setVisibility(View.GONE);
                btnSearch.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                isGlobalMode = true;
                mPrefEditor.putBoolean("isGlobalMode", true);
                // apply writes the choice in the background; onCreate reads it back the next time
                // the screen opens.
                mPrefEditor.apply();
            }
        });

        findViewById(R.id.custom_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewGlobalMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_inactive));
                viewCustomMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_active));
                rvAppList.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.VISIBLE);
                isGlobalMode = false;
                mPrefEditor.putBoolean("isGlobalMode", false);
                mPrefEditor.apply();
                // Once built, the app list is kept for the process. Querying and loading icons runs
                // on a worker thread, and the adapter is attached back on the UI thread because it
                // touches the RecyclerView.
                if (appListMainArrayList == null) {
                    // Load the installed apps off the UI thread, then show them
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loadApps();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadListView();
                                }
                            });
                        }
                    });
                    thread.start();
                } else {
                    // With the list cached, a new adapter is built straight away on each switch to
                    // custom mode, with no query and no spinner.
                    loadListView();
                }

            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearchServer.setVisibility(View.VISIBLE);
                etSearchServer.setText("");
                etSearchServer.setFocusableInTouchMode(true);
                etSearchServer.requestFocus();
                tvTitle.setVisibility(View.GONE);
                btnSearch.setVisibility(View.GONE);
                isSearching = true;

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE
                );
                // SHOW_IMPLICIT asks for the keyboard for the field that has just taken focus.
                imm.showSoftInput(etSearchServer, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        etSearchServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until the apps have loaded there is no list to filter.
                if (customAppListAdapter == null) {
                    return;
                }
                String text = String.valueOf(s);
                // Matching is a case-insensitive substring test on the label: typing "ma" keeps
                // both "Maps" and "Gmail". The result is a new list, so the shared
                // appListMainArrayList itself is never reduced.
                if (text.length() > 0) {
                    ArrayList<AppListMainXYZ> filteredlist = new ArrayList<>();
                    for (int i = 0; i < appListMainArrayList.size(); i++) {
                        if (appListMainArrayList.get(i).getAppName().toString().toLowerCase().contains(text.toLowerCase())) {
                            filteredlist.add(appListMainArrayList.get(i));
                        }
                    }
                    customAppListAdapter.setFilter(filteredlist);
                    // The close icon on the right is shown only while there is text; the touch
                    // listener below reacts to taps on that right-hand icon.
                    etSearchServer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_black1, 0, R.drawable.close_xyz, 0);
                } else {
                    customAppListAdapter.setFilter(appListMainArrayList);
                    etSearchServer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_black1, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearchServer.setOnTouchListener(new DrawableClickListenerXYZ.RightDrawableClickListener(etSearchServer) {
            @Override
            public boolean onDrawableClick() {
                // Emptying the field runs the empty-text branch of onTextChanged, which restores
                // the full list and removes the close icon.
                etSearchServer.setText("");
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearchServer.getWindowToken(), 0);

                // Returning true consumes the touch, so the tap does not also reach the field.
                return true;
            }
        });


        // Sets up the same views the mode buttons set, from the stored value and without writing
        // the preference again.
        if (isGlobalMode) {
            viewGlobalMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_active));
            viewCustomMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_inactive));
            rvAppList.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {

            viewGlobalMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_inactive));
            viewCustomMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_radio_active));
            rvAppList.setVisibility(View.VISIBLE);
            btnSearch.setVisibility(View.VISIBLE);
            if (appListMainArrayList == null) {
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loadApps();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadListView();
                            }
                        });
                    }
                });
                thread.start();
            } else {
                loadListView();
            }


        }
    }

    /**
     * Called here only from the worker threads started for custom mode. Package queries and icon
     * loading happen on the calling thread, while every view change is posted with runOnUiThread.
     */
    public void loadApps() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        packageManager = getPackageManager();
        // Built apart and published below once complete, so no tap sees a list still loading.
        ArrayList<AppListMainXYZ> appListMainArrayList = new ArrayList<>();
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        // One ResolveInfo is returned per launcher activity, so a package with two launcher
        // activities produces two entries in the list.
        List<ResolveInfo> availableActivities = packageManager.queryIntentActivities(i, 0);
        for (ResolveInfo ri : availableActivities) {
            try {
                AppListMainXYZ app = new AppListMainXYZ();
                app.setAppIcon(ri.activityInfo.loadIcon(packageManager));
                app.setAppName(ri.loadLabel(packageManager));
                app.setAppPackage(ri.activityInfo.packageName);
                app.setAppActive(1);
                appListMainArrayList.add(app);

            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
        }
        Collections.sort(appListMainArrayList, new Comparator<AppListMainXYZ>() {
            @Override
            public int compare(AppListMainXYZ a, AppListMainXYZ b) {
                // String.compareTo is case-sensitive and compares character codes, so "Zoom" sorts
                // before "apps" because capital letters come first.
                return a.getAppName().toString().compareTo(b.getAppName().toString());
            }
        });

        // The saved tunneling rows are read first and then passed, along with the newly built
        // list, to saveAllAppsDataForTunnelingForLoad. Both database calls run on the worker
        // thread, before the list is published.
        getAllAppsDataForTunnelingList = dbHelper.getAllAppsDataForTunneling();
        dbHelper.saveAllAppsDataForTunnelingForLoad(appListMainArrayList,getAllAppsDataForTunnelingList);
        AppsUsingVPNActivity.appListMainArrayList = appListMainArrayList;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner is hidden only after the list is published, so loadListView, posted
                // next by the caller, finds it ready.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void loadListView() {
        // Each call builds a new adapter over the shared static list. Setting customAppListAdapter
        // is also what lets onTextChanged start filtering.
        customAppListAdapter = new CustomAppListAdapter(AppsUsingVPNActivity.this, appListMainArrayList);
        rvAppList.setAdapter(customAppListAdapter);
    }

    /**
     * Does nothing when no loader was started; otherwise it sets the interrupt flag on the last
     * loader thread.
     */
    public void stopThread() {
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loader when the screen is destroyed.
        stopThread();
    }
}
