/*
 * Builds a JSON body from the credentials and POSTs it to the login or register endpoint of the
 * normalized server address. It then turns the reply's username and token into a NestAccount. k
 * makes a copy with the same fields and a new continuation, and i runs m on that copy, so each run
 * works on a fresh instance. A bad address and server errors both surface as ServerException.
 */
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
    public final Object i(Object scope, Object continuation) {
        return ((AuthRequest) k(scope, (t6.d_2) continuation)).m(p6.m_2.a);
    }

    @Override
    public final Object m(Object result) {
        try {
            f7.a_2.H(result);
            String server = NestApi.normalizeServerUrl(this.serverUrl);
            JSONObject payload = new JSONObject().put("username", this.username).put("password", this.password);
            // acceptTerms is sent only when registering and only when it is true, so logins never
            // carry it.
            if (this.isRegister && this.acceptTerms) {
                payload.put("acceptTerms", true);
            }
            String inviteCode = this.inviteCode;
            // The invite code is added only for registration, and only when it is non-null and the
            // g0 check on it is false.
            if (this.isRegister && inviteCode != null && !l7.d_2.g0(inviteCode)) {
                payload.put("inviteCode", l7.d_2.p0(inviteCode).toString());
            }
            String body = payload.toString();
            d7.k_2.d(body, "toString(...)");
            v7.o_2 url = null;
            try {
                String address = server + "/api/" + (this.isRegister ? "register" : "login");
                d7.k_2.e(address, "<this>");
                v7.n_2 urlBuilder = new v7.n_2();
                urlBuilder.d(null, address);
                url = urlBuilder.b();
            } catch (IllegalArgumentException e) {
                throw new ServerException("That server address doesn't look right");
            }
            e2.s_2 requestBuilder = new e2.s_2();
            requestBuilder.h = url;
            requestBuilder.p("POST", v7.b_2.c(body, FileSyncClient.jsonMediaType));
            a4.l_2 request = requestBuilder.f();
            // execute throws for an unreachable server or a non-2xx status; on success, getString
            // throws JSONException if username or token is absent.
            JSONObject json = NestApi.execute(request);
            String username = json.getString("username");
            d7.k_2.d(username, "getString(...)");
            String token = json.getString("token");
            d7.k_2.d(token, "getString(...)");
            // The account stores the normalized server rather than the typed text, so later
            // requests reuse the same base address.
            return new NestAccount(server, username, token);
        } catch (JSONException | ServerException e) {
            // Rethrows checked exceptions unchanged and unwrapped, because m declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final t6.d_2 k(Object scope, t6.d_2 continuation) {
        return new AuthRequest(this.serverUrl, this.username, this.password, this.isRegister, this.acceptTerms, this.inviteCode, continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
