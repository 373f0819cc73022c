/*
 * Runs one probe of a server's details for the sign-in form. On its first pass, m starts
 * ServerInfoFetcher on the IO dispatcher and returns if the call suspends; the resumed pass takes
 * the answer from stepResult. MainActivity.content builds a new probe whenever the chosen server
 * changes.
 */
package app.auth;

/** HostedCloudBlurb's probe: asks the hosted server for /api/info, then marks the probe finished. */
public final class ServerInfoProbe extends v6.i_2 implements c7.e_2 {
    public final String url;
    /**
     * info and checked are typed as j0.m2_2 but written through a cast to j0.y0_2. info is written
     * before checked.
     */
    public final j0.m2_2 info;
    public final j0.m2_2 checked;
    public final int kind;
    /**
     * Is 0 before the fetch and any other value once it is pending; kind is only copied by k.
     */
    public int label;

    public ServerInfoProbe(String url, j0.m2_2 info, j0.m2_2 checked, t6.d_2 continuation, int kind) {
        super(2, continuation);
        this.url = url;
        this.info = info;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((ServerInfoProbe) k(scope, (t6.d_2) continuation)).m(p6.m_2.a);
    }

    @Override
    public final t6.d_2 k(Object scope, t6.d_2 continuation) {
        return new ServerInfoProbe(this.url, this.info, this.checked, continuation, this.kind);
    }

    @Override
    public final Object m(Object stepResult) {
        Object result;
        switch (this.label) {
            case 0:
                f7.a_2.H(stepResult);
                this.label = 1;
                result = m7.v_2.r(kotlinx.coroutines.Dispatchers.getIO(), new ServerInfoFetcher(this.url, null, 0), this);
                if (result == u6.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            default:
                f7.a_2.H(stepResult);
                result = stepResult;
                break;
        }
        // A server that did not answer leaves info null; checked is set either way.
        ((j0.y0_2) this.info).setValue(result);
        ((j0.y0_2) this.checked).setValue(Boolean.TRUE);
        return p6.m_2.a;
    }
}
