/*
 * Binds a list of practice programs to card rows, marks the ones already completed, and opens a
 * web view when a row is tapped. Each bind reads the current category from the static
 * PracticePythonContainer.practiceId, styles the row through RowStateStyler, and asks
 * CompletionChecker whether it is done. It also reads the category's stored last-visited position.
 * A tap stores a done key and the tapped position for that category in SharedPreferencesHelper,
 * then starts PracticePythonWebview with the category, the row's URL and all URLs. The helper is
 * created by each view holder's constructor, so a holder must exist before any bind or click uses
 * it.
 */
package app.solvevio.rows;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonContainer;
import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;
import com.ixsator.pythonexercise.solvevio.R;

import java.util.ArrayList;

import completion.CompletionChecker;
import model.PracticeItem;
import prefs.SharedPreferencesHelper;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so holders arrive as plain
 * RecyclerView.ViewHolder and must be cast to ProgramViewHolder before their views can be reached.
 */
public final class ProgramListAdapter extends RecyclerView.Adapter {
    /**
     * The container screen passed to the constructor, used to inflate rows, to build the
     * preferences helper and to start the web view activity.
     */
    public final Context context;
    /**
     * Row i shows programs.get(i), and the row count is this list's size; the list reference is
     * kept as given, so later changes to that list show on the next bind.
     */
    public ArrayList<PracticeItem> programs;

    /**
     * Scratch value written by each bind for the row being bound; it is only meaningful right
     * after the switch that sets it.
     */
    public boolean solved;
    /**
     * Assigned by every ProgramViewHolder constructor, which replaces any earlier instance; it
     * stays null until the first holder is built, and binds and clicks read it.
     */
    public SharedPreferencesHelper progressStore;
    /**
     * Stored last-visited position for the current category, compared with the adapter position.
     * The reads below pass 1 as getValue's type code (int), so with nothing stored they give 0,
     * which marks the first row.
     */
    public int lastVisited = 0;


    /**
     * Builds a new holder from the row layout; the RecyclerView parameter is not used, and no
     * parent is passed to inflate, so the row view is returned unattached.
     */
    @Override
    public RecyclerView.ViewHolder d(RecyclerView recyclerView) {
        return new ProgramViewHolder(LayoutInflater.from(context).inflate(R.layout.row, null));
    }


