// Stand-in for Material's MaterialShapeDrawable (shrunk name r4.f_2): only the state the bottom sheet animates.
package r4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
    public b_2 g = new b_2();
    /** Set when the shape must be worked out again before the next draw. */
    public boolean k;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class b_2 {
        /** Interpolation of the corners, 0 to 1. */
        public float j = 1f;
    }
}
