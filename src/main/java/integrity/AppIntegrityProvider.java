/*
 * Produces device integrity tokens from three sources, each returned as an RxJava Single and timed
 * for analytics: the inherited generateToken, a SafetyNet request and a Play Integrity request
 * through the telemetry client. The constructor either initializes at once or leaves
 * initializeIntegrity to a later caller, depending on a worker flag. Every latency is measured
 * with the shared IntegrityProvider.clock, from when the work starts to the matching log method.
 * Asynchronous callbacks log and emit only while the subscriber is still attached.
 */
package integrity;

import android.app.Application;
import android.util.Base64;

import app.flavor.AppInfo;

import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityMsmAttestationEnum;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityMsmAttestationEvent;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityMsmAttestationEventPayload;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityPlayIntegrityLatencyEnum;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityPlayIntegrityLatencyEvent;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityPlayIntegrityLatencyEventPayload;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegritySafetyNetLatencyEnum;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegritySafetyNetLatencyEvent;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegritySafetyNetLatencyEventPayload;
import com.uber.platform.analytics.libraries.common.presidio.security.common.analytics.AnalyticsEventType;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import logging.Logger;

import platform.util.GooglePlayUtils;

import security.SecurityApiWorkerParameters;
import security.SecurityParameters;

import telemetry.TelemetryClient;
import telemetry.TelemetryFactory;
import telemetry.TelemetryRequestBuilder;
import telemetry.TelemetryResponse;

public class AppIntegrityProvider extends com.uber.security.AbstractSecurityProvider implements IntegrityProvider {
    private final Application application;
    private final AnalyticsTracker analytics;
    private final AppInfo deviceInfo;
    private final com.uber.security.SecurityListener listener;
    private final TelemetryClient telemetry;
    private final GooglePlayUtils playServicesChecker;
    /**
     * Supplies the msmEnabled switch and the Play Integrity cloud project ID.
     */
    private final SecurityParameters featureFlags;
    /**
     * Consulted only in the constructor, to decide whether initialization runs there.
     */
    private final SecurityApiWorkerParameters experimentFlags;

    public AppIntegrityProvider(
            int version,
            Application application,
            com.uber.security.FingerprintGenerator fingerprintGenerator,
            com.uber.security.InitializationTracker initializationTracker,
            com.uber.security.SecurityListener listener,
            AppInfo deviceInfo,
            AnalyticsTracker luxEventTracker,
            GooglePlayUtils playServicesChecker,
            SecurityParameters securityParameters,
            SecurityApiWorkerParameters securityApiWorkerParameters) {
        super(version, deviceInfo.getVariant(), application, fingerprintGenerator, initializationTracker, listener);
        this.application = application;
        this.analytics = luxEventTracker;
        this.deviceInfo = deviceInfo;
        // Built from the application context rather than from the Application passed in.
        this.telemetry = TelemetryFactory.create(application.getApplicationContext());
        this.playServicesChecker = playServicesChecker;
        this.featureFlags = securityParameters;
        this.listener = listener;
        this.experimentFlags = securityApiWorkerParameters;
        // All fields are assigned before this point, so initialization sees a complete object.
        // With the worker flag on, nothing registers until initializeIntegrity is called from
        // outside.
        if (!experimentFlags.getSecurityApiInitializationWorker().getCachedValue()) {
            initializeIntegrity();
        }
    }

    @Override
    public void initializeIntegrity() {
        // Registration comes before super.initialize(), so the listener already holds this
        // provider when initialization runs.
        listener.register(this);
        super.initialize();
        // A nonzero state after initialize logs the SE_FTI event; a zero state logs nothing.
        if (getInitializationState() != 0) {
            Logger.of(SeEvent.SE_FTI).log("se_fti");
        }
    }

    @Override
    public String getAttestationToken(String challenge) {
        // Synchronous path: with msmEnabled off it returns an empty string without calling
        // generateToken. requestAttestationToken does not check this flag.
        boolean msmEnabled = featureFlags.msmEnabled().getCachedValue();
        return msmEnabled ? generateToken(challenge) : "";
    }

    @Override
    public Single<String> requestAttestationToken(String challenge) {
        // The token is generated when this method is called, not on subscription, so the returned
        // Single only replays that outcome and latency is logged once per call. An empty token
        // counts as failure and yields an error with no message.
        long startTime = clock.now();
        String token = generateToken(challenge);
        if (token.equals("")) {
            logMsmLatency(startTime, false, analytics);
            Throwable exception = new Throwable();
            return Single.error(exception);
        } else {
            logMsmLatency(startTime, true, analytics);
            return Single.just(token);
        }
    }

    @Override
    public Single<String> requestSafetyNetToken(byte[] nonce) {
        // Checked at call time: any result other than "success" becomes an error whose message is
        // that result. No request starts and no latency is logged.
        String availability = playServicesChecker.checkAvailability(application);
        if (!availability.equals("success")) {
            return Single.error(new Throwable(availability));
        }
        // Single.create defers the request to subscription, so each subscriber starts its own
        // request and its own timer.
        return Single.create(emitter -> runSafetyNetAttestation(nonce, emitter));
    }

