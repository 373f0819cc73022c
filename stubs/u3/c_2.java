// Stand-in for Media3's Assertions (androidx.media3.common.util.Assertions).
package u3;

public final class c_2 {
    // checkNotNull(reference, message)
    public static Object d(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    // checkState(expression)
    public static void f(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
