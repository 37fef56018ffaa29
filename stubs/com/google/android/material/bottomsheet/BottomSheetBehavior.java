// Stand-in for Material's BottomSheetBehavior: keeps the sheet's state and background.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** The sheet's background, or null. */
    public MaterialShapeDrawable materialShapeDrawable;
    /** The sheet state; 4 (collapsed) at first. */
    public int state = 4;

    /** Sets the state. */
    public void setState(int state) {
        this.state = state;
    }
}
