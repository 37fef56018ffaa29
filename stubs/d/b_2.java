// Stand-in for a shrunk library string helper: gives its argument back.
package d;

public final class b_2 {
    public static String q(String value) {
        return value;
    }
}
