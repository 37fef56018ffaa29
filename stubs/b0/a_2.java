// Stand-in for androidx.core.content.ContextCompat (shrunk name b0.a_2), reading from the Context.
package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** The colour of a colour resource. */
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static class b_2 {

        /** The drawable of a drawable resource. */
        public static Drawable b(Context context, int drawableRes) {
            return context.getDrawable(drawableRes);
        }
    }
}
