/*
 * Persists the three subscription plan flags in the private preferences file named "consent",
 * which it reaches through the application instance held by AppController. Every getter and setter
 * reopens that file through getPreferences, so a reader sees what a writer stored without any
 * cached copy here.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsator.pythonexercise.solvevio.Ads.AppController;

/**
 * The app's stored plan flags and cached prices. Each plan flag is "true" while that plan is
 * owned and "" otherwise; a missing flag reads as "".
 */
public final class ConsentPreferences {
    public static final String WEEKLY = "weekly_subscription";
    public static final String MONTHLY = "monthly_subscription";
    public static final String YEARLY = "yearly_subscription";

    /**
     * AppController.instance must be set before any call here, or this throws a
     * NullPointerException.
     */
    public static SharedPreferences getPreferences() {
        return AppController.instance.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static String getWeeklyStatus() {
        return getPreferences().getString(WEEKLY, "");
    }

    public static String getMonthlyStatus() {
        return getPreferences().getString(MONTHLY, "");
    }

    public static String getYearlyStatus() {
        return getPreferences().getString(YEARLY, "");
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * getter called right after sees the new value.
     */
    public static void setWeeklySubscription(String value) {
        getPreferences().edit().putString(WEEKLY, value).apply();
    }

    public static void setMonthlySubscription(String value) {
        getPreferences().edit().putString(MONTHLY, value).apply();
    }

    public static void setYearlySubscription(String value) {
        getPreferences().edit().putString(YEARLY, value).apply();
    }
}
