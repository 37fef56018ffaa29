// Stand-in for the mobile-ads SDK's load error.
package adsdk;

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
