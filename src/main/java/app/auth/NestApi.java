package app.auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** Shared HTTP/JSON helpers for the Nest REST endpoints. Callers build their own request; this owns
 * the execute-and-unpack cycle. */
public final class NestApi implements x5.k1_2 {
    /** Executes the request with the shared client and returns the JSON body (an empty object when
     * the body isn't JSON). Throws ServerException when the server can't be reached or answers
     * with a non-2xx status, using the server's "error" field when present. */
    public static final JSONObject execute(a4.l_2 request) {
        try {
            v7.x_2 response;
            try {
                v7.s_2 client = (v7.s_2) FileSyncClient.lazyHttpClient.getValue();
                response = new z7.i_2(client, request).e();
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw new ServerException("Can't reach the Nest server. Check the address and that it's running.");
                }
                throw e;
            }
            JSONObject json;
            try {
                v7.z_2 body = response.m;
                String text = body != null ? body.e() : null;
                Object parsed;
                try {
                    parsed = new JSONObject(text != null ? text : "");
                } catch (Throwable th) {
                    parsed = f7.a_2.k(th);
                }
                json = (JSONObject) (p6.i_2.a(parsed) != null ? new JSONObject() : parsed);
                int status = response.j;
                if (!(200 <= status && status < 300)) {
                    String message = json.optString("error", "Server error (" + status + ")");
                    d7.k_2.d(message, "optString(...)");
                    throw new ServerException(message, status);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    d8.l_2.t(response, th);
                }
            }
            response.close();
            return json;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Normalizes a user-typed server address: trims whitespace and trailing slashes, defaults to
     * http:// when no scheme is given, and fills in the default Nest port when a plain-http URL
     * omits one. */
    public static String normalizeServerUrl(String input) {
        d7.k_2.e(input, "input");
        String url = l7.d_2.q0(l7.d_2.p0(input).toString(), '/');
        if (!l7.k_2.W(url, "http://", false) && !l7.k_2.W(url, "https://", false)) {
            url = "http://" + url;
        }
        Pattern pattern = Pattern.compile(":\\d+$");
        d7.k_2.d(pattern, "compile(...)");
        String rest = l7.d_2.m0(url, "://");
        String host = rest.indexOf('/') < 0 ? rest : rest.substring(0, rest.indexOf('/'));
        if (!pattern.matcher(host).find() && l7.k_2.W(url, "http://", false)) {
            url = "http://" + host + ":8420" + rest.substring(host.length());
        }
        return url;
    }

    public m6.y_2 onAddMediaItems(x5.l1_2 mediaSession, x5.j1_2 controller, List mediaItems) {
        d7.k_2.e(mediaSession, "mediaSession");
        d7.k_2.e(controller, "controller");
        d7.k_2.e(mediaItems, "mediaItems");
        ArrayList items = new ArrayList(q6.o_2.U(mediaItems));
        Iterator iterator = mediaItems.iterator();
        while (iterator.hasNext()) {
            r3.g0_2 item = (r3.g0_2) iterator.next();
            r3.u_2 builder = item.a();
            builder.b = item.f.a;
            items.add(builder.a());
        }
        return l1.c_2.x(q6.m_2.j0(items));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
