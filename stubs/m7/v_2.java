// Stand-in for kotlinx.coroutines' builders launch (q) and withContext (r), handing on to them.
package m7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    /** launch(context, block); mask bit 1 means the context was left at its default. */
    public static Job q(u_2 scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext ctx = context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (s, k) -> run(block, s, k));
    }

    /** withContext(context, block): the block's value, or COROUTINE_SUSPENDED until cont is resumed with it. */
    public static Object r(CoroutineContext context, Object block, t6.d_2 cont) {
        return BuildersKt.withContext(context, (s, k) -> run(block, s, k), cont);
    }

    // Runs a c7.e_2 (scope, continuation), or a Kotlin suspend lambda with or without receiver.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Object block, CoroutineScope scope, Continuation k) {
        if (block instanceof c7.e_2) return ((c7.e_2) block).i(u_2.a(scope), t6.d_2.a(k));
        if (block instanceof Function2) return ((Function2) block).invoke(scope, k);
        return ((Function1) block).invoke(k);
    }
}
