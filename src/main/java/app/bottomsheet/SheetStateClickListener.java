/*
 * Accessibility command that moves a BottomSheetBehavior to one fixed state whenever the command
 * is performed.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetStateClickListener
implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    /**
     * Set once in the constructor and never changed, so each instance always requests the same
     * state, and each target state needs its own instance.
     */
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    /**
     * Passes the state fixed at construction to setState and always returns true.
     */
    @Override
    public final boolean perform(View view) {
        this.behavior.setState(this.state);
        return true;
    }
}
