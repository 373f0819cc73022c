// Stand-in for Media3's ConnectedControllersManager record: the controller's info a and its in-process controller b.
package app.media.session;

public final class j1_2 {
    public final x5.j1_2 a;
    public final x5.w_2 b;

    public j1_2(x5.j1_2 info, x5.w_2 controller) {
        a = info;
        b = controller;
    }
}
