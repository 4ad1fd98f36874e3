/*
 * Turns card data into an encrypted token using a certificate looked up by key. The factory
 * methods default the config and the PRODUCTION encryptor environment, and wrap encryptor creation
 * in a deferred Observable. tokenize pairs the certificate lookup with that Observable and
 * encrypts once both have emitted, failing the stream when no certificate exists for the key.
 */
package payment.tokenizer;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.security.cert.X509Certificate;

import com.google.gson.Gson;

import payment.certificate.CertificateSource;
import payment.encryption.CertificateEncryptor;

/**
 * Encrypts card data with the certificate looked up by key.
 */
public class PaymentTokenizer {
    private final CertificateSource certificateSource;
    /**
     * Built with fromCallable, so CertificateEncryptor.create runs on each subscription rather
     * than in create, and any exception it throws arrives as onError of the tokenize stream.
     */
    private final Observable<CertificateEncryptor> tokenizerObservable;
    private final PaymentTokenizerConfig config;
    private final Gson encryptor;

    PaymentTokenizer(CertificateSource certificateSource, Observable<CertificateEncryptor> tokenizerObservable,
                     PaymentTokenizerConfig config) {
        this.certificateSource = certificateSource;
        this.tokenizerObservable = tokenizerObservable;
        this.config = config;
        this.encryptor = new Gson();
    }

    public static PaymentTokenizer create(CertificateSource source) {
        return create(source, PaymentTokenizerConfig.createDefault().build());
    }

    public static PaymentTokenizer create(CertificateSource source, PaymentTokenizerConfig config) {
        return create(source, CertificateEncryptor.Environment.PRODUCTION, config);
    }

    public static PaymentTokenizer create(CertificateSource source, CertificateEncryptor.Environment environment, PaymentTokenizerConfig config) {
        Observable<CertificateEncryptor> tokenizerObservable = Observable.fromCallable(() ->
                createEncryptor(environment));
        return new PaymentTokenizer(source, tokenizerObservable, config);
    }

    private static CertificateEncryptor createEncryptor(CertificateEncryptor.Environment environment) throws Exception {
        return CertificateEncryptor.create(environment);
    }

    /**
     * combineLatest emits once both sources have a value; with a certificate source that emits a
     * single item, as CertificateCache does, the result is one token or one error.
     */
    public Observable<String> tokenize(String cardData, String certificateKey) {
        return Observable.combineLatest(certificateSource.getCertificate(certificateKey),
                tokenizerObservable,
                (optional, certificateEncryptor) ->  encrypt(cardData, optional, certificateEncryptor));
    }

    /**
     * An absent certificate becomes a RuntimeException, which combineLatest delivers as onError
     * instead of throwing it to the caller.
     */
    private static String encrypt(String cardData, Optional<X509Certificate> optional, CertificateEncryptor certificateEncryptor) throws Exception {
        if (!optional.isPresent()) {
            throw new RuntimeException("No certificate for card details");
        }
        return certificateEncryptor.encrypt(cardData, optional.get()).getValue();
    }
}
