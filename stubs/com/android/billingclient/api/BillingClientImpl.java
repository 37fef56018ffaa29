// Stand-in for the Play billing library's client: it answers from an in-memory store that starts empty.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.BillingConnectionListener;
import billing.PurchaseUpdateListener;
import billing.SkuDetailsListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClientImpl extends BillingClient {
    /** The store's products. Empty unless a test adds some. */
    public static final List<SkuDetails> products = new CopyOnWriteArrayList<>();
    /** The store's purchases (all subscriptions). Empty unless a test adds some. */
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    /** The latest client made with a purchases listener; the purchase screen reports to it. */
    public static volatile BillingClientImpl latest;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** Library version. */
    public final String b = "stand-in";
    /** Main-thread handler. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final PurchaseUpdateListener purchasesListener;
    public boolean h, j, k, m, n, o, p, q, r;
    private final boolean pendingPurchases;
    private volatile boolean ready;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchaseUpdateListener listener) {
        this.pendingPurchases = enablePendingPurchases;
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
        if (listener != null) {
            latest = this;
        }
    }

    public BillingClientImpl(boolean enablePendingPurchases, Context context) {
        this(enablePendingPurchases, context, null);
    }

    /** Whether the connection is set up. */
    public boolean a() {
        return ready;
    }

    /** Answers the known products among the requested ids and type, on the main thread. */
    public void b(f_2 params, SkuDetailsListener listener) {
        c.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(h_2.k, null);
                return;
            }
            ArrayList<SkuDetails> found = new ArrayList<>();
            for (SkuDetails details : products) {
                if (params.b.contains(details.b.optString("productId")) && details.b().equals(params.a)) {
                    found.add(details);
                }
            }
            listener.onSkuDetailsResponse(found.isEmpty() ? h_2.ITEM_UNAVAILABLE : h_2.OK, found);
        });
    }

    /** Starts the connection; it is ready on the main thread, then the listener hears OK. */
    public void c(BillingConnectionListener listener) {
        c.post(() -> {
            h = j = k = m = n = o = p = true;
            q = pendingPurchases;
            r = false;
            ready = true;
            listener.onSetupFinished(h_2.OK);
        });
    }

    public Handler d() {
        return c;
    }

    /** The current connection state as a result. */
    public BillingResult e() {
        return ready ? h_2.OK : h_2.k;
    }

    /** Runs the callable in the background; after timeoutMs, on the handler, cancels it and runs onTimeout. */
    public Future f(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future = EXECUTOR.submit(callable);
        handler.postDelayed(() -> {
            if (future.cancel(true) && onTimeout != null) {
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    /** A buy-intent answer: the purchase screen for a known product, else ITEM_UNAVAILABLE. */
    public Bundle buyIntent(String productId, String skuType) {
        Bundle bundle = new Bundle();
        for (SkuDetails details : products) {
            if (details.b.optString("productId").equals(productId) && details.b().equals(skuType)) {
                Intent intent = new Intent(e, ProxyBillingActivity.class);
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putParcelable("BUY_INTENT",
                        PendingIntent.getActivity(e, 0, intent, PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }
        }
        bundle.putInt("RESPONSE_CODE", 4);
        bundle.putString("DEBUG_MESSAGE", "Item is not available: " + productId);
        return bundle;
    }

    /** Marks the store's purchase with this token acknowledged. */
    public BillingResult acknowledge(String token) {
        for (int i = 0; i < purchases.size(); i++) {
            Purchase purchase = purchases.get(i);
            if (token.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                try {
                    JSONObject json = new JSONObject(purchase.a);
                    json.put("acknowledged", true);
                    purchases.set(i, new Purchase(json.toString(), purchase.b));
                } catch (JSONException badJson) {
                    return new BillingResult(6, "Unreadable purchase.");
                }
                return h_2.OK;
            }
        }
        return h_2.ITEM_NOT_OWNED;
    }
}
