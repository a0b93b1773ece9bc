/*
 * Main screen activity: it hosts the VPN fragment, wires a navigation drawer of outside links,
 * checks Google Play for a newer version, and lets the user pick a server from a hard-coded list.
 * onCreate calls initAll first, because the drawer toggle and the fragment transaction need the
 * drawer view and fragment it creates. A chosen server travels from clickedItem to the hosted
 * fragment through the ChangeServer interface, unless the fragment reports a running VPN. Static
 * fields (drawer, server list, servers dialog, adapter) let showServersDialog and toggleDrawerfast
 * be called from other classes without an instance of this activity.
 */
package com.brasanex.xyzvpn.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasanex.xyzvpn.ConstantXYZ;
import com.brasanex.xyzvpn.R;
import com.brasanex.xyzvpn.UtilsXYZ;
import com.brasanex.xyzvpn.adapter.ServerListRVAdapterXYZ;
import com.brasanex.xyzvpn.interfaces.ChangeServer;
import com.brasanex.xyzvpn.interfaces.NavItemClickListener;
import com.brasanex.xyzvpn.model.ServerOldXYZ;
import com.bumptech.glide.Glide;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * clickedItem receives a position and uses it as an index into serverListsfast, so callers must
 * pass positions in the order getServerListfast builds them.
 */
public class MainDashboardXYZ extends AppCompatActivity implements NavItemClickListener, LoaderManager.LoaderCallbacks<List<ApplicationItemFastXYZ>> {

    public static final String TAG = "Gulf VPN";
    /**
     * Static so toggleDrawerfast can reach it without an instance; initAll assigns it, and it
     * keeps a view of the last created dashboard.
     */
    @SuppressLint("StaticFieldLeak")
    private static DrawerLayout drawerfast;
    /**
     * Begun in the constructor and filled and committed once at the end of onCreate; a transaction
     * cannot be committed a second time.
     */
    private FragmentTransaction transaction;
    private Fragment fragmentfast;
    /**
     * Null until initAll runs; clickedItem reads it by position and showServersDialog uses it as
     * the adapter's data.
     */
    public static ArrayList<ServerOldXYZ> serverListsfast;
    /**
     * The same object as fragmentfast, cast in initAll, so the hosted fragment must implement
     * ChangeServer or the cast throws ClassCastException.
     */
    private ChangeServer changeServer;
    private LinearLayout privacypolicy, moreApps, contactUs, rateUs, share;
    public static RecyclerView serverListRvfast;
    public static ServerListRVAdapterXYZ serverListRVAdapterFast;
    Context context = this;
    Dialog dialog;

    SharedPreferences.Editor editor;
    SharedPreferences preference;
    AppUpdateManager appUpdateManager;
    /**
     * Holds only the most recent dialog from showServersDialog; clickedItem checks it to decide
     * whether a pick came from the dialog or the drawer.
     */
    public static Dialog serversDialog;

    /**
     * Replaced with an empty list on every onCreate, so earlier contents do not survive a new
     * dashboard.
     */
    public static ArrayList<String> packages_list;

