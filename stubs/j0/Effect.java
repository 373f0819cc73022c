// Stand-in for Compose's RememberObserver: a remembered value told when it leaves the composition.
package j0;

public interface Effect {
    void cancel();
}
