package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import r4.f_2;

/**
 * Copies each animation frame's value into h's state. getAnimatedValue must return a Float, or the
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
        f_2 shapeDrawable = this.behavior.h;
        // A null h means there is nothing to update, so the frame is ignored.
        if (shapeDrawable != null) {
            f_2.b_2 drawableState = shapeDrawable.g;
            // Equal values skip the write, so frames that change nothing never request a redraw.
            if (drawableState.j != animatedValue) {
                drawableState.j = animatedValue;
                shapeDrawable.k = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
