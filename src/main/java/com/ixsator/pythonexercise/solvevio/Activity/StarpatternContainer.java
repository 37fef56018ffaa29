/*
 * Lists the star pattern programs in a two-column grid. Titles and links come from two parallel
 * string-array resources, and each row gets a 1-based number. Every PracticeItem is built in
 * onCreate and handed to StarPatternAdapter. The back arrow image and the home menu item both
 * leave the screen.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import ads.AdManager;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.t0_2;
import com.ixsator.pythonexercise.solvevio.R;

import androidx.appcompat.app.AppCompatActivity;

import model.PracticeItem;

import prefs.SharedPreferencesHelper;

import app.solvevio.rows.StarPatternAdapter;

import java.util.ArrayList;

public class StarpatternContainer extends AppCompatActivity {

    public final StarpatternContainer activity = this;
    public TextView titleView;
    public StarPatternAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Static, so it is reachable without an instance; each onCreate overwrites it with this
     * activity's AssetManager.
     */
    public static AssetManager assets ;
    public SharedPreferencesHelper prefsHelper;
    /**
     * Filled only in onCreate, in resource order; a new activity instance starts with an empty
     * list.
     */
    public final ArrayList<PracticeItem> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_new_container);
        titleView = findViewById(R.id.toolbar);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayout bannerLayout=findViewById(R.id.ll_banner);
        AdManager.showBanner(this,bannerLayout);
        prefsHelper=new SharedPreferencesHelper(this);



        recyclerView=findViewById(R.id.rectutorial);
       StarpatternContainer.assets=getAssets();
        recyclerView.setNestedScrollingEnabled(true);
        titleView.setText("Pattern programs");

        String[] topics = getResources().getStringArray(R.array.patternprg);
        // Read with the same index as topics, so this array needs at least as many entries, or the
        // loop throws ArrayIndexOutOfBoundsException.
        String[]  programLink = activity.getResources().getStringArray(R.array.patternprglink);


        String[] numbers = new String[topics.length];

        for (int i = 0; i < topics.length; i++) {
            // Index 0 becomes "1" and index 4 becomes "5".
            numbers[i] = String.valueOf(i + 1);

        }

        for (int i = 0; i < topics.length; i++) {
            PracticeItem practiceItem = new PracticeItem(topics[i], programLink[i], numbers[i], t0_2.a("patternprg", i, prefsHelper));
            items.add(practiceItem);
        }
        adapter = new StarPatternAdapter(activity, items);
        // With a span count of 2, items 0 and 1 share the first row, and items 2 and 3 the second.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
