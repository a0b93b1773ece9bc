/*
 * Holds app-wide settings and static helpers: a connectivity check, ad unit ids and ad switches,
 * an interstitial loader that caches its ad in a static field, one shared Volley queue used to
 * fetch a server config into shared preferences, and the consent flow that gates Mobile Ads
 * initialization. State lives in mutable static fields shared across the process, so readers see
 * whatever the last loader or setter left there. Both consent paths end in initializeMobileAdsSdk,
 * which an atomic flag lets run at most once.
 */
package com.brasanex.xyzvpn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConstantXYZ {
    /**
     * Returns true only when there is an active network that is connected or connecting.
     */
    public static boolean isOnline(Context context) {

        try {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            return networkInfo.isConnectedOrConnecting();

        } catch (Exception e) {

            // With no active network, getActiveNetworkInfo returns null and the resulting
            // exception lands here, so "no network" and any other failure both read as offline.
            return false;

        }

    }
    public static final String vpnUsername = "YOUR_VPN_USERNAME";
    public static final String vpnPassword = "YOUR_VPN_PASSWORD";

    public static final String serverName1 = "xyz_vpn_usa_server_openvpn_20m_users.ovpn";

    //static ads id variable
    public static boolean ADS_STATUS = true;
    /**
     * The app open manager acts only on the value "admob".
     */
    public static String ADS_TYPE = "admob";
    public static String ADS_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static String ADS_ADMOB_FULLSCREEN_ID = "YOUR_ADMOB_FULLSCREEN_ID";
    public static String ADS_ADMOB_OPEN_AD_ID_XYZ = "YOUR_ADMOB_OPEN_AD_ID";

    //server config api, read by getServerFromHttpApiRequest here and in XYZVPNFragment
    public static String SERVER_CONFIG_API_URL = "https://vpn-api.example/apps/api/vpn_server.php";
    public static String VPN_SERVER_CONFIG_API_URL = "https://api.vpnservice.example/apps/api/xyz_vpn_server.php.php";
    /**
     * Null until a load succeeds, and cleared once the ad is shown or a later load fails, so a
     * non-null value is a ready, unshown ad.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Each call starts a new load; whichever load completes last decides what mInterstitialAd
     * holds.
     */
    public static void loadFullScreenAds(Context context) {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context,ConstantXYZ.ADS_ADMOB_FULLSCREEN_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        ConstantXYZ.mInterstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded Constant");
                        // The callback is attached at load time, so every show of this ad clears
                        // the shared reference.
                        ConstantXYZ.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.e("TAG", "The ad was dismissed constant.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                ConstantXYZ.mInterstitialAd = null;
                                Log.e("TAG", "The ad was shown constant.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", "ad failed constant: " + loadAdError.getMessage());
                        // A failed load also drops any earlier ad still held here.
                        mInterstitialAd = null;
                    }
                });

    }
    /**
     * Created lazily by getRequestQueue and kept for the life of the process.
     */
    private static RequestQueue requestQueue;

    /**
     * The one request queue of the process, so that its dispatcher threads are started once.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context is used so that the process-wide queue does not hold on to
            // an activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Fetches a JSON array of objects, each with a "server_config" string, and stores it under the
     * same preference key. Example: for three elements, the third one's config is what remains; an
     * empty array writes nothing and keeps the earlier value.
     */
    public static void getServerFromHttpApiRequest(Context context) {
        Log.e("tag", "getServerFromHttpApiRequest is called!");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SERVER_CONFIG_API_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("tag", "Response_getServer received");
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String serverConfig = jsonObject.getString("server_config");
                        Log.e("tag", "serverConfig received");

                        SharedPreferences sharedPreferences = context.getSharedPreferences("VPNPreference", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("server_config", serverConfig);
                        // commit writes synchronously, so each element's value is on disk before
                        // the next one overwrites it.
                        editor.commit();
                    }

                } catch (Exception e) {
                    // A malformed element stops the loop, but values from the elements before it
                    // stay stored.
                    Log.e("tag", "Exception = " + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Failure Callback
                Log.e("tag", "Volly Error: " + error.toString());
                Log.e("tag", "Volly Error Messaege: " + error.getMessage());
            }
        });

        // Queue the request
        getRequestQueue(context).add(stringRequest);
    }
    /**
     * Caps the consent dialog at five seconds.
     */
    public static CountDownTimer countDownTimerConsentDialog;
    public static ConsentInformation consentInformation;
    /**
     * Guards initializeMobileAdsSdk so that the two consent paths cannot initialize twice.
     */
    public static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * The context is cast to Activity for the consent calls, so it must be an activity. Ads may be
     * initialized at once from consent stored in an earlier session, and again after the update if
     * the new information allows it.
     */
    public static void requestConsentForm(Context context) {
        ProgressDialog pd =   new ProgressDialog(context);
        pd.setMessage("Please wait Consent(GDPR) Dialog is loading...");
        pd.setCancelable(false);

        pd.show();

        // After 5000 ms, the non-cancelable dialog is dismissed even if the consent flow has not
        // finished; the 1000 ms ticks do nothing.
        countDownTimerConsentDialog = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                if(pd.isShowing()){
                    pd.dismiss();
                }
            }
        }.start();
        // Create a ConsentRequestParameters object.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentInformation.requestConsentInfoUpdate(
                (Activity) context,
                params,
                () -> {
                    // The dialog is shown again once the consent information has been updated,
                    // until the form is done, whether or not ads may then be requested.
                    pd.show();
                    // The form is shown only when consent is still required; the callback receives
                    // a null error on success.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            (Activity) context,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("TAG", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                // The dialog ends with the form flow, whether it succeeded or
                                // failed.
                                if(pd.isShowing()){
                                    pd.dismiss();
                                }
                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk(context);

                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("TAG", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // Earlier consent suffices, so the dialog is dismissed now; the update callback above
            // shows it again until the form flow is done.
            if(pd.isShowing()){
                pd.dismiss();
            }
            initializeMobileAdsSdk(context);

        }
    }

    public static void initializeMobileAdsSdk(Context context) {
        // Only the first caller sees false and initializes; for example, if both the
        // stored-consent path and the form path call this, only the earlier one reaches
        // MobileAds.initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(context);
    }
}
