// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent.ListenableFuture), forwarding to a Guava future.
package m6;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class y_2 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public y_2(ListenableFuture<Object> delegate) {
        super(delegate);
    }
}
