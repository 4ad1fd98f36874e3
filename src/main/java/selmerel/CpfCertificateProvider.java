/*
 * Holds one X.509 certificate, decoded from an embedded Base64 string, and hands it out as a
 * single-item Observable of Optional. The private constructor makes createDefault the only entry
 * point, and decoding happens there. A parse failure is logged and stored as null, so
 * getCertificate then emits an absent Optional rather than failing, and callers decide what a
 * missing certificate means.
 */
package selmerel;

import android.util.Base64;

import logging.Logger;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CpfCertificateProvider {

    /**
     * Set only in the constructor and never reassigned; it is null when decoding failed.
     */
    private X509Certificate certificate;

    private CpfCertificateProvider(X509Certificate certificate) {
        this.certificate = certificate;
    }

    /**
     * Each call decodes and parses the embedded string again and returns a new provider.
     */
    public static CpfCertificateProvider createDefault() {
        return new CpfCertificateProvider(
                decodeCertificate(
                        "MIID7TCCAdWgAwIBAgIIa9XQG79NnoAwDQYJKoZIhvcNAQELBQAwFjEUMBIGA1UEAxMLdG9rZW5pemVyOjEwHhcNMjIwMTA0MDk0ODEwWhcNMjYwMTA0MDk0ODEwWjAbMRkwFwYDVQQDExBici10YXgtaW5mby12MjoyMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApYJb9l2OlXMSLbRCnQ/ZQKkjJIR/B+tMk/XKfMoEom+LKOUkkxL+kN4O30JIsuhe2LOGq8uWINt10Zt8IQD15OUu06/ixUu9W7PC1WJksUX63pw+Po+7rOjB6eC5BOaOigoB2dyI6ZutBQWzuDwd9FO/ALvS12W+rVK0y+m+xRsnUEuwuUKQnqY9ciyW25yFb4wb6ZznEDy1yyRJ7AOUeaeZqjOBvJsFuq5YNy8Ne0GoJl3C3d7k9dEfdcVgNMP/oQU5o6Sc01QdlEcA9sjPeXyeJuIlGQQYgfSr+bv9PZgug8sC7eXcBqGEZ92SRbrCVD63UvcnLP9J9iO/2adYYQIDAQABozowODAMBgNVHRMBAf8EAjAAMCgGA1UdEQQhMB+kHTAbMRkwFwYDVQQDExBici10YXgtaW5mby12MjoyMA0GCSqGSIb3DQEBCwUAA4ICAQAc95eu0Apcz6/W0+gBQAoaQo26IukLok/so1prlWFMwIwDCTs/+nDCh9PMg4AElmR9hWAc/hh5CC/DyAlNkVxAHabTMBv8isTsFUvPYnvM4ZlHvrtcfCfeZtHmBIVQRFMjOWaA7ePI2oHHuauBfJw0EoxmX+zcFJNiwv+LZi6okpulZ7F4kpE0MvNk8EMr7kpdlk17pQ/or1O2qeNQHRA7UrVekCbD8FNRhTqlb3WqvrsYksktehRMO7k/ul8zGYVW2Pe5+8RZ/i3e3khgo/8VfupGQVNTItE6XIt4TyOmvkCdo1IhmH1aeqsJhnoM/WLMAX/krFRhyQ2zCO2Op9T7lB+nwN6Bwp2w9Z93zcn/IS5vfydMEPplLBuZZ1hx0QyM4iiBt8c9RDZbmUETCthSIVfoglcCnddUvRl7z/z2bbzbWnuCQDpehgk9JSaaTik3V6mFVGISOlbNceniFqgS1WdJQA+gZaLzGgIn4bLOMJEAyVRQFnWJqec8HyU9/nY5TRxN1RjTbFRIwRlq9Iwr+7kY8yDS+27FdP4agfUS6RHDRRJyFJz7kux8aiakXVt8e7VvLXfEkcUxPAfBn4HTC9BVCAM23IlRugEn5TdPnypJOTA86q57HRhuQAdwO6gafDxufzD6TAj+nD3/8lmrRh0eMY86iwsxtqs7oO4RUQ=="
                )
        );
    }

    private static X509Certificate decodeCertificate(String certificate) {
        // Malformed Base64 makes decode throw IllegalArgumentException, which is not caught here
        // and escapes createDefault.
        byte[] certificateBytes = Base64.decode(certificate, Base64.DEFAULT);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(certificateBytes);

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            return (X509Certificate) cf.generateCertificate(inputStream);
        } catch (CertificateException e) {
            Logger.log(e, "Failed to decode certificate [" + certificate + "]");
            return null;
        }
    }

    public Observable<Optional<X509Certificate>> getCertificate() {
        // Emits exactly one value and completes; fromNullable turns a null certificate into
        // Optional.absent().
        return Observable.just(Optional.fromNullable(certificate));
    }

}
