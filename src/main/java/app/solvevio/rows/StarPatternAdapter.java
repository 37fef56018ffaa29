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
 * Lists star-pattern exercises, marking done and last-visited rows from stored prefs.
 */
public final class StarPatternAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<PracticeItem> items;
    public boolean patternDone;
    public SharedPreferencesHelper prefs;
    public int lastVisited = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final StarPatternViewHolder starPatternViewHolder = (StarPatternViewHolder) holder;
        final ArrayList arrayList = this.items;
        final PracticeItem practiceItem = (PracticeItem) arrayList.get(i);
        // URLs of all patterns
        final ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            arrayList2.add(((PracticeItem) arrayList.get(i2)).url);
        }
        // Progress is keyed by adapter position ("patternprg0", "patternprg1", …), so reordering
        // items moves every saved mark to a different pattern.
        this.patternDone = Boolean.parseBoolean(this.prefs.getBoolean("patternprg" + i).toString());
        // 1 is getValue's type code (int): with nothing stored it gives 0, so the first row
        // shows the last-visited mark before any click.
        this.lastVisited = ((Integer) this.prefs.getValue("starlast", 1)).intValue();
        ImageView imageView = starPatternViewHolder.doneMark;
        if (this.patternDone) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        ImageView imageView2 = starPatternViewHolder.lastVisitedMark;
        if (this.lastVisited == i) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
        String str = ((PracticeItem) arrayList.get(i)).title;
        Button button = starPatternViewHolder.titleButton;
        button.setText(str);
        // If the asset cannot be opened, the exception is ignored and the row keeps whatever image
        // and click listener it already had.
        try {
            AssetManager assetManager = StarpatternContainer.assets;
            InputStream open = assetManager.open("star/" + ((PracticeItem) arrayList.get(i)).description);
            Drawable createFromStream = Drawable.createFromStream(open, null);
            open.close();
            ImageView imageView3 = starPatternViewHolder.patternImage;
            imageView3.setImageDrawable(createFromStream);
            starPatternViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    // Shows the mark at once, before the row is rebound from prefs.
                    starPatternViewHolder.doneMark.setVisibility(View.VISIBLE);
                    boolean z2 = practiceItem.done;
                    int i3 = i;
                    StarPatternAdapter starPatternAdapter = StarPatternAdapter.this;
                    // Checks the item's own done field, not the stored flag, so the flag is
                    // written on every click of an item not marked completed.
                    if (!z2) {
                        starPatternAdapter.prefs.markDone("patternprg" + i3);
                    }
                    // Value comes first and key second; the next bind reads it back as "starlast".
                    starPatternAdapter.prefs.putInt(i3, "starlast");
                    Context context = starPatternAdapter.context;
                    Intent intent = new Intent(context, PracticePythonWebview.class);
                    intent.putExtra("id", "patternprg");
                    intent.putExtra("url", ((PracticeItem) arrayList.get(i3)).url);
                    // Same order as items, so index i3 here is the clicked pattern's URL.
                    intent.putExtra("strArray", arrayList2);
                    context.startActivity(intent);
                }
            });
        } catch (IOException unused) {
        }
    }

    public StarPatternAdapter(StarpatternContainer starpatternContainer, ArrayList arrayList) {
        this.context = starpatternContainer;
        this.items = arrayList;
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
            // Every new holder replaces the adapter-wide prefs; onBindViewHolder relies on at
            // least one holder having been created first.
            StarPatternAdapter.this.prefs = new SharedPreferencesHelper(StarPatternAdapter.this.context);
            this.patternImage = (ImageView) view.findViewById(R.id.lbltutorialtitle);
            this.rowLayout = (LinearLayout) view.findViewById(R.id.crdtutorialrow);
            this.titleButton = (Button) view.findViewById(R.id.lblcount1);
            this.doneMark = (ImageView) view.findViewById(R.id.imgmark);
            this.lastVisitedMark = (ImageView) view.findViewById(R.id.lastvisited4);
        }
    }
}
