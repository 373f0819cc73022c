// Stand-in for Compose's EditProcessor log lambda: one edit command per line, the failing one marked " > ".
package a2;

public final class i_2 implements c7.c_2 {
    public final Object failed;
    public final Object owner;

    public i_2(Object failed, Object owner) {
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public Object c(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
