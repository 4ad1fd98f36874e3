/*
 * Encrypts a CPF by wrapping it in a CpfRequest, serializing that to JSON and passing it with the
 * provider's certificate to the encryptor, which returns an encoded string. combineLatest runs the
 * encryption once both the certificate and the encryptor have emitted.
 */
package selmerel;

import crypto.LoggingConfigComponent;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.security.cert.X509Certificate;

import json.JsonSerializer;

public class CpfEncryptionService {
    private final CpfCertificateProvider certificateProvider;
    /**
     * fromCallable calls LoggingConfigComponent.create again for each subscription, not when the
     * service is built.
     */
    private final Observable<LoggingConfigComponent> encryptor;
    private final JsonSerializer mapper;

    public static CpfEncryptionService create(CpfCertificateProvider certificateProvider) {
        return new CpfEncryptionService(certificateProvider,
                Observable.fromCallable(LoggingConfigComponent::create));
    }

    private CpfEncryptionService(CpfCertificateProvider certificateProvider,
                                 Observable<LoggingConfigComponent> encryptor) {
        this.certificateProvider = certificateProvider;
        this.encryptor = encryptor;

        this.mapper = new JsonSerializer();
    }

    public Observable<String> encryptCpf(final String cpf) {
        // Both sources emit one item, so this emits one string and completes; an exception in the
        // combiner arrives as onError.
        return Observable.combineLatest(
                certificateProvider.getCertificate(),
                encryptor,
                (certificate, encryptor) -> encryptWithCertificate(cpf, certificate, encryptor)
        );
    }


    private String encryptWithCertificate(String cpf,
                                           Optional<X509Certificate> certificate,
                                           LoggingConfigComponent encryptor) throws Exception {
        // An absent certificate surfaces as an error on the returned Observable.
        if (!certificate.isPresent()) {
            throw new RuntimeException("No certificate for cpf");
        }

        final CpfRequest cpfRequest = new CpfRequest(cpf, "cpf");

        return encryptor.encrypt(mapper.serialize(cpfRequest), certificate.get()).toEncodedString();
    }

}
