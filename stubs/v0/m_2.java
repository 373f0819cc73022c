// Stand-in for Compose UI's Modifier companion: the empty modifier.
package v0;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    @Override
    public String toString() {
        return "Modifier";
    }
}
