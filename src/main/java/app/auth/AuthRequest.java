package app.auth;

import org.json.JSONException;
import org.json.JSONObject;

/** Signs in to, or registers on, a Nest server and returns the resulting account. */
public final class AuthRequest extends v6.i_2 implements c7.e_2 {
    public final boolean acceptTerms;
    public final String inviteCode;
    public final boolean isRegister;
    public final String password;
    public final String serverUrl;
    public final String username;

    public AuthRequest(String serverUrl, String username, String password, boolean isRegister, boolean acceptTerms, String inviteCode, t6.d_2 continuation) {
        super(2, continuation);
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.isRegister = isRegister;
        this.acceptTerms = acceptTerms;
        this.inviteCode = inviteCode;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((AuthRequest) k((m7.u_2) obj, (t6.d_2) obj2)).m(p6.m_2.a);
    }

    @Override
    public final Object m(Object obj) {
        try {
            f7.a_2.H(obj);
            String tag = FileSyncClient.cachedText;
            String server = NestApi.normalizeServerUrl(this.serverUrl);
            JSONObject payload = new JSONObject().put("username", this.username).put("password", this.password);
            if (this.isRegister && this.acceptTerms) {
                payload.put("acceptTerms", true);
            }
            String qCode = this.inviteCode;
            if (this.isRegister && qCode != null && !l7.d_2.g0(qCode)) {
                payload.put("inviteCode", l7.d_2.p0(qCode).toString());
            }
            String body = payload.toString();
            d7.k_2.d(body, "toString(...)");
            boolean register = this.isRegister;
            v7.o_2 url = null;
            try {
                String str = server + "/api/" + (register ? "register" : "login");
                d7.k_2.e(str, "<this>");
                v7.n_2 urlBuilder = new v7.n_2();
                urlBuilder.d(null, str);
                url = urlBuilder.b();
            } catch (IllegalArgumentException e) {
                throw new ServerException("That server address doesn't look right");
            }
            e2.s_2 requestBuilder = new e2.s_2();
            requestBuilder.h = url;
            requestBuilder.p("POST", v7.b_2.c(body, FileSyncClient.jsonMediaType));
            a4.l_2 request = requestBuilder.f();
            JSONObject json = NestApi.execute(request);
            String string = json.getString("username");
            d7.k_2.d(string, "getString(...)");
            String string2 = json.getString("token");
            d7.k_2.d(string2, "getString(...)");
            return new NestAccount(server, string, string2);
        } catch (JSONException | ServerException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final t6.d_2 k(Object obj, t6.d_2 continuation) {
        boolean acceptTerms = this.acceptTerms;
        String inviteCode = this.inviteCode;
        return new AuthRequest(this.serverUrl, this.username, this.password, this.isRegister, acceptTerms, inviteCode, continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
