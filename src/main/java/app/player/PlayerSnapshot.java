package app.player;

/** The player as it stood at one moment. */
public interface PlayerSnapshot {
}
