/*
 * Robolectric tests of the ad flow across screens: banner preloading and hand-off, the
 * interstitial in front of the star-pattern grid with its 45-second cooldown and failure paths,
 * the app-open ad's show, reload and four-hour expiry, native ad clearing, suppression of every ad
 * for a subscriber, and banner sizing. AdManager and AppOpenManager keep their ads in static
 * fields, so before each test reset clears them, swaps in a stub loader factory, empties billing's
 * static lists and prunes the process lifecycle registry.
 */
package com.ixsator.pythonexercise.solvevio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdManager;
import ads.ConsentPreferences;
import ads.InterstitialLoadCallback;
import com.google.android.gms.ads.internal.client.AdClientRegistry;
import com.google.android.gms.ads.internal.client.StubLoaderBuilder;
import com.google.android.gms.ads.AdLoadError;
import com.google.android.gms.ads.BannerAdSize;
import com.google.android.gms.ads.BannerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.android.billingclient.api.BillingClientImpl;
import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;
import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;
import com.ixsator.pythonexercise.solvevio.Activity.SplashScreen;
import com.ixsator.pythonexercise.solvevio.Activity.StarpatternContainer;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;
import com.ixsator.pythonexercise.solvevio.Ads.AppOpenManager;
import com.ixsator.pythonexercise.solvevio.Ads.AppOpenManager_LifecycleAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * 4 × 3,600 × 1,000 = 14,400,000 ms, and the L suffix makes the product a long; the expiry
     * test places load times just either side of this age.
     */
    static final long FOUR_HOURS = 4 * 3600 * 1000L;

    @Before
    public void reset() throws Exception {
        AdManager.bannerAd = null;
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        AdManager.adFinishedCallback = null;
        AdManager.canShowInterstitial = true;
        AppOpenManager.isAdShowing = false;
        // Every ad load now gets a fresh StubLoaderBuilder from this factory instead of a real
        // loader.
        AdClientRegistry.instance.factory = (context, id, creator) -> new StubLoaderBuilder();
        // Clears billing's static product and purchase lists so no purchase from an earlier test
        // counts here.
        BillingClientImpl.products.clear();
        BillingClientImpl.purchases.clear();
        // Only this test's Application may hear the process lifecycle.
        adapters().removeIf(a -> !(a instanceof AppOpenManager_LifecycleAdapter)
                || ((AppOpenManager_LifecycleAdapter) a).appOpenManager.application != RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    static List<GeneratedAdapter> adapters() throws Exception {
        // Reads the registry's private adapters list by reflection; the list object itself is
        // returned, so the removeIf in reset edits the live registry rather than a copy.
        Field field = LifecycleRegistry.class.getDeclaredField("adapters");
        field.setAccessible(true);
        return (List<GeneratedAdapter>) field.get(ProcessLifecycleOwner.instance.registry);
    }

    static AppOpenManager appOpen() throws Exception {
        // After reset only this application's adapter may remain, so exactly one is required
        // before its AppOpenManager is returned.
        assertEquals(1, adapters().size());
        return ((AppOpenManager_LifecycleAdapter) adapters().get(0)).appOpenManager;
    }

    static void idle() {
        // Runs every main-looper task already due without moving the clock; tests that need time
        // to pass use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<SplashScreen> splash() {
        // setup drives the splash through create, start and resume, and the following idle lets
        // the ad loads posted during that finish.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        idle();
        return splash;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Whether the star-pattern grid was started since the last call (the splash's own start of SolveVio is skipped). */
    static boolean gridOpened() {
        boolean found = false;
        // Each getNextStartedActivity call removes that intent from the queue, so this drains it
        // and a second call returns false until something new starts; tests call it once
        // beforehand to discard earlier starts.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found |= i.getComponent().getClassName().equals(StarpatternContainer.class.getName());
        }
        return found;
    }

    @Test
    public void splashPreloadsBannerAndEachBannerScreenShowsIt() {
        splash();
        // The extras give the screens that read them a category, a page and a page list.
        Intent page = new Intent().putExtra("id", "patternprg").putExtra("url", "patternprg/1.html")
                .putExtra("strArray", new ArrayList<>(List.of("patternprg/1.html", "patternprg/2.html")));
        for (Class<? extends Activity> screen : List.of(StarpatternContainer.class, PracticePythonWebview.class, ActivityPremium.class)) {
            BannerAdView banner = AdManager.bannerAd;
            assertNotNull(banner);
            // Each screen gets its own copy of the intent, so no screen shares an Intent object
            // with another.
            Activity shown = Robolectric.buildActivity(screen, new Intent(page)).setup().get();
            assertSame(banner, ((LinearLayout) shown.findViewById(R.id.ll_banner)).getChildAt(0));
            assertNotNull(AdManager.bannerAd); // the next one, loaded while the screen set up
            assertNotSame(banner, AdManager.bannerAd);
        }
    }

    @Test
    public void interstitialShowsBeforeStarPatternsOpen() {
        splash();
        assertNotNull(AdManager.interstitialAd);
        SolveVio menu = start(SolveVio.class);
        // Discards the splash's start of SolveVio so the next check sees only what the click
        // starts.
        gridOpened();
        menu.findViewById(R.id.btnStarPattern).performClick();
        assertFalse(gridOpened()); // waits for the ad
        idle(); // shown, then dismissed
        assertTrue(gridOpened());
        assertNotNull(AdManager.interstitialAd); // the next one loaded
    }

    @Test
    public void cooldownOpensGridAtOnceFor45Seconds() {
        SolveVio menu = start(SolveVio.class);
        View star = menu.findViewById(R.id.btnStarPattern);
        // An ad is put in place by hand, so this test needs no splash.
        AdManager.interstitialAd = new InterstitialAd();
        star.performClick();
        idle(); // dismissed: cooldown starts
        assertTrue(gridOpened());
        star.performClick();
        assertTrue(gridOpened());
        // At 44 seconds after the dismissal the cooldown still holds, so the click opens the grid
        // at once; one more second reaches 45, and the next click waits for the ad again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        star.performClick();
        assertTrue(gridOpened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        star.performClick();
        assertFalse(gridOpened()); // the ad shows again
        idle();
        assertTrue(gridOpened());
    }

    @Test
    public void failedLoadOrShowOpensGridAtOnceAndOnlyOnce() {
        SolveVio menu = start(SolveVio.class);
        View star = menu.findViewById(R.id.btnStarPattern);
        gridOpened();
        AdManager.interstitialAd = new InterstitialAd();
        // The failed-load callback leaves no ad to show, so the following click opens the grid
        // without waiting.
        new InterstitialLoadCallback().onAdFailedToLoad(new AdLoadError());
        star.performClick();
        assertTrue(gridOpened());

        FullScreenContentCallback[] flow = new FullScreenContentCallback[1];
        // This ad never shows itself and only captures the content callback, so the test can fire
        // each outcome by hand.
        AdManager.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setContentCallback(FullScreenContentCallback callback) {
                flow[0] = callback;
            }
        };
        star.performClick();
        assertFalse(gridOpened());
        flow[0].onAdFailedToShowFullScreenContent();
        assertTrue(gridOpened());
        assertTrue(AdManager.canShowInterstitial); // no cooldown
        flow[0].onAdDismissedFullScreenContent(); // a late dismissal does not open it twice
        assertFalse(gridOpened());
    }

    @Test
    public void appOpenAdLoadsOnSplashShowsWhenItClosesAndOnReturn() throws Exception {
        AppOpenManager manager = appOpen(); // made by AppController
        ActivityController<SplashScreen> splash = splash();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        ActivityController<SolveVio> menu = Robolectric.buildActivity(SolveVio.class).setup();
        // The splash closes after the menu has resumed, so the app-open ad is expected on the
        // menu, not on the closing splash.
        splash.pause().stop().destroy();
        assertSame(menu.get(), manager.currentActivity); // the screen the ad shows on
        idle(); // shown, dismissed, replaced
        AppOpenAd second = manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);
        // Going to the background shows nothing, so the loaded ad stays the same.
        menu.pause().stop();
        idle();
        assertSame(second, manager.appOpenAd);
        menu.restart(); // back to the foreground
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(second, manager.appOpenAd);
        // The showing flag is cleared again once the ad is dismissed.
        assertFalse(AppOpenManager.isAdShowing);
    }

    @Test
    public void backOnSplashOpensNoMenuAndShowsNoAppOpenAd() throws Exception {
        AppOpenManager manager = appOpen();
        ActivityController<SplashScreen> splash = splash();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        // Back on the splash must cancel both its delayed start of the menu and the app-open ad
        // that start would bring.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        Thread.sleep(3500); // past the splash's delay
        idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertSame(loaded, manager.appOpenAd); // not shown
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotShown() throws Exception {
        AppOpenManager manager = appOpen();
        int[] shown = {0};
        AppOpenAd old = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        };
        manager.appOpenAd = old;
        // Just over four hours old: it is not shown, and the idle below loads a replacement.
        manager.loadTime = new Date().getTime() - FOUR_HOURS - 1000;
        manager.showAdIfAvailable();
        assertEquals(0, shown[0]);
        idle();
        assertNotSame(old, manager.appOpenAd); // a new one loads instead
        manager.appOpenAd = old;
        // One minute short of four hours: still fresh, so it shows once.
        manager.loadTime = new Date().getTime() - FOUR_HOURS + 60000;
        manager.showAdIfAvailable();
        assertEquals(1, shown[0]);
    }

    @Test
    public void nativeAdPreloadedAtSplashAndClearedByFailedLoad() {
        SplashScreen screen = splash().get();
        assertNotNull(AdManager.nativeAd);
        StubLoaderBuilder[] builder = new StubLoaderBuilder[1];
        // The factory records the builder of the next load so its ad listener can be driven
        // directly.
        AdClientRegistry.instance.factory = (context, id, creator) -> builder[0] = new StubLoaderBuilder();
        AdManager.loadNativeAd(screen);
        builder[0].adListener.a.onAdFailedToLoad(new AdLoadError());
        assertNull(AdManager.nativeAd);
    }

    @Test
    public void premiumUserOnAnyPlanSeesNoAds() throws Exception {
        AppOpenManager manager = appOpen();
        List<Consumer<String>> plans = List.of(ConsentPreferences::setWeeklySubscription,
                ConsentPreferences::setMonthlySubscription, ConsentPreferences::setYearlySubscription);
        int[] shown = {0};
        for (Consumer<String> plan : plans) {
            // All three flags are cleared first, so exactly one plan reads as owned in each round.
            plans.forEach(p -> p.accept(""));
            plan.accept("true");
            // reset clears ads loaded in the previous round but not the stored flags, which the
            // splash then reads.
            reset();
            ActivityController<SplashScreen> splash = splash();
            assertNull(AdManager.bannerAd);
            assertNull(AdManager.interstitialAd);
            assertNull(AdManager.nativeAd);
            manager.appOpenAd = new AppOpenAd() {
                @Override
                public void show(Activity activity) {
                    shown[0]++;
                }
            };
            // A just-loaded app-open ad would be fresh enough to show, so only the subscription
            // can keep it hidden.
            manager.loadTime = new Date().getTime();
            ActivityController<SolveVio> menu = Robolectric.buildActivity(SolveVio.class).setup();
            splash.pause().stop().destroy();
            // Ads are injected by hand after the splash so that the checks below prove the
            // subscription, not a missing ad, keeps them off.
            AdManager.bannerAd = new BannerAdView(menu.get());
            AdManager.interstitialAd = new InterstitialAd();
            gridOpened();
            menu.get().findViewById(R.id.btnStarPattern).performClick();
            assertTrue(gridOpened()); // at once: no interstitial
            ActivityController<StarpatternContainer> grid = Robolectric.buildActivity(StarpatternContainer.class).setup();
            assertEquals(0, ((LinearLayout) grid.get().findViewById(R.id.ll_banner)).getChildCount());
            grid.pause().stop().destroy();
            menu.pause().stop();
            menu.restart(); // back to the foreground
            idle();
            menu.pause().stop().destroy();
            // The count accumulates over all three rounds, so a single show under any plan fails
            // here.
            assertEquals(0, shown[0]);
        }
    }

    /**
     * Applies the screen qualifiers, loads a banner for a bare Activity and returns the size it
     * was given.
     */
    static BannerAdSize bannerFor(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        AdManager.loadBanner(start(Activity.class));
        idle();
        return AdManager.bannerAd.getAdSize();
    }

    @Test
    public void bannerHeightFollowsScreenWidthBands() {
        // Width is the full screen width in dp, and heights follow the noted ratios rounded to the
        // nearest dp: 60 × 600 / 468 ≈ 76.92 becomes 77, and 50 × 360 / 320 = 56.25 becomes 56.
        assertEquals(700, bannerFor("w700dp-h800dp").width);
        assertEquals(87, bannerFor("w700dp-h800dp").height); // 90 × 700 / 728
        assertEquals(81, bannerFor("w645dp-h800dp").height);
        assertEquals(77, bannerFor("w600dp-h800dp").height); // 60 × 600 / 468
        assertEquals(68, bannerFor("w480dp-h800dp").height);
        assertEquals(56, bannerFor("w360dp-h800dp").height); // 50 × 360 / 320
    }

    /**
     * An Activity whose application context returns null resources, so no display metrics can be
     * read while sizing the banner.
     */
    public static class NoMetrics extends Activity {
        @Override
        public Context getApplicationContext() {
            return new ContextWrapper(super.getApplicationContext()) {
                @Override
                public Resources getResources() {
                    return null;
                }
            };
        }
    }

    @Test
    public void bannerHeightCapsFloorAndFallback() {
        // Read with the width test above, the expected height is the smaller of the width-band
        // value and 15 % of the screen height, then kept between 50 and 90: 700 wide gives 87, but
        // 15 % of 500 is 75.
        assertEquals(75, bannerFor("w700dp-h500dp").height); // 15 % of 500
        assertEquals(90, bannerFor("w800dp-h1000dp").height); // 99 capped at 90
        assertEquals(50, bannerFor("w360dp-h300dp").height); // 45 raised to 50
        // Only create runs here, and the banner for a screen whose metrics cannot be read must get
        // the FALLBACK size.
        AdManager.loadBanner(Robolectric.buildActivity(NoMetrics.class).create().get());
        idle();
        assertSame(BannerAdSize.FALLBACK, AdManager.bannerAd.getAdSize());
    }
}
