// Stand-in for Material's MaterialShapeDrawable: only the state the bottom sheet animates.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    /** Set when the shape must be worked out again before the next draw. */
    public boolean pathDirty;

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

    public static class MaterialShapeDrawableState {
        /** Interpolation of the corners, 0 to 1. */
        public float interpolation = 1f;
    }
}
