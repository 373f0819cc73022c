package app.player;

/** The set of events that one dispatch carries. */
public interface EventFlags {
}
