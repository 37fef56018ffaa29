// Stand-in for the ads SDK's executor (runs tasks at once).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class o90 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
