// Stand-in for androidx.lifecycle.ViewModelStore (shrunk name z): only named as the return type of a0_2.h().
package androidx.lifecycle;

public class z {
}
