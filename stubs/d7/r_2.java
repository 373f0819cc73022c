// Stand-in for Kotlin's Ref.BooleanRef (kotlin.jvm.internal.Ref.BooleanRef); g = element.
package d7;

public final class r_2 implements java.io.Serializable {
    public boolean g;

    @Override
    public String toString() { return String.valueOf(g); }
}
