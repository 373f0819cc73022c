// Stand-in for Compose's MutableIntState holder (an int that can be read and set).
package o1;

public final class d_2 {
    public int a;

    public d_2(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return "IntState(" + a + ")";
    }
}
