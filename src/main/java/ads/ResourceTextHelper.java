/*
 * Acts as the native-ad listener that stores each loaded ad in AdManager.nativeAd, and also holds
 * two static helpers.
 */
package ads;

import android.widget.TextView;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonContainer;

import com.google.android.gms.ads.nativead.NativeAdContent;

public final class ResourceTextHelper implements NativeAdContent.OnLoadedListener {
    /**
     * Sets the text on tv first, then returns the string array with id arrayResId from the
     * container's resources.
     */
    public static String[] setTextAndGetArray(TextView tv, String text, PracticePythonContainer container, int arrayResId) {
        tv.setText(text);
        return container.getResources().getStringArray(arrayResId);
    }

    // Always fails with a NullPointerException.
    public static void throwNullPointer(Object target, int first, int second, int third) {
        throw null;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdContent ad) {
        AdManager.nativeAd = ad;
    }
}
