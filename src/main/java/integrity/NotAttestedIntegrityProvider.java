package integrity;

import io.reactivex.Single;

/**
 * Stand-in for the device's attestation services (the security SDK that AppIntegrityProvider extends, SafetyNet and
 * Play Integrity): none can be had here, so the device is never attested. Token calls fail with "not attested" and
 * the MSM token is empty, as AppIntegrityProvider answers when no token is generated.
 */
public class NotAttestedIntegrityProvider implements IntegrityProvider {

    static final String NOT_ATTESTED = "not attested";

    @Override
    public String getAttestationToken(String challenge) {
        return "";
    }

    @Override
    public Single<String> requestAttestationToken(String challenge) {
        return Single.error(new Throwable(NOT_ATTESTED));
    }

    @Override
    public Single<String> requestSafetyNetToken(byte[] nonce) {
        return Single.error(new Throwable(NOT_ATTESTED));
    }

    @Override
    public Single<IntegrityResult> requestPlayIntegrityToken(byte[] nonce) {
        return Single.error(new Throwable(NOT_ATTESTED));
    }

    @Override
    public void initializeIntegrity() {}
}
