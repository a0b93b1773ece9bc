/*
 * Runs the VPN screen: it shows the selected server's flag, country and address, starts or stops
 * an OpenVPN tunnel from one button, and shows live connection status and traffic. A tap first
 * saves the list of apps allowed through the tunnel. It may show a full-screen ad, then either
 * asks to disconnect or gets the system VPN consent and starts the tunnel. The tunnel starts from
 * a stored config or from one downloaded over HTTP. Status strings arrive through a local
 * broadcast, or are read once when the view is created, and setStatusFast turns each into view
 * changes and updates the static flags vpnStart and isWaitCall. The static binding, server and
 * flags are shared with static callers such as stopVpn, so those need a view to have been inflated
 * first.
 */
package com.brasanex.xyzvpn.view;

import static android.app.Activity.RESULT_OK;
import static android.content.Context.MODE_PRIVATE;
import static com.brasanex.xyzvpn.ConstantXYZ.ADS_STATUS;
import static com.brasanex.xyzvpn.ConstantXYZ.ADS_TYPE;
import static com.brasanex.xyzvpn.ConstantXYZ.isOnline;
import static com.brasanex.xyzvpn.ConstantXYZ.loadFullScreenAds;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.brasanex.xyzvpn.CheckInternetConnectionXYZ;
import com.brasanex.xyzvpn.ConstantXYZ;
import com.brasanex.xyzvpn.DbHelperXYZ;
import com.brasanex.xyzvpn.R;
import com.brasanex.xyzvpn.SharedPreferenceOldXYZ;
import com.brasanex.xyzvpn.databinding.FragmentXyzVpnBinding;
import com.brasanex.xyzvpn.interfaces.ChangeServer;
import com.brasanex.xyzvpn.model.ServerOldXYZ;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;
import de.blinkt.openvpn.core.VpnStatus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for the connect button and, through ChangeServer, receives a newly
 * picked server via newServer.
 */
public class XYZVPNFragment extends Fragment implements View.OnClickListener, ChangeServer {

    /**
     * Held statically so the static stopVpn can reset the duration text; it points at the most
     * recently inflated layout and is null until onCreateView first runs.
     */
    private static FragmentXyzVpnBinding binding;
    /**
     * Public static so other classes can reach these widgets without a fragment reference; each
     * onCreateView replaces them with the new view's widgets.
     */
    public static ImageView menuRight;
    /**
     * Opened on the "preference_constant" file; the editor below writes the allowed-apps package
     * list into it on every connect tap.
     */
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPrefEditor;
    /**
     * Created directly with new, not obtained from a running service; the fragment only reads
     * getStatus from it and calls setDefaultStatus on it.
     */
    private OpenVPNService vpnService;
    public static ConstraintLayout mNotConnectedViews, mLocations, mConnectedViews;
    public static TextView mCountryname, mSelectedServerIpAddress, mSelectedServerIpAddress1;
    public static ImageView mVpnBtnclick;

