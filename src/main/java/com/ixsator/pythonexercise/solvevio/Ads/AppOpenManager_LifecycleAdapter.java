/*
 * Forwards process lifecycle events to AppOpenManager, calling onStart only for ON_START. When a
 * logger is given, bit 1 under "onStart" in its calledMethods map ensures one dispatch per logger.
 */
package com.ixsator.pythonexercise.solvevio.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass calls nothing, since no any-event method is handled.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger.
                Map<String, Integer> calledMethods = logger.calledMethods;
                Integer previousMask = calledMethods.get("onStart");
                int callMask = previousMask != null ? previousMask : 0;
                // The first pass finds no entry, reads 0, stores 1 and calls onStart. A second
                // pass with the same logger reads 1, sees the bit set and returns.
                boolean alreadyCalled = (callMask & 1) != 0;
                calledMethods.put("onStart", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
