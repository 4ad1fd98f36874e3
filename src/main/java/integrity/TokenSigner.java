/*
 * Declares fetching an AttestationResult and signing a challenge with a private key, which may
 * throw GeneralSecurityException.
 */
package integrity;

import io.reactivex.Single;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;

public interface TokenSigner {
    Single<AttestationResult> fetchAttestation(boolean isTaskScheduled);

    String signChallenge(String challenge, PrivateKey privateKey) throws GeneralSecurityException;

}
