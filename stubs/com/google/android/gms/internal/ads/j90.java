// Stand-in for the ads SDK's SDK-info value (opaque placeholder).
package com.google.android.gms.internal.ads;

public class j90 {
}
