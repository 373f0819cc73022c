package app.state;

import app.player.EventFlags;
import app.util.FlaggedEvent;
import app.util.ListenerEvent;

public final class TypeDispatcher implements ListenerEvent, FlaggedEvent {

  /**
   * Neither method reads kind.
   */
  public final int kind;

  public TypeDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public void run(Object listener) {
    // Every kind only requires the argument to be a listener state; none does further work.
    ListenerState state = (ListenerState) listener;
  }

  /**
   * This only casts, so an argument of another type throws ClassCastException; the flags are
   * ignored.
   */
  @Override
  public void prepare(Object listener, EventFlags flags) {
    ListenerState state = (ListenerState) listener;
  }
}
