package app.player;

/** The format of a track segment's media. */
public interface FormatInfo {
}
