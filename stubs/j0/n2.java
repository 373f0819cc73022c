// Stand-in for Compose's CompositionLocal: a key with a default value, read through the composer.
package j0;

public class n2 {
    public final String name;
    public final Object a;

    public n2(String name, Object defaultValue) {
        this.name = name;
        this.a = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
