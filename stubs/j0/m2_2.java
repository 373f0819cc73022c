// Stand-in for Compose's State: a value read while composing.
package j0;

public interface m2_2 extends androidx.compose.runtime.State<Object> {
}
