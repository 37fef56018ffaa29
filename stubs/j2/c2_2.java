// Stand-in for the mobile-ads SDK's ad request data (no targeting in the stand-in).
package j2;

public class c2_2 {
}
