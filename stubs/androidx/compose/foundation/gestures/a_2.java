// Stand-in for a Compose Foundation gestures default object (the default spec held by b).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final a_2 b = new a_2();

    @Override
    public String toString() {
        return "DefaultSpec";
    }
}
