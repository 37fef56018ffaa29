// Stand-in for the ads SDK's background executor (runs tasks at once; loads post their results).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class v80 {
    public static final Executor a = Runnable::run;
}
