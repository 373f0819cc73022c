// Stand-in for Media3's MediaBrowser.Listener / MediaController.Listener (the default one, which needs nothing).
package x5;

public class u_2 {
    public u_2() {
    }

    // onDisconnected(controller): the default listener has nothing to do.
    public void a(x_2 controller) {
    }
}
