// Stand-in for Media3's Consumer / ListenerSet.Event: something done with one listener.
package u3;

public interface f_2 {
    void a(Object listener);
}
