/*
 * Runs once AdManager reports its ad step finished, then opens StarpatternContainer from the
 * activity reached through the listener's outer object.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import ads.AdManager;

import android.content.Intent;

public final class StarpatternLauncher implements AdManager.AdFinishedCallback {
    public final SolveVio.LaunchListener listener;

    public StarpatternLauncher(SolveVio.LaunchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        listener.outer.activity.startActivity(new Intent(listener.outer.activity, StarpatternContainer.class) );
    }

}
