/*
 * Serves the WebView's requests for one app page. On the asset host, paths under /nest/ are
 * fetched from the current account's server, and the upstream status, body and a chosen set of
 * headers are returned with a wildcard CORS header. Every other request is offered to the handler
 * list in order, and the first handler that matches serves a packaged asset. Requests that nothing
 * matches go back to the WebView. Link navigation stays in the WebView only on the asset host;
 * every other link is handed to an ACTION_VIEW intent.
 */
package app.auth;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kestrellabs.lyrebird.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class AssetLoaderClient extends WebViewClient {
    public final MainActivity activity;
    public final f6.c_2 handlers;

    public AssetLoaderClient(MainActivity activity, f6.c_2 handlers) {
        this.activity = activity;
        this.handlers = handlers;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        d7.k_2.e(view, "view");
        d7.k_2.e(request, "request");
        // Proxy /nest/* on the asset origin to the account's server, authorized with its bearer token.
        String nestPath;
        // A null request path is compared as "", so it can never match the /nest/ prefix.
        if (d7.k_2.a(request.getUrl().getHost(), "appassets.androidplatform.net")
                && l7.k_2.W((nestPath = request.getUrl().getPath()) == null ? "" : nestPath, "/nest/", false)) {
            NestAccount account = (NestAccount) activity.accountState.getValue();
            // With no signed-in account the request gets a 401 CORS response and never reaches
            // asset handling.
            if (account == null) return MainActivity.createCorsResponse("Unauthorized", 401);
            Uri url = request.getUrl();
            String upstreamPath = l7.d_2.j0(url.getEncodedPath(), "/nest");
            // The encoded path and query are used, so percent-escapes reach the server unchanged;
            // "?" is added only when a query exists.
            String query = url.getEncodedQuery();
            String upstream = account.server + upstreamPath + (query != null ? "?" + query : "");
            try {
                e2.s_2 req = new e2.s_2();
                req.r(upstream);
                req.l("Authorization", "Bearer ".concat(account.token));
                Map.Entry rangeHeader = null;
                // Only the first header whose name matches Range is copied. Apart from it and
                // Authorization, no request headers are sent upstream.
                Iterator<Map.Entry<String, String>> it = request.getRequestHeaders().entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Map.Entry entry = it.next();
                    if (l7.k_2.R((String) entry.getKey(), "Range")) {
                        rangeHeader = entry;
                        break;
                    }
                }
                if (rangeHeader != null) {
                    Object value = rangeHeader.getValue();
                    d7.k_2.d(value, "<get-value>(...)");
                    req.l("Range", (String) value);
                }
                // Every proxied request uses the one shared client from
                // FileSyncClient.lazyHttpClient. The call blocks, and shouldInterceptRequest runs
                // off the UI thread, so the wait does not stall the UI.
                v7.s_2 client = (v7.s_2) FileSyncClient.lazyHttpClient.getValue();
                v7.x_2 resp = new z7.i_2(client, req.f()).e();
                v7.z_2 body = resp.m;
                // A response with no body is reported as 502.
                if (body == null) return MainActivity.createCorsResponse("Bad Gateway", 502);
                String rawCt = v7.x_2.a("Content-Type", resp);
                if (rawCt == null) rawCt = "application/octet-stream";
                // The Content-Type is cut at its first ';' and defaults to
                // application/octet-stream; e.g. "audio/mpeg; charset=x" becomes "audio/mpeg". The
                // charset passed on is always null.
                int semicolon = l7.d_2.d0(rawCt, ';', 0, 6);
                if (semicolon != -1) {
                    String substring = rawCt.substring(0, semicolon);
                    d7.k_2.d(substring, "substring(...)");
                    rawCt = substring;
                }
                String contentType = l7.d_2.p0(rawCt).toString();
                p6.f_2[] corsHeaders = {new p6.f_2("Access-Control-Allow-Origin", "*")};
                LinkedHashMap<String, String> responseHeaders = new LinkedHashMap<>(q6.x_2.F(1));
                q6.x_2.G(responseHeaders, corsHeaders);
                // Only these six upstream headers are passed through, and those the server did not
                // send are left out.
                for (String name : q6.n_2.R(new String[]{"Content-Range", "Accept-Ranges",
                        "Content-Length", "Cache-Control", "Last-Modified", "ETag"})) {
                    String headerValue = v7.x_2.a(name, resp);
                    if (headerValue != null) responseHeaders.put(name, headerValue);
                }
                int code = resp.j;
                String reasonPhrase = resp.i;
                // WebResourceResponse rejects an empty reason phrase, and some responses arrive
                // without one, so a phrase is filled in from the code. Example: 206 gives "Partial
                // Content", and 500 gives "Status 500".
                if (l7.d_2.g0(reasonPhrase)) {
                    switch (code) {
                        case 200:
                            reasonPhrase = "OK";
                            break;
                        case 206:
                            reasonPhrase = "Partial Content";
                            break;
                        case 304:
                            reasonPhrase = "Not Modified";
                            break;
                        case 401:
                            reasonPhrase = "Unauthorized";
                            break;
                        case 404:
                            reasonPhrase = "Not Found";
                            break;
                        case 416:
                            reasonPhrase = "Range Not Satisfiable";
                            break;
                        default:
                            reasonPhrase = "Status " + code;
                            break;
                    }
                }
                return new WebResourceResponse(contentType, null, code, reasonPhrase, responseHeaders, body.d().D());
            } catch (Exception e) {
                return MainActivity.createCorsResponse("Bad Gateway", 502);
            }
        }
        Uri assetUrl = request.getUrl();
        // Handlers are tried in list order, and the first whose scheme, authority and path prefix
        // all match decides the result, even if opening the asset then fails.
        for (Object item : this.handlers.a) {
            f6.b_2 matcher = (f6.b_2) item;
            matcher.getClass();
            f6.a_2 handler = null;
            // Plain http is never served; only https on the matcher's authority and path prefix.
            if (assetUrl.getScheme().equals("https") && assetUrl.getAuthority().equals(matcher.a) && assetUrl.getPath().startsWith(matcher.b)) {
                handler = matcher.c;
            }
            if (handler == null) continue;
            String path = assetUrl.getPath().replaceFirst(matcher.b, "");
            try {
                g6.a_2 assetHelper = handler.a;
                String assetPath = path;
                // AssetManager takes relative paths, so one leading slash is dropped:
                // "/index.html" opens "index.html". A lone "/" has length 1 and is kept as is.
                if (path.length() > 1 && path.charAt(0) == '/') {
                    assetPath = path.substring(1);
                }
                InputStream stream = assetHelper.a.getAssets().open(assetPath, AssetManager.ACCESS_STREAMING);
                // .svgz assets are stored gzip-compressed and are unpacked as they are read.
                if (assetPath.endsWith(".svgz")) {
                    stream = new GZIPInputStream(stream);
                }
                return new WebResourceResponse(g6.a_2.b(path), null, stream);
            } catch (IOException e) {
                Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                // A response with null data, rather than null, stops the WebView from loading the
                // URL by some other route after an asset read fails.
                return new WebResourceResponse(null, null, null);
            }
        }
        // null lets the WebView load the request itself.
        return null;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        d7.k_2.e(view, "view");
        d7.k_2.e(request, "request");
        // Asset-origin navigations stay in the WebView; everything else opens externally.
        if (d7.k_2.a(request.getUrl().getHost(), "appassets.androidplatform.net")) {
            // Returning false lets the WebView navigate within the asset origin.
            return false;
        }
        try {
            // If launching the intent throws, the Throwable goes to f7.a_2.k, and the navigation
            // is still taken from the WebView by returning true.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        } catch (Throwable th) {
            f7.a_2.k(th);
        }
        return true;
    }
}
