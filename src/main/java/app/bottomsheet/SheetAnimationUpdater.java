package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Copies each animation frame's value into the interpolation. getAnimatedValue must return a Float, or the
 * cast throws ClassCastException.
 */
public final class SheetAnimationUpdater
implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationUpdater(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = ((Float)animator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable shapeDrawable = this.behavior.materialShapeDrawable;
        // A null drawable means there is nothing to update, so the frame is ignored.
        if (shapeDrawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = shapeDrawable.drawableState;
            // Equal values skip the write, so frames that change nothing never request a redraw.
            if (drawableState.interpolation != animatedValue) {
                drawableState.interpolation = animatedValue;
                shapeDrawable.pathDirty = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
