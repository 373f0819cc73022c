package app.source;

/** Where a track segment's media comes from. */
public interface SourceInfo {
}
