/*
 * Maps the command and argument fixed at construction onto calls to the controller passed to c. An
 * unknown command returns without doing anything. next, pause, prev, repeat and seek go through
 * controller.c after G(), and are skipped with a not-connected message when impl.B() is false.
 * jump, play and shuffle call the controller directly, and refresh touches only the owner
 * PlaybackBridge.
 */
package app.auth;

public final class MediaCommandAction implements c7.c_2 {
    public final String command;
    public final String argument;
    public final PlaybackBridge owner;

    public MediaCommandAction(String command, String argument, PlaybackBridge owner) {
        this.command = command;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object c(Object controllerObject) {
        x5.x_2 controller = (x5.x_2)controllerObject;
        switch(this.command) {
            case "jump": {
                // A null from l7.k_2.X falls back to index 0, and the position passed to E is
                // always 0L.
                Integer target = l7.k_2.X(this.argument);
                controller.E(target != null ? target.intValue() : 0, 0L);
                return p6.m_2.a;
            }
            case "next": {
                controller.G();
                x5.w_2 impl = controller.c;
                if(!impl.B()) {
                    u3.a_2.l("MediaController", "The controller is not connected. Ignoring seekToNext().");
                }
                else {
                    impl.P();
                }
                return p6.m_2.a;
            }
            case "pause": {
                controller.G();
                x5.w_2 impl = controller.c;
                if(!impl.B()) {
                    u3.a_2.l("MediaController", "The controller is not connected. Ignoring pause().");
                }
                else {
                    impl.t();
                }
                return p6.m_2.a;
            }
            case "play": {
                // When c() returns 4, E(0, 0L) runs first. c() is read again afterwards, so a
                // change caused by E is seen by the check for 1. d() runs in every case.
                if(controller.c() == 4) {
                    controller.E(0, 0L);
                }
                if(controller.c() == 1) {
                    controller.b();
                }
                controller.d();
                return p6.m_2.a;
            }
            case "prev": {
                controller.G();
                x5.w_2 impl = controller.c;
                if(!impl.B()) {
                    u3.a_2.l("MediaController", "The controller is not connected. Ignoring seekToPrevious().");
                }
                else {
                    impl.Q();
                }
                return p6.m_2.a;
            }
            case "refresh": {
                // Same clear-then-push sequence as ConnectionLifecycleObserver.e with a live
                // player. The controller argument is not used here.
                PlaybackBridge bridge = this.owner;
                bridge.lastPaths = null;
                bridge.pushState();
                return p6.m_2.a;
            }
            case "repeat": {
                // The starting 1 is always overwritten: "all" gives 2, "one" gives 1, and any
                // other argument, "off" included, gives 0.
                int repeatMode = 1;
                switch(this.argument) {
                    case "all": {
                        repeatMode = 2;
                        break;
                    }
                    case "one": {
                        repeatMode = 1;
                        break;
                    }
                    default: {
                        repeatMode = 0;
                    }
                }
                controller.G();
                x5.w_2 impl = controller.c;
                if(!impl.B()) {
                    u3.a_2.l("MediaController", "The controller is not connected. Ignoring setRepeatMode().");
                }
                else {
                    impl.r(repeatMode);
                }
                return p6.m_2.a;
            }
            case "seek": {
                Long parsed = l7.k_2.Y(this.argument);
                // A null from l7.k_2.Y becomes position 0L, so an unparsed argument seeks to 0.
                long position = parsed == null ? 0L : ((long)parsed);
                controller.G();
                x5.w_2 impl = controller.c;
                if(!impl.B()) {
                    u3.a_2.l("MediaController", "The controller is not connected. Ignoring seekTo().");
                }
                else {
                    impl.y(position);
                }
                return p6.m_2.a;
            }
            case "shuffle": {
                // Only the exact string "on" enables shuffle. "ON", "true" or any other value
                // disables it.
                controller.F(this.argument.equals("on"));
                return p6.m_2.a;
            }
            default: {
                return p6.m_2.a;
            }
        }
    }
}
