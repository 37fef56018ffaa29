// Stand-in for Material's BottomSheetBehavior: keeps the sheet's state and background.
package com.google.android.material.bottomsheet;

import r4.f_2;

public class BottomSheetBehavior {
    /** The sheet's background, or null. */
    public f_2 h;
    /** The sheet state; 4 (collapsed) at first. */
    public int state = 4;

    /** Sets the state. */
    public void C(int state) {
        this.state = state;
    }
}
