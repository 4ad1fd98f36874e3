package payment.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;

/**
 * Encrypts card data for the tokenizer with the public key of the certificate the vault form
 * names; the result is the Base64 of the RSA-OAEP cipher text.
 */
public final class CertificateEncryptor {

    public enum Environment {
        PRODUCTION
    }

    private final Environment environment;

    private CertificateEncryptor(Environment environment) {
        this.environment = environment;
    }

    public static CertificateEncryptor create(Environment environment) throws Exception {
        // Fails here, not on the first card, when the platform lacks the cipher.
        Cipher.getInstance(TRANSFORMATION);
        return new CertificateEncryptor(environment);
    }

    public EncryptedValue encrypt(String data, X509Certificate certificate) throws Exception {
        certificate.checkValidity();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, certificate.getPublicKey());
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return new EncryptedValue(Base64.encodeToString(encrypted, Base64.NO_WRAP));
    }

    private static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /** The encrypted form of one piece of card data. */
    public static final class EncryptedValue {
        private final String value;

        EncryptedValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
