// Stand-in for an AppCompat internal (shrunk name q2_2) whose static int the app only reads.
package androidx.appcompat.widget;

public class q2_2 {
    public static int a;
}
