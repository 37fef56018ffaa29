// Stand-in for the Play billing library's acknowledge params (shrunk name x1.a_2).
package x1;

public class a_2 {
    /** The purchase token. */
    public String a;
}
