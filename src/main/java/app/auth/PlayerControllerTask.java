package app.auth;

/**
 * Kind 14 runs when the media controller has connected: it keeps the controller, listens to it,
 * runs the commands that waited for it and pushes the state. Kind 15 runs one command on the
 * controller, or keeps it in pending until the controller connects.
 */
public final class PlayerControllerTask implements Runnable {
    public final int kind;
    public final PlaybackBridge bridge;
    public final Object payload;

    public PlayerControllerTask(int kind, PlaybackBridge bridge, Object payload) {
        this.kind = kind;
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public final void run() {
        PlaybackBridge bridge = this.bridge;
        switch (this.kind) {
            case 14: {
                x5.x_2 controller;
                try {
                    controller = (x5.x_2) ((x5.y_2) this.payload).get();
                } catch (Exception e) {
                    return;
                }
                bridge.player = controller;
                controller.n(bridge.playerListener);
                for (Object action : bridge.pending) {
                    ((c7.c_2) action).c(controller);
                }
                bridge.pending.clear();
                bridge.lastPaths = null;
                bridge.pushState();
                return;
            }
            default: {
                x5.x_2 controller = bridge.player;
                if (controller == null) {
                    bridge.pending.add(this.payload);
                } else {
                    ((c7.c_2) this.payload).c(controller);
                }
            }
        }
    }
}
