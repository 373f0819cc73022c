// Stand-in for Compose UI's CombinedModifier: one modifier element chained after an outer modifier.
package v0;

public class Element implements p_2 {
    public final p_2 outer;
    public final String name;

    public Element(p_2 outer, String name) {
        this.outer = outer == null ? m_2.a : outer;
        this.name = name;
    }

    @Override
    public String toString() {
        return outer == m_2.a ? name : outer + "." + name;
    }
}
