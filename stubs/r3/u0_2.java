// Stand-in for Media3's Player.Listener: y = onEvents(player, events).
package r3;

public interface u0_2 {
    void y(w0_2 player, t0_2 events);
}
