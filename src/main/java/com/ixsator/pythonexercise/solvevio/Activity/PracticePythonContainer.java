/*
 * Builds a one-column list of numbered practice programs for the category named by the "id" string
 * extra, and shows it in a RecyclerView through ProgramListAdapter. onCreate first inflates the
 * layout and wires the back image. A switch on that id then reads a title array through
 * ResourceTextHelper and a matching link array from resources, and numbers each entry from 1. For
 * each entry it gets a boolean from t0_2.a using the category key, the index and the
 * SharedPreferencesHelper, and adds a PracticeItem to the items list. Only after the switch is the
 * adapter built over items and attached. The options menu adds a search view that reports to this
 * activity, but its callbacks leave the list unchanged.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import ads.ResourceTextHelper;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.solvevio.rows.ProgramListAdapter;

import com.google.android.gms.internal.ads.t0_2;
import com.ixsator.pythonexercise.solvevio.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.PracticeItem;

import prefs.SharedPreferencesHelper;

/**
 * Implements SearchView.OnQueryTextListener so that the search view from the options menu can send
 * query events straight to this activity.
 */
public class PracticePythonContainer extends AppCompatActivity implements
        SearchView.OnQueryTextListener {
    /**
     * Static, so one value is shared by every instance and can be read from other classes. Each
     * onCreate overwrites it before the switch, so it holds the id of the most recently created
     * screen.
     */
    public static String practiceId;
    /**
     * Points to the same object as this. onCreate uses it as the source of resources and as the
     * context given to the adapter.
     */
    public final PracticePythonContainer activity = this;
    /**
     * Assigned once, at the end of onCreate. It stays null until then.
     */
    public ProgramListAdapter adapter;
    /**
     * Filled during onCreate in resource order, so list position i matches index i in the title
     * and link arrays. The reference is final, but the contents grow. Each new instance starts
     * with an empty list.
     */
    public final ArrayList<PracticeItem> items = new ArrayList<>();
    /**
     * Passed, together with a label string, to ResourceTextHelper in every case of the switch.
     */
    public TextView toolbarTitle;
    public RecyclerView recyclerView;

    /**
     * Used by every t0_2.a call in the switch, so it must be created before the switch runs.
     * Creating it later would pass null to each of those calls.
     */
    public SharedPreferencesHelper progressTracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run before setContentView and the view lookups that follow.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, or the lookups below return null.
        setContentView(R.layout.activity_practice_python_container);
        progressTracker = new SharedPreferencesHelper(this);

        recyclerView = findViewById(R.id.recpracticepython);
        toolbarTitle = findViewById(R.id.toolbar);
        ImageView imgback = findViewById(R.id.imgBack);
        // Clicking the back image goes through onBackPressed, the same path the device back key
        // takes.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Category id chosen on the previous screen
        practiceId = getIntent().getExtras().getString("id");
        // A String switch compares with equals, so ids are case-sensitive. A null id throws
        // NullPointerException here. An id that matches no case adds nothing, so an empty list is
        // still attached below. Every case follows the same steps; only the label, the two array
        // resources and the key string passed to t0_2.a change, and that key is the case's own id.
        switch (practiceId) {

            case "simple1":

                // The returned array sets how many items the category gets. The link array read
                // next is indexed with the same i, so it needs at least as many entries as there
                // are titles, or an ArrayIndexOutOfBoundsException is thrown.
                String[] simple1Titles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Basic practice program 1", this, R.array.basicprg1);
                String[] simple1Links = activity.getResources().getStringArray(R.array.basicprg1link);
                // Sized to the title array, so there is exactly one display number per title.
                String[] simple1Numbers = new String[simple1Titles.length];
                for (int i = 0; i < simple1Numbers.length; i++) {
                    // Display numbers are 1-based strings. For three titles this gives "1", "2",
                    // "3", so the entry at index i shows i + 1.
                    simple1Numbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < simple1Titles.length; i++) {
                    // The zero-based index is passed here, not the display number. For the third
                    // simple1 program the arguments are "simple1", 2 and progressTracker, and the
                    // boolean result becomes the last PracticeItem argument.
                    boolean isProgramDone = t0_2.a("simple1", i, progressTracker);
                    // The title, link and number that share an index go into one PracticeItem, so
                    // reordering only one of the resource arrays changes which link a title gets.
                    items.add(new PracticeItem(simple1Titles[i], simple1Links[i], simple1Numbers[i], isProgramDone));
                }
                break;
            case "simple2":

                String[] simple2Titles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Basic practice program 2", this, R.array.basicprg2);
                String[] simple2Links = activity.getResources().getStringArray(R.array.basicprg2link);
                String[] simple2Numbers = new String[simple2Titles.length];
                for (int i = 0; i < simple2Numbers.length; i++) {
                    simple2Numbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < simple2Titles.length; i++) {
                    // The key is "simple2", the case label itself, so each category passes its own
                    // first argument to t0_2.a.
                    boolean isProgramDone = t0_2.a("simple2", i, progressTracker);
                    items.add(new PracticeItem(simple2Titles[i], simple2Links[i], simple2Numbers[i], isProgramDone));
                }
                break;
            case "simple3":

                String[] simple3Titles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Basic practice program 3", this, R.array.basicprg3);
                String[] simple3Links = activity.getResources().getStringArray(R.array.basicprg3link);
                String[] simple3Numbers = new String[simple3Titles.length];
                for (int i = 0; i < simple3Numbers.length; i++) {
                    simple3Numbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < simple3Titles.length; i++) {
                    boolean isProgramDone = t0_2.a("simple3", i, progressTracker);
                    items.add(new PracticeItem(simple3Titles[i], simple3Links[i], simple3Numbers[i], isProgramDone));
                }
                break;
            case "heap":

                // This case pairs heapprg with heapprglink, and entries are matched purely by
                // position. Reordering either array shifts which link and which t0_2.a index go
                // with each title.
                String[] heapTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Heap queue algorithms", this, R.array.heapprg);
                String[] heapLinks = activity.getResources().getStringArray(R.array.heapprglink);
                String[] heapNumbers = new String[heapTitles.length];
                for (int i = 0; i < heapNumbers.length; i++) {
                    heapNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < heapTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("heap", i, progressTracker);
                    items.add(new PracticeItem(heapTitles[i], heapLinks[i], heapNumbers[i], isProgramDone));
                }
                break;
            case "regular":

                // Same pattern as above, with the regularprg and regularprglink arrays and the key
                // "regular".
                String[] regularTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Regular expression program", this, R.array.regularprg);
                String[] regularLinks = activity.getResources().getStringArray(R.array.regularprglink);
                String[] regularNumbers = new String[regularTitles.length];
                for (int i = 0; i < regularNumbers.length; i++) {
                    regularNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < regularTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("regular", i, progressTracker);
                    items.add(new PracticeItem(regularTitles[i], regularLinks[i], regularNumbers[i], isProgramDone));
                }
                break;
            case "datas":

                String[] datasTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Data structure programs", this, R.array.datastructure);
                String[] datasLinks = activity.getResources().getStringArray(R.array.datastructurelink);
                String[] datasNumbers = new String[datasTitles.length];
                for (int i = 0; i < datasNumbers.length; i++) {
                    datasNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < datasTitles.length; i++) {
                    // The key "datas" is the case id, not the datastructure resource name. The two
                    // are separate strings, and only the id reaches t0_2.a.
                    boolean isProgramDone = t0_2.a("datas", i, progressTracker);
                    items.add(new PracticeItem(datasTitles[i], datasLinks[i], datasNumbers[i], isProgramDone));
                }
                break;
            case "linked":

                String[] linkedTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Linked list programs", this, R.array.linkedlistprg);
                String[] linkedLinks = activity.getResources().getStringArray(R.array.linkedlistprglink);
                String[] linkedNumbers = new String[linkedTitles.length];
                for (int i = 0; i < linkedNumbers.length; i++) {
                    linkedNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < linkedTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("linked", i, progressTracker);
                    items.add(new PracticeItem(linkedTitles[i], linkedLinks[i], linkedNumbers[i], isProgramDone));
                }
                break;
            case "csv":

                String[] csvTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python CSV programs", this, R.array.csvprg);
                String[] csvLinks = activity.getResources().getStringArray(R.array.csvprglink);
                String[] csvNumbers = new String[csvTitles.length];
                for (int i = 0; i < csvNumbers.length; i++) {
                    csvNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < csvTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("csv", i, progressTracker);
                    items.add(new PracticeItem(csvTitles[i], csvLinks[i], csvNumbers[i], isProgramDone));
                }
                break;
            case "fnprg":

                String[] fnprgTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python function programs", this, R.array.functionprg);
                String[] fnprgLinks = activity.getResources().getStringArray(R.array.functionprglink);
                String[] fnprgNumbers = new String[fnprgTitles.length];
                for (int i = 0; i < fnprgNumbers.length; i++) {
                    fnprgNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < fnprgTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("fnprg", i, progressTracker);
                    items.add(new PracticeItem(fnprgTitles[i], fnprgLinks[i], fnprgNumbers[i], isProgramDone));
                }
                break;
            case "arrayprg":

                String[] arrayprgTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python array program", this, R.array.arrayprg);
                String[] arrayprgLinks = activity.getResources().getStringArray(R.array.arrayprglink);
                String[] arrayprgNumbers = new String[arrayprgTitles.length];
                for (int i = 0; i < arrayprgNumbers.length; i++) {
                    arrayprgNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < arrayprgTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("arrayprg", i, progressTracker);
                    items.add(new PracticeItem(arrayprgTitles[i], arrayprgLinks[i], arrayprgNumbers[i], isProgramDone));
                }
                break;
            case "conditionprg":

                String[] conditionprgTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python conditional statement origram ", this, R.array.conditionalprg);
                String[] conditionprgLinks = activity.getResources().getStringArray(R.array.conditionalprglink);
                String[] conditionprgNumbers = new String[conditionprgTitles.length];
                for (int i = 0; i < conditionprgNumbers.length; i++) {
                    conditionprgNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < conditionprgTitles.length; i++) {
                    // The full case id "conditionprg" is passed, so this category's t0_2.a call
                    // gets exactly that string together with each index.
                    boolean isProgramDone = t0_2.a("conditionprg", i, progressTracker);
                    items.add(new PracticeItem(conditionprgTitles[i], conditionprgLinks[i], conditionprgNumbers[i], isProgramDone));
                }
                break;
            case "date":

                String[] dateTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Date & Time program", this, R.array.dateandtimeprg);
                String[] dateLinks = activity.getResources().getStringArray(R.array.dateandtimeprglink);
                String[] dateNumbers = new String[dateTitles.length];
                for (int i = 0; i < dateNumbers.length; i++) {
                    dateNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < dateTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("date", i, progressTracker);
                    items.add(new PracticeItem(dateTitles[i], dateLinks[i], dateNumbers[i], isProgramDone));
                }
                break;
            case "math":

                String[] mathTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Math function", this, R.array.math);
                String[] mathLinks = activity.getResources().getStringArray(R.array.mathlink);
                String[] mathNumbers = new String[mathTitles.length];
                for (int i = 0; i < mathNumbers.length; i++) {
                    mathNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < mathTitles.length; i++) {
                    // For the math category, item i gets its link from mathlink[i] and its boolean
                    // from t0_2.a("math", i, progressTracker).
                    boolean isProgramDone = t0_2.a("math", i, progressTracker);
                    items.add(new PracticeItem(mathTitles[i], mathLinks[i], mathNumbers[i], isProgramDone));
                }
                break;
            case "list":

                String[] listTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python List Programs", this, R.array.list);
                String[] listLinks = activity.getResources().getStringArray(R.array.listlink);
                String[] listNumbers = new String[listTitles.length];
                for (int i = 0; i < listNumbers.length; i++) {
                    listNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < listTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("list", i, progressTracker);
                    items.add(new PracticeItem(listTitles[i], listLinks[i], listNumbers[i], isProgramDone));
                }
                break;
            case "string":

                String[] stringTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python string programs", this, R.array.string);
                String[] stringLinks = activity.getResources().getStringArray(R.array.stringlink);
                String[] stringNumbers = new String[stringTitles.length];
                for (int i = 0; i < stringNumbers.length; i++) {
                    stringNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < stringTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("string", i, progressTracker);
                    items.add(new PracticeItem(stringTitles[i], stringLinks[i], stringNumbers[i], isProgramDone));
                }
                break;
            case "dictionary":

                String[] dictionaryTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python dictionary programs", this, R.array.dictionary);
                String[] dictionaryLinks = activity.getResources().getStringArray(R.array.dictionarylink);
                String[] dictionaryNumbers = new String[dictionaryTitles.length];
                for (int i = 0; i < dictionaryNumbers.length; i++) {
                    dictionaryNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < dictionaryTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("dictionary", i, progressTracker);
                    items.add(new PracticeItem(dictionaryTitles[i], dictionaryLinks[i], dictionaryNumbers[i], isProgramDone));
                }
                break;
            case "sets":

                String[] setsTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python sets programs", this, R.array.sets);
                String[] setsLinks = activity.getResources().getStringArray(R.array.setslink);
                String[] setsNumbers = new String[setsTitles.length];
                for (int i = 0; i < setsNumbers.length; i++) {
                    setsNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < setsTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("sets", i, progressTracker);
                    items.add(new PracticeItem(setsTitles[i], setsLinks[i], setsNumbers[i], isProgramDone));
                }
                break;
            case "recursion":

                String[] recursionTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python recursion and without recursion programs", this, R.array.recursion);
                String[] recursionLinks = activity.getResources().getStringArray(R.array.recursionlink);
                String[] recursionNumbers = new String[recursionTitles.length];
                for (int i = 0; i < recursionNumbers.length; i++) {
                    recursionNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < recursionTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("recursion", i, progressTracker);
                    items.add(new PracticeItem(recursionTitles[i], recursionLinks[i], recursionNumbers[i], isProgramDone));
                }
                break;
            case "without":

                String[] withoutTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python tuples programs", this, R.array.without);
                String[] withoutLinks = activity.getResources().getStringArray(R.array.withoutlink);
                String[] withoutNumbers = new String[withoutTitles.length];
                for (int i = 0; i < withoutNumbers.length; i++) {
                    withoutNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < withoutTitles.length; i++) {
                    // The first argument is the case id "without", whatever label is shown in the
                    // toolbar call above.
                    boolean isProgramDone = t0_2.a("without", i, progressTracker);
                    items.add(new PracticeItem(withoutTitles[i], withoutLinks[i], withoutNumbers[i], isProgramDone));
                }
                break;
            case "file":

                String[] fileTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python file handling programms", this, R.array.file);
                String[] fileLinks = activity.getResources().getStringArray(R.array.filelink);
                String[] fileNumbers = new String[fileTitles.length];
                for (int i = 0; i < fileNumbers.length; i++) {
                    fileNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < fileTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("file", i, progressTracker);
                    items.add(new PracticeItem(fileTitles[i], fileLinks[i], fileNumbers[i], isProgramDone));
                }
                break;
            case "oop":

                String[] oopTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python OOP programs", this, R.array.oop);
                String[] oopLinks = activity.getResources().getStringArray(R.array.ooplink);
                String[] oopNumbers = new String[oopTitles.length];
                for (int i = 0; i < oopNumbers.length; i++) {
                    oopNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < oopTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("oop", i, progressTracker);
                    items.add(new PracticeItem(oopTitles[i], oopLinks[i], oopNumbers[i], isProgramDone));
                }
                break;
            case "other":

                String[] otherTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python search and sort programs", this, R.array.searchsort);
                String[] otherLinks = activity.getResources().getStringArray(R.array.searsortlink);
                String[] otherNumbers = new String[otherTitles.length];
                for (int i = 0; i < otherNumbers.length; i++) {
                    otherNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < otherTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("other", i, progressTracker);
                    items.add(new PracticeItem(otherTitles[i], otherLinks[i], otherNumbers[i], isProgramDone));
                }
                break;
            case "coll":

                String[] collectionTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Collections programs", this, R.array.collection);
                // Unlike most cases, the link array here is collectionurl. The key "coll" matches
                // the case id, not the array name.
                String[] collectionLinks = activity.getResources().getStringArray(R.array.collectionurl);
                String[] collectionNumbers = new String[collectionTitles.length];
                for (int i = 0; i < collectionNumbers.length; i++) {
                    collectionNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < collectionTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("coll", i, progressTracker);
                    items.add(new PracticeItem(collectionTitles[i], collectionLinks[i], collectionNumbers[i], isProgramDone));
                }
                break;
            case "sqliteprg":
                String[] sqltitle = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Sqlite programs", this, R.array.sqliteex);
                String[] sqlurl = activity.getResources().getStringArray(R.array.sqliteexurl);
                String[] sqlnumber = new String[sqltitle.length];
                for (int i = 0; i < sqlnumber.length; i++) {
                    sqlnumber[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < sqltitle.length; i++) {
                    // The key "sqliteprg" is the same text as the case label.
                    boolean isProgramDone = t0_2.a("sqliteprg", i, progressTracker);
                    items.add(new PracticeItem(sqltitle[i], sqlurl[i], sqlnumber[i], isProgramDone));
                }
                break;

            case "lamba":
                String[] lambadaTitle = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python Lambada programs", this, R.array.lambada);
                String[] lambadaurl = activity.getResources().getStringArray(R.array.lambadaurl);
                String[] lambadanumber = new String[lambadaTitle.length];
                for (int i = 0; i < lambadanumber.length; i++) {
                    lambadanumber[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < lambadaTitle.length; i++) {
                    // The key "lamba" matches the case label rather than the lambada resource
                    // names. Renaming the case without changing this key, or the other way round,
                    // would give t0_2.a a different first argument for these items.
                    boolean isProgramDone = t0_2.a("lamba", i, progressTracker);
                    items.add(new PracticeItem(lambadaTitle[i], lambadaurl[i], lambadanumber[i], isProgramDone));
                }
                break;

            case "os":
                String[] osTitle = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python OS programs", this, R.array.os);
                String[] osurl = activity.getResources().getStringArray(R.array.osurl);
                String[] osnumber = new String[osTitle.length];
                for (int i = 0; i < osnumber.length; i++) {
                    osnumber[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < osTitle.length; i++) {
                    boolean isProgramDone = t0_2.a("os", i, progressTracker);
                    items.add(new PracticeItem(osTitle[i], osurl[i], osnumber[i], isProgramDone));
                }
                break;

            case "json":
                // The last case, using the json and jsonurl arrays with the key "json".
                String[] jsonTitles = ResourceTextHelper.setTextAndGetArray(toolbarTitle, "Python JSON programs", this, R.array.json);
                String[] jsonLinks = activity.getResources().getStringArray(R.array.jsonurl);
                String[] jsonNumbers = new String[jsonTitles.length];
                for (int i = 0; i < jsonNumbers.length; i++) {
                    jsonNumbers[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < jsonTitles.length; i++) {
                    boolean isProgramDone = t0_2.a("json", i, progressTracker);
                    items.add(new PracticeItem(jsonTitles[i], jsonLinks[i], jsonNumbers[i], isProgramDone));
                }
                break;
        }
        // Created only after the switch, so the adapter starts with every item already in the
        // items list it receives.
        adapter = new ProgramListAdapter(activity, items);
        // A span count of 1 puts one item per row, so the grid behaves as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Uses the standard animations for item changes.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached after the layout manager is set.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the superclass. Clicks on the back image also end up here.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Fills the menu from the toolbarsearch resource, which must contain the action_search
        // item looked up next.
        getMenuInflater().inflate(R.menu.toolbarsearch, menu);
        // The item's action view is cast to the androidx SearchView. The menu resource must
        // declare that class, or the cast throws ClassCastException.
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Registers this activity, so the two query callbacks below receive search input.
        searchView.setOnQueryTextListener(this);
        // Returning true shows the menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button finishes the activity, but the superclass is still called afterwards and
        // its result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour. The list
        // is not filtered.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false lets the SearchView show suggestions if it has any. Typing does not
        // change items or the adapter.
        return false;
    }
}
