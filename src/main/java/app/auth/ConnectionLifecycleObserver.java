/*
 * Ties a PlaybackBridge's player to two lifecycle callbacks that share the bridge's player field.
 * c cancels polling, detaches the listener, calls C() and clears the field. e connects a new
 * player when the field is null, and otherwise forces a fresh state push. So e following c takes
 * the connectPlayer path.
 */
package app.auth;

public final class ConnectionLifecycleObserver implements androidx.lifecycle.e_2 {
    public final PlaybackBridge owner;

    public ConnectionLifecycleObserver(PlaybackBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void c(androidx.lifecycle.v_2 lifecycleOwner) {
        PlaybackBridge bridge = this.owner;
        // Pending state polls are removed first so none runs against a player being torn
        // down.
        bridge.handler.removeCallbacks(bridge.statePoll);
        x5.x_2 controller = bridge.player;
        // With no player, both the listener removal and C() are skipped, and the field is simply
        // set to null.
        if(controller != null) {
            PlaybackPollListener listener = bridge.playerListener;
            controller.G();
            u3.c_2.d(listener, "listener must not be null");
            controller.c.J(listener);
        }
        x5.x_2 currentController = bridge.player;
        if(currentController != null) {
            currentController.C();
        }
        // Clearing the field is what makes the next e call connect anew instead of pushing state.
        bridge.player = null;
    }

    @Override
    public final void e(androidx.lifecycle.v_2 lifecycleOwner) {
        PlaybackBridge bridge = this.owner;
        if(bridge.player == null) {
            bridge.connectPlayer();
            return;
        }
        // Clearing lastPaths before pushState is the same two-step sequence as the "refresh"
        // command in MediaCommandAction.
        bridge.lastPaths = null;
        bridge.pushState();
    }
}
