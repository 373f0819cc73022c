/*
 * Wraps an X509TrustManager so that a server chain whose first certificate equals the pinned one
 * is accepted with no further checks. Client checks, the accepted-issuer list and every other
 * server chain go to the delegate.
 */
package app.auth;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Trusts a server whose leaf certificate is the pinned certificate and defers every other check
 * to the delegate trust manager. */
public final class PinnedTrustManager implements X509TrustManager {
    public final X509TrustManager delegate;
    public final X509Certificate pinnedCertificate;

    public PinnedTrustManager(X509TrustManager x509TrustManager, X509Certificate x509Certificate) {
        this.delegate = x509TrustManager;
        this.pinnedCertificate = x509Certificate;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        d7.k_2.e(chain, "chain");
        d7.k_2.e(authType, "authType");
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        d7.k_2.e(chain, "chain");
        d7.k_2.e(authType, "authType");
        // An empty chain cannot match the pin, so it goes to the delegate, which decides whether
        // to throw CertificateException.
        boolean empty = chain.length == 0;
        // Only the leaf at index 0 is compared; on a match the rest of the chain is never
        // examined.
        if (!empty && d7.k_2.a(chain[0], this.pinnedCertificate)) return;
        this.delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Issuers come only from the delegate; the pinned certificate is not added to them.
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        d7.k_2.d(acceptedIssuers, "getAcceptedIssuers(...)");
        return acceptedIssuers;
    }
}
