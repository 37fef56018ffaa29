// Stand-in for androidx.core's AccessibilityViewCommand.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {

    /** Performs the command on the view; true if it was handled. */
    boolean perform(View view);
}
