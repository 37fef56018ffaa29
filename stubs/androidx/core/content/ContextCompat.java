// Stand-in for androidx.core.content.ContextCompat, reading from the Context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    /** The colour of a colour resource. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static class Api21Impl {

        /** The drawable of a drawable resource. */
        public static Drawable getDrawable(Context context, int drawableRes) {
            return context.getDrawable(drawableRes);
        }
    }
}
