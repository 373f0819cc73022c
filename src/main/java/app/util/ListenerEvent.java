package app.util;

/** An event that runs against one listener. */
public interface ListenerEvent {
    void run(Object listener);
}
