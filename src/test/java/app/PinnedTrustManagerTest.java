/*
 * Checks PinnedTrustManager with two real certificates from the JDK's default trust store and a
 * delegate that rejects every server chain. A chain the manager passes on to the delegate
 * therefore fails, so any chain that passes was accepted by the pin alone.
 */
package app;

import static org.junit.Assert.assertThrows;

import app.auth.PinnedTrustManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;

/** The pinned certificate is trusted as the leaf; any other chain goes to the delegate. */
public class PinnedTrustManagerTest {
    @Test
    public void trustsThePinnedLeafAndDefersTheRest() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // A null password loads the store without an integrity check.
        try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            store.load(in, null);
        }
        Enumeration<String> aliases = store.aliases();
        // The store must hold at least two entries, or nextElement throws; which certificates come
        // first does not matter.
        X509Certificate pinned = (X509Certificate) store.getCertificate(aliases.nextElement());
        X509Certificate other = (X509Certificate) store.getCertificate(aliases.nextElement());
        PinnedTrustManager manager = new PinnedTrustManager(new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) {}
            public void checkServerTrusted(X509Certificate[] chain, String type) throws CertificateException {
                throw new CertificateException("not trusted");
            }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }, pinned);
        // The pinned certificate as leaf is accepted without reaching the delegate, which would
        // throw.
        manager.checkServerTrusted(new X509Certificate[]{pinned, other}, "RSA");
        // In reverse order the pin is not the leaf, so the delegate decides and throws; an empty
        // chain throws as well.
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(new X509Certificate[]{other, pinned}, "RSA"));
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(new X509Certificate[0], "RSA"));
    }
}
