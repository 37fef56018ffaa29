package com.ixsator.pythonexercise.solvevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does (its Application, then the launcher activity), follows each
 * screen it opens by itself and writes a PNG of each under target/screens/. Run it with the
 * README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Starts the launcher activity and returns the activity that the splash hands over to. */
    public static Activity launch(File screens) throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixsator.pythonexercise.solvevio");
        Activity screen = start(intent, screens);
        for (int i = 0; i < 100 && (intent = shadowOf(screen).getNextStartedActivity()) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return intent == null ? null : start(intent, screens);
    }

    static Activity start(Intent intent, File screens) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        if (screens != null) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            screens.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(screens, activity.getClass().getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Shown: " + activity.getClass().getSimpleName());
        }
        return activity;
    }

    @Test
    public void run() throws Exception {
        launch(new File("target/screens"));
    }
}
