package app.auth;

/** The state poll: pushes the state, and again a second later while the player plays. */
public final class StatePoll implements Runnable {
    public final int kind;
    public final PlaybackBridge bridge;

    public StatePoll(int kind, PlaybackBridge bridge) {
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