    /**
     * Binding runs in a fixed order: style the row and read its state, set the two marker images,
     * set the texts, then install a fresh click listener on the card.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds for holders made by d, which only ever returns ProgramViewHolder.
        ProgramViewHolder programViewHolder = (ProgramViewHolder) viewHolder;
        // Read once per bind and captured by the click listener below, so a tap uses the category
        // that was current when the row was bound. A null value would make both string switches
        // throw NullPointerException.
        String category = PracticePythonContainer.practiceId;
        PracticeItem practiceItem = this.programs.get(i);



        final Button button = programViewHolder.titleButton;
        final ImageView imageView = programViewHolder.markImage;
        // Starts empty and is passed first to styleRow and then to checkCompleted, so in every
        // case the styling call comes before the completion check reads it.
        StringBuilder id = new StringBuilder();
        // URLs of all programs in the list, handed on to the web view
        ArrayList<String> strArray = new ArrayList<String>();
        // A new list is built on every bind, so each click listener holds its own list of all URLs
        // in the adapter's order; building it costs one pass over programs per bind.
        for (int j = 0; j < programs.size(); j++) {
            strArray.add(programs.get(j).url);
        }
        // Kept final so the anonymous listener can read it; its done flag is what guards markDone
        // on a tap.
        final PracticeItem current = practiceItem;



        // Styles the row, reads its completion state and the last visited position for the category
        switch (category) {
        // Each case has the same four steps with its own name. For example, "simple1" at position
        // 3 calls styleRow with "simple1" and 3, takes solved from checkCompleted, and reads
        // "simple1last". If that key holds 3, row 3 gets the last-visited marker.
        case "simple1":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "simple1", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("simple1last", 1);
                // Both branches set visibility because holders are recycled; a view that last
                // showed a solved row would otherwise keep its check mark. GONE also frees the
                // image's space.
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }

            break;

        // The keys used here, "simple2" and "simple2last", must match the ones the click handler
        // writes under code 7, or stored progress would not show.
        case "simple2":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "simple2", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("simple2last", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "simple3":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "simple3", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("simple3last", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        // The "heaplast" read here is the same key the tap handler writes for code 2.
        case "heap":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "heap", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("heaplast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "datas":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "datas", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("dataslast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "regular":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "regular", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("regularlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        // The name "lamba" appears as is in the key "lambalast" and in the click mapping; all of
        // them must stay spelled alike.
        case "lamba":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "lamba", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("lambalast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "json":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "json", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("jsonlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        // The "sqliteprg" reads pair with code 23 in the click handler, which is not next to its
        // place in this switch.
        case "sqliteprg":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "sqliteprg", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("sqliteprglast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "coll":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "coll", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("colllast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "oop":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "oop", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("ooplast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "os":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "os", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("oslast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "other":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "other", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("otherlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "file":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "file", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("filelast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "without":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "without", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("withoutlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        // Same pattern: "recursion" is styled, checked and read from "recursionlast", which the
        // tap handler writes under code 17.
        case "recursion":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "recursion", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("recursionlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "sets":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "sets", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("setslast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "dictionary":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "dictionary", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("dictionarylast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "string":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "string", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("stringlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "list":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "list", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("listlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "math":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "math", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("mathlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "date":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "date", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("datelast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "conditionprg":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "conditionprg", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("conditionprglast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "arrayprg":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "arrayprg", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("arrayprglast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "fnprg":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "fnprg", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("fnprglast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        case "csv":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "csv", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("csvlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        // This is the last known category. A category with no case leaves the row's styling and
        // check mark untouched. It also leaves solved and lastVisited holding the values from the
        // previous bind.
        case "linked":

                RowStateStyler.styleRow(button, R.mipmap.list1, id, "linked", i);
                solved = CompletionChecker.checkCompleted(id, progressStore);
                lastVisited = (int) progressStore.getValue("linkedlast", 1);
                if (solved) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                break;

        }
        // With nothing stored the read gives 0, so row 0 gets the marker. After a tap on row 4 and
        // a later bind, only row 4 does. Both branches are set for recycled views.
        if (lastVisited == i) {
            programViewHolder.lastVisitedImage.setVisibility(View.VISIBLE);
        } else {
            programViewHolder.lastVisitedImage.setVisibility(View.GONE);
        }
        // The title is set after styleRow has run on the same button, so any text styleRow writes
        // is replaced here.
        button.setText(programs.get(i).title);

        // The description is read from the item at the bound position, the same item held as
        // current.
        final String str2 = programs.get(i).description;
        programViewHolder.descriptionView.setText(str2);
        // A new listener is made on every bind and replaces the card's previous one, so the
        // captured position i always matches the row the holder now shows.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Switches on the category of this bind
                String casechanger = category;
                // Stays -1 for a category not listed below; then no case in the next switch
                // matches, so nothing is stored, but the check mark is still shown and the web
                // view still opens.
                int caseval = -1 ;
                // The codes do not follow the order of the bind switch. For example, "simple2"
                // maps to 7, "simple3" to 1, "sqliteprg" to 23, "lamba" to 24 and "json" to 25.
                // Each code leads back to keys with the same category name, so a new category
                // needs an entry in both switches.
                switch (casechanger) {
                    case "simple1":
                        caseval= 0;
                        break;
                    case "simple2":
                        caseval= 7;
                        break;
                    case "simple3":
                        caseval= 1;
                        break;
                    case "heap":
                        caseval= 2;
                        break;
                    case "datas":
                        caseval= 3;
                        break;
                    case "regular":
                        caseval= 4;
                        break;
                    case "linked":
                        caseval= 5;
                        break;
                    case "csv":
                        caseval= 6;
                        break;
                    case "fnprg":
                        caseval= 8;
                        break;
                    case "arrayprg":
                        caseval= 9;
                        break;
                    case "conditionprg":
                        caseval= 10;
                        break;
                    case "date":
                        caseval= 11;
                        break;
                    case "math":
                        caseval= 12;
                        break;
                    case "list":
                        caseval= 13;
                        break;
                    case "string":
                        caseval= 14;
                        break;
                    case "dictionary":
                        caseval= 15;
                        break;
                    case "sets":
                        caseval= 16;
                        break;
                    case "recursion":
                        caseval= 17;
                        break;
                    case "without":
                        caseval= 18;
                        break;
                    case "file":
                        caseval= 19;
                        break;
                    case "oop":
                        caseval= 20;
                        break;
                    case "other":
                        caseval= 21;
                        break;
                    case "os":
                        caseval= 22;
                        break;
                    case "json":
                        caseval= 25;
                        break;
                    case "lamba":
                        caseval= 24;
                        break;
                    case "coll":
                        caseval= 26;
                        break;
                    case "sqliteprg":
                        caseval= 23;
                        break;
                }

                // Every case stores two keys for the tapped row. The first is a done key, the
                // category followed by the position, written only when the item's done flag is
                // false. The second is the category's last key, which is always written.
                switch (caseval) {
                    case 0:
 {

                                // The guard reads the PracticeItem's own flag, not the stored
                                // state that checkCompleted uses, and this handler never changes
                                // that flag.
                                if(current.done == false) {
                                    // Position 0 gives "simple10" and position 10 gives
                                    // "simple110"; the position is appended as decimal digits.
                                    progressStore.markDone("simple1".concat(String.valueOf(i)));


                                }
                                // putInt takes the value first and the key second, the reverse of
                                // the getValue calls in the bind.
                                progressStore.putInt(i, "simple1last");
                            break;}
                    // Code 1 belongs to "simple3", not "simple2", which uses code 7.
                    case 1:
 {

                                if(current.done == false) {
                                    progressStore.markDone("simple3".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "simple3last");
                            break;}
                    case 2:
 {

                                // The done key here is the category name followed by the position.
                                // For example, row 2 of "heap" gives "heap2".
                                if(current.done == false) {
                                    progressStore.markDone("heap".concat(String.valueOf(i)));


                                }
                                // The clicked position is written, so the next bind of this
                                // category puts the last-visited marker on the clicked row.
                                progressStore.putInt(i, "heaplast");
                            break;}
                    case 3:
 {

                                if(current.done == false) {
                                    progressStore.markDone("datas".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "dataslast");
                            break;}
                    case 4:
 {

                                if(current.done == false) {
                                    progressStore.markDone("regular".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "regularlast");
                            break;}
                    // Code 5 is "linked", the last case of the bind switch, given an early code
                    // here.
                    case 5:
 {

                                if(current.done == false) {
                                    progressStore.markDone("linked".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "linkedlast");
                            break;}
                    case 6:
 {

                                if(current.done == false) {
                                    progressStore.markDone("csv".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "csvlast");
                            break;}
                    // Code 7 is "simple2"; this block writes "simple2" plus the position and
                    // "simple2last".
                    case 7:
 {

                                if(current.done == false) {
                                    progressStore.markDone("simple2".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "simple2last");
                            break;}
                    case 8:
 {

                                if(current.done == false) {
                                    progressStore.markDone("fnprg".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "fnprglast");
                            break;}
                    case 9:
 {

                                if(current.done == false) {
                                    progressStore.markDone("arrayprg".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "arrayprglast");
                            break;}
                    // Code 10, for "conditionprg" at position 2, would store the done key
                    // "conditionprg2" and then 2 under "conditionprglast".
                    case 10:
 {

                                if(current.done == false) {
                                    progressStore.markDone("conditionprg".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "conditionprglast");
                            break;}
                    case 11:
 {

                                if(current.done == false) {
                                    progressStore.markDone("date".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "datelast");
                            break;}
                    case 12:
 {

                                if(current.done == false) {
                                    progressStore.markDone("math".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "mathlast");
                            break;}
                    case 13:
 {

                                if(current.done == false) {
                                    progressStore.markDone("list".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "listlast");
                            break;}
                    case 14:
 {

                                if(current.done == false) {
                                    progressStore.markDone("string".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "stringlast");
                            break;}
                    case 15:
 {

                                if(current.done == false) {
                                    progressStore.markDone("dictionary".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "dictionarylast");
                            break;}
                    // Code 16 writes the "sets" keys; at position 12 the done key is "sets12".
                    case 16:
 {

                                if(current.done == false) {
                                    progressStore.markDone("sets".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "setslast");
                            break;}
                    case 17:
 {

                                if(current.done == false) {
                                    progressStore.markDone("recursion".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "recursionlast");
                            break;}
                    case 18:
 {

                                if(current.done == false) {
                                    progressStore.markDone("without".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "withoutlast");
                            break;}
                    case 19:
 {

                                if(current.done == false) {
                                    progressStore.markDone("file".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "filelast");
                            break;}
                    case 20:
 {

                                if(current.done == false) {
                                    progressStore.markDone("oop".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "ooplast");
                            break;}
                    case 21:
 {

                                if(current.done == false) {
                                    progressStore.markDone("other".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "otherlast");
                            break;}
                    case 22:
 {

                                if(current.done == false) {
                                    progressStore.markDone("os".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "oslast");
                            break;}
                    // Code 23 is "sqliteprg", placed before "lamba" and "json" in the numbering
                    // though listed after them in the first switch.
                    case 23:
 {

                                if(current.done == false) {
                                    progressStore.markDone("sqliteprg".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "sqliteprglast");
                            break;}
                    // Code 24 writes the "lamba" keys that the bind switch reads back.
                    case 24:
 {

                                if(current.done == false) {
                                    progressStore.markDone("lamba".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "lambalast");
                            break;}
                    case 25:
 {

                                if(current.done == false) {
                                    progressStore.markDone("json".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "jsonlast");
                            break;}
                    // Code 26 is the highest code and writes the "coll" keys; it is the last case,
                    // so no code is skipped between 0 and 26.
                    case 26:
 {

                                if(current.done == false) {
                                    progressStore.markDone("coll".concat(String.valueOf(i)));


                                }
                                progressStore.putInt(i, "colllast");
                            break;}
                }


                    // Shown at once so the row shows a check mark without waiting for a rebind.
                    // This runs whatever caseval was, even when nothing was stored.
                    programViewHolder.markImage.setVisibility(View.VISIBLE);

                // The extras are the category "id", this row's URL, and every URL in list
                // order. An ArrayList<String> resolves to the Serializable overload of putExtra.
                Intent intent = new Intent(context, PracticePythonWebview.class);
                intent.putExtra("id", category);
                intent.putExtra("url", programs.get(i).url);
                intent.putExtra("strArray",strArray);
                // The activity is started from the adapter's context, the container screen given
                // to the constructor.
                context.startActivity(intent);
            }
        };

        // The listener is set on the card view; the title button and images get none here.
        programViewHolder.card.setOnClickListener(clickListener);
    }

    /**
     * The count follows the list given to the constructor; a null list would throw here.
     */
    @Override
    public int getItemCount() {
        return this.programs.size();
    }

