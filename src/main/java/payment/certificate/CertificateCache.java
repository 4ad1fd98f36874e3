/*
 * Keeps decoded X.509 certificates in memory under string keys and serves them through
 * CertificateSource. putCertificate decodes a Base64 string and stores the result, and
 * getCertificate wraps the lookup in an Optional inside a one-item Observable. A certificate that
 * fails to parse is stored as null, so it reads back as absent.
 */
package payment.certificate;

import android.util.Base64;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * Simple cache for certificates.
 */
public class CertificateCache implements CertificateSource {
    private final Map<String, X509Certificate> certificates = new HashMap<>();

    static X509Certificate decodeCertificate(String encodedCertificate) {
        // Decode the encoded certificate data into a byte array
        byte[] certificateData = Base64.decode(encodedCertificate, Base64.DEFAULT);
        ByteArrayInputStream stream = new ByteArrayInputStream(certificateData);
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            return (X509Certificate) cf.generateCertificate(stream);
        } catch (CertificateException e) {
            Logger.error(e, "Failed to decode certificate [" + encodedCertificate + "]");
            return null;
        }
    }

    @Override
    public Observable<Optional<X509Certificate>> getCertificate(String key) {
        // The map is read when this method is called, not at subscription, so an Observable that
        // was already returned does not see a later putCertificate.
        return Observable.just(Optional.fromNullable(certificates.get(key)));
    }

    public void putCertificate(String key, String encodedCertificate) {
        certificates.put(key, decodeCertificate(encodedCertificate));
    }
}