    private void runSafetyNetAttestation(byte[] nonce, SingleEmitter<String> emitter) throws Exception {
        // Captured per subscription; both listeners close over it to compute latency.
        long startTime = clock.now();
        com.google.android.gms.safetynet.a_2.a(application)
                .a(nonce, "YOUR_SAFETYNET_API_KEY")
                .addSuccessListener(attestationResponse -> {
                    onSafetyNetSuccess(emitter, startTime, attestationResponse);
                })
                .addFailureListener(exception -> {
                    onSafetyNetFailure(emitter, startTime, exception);
                });
    }

    private void onSafetyNetSuccess(SingleEmitter<String> emitter, long startTime, com.google.android.gms.safetynet.b_2.a_2 attestationResponse) {
        // If the subscriber has already disposed, the callback neither logs nor emits, so dropped
        // requests leave no latency event.
        if (!emitter.isDisposed()) {
            logSafetyNetLatency(startTime, true, analytics);
            emitter.onSuccess(attestationResponse.b());
        }
    }

    private void onSafetyNetFailure(SingleEmitter<String> emitter, long startTime, Exception e) {
        if (!emitter.isDisposed()) {
            logSafetyNetLatency(startTime, false, analytics);
            emitter.onError(e);
        }
    }

    @Override
    public Single<IntegrityResult> requestPlayIntegrityToken(byte[] nonce) {
        // Both values are fixed when the method is called, not on subscription. The nonce uses
        // URL-safe Base64 without line breaks but with padding, so bytes 0xFB 0xFF become "-_8="
        // instead of "+/8=".
        long appCloudProjectId = featureFlags.playIntegrityCloudProjectId().getCachedValue();
        String nonceString = Base64.encodeToString(nonce, Base64.URL_SAFE | Base64.NO_WRAP);
        return Single.create(emitter -> runPlayIntegrityAttestation(appCloudProjectId, nonceString, emitter));
    }

    /**
     * As with SafetyNet, each subscription sends a new telemetry request, timed from here.
     */
    private void runPlayIntegrityAttestation(long appCloudProjectId, String nonceString, SingleEmitter<IntegrityResult> emitter) throws Exception {
        long startTime = clock.now();
        telemetry.requestToken(TelemetryRequestBuilder.newBuilder().setCloudProjectId(appCloudProjectId).setNonce(nonceString).build())
                .addSuccessListener(response -> onPlayIntegritySuccess(emitter, startTime, appCloudProjectId, response))
                .addFailureListener(e -> onPlayIntegrityFailure(emitter, startTime, e));
    }

    private void onPlayIntegritySuccess(SingleEmitter<IntegrityResult> emitter, long startTime, long appCloudProjectId, TelemetryResponse response) {
        if (!emitter.isDisposed()) {
            logPlayIntegrityLatency(startTime, 1, analytics);
            // The result pairs the response token with the project ID that was sent and with the
            // app variant as packageName; AttestationRequestFactory forwards all three.
            emitter.onSuccess(new IntegrityResult(response.token(), appCloudProjectId, deviceInfo.getVariant()));
        }
    }

    /**
     * Failure mirrors success, with result 0 instead of 1, and the exception passes to the
     * subscriber unchanged.
     */
    private void onPlayIntegrityFailure(SingleEmitter<IntegrityResult> emitter, long startTime, Exception e) {
        if (!emitter.isDisposed()) {
            logPlayIntegrityLatency(startTime, 0, analytics);
            emitter.onError(e);
        }
    }

    /**
     * Latency is the clock difference since startTime, boxed to Long. A start of 1000 and a now of
     * 1250 report 250 in the clock's units, tagged with the success flag.
     */
    private void logMsmLatency(long startTime, boolean success, AnalyticsTracker analytics) {
        Long latency = clock.now() - startTime;
        analytics.track(
                AppIntegrityMsmAttestationEvent.builder()
                        .name(AppIntegrityMsmAttestationEnum.ID_52C0A875_DE0C)
                        .type(AnalyticsEventType.CUSTOM)
                        .payload(
                                AppIntegrityMsmAttestationEventPayload.builder()
                                        .latency(latency)
                                        .success(success)
                                        .build()
                        ).build()
        );
    }

    private void logSafetyNetLatency(long startTime, boolean success, AnalyticsTracker analytics) {
        Long latency = clock.now() - startTime;
        analytics.track(
                AppIntegritySafetyNetLatencyEvent.builder()
                        .name(AppIntegritySafetyNetLatencyEnum.ID_AB45C80E_6691)
                        .type(AnalyticsEventType.CUSTOM)
                        .payload(
                                AppIntegritySafetyNetLatencyEventPayload.builder()
                                        .latency(latency)
                                        .success(success)
                                        .build()
                        ).build()
        );
    }

    /**
     * Takes an int result rather than a boolean; callers pass 1 on success and 0 on failure. The
     * attestation type is a fixed constant.
     */
    private void logPlayIntegrityLatency(long startTime, int result, AnalyticsTracker analytics) {
        Long latency = clock.now() - startTime;
        analytics.track(
                AppIntegrityPlayIntegrityLatencyEvent.builder()
                        .name(AppIntegrityPlayIntegrityLatencyEnum.ID_5218849D_06FD)
                        .type(AnalyticsEventType.CUSTOM)
                        .payload(
                                AppIntegrityPlayIntegrityLatencyEventPayload.builder()
                                        .attestationType((short) 2)
                                        .latency(latency)
                                        .result(result)
                                        .build()
                        ).build()
        );
    }
}
