/*
 * Packs three deferred actions into one Runnable, with kind deciding how target, index and the two
 * values are cast and used. Kind 0 forwards all three arguments to a WebBridge's startUpload. Kind
 * 1 runs a session callback only while its sequence number still matches. Any other kind passes
 * items to the session's list holder t, then applies a player info.
 */
package app.auth;


import java.util.List;

import app.media.session.e2_2;
import app.media.session.t1_2;

public final class ControllerActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object value1;
    public final Object value2;

    public ControllerActionRunnable(Object target, int index, Object value1, Object value2, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                WebBridge bridge = (WebBridge)this.target;
                bridge.startUpload.g(this.index, this.value1, this.value2);
                return;
            }
            case 1: {
                x5.f1_2 session = (x5.f1_2)this.target;
                x5.l1_2 controllerInfo = (x5.l1_2)this.value1;
                o.m1_2 result = (o.m1_2)this.value2;
                int sequence = session.o;
                // index holds the sequence number captured when the task was built. If session.o
                // has since moved on, for example 6 against a captured 5, the result is dropped
                // without calling d.
                if(this.index == sequence) {
                    session.d(controllerInfo, result, session.b(false));
                }
                return;
            }
            default: {
                a8.i_2 holder = (a8.i_2)this.target;
                List items = (List)this.value1;
                x5.j1_2 playerInfo = (x5.j1_2)this.value2;
                t1_2 sessionImpl = ((e2_2)holder.j).g;
                int insertIndex = this.index;
                // -1 means no position: the whole list goes to t.r. Any other index, for example
                // 3, goes to t.a together with the list.
                if(insertIndex == -1) {
                    sessionImpl.t.r(items);
                }
                else {
                    sessionImpl.t.a(insertIndex, items);
                }
                // p runs after the list call in both branches, so the player info is applied once
                // the items are in place.
                sessionImpl.p(playerInfo);
                return;
            }
        }
    }
}
