// Stand-in for the collector of kotlinx.coroutines' Flow.dropWhile: drops values while the test holds, then passes every value on.
package n;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class f_2 implements p7.e_2 {
    /** Set once a value failed the test. */
    public final d7.r_2 a;
    public final p7.e_2 b;
    public final j0.s1_2 c;
    public final int d;

    public f_2(d7.r_2 matched, p7.e_2 downstream, j0.s1_2 test, int kind) {
        this.a = matched;
        this.b = downstream;
        this.c = test;
        this.d = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> cont) {
        if (!a.g) {
            if (c.a(value)) return Unit.INSTANCE;
            a.g = true;
        }
        return b.emit(value, cont);
    }
}
