/*
 * Builds the main menu at run time from two parallel string resources, one button per category,
 * each opening PracticePythonContainer with the category id as the "id" extra. The star-pattern
 * button goes through LaunchListener, which lets AdManager show an interstitial first, while the
 * premium button opens ActivityPremium directly. Last, a billing client is created and handed a
 * BillingSetupListener.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import ads.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.practice.BillingSetupListener;
import app.practice.PurchaseToastListener;

import com.android.billingclient.api.BillingClientImpl;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;
import com.ixsator.pythonexercise.solvevio.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu: one button per program category, the star patterns and the premium screen. On
 * create it connects to billing, so owned subscriptions are verified at start.
 */
public class SolveVio extends AppCompatActivity {
    /**
     * Anonymous listeners use this field because inside them this is the listener, not a Context
     * for the Intent.
     */
    public final SolveVio activity = this;
    public BillingClientImpl billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_vio);

        LinearLayout categoryList = findViewById(R.id.categoryList);
        String[] ids = getResources().getStringArray(R.array.category_ids);
        // names is read with the same index as ids, so it needs at least as many entries, or the
        // loop throws ArrayIndexOutOfBoundsException.
        String[] names = getResources().getStringArray(R.array.category_names);
        for (int i = 0; i < ids.length; i++) {
            // Each button's listener captures its own copy of this iteration's id.
            final String id = ids[i];
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, PracticePythonContainer.class).putExtra("id", id));
                }
            });
            categoryList.addView(button);
        }
        findViewById(R.id.btnStarPattern).setOnClickListener(new LaunchListener(this));
        findViewById(R.id.btnPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ActivityPremium.class));
            }
        });

        billingClient = new BillingClientImpl(true, this, new PurchaseToastListener(this));
        billingClient.c(new BillingSetupListener(this, billingClient));
    }

    /**
     * Opens the star patterns once the interstitial, if any, has been shown.
     */
    public static final class LaunchListener implements View.OnClickListener {
        public final SolveVio outer;

        public LaunchListener(SolveVio outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View v) {
            // The launcher gets this listener as its argument; per the ad tests, the grid opens
            // once the ad is dismissed or fails to show, and at once when no ad is ready or the
            // cooldown is running.
            AdManager.showInterstitial(outer, new StarpatternLauncher(this));
        }
    }
}
