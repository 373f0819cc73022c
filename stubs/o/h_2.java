// Stand-in for Compose animation's AnimationEndReason.
package o;

public enum h_2 {
    BoundReached,
    Finished
}
