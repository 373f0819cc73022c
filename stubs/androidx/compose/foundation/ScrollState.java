// Stand-in for Compose Foundation's ScrollState: the scroll position in pixels.
package androidx.compose.foundation;

public final class ScrollState {
    public int value;
}