    /**
     * Inner (non-static) class, so its constructor can reach the adapter's context and
     * progressStore.
     */
    public final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView descriptionView;
        public final Button titleButton;
        public final ImageView markImage;
        public final ImageView lastVisitedImage;

        /**
         * Besides looking up the row's views, the constructor sets the adapter's progressStore;
         * binding depends on this having run at least once.
         */
        public ProgramViewHolder(View view) {
            super(view);
            // Each new holder replaces the adapter-wide helper with a new one built from the same
            // context.
            progressStore = new SharedPreferencesHelper(ProgramListAdapter.this.context);
            // The view ids come from R.layout.row as inflated in d; the card view is the one that
            // receives the click listener.
            descriptionView = view.findViewById(R.id.lblprogram);
            card = view.findViewById(R.id.crdprogramm);
            titleButton = view.findViewById(R.id.lblcount2);
            // This image is the completion check mark, set by each bind and shown again after a
            // tap.
            markImage = view.findViewById(R.id.imgmark2);
            // This image marks the row whose position matches the stored last-visited value.
            lastVisitedImage = view.findViewById(R.id.lastvisited2);
        }
    }

    /**
     * Takes the container screen, which the assignment below stores as the adapter's Context, and
     * the list of programs to show.
     */
    public ProgramListAdapter(PracticePythonContainer practicePythonContainer, ArrayList<PracticeItem> arrayList) {
        this.context = practicePythonContainer;
        // The list reference is stored without copying, so the caller and the adapter share the
        // same list.
        this.programs = arrayList;
    }
}
