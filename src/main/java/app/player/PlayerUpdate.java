package app.player;

/** One update of the player, handed to listeners as it is. */
public interface PlayerUpdate {
}
