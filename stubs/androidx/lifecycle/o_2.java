// Stand-in for AndroidX's Lifecycle.State (androidx.lifecycle.Lifecycle.State), in its own order.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
