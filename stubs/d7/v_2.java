// Stand-in for Kotlin's Ref.ObjectRef (kotlin.jvm.internal.Ref.ObjectRef); h = element.
package d7;

public final class v_2 implements java.io.Serializable {
    public Object h;

    @Override
    public String toString() { return String.valueOf(h); }
}