    public MainDashboardXYZ() {
        transaction = getSupportFragmentManager().beginTransaction();
    }
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the first layout is drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_dashboard_xyz);

        preference=getSharedPreferences("packages", MODE_PRIVATE);
        editor = preference.edit();
        editor.putInt("a",1);
        editor.apply();
        editor.commit();

        packages_list = new ArrayList<>();

        // The consent form is requested only when online, ads are enabled and the ad type is
        // "admob"; an exception there is printed and the dashboard keeps loading.
        if (ConstantXYZ.isOnline(context) && ConstantXYZ.ADS_STATUS){
            if (ConstantXYZ.ADS_TYPE.equals("admob")){
                try {
                    ConstantXYZ.requestConsentForm(this);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }


        // update app
        inAppUpdate();

        // Must run before the drawer toggle and transaction.add below; otherwise drawerfast and
        // fragmentfast are still null.
        initAll();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /* -------------------------------- Drawer items initialization ------------------------------*/
        privacypolicy  = findViewById(R.id.id_privacy_policy);
        moreApps = findViewById(R.id.id_more_apps);
        contactUs = findViewById(R.id.id_contact_us);
        rateUs = findViewById(R.id.id_rate_us);
        share =  findViewById(R.id.id_share);

        /* ------------------------------------ Drawer Item Click Listener -----------------------------------*/
        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse("https://company.example/apps/xyz_vpn_privacy_policy/privacy_policy.html"));
                startActivity(in);

            }
        });

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the store app's URI first; if no app handles it,
                    // ActivityNotFoundException sends the same search to the store's web page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Example Developer")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer")));
                }
            }
        });

        contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent send = new Intent(Intent.ACTION_VIEW);
                // Subject, body and recipient are passed as query parameters of a mailto URI, and
                // the chooser lets the user pick a mail app.
                send.setData(Uri.parse("mailto:?subject=" + "HELP" + "&body=" + "Hi, " + "&to=" + "support@company.example"));
                startActivity(Intent.createChooser(send, "Send mail..."));
            }
        });

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The store link is built from getPackageName, so it follows whatever application
                // id is installed.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Subject and body both use the app_name string resource, and the body ends with
                // the store link for this package.
                String body = "Download " + getResources().getString(R.string.app_name)+" It's Free " +" https://play.google.com/store/apps/details?id=" + getPackageName();
                String sub = getResources().getString(R.string.app_name) + " FREE";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(sendIntent, "Share Using"));
            }
        });

        /** Creating the ActionBarDrawerToggle instance to link the DrawerLayout and Toolbar together */
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerfast, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener ties the toolbar button to the drawer
        // opening and closing.
        drawerfast.addDrawerListener(drawerToggle);

        /* ------------------------- Load the VPN fragment into the container --------------------*/
        transaction.add(R.id.container, fragmentfast);
        // Places the fragment created in initAll into the container view using the transaction
        // begun in the constructor.
        transaction.commit();
    }

    /**
     * Closes the drawer if open, otherwise opens it. It expects initAll to have set drawerfast.
     */
    public static void toggleDrawerfast(){
        // Works on the START edge only; a drawer attached elsewhere would not respond.
        if (drawerfast.isDrawerOpen(GravityCompat.START)){
            drawerfast.closeDrawer(GravityCompat.START);
        }else{
            drawerfast.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Builds a new list on each call with nine entries in a fixed order: USA at index 0, Canada 1,
     * Netherlands 2 and so on to Vietnam at 8. All entries share the same config file name and
     * credential strings and differ only in country name, flag URL from a drawable id, and last
     * argument. For example clickedItem(2) passes the Netherlands entry to the fragment.
     */
    public static ArrayList<ServerOldXYZ> getServerListfast(){
        ArrayList<ServerOldXYZ> servers =new ArrayList<>();
        servers.add(new ServerOldXYZ("USA", UtilsXYZ.getImgURL(R.drawable.usa_flag_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:1"));
        servers.add(new ServerOldXYZ("Canada", UtilsXYZ.getImgURL(R.drawable.canada_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:2"));
        servers.add(new ServerOldXYZ("Netherlands", UtilsXYZ.getImgURL(R.drawable.natherlands_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:3"));
        servers.add(new ServerOldXYZ("Austria", UtilsXYZ.getImgURL(R.drawable.austria_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:4"));
        servers.add(new ServerOldXYZ("China", UtilsXYZ.getImgURL(R.drawable.chaina_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:5"));
        servers.add(new ServerOldXYZ("Australia", UtilsXYZ.getImgURL(R.drawable.austrilia_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:6"));
        servers.add(new ServerOldXYZ("Japan", UtilsXYZ.getImgURL(R.drawable.japan_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:7"));
        servers.add(new ServerOldXYZ("Korea", UtilsXYZ.getImgURL(R.drawable.korea_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:8"));
        servers.add(new ServerOldXYZ("Vietnam", UtilsXYZ.getImgURL(R.drawable.vietnam_flag_xyz),"xyz_vpn_usa_server_openvpn_20m_users.ovpn","VPN_USERNAME","VPN_PASSWORD","203.0.113.10:9"));

        return servers;
    }

    /**
     * Creates the objects onCreate depends on; the server list is rebuilt each time, replacing any
     * list an earlier dashboard left in the static field.
     */
    private void initAll(){
        drawerfast = findViewById(R.id.drawer_layout);
        /* ------------------- Fragment Initialization----------------------------------*/
        fragmentfast = new XYZVPNFragment();
        /* -----Common-------*/
        serverListsfast = getServerListfast();
        changeServer = (ChangeServer) fragmentfast;
    }
    /* ---------------------- Navigation Drawer Item Click Listener (Interface Method) -------------------------------*/
    @Override
    public void clickedItem(int pos) {
        // While the fragment flags the VPN as started, the pick is refused with a toast and
        // neither the server, dialog nor drawer changes.
        if(XYZVPNFragment.vpnStart){
            Toast.makeText(context, "VPN is running. Stop VPN first.", Toast.LENGTH_SHORT).show();
        }
        else {
            // pos must lie within 0 to 8 for the nine servers; anything else throws
            // IndexOutOfBoundsException.
            changeServer.newServer(serverListsfast.get(pos));
            // A visible servers dialog means the pick came from it, so it is dismissed; otherwise
            // toggleDrawerfast flips the drawer, which opens it if it was closed.
            if (serversDialog != null && serversDialog.isShowing()) {
                serversDialog.dismiss();
            } else {
                toggleDrawerfast();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        Log.e("tag", "onResume_main called!");
        super.onResume();
    }

    private void inAppUpdate() {
        // The dialog is built up front but shown only from the success listener, so no update
        // dialog appears when the check fails or finds nothing.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_update_available_dialog_xyz);
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(context);
        // Requests the update info for this app.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Requires both an available update and permission for a flexible update; the
                // dialog cannot be cancelled by touch or back, so its two buttons are the way out.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Looked up from the dialog's content view set above, not from the activity
                    // layout.
                    Button cancelUpdate = dialog.findViewById(R.id.btn_cancel_update_dialog);
                    Button updateApp = dialog.findViewById(R.id.btn_update_app_update_dialog);
                    dialog.show();
                    //  Cancel Update on clicks
                    cancelUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // allow to update on clicks
                    updateApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the store listing instead of starting Play's in-app update
                            // flow, and leaves the dialog on screen.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }
    /* --------------------------initialize or show dialog for showing server Dialog------------------*/
    public static void showServersDialog(Context context){
        // Each call replaces serversDialog with a new dialog, so clickedItem dismisses the latest one.
        serversDialog = new Dialog(context);
        // Every call builds a fresh dialog and overwrites serversDialog, so the dismiss button and
        // clickedItem act on the latest one.
        serversDialog.setContentView(R.layout.dialog_searchable_select_servers_recycler_view_for_vpn_gate);
        serversDialog.setCancelable(true);
        // Wrap-content size with a transparent window background lets the layout's own shape show
        // without the default frame.
        serversDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        serversDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        serversDialog.show();
        ImageView dismiss = serversDialog.findViewById(R.id.dismiss_dialog);
        TextView country = serversDialog.findViewById(R.id.country_name);
        ImageView country_flag = serversDialog.findViewById(R.id.selected_server_icon_dialog);
        // XYZVPNFragment.server may be null before any server is chosen; the caught
        // NullPointerException leaves the name and flag empty while the dialog still works.
        try {
            country.setText(XYZVPNFragment.server.getCountry());
            Glide.with(context).load(XYZVPNFragment.server.getFlagUrl()).into(country_flag);
        }
        catch (NullPointerException npe){
            npe.printStackTrace();
        }
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serversDialog.dismiss();
            }
        });

        /** Server List */
        serverListRvfast = serversDialog.findViewById(R.id.serverListRv);
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        serverListRvfast.setHasFixedSize(true);
        serverListRvfast.setLayoutManager(new LinearLayoutManager(context));


        // The list is null until a dashboard has run initAll. The dialog then shows with no
        // adapter.
        if (serverListsfast != null) {
            // The adapter is stored statically, sharing the same list object that clickedItem
            // indexes.
            serverListRVAdapterFast = new ServerListRVAdapterXYZ(serverListsfast, context);
            serverListRvfast.setAdapter(serverListRVAdapterFast);
        }
    }

    @Override
    protected void onDestroy() {
        // Static consent state in ConstantXYZ would otherwise outlive this activity and be reused
        // by the next dashboard.
        super.onDestroy();
        // Clear consent information
        if (ConstantXYZ.consentInformation!=null){
            ConstantXYZ.consentInformation = null;
        }

        // Set consent dialog timer null
        if (ConstantXYZ.countDownTimerConsentDialog != null){
            // The timer is cancelled before its reference is dropped, since nulling alone would
            // leave it counting and firing.
            ConstantXYZ.countDownTimerConsentDialog.cancel();
            ConstantXYZ.countDownTimerConsentDialog = null;
        }
    }

    @Override
    public Loader<List<ApplicationItemFastXYZ>> onCreateLoader(int id, @Nullable Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<ApplicationItemFastXYZ>> loader, List<ApplicationItemFastXYZ> data) {

    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<ApplicationItemFastXYZ>> loader) {

    }
}
