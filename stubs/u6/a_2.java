// Stand-in for Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics): the suspension marker.
package u6;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
