package com.ixsator.pythonexercise.solvevio.Ads;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.n_2;

import java.util.Map;

/**
 * Forwards only ON_START to appOpenManager.onStart; all other events are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(e_2.b_2 event, boolean onAny, n_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.b_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger.
                Map calledMethods = (Map) logger.g;
                Integer previousMask = (Integer) calledMethods.get("onStart");
                int callMask = previousMask != null ? previousMask : 0;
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
