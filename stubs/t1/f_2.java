// Stand-in for Compose UI's ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash):
// only the measure policy (kind 2) shapes the tree here, as the layout's kind.
package t1;

public final class f_2 implements c7.e_2 {
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object i(Object node, Object value) {
        if (a == 2 && value instanceof r1.w_2) ((g0_2) node).kind = ((r1.w_2) value).a;
        return p6.m_2.a;
    }
}
