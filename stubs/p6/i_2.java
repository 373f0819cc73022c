// Stand-in for kotlin.Result's exceptionOrNull, for p6.h_2 and Kotlin's own Result.Failure.
package p6;

public final class i_2 {
    public static Throwable a(Object result) {
        if (result instanceof h_2) return ((h_2) result).a;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }
}
