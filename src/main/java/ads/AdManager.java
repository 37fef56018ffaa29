/*
 * Keeps the app's ad state in static fields and moves it between loaders and screens. loadBanner
 * sizes and loads a banner whose listener parks it in bannerAd, and showBanner moves that banner
 * into a container and starts loading the next. loadNativeAd stores native ads through
 * ResourceTextHelper. showInterstitial stores a finish callback and either shows the cached
 * interstitial, with InterstitialFlow finishing the callback later, or runs the callback at once.
 * Banner and interstitial display are skipped when any weekly, monthly or yearly status reads
 * "true".
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.m00;
import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;

import com.google.android.gms.ads.AdEventListener;
import com.google.android.gms.ads.AdLoadError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BannerAdSize;
import com.google.android.gms.ads.BannerAdView;
import com.google.android.gms.ads.NativeAdLoader;
import com.google.android.gms.ads.internal.client.AdClientRegistry;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.LoaderBuilderTask;
import com.google.android.gms.ads.internal.client.NativeLoaderBuilder;
import com.google.android.gms.ads.internal.client.StubAdLoader;
import com.google.android.gms.ads.internal.client.StubLoaderBuilder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdContent;

public final class AdManager {


    @SuppressLint("StaticFieldLeak")
    public static AdManager instance;
    /**
     * Loaded banner waiting for showBanner; null while a load is pending, after a failure, or once
     * showBanner has placed it.
     */
    public static BannerAdView bannerAd;
    /**
     * Set by InterstitialLoadCallback and cleared by InterstitialFlow as soon as the ad shows, so
     * a shown ad is not reused.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Set by ResourceTextHelper when a native ad loads and cleared when loading fails.
     */
    public static NativeAdContent nativeAd;
    /**
     * Starts true so the first interstitial is not held back; InterstitialFlow sets it false on
     * dismissal and AdCooldownTimer restores it.
     */
    public static boolean canShowInterstitial = true;



    public static void loadBanner(Activity activity) {
        final BannerAdView banner = new BannerAdView(activity);

        final String bannerId = "YOUR_BANNER_AD_UNIT_ID";
        banner.setAdUnitId(bannerId);


        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp, truncated: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);


        Context context = activity.getApplicationContext();
        // getApplicationContext can return null, so the activity serves as the fallback.
        Context sizingContext = context != null ? context : activity;


        Resources resources = sizingContext.getResources();
        int adHeight;
        // Despite its name, adHeight ends up as the screen height in dp, or -1 when resources or
        // their metrics are missing.
        if (resources != null && resources.getDisplayMetrics() != null && resources.getConfiguration() != null) {
            float screenDensity = resources.getDisplayMetrics().density;
            float deviceHeight = resources.getDisplayMetrics().heightPixels;
            adHeight = Math.round(deviceHeight / screenDensity);
        } else {
            adHeight = -1;
        }

        BannerAdSize largeAdSize = null;

        if (adHeight == -1) {


            largeAdSize = BannerAdSize.FALLBACK;
            largeAdSize.adaptive = true;
        } else {
            // Banner height follows the screen width, capped at 15% of the screen height (and at least 50)
            float deviceHeightLimit = adHeight;
            // Example: a 640 dp tall screen gives min(90, round(96)) = 90.
            int computedLimit = Math.min(90, Math.round(0.15F * deviceHeightLimit));
            int bannerHeight;
            // Width bands: 360 dp falls to the last branch, round(50 * 360 / 320) = 56; 700 dp
            // gives round(90 * 700 / 728) = 87.
            if (adWidth > 655) {
                bannerHeight = Math.round(90.0F * (adWidth / 728.0F));
            } else if (adWidth > 632) {
                bannerHeight = 81;
            } else if (adWidth > 526) {
                bannerHeight = Math.round(60.0F * (adWidth / 468.0F));
            } else if (adWidth > 432) {
                bannerHeight = 68;
            } else {
                bannerHeight = Math.round(50.0F * (adWidth / 320.0F));
            }

            // With 56 and a limit of 90 the result is 56; anything under 50 is raised to 50, even
            // above the 15% limit.
            int safeAdSize = Math.max(Math.min(bannerHeight, computedLimit), 50);
            largeAdSize = new BannerAdSize(adWidth, safeAdSize);
            largeAdSize.adaptive = true;
        }

        banner.setAdSize(largeAdSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        banner.loadAd(request);

        // Only a loaded banner reaches bannerAd, so showBanner does nothing until one arrives.
        banner.setAdListener(new AdEventListener() {


            @Override
            public final void onAdLoaded() {
                AdManager.bannerAd = banner;
            }

            @Override
            public final void onAdFailedToLoad(AdLoadError error) {
                AdManager.bannerAd = null;
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdOpened() {
            }
        });

    }

    public final static void loadNativeAd(Activity activity) {

        if (activity == null) {
            throw new NullPointerException("context cannot be null");
        }
        // The ResourceTextHelper listener registered below stores each loaded native ad in
        // nativeAd.
        NativeLoaderBuilder adLoader = new LoaderBuilderTask(AdClientRegistry.instance.factory,
                activity, "YOUR_NATIVE_AD_UNIT_ID", new m00()).execute(activity, false);
        final ResourceTextHelper onNativeAdsLoaded = new ResourceTextHelper();
        try {
            adLoader.addNativeListener(new g30(onNativeAdsLoaded));
        } catch (RemoteException e) {
            // A failed registration is only logged; loading goes on without the listener.
            e90.h("Failed to add google native ad listener", e);
        }
        // Only failure is handled here, and it clears any earlier native ad.
        AdEventListener adListener = new AdEventListener() {
            @Override
            public final void onAdFailedToLoad(AdLoadError loadAdError) {
                nativeAd = null;
            }

        };
        try {
            adLoader.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            e90.h("Failed to set AdListener.", e);
        }

        NativeAdLoader adLoader2;
        try {
            adLoader2 = new NativeAdLoader(activity, adLoader.build());
        } catch (RemoteException e) {
            e90.e("Failed to build AdLoader.", e);
            // If the build fails a stub loader is used, so the loadAd call below still has a
            // loader to call.
            StubLoaderBuilder stubBuilder = new StubLoaderBuilder();
            adLoader2 = new NativeAdLoader(activity, new StubAdLoader(stubBuilder));
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adLoader2.loadAd(adRequest);
    }


    /**
     * Runs the pending callback, then clears it so a later dispatch from another path finds
     * nothing to run.
     */
    public static void dispatchCallback() {
        if (adFinishedCallback != null) {
            adFinishedCallback.onFinished();
            adFinishedCallback = null;
        }
    }

    public interface AdFinishedCallback {
        void onFinished();
    }






    public final static void showBanner(Activity activity, LinearLayout adContainer) {
        // Banners show only when none of the three subscription statuses is "true".
        if (!ConsentPreferences.getWeeklyStatus().equals("true") && !ConsentPreferences.getMonthlyStatus().equals("true") && !ConsentPreferences.getYearlyStatus().equals("true")) {

            if (bannerAd != null) {
                // A view can have only one parent, and addView throws if the banner is still
                // attached elsewhere.
                if (bannerAd.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) bannerAd.getParent();
                    viewGroup.removeView(bannerAd);
                }
                adContainer.addView(bannerAd);
                // The cached banner is consumed; clearing it and loading a new one means the next
                // call shows a fresh banner once it loads.
                bannerAd = null;
                loadBanner(activity);
            }
        }
    }
    /**
     * Holds at most one pending callback; each showInterstitial call overwrites it, dropping an
     * earlier one that has not run.
     */
    public static AdFinishedCallback adFinishedCallback;

    public final static void showInterstitial(SolveVio task, AdFinishedCallback onInterstitialClose) {
        // The callback is stored, then run once the ad is done, or at once when no ad shows.
        adFinishedCallback = onInterstitialClose;

        if (!ConsentPreferences.getWeeklyStatus().equals("true") && !ConsentPreferences.getMonthlyStatus().equals("true") && !ConsentPreferences.getYearlyStatus().equals("true")) {
            // A missing ad or a running cooldown skips the ad and finishes the flow at once.
            if (interstitialAd == null || !canShowInterstitial) {
                dispatchCallback();
            } else {
                interstitialAd.show(task);
                // InterstitialFlow runs the stored callback when the ad is dismissed or fails to
                // show.
                interstitialAd.setContentCallback(new InterstitialFlow(task));
            }
        } else {
            dispatchCallback();
        }
    }
}
