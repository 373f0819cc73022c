/*
 * GETs one public endpoint of the normalized server and maps the JSON reply to a value object.
 * Kind 0 reads /api/info into ServerInfo, and any other kind reads /api/legal into LegalTexts. k
 * creates a copy with the same address, its kind reduced to 0 or 1, and the given scope; i then
 * runs m on that copy. Errors are caught inside m instead of being thrown, and a p6.h_2 result
 * becomes null.
 */
package app.auth;

import org.json.JSONObject;

/** Fetches the server's public metadata: /api/info for kind 0, /api/legal otherwise. */
public final class ServerInfoFetcher extends v6.i_2 implements c7.e_2 {
    public final String serverUrl;
    public Object scope;
    public final int kind;

    public ServerInfoFetcher(String serverUrl, t6.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((ServerInfoFetcher) k(scope, (t6.d_2) continuation)).m(p6.m_2.a);
    }

    @Override
    public final t6.d_2 k(Object scope, t6.d_2 continuation) {
        // Any kind other than 0 becomes 1 in the copy, so the copy keeps the same endpoint choice.
        switch (this.kind) {
            case 0: {
                ServerInfoFetcher fetcher = new ServerInfoFetcher(this.serverUrl, continuation, 0);
                fetcher.scope = scope;
                return fetcher;
            }
            default: {
                ServerInfoFetcher fetcher = new ServerInfoFetcher(this.serverUrl, continuation, 1);
                fetcher.scope = scope;
                return fetcher;
            }
        }
    }

    @Override
    public final Object m(Object stepResult) {
        String server = this.serverUrl;
        Object result = null;
        switch (this.kind) {
            case 0: {
                f7.a_2.H(stepResult);
                Object value;
                try {
                    e2.s_2 builder = new e2.s_2();
                    // The path is appended after normalization, so the scheme and port defaults
                    // apply to the final URL.
                    String endpoint = NestApi.normalizeServerUrl(server) + "/api/info";
                    d7.k_2.e(endpoint, "<this>");
                    v7.n_2 urlBuilder = new v7.n_2();
                    urlBuilder.d(null, endpoint);
                    v7.o_2 url = urlBuilder.b();
                    builder.h = url;
                    builder.p("GET", null);
                    a4.l_2 request = builder.f();
                    JSONObject json = NestApi.execute(request);
                    // Missing fields get defaults: the fixed name shown here, signup false, quota
                    // 0, consentRequired false and signupMode "open".
                    String name = json.optString("name", "Nest Drive");
                    d7.k_2.d(name, "optString(...)");
                    boolean signup = json.optBoolean("signup");
                    // quota is read as a double and truncated toward zero, so 1.5e9 becomes
                    // 1500000000, and a non-numeric quota gives 0.
                    long quota = (long) json.optDouble("quota", 0.0d);
                    boolean consentRequired = json.optBoolean("consentRequired");
                    String signupMode = json.optString("signupMode", "open");
                    d7.k_2.d(signupMode, "optString(...)");
                    value = new ServerInfo(name, signup, quota, consentRequired, signupMode);
                } catch (Throwable th) {
                    // Every throwable ends up here, including ServerException from execute and
                    // JSONException, and is passed to f7.a_2.k.
                    value = f7.a_2.k(th);
                }
                // A p6.h_2 value is replaced by null; any other value, such as the ServerInfo, is
                // returned as it is.
                return !(value instanceof p6.h_2) ? value : result;
            }
            default: {
                f7.a_2.H(stepResult);
                Object value;
                try {
                    e2.s_2 builder = new e2.s_2();
                    String endpoint = NestApi.normalizeServerUrl(server) + "/api/legal";
                    d7.k_2.e(endpoint, "<this>");
                    v7.n_2 urlBuilder = new v7.n_2();
                    urlBuilder.d(null, endpoint);
                    v7.o_2 url = urlBuilder.b();
                    builder.h = url;
                    builder.p("GET", null);
                    a4.l_2 request = builder.f();
                    JSONObject json = NestApi.execute(request);
                    // privacy and terms default to empty strings, so LegalTexts is built even when
                    // the reply has neither.
                    String privacy = json.optString("privacy");
                    d7.k_2.d(privacy, "optString(...)");
                    String terms = json.optString("terms");
                    d7.k_2.d(terms, "optString(...)");
                    value = new LegalTexts(privacy, terms);
                } catch (Throwable th) {
                    value = f7.a_2.k(th);
                }
                // Same rule as kind 0: a p6.h_2 value becomes null.
                return !(value instanceof p6.h_2) ? value : result;
            }
        }
    }
}
