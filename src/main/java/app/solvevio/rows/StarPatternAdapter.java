/*
 * Fills a RecyclerView with star-pattern rows. Each bound row loads its picture from the app's
 * assets under star/, shows its title, and shows a done mark and a last-visited mark read from
 * shared preferences by row index. Tapping a row records it as done and as last visited, then
 * opens PracticePythonWebview with that row's URL plus the URLs of all rows. The preferences
 * helper is built in the view holder constructor, so binding relies on a holder having been
 * created first, which RecyclerView always does before a bind.
 */
package app.solvevio.rows;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import model.PracticeItem;
import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;
import com.ixsator.pythonexercise.solvevio.Activity.StarpatternContainer;
import com.ixsator.pythonexercise.solvevio.R;
import prefs.SharedPreferencesHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Row state is keyed by list position, so the keys patternprg<i> and starlast stay tied to a
 * pattern only while the list order does not change.
 */
public final class StarPatternAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<PracticeItem> items;
    /**
     * patternDone and lastVisited are overwritten on every bind and so only hold the values of the
     * row bound last.
     */
    public boolean patternDone;
    public SharedPreferencesHelper prefs;
    public int lastVisited = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final StarPatternViewHolder starPatternViewHolder = (StarPatternViewHolder) holder;
        final ArrayList<PracticeItem> patterns = this.items;
        final PracticeItem practiceItem = patterns.get(i);
        // URLs of all patterns
        final ArrayList<String> urls = new ArrayList<>();
        for (int j = 0; j < patterns.size(); j++) {
            urls.add(patterns.get(j).url);
        }
        // For row 2 the key is patternprg2; any stored text other than true, in any letter case,
        // counts as not done.
        this.patternDone = Boolean.parseBoolean(this.prefs.getBoolean("patternprg" + i).toString());
        // 1 is getValue's type code (int): with nothing stored it gives 0, so the first row
        // shows the last-visited mark before any click.
        this.lastVisited = ((Integer) this.prefs.getValue("starlast", 1)).intValue();
        ImageView doneMark = starPatternViewHolder.doneMark;
        if (this.patternDone) {
            doneMark.setVisibility(View.VISIBLE);
        } else {
            doneMark.setVisibility(View.GONE);
        }
        ImageView lastVisitedMark = starPatternViewHolder.lastVisitedMark;
        // Only the row whose index equals the stored starlast value shows this mark.
        if (this.lastVisited == i) {
            lastVisitedMark.setVisibility(View.VISIBLE);
        } else {
            lastVisitedMark.setVisibility(View.GONE);
        }
        String title = patterns.get(i).title;
        Button button = starPatternViewHolder.titleButton;
        button.setText(title);
        try {
            AssetManager assetManager = StarpatternContainer.assets;
            // The item's description is used as the asset file name under star/. If opening fails,
            // the IOException is swallowed, and this bind sets neither an image nor a new click
            // listener.
            InputStream stream = assetManager.open("star/" + patterns.get(i).description);
            Drawable drawable = Drawable.createFromStream(stream, null);
            stream.close();
            ImageView patternImage = starPatternViewHolder.patternImage;
            patternImage.setImageDrawable(drawable);
            starPatternViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Shows the mark at once; later binds read the stored flag instead.
                    starPatternViewHolder.doneMark.setVisibility(View.VISIBLE);
                    boolean done = practiceItem.done;
                    int position = i;
                    StarPatternAdapter starPatternAdapter = StarPatternAdapter.this;
                    // Checks the item's own done field, not the stored flag, so the flag is
                    // written on every click of an item not marked completed.
                    if (!done) {
                        starPatternAdapter.prefs.markDone("patternprg" + position);
                    }
                    // Stores the clicked index, for example 3 after tapping the fourth row, so the
                    // next bind of that row shows the last-visited mark.
                    starPatternAdapter.prefs.putInt(position, "starlast");
                    Context context = starPatternAdapter.context;
                    Intent intent = new Intent(context, PracticePythonWebview.class);
                    intent.putExtra("id", "patternprg");
                    intent.putExtra("url", patterns.get(position).url);
                    // Same order as items, so index position here is the clicked pattern's URL.
                    intent.putExtra("strArray", urls);
                    context.startActivity(intent);
                }
            });
        } catch (IOException unused) {
        }
    }

    public StarPatternAdapter(StarpatternContainer starpatternContainer, ArrayList<PracticeItem> items) {
        this.context = starpatternContainer;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder d(RecyclerView view) {
        return new StarPatternViewHolder(LayoutInflater.from(this.context).inflate(R.layout.starpatternrow, null));
    }

    public final class StarPatternViewHolder extends RecyclerView.ViewHolder {
        public final ImageView patternImage;
        public final LinearLayout rowLayout;
        public final Button titleButton;
        public final ImageView doneMark;
        public final ImageView lastVisitedMark;

        public StarPatternViewHolder(View view) {
            super(view);
            // Each holder creation replaces the adapter's shared prefs helper, which
            // onBindViewHolder reads.
            StarPatternAdapter.this.prefs = new SharedPreferencesHelper(StarPatternAdapter.this.context);
            this.patternImage = view.findViewById(R.id.lbltutorialtitle);
            this.rowLayout = view.findViewById(R.id.crdtutorialrow);
            this.titleButton = view.findViewById(R.id.lblcount1);
            this.doneMark = view.findViewById(R.id.imgmark);
            this.lastVisitedMark = view.findViewById(R.id.lastvisited4);
        }
    }
}
