/*
 * Declares synchronous and reactive token retrieval on top of SecurityProvider, plus the enums
 * used for reporting. IntegrityResult is an immutable holder: AppIntegrityProvider fills it after
 * a Play Integrity call, and AttestationRequestFactory reads it into an upsert request.
 */
package integrity;

import com.uber.reporter.model.data.Failover;
import com.uber.security.SecurityProvider;

import io.reactivex.Single;

import monitoring.ErrorCode;

import app.time.Clock;

public interface IntegrityProvider extends SecurityProvider {

    /**
     * Interface fields are implicitly public static final, so this single Clock is shared by every
     * implementation and by all latency timing in AppIntegrityProvider.
     */
    Clock clock = new Clock();

    String getAttestationToken(String str);

    Single<String> requestAttestationToken(String challenge);

    Single<String> requestSafetyNetToken(byte[] nonce);

    Single<IntegrityResult> requestPlayIntegrityToken(byte[] nonce);

    void initializeIntegrity();

    enum ErrorEventName implements Failover.EventName {
        ERR_EVENT_V1,
    }

    enum SeEvent implements ErrorCode {
        SE_FTI,
        SE_ADID,
    }

    class IntegrityResult {
        private final String token;
        private final long cloudProjectId;
        private final String packageName;

        public IntegrityResult(String token, long cloudProjectId, String packageName) {
            this.token = token;
            this.cloudProjectId = cloudProjectId;
            this.packageName = packageName;
        }

        public String getToken() {
            return token;
        }

        public long getCloudProjectId() {
            return cloudProjectId;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
