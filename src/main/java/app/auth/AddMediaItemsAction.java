/*
 * Adds a list of media items through the controller passed to c, then calls controller.b() if
 * controller.c() returns 1. The items go to impl.D at the index after controller.q() only when
 * append is true and controller.t() is positive. In every other case the whole list goes to
 * impl.M. Either way, the impl.B() check can stop the items from being handed over.
 */
package app.auth;

import java.util.List;

public final class AddMediaItemsAction implements c7.c_2 {
    public final boolean append;
    public final Object mediaItems;

    public AddMediaItemsAction(boolean append, List mediaItems) {
        this.append = append;
        this.mediaItems = mediaItems;
    }

    @Override
    public final Object c(Object controllerObject) {
        x5.x_2 controller = (x5.x_2)controllerObject;
        boolean appendItems = this.append;
        Object items = this.mediaItems;
        // Both conditions must hold: append set with t() at 0 or below still takes the else
        // branch.
        if(appendItems && controller.t() > 0) {
            // Insert right after the current item
            int insertIndex = controller.q() + 1;
            controller.G();
            x5.w_2 impl = controller.c;
            // When impl.B() is false, the items are dropped and the not-connected message is
            // passed to u3.a_2.l instead.
            if(!impl.B()) {
                u3.a_2.l("MediaController", "The controller is not connected. Ignoring addMediaItems().");
            }
            else {
                impl.D(insertIndex, (List)items);
            }
        }
        else {
            controller.G();
            x5.w_2 impl = controller.c;
            if(!impl.B()) {
                u3.a_2.l("MediaController", "The controller is not connected. Ignoring addMediaItems().");
            }
            else {
                impl.M((List)items);
            }
        }
        // This check runs after either branch, even when the items were dropped. Any c() value
        // other than 1 leaves the controller as it is.
        if(controller.c() == 1) {
            controller.b();
        }
        return p6.m_2.a;
    }
}
