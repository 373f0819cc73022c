package app.util;

import app.player.EventFlags;

/** An event that prepares one listener with the flags of its dispatch. */
public interface FlaggedEvent {
    void prepare(Object listener, EventFlags flags);
}
