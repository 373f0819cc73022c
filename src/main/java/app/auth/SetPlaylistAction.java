/*
 * Applies a playlist to the controller in a fixed order: shuffle flag, list with a start index at
 * position 0, then b(), then d(). The start index is limited to the list's index range before e
 * receives it.
 */
package app.auth;

import java.util.List;

public final class SetPlaylistAction implements c7.c_2 {
    public final boolean shuffleEnabled;
    public final Object mediaItems;
    public final int startIndex;

    public SetPlaylistAction(boolean shuffleEnabled, List mediaItems, int startIndex) {
        this.shuffleEnabled = shuffleEnabled;
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
    }

    @Override
    public final Object c(Object controllerObject) {
        x5.x_2 controller = (x5.x_2)controllerObject;
        controller.F(shuffleEnabled);
        Object items = this.mediaItems;
        int lastIndex = ((List)items).size() - 1;
        // maxIndex is size minus 1, but never below 0. Three items give 2, and an empty list gives
        // 0 rather than -1. startIndex and the range 0..maxIndex then go to e6.a_2.n.
        int maxIndex = lastIndex < 0 ? 0 : lastIndex;
        controller.e((List)items, e6.a_2.n(this.startIndex, 0, maxIndex), 0L);
        controller.b();
        controller.d();
        return p6.m_2.a;
    }
}
