// Stand-in for Compose Foundation's ScrollKt: rememberScrollState and Modifier.verticalScroll.
package androidx.compose.foundation;

public final class a_2 {
    /** rememberScrollState: the scroll state, kept in a slot of the caller's group. */
    public static ScrollState h(j0.p_2 composer) {
        composer.T(-1464256199);
        Object state = composer.I();
        if (state == j0.k_2.a) {
            state = new ScrollState();
            composer.c0(state);
        }
        composer.q(false);
        return (ScrollState) state;
    }

    /** verticalScroll. */
    public static v0.p_2 i(v0.p_2 modifier, ScrollState state) {
        return new v0.Element(modifier, "verticalScroll");
    }
}
