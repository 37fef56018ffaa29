/*
 * Starts the app through StartApp and expects the SolveVio menu as the resulting screen, with one
 * category button per entry of the category arrays, 27 in all.
 */
package com.ixsator.pythonexercise.solvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsMainMenuAfterSplash() throws Exception {
        Activity menu = StartApp.launch(null);
        assertTrue(menu instanceof SolveVio);
        assertEquals(27, ((LinearLayout) menu.findViewById(R.id.categoryList)).getChildCount());
    }
}
