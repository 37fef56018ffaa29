/*
 * Loads and shows a full-screen app open ad in response to activity and process lifecycle events.
 * Activity start and resume record currentActivity. Process ON_START either preloads, when the
 * splash is current, or shows a cached ad. Destroying the splash after another screen has become
 * current also shows one. Showing is skipped whenever any of the three plan statuses is "true". A
 * loaded ad is cached with its load time, cleared and reloaded on dismissal, and the static
 * isAdShowing flag blocks a second show while one is on screen.
 */
package com.ixsator.pythonexercise.solvevio.Ads;

import ads.ConsentPreferences;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.v80;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.yl;
import com.ixsator.pythonexercise.solvevio.Activity.SplashScreen;

import com.google.android.gms.ads.AdLoadError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import f2.b_2;

import j2.c2_2;
import j2.f_2;
import j2.i0_2;
import j2.k_2;
import j2.l3_2;
import j2.m;
import j2.m3_2;
import j2.n_2;
import j2.s3_2;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Loads and shows app open ads.
     */


        public AppOpenAd appOpenAd = null;
        /**
         * Wall-clock milliseconds of the last successful load. It stays 0 until then, and
         * isAdAvailable also requires a non-null ad.
         */
        public long loadTime = 0;
        /**
         * Static, so every AppOpenManager instance shares it. It is set when the ad appears and
         * cleared on dismissal.
         */
        public static boolean isAdShowing = false;
        public final Application application;
        /**
         * The activity the ad is shown on, taken from the last start or resume callback. It is
         * null before the first one.
         */
        public Activity currentActivity;
        /**
         * Constructor.
         */
        public AppOpenManager(Application application) {
            this.application = application;
            // Registering in the constructor means creating the manager is enough to hook it up,
            // and the Application then keeps a reference to it.
            application.registerActivityLifecycleCallbacks(this);
            // Process ON_START reaches onStart through this observer.
            ProcessLifecycleOwner.instance.registry.addObserver(this);

        }

        /**
         * Request an ad.
         */
        public void loadAd() {
            // Do not load ad if there is an unused ad.
            if (isAdAvailable()) {
                // isAdAvailable needs a non-null ad loaded less than 14,400,000 ms ago. An ad
                // loaded at t is kept at t+14,399,999, but at t+14,400,000 the strict < fails and
                // a new load proceeds.
                return;
            }

            // On success the ad and its timestamp are stored. A failure stores nothing, so a later
            // foreground event starts another load.
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            AppOpenManager.this.appOpenAd = ad;
                            AppOpenManager.this.loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(AdLoadError loadAdError) {
                        }
                    };
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = new AdRequest(requestBuilder);

            Application context = this.application;
            // These checks throw if the context is null or the caller is not on the main UI
            // thread.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            wq.b(context);
            if ((Boolean) hs.b.d()) {
                lq backgroundLoadFlag = wq.H7;
                if ((Boolean) n_2.d.c.a(backgroundLoadFlag)) {
                    // Load on a background executor when the SDK flags enable it.
                    v80.a.execute(new b_2(context, request, loadCallback));
                    return;
                }
            }
            c2_2 requestData = request.a;
            m00 adapterCreator = new m00();
            try {
                m3_2 adSize = m3_2.c();
                k_2 clientApi = m.f.b;
                i0_2 adManager = (i0_2) new f_2(clientApi, context, adSize,
                        "/0000000000/app_open_ad_unit_placeholder", adapterCreator).d(context, false);
                s3_2 orientation = new s3_2(1);
                // When the created object is null, no request is sent and neither load callback
                // fires.
                if (adManager != null) {
                    adManager.B1(orientation);
                    adManager.m2(new yl(loadCallback, "/0000000000/app_open_ad_unit_placeholder"));
                    adManager.E2(l3_2.a(context, requestData));
                }
            } catch (RemoteException remoteException) {
                // The exception is only logged, and the cached ad and load time are left
                // unchanged.
                e90.i("#007 Could not call remote method.", remoteException);
            }
        }

        /**
         * Check if ad exists and can be shown.
         */
        public boolean isAdAvailable() {
            // A loaded ad is considered valid for four hours.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < (4l * 3600 * 1000);
        }

        /**
         * Show the ad if one isn't already showing.
         */
        public void showAdIfAvailable() {
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.
            if (!isAdShowing && isAdAvailable()) {
                // Installed before show so that display and dismissal update this manager's state.
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenManager.this.appOpenAd = null;
                        // The flag is reset before reloading, so the next foreground event can
                        // show the newly loaded ad.
                        isAdShowing = false;
                        loadAd();
                    }

                    // Nothing is reset here, so the ad stays cached and a later call may try to
                    // show it again while it is under four hours old.
                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isAdShowing = true;
                    }
                };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Shown over currentActivity, the activity last started or resumed.
                appOpenAd.show(currentActivity);
            } else {

                // Without a usable ad, this only starts a load, so the ad appears on a later
                // trigger.
                loadAd();
            }
        }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    /**
     * Runs for every destroyed activity but acts only for a splash whose successor has already
     * become current.
     */
    public void onActivityDestroyed(Activity activity) {
            // The ad shows on the screen that followed the splash, never on the destroyed splash.
            if(activity instanceof SplashScreen && activity != currentActivity) {
                // Any one plan status equal to "true" suppresses the ad.
                if(ConsentPreferences.getWeeklyStatus().equals("true") || ConsentPreferences.getMonthlyStatus().equals("true") || ConsentPreferences.getYearlyStatus().equals("true")) {
                    //no Ad
                } else {
                    showAdIfAvailable();
                }

            }
    }

    public void onActivityPaused(Activity activity) {}

    public void onActivityResumed(Activity activity) {
            currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public void onActivityStarted(Activity activity) {
            currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
            // While the splash is current the ad is only loaded, ready for when the splash is
            // destroyed. A null currentActivity is not a SplashScreen and takes the else branch.
            if(currentActivity instanceof SplashScreen) {
                loadAd();
            } else {
                if(ConsentPreferences.getWeeklyStatus().equals("true") || ConsentPreferences.getMonthlyStatus().equals("true") || ConsentPreferences.getYearlyStatus().equals("true")) {
                    //no Ad
                } else {
                    showAdIfAvailable();
                }
            }
    }
}
