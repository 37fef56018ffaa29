package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.j_2;

public final class SheetStateClickListener
implements j_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    /**
     * Passes the state fixed at construction to C and always returns true.
     */
    @Override
    public final boolean a(View view) {
        this.behavior.C(this.state);
        return true;
    }
}
