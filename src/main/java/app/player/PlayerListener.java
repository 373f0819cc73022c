package app.player;

/** Receives the player's updates, state and mode changes. */
public interface PlayerListener {
    void onPlayerUpdate(PlayerUpdate update);

    void onPlayerUpdateChanged(PlayerUpdate update);

    void onStateChanged(int state);

    void onModeChanged(int mode);
}
