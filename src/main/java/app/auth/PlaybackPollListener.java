package app.auth;

/** Pushes the player state to the host and keeps polling once a second while playing. */
public final class PlaybackPollListener implements r3.u0_2 {

    public final PlaybackBridge host;

    public PlaybackPollListener(PlaybackBridge host) {
        this.host = host;
    }

    @Override
    public final void y(r3.w0_2 player, r3.t0_2 events) {
        host.pushState();
        // Cleared first, so repeated events leave at most one pending poll; a paused player gets
        // none.
        host.handler.removeCallbacks(host.statePoll);
        if (player.m())
            host.handler.postDelayed(host.statePoll, 1000L);
    }
}
