/*
 * Holds one int and a kind code and delivers the int in two ways: accept routes it to a
 * SessionCallback update method, and run routes it to a ListenerState field or a PlayerListener
 * callback. Both switches read the same kind, so one instance can reach different targets. For
 * example, new IntAssigner(5, 3) calls updateMode(5) in accept but onStateChanged(5) in run.
 */
package app.state;

import app.player.PlayerListener;
import app.player.PlayerSnapshot;
import app.util.ValueConsumer;
import app.util.ListenerEvent;

import app.media.session.SessionCallback;

public final class IntAssigner implements ValueConsumer, ListenerEvent {

  public final int kind;
  public final int value;

  // Note the argument order: the value comes first, the kind second.
  public IntAssigner(int value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public void accept(Object callback) {
    switch (kind) {
    case 2:
      ((SessionCallback) callback).updateState(this.value);
      return;
    case 3:
      ((SessionCallback) callback).updateMode(this.value);
      return;
    case 4:
      ((SessionCallback) callback).updateReason(this.value);
      return;
    default:
      ((SessionCallback) callback).updateIndex(this.value);
    }
  }

  @Override
  public void run(Object listener) {
    switch (kind) {
    case 0:
      ListenerState state = (ListenerState) listener;
      // The flag is only set here and never cleared, so it stays true once value 1 has been seen,
      // even after state changes.
      if (this.value == 1) {
        state.reachedStateOne = true;
      }
      state.state = this.value;
      return;
    case 1:
      ((PlayerListener) listener).onStateChanged(this.value);
      return;
    case 6:
      ((PlayerListener) listener).onModeChanged(this.value);
      return;
    default:
      ((PlayerListener) listener).onStateChanged(this.value);
    }
  }

  // Always dispatches as kind 0; the segment and snapshots are not read.
  public IntAssigner(TrackSegment segment, int value, PlayerSnapshot oldSnapshot, PlayerSnapshot newSnapshot) {
    this.kind = 0;
    this.value = value;
  }
}
