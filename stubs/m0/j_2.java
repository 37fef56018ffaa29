// Stand-in for androidx.core's AccessibilityViewCommand (shrunk name m0.j_2).
package m0;

import android.view.View;

public interface j_2 {

    /** Performs the command on the view; true if it was handled. */
    boolean a(View view);
}
