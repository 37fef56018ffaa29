/*
 * Robolectric tests walk from the main menu (SolveVio) into each list screen and on to the program
 * page. They check row numbering, headings, back navigation and the progress marks kept in the
 * "vrpme" shared preferences. setUp clears static ad and billing state, then builds the menu
 * shared by every test. Navigation always follows the same order: a click on a control queues an
 * intent, and next() builds the started activity from it. Progress outlives a screen because a
 * newly built list rereads the "<id><position>" done flags and the "<id>last" position that a tap
 * writes.
 */
package com.ixsator.pythonexercise.solvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import com.android.billingclient.api.BillingClientImpl;
import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonContainer;
import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;
import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;
import com.ixsator.pythonexercise.solvevio.Activity.StarpatternContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.SharedPreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Built fresh in setUp for each test; finishing a list leaves it alive, so a test can reopen a
     * category through the same menu.
     */
    private SolveVio menu;
    /**
     * Category ids in menu order: open(c) assumes ids[c] belongs to the c-th child of
     * categoryList, and each id prefixes that category's page urls and preference keys.
     */
    private String[] ids;
    /**
     * Same preferences file the screens write, read directly so tests can check the exact keys
     * stored.
     */
    private SharedPreferences vrpme;

    @Before
    public void setUp() {
        // The static ad fields live for the whole JVM, so they are reset before the menu is built
        // in case an earlier test left an ad or a blocked interstitial.
        AdManager.interstitialAd = null;
        AdManager.bannerAd = null;
        AdManager.canShowInterstitial = true;
        AdManager.adFinishedCallback = null;
        // The static product and purchase lists act as the store; emptying them keeps purchases
        // made by other test classes from affecting the menu.
        BillingClientImpl.products.clear();
        BillingClientImpl.purchases.clear();
        menu = Robolectric.buildActivity(SolveVio.class).setup().get();
        // Runs work the menu posted during setup, so its views are in place before any click.
        ShadowLooper.idleMainLooper();
        ids = menu.getResources().getStringArray(R.array.category_ids);
        vrpme = RuntimeEnvironment.getApplication().getSharedPreferences("vrpme", Context.MODE_PRIVATE);
    }

    /** Starts the activity that the last click on `from` asked for. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes and removes the last recorded start request; if the click started nothing, intent
        // is null and getComponent throws, failing the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Passing the recorded intent carries its extras (id, url, page list) into the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the main menu's control of category i. */
    private PracticePythonContainer open(int i) {
        ((LinearLayout) menu.findViewById(R.id.categoryList)).getChildAt(i).performClick();
        return next(menu, PracticePythonContainer.class);
    }

    private static View row(Activity screen, int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // callers only use positions 0 to 2 of three-row lists, all bound after setup.
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity screen, int list) {
        // Counts adapter items rather than laid-out children, so an empty adapter gives 0.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        // The view must be a TextView; tests also pass a window's decor view here to read the
        // heading shown in R.id.toolbar.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        // Both INVISIBLE and GONE count as not shown.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a program row and returns the intent it starts, checked to open the web view. */
    /** Only the third row shows the done and last-visited marks. */
    private static void assertOnlyThirdRowMarked(Activity screen, int list, int doneMark, int lastMark) {
        // Rows 0 and 1 must have both marks hidden, and row 2 must show both.
        for (int p = 0; p < 3; p++) {
            View row = row(screen, list, p);
            assertEquals("done " + p, p == 2, shown(row, doneMark));
            assertEquals("last " + p, p == 2, shown(row, lastMark));
        }
    }

    private static Intent tap(PracticePythonContainer list, int position) {
        // The click goes to the row's crdprogramm view, not to the row itself.
        row(list, R.id.recpracticepython, position).findViewById(R.id.crdprogramm).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PracticePythonWebview.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachCategoryControlOpensItsListWithSearchAndBack() {
        // Sets drop duplicates, so their sizes at the end show that no two categories share a
        // heading or a first title.
        Set<String> headings = new HashSet<>();
        Set<String> firstTitles = new HashSet<>();
        for (int c = 0; c < ids.length; c++) {
            PracticePythonContainer list = open(c);
            headings.add(text(list.getWindow().getDecorView(), R.id.toolbar));
            // Each category lists exactly three programs; the message names the failing id.
            assertEquals(ids[c], 3, rows(list, R.id.recpracticepython));
            for (int p = 0; p < 3; p++) {
                View row = row(list, R.id.recpracticepython, p);
                // The count label is 1-based: position 0 shows "1", position 2 shows "3".
                assertEquals(ids[c], String.valueOf(p + 1), text(row, R.id.lblcount2));
                assertFalse(ids[c], text(row, R.id.lblprogram).isEmpty());
            }
            firstTitles.add(text(row(list, R.id.recpracticepython, 0), R.id.lblprogram));
            // Even indexes close through the imgBack view and odd ones through the system back, so
            // both routes run across all categories.
            if (c % 2 == 0) {
                list.findViewById(R.id.imgBack).performClick();
            } else {
                list.onBackPressed();
            }
            assertTrue(ids[c], list.isFinishing());
        }
        // Every category shows its own heading and its own programs.
        assertEquals(27, headings.size());
        // An unknown or missing title would show as an empty heading, so an empty string is ruled
        // out explicitly.
        assertFalse(headings.contains(""));
        assertEquals(27, firstTitles.size());

        // Reopening category 0 checks one concrete case: its heading and its third row's text,
        // which comes from the basicprg1 string array.
        PracticePythonContainer first = open(0);
        assertEquals("Basic practice program 1", text(first.getWindow().getDecorView(), R.id.toolbar));
        assertEquals(Arrays.asList(first.getResources().getStringArray(R.array.basicprg1)).get(2),
                text(row(first, R.id.recpracticepython, 2), R.id.lblprogram));
        assertNotNull(first.getActionBar());
        // A PopupMenu supplies a real Menu to pass to onCreateOptionsMenu, whose search item must
        // carry a SearchView as its action view.
        Menu options = new PopupMenu(first, first.findViewById(R.id.toolbar)).getMenu();
        assertTrue(first.onCreateOptionsMenu(options));
        assertTrue(options.findItem(R.id.action_search).getActionView() instanceof SearchView);
    }

    @Test
    public void tappingProgramOpensItsPageAndMarksItAfterRestart() {
        PracticePythonContainer list = open(1); // simple2
        Intent page = tap(list, 2);
        // The url is the id plus the 1-based position: tapping position 2 of simple2 gives
        // "simple2/3.html", and strArray lists the category's three pages in order.
        assertEquals("simple2/3.html", page.getStringExtra("url"));
        assertEquals(Arrays.asList("simple2/1.html", "simple2/2.html", "simple2/3.html"),
                page.getSerializableExtra("strArray"));
        assertEquals("simple2", page.getStringExtra("id"));
        // The done mark appears on the tapped row at once, before any reopen.
        assertTrue(shown(row(list, R.id.recpracticepython, 2), R.id.imgmark2));

        list.finish();
        // A new list built after finish() can only show marks it read back from preferences.
        PracticePythonContainer again = open(1);
        assertOnlyThirdRowMarked(again, R.id.recpracticepython, R.id.imgmark2, R.id.lastvisited2);
    }

    @Test
    public void starPatternControlOpensGridAndRecordsProgress() {
        menu.findViewById(R.id.btnStarPattern).performClick();
        // Work posted by the click runs before the started intent is read.
        ShadowLooper.idleMainLooper();
        StarpatternContainer grid = next(menu, StarpatternContainer.class);
        assertEquals(3, rows(grid, R.id.rectutorial));
        for (int p = 0; p < 3; p++) {
            View cell = row(grid, R.id.rectutorial, p);
            assertEquals(String.valueOf(p + 1), text(cell, R.id.lblcount1));
            assertNotNull(((ImageView) cell.findViewById(R.id.lbltutorialtitle)).getDrawable());
        }
        // Two columns: cells 0 and 1 share a line, cell 2 starts the next.
        assertSame(row(grid, R.id.rectutorial, 0).getParent(), row(grid, R.id.rectutorial, 1).getParent());
        // Cell 2 sits under a different parent from cell 0, so the grid wraps after two cells.
        assertNotSame(row(grid, R.id.rectutorial, 0).getParent(), row(grid, R.id.rectutorial, 2).getParent());

        View cell = row(grid, R.id.rectutorial, 2);
        // Tapping cell 2 marks it and stores the done flag "patternprg2" and the last position
        // under "starlast", not under an "<id>last" key.
        cell.findViewById(R.id.crdtutorialrow).performClick();
        assertTrue(shown(cell, R.id.imgmark));
        Intent page = shadowOf(grid).getNextStartedActivity();
        assertEquals(PracticePythonWebview.class.getName(), page.getComponent().getClassName());
        assertEquals("patternprg", page.getStringExtra("id"));
        assertEquals("patternprg/3.html", page.getStringExtra("url"));
        // The page list holds one url per grid cell, three in all.
        assertEquals(3, ((ArrayList<?>) page.getSerializableExtra("strArray")).size());
        assertTrue(vrpme.getBoolean("patternprg2", false));
        assertEquals(2, vrpme.getInt("starlast", -1));

        grid.finish();
        menu.findViewById(R.id.btnStarPattern).performClick();
        ShadowLooper.idleMainLooper();
        StarpatternContainer again = next(menu, StarpatternContainer.class);
        assertOnlyThirdRowMarked(again, R.id.rectutorial, R.id.imgmark, R.id.lastvisited4);
    }

    @Test
    public void everyCategoryWritesAndReadsBackItsOwnKeys() {
        // Tapping position 2 in every category writes id+"2" and id+"last"; with 27 categories the
        // final count is 54 keys.
        for (int c = 0; c < ids.length; c++) {
            String id = ids[c];
            PracticePythonContainer list = open(c);
            Intent page = tap(list, 2);
            assertEquals(id, page.getStringExtra("id"));
            assertEquals(id + "/3.html", page.getStringExtra("url"));
            assertTrue(id, vrpme.getBoolean(id + "2", false));
            assertEquals(id, 2, vrpme.getInt(id + "last", -1));
            list.finish();
            PracticePythonContainer again = open(c);
            assertTrue(id, shown(row(again, R.id.recpracticepython, 2), R.id.imgmark2));
            assertTrue(id, shown(row(again, R.id.recpracticepython, 2), R.id.lastvisited2));
            // Row 0's done mark stays hidden, so done flags are kept per position.
            assertFalse(id, shown(row(again, R.id.recpracticepython, 0), R.id.imgmark2));
            again.finish();
        }
        // Nothing but one done flag and one last position per category.
        assertEquals(54, vrpme.getAll().size());
    }

    @Test
    public void rowAlreadyDoneStillBecomesLastVisited() {
        // The helper writes to the same "vrpme" file, seeding heap row 1 as done and row 0 as last
        // visited before the list opens.
        SharedPreferencesHelper store = new SharedPreferencesHelper(menu);
        store.markDone("heap1");
        store.putInt(0, "heaplast");
        // The position is looked up from ids; an id missing from the array gives -1, and
        // getChildAt(-1) returns null.
        PracticePythonContainer list = open(Arrays.asList(ids).indexOf("heap"));
        assertTrue(shown(row(list, R.id.recpracticepython, 1), R.id.imgmark2));
        assertTrue(shown(row(list, R.id.recpracticepython, 0), R.id.lastvisited2));

        // Tapping the already-done row 1 moves heaplast from 0 to 1 and leaves its flag true; a
        // size of 2 shows no other key was written.
        tap(list, 1);
        assertEquals(1, vrpme.getInt("heaplast", -1));
        assertTrue(vrpme.getBoolean("heap1", false));
        assertEquals(2, vrpme.getAll().size());
    }

    @Test
    public void unknownCategoryShowsEmptyList() {
        // The list is built straight from an intent whose id matches no category, bypassing the
        // menu.
        Intent intent = new Intent(menu, PracticePythonContainer.class).putExtra("id", "nosuch");
        PracticePythonContainer list = Robolectric.buildActivity(PracticePythonContainer.class, intent).setup().get();
        assertEquals(0, rows(list, R.id.recpracticepython));
        // An unknown id gives an empty heading as well as an empty list.
        assertEquals("", text(list.getWindow().getDecorView(), R.id.toolbar));
    }
}
