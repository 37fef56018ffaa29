// Stand-in for the mobile-ads SDK's client API handle (opaque placeholder).
package j2;

public class k_2 {
}
