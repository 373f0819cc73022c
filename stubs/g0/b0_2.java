// Stand-in for Material3's Checkbox: a checkbox node, usable when onCheckedChange is given.
package g0;

public final class b0_2 {
    public static void a(boolean checked, c7.c_2 onCheckedChange, v0.p_2 modifier, boolean unused, Object colors,
                         j0.p_2 composer, int changed) {
        j0.Node n = new j0.Node("checkbox");
        n.checked = checked;
        n.onCheckedChange = onCheckedChange;
        n.enabled = onCheckedChange != null;
        composer.emit(n);
    }
}
