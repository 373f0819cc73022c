// Stand-in for a kotlinx.coroutines flow, handing collection on to the kotlinx Flow it holds.
package q7;

public final class j_2 implements p7.d_2 {
    public final kotlinx.coroutines.flow.Flow<?> a;

    public j_2(kotlinx.coroutines.flow.Flow<?> flow) { a = flow; }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object j(p7.e_2 collector, t6.d_2 cont) { return ((kotlinx.coroutines.flow.Flow) a).collect(collector, cont); }
}
