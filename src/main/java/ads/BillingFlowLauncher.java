/*
 * Turns a SKU details response into a purchase launch for the premium activity. On a successful,
 * non-null response it takes the first SkuDetails, validates it and fills a d_2 parameter object.
 * It then runs capability checks against the activity's billingClient. When they pass, it packs
 * the purchase data into a Bundle, picks an API version and waits up to 5000 ms on a Future for
 * the response. It then starts ProxyBillingActivity with the returned BUY_INTENT. Every failure
 * instead ends in one BillingResult, posted on the client's handler c.
 */
package ads;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import o3.r_2;
import o3.t_2;

import org.json.JSONObject;

import x1.p_2;
import x1.q_2;

public final class BillingFlowLauncher
implements billing.SkuDetailsListener {
    public final ActivityPremium activity;

    public BillingFlowLauncher(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    /**
     * Does nothing unless result.a is 0 and the list is non-null. A non-null but empty list makes
     * get(0) throw IndexOutOfBoundsException, so at least one SkuDetails must be supplied.
     */
    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult result, ArrayList detailsList) {
        int resultCode = ActivityPremium.resultCodeOk;
        ActivityPremium premium = this.activity;
        if (result.a == 0 && detailsList != null) {
            // Only the first SkuDetails is used, and any further entries in detailsList are
            // ignored.
            SkuDetails firstDetails = (SkuDetails) detailsList.get(0);
            ArrayList selectedDetails = new ArrayList<>();
            selectedDetails.add(firstDetails);
            if (selectedDetails.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            // A null first entry in detailsList is caught here as an IllegalArgumentException,
            // before any field of it is read.
            if (selectedDetails.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // Mixed lists are allowed only through play_pass_subs: each entry must share the lead
            // entry's b() value and packageName unless either side is play_pass_subs. For example,
            // lead 'subs' with another 'inapp' throws, while lead 'play_pass_subs' passes both
            // loops.
            if (selectedDetails.size() > 1) {
                SkuDetails leadDetails = (SkuDetails) selectedDetails.get(0);
                String leadType = leadDetails.b();
                int typeCount = selectedDetails.size();
                for (int index = 0; index < typeCount; index++) {
                    SkuDetails otherDetails = (SkuDetails) selectedDetails.get(index);
                    if (!leadType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs") && !leadType.equals(otherDetails.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String leadPackage = leadDetails.b.optString("packageName");
                int packageCount = selectedDetails.size();
                for (int index = 0; index < packageCount; index++) {
                    SkuDetails otherDetails = (SkuDetails) selectedDetails.get(index);
                    if (!leadType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs")
                            && !leadPackage.equals(otherDetails.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            com.android.billingclient.api.d_2 flowParams = new com.android.billingclient.api.d_2();
            // flowParams.a is true whenever the SKU JSON has a non-empty packageName. That alone
            // makes the extra-params check below require billingClient.j, so a packaged SKU on a
            // client without j ends with h_2.g.
            flowParams.a = !((SkuDetails) selectedDetails.get(0)).b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            // g gets its own copy of the validated list, and the launch code below reads SKUs only
            // from that copy.
            flowParams.g = new ArrayList<>(selectedDetails);
            flowParams.h = false;
            r_2 listConstant = t_2.h;
            flowParams.f = o3.b_2.k;
            com.android.billingclient.api.BillingClientImpl billingClient = premium.billingClient;
            // When ready is false, every later step is skipped and h_2.k is posted.
            boolean ready = billingClient.a();
            Handler mainHandler = billingClient.c;
            com.android.billingclient.api.BillingResult launchResult;
            // Each failure sets launchResult and breaks out of this block to the post below. Only
            // a successfully started purchase activity leaves through the return at the block's
            // end.
            postResult: {
                if (!ready) {
                    launchResult = com.android.billingclient.api.h_2.k;
                    break postResult;
                }
                ArrayList allDetails = new ArrayList<>();
                allDetails.addAll(flowParams.g);
                t_2 productParams = flowParams.f;
                Iterator detailsIterator = allDetails.iterator();
                // mainDetails is the first entry and supplies productId, skuType and the package
                // name. mainProduct is the first entry of productParams, or null when it has none.
                SkuDetails mainDetails = (SkuDetails) (detailsIterator.hasNext() ? detailsIterator.next() : null);
                Iterator productIterator = productParams.iterator();
                com.android.billingclient.api.c_2 mainProduct = (com.android.billingclient.api.c_2) (productIterator.hasNext()
                        ? productIterator.next() : null);
                JSONObject mainJson = mainDetails.b;
                String productId = mainJson.optString("productId");
                String skuType = mainDetails.b();
                // The pre-checks run in order, and the first one that fails decides the result.
                // Subscriptions need h, extra params need j, several SKUs need o, non-empty
                // product params need p, and r, held in alternativeBilling, needs j. Each failure
                // logs under the BillingClient tag.
                if (skuType.equals("subs") && !billingClient.h) {
                    o3.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    launchResult = com.android.billingclient.api.h_2.m;
                    break postResult;
                }
                if ((flowParams.h || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                        && !billingClient.j) {
                    o3.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    launchResult = com.android.billingclient.api.h_2.g;
                    break postResult;
                }
                if (allDetails.size() > 1 && !billingClient.o) {
                    o3.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    launchResult = com.android.billingclient.api.h_2.o;
                    break postResult;
                }
                if (!productParams.isEmpty() && !billingClient.p) {
                    o3.i_2.f("BillingClient",
                            "Current client doesn't support purchases with ProductDetails.");
                    launchResult = com.android.billingclient.api.h_2.q;
                    break postResult;
                }
                boolean alternativeBilling = billingClient.r;
                if (alternativeBilling && !billingClient.j) {
                    o3.i_2.f("BillingClient", "Current client doesn't support alternative billing.");
                    launchResult = com.android.billingclient.api.h_2.r;
                    break postResult;
                }
                Callable callable;
                // With j set, the full Bundle is built. Without j no Bundle is built, and p_2
                // receives only productId and skuType.
                if (billingClient.j) {
                    boolean pendingPurchasesSupported = billingClient.k;
                    boolean pendingPurchasesEnabled = billingClient.q;
                    int loggerValue = o3.i_2.a;
                    Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", billingClient.b);
                    int prorationMode = flowParams.e;
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode);
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        bundle.putString("accountId", flowParams.b);
                    }
                    if (!TextUtils.isEmpty(flowParams.d)) {
                        bundle.putString("obfuscatedProfileId", flowParams.d);
                    }
                    if (flowParams.h) {
                        bundle.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(flowParams.c)) {
                        bundle.putString("oldSkuPurchaseToken", flowParams.c);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null);
                    }
                    // enablePendingPurchases needs both k and q. If either is false, the key is
                    // omitted rather than stored as false.
                    if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }
                    if (alternativeBilling) {
                        bundle.putBoolean("enableAlternativeBilling", true);
                    }
                    // Five lists are filled in step, one slot per SkuDetails, so index i in each
                    // refers to the same SKU. skuDetailsTokens is the exception: it skips empty
                    // tokens and can be shorter.
                    if (!allDetails.isEmpty()) {
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocids = new ArrayList<>();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocid = false;
                        for (Object item : allDetails) {
                            SkuDetails details = (SkuDetails) item;
                            boolean noDetailsToken = details.b.optString("skuDetailsToken").isEmpty();
                            JSONObject detailsJson = details.b;
                            if (!noDetailsToken) {
                                detailsTokens.add(detailsJson.optString("skuDetailsToken"));
                            }
                            // The key offerIdToken wins, and offer_id_token is read only when the
                            // first is missing or empty.
                            String offerIdToken = detailsJson.optString("offerIdToken");
                            if (offerIdToken.isEmpty()) {
                                offerIdToken = detailsJson.optString("offer_id_token");
                            }
                            String offerId = detailsJson.optString("offer_id");
                            int offerType = detailsJson.optInt("offer_type");
                            String serializedDocid = detailsJson.optString("serializedDocid");
                            // Empty values are still added to keep the lists aligned, and the has
                            // flags record whether any entry carried real data.
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                            serializedDocids.add(serializedDocid);
                        }
                        // A list goes into the Bundle only if at least one SKU had a value for it.
                        // For two SKUs with offer_type 0 and 2, the Bundle gets
                        // SKU_OFFER_TYPE_LIST [0, 2]; with both 0, the key is left out.
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (hasOfferIdToken) {
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasSerializedDocid) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                        }
                        // The first SKU travels as productId, so only entries from index 1 onward
                        // are listed as additional. With the single SKU this listener selects,
                        // these keys are absent.
                        if (allDetails.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(allDetails.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(allDetails.size() - 1);
                            for (int index = 1; index < allDetails.size(); index++) {
                                additionalSkus.add(((SkuDetails) allDetails.get(index)).b.optString("productId"));
                                additionalSkuTypes.add(((SkuDetails) allDetails.get(index)).b());
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        if (productParams.size() > 0) {
                            com.android.billingclient.api.c_2 firstProduct = (com.android.billingclient.api.c_2) productParams.get(0);
                            throw null;
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // An offer id token list can be sent only when m is set. Otherwise the launch
                    // stops with h_2.p after the Bundle has been built.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                        launchResult = com.android.billingclient.api.h_2.p;
                        break postResult;
                    }
                    boolean hasSkuPackage;
                    // hasSkuPackage records whether skuPackageName was sent, and it decides later
                    // whether API version 15 can be chosen.
                    if (!TextUtils.isEmpty(mainJson.optString("packageName"))) {
                        bundle.putString("skuPackageName", mainJson.optString("packageName"));
                        hasSkuPackage = true;
                    } else {
                        if (mainProduct != null) {
                            throw null;
                        }
                        hasSkuPackage = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    // When the activity was started with a PROXY_PACKAGE extra, the name and the
                    // installed versionName are added. A null intent is only logged, and an
                    // unknown package is recorded as 'package not found' instead of failing.
                    Intent activityIntent = premium.getIntent();
                    if (activityIntent == null) {
                        o3.i_2.f("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            bundle.putString("proxyPackageVersion",
                                    billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException notFound) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // The first matching rule picks the version: 17 needs p and non-empty product
                    // params, 15 needs n and a SKU package, and 9 needs k. Otherwise flowParams.h
                    // chooses 7 or 6. For example, with p false, n true and a packageName in the
                    // SKU JSON, the version is 15.
                    int apiVersion;
                    if (billingClient.p && !productParams.isEmpty()) {
                        apiVersion = 17;
                    } else if (billingClient.n && hasSkuPackage) {
                        apiVersion = 15;
                    } else if (billingClient.k) {
                        apiVersion = 9;
                    } else {
                        apiVersion = flowParams.h ? 7 : 6;
                    }
                    callable = new x1.n_2(billingClient, apiVersion, productId, skuType, flowParams, bundle);
                } else {
                    callable = new p_2(billingClient, productId, skuType, 0);
                }
                // The Future returned by f is waited on for at most 5000 ms. A timeout or
                // cancellation becomes h_2.l, and any other exception becomes h_2.k. Both are
                // logged with a hint to reconnect.
                Future future = billingClient.f(callable, 5000L, null, mainHandler);
                try {
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = o3.i_2.a("BillingClient", response);
                    String debugMessage = o3.i_2.d("BillingClient", response);
                    // A non-zero code from the response Bundle becomes a new BillingResult
                    // carrying that code and the debug message, not one of the h_2 constants.
                    if (responseCode != 0) {
                        o3.i_2.f("BillingClient",
                                new StringBuilder(52)
                                .append("Unable to buy item, Error response code: ").append(responseCode)
                                .toString());
                        launchResult = new com.android.billingclient.api.BillingResult();
                        launchResult.a = responseCode;
                        launchResult.b = debugMessage;
                        break postResult;
                    }
                    // On code 0, the returned BUY_INTENT PendingIntent is passed to
                    // ProxyBillingActivity, which is started from the premium activity.
                    Intent intent = new Intent(premium, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT",
                            (PendingIntent) response.getParcelable("BUY_INTENT"));
                    premium.startActivity(intent);
                } catch (TimeoutException | CancellationException timeout) {
                    o3.i_2.g("BillingClient",
                            "Time out while launching billing flow. Try to reconnect", timeout);
                    launchResult = com.android.billingclient.api.h_2.l;
                    break postResult;
                } catch (Exception exception) {
                    o3.i_2.g("BillingClient",
                            "Exception while launching billing flow. Try to reconnect", exception);
                    launchResult = com.android.billingclient.api.h_2.k;
                    break postResult;
                }
                // the billing flow was started, so no result is posted here
                return;
            }
            // Thread.interrupted also clears the interrupt flag. If the flag was set, the failure
            // result is dropped and nothing is posted.
            if (!Thread.interrupted()) {
                mainHandler.post(new q_2(0, billingClient, launchResult));
            }
        }
    }
}
