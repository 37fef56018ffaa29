/*
 * Robolectric tests for the premium subscription screen and its billing helpers, using
 * BillingClientImpl's static products and purchases lists as the store. Both lists are emptied
 * before each test. The "jobs" tests drive the screen as a user would: stored prices, plan
 * selection, the buy flow, purchase updates and the check the menu runs at start. The "rules"
 * tests call the price listener, flow launcher, result handler and verifier directly with chosen
 * response codes. Plan flags and cached prices live in ConsentPreferences, read back as
 * "weekly,monthly,yearly" strings through flags() and prices(). Billing work can finish on other
 * threads, so await() polls while idling the main looper.
 */
package com.ixsator.pythonexercise.solvevio;

import static ads.ConsentPreferences.getMonthlyStatus;
import static ads.ConsentPreferences.getWeeklyStatus;
import static ads.ConsentPreferences.getYearlyStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.BillingFlowLauncher;
import ads.ConsentPreferences;
import ads.PurchaseResultHandler;
import ads.SkuPriceListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import app.practice.BillingSetupListener;
import app.practice.PurchaseVerifier;

import billing.BillingConnectionListener;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.h_2;
import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import x1.n_2;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Results the recording client's listener receives, in arrival order.
     */
    private final List<BillingResult> posted = new ArrayList<>();
    /**
     * Each Callable handed to the recording client's f, added before the parent's f runs it.
     */
    private final List<Callable> calls = new ArrayList<>();

    @Before
    public void emptyStore() {
        // Both lists are static and shared across tests and classes, so they are cleared here.
        BillingClientImpl.products.clear();
        BillingClientImpl.purchases.clear();
    }

    // ---- jobs ----

    @Test
    public void menuOpensPremiumWithStoredPricesYearlyPreselectedAndOwnedPlanMarked() {
        // Weekly and monthly prices are cached and yearly is absent, so the price views read
        // "$1,$3,".
        ConsentPreferences.getPreferences().edit().putString("weekly_price", "$1").putString("monthly_price", "$3").commit();
        // An owned monthly plan shows monthBadge and gives monthlyLayout the shape_purchase
        // background, while weekly keeps bg_plan.
        ConsentPreferences.setMonthlySubscription("true");
        SolveVio menu = Robolectric.buildActivity(SolveVio.class).setup().get();
        menu.findViewById(R.id.btnPremium).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        ActivityPremium p = Robolectric.buildActivity(ActivityPremium.class, open).setup().get();
        idle();
        assertEquals("$1,$3,", prices(p));
        // Yearly starts selected even though it has no price.
        assertTrue(p.yearRadio.isChecked() && p.yearlyLayout.isSelected());
        assertEquals(View.VISIBLE, p.monthBadge.getVisibility());
        assertEquals(View.GONE, p.weekBadge.getVisibility());
        assertEquals(R.drawable.shape_purchase, shadowOf(p.monthlyLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_plan, shadowOf(p.weeklyLayout.getBackground()).getCreatedFromResId());
        // Both exits are checked: the imgBack view, then a second screen closed by a back key down
        // and up pair.
        p.findViewById(R.id.imgBack).performClick();
        assertTrue(p.isFinishing());
        ActivityPremium p2 = premium();
        p2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        p2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(p2.isFinishing());
    }

    @Test
    public void tappingAPlanSelectsItAlone() {
        ActivityPremium p = premium();
        View[] rows = {p.weeklyLayout, p.monthlyLayout, p.yearlyLayout};
        RadioButton[] radios = {p.weekRadio, p.monthRadio, p.yearRadio};
        for (int i = 0; i < 3; i++) {
            rows[i].performClick();
            // state numbers the plans 1 to 3 in the order week, month, year, so tapping
            // weeklyLayout gives 1.
            assertEquals(i + 1, p.state);
            for (int j = 0; j < 3; j++) {
                // Only the tapped plan's radio and row are on; the other two are turned off.
                assertEquals(i == j, radios[j].isChecked());
                assertEquals(i == j, rows[j].isSelected());
            }
        }
    }

    @Test
    public void connectionQueriesTheThreePlansAndCachesAMissingPrice() throws Exception {
        ConsentPreferences.getPreferences().edit().putString("weekly_price", "$1").putString("monthly_price", "$3").commit();
        // The store answers for all three plans, but cached weekly and monthly prices win, so only
        // yearly takes the store's "Y".
        BillingClientImpl.products.addAll(Arrays.asList(sku("monthly_key", "M"), sku("weekly_key", "W"), sku("yearly_key", "Y")));
        assertEquals("$1,$3,Y", prices(premium()));
        // With the store empty, a new screen still shows "Y", so the earlier answer was saved to
        // preferences.
        BillingClientImpl.products.clear();
        assertEquals("$1,$3,Y", prices(premium()));
    }

    @Test
    public void buyLaunchesTheChosenPlansPurchaseAndCancelGrantsNothing() throws Exception {
        ActivityPremium p = premium();
        // Yearly is the preselected plan, so only its product needs to be in the store for the buy
        // click.
        BillingClientImpl.products.add(sku("yearly_key", "Y"));
        p.buyButton.performClick();
        idle();
        Intent buy = shadowOf(p).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        assertNotNull(buy.getParcelableExtra("BUY_INTENT"));
        // The proxy activity finishes as soon as it is built; after idling no plan flag is set.
        assertTrue(Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup().get().isFinishing());
        idle();
        assertEquals(",,", flags());
        // Weekly has no product in the store, so buying it starts no activity.
        p.weeklyLayout.performClick();
        p.buyButton.performClick();
        idle();
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void purchaseUpdateIsAcknowledgedAndSetsItsPlan() throws Exception {
        ActivityPremium p = premium();
        Purchase bought = purchase("monthly_key", "\"purchaseToken\":\"t\",\"acknowledged\":false", "c2ln");
        BillingClientImpl.purchases.add(bought);
        // The listener gets the OK code and a list holding the unacknowledged monthly purchase.
        p.purchaseListener.onPurchaseUpdate(h_2.OK, new ArrayList<>(List.of(bought)));
        // The monthly flag is set asynchronously, so the test polls for it.
        await(() -> getMonthlyStatus().equals("true"));
        assertEquals(",true,", flags());
        // The store's copy now reads acknowledged true.
        assertTrue(BillingClientImpl.purchases.get(0).c.optBoolean("acknowledged"));
    }

    @Test
    public void startClearsAPlanWhoseSignatureDoesNotVerifyAndToastsUpdates() throws Exception {
        // Both plans start as owned, and the store holds only a weekly purchase.
        ConsentPreferences.setWeeklySubscription("true");
        ConsentPreferences.setMonthlySubscription("true");
        BillingClientImpl.purchases.add(purchase("weekly_key", "\"purchaseToken\":\"w\"", "c2lnbmF0dXJl"));
        // Building the menu runs the start-time check; weekly's flag ends empty while monthly,
        // with no purchase in the store, stays true.
        SolveVio menu = Robolectric.buildActivity(SolveVio.class).setup().get();
        await(() -> getWeeklyStatus().isEmpty());
        assertEquals(",true,", flags());
        // A USER_CANCELED update with a null list makes a toast holding the response code and
        // debug message.
        menu.billingClient.purchasesListener.onPurchaseUpdate(h_2.USER_CANCELED, null);
        assertEquals("Response Code: 1, Debug Message: User canceled the purchase.", ShadowToast.getTextOfLatestToast());
    }

    // ---- rules ----

    @Test
    public void priceListenerFillsEveryMissingPriceOnOneOkResponseAndKeepsAStoredOne() throws Exception {
        ActivityPremium p = premium();
        SkuPriceListener listener = new SkuPriceListener(p);
        ArrayList<SkuDetails> list = new ArrayList<>(List.of(sku("monthly_key", "M"), sku("weekly_key", "W"), sku("yearly_key", "Y")));
        // A response other than OK leaves all three price views empty.
        listener.onSkuDetailsResponse(h_2.ITEM_UNAVAILABLE, list);
        assertEquals(",,", prices(p));
        // The monthly "$3" stored before the OK response is kept; weekly and yearly fill from the
        // products, giving "W,$3,Y".
        ConsentPreferences.getPreferences().edit().putString("monthly_price", "$3").commit();
        listener.onSkuDetailsResponse(h_2.OK, list);
        assertEquals("W,$3,Y", prices(p));
    }

    @Test
    public void resultHandlerMatchesTheFirstIdOnOkAndClearsAllForAnUnknownId() throws Exception {
        ConsentPreferences.setYearlySubscription("true");
        // productIds lists monthly first, then weekly.
        Purchase both = new Purchase("{\"productIds\":[\"monthly_key\",\"weekly_key\"]}", "");
        // With h_2.l the flags are left as they were: only yearly, set above, is true.
        handler(both).applyPurchaseFlags(h_2.l);
        assertEquals(",,true", flags());
        // With OK, the first id, monthly_key, matches the monthly list and sets that flag;
        // weekly_key, second in the list, sets nothing and yearly is left alone.
        handler(both).applyPurchaseFlags(h_2.OK);
        assertEquals(",true,true", flags());
        // An id found in none of the three lists clears every flag.
        handler(purchase("other_key", "", "")).applyPurchaseFlags(h_2.OK);
        assertEquals(",,", flags());
    }

    @Test
    public void acknowledgeSkipsPendingAcknowledgedAndUnmarkedPurchases() throws Exception {
        ActivityPremium p = premium();
        // Recording the client's tasks makes each acknowledgment request countable.
        recordingClient(p);
        // Purchase a has purchaseState 4, b is already acknowledged, c has no acknowledged field,
        // and only d is plain and unacknowledged; exactly one task is expected.
        p.purchaseListener.onPurchaseUpdate(h_2.OK, new ArrayList<>(List.of(
                purchase("weekly_key", "\"purchaseToken\":\"a\",\"purchaseState\":4,\"acknowledged\":false", ""),
                purchase("weekly_key", "\"purchaseToken\":\"b\",\"acknowledged\":true", ""),
                purchase("weekly_key", "\"purchaseToken\":\"c\"", ""),
                purchase("weekly_key", "\"purchaseToken\":\"d\",\"acknowledged\":false", ""))));
        assertEquals(1, calls.size());
    }

    @Test
    public void flowBundleCarriesPackageAndOffersOfTheFirstSkuOnly() throws Exception {
        ActivityPremium p = premium();
        recordingClient(p);
        // Both offerIdToken and offer_id_token are present; the bundle below must carry "tok", the
        // offerIdToken value.
        SkuDetails offer = new SkuDetails("{\"productId\":\"yearly_key\",\"type\":\"subs\",\"packageName\":\"com.store\","
                + "\"offerIdToken\":\"tok\",\"offer_id_token\":\"old\",\"offer_id\":\"o1\",\"offer_type\":2,\"serializedDocid\":\"doc\"}");
        BillingClientImpl.products.add(offer);
        // The list has the offer product first and a weekly product second; only the first feeds
        // the bundle, so no additionalSkus key appears.
        new BillingFlowLauncher(p).onSkuDetailsResponse(h_2.OK, new ArrayList<>(List.of(offer, sku("weekly_key", "W"))));
        // The first recorded task is cast to n_2 to read its extras bundle.
        Bundle b = ((n_2) calls.get(0)).extras;
        assertEquals("com.store", b.getString("skuPackageName"));
        assertEquals(List.of("tok"), b.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST"));
        assertEquals(List.of("o1"), b.getStringArrayList("SKU_OFFER_ID_LIST"));
        assertEquals(List.of(2), b.getIntegerArrayList("SKU_OFFER_TYPE_LIST"));
        assertEquals(List.of("doc"), b.getStringArrayList("SKU_SERIALIZED_DOCID_LIST"));
        assertFalse(b.containsKey("additionalSkus"));
        assertNotNull(shadowOf(p).getNextStartedActivity().getParcelableExtra("BUY_INTENT"));
        // A product with no package or offer fields leaves those keys out of the second bundle.
        SkuDetails plain = sku("yearly_key", "Y");
        new BillingFlowLauncher(p).onSkuDetailsResponse(h_2.OK, new ArrayList<>(List.of(plain)));
        b = ((n_2) calls.get(1)).extras;
        assertFalse(b.containsKey("skuPackageName") || b.containsKey("SKU_OFFER_ID_TOKEN_LIST") || b.containsKey("SKU_OFFER_ID_LIST"));
    }

    @Test
    public void flowPostsAResultWhenTheClientLacksSubscriptionsOrTheStoreErrs() throws Exception {
        ActivityPremium p = premium();
        BillingClientImpl client = recordingClient(p);
        SkuDetails yearly = sku("yearly_key", "Y");
        BillingClientImpl.products.add(yearly);
        // The first launch runs with h set to false; the second, with h restored, asks for
        // gone_key, which is not in products.
        client.h = false;
        new BillingFlowLauncher(p).onSkuDetailsResponse(h_2.OK, new ArrayList<>(List.of(yearly)));
        client.h = true;
        new BillingFlowLauncher(p).onSkuDetailsResponse(h_2.OK, new ArrayList<>(List.of(sku("gone_key", "G"))));
        idle();
        // posted holds one result for each launch, in call order.
        assertEquals("[Response Code: -2, Debug Message: Client does not support subscriptions., "
                + "Response Code: 4, Debug Message: Item is not available: gone_key]", posted.toString());
        // Neither launch started the purchase activity.
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void verifierIgnoresANonOkCodeAndClearsAnUnsignedPlan() throws Exception {
        BillingClientImpl client = connect(new BillingClientImpl(true, RuntimeEnvironment.getApplication()));
        // The verifier works on a standalone connected client, and its setup listener is given
        // null.
        PurchaseVerifier verifier = new PurchaseVerifier(new BillingSetupListener(null, client), client);
        ConsentPreferences.setWeeklySubscription("true");
        ConsentPreferences.setYearlySubscription("true");
        BillingClientImpl.purchases.add(purchase("yearly_key", "\"purchaseToken\":\"y\"", ""));
        // With h_2.l nothing changes.
        verifier.processPurchases(h_2.l);
        assertEquals("true,,true", flags());
        // With OK, yearly, whose purchase has an empty signature, is cleared; weekly, with no
        // purchase in the store, stays true.
        verifier.processPurchases(h_2.OK);
        assertEquals("true,,", flags());
    }

    // ---- helpers ----

    private static void idle() {
        // Runs every task now queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives up after 500 tries of 10 ms, about 5 seconds; idling on each try lets callbacks posted
     * from other threads run, and the final assert fails if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ActivityPremium premium() {
        // Idling after setup lets the screen's connection and price callbacks finish before the
        // test reads its views.
        ActivityPremium p = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        idle();
        return p;
    }

    private static BillingClientImpl connect(BillingClientImpl client) {
        // Passes client.c a listener that ignores both callbacks, then idles so any posted
        // callback runs before the client is used.
        client.c(new BillingConnectionListener() {
            public void onSetupFinished(BillingResult result) {
            }

            public void onDisconnected() {
            }
        });
        idle();
        return client;
    }

    /** A connected client for the premium screen that records the tasks it runs and the results posted to it. */
    private BillingClientImpl recordingClient(ActivityPremium p) {
        // Assigning p.billingClient makes later calls on the screen use this client; its listener
        // adds each result to posted and ignores the list.
        return p.billingClient = connect(new BillingClientImpl(true, p, (result, list) -> posted.add(result)) {
            @Override
            public Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
                // The task is recorded and then handed to the parent's f unchanged, so the flow
                // behaves as it would without the recording.
                calls.add(task);
                return super.f(task, timeoutMs, onTimeout, handler);
            }
        });
    }

    private static String prices(ActivityPremium p) {
        // Missing prices show as empty text, so three empty views give ",,".
        return p.weeklyPriceText.getText() + "," + p.monthlyPriceText.getText() + "," + p.yearlyPriceText.getText();
    }

    private static String flags() {
        // An unset status reads as an empty string: only monthly owned gives ",true,".
        return getWeeklyStatus() + "," + getMonthlyStatus() + "," + getYearlyStatus();
    }

    private static SkuDetails sku(String id, String price) throws Exception {
        // Minimal subscription product JSON holding just an id, a type and a price.
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price + "\"}");
    }

    private static Purchase purchase(String id, String fields, String signature) throws Exception {
        // Extra fields follow productId after a comma only when non-empty: purchase("x", "", "")
        // gives {"productId":"x"}.
        return new Purchase("{\"productId\":\"" + id + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}", signature);
    }

    private static PurchaseResultHandler handler(Purchase purchase) {
        // Arguments run weekly ids, purchase, monthly ids, yearly ids, and each plan has a single
        // id.
        return new PurchaseResultHandler(new ArrayList<>(List.of("weekly_key")), purchase,
                new ArrayList<>(List.of("monthly_key")), new ArrayList<>(List.of("yearly_key")));
    }
}