    private CheckInternetConnectionXYZ connection;
    private ProgressDialog dialogLoading;
    /**
     * Set true only by the WAIT state; a RECONNECTING state that arrives while it is still true
     * stops the tunnel and downloads a fresh config, and every other state or a button tap clears
     * it.
     */
    public static boolean isWaitCall = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before initAll, because updateCurrentServerIcon writes into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xyz_vpn, container, false);
        View view = binding.getRoot();

        // Must exist before onViewCreated, which reads its status through isServiceRunning.
        vpnService = new OpenVPNService();

        linearAds = view.findViewById(R.id.linearAds);

        // Runs before the static widget lookups below; it writes the server details through
        // binding, not through those fields.
        initAll();

        mVpnBtnclick = view.findViewById(R.id.vpnBtnclick);
        mNotConnectedViews = view.findViewById(R.id.not_connected_views);
        mConnectedViews = view.findViewById(R.id.connected_views);
        mLocations = view.findViewById(R.id.locations);
        mCountryname = view.findViewById(R.id.countryname);
        mSelectedServerIpAddress = view.findViewById(R.id.selectedServerIpAddress);
        mSelectedServerIpAddress1 = view.findViewById(R.id.selectedServerIpAddress1);
        menuRight = view.findViewById(R.id.navbar_right);

        // The app-selection screen is blocked while vpnStart is true, because the allowed package
        // list is only captured when the connect button is tapped.
        proxyApps = view.findViewById(R.id.id_proxy_apps);
        proxyApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vpnStart) {
                    Toast.makeText(getContext(), "VPN is running. Stop VPN first.", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getContext(), AppsUsingVPNActivity.class));
                }
            }
        });

        menuRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A NullPointerException from the dashboard's static drawer call is caught and
                // printed, so a tap when the drawer is not ready does not crash the fragment.
                try {
                    MainDashboardXYZ.toggleDrawerfast();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        mLocations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The server list dialog is shown by the dashboard; a picked server is
                    // expected to come back through newServer.
                    MainDashboardXYZ.showServersDialog(getContext());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // The database singleton supplies the package names allowed through the tunnel, read in
        // onClick.
        dbHelper = DbHelperXYZ.getInstance(getContext());

        //initialize shared preference
        mPreference = getContext().getSharedPreferences("preference_constant", Context.MODE_PRIVATE);
        // One editor is kept and reused; each connect tap puts the package list and applies it.
        mPrefEditor = mPreference.edit();

        return view;
    }


    /**
     * Restores the last saved server and shows it, then creates the connectivity checker and the
     * "Ad Loading..." dialog and starts Mobile Ads. The binding must already be inflated, and the
     * returned server is dereferenced without a null check.
     */
    private void initAll() {
        preference = new SharedPreferenceOldXYZ(getContext());
        server = preference.getServer();
        updateCurrentServerIcon(server.getFlagUrl(), server.getCountry(), server.getOvpnIpAddress());
        connection = new CheckInternetConnectionXYZ();

        dialogLoading = new ProgressDialog(getContext());
        dialogLoading.setMessage("Ad Loading...");
        // Initialization is asynchronous and its completion callback does nothing, so nothing here
        // waits for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        if (isOnline(getContext())) {
            if (ADS_STATUS) {
                if (ADS_TYPE.equals("admob")) {
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click goes to the button's layout; onClick matches that layout's id,
        // vpnBtnclick_layout.
        binding.vpnBtnclickLayout.setOnClickListener(this);

        // Reads the tunnel's current status once, so a view recreated while a tunnel is already up
        // shows the right state before any broadcast arrives.
        isServiceRunning();

        // Points the OpenVPN library's log cache at the app's cache directory; getActivity() must
        // be non-null here.
        VpnStatus.initLogCache(getActivity().getCacheDir());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vpnBtnclick_layout) {

            isWaitCall = false;
            // Joins the allowed package names with a trailing comma, for example ["a.b", "c.d"]
            // becomes "a.b,c.d,", and an empty list stores "".
            ArrayList<String> packagesList = dbHelper.getPackagesAllowAppsDataForTunneling();
            StringBuilder packageStringBuilder = new StringBuilder();
            for (int i = 0; i < packagesList.size(); i++) {
                packageStringBuilder.append(packagesList.get(i)).append(",");
            }
            mPrefEditor.putString("appsPackagesList", packageStringBuilder.toString());
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a reader of the same file in this process sees the new list right away.
            mPrefEditor.apply();

            // With an ad loaded, the loading dialog shows for 500 ms, then the ad; the connect or
            // disconnect decision then runs from the dismiss callback rather than straight away.
            if (ConstantXYZ.mInterstitialAd != null) {
                dialogLoading.show();
                // A no-argument Handler posts to the current thread's looper, here the main
                // thread, so the delayed block can touch views and show the ad.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }
                        // The callback is attached before show so every ad event reaches it.
                        ConstantXYZ.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Log.e("TAG", "The ad was dismissed in fragment.");

                                // Same decision as the no-ad branch: a running tunnel asks to
                                // disconnect, otherwise the tunnel is prepared only when a network
                                // transport is present.
                                if (vpnStart) {
                                    confirmDisconnectFast();
                                } else {
                                    if (isNetworkConnected(getActivity())) {
                                        prepareVpnFast();
                                    } else {
                                        Toast.makeText(getContext(), "No Internet!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // The static ad is cleared as soon as it is shown so it is not
                                // shown twice, and a replacement is loaded when the device is
                                // online and ads are enabled with the admob type.
                                ConstantXYZ.mInterstitialAd = null;
                                Log.e("TAG", "The ad was shown in fragment.");
                                if (ConstantXYZ.isOnline(getActivity())) {
                                    if (ConstantXYZ.ADS_STATUS) {
                                        if (ConstantXYZ.ADS_TYPE.equals("admob")) {
                                            try {
                                                loadFullScreenAds(getContext());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Clears the static reference so the next tap takes the no-ad
                                // branch unless a new ad has been loaded by then.
                                ConstantXYZ.mInterstitialAd = null;
                                Log.e("TAG", "The ad was failed to show in fragment.");
                            }
                        });
                        ConstantXYZ.mInterstitialAd.show(getActivity());
                    }
                }, 500);
            } else {
                // With no ad loaded, the action runs at once, then a new ad load is started for a
                // later tap; load errors are printed and ignored.
                if (vpnStart) {
                    confirmDisconnectFast();
                } else {
                    if (isNetworkConnected(getActivity())) {
                        prepareVpnFast();
                    } else {
                        Toast.makeText(getContext(), "No Internet!", Toast.LENGTH_SHORT).show();
                    }
                }
                if (isOnline(getActivity())) {
                    if (ADS_STATUS) {
                        if (ADS_TYPE.equals("admob")) {
                            try {
                                loadFullScreenAds(getContext());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

        }


    }

    /**
     * Asks before disconnecting. Yes stops the tunnel and resets the views, timer and status text
     * locally, without waiting for a DISCONNECTED broadcast; No only dismisses the dialog.
     */
    public void confirmDisconnectFast() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getActivity().getString(R.string.connection_close_confirm));
        builder.setPositiveButton(getActivity().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                stopVpn();
                binding.connectedViews.setVisibility(View.GONE);
                binding.notConnectedViews.setVisibility(View.VISIBLE);
                binding.vpnBtnLottie4NotConnected.setVisibility(View.GONE);
                binding.logTv.setText(getResources().getString(R.string.disconnected));
                binding.logTv1.setText(getResources().getString(R.string.disconnected));
                binding.logTv.setTextSize(20);
                binding.logTv1.setTextSize(20);
                binding.durationTv.setText("00:00:00");
                binding.vpnLottieNotConnectedState.setVisibility(View.VISIBLE);
                binding.vpnLottieConnectedState.setVisibility(View.GONE);
                // Resets the status kept by the locally created service instance, so a later
                // isServiceRunning does not report the old state.
                vpnService.setDefaultStatus();
            }
        });
        builder.setNegativeButton(getActivity().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the fragment is started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncherFast = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // RESULT_OK means the user accepted the system VPN consent dialog; any other
                    // result only shows a toast and does not start the tunnel.
                    if (result.getResultCode() == RESULT_OK) {
                        startVpnFast();
                        Log.e("tag", "if onActivityResult called");
                    } else {
                        Log.e("tag", "else onActivityResult called");
                        showToast("Permission Deny !! ");
                    }
                }
            });

    /**
     * Prepare for vpn connect with required permission
     */
    @SuppressLint("SwitchIntDef")
    private void prepareVpnFast() {
        // VpnService.prepare returns null when this app already holds VPN consent, and otherwise
        // returns the system consent intent, whose result arrives in the launcher above.
        Intent intent = VpnService.prepare(getContext());
        if (intent != null) {
            someActivityResultLauncherFast.launch(intent);
        } else {
            /*have already permission*/
            startVpnFast();
        }

        // Runs in both branches, before the consent result is known.
        statusFast("connecting");
    }

    /**
     * Stop vpn
     *
     * @return boolean: true if the VPN was stopped
     */
    public static boolean stopVpn() {
        // Static so it can be called without a fragment instance. It stops the OpenVPN thread,
        // clears vpnStart and resets the timer text. It returns false only when one of these
        // throws, for example when binding is still null.
        try {
            OpenVPNThread.stop();
            statusFast("connect");
            vpnStart = false;
            binding.durationTv.setText("00:00:00");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Check internet connection status
     */
    public boolean getInternetStatus() {
        // Delegates to the checker created in initAll, so it can only be called after
        // onCreateView.
        return connection.netCheck(getContext());
    }

    public void isServiceRunning() {
        // The stored status string goes through the same switch as broadcast states, so a null
        // status leaves the views unchanged.
        setStatusFast(vpnService.getStatus());
    }


    /**
     * Loaded from SharedPreferenceOldXYZ in initAll and saved back to it in onStop.
     */
    private SharedPreferenceOldXYZ preference;
    private DbHelperXYZ dbHelper;
    /**
     * Static, so a server set through newServer on any instance is the one whose country and
     * credentials startVpnFast passes to the tunnel.
     */
    public static ServerOldXYZ server;
    public static OpenVPNThread vpnThread = new OpenVPNThread();
    /**
     * Shared static flag that decides whether a tap disconnects or connects, and whether the
     * app-selection screen opens.
     */
    public static boolean vpnStart = false;

    private ImageView proxyApps;
    Dialog dialog;

    /**
     * On Android Q and later, reports true when the active network has a cellular, Ethernet or
     * Wi-Fi transport, so an Ethernet-only device counts as connected. Older versions fall back to
     * NetworkInfo.isConnected on the active network. The NetworkInfo is fetched on every version
     * but only used below Q.
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Android Q and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            NetworkCapabilities networkCapabilities = connectivityManager
                    .getNetworkCapabilities(connectivityManager.getActiveNetwork());

            return networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));

        } else {

            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    /**
     * Starts the tunnel from the config stored under "server_config" in "VPNPreference". With none
     * stored it only downloads one; the download stores the config and calls this method again,
     * which then takes the start branch. For example, on first use: empty config, then HTTP fetch,
     * then commit, then a second call that starts the tunnel.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void startVpnFast() {
        try {
            SharedPreferences prefs = getContext().getSharedPreferences("VPNPreference", MODE_PRIVATE);
            String server_config = prefs.getString("server_config", "");

            // The empty-string default stands for a missing key, so a fresh install always goes to
            // the download.
            if (server_config.equals("")) {
                //http api requst
                getServerFromHttpApiRequest();
            } else {
                //connect vpn with server_config
                OpenVpnApi.startVpn(getContext(), server_config, server.getCountry(), server.getOvpnUserName(), server.getOvpnUserPassword());
            }
            binding.logTv.setText(getResources().getString(R.string.connecting));
            binding.logTv1.setText(getResources().getString(R.string.connecting));
            binding.logTv.setTextSize(20);
            binding.logTv1.setTextSize(20);
            // Set as soon as a start is requested, before any CONNECTED broadcast, so the button
            // treats the VPN as running from here on, until a failed config download clears it.
            // A RemoteException skips the status text and leaves this flag unchanged.
            vpnStart = true;

        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e("log", "startVpnFast() catch is called!");
        }
    }

    /**
     * Status change with corresponding vpn connection status
     *
     * @param connectionState
     */

    public void setStatusFast(String connectionState) {
        // A null state is ignored, and any string not listed below falls to the default case and
        // changes nothing.
        if (connectionState != null)
            switch (connectionState) {
                // Resets every flag and view to the idle state and clears the service's stored
                // status, so a restart of the view does not restore an old connection.
                case "DISCONNECTED":
                    statusFast("connect");
                    vpnStart = false;
                    vpnService.setDefaultStatus();
                    binding.logTv.setText(getResources().getString(R.string.Not_connected));
                    binding.logTv1.setText(getResources().getString(R.string.Not_connected));
                    binding.logTv.setTextSize(20);
                    binding.logTv1.setTextSize(20);
                    binding.connectedViews.setVisibility(View.GONE);
                    binding.notConnectedViews.setVisibility(View.VISIBLE);
                    binding.vpnLottieNotConnectedState.setVisibility(View.VISIBLE);
                    binding.vpnLottieConnectedState.setVisibility(View.GONE);
                    binding.vpnBtnLottie4NotConnected.setVisibility(View.GONE);
                    isWaitCall = false;
                    Log.e("tag", "DISCONNECTED Fragment");

                    break;
                // Sets vpnStart so a later tap offers to disconnect, including after the view is
                // recreated and the status is read again.
                case "CONNECTED":
                    vpnStart = true; // it will use after restart this activity

                    statusFast("connected");
                    binding.logTv.setText(getResources().getString(R.string.connected));
                    binding.logTv1.setText(getResources().getString(R.string.connected));
                    binding.logTv.setTextSize(20);
                    binding.logTv1.setTextSize(20);
                    binding.connectedViews.setVisibility(View.VISIBLE);
                    binding.notConnectedViews.setVisibility(View.GONE);
                    binding.vpnLottieNotConnectedState.setVisibility(View.GONE);
                    binding.vpnLottieConnectedState.setVisibility(View.VISIBLE);
                    binding.vpnBtnLottie4NotConnected.setVisibility(View.GONE);
                    isWaitCall = false;
                    Log.e("tag", "CONNECTED Fragment");

                    break;
                // The only state that sets isWaitCall; the progress animation shows over the
                // connected layout with smaller text.
                case "WAIT":
                    binding.logTv.setText("waiting for server connection...");
                    binding.logTv1.setText("waiting for server connection...");
                    binding.logTv.setTextSize(12);
                    binding.logTv1.setTextSize(12);
                    binding.connectedViews.setVisibility(View.VISIBLE);
                    binding.notConnectedViews.setVisibility(View.GONE);
                    binding.vpnBtnLottie4NotConnected.setVisibility(View.VISIBLE);
                    binding.vpnLottieNotConnectedState.setVisibility(View.VISIBLE);
                    binding.vpnLottieConnectedState.setVisibility(View.GONE);
                    isWaitCall = true;
                    Log.e("tag", "WAIT Fragment");

                    break;
                // Looks the same as WAIT but clears isWaitCall, so WAIT, then AUTH, then
                // RECONNECTING does not trigger a config refetch.
                case "AUTH":
                    binding.logTv.setText("server authenticating...");
                    binding.logTv1.setText("server authenticating...");
                    binding.logTv.setTextSize(12);
                    binding.logTv1.setTextSize(12);
                    binding.connectedViews.setVisibility(View.VISIBLE);
                    binding.notConnectedViews.setVisibility(View.GONE);
                    binding.vpnBtnLottie4NotConnected.setVisibility(View.VISIBLE);
                    binding.vpnLottieNotConnectedState.setVisibility(View.VISIBLE);
                    binding.vpnLottieConnectedState.setVisibility(View.GONE);
                    isWaitCall = false;
                    Log.e("tag", "AUTH Fragment");
                    break;

                case "RECONNECTING":
                    statusFast("connecting");
                    binding.logTv.setText(getResources().getString(R.string.reconnecting));
                    binding.logTv1.setText(getResources().getString(R.string.reconnecting));
                    binding.logTv.setTextSize(20);
                    binding.logTv1.setTextSize(20);
                    binding.connectedViews.setVisibility(View.VISIBLE);
                    binding.notConnectedViews.setVisibility(View.GONE);
                    binding.vpnBtnLottie4NotConnected.setVisibility(View.VISIBLE);
                    binding.vpnLottieNotConnectedState.setVisibility(View.VISIBLE);
                    binding.vpnLottieConnectedState.setVisibility(View.GONE);
                    // RECONNECTING right after WAIT means the server never answered, so the tunnel
                    // is stopped and a fresh config is downloaded. For example, WAIT then
                    // RECONNECTING runs stopVpn and then the HTTP request, which starts the tunnel
                    // again for each config it receives.
                    if (isWaitCall) {
                        isWaitCall = false;
                        stopVpn();
                        getServerFromHttpApiRequest();
                    }
                    Log.e("tag", "RECONNECTING Fragment");
                    break;

                // The first status line keeps showing "connecting" while the second shows the
                // no-network text, and the idle layout is shown.
                case "NONETWORK":
                    binding.logTv.setText(getResources().getString(R.string.connecting));
                    binding.logTv1.setText(getResources().getString(R.string.no_network_connection));
                    binding.logTv.setTextSize(16);
                    binding.logTv1.setTextSize(16);
                    binding.connectedViews.setVisibility(View.GONE);
                    binding.notConnectedViews.setVisibility(View.VISIBLE);
                    binding.vpnLottieNotConnectedState.setVisibility(View.VISIBLE);
                    binding.vpnLottieConnectedState.setVisibility(View.GONE);
                    binding.vpnBtnLottie4NotConnected.setVisibility(View.GONE);
                    isWaitCall = false;
                    Log.e("tag", "NONETWORK Fragment");

                    break;

                default:
                    break;

            }

    }

    public static void statusFast(String status) {

        if (status.equals("connect")) {


        } else if (status.equals("connecting")) {

        } else if (status.equals("connected")) {

        } else if (status.equals("tryDifferentServer")) {

        } else if (status.equals("loading")) {
        } else if (status.equals("invalidDevice")) {

        } else if (status.equals("authenticationCheck")) {
        }
        return;

    }

    @Override
    public void newServer(ServerOldXYZ server) {
        // Assigns the static field through the instance, so the new server is what every later
        // start and onStop use; the flag, country and address views are refreshed at once.
        this.server = server;
        updateCurrentServerIcon(server.getFlagUrl(), server.getCountry(), server.getOvpnIpAddress());
    }

    @Override
    public void onResume() {
        // Status broadcasts only arrive between onResume and onPause; updates sent while paused
        // are missed, and the view catches up at the next broadcast.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver,
                new IntentFilter("connectionState"));

        // Reloads the saved server when the static field is null, so startVpnFast always has one
        // to read.
        if (server == null) {
            server = preference.getServer();
        }
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

    }

    /**
     * Save current selected server
     */
    @Override
    public void onStop() {
        // Persists the selected server so initAll restores it on the next view creation.
        if (server != null) {
            preference.saveServer(server);
        }
        super.onStop();
    }

    /**
     * Will fire this event on every status change of vpn
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                setStatusFast(intent.getStringExtra("state"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String duration = intent.getStringExtra("duration");
                String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");


                // Missing extras fall back to fixed text; an intent that carries only "state"
                // shows "00:00:00", a packet age of "0" and blank byte counters.
                if (duration == null) duration = "00:00:00";
                if (lastPacketReceive == null) lastPacketReceive = "0";
                if (byteIn == null) byteIn = " ";
                if (byteOut == null) byteOut = " ";
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    //    Banner Ads Works ............................................
    LinearLayout linearAds;
    /**
     * Resumed, paused and destroyed with the fragment only when non-null.
     */
    AdView mAdView;

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Glide loads the flag image asynchronously into the server icon, and the same address is
     * written to both IP text views.
     */
    public void updateCurrentServerIcon(String flagUrl, String Country, String ovpnIpAddress) {
        Glide.with(getContext())
                .load(flagUrl)
                .into(binding.selectedServerIcon);
        binding.countryname.setText(Country);

        binding.selectedServerIpAddress.setText(ovpnIpAddress);
        binding.selectedServerIpAddress1.setText(ovpnIpAddress);
    }

    public void updateConnectionStatus(String duration, String Packet, String byteIn, String byteOut) {
        binding.durationTv.setText(duration);
        // A packet value of "3" shows as "Packet Received: 3 second ago".
        binding.lastPacketReceiveTv.setText("Packet Received: " + Packet + " second ago");
        binding.byteInTv.setText(byteIn + "");
        binding.byteOutTv.setText(byteOut + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
     * Fetches the server config from the backend, stores it and starts the VPN
     * */

    public void getServerFromHttpApiRequest() {
        // Sends an asynchronous GET to the config endpoint through the shared Volley queue; Volley
        // delivers both callbacks on the main thread, where they update the views after checking
        // isAdded.
        Log.e("tag", "getServerFromHttpApiRequest is called!");
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                ConstantXYZ.VPN_SERVER_CONFIG_API_URL, new Response.Listener<String>() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onResponse(String response) {

                try {
                    Log.e("tag", "Response_getServer = " + response);

                    // The response must be a JSON array of objects, each with a "server_config"
                    // string. Each element overwrites the stored config and starts the VPN, so an
                    // array of two starts twice and the last config is left stored. An empty array
                    // stores nothing, starts nothing and shows the VPN as not connected.
                    JSONArray mJsonArray = new JSONArray(response);
                    // isAdded guards the view update, because the response can arrive after the
                    // fragment has left its activity.
                    if (mJsonArray.length() == 0 && isAdded()) {
                        setStatusFast("DISCONNECTED");
                    }
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        JSONObject object_from_string = mJsonArray.getJSONObject(i);
                        String serverConfig = object_from_string.getString("server_config");
                        Log.e("tag", "serverConfig = " + serverConfig);

                        // getContext() is not guarded here; if the fragment has left its activity,
                        // the resulting exception goes to the catch below.
                        SharedPreferences prefs = getContext().getSharedPreferences("VPNPreference", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("server_config", serverConfig);
                        // commit writes synchronously, so the startVpnFast call on the next line
                        // reads this config instead of going back to the download.
                        editor.commit();
                        startVpnFast();
                    }
                } catch (Exception e) {
                    // Parse or start failures show the VPN as not connected, while the screen is
                    // still there.
                    Log.e("tag", "Exception = " + e.getMessage());
                    if (isAdded()) {
                        setStatusFast("DISCONNECTED");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show the VPN as not connected while the screen is still there,
                // and no retry is scheduled.
                Log.e("Volly Error in string", error.toString());
                Log.e("Volly Error Messaege", String.valueOf(error.getMessage()));
                if (isAdded()) {
                    setStatusFast("DISCONNECTED");
                }
            }
        });

        // The request is only queued here; this method returns before any response, and the views
        // change only in the callbacks.
        ConstantXYZ.getRequestQueue(getContext()).add(stringRequest);

    }

}
