package com.google.android.gms.internal.ads;

import completion.CompletionChecker;

import prefs.SharedPreferencesHelper;

/**
 * Whether item position of a category is done, for the list screens.
 */
public final class t0_2 {
    public static boolean a(String category, int position, SharedPreferencesHelper helper) {
        return CompletionChecker.checkCompleted(new StringBuilder(category).append(position), helper);
    }
}
