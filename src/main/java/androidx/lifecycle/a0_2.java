package androidx.lifecycle;

/**
 * Implementers supply one z through h().
 */
public interface a0_2 {

    z h();
}
