package app.media.session;

/** Receives the session's state, mode, reason and index updates. */
public interface SessionCallback {
    void updateState(int state);

    void updateMode(int mode);

    void updateReason(int reason);

    void updateIndex(int index);
}
