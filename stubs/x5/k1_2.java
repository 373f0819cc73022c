// Stand-in for Media3's MediaSession.Callback: onAddMediaItems resolves the items a controller adds or sets.
package x5;

import java.util.List;

public interface k1_2 {
    m6.y_2 onAddMediaItems(l1_2 session, j1_2 controller, List mediaItems);
}
