/*
 * Encrypts an SSN by wrapping it in an SsnRequest, serializing it to JSON and passing that with
 * the provider's certificate to the encryptor, returning its encoded string. combineLatest
 * performs the encryption only after both the certificate stream and the encryptor stream have
 * emitted.
 */
package talvotec;

import crypto.LoggingConfigComponent;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.security.cert.X509Certificate;

import json.JsonSerializer;

public class SsnEncryptionService {
    private final SsnCertificateProvider certificateProvider;
    /**
     * Lazy: fromCallable invokes LoggingConfigComponent.create on each subscription rather than at
     * construction.
     */
    private final Observable<LoggingConfigComponent> encryptor;
    private final JsonSerializer mapper;

    public static SsnEncryptionService create(SsnCertificateProvider certificateProvider) {
        return new SsnEncryptionService(certificateProvider,
                Observable.fromCallable(LoggingConfigComponent::create));
    }

    private SsnEncryptionService(SsnCertificateProvider certificateProvider,
                                 Observable<LoggingConfigComponent> encryptor) {
        this.certificateProvider = certificateProvider;
        this.encryptor = encryptor;

        this.mapper = new JsonSerializer();
    }

    public Observable<String> encryptSsn(final String ssn) {
        // Each source yields one item, so the result emits a single string and completes;
        // exceptions thrown in the combiner become onError.
        return Observable.combineLatest(
                certificateProvider.getCertificate(),
                encryptor,
                (certificate, encryptor) -> encryptWithCertificate(ssn, certificate, encryptor)
        );
    }


    private String encryptWithCertificate(String ssn,
                                           Optional<X509Certificate> certificate,
                                           LoggingConfigComponent encryptor) throws Exception {
        // A missing certificate is reported as an error on the returned Observable.
        if (!certificate.isPresent()) {
            throw new RuntimeException("No certificate for ssn");
        }

        final SsnRequest ssnRequest = new SsnRequest(ssn);

        return encryptor.encrypt(mapper.serialize(ssnRequest), certificate.get()).toEncodedString();
    }

}
