// Stand-in for Compose's MovableContentStateReference: a key of the runtime's multi-value maps.
package j0;

public final class x0_2 {
    public final Object a;

    public x0_2(Object content) {
        this.a = content;
    }
}
