// Stand-in for Kotlin's null-check and equality intrinsics (kotlin.jvm.internal.Intrinsics), handing on to them.
package d7;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }

    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** checkNotNullParameter: the message names the calling method, as Kotlin's does. */
    public static void e(Object value, String parameter) {
        if (value != null) return;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StackTraceElement caller = trace.length > 1 ? trace[1] : trace[0];
        NullPointerException npe = new NullPointerException("Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + parameter);
        npe.setStackTrace(java.util.Arrays.copyOfRange(trace, 1, trace.length));
        throw npe;
    }
}
