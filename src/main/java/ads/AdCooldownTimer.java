/*
 * Counts down 45 seconds in one-second ticks, then sets AdManager.canShowInterstitial so another
 * interstitial may show.
 */
package ads;

import android.os.CountDownTimer;

public final class AdCooldownTimer extends CountDownTimer {

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        AdManager.canShowInterstitial = true;
    }

    public AdCooldownTimer() {
        super(45000L, 1000L);
    }
}
