// Stand-in for a Media3 session task context: j is the session stub (app.media.session.e2_2) a player task runs for.
package a8;

public final class i_2 {
    public final Object j;

    public i_2(Object stub) {
        j = stub;
    }
}
