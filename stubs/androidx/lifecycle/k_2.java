// Stand-in for AndroidX's LegacySavedStateHandleController.OnRecreation: the class a saved-state registry recreates by name (needs a public no-arg constructor).
package androidx.lifecycle;

public final class k_2 {
    public k_2() {
    }
}
