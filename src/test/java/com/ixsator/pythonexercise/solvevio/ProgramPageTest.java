/*
 * Robolectric tests for the program page: its title, the asset page loaded into the web2 WebView,
 * Previous and Next over the "strArray" page list, the font choice stored as "font" in "vrpme",
 * the offline dialog, and its timer thread. open() reaches a page the way a user does, by building
 * a category's list or star grid and clicking a row. intent() builds a page directly with id
 * "string", a url and a chosen page list. state() packs the loaded url and the visibility of both
 * buttons into one string, so each navigation step needs one assertion. The connectivity shadow
 * decides which network pages built afterwards see.
 */
package com.ixsator.pythonexercise.solvevio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import app.practice.FontSizeDialogListener;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonContainer;
import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;
import com.ixsator.pythonexercise.solvevio.Activity.StarpatternContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The program page (PracticePythonWebview), opened as a list row opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProgramPageTest {
    static final String A = "file:///android_asset/";

    /** Opens the category's list and clicks row {@code row} (negative: from the end). */
    static PracticePythonWebview open(String id, int row) {
        // patternprg opens the star grid, which uses different list and row view ids from every
        // other category.
        boolean star = id.equals("patternprg");
        Class<? extends Activity> screen = star ? StarpatternContainer.class : PracticePythonContainer.class;
        Activity list = Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
        RecyclerView rows = list.findViewById(star ? R.id.rectutorial : R.id.recpracticepython);
        // A negative row counts from the end: -1 in a three-row list becomes 2.
        if (row < 0) row += rows.getAdapter().getItemCount();
        rows.findViewHolderForAdapterPosition(row).itemView
                .findViewById(star ? R.id.crdtutorialrow : R.id.crdprogramm).performClick();
        return page(shadowOf(list).getNextStartedActivity());
    }

    static PracticePythonWebview page(Intent intent) {
        PracticePythonWebview p = Robolectric.buildActivity(PracticePythonWebview.class, intent).setup().get();
        // Idles so work the page posted while starting, such as its first load, has run.
        ShadowLooper.idleMainLooper();
        return p;
    }

    static Intent intent(String url, String... pages) {
        return new Intent(RuntimeEnvironment.getApplication(), PracticePythonWebview.class).putExtra("id", "string")
                .putExtra("url", url).putExtra("strArray", new ArrayList<>(List.of(pages)));
    }

    static String url(Activity p) {
        // The last url passed to the WebView, or null if nothing was loaded.
        return shadowOf((WebView) p.findViewById(R.id.web2)).getLastLoadedUrl();
    }

    static TextSize size(Activity p) {
        return ((WebView) p.findViewById(R.id.web2)).getSettings().getTextSize();
    }

    /** The loaded url, then "<" if Previous shows and ">" if Next shows. */
    static String state(Activity p) {
        // For example "…/a.html <>" when both buttons show and "…/a.html " when neither does.
        return url(p) + " " + (p.findViewById(R.id.btnprev2).getVisibility() == View.VISIBLE ? "<" : "")
                + (p.findViewById(R.id.btnnext2).getVisibility() == View.VISIBLE ? ">" : "");
    }

    static void click(Activity p, int id) {
        p.findViewById(id).performClick();
    }

    static ShadowConnectivityManager network() {
        // The shadow belongs to the application's connectivity service, so its settings reach
        // every page built afterwards.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
    }

    @Test
    public void showsTheProgramUnderItsCategoryTitle() throws Exception {
        // Pairs of id and expected title: even indexes hold ids, odd indexes titles, so the loop
        // steps by 2.
        String[] titles = {"string", "String programs", "recursion", "Recursion programs", "oop", "OOP programs",
                "datas", "Python Data structure program", "without", "Without programs", "csv", "Python CSV program",
                "regular", "Python Regular expression program", "simple1", "Simple programs part 1 ",
                "simple2", "Simple program part 2", "simple3", "Simple program part 3",
                "conditionprg", "Conditional programs", "arrayprg", "Array programs", "dictionary", "Dictionary programs",
                "patternprg", "Python star pattern programs", "fnprg", "Function programs", "sqliteprg", "SQLite programs",
                "list", "List programs", "other", "Other programs", "linked", "Linked list program",
                "lamba", "Lambda programs", "sets", "Set programs", "math", "Math programs", "coll", "Collection programs",
                "date", "Date programs", "file", "File programs", "os", "OS programs", "heap", "Heap queue algorithms",
                "json", "JSON programs"};
        PracticePythonWebview p = null;
        for (int i = 0; i < titles.length; i += 2) {
            p = open(titles[i], 0);
            assertEquals(titles[i], titles[i + 1], p.getActionBar().getTitle().toString());
            String url = p.getIntent().getStringExtra("url");
            assertEquals(A + url, url(p));
            // Opening the asset throws if the url names no file, failing the test.
            p.getAssets().open(url).close();
        }
        Toolbar bar = p.findViewById(R.id.actiontoolbar);
        // The toolbar's overflow icon comes from ic_baseline_menu_24.
        assertEquals(R.drawable.ic_baseline_menu_24, shadowOf(bar.getOverflowIcon()).getCreatedFromResId());
    }

    @Test
    public void previousAndNextWalkThePageList() {
        PracticePythonWebview p = open("string", 0);
        List<String> pages = p.pageList;
        assertEquals(3, pages.size());
        // The first page shows only Next, a middle page both buttons, and the last page only
        // Previous.
        assertEquals(A + pages.get(0) + " >", state(p));
        click(p, R.id.btnnext2);
        assertEquals(A + pages.get(1) + " <>", state(p));
        click(p, R.id.btnnext2);
        assertEquals(A + pages.get(2) + " <", state(p));
        click(p, R.id.btnprev2);
        assertEquals(A + pages.get(1) + " <>", state(p));
        click(p, R.id.btnprev2);
        assertEquals(A + pages.get(0) + " >", state(p));
    }

    @Test
    public void fontSizeMenuStoresAndAppliesTheChoice() {
        PracticePythonWebview p = open("string", 0);
        ((Toolbar) p.findViewById(R.id.actiontoolbar)).getMenu().performIdentifierAction(R.id.fontsize, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[] {"Smallest", "Small", "Normal", "Large", "Largest"},
                shadowOf(dialog).getItems());
        // Item 4, "Largest", applies at once and is stored, so a page rebuilt from the same intent
        // opens at LARGEST.
        shadowOf(dialog).clickOnItem(4);
        assertEquals(TextSize.LARGEST, size(p));
        assertEquals(TextSize.LARGEST, size(page(p.getIntent())));
    }

    @Test
    public void offlineShowsOnlyTheDialogAndOkCloses() {
        // With no active network the page counts as offline.
        network().setActiveNetworkInfo(null);
        PracticePythonWebview p = open("string", 0);
        // Only the offline dialog is shown, and no url is loaded.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet Connection", shadowOf(dialog).getTitle().toString());
        assertNull(url(p));
        // The positive button finishes the page once posted work runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(p.isFinishing());
    }

    @Test
    public void leavingThePageStopsItsTimer() throws Exception {
        // Snapshotting live threads first lets the test single out the new thread whose name
        // starts with "Timer-", the default name of a java.util.Timer thread.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<PracticePythonWebview> page =
                Robolectric.buildActivity(PracticePythonWebview.class, intent("a.html", "a.html")).setup();
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
        // After the full teardown the timer thread must end within two seconds.
        page.pause().stop().destroy();
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void actionBarShowsNoUpArrow() {
        PracticePythonWebview p = open("string", 0);
        // The DISPLAY_HOME_AS_UP bit is clear and the toolbar has no navigation icon.
        assertEquals(0, p.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertNull(((Toolbar) p.findViewById(R.id.actiontoolbar)).getNavigationIcon());
    }

    @Test
    public void listEndsAndAUrlNotInTheList() {
        // -1 opens the last row; Next on the last page leaves the url and buttons unchanged.
        PracticePythonWebview p = open("string", -1);
        String last = A + p.pageList.get(2) + " <";
        assertEquals(last, state(p));
        click(p, R.id.btnnext2);
        assertEquals(last, state(p));

        // A one-page list shows neither button.
        assertEquals(A + "a.html ", state(page(intent("a.html", "a.html"))));

        // When the url is not in the list, both buttons show; Previous stays on x.html while Next
        // goes to the list's first entry, a.html.
        p = page(intent("x.html", "a.html", "b.html"));
        assertEquals(A + "x.html <>", state(p));
        click(p, R.id.btnprev2);
        assertEquals(A + "x.html", url(p));
        click(p, R.id.btnnext2);
        assertEquals(A + "a.html", url(p));
    }

    @Test
    public void eachStoredFontNameAppliesWhenAPageOpensAndAnUnknownOneIsNormal() {
        PracticePythonWebview p = open("string", 0);
        SharedPreferences prefs = p.getSharedPreferences("vrpme", 0);
        String[] names = {"SMALLEST", "SMALLER", "NORMAL", "LARGER", "LARGEST"};
        for (int i = 0; i < names.length; i++) {
            // The listener is called directly with a null dialog; dialog index i stores names[i],
            // so index 1 stores "SMALLER" although its label is "Small".
            new FontSizeDialogListener(p).onClick(null, i);
            assertEquals(names[i], prefs.getString("font", null));
            assertEquals(TextSize.valueOf(names[i]), size(p));
            assertEquals(TextSize.valueOf(names[i]), size(page(p.getIntent())));
        }
        // A stored name that is not a TextSize constant opens the page at NORMAL.
        prefs.edit().putString("font", "HUGE").commit();
        assertEquals(TextSize.NORMAL, size(page(p.getIntent())));
    }

    @Test
    public void onlyMobileOrWifiCountsAsOnline() {
        // Mobile info is removed and the active network is ethernet, so no url loads.
        network().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        assertNull(url(open("string", 0)));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Once wifi is connected and active, a page opened afterwards loads its url.
        network().setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        network().setActiveNetworkInfo(wifi);
        assertNotNull(url(open("string", 0)));
    }
}
