/*
 * Declares key attestation calls: upload for a nonce, read the certificate chain, sign a payload,
 * and obtain the private key.
 */
package integrity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.security.PrivateKey;
import java.security.cert.Certificate;

public interface KeyAttestor {
    Completable uploadAttestation(byte[] nonce);

    Single<Certificate[]> getCertificateChain();

    Single<String> signData(PrivateKey privateKey, byte[] payload);

    PrivateKey getPrivateKey();
}
