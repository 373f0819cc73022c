// Stand-in for OkHttp's Protocol (okhttp3.Protocol).
package v7;

/**
 * Lacks OkHttp's QUIC and H2_PRIOR_KNOWLEDGE constants.
 */
public enum t_2 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    HTTP_2(okhttp3.Protocol.HTTP_2);

    public final okhttp3.Protocol a;

    t_2(okhttp3.Protocol protocol) {
        a = protocol;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
