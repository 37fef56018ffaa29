// Stand-in for the mobile-ads SDK's load error.
package com.google.android.gms.ads;

public class AdLoadError {
    public final String domain;
    public final int code;
    public final String message;

    public AdLoadError(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
