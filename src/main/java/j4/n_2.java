package j4;

import app.auth.PlaybackBridge;

/** The state poll: pushes the state, and again a second later while the player plays. */
public final class n_2 implements Runnable {
    public final int kind;
    public final PlaybackBridge bridge;

    public n_2(int kind, PlaybackBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        PlaybackBridge bridge = this.bridge;
        bridge.pushState();
        x5.x_2 controller = bridge.player;
        if (controller != null && controller.m()) {
            bridge.handler.postDelayed(this, 1000L);
        }
    }
}
