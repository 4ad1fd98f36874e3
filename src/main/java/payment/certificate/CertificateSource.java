package payment.certificate;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.security.cert.X509Certificate;

/**
 * Interface for retrieving certificate using key.
 */
public interface CertificateSource {
    /**
     * Absence is signalled through the Optional; PaymentTokenizer turns an absent value into an
     * error.
     */
    Observable<Optional<X509Certificate>> getCertificate(String key);
}
