/*
 * Carries one PlayerUpdate and applies it to a listener object when run, with the kind choosing
 * the target. Kind 0 stores it as a ListenerState's last update, and every other kind forwards it
 * to a PlayerListener callback.
 */
package app.state;

import app.player.PlayerListener;
import app.player.PlayerUpdate;
import app.util.ListenerEvent;

public final class FieldAssigner implements ListenerEvent {

  public final int kind;
  public final PlayerUpdate update;

  public FieldAssigner(int kind, PlayerUpdate update) {
    this.kind = kind;
    this.update = update;
  }

  @Override
  public final void run(Object listener) {
    // Kinds 1 and 3 both call onPlayerUpdate, while 2 and any other value call
    // onPlayerUpdateChanged.
    switch (kind) {
    case 0:
      ((ListenerState) listener).lastUpdate = this.update;
      return;
    case 1:
      ((PlayerListener) listener).onPlayerUpdate(this.update);
      return;
    case 2:
      ((PlayerListener) listener).onPlayerUpdateChanged(this.update);
      return;
    case 3:
      ((PlayerListener) listener).onPlayerUpdate(this.update);
      return;
    default:
      ((PlayerListener) listener).onPlayerUpdateChanged(this.update);
    }
  }

  // Always dispatches as kind 0; the segment is not read.
  public FieldAssigner(TrackSegment segment, PlayerUpdate update) {
    this.kind = 0;
    this.update = update;
  }
}
