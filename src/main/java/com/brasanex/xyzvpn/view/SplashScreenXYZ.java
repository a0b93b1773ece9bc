package com.brasanex.xyzvpn.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brasanex.xyzvpn.ConstantXYZ;
import com.brasanex.xyzvpn.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Launch screen that plays a gif, starts fetching servers and loading ads, then opens the
 * dashboard when its timer ends.
 */
public class SplashScreenXYZ extends AppCompatActivity {

    private long splashLoadTime;
    public static boolean isSplashScreen = false;

    Context context = this;
    @SuppressLint("StaticFieldLeak")
    public static Activity splashActivity;
    public static CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen_xyz);
        splashActivity = SplashScreenXYZ.this;
        // set splash screen true
        isSplashScreen = true;
        // Load gif image
        GifImageView gifImageView = findViewById(R.id.gifImageView);
        // The layout's drawable must be a gif, or this cast throws ClassCastException.
        GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable.setSpeed(1.5f);
        gifDrawable.setLoopCount(1);
        // Load vpn servers from the api
        ConstantXYZ.getServerFromHttpApiRequest(context);
        // Check Ads enabled
        if (ConstantXYZ.isOnline(context) && ConstantXYZ.ADS_STATUS) {
            // Online with ads on but a type other than "admob" sets neither value. splashLoadTime
            // stays 0, so the timer finishes at once.
            if (ConstantXYZ.ADS_TYPE.equals("admob")){
                // Show to user Ads
                try{
                    // Set before the ad load, so a throwing load still waits 10 seconds.
                    splashLoadTime = 10000;
                    // Show to user ads to run in application
                    ConstantXYZ.loadFullScreenAds(context);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            // Set timer time to 2 sec
            splashLoadTime = 2000;
        }

        // The ticks do nothing, so only onFinish matters, after splashLoadTime ms.
        countDownTimer = new CountDownTimer(splashLoadTime, 1000) {
            @Override
            public void onTick(long l) {
            }
            // when count down timer finished move to main activity
            @Override
            public void onFinish() {
                startActivity(new Intent(SplashScreenXYZ.this, MainDashboardXYZ.class));
                finish();
                isSplashScreen = false;
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set timer null when activity destroy to prevent its other running instance
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
