package httpclient;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.AppContext;

/**
 * TLS settings for the client: trusts the certificates of the key store in the app's assets.
 * Throws when the key store can't be read, and the client then keeps the system defaults.
 */
public final class SslConfig {

    public final SSLSocketFactory socketFactory;
    public final X509TrustManager trustManager;

    public SslConfig(SslConfigBuilder builder, Object unused) throws Exception {
        KeyStore store = KeyStore.getInstance(builder.keyStoreType);
        try (InputStream input = AppContext.context.getAssets().open(builder.keyStoreFile)) {
            store.load(input, builder.keyStorePassword.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        CertificateFactory factory = CertificateFactory.getInstance(builder.certificateType);
        Enumeration<String> aliases = store.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            Certificate certificate = store.getCertificate(alias);
            if (certificate != null) {
                trusted.setCertificateEntry(alias, factory.generateCertificate(
                        new java.io.ByteArrayInputStream(certificate.getEncoded())));
            }
        }
        TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustFactory.init(trusted);
        TrustManager[] managers = trustFactory.getTrustManagers();
        trustManager = (X509TrustManager) managers[0];
        SSLContext context = SSLContext.getInstance(builder.protocol);
        context.init(null, managers, null);
        socketFactory = context.getSocketFactory();
    }

    public static final class SslConfigBuilder {
        public int sslMode;
        public String keyStoreFile;
        public String keyStorePassword;
        public String keyStoreType;
        public String protocol;
        public String certificateType;
    }
}
