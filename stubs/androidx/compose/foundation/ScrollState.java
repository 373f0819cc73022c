// Stand-in for Compose Foundation's ScrollState: the remembered state of a scrolled column (nothing scrolls here).
package androidx.compose.foundation;

public final class ScrollState {
}
