// Stand-in for Kotlin's Ref.LongRef (kotlin.jvm.internal.Ref.LongRef); g = element.
package d7;

public final class u_2 implements java.io.Serializable {
    public long g;

    @Override
    public String toString() { return String.valueOf(g); }
}
