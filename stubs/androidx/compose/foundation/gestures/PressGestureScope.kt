// Stand-in for Compose Foundation's PressGestureScope: the scope of a press gesture that can wait for its end.
package androidx.compose.foundation.gestures

interface PressGestureScope {
    /** Waits for the press to end: true when released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}
