/*
 * Shows one Python practice program, stored as an HTML asset, in a WebView, with a toolbar titled
 * by category and previous and next buttons for stepping through that category's page list.
 * onCreate reads the category id, page list and current page from the launching intent, then
 * checks for a mobile or Wi-Fi connection. Offline, it only shows a no-connection dialog whose OK
 * button goes to ExitDialogListener. Online, it loads the page, sets the title and buttons, and
 * starts a timer. setupWebView turns currentPage and the saved font size into a loaded page, and
 * the click and dialog listeners are handed this activity to work through its public members.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import ads.AdManager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixsator.pythonexercise.solvevio.R;

import androidx.appcompat.app.AppCompatActivity;

import app.practice.ExitDialogListener;
import app.practice.FontSizeDialogListener;
import app.practice.NextClickListener;
import app.practice.PreviousClickListener;

import prefs.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PracticePythonWebview extends AppCompatActivity {
    /**
     * Explicit reference to the activity, passed where a Context is needed, as for the preferences
     * helper and the font dialog.
     */
    public final PracticePythonWebview activity = this;

    public SharedPreferencesHelper preferences;
    /**
     * Category id from the intent's "id" extra; it picks the toolbar title.
     */
    public String pageId;
    public WebView webView;
    public Button previousButton;
    public Button nextButton;
    public Toolbar actionToolbar;
    public ArrayList<String> pageList;
    /**
     * Asset file name of the page on screen, relative to the app's assets folder; setupWebView
     * builds the URL from it.
     */
    public String currentPage;
    /** Made on an online open; cancelled when the page is destroyed. */
    public Timer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_python_webview);


        actionToolbar = findViewById(R.id.actiontoolbar);
        getDelegate().setSupportActionBar(actionToolbar);

        getSupportActionBar().p();
        actionToolbar.setOverflowIcon(getDrawable(R.drawable.ic_baseline_menu_24));
        LinearLayout bannerLayout=findViewById(R.id.ll_banner);
        AdManager.showBanner(this,bannerLayout);
        preferences=new SharedPreferencesHelper(activity);
        Bundle extras = getIntent().getExtras();
        // Every extra read here assumes the activity was started with extras.
        pageId = extras.getString("id");

        // "strArray" is the ordered list of asset page names, and currentPage is expected to be one of
        // its entries.
        pageList = (ArrayList<String>) getIntent().getSerializableExtra("strArray");
        currentPage=extras.getString("url");
        previousButton = findViewById(R.id.btnprev2);
        nextButton=findViewById(R.id.btnnext2);



        SpinKitView spinKitView = findViewById(R.id.spin_kit);
        CoordinatorLayout mainLayout = findViewById(R.id.mainWebview);

        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting already counts as online.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            boolean wifiConnected;
            boolean mobileConnected;
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                mobileConnected = true;
            } else {
                mobileConnected = false;
            }
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                wifiConnected = true;
            } else {
                wifiConnected = false;
            }
            // Narrows the result to mobile or Wi-Fi, so an active network of any other type, such
            // as Ethernet, ends up false and takes the offline path.
            isConnected = mobileConnected || wifiConnected;
        }
        if (!isConnected) {
            // Offline, nothing else is set up: no page load, title, buttons or timer.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No internet Connection");
            builder.setMessage("You need to have Mobile Data or Wifi to access this. Press OK to exit");

            builder.setPositiveButton("OK", new ExitDialogListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        else{
            // Reads currentPage and preferences, so it must stay after both are assigned above.
            setupWebView();
            // Each case must match the id extra exactly, case included; an id with no case leaves
            // the toolbar title unchanged.
            switch (pageId) {

                case "string":
                    actionToolbar.setTitle("String programs");

                    break;
                case "recursion":
                    actionToolbar.setTitle("Recursion programs");

                    break;
                case "oop":
                    actionToolbar.setTitle("OOP programs");

                    break;
                case "datas":
                    actionToolbar.setTitle("Python Data structure program");

                    break;

                case "without":
                    actionToolbar.setTitle("Without programs");

                    break;
                case "csv":
                    actionToolbar.setTitle("Python CSV program");

                    break;
                case "regular":
                    actionToolbar.setTitle("Python Regular expression program");

                    break;
                case "simple1":
                    actionToolbar.setTitle("Simple programs part 1 ");

                    break;
                case "simple2":
                    actionToolbar.setTitle("Simple program part 2");

                    break;
                case "simple3":
                    actionToolbar.setTitle("Simple program part 3");

                    break;
                case "conditionprg":
                    actionToolbar.setTitle("Conditional programs");

                    break;
                case "arrayprg":
                    actionToolbar.setTitle("Array programs");

                    break;
                case "dictionary":
                    actionToolbar.setTitle("Dictionary programs");

                    break;
                case "patternprg":
                    actionToolbar.setTitle("Python star pattern programs");

                    break;
                case "fnprg":
                    actionToolbar.setTitle("Function programs");

                    break;
                case "sqliteprg":
                    actionToolbar.setTitle("SQLite programs");

                    break;
                case "list":
                    actionToolbar.setTitle("List programs");

                    break;
                case "other":
                    actionToolbar.setTitle("Other programs");

                    break;
                case "linked":
                    actionToolbar.setTitle("Linked list program");

                    break;
                case "lamba":
                    actionToolbar.setTitle("Lambda programs");

                    break;
                case "sets":
                    actionToolbar.setTitle("Set programs");

                    break;
                case "math":
                    actionToolbar.setTitle("Math programs");

                    break;
                case "coll":
                    actionToolbar.setTitle("Collection programs");

                    break;
                case "date":
                    actionToolbar.setTitle("Date programs");

                    break;
                case "file":
                    actionToolbar.setTitle("File programs");

                    break;
                case "os":
                    actionToolbar.setTitle("OS programs");

                    break;
                case "heap":
                    actionToolbar.setTitle("Heap queue algorithms");

                    break;
                case "json":
                    actionToolbar.setTitle("JSON programs");

                    break;

            }


            // indexOf returns -1 when currentPage is not in pageList, and then both buttons stay visible.
            int position = pageList.indexOf(currentPage);
            // Hides next on the last page and previous on the first. For 3 pageList, position 2 hides
            // next and position 0 hides previous. A one-page list hides both.
            if(position==pageList.size()-1) {
                nextButton.setVisibility(View.INVISIBLE);
            }
            if(position==0) {
                previousButton.setVisibility(View.INVISIBLE);
            }
            // Both listeners get this activity, so they can reach pageList, currentPage, the
            // buttons and showCurrentPage through its public members.
            nextButton.setOnClickListener(new NextClickListener(this));
            previousButton.setOnClickListener(new PreviousClickListener(this));


            // Tasks run on the timer's own background thread, first after initialDelay and then
            // every period milliseconds; with both at 1000 the runs come at 1 s, 2 s, 3 s and so
            // on.
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public final void run() {
                }
            }, initialDelay, period);
        }





    }

    public final void setupWebView() {
        webView = findViewById(R.id.web2);

        String url = "file:///android_asset/" + currentPage;
        int stringType = 5;
        // Reads the stored font choice as text; any value other than the four names below gives
        // NORMAL.
        String font=preferences.getValue("font", stringType).toString();
        switch (font){
            case "SMALLER":
                webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case "SMALLEST":
                webView.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case "LARGER":
                webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                break;
            case "LARGEST":
                webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                break;
            default:
                webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                break;

        }
        Log.d("india",url);
        webView.loadUrl(url);

        // Configure related browser settings
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Configure the client to use when opening URLs
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        webView.getSettings().setBuiltInZoomControls(true);
    }
    /**
     * Separate from the local position in onCreate, which shadows it, so working out the button
     * state there leaves this field unchanged.
     */
    public int position = 0;
    public int nextClickCount = 0;

    @Override
    public final void onDestroy() {
        // The offline path never makes a timer, hence the null check; cancel stops further runs
        // and ends the timer's thread, which would otherwise outlive the activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public final void showCurrentPage() {
        // Reloads from the current values of currentPage and the font preference, and reapplies
        // the WebView settings and client.
        setupWebView();
    }

    /**
     * Milliseconds, the unit Timer.scheduleAtFixedRate uses for both delay and period.
     */
    public final int initialDelay = 1000;
    public final int period = 1000;


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu to use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId=item.getItemId();
        if(menuItemId==R.id.fontsize){

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Select your font");
            // Labels are listed in this order, so the listener receives index 0 for Smallest
            // through 4 for Largest.
            String[] list = {"Smallest", "Small", "Normal", "Large", "Largest"};
            builder.setItems(list, new FontSizeDialogListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }

        // Every item, the font item included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onBackPressed(){

        super.onBackPressed();
    }
}
