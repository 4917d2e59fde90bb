/*
 * Validates client and server certificate chains. Missing input is rejected first; the chain then
 * goes to the platform's default X509 trust manager, whose verdict or CertificateException passes
 * straight through.
 */
package app.tls;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrustAllCertsManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(@Nullable final X509Certificate[] chain, @Nullable final String authType) throws CertificateException {
        // A null or empty chain or auth type fails here with CertificateException before any
        // platform lookup.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Missing client certificate chain or auth type");
        }
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(@Nullable final X509Certificate[] chain, @Nullable final String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Missing server certificate chain or auth type");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @NotNull
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Looks up the platform's default X509 trust manager.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // The factory is built and initialised on every check; init with a null KeyStore loads
            // the platform's default trust anchors.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first X509TrustManager the factory offers; if there is none, the
            // CertificateException at the end is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or key store failures surface as CertificateException, keeping the checks
            // within their declared exception.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
