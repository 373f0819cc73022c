// Stand-in for Kotlin's Ref.IntRef (kotlin.jvm.internal.Ref.IntRef); g = element.
package d7;

public final class t_2 implements java.io.Serializable {
    public int g;

    @Override
    public String toString() { return String.valueOf(g); }
}
