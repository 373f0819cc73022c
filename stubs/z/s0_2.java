// Stand-in for Compose Foundation's KeyboardOptions: the keyboard type (1 Text, 3 Number, 5 Uri, 6 Email, 7 Password); mask marks defaults.
package z;

public final class s0_2 {
    public final int a;

    public s0_2(int keyboardType, int mask) {
        this.a = keyboardType;
    }
}
