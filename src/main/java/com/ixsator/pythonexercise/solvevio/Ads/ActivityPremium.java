/*
 * Builds the subscription purchase screen: it colours the system bars, shows a banner, binds the
 * plan views, preselects the yearly plan, fills prices from stored preferences and marks plans
 * whose stored status is "true". Plan, buy and back clicks go to separate listener classes that
 * receive this activity, and its fields are public. It then creates a billing client with
 * purchaseListener. Once the setup callback reports resultCodeOk, it asks for details on the three
 * plan keys, and a SkuPriceListener handles the reply.
 */
package com.ixsator.pythonexercise.solvevio.Ads;

import ads.AdManager;
import ads.BackClickListener;
import ads.BuyClickListener;
import ads.ConsentPreferences;
import ads.MonthlyPlanClickListener;
import ads.PurchaseAcknowledgeListener;
import ads.SkuPriceListener;
import ads.WeeklyPlanClickListener;
import ads.YearlyPlanClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.ContextCompat;

import com.ixsator.pythonexercise.solvevio.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityPremium extends AppCompatActivity {
    /**
     * Null until onCreate creates it. The setup callback below also uses it to send the details
     * request.
     */
    public com.android.billingclient.api.BillingClientImpl billingClient;
    /**
     * Value the setup result must equal before details are requested.
     */
    public final static int resultCodeOk = 0;
    /**
     * Built during field initialisation, before onCreate runs, and passed to the billing client as
     * its purchase listener.
     */
    public final PurchaseAcknowledgeListener purchaseListener = new PurchaseAcknowledgeListener(this);
    public LinearLayout weeklyLayout, monthlyLayout, yearlyLayout;
    public AppCompatButton buyButton;
    public RadioButton weekRadio, monthRadio, yearRadio;
    public ImageView backButton;
    /**
     * Set in onCreate and sent in weekly, monthly, yearly order as the key list of the details
     * request.
     */
    public String weeklyKey, monthlyKey, yearlyKey;
    public int state =0;
    public TextView weekBadge, monthBadge, yearBadge, weeklyPriceText, monthlyPriceText, yearlyPriceText;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);


        Window w = getWindow();
        // On API 23 and later the light-status-bar flag is OR'ed into the current flags so the
        // existing ones are kept. On API 21 and 22 only the colours are set, because that flag
        // needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = w.getDecorView();
            decorView.setSystemUiVisibility(w.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.appColor));
            w.setNavigationBarColor(ContextCompat.getColor(this, R.color.appColor));
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.appColor));
            w.setNavigationBarColor(ContextCompat.getColor(this, R.color.appColor));
        } else {
            w.clearFlags(0);
        }


        // The banner goes into the ll_banner container.
        AdManager.showBanner(this, findViewById(R.id.ll_banner));
        backButton = findViewById(R.id.imgBack);
        weekBadge = findViewById(R.id.txtWeekA);
        monthBadge = findViewById(R.id.txtMonthA);
        yearBadge = findViewById(R.id.txtYearA);
        weeklyPriceText = findViewById(R.id.txtWeekP);
        monthlyPriceText = findViewById(R.id.txtMonthP);
        yearlyPriceText = findViewById(R.id.txtYearP);
        weekRadio = findViewById(R.id.rbWeek);
        monthRadio = findViewById(R.id.rbMonth);
        yearRadio = findViewById(R.id.rbYear);
        buyButton = findViewById(R.id.btnBuyNow);
        weeklyLayout = findViewById(R.id.llWeekly);
        monthlyLayout = findViewById(R.id.llMonthly);
        yearlyLayout = findViewById(R.id.llYearly);
        weeklyKey = "weekly_key";
        monthlyKey = "monthly_key";
        yearlyKey = "yearly_key";

        // The yearly plan starts selected: its layout is marked selected and its radio button is
        // checked.
        yearlyLayout.setSelected(true);
        yearRadio.setChecked(true);

        // The empty default means each price text stays blank until a price is stored under these
        // keys.
        weeklyPriceText.setText(ConsentPreferences.getPreferences().getString("weekly_price", ""));
        monthlyPriceText.setText(ConsentPreferences.getPreferences().getString("monthly_price", ""));
        yearlyPriceText.setText(ConsentPreferences.getPreferences().getString("yearly_price", ""));


        // Only the exact string "true" counts as owned. An owned plan gets the shape_purchase
        // background and its badge, and any other value leaves the layout as it is.
        if (ConsentPreferences.getWeeklyStatus().equals("true")) {
            weeklyLayout.setBackground(ContextCompat.Api21Impl.getDrawable(this, R.drawable.shape_purchase));
            weekBadge.setVisibility(View.VISIBLE);
        }

        if (ConsentPreferences.getMonthlyStatus().equals("true")) {
            monthlyLayout.setBackground(ContextCompat.Api21Impl.getDrawable(this, R.drawable.shape_purchase));
            monthBadge.setVisibility(View.VISIBLE);
        }

        if (ConsentPreferences.getYearlyStatus().equals("true")) {
            yearlyLayout.setBackground(ContextCompat.Api21Impl.getDrawable(this, R.drawable.shape_purchase));
            yearBadge.setVisibility(View.VISIBLE);
        }
        // Each listener is given this activity, so it can reach the public views and keys.
        weeklyLayout.setOnClickListener(new WeeklyPlanClickListener(this));
        monthlyLayout.setOnClickListener(new MonthlyPlanClickListener(this));
        yearlyLayout.setOnClickListener(new YearlyPlanClickListener(this));
        buyButton.setOnClickListener(new BuyClickListener(this));

        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        billingClient = purchaseListener != null
                ? new com.android.billingclient.api.BillingClientImpl(true, this, purchaseListener)
                : new com.android.billingclient.api.BillingClientImpl(true, this);
        // The callback passed here receives onSetupFinished and onDisconnected. The disconnect
        // handler is empty, so the prices from preferences stay on screen.
        billingClient.c(
                new billing.BillingConnectionListener() {
                    @Override
                    public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {


                        // With any other value no request is made, and the screen keeps the stored
                        // prices.
                        if (billingResult.a == resultCodeOk) {
                            List<String> skuList = new ArrayList<>();
                            skuList.add(weeklyKey);
                            skuList.add(monthlyKey);
                            skuList.add(yearlyKey);

                            com.android.billingclient.api.f_2.a_2 params = new com.android.billingclient.api.f_2.a_2();
                            // The params get a copy of the key list and the string "subs". The
                            // built request then goes out with a SkuPriceListener holding this
                            // activity.
                            params.b = new ArrayList<>(skuList);
                            params.a = "subs";
                            billingClient.b(
                                    params.a(),
                                    new SkuPriceListener(ActivityPremium.this)
                            );
                        }
                    }

                    @Override
                    public void onDisconnected() {
                    }
                });
        // The back arrow uses its own listener, also given this activity.
        backButton.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public final void onBackPressed() {
        // The back key closes the screen directly.
        finish();
    }
}
