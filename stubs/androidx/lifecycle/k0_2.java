// Stand-in for AndroidX's SynchronizedObject (androidx.savedstate.internal.SynchronizedObject): the saved-state registry's lock.
package androidx.lifecycle;

public final class k0_2 {
}
