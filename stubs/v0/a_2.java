// Stand-in for Compose UI's ComposedModifierKt: materializeModifier.
package v0;

public final class a_2 {
    public static p_2 c(j0.p_2 composer, p_2 modifier) {
        return modifier;
    }
}
