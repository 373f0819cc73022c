// Stand-in for Compose UI's ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash).
package t1;

public final class f_2 implements c7.e_2 {
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object i(Object node, Object value) {
        g0_2 n = (g0_2) node;
        switch (a) {
            case 0:
                n.modifier = value;
                break;
            case 1:
                n.locals = value;
                break;
            case 2:
                n.policy = value;
                if (value instanceof r1.w_2) n.kind = ((r1.w_2) value).a;
                break;
            default:
                n.keyHash = ((Number) value).intValue();
                break;
        }
        return p6.m_2.a;
    }
}
