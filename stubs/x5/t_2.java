// Stand-in for Media3's MediaControllerHolder lambda: kind 0 hands the built controller to its future.
package x5;

public final class t_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public t_2(Object future, Object controller, int kind) {
        a = future;
        b = controller;
        c = kind;
    }

    @Override
    public void run() {
        if (c != 0) throw new IllegalStateException("kind " + c);
        ((y_2) a).b((x_2) b);
    }
}
