/*
 * Shows a splash screen with a progress bar for about three seconds, then opens SolveVio and
 * closes itself. Ads are preloaded only when none of the weekly, monthly or yearly statuses is
 * "true". The delay runs on a plain background thread started from onCreate.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import ads.AdManager;
import ads.ConsentPreferences;
import ads.InterstitialLoadCallback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixsator.pythonexercise.solvevio.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @noinspection deprecation
 */

public class SplashScreen extends AppCompatActivity {
    public static final int SPLASH_DELAY = 0;
    public ProgressBar progressBar;



    @Override

    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        // A status counts only if it is exactly "true"; any other string lets the ads load.
        if(!ConsentPreferences.getWeeklyStatus().equals("true") && !ConsentPreferences.getMonthlyStatus().equals("true") && !ConsentPreferences.getYearlyStatus().equals("true")) {
            AdRequest.Builder builder = new AdRequest.Builder();

            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(builder), new InterstitialLoadCallback());

            AdManager.loadBanner(this);
            AdManager.loadNativeAd(this);
        }

        progressBar =  findViewById(R.id.splash_screen_progress_bar);



        Thread t =new Thread(new Runnable(){
            @Override
            public final void run(){
                // i takes 0, 30 and 60, so there are three one-second sleeps, the bar ends at 60,
                // and the next screen opens about 3 s after start.
                for(int i=0;i<80;i+=30) // advance the progress bar once a second
                {
                    try {
                        Thread.sleep(1000);
                        progressBar.setProgress(i);
                    } catch (Exception e) {
                        // An interrupted sleep is only printed, and the loop goes on to the next
                        // step.
                        e.printStackTrace();
                    }
                }
                // A splash left by back, or destroyed, during the delay opens nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                startActivity(new Intent(SplashScreen.this, SolveVio.class)); // Pindah activity
                // finish removes the splash from the back stack, so pressing back in SolveVio does
                // not return here.
                finish();
            }
        });
        t.start();

    }


}
