package app.state;

import app.player.PlayerUpdate;

/** What one listener has seen so far: the last update, the state, and whether state 1 was reached. */
public final class ListenerState {
    public PlayerUpdate lastUpdate;
    public int state;
    public boolean reachedStateOne;
}
