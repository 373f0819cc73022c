/*
 * Carries one server toggle's checked flag and callback into each composition. Because both are
 * final, a new state needs a new instance. The incoming flags give way to j0.b_2.u(1), and the
 * changed argument is not kept.
 */
package app.auth;

/**
 * Renders through CloudScreens.CloudServerToggle with the checked flag and onChange.
 */
public final class ToggleRowContent implements c7.e_2 {

    public final boolean checked;

    public final c7.c_2 onChange;

    public ToggleRowContent(boolean checked, c7.c_2 onChange, int changed) {
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        ((Number) changedFlags).intValue();
        CloudScreens.CloudServerToggle(this.checked, this.onChange, composer, j0.b_2.u(1));
        return p6.m_2.a;
    }
}
