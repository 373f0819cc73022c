// Stand-in for Compose's Composer.Empty marker: what a slot holds before anything is remembered.
package j0;

public final class t0_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
