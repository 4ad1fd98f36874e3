/*
 * Runs device attestation against a devices service: it fetches instructions holding server
 * nonces, binds each nonce to a hash of the installation id, collects a token, signature or
 * certificate chain for each kind, and upserts each one, reducing the per-kind results into an
 * AttestationSummary. The base class handles msm, SafetyNet and Play Integrity. The nested
 * TokenAttestationManager, which create returns, adds key attestation, an optional combined
 * upsert, client integrity tokens published through AttestationStatus, and an exempt-token refresh
 * driven by auth states. Each per-kind chain counts its attempts in its own AtomicInteger and
 * passes that count to the request factory. Two one-permit semaphores drop new triggers while a
 * run holds the permit, rather than queueing them.
 */
package attestation;

import network.ApiResult;
import network.CarrierEarningsData;

import android.util.Base64;

import security.SecurityParameters;

import common.Pair2;
import kotlin.Unit;

import app.devicedata.DeviceMetaProvider;
import app.device2.InstallationIdProvider;
import app.util.nullsafe.NullChecks;
import clock.Clock;
import auth.AuthState;
import auth.AuthenticationProvider;
import logging.Logger;
import monitoring.ErrorCode;
import retry.RetryPolicy;
import com.zalrilix.analytics.core.AnalyticsTracker;
import integrity.AttestationStatus;
import integrity.IntegrityProvider;
import integrity.IntegrityToken;
import integrity.KeyAttestor;

import com.google.common.base.Optional;
import com.google.protobuf.ByteString;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.engsec.capone.DerivedFrom;
import com.uber.engsec.capone.Nonce;
import com.uber.model.core.generated.rtapi.services.devices.DevicesClient;
import com.uber.model.core.generated.rtapi.services.devices.GetAttestationInstructionsErrors;
import com.uber.model.core.generated.rtapi.services.devices.GetAttestationInstructionsResponse;
import com.uber.model.core.generated.rtapi.services.devices.GetExemptTokenErrors;
import com.uber.model.core.generated.rtapi.services.devices.GetExemptTokenRequest;
import com.uber.model.core.generated.rtapi.services.devices.GetExemptTokenResponse;
import com.uber.model.core.generated.rtapi.services.devices.KeyAttestationType;
import com.uber.model.core.generated.rtapi.services.devices.UpsertAttestationsErrors;
import com.uber.model.core.generated.rtapi.services.devices.UpsertAttestationsRequest;
import com.uber.model.core.generated.rtapi.services.devices.UpsertAttestationsResponse;
import com.uber.model.core.generated.rtapi.services.devices.UpsertStatus;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityKeyAttestationEnum;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityKeyAttestationEvent;
import com.uber.platform.analytics.libraries.common.presidio.security.AppIntegrityKeyAttestationEventPayload;
import com.uber.platform.analytics.libraries.common.presidio.security.common.analytics.AnalyticsEventType;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base pipeline for the msm, SafetyNet and Play Integrity nonces. create returns the token-aware
 * subclass; building this class directly gives the three-kind flow without key attestation or
 * token storage.
 */
public class AttestationManager {

    private final KeyAttestor keyStore;
    private final SecurityParameters settings;

    private final DeviceMetaProvider appComponent;
    private final IntegrityProvider tokenClient;
    /**
     * Used both for the instructions fetch and for every upsert in the pipeline.
     */
    private final DevicesClient<CarrierEarningsData> devicesClient;
    private final InstallationIdProvider installationIdProvider;
    /**
     * Every outgoing request, including those built from a failure, comes from this factory and
     * carries the attempt count passed to it.
     */
    private final AttestationRequestFactory requestBuilder;
    /**
     * Shared status object. Several failure handlers call reset() on it, and the subclass also
     * publishes, retracts, starts and stops through it.
     */
    private final AttestationStatus callbacks;
    private final AnalyticsTracker analytics;

    public AttestationManager(DeviceMetaProvider appComponent, IntegrityProvider tokenClient, KeyAttestor keyStore,
                              SecurityParameters settings, DevicesClient<CarrierEarningsData> devicesClient,
                              AttestationStatus callbacks, AnalyticsTracker analytics) {
        this.appComponent = appComponent;
        this.tokenClient = tokenClient;
        this.keyStore = keyStore;
        this.settings = settings;
        this.devicesClient = devicesClient;
        // The provider reference is fixed at construction; buildNonce asks it for the installation
        // id each time it builds a nonce.
        this.installationIdProvider = appComponent.profileProvider().getProfile();
        // Needs installationIdProvider, so that field must be assigned on the line above first.
        this.requestBuilder = new AttestationRequestFactory(installationIdProvider, settings);
        this.callbacks = callbacks;
        this.analytics = analytics;
    }

    /**
     * Runs fetchInstructions once with the given scope provider. The two lambdas route a summary
     * to trackSuccess and a throwable to trackFailure. The summary's contents are not used beyond
     * that.
     */
    public void start(ScopeProvider scopeProvider) {
        fetchInstructions()
                .a(AutoDispose.a(scopeProvider))
                .a(summary -> trackSuccess(summary), e -> trackFailure(e));
    }

    private void trackSuccess(AttestationSummary summary) {
        // The summary is not inspected, so every summary that arrives here is counted by the same
        // fixed event.
        analytics.trackCustom("4de50a8e-9a4b");
    }

    private void trackFailure(Throwable throwable) {
        analytics.trackCustom("d8bfb079-4218");
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // passing null to message().
        Logger.log(AttestationErrorType.ATTESTATION_TASK_EXCEPTION)
                .message(throwable.getMessage() + "");
    }

    /**
     * The instructions request object is built when fetchInstructions is called, because it is an
     * argument evaluated before Single.b runs, not when the chain is subscribed. withRetry takes
     * the assembled Single itself, so whatever RetryPolicyWrapper applies covers the fetch and the
     * upserts together.
     */
    Single<AttestationSummary> fetchInstructions() {
        return Single.b(requestBuilder.buildInstructionsRequest())
                .a(devicesClient::getAttestationInstructions)
                .a(Schedulers.io())
                .e(this::unwrapInstructions)
                .e(this::handleFetchError)
                .a(this::requestNonces)
                .a(this::withRetry);
    }

    /**
     * The throwable serves only as a trigger; callbacks.reset() runs whatever the error was.
     */
    private void handleFetchError(Throwable throwable) throws Exception {
        callbacks.reset();
    }

    private Single<AttestationSummary> withRetry(Single<AttestationSummary> single) {
        return new RetryPolicyWrapper(settings).apply(single);
    }

    /**
     * Checks the ApiResult in a fixed order: an HTTP error wins over a service error, which wins
     * over a missing value, and only when all three are clear is the response returned. For
     * example, a result holding both an HTTP 500 and a service error throws fromCode(500). The
     * thrown AttestationException must be unchecked, because the method declares no throws clause.
     */
    private GetAttestationInstructionsResponse unwrapInstructions(
            ApiResult<GetAttestationInstructionsResponse, GetAttestationInstructionsErrors> result) {
        if (result.getHttpError() != null) {
            throw AttestationException.fromCode(result.getHttpError().code());
        } else if (result.getServiceError() != null) {
            throw AttestationException.fromErrors(
                    result.getServiceError().getType().name(), result.getServiceError());
        } else if (result.getValue() == null) {
            throw AttestationException.emptyResponse();
        } else {
            return result.getValue();
        }
    }

    /**
     * No separate nonce request happens here. The nonces already arrived in the instructions
     * response and are only converted and dispatched.
     */
    private Single<AttestationSummary> requestNonces(GetAttestationInstructionsResponse response) {
        return attestAll(toNonceBundle(response));
    }

    /**
     * Each nonce goes through buildNonce on its own, so a kind the server left out becomes an
     * empty array and only that kind is skipped later.
     */
    private NonceBundle toNonceBundle(GetAttestationInstructionsResponse instructions) {
        return NonceBundle.builder()
                .msm(buildNonce(instructions.msmNonce()))
                .safetyNet(buildNonce(instructions.safetyNetNonce()))
                .playIntegrity(buildNonce(instructions.playIntegrityNonce()))
                .keyAttestation(buildNonce(instructions.keyAttestationNonce()))
                .keyAttestationType(instructions.keyAttestationType())
                .build();
    }

    /**
     * AttestationSummary.of receives the msm, SafetyNet and Play Integrity results in that order.
     * Reordering the sources changes which result lands in which parameter.
     */
    private Single<AttestationSummary> attestAll(NonceBundle nonceData) {
        return Single.a(
                upsertMsm(nonceData),
                upsertSafetyNet(nonceData),
                upsertPlayIntegrity(nonceData), AttestationSummary::of);
    }

    private Single<AttestationResult> upsertMsm(NonceBundle nonceData) {
        // buildNonce returns an empty array when the server sent no msm nonce. For example,
        // instructions with msmNonce() null yield length 0 here, and this kind becomes skipped
        // without the token client being called.
        if (nonceData.msmNonce().length == 0) {
            return Single.b(AttestationResult.skipped());
        }
        // Created per call and shared by the send step, the request builder and the error-path
        // builder. sendMsm increments it before requesting, so the first request carries 1.
        AtomicInteger attemptCounter = new AtomicInteger(0);
        return Single.a(() -> sendMsm(attemptCounter, nonceData))
                .e(msmBlob -> buildMsmRequest(attemptCounter, msmBlob))
                .g(throwable -> retryMsm(attemptCounter, throwable))
                .a(this::upsert);
    }

    /**
     * Unlike SafetyNet and Play Integrity, which receive the raw bytes, the msm token client gets
     * the bound nonce as URL-safe Base64 text with no line breaks. URL_SAFE uses '-' and '_' in
     * place of '+' and '/'.
     */
    private SingleSource<String> sendMsm(AtomicInteger attemptCounter,
            NonceBundle nonceData) throws Exception {
        attemptCounter.incrementAndGet();
        return tokenClient.requestAttestationToken(
                Base64.encodeToString(nonceData.msmNonce(), Base64.URL_SAFE | Base64.NO_WRAP));
    }

    /**
     * Reads the counter after sendMsm has incremented it, so the request carries the attempt
     * number of the token it wraps.
     */
    private UpsertAttestationsRequest buildMsmRequest(AtomicInteger attemptCounter, String response)
            throws Exception {
        return requestBuilder.buildMsmRequest(response, attemptCounter.get());
    }

    /**
     * Converts a throwable into a Single of upsert request through the factory, so a failed token
     * fetch still yields a request that upsert can send, stamped with the attempts made so far.
     */
    private SingleSource<UpsertAttestationsRequest> retryMsm(AtomicInteger attemptCounter,
            Throwable throwable) throws Exception {
        return requestBuilder.buildMsmErrorSingle(throwable, attemptCounter.get());
    }

    private Single<AttestationResult> upsertSafetyNet(NonceBundle nonceData) {
        // Same skip rule as msm: an empty bound nonce means the server sent none.
        if (nonceData.safetyNetNonce().length == 0) {
            return Single.b(AttestationResult.skipped());
        }
        AtomicInteger attemptCounter = new AtomicInteger(0);
        return Single.a(() -> sendSafetyNet(attemptCounter, nonceData))
                .e(snResponse -> buildSafetyNetRequest(attemptCounter, snResponse))
                .g(throwable -> retrySafetyNet(attemptCounter, throwable))
                .a(this::upsert);
    }

    /**
     * Counts the attempt, then passes the serialized bound nonce bytes directly, with no Base64
     * step.
     */
    private SingleSource<String> sendSafetyNet(AtomicInteger attemptCounter,
            NonceBundle nonceData) throws Exception {
        attemptCounter.incrementAndGet();
        return tokenClient.requestSafetyNetToken(nonceData.safetyNetNonce());
    }

    private UpsertAttestationsRequest buildSafetyNetRequest(AtomicInteger attemptCounter,
            String response) throws Exception {
        return requestBuilder.buildSafetyNetRequest(response, attemptCounter.get());
    }

    /**
     * Builds a SafetyNet error request from the throwable, using the attempt count reached.
     */
    private SingleSource<UpsertAttestationsRequest> retrySafetyNet(AtomicInteger attemptCounter,
            Throwable throwable) throws Exception {
        return requestBuilder.buildSafetyNetErrorSingle(throwable, attemptCounter.get());
    }

    private Single<AttestationResult> upsertPlayIntegrity(NonceBundle nonceData) {
        // Same skip rule as the other kinds. Unlike msm and SafetyNet, the token client answers
        // with an IntegrityResult rather than a String.
        if (nonceData.playIntegrityNonce().length == 0) {
            return Single.b(AttestationResult.skipped());
        }
        AtomicInteger attemptCounter = new AtomicInteger(0);
        return Single.a(() -> sendPlayIntegrity(attemptCounter, nonceData))
                .e(payload -> buildPlayIntegrityRequest(attemptCounter, payload))
                .g(throwable -> retryPlayIntegrity(attemptCounter, throwable))
                .a(this::upsert);
    }

    /**
     * Increments before requesting, so buildPlayIntegrityRequest and retryPlayIntegrity read 1
     * after the first request.
     */
    private SingleSource<IntegrityProvider.IntegrityResult> sendPlayIntegrity(AtomicInteger attemptCounter,
            NonceBundle nonceData) throws Exception {
        attemptCounter.incrementAndGet();
        return tokenClient.requestPlayIntegrityToken(nonceData.playIntegrityNonce());
    }

    private UpsertAttestationsRequest buildPlayIntegrityRequest(AtomicInteger attemptCounter,
            IntegrityProvider.IntegrityResult integrityResult) throws Exception {
        return requestBuilder.buildPlayIntegrityRequest(integrityResult, attemptCounter.get());
    }

    private SingleSource<UpsertAttestationsRequest> retryPlayIntegrity(AtomicInteger attemptCounter,
            Throwable throwable) throws Exception {
        return requestBuilder.buildPlayIntegrityErrorSingle(throwable, attemptCounter.get());
    }

    /**
     * The retry settings are read when upsert is called, while the chain is assembled, not each
     * time a request is sent. isRetryable decides which failures the policy treats as retryable,
     * and toFailureResult converts a throwable into an error result.
     */
    private Single<AttestationResult> upsert(
            Single<UpsertAttestationsRequest> single) {
        return single.a(devicesClient::upsertAttestations)
                .e(this::unwrapUpsert)
                .h(
                        new RetryPolicy.Builder(settings.maxRetries().getCachedValue())
                                .scheduler(Schedulers.io())
                                .backoff(
                                        settings.retryInitialDelay().getCachedValue(),
                                        settings.retryMaxDelay().getCachedValue())
                                .retryIf(e -> isRetryable(e))
                                .build())
                .g(this::toFailureResult);
    }

    /**
     * An UPSERT_STATUS_RETRY response reaches here as the exception from
     * AttestationException.retryable(). Whether HTTP or service errors qualify depends on which
     * subclass fromCode and fromErrors return. The result is a boxed Boolean.
     */
    private Boolean isRetryable(Throwable throwable) {
        return throwable instanceof AttestationException.NonceException
                || throwable instanceof AttestationException.RetryableException;
    }

    /**
     * Uses the same error precedence as unwrapInstructions, then maps the status. COMPLETE gives
     * success. INVALID_NONCE is returned as a value, not thrown, so it is a normal result and not
     * an error. RETRY throws the retryable exception, and any other status, including null, falls
     * to the last branch and throws unexpectedStatus.
     */
    private AttestationResult unwrapUpsert(
            ApiResult<UpsertAttestationsResponse, UpsertAttestationsErrors> result) {
        if (result.getHttpError() != null) {
            throw AttestationException.fromCode(result.getHttpError().code());
        } else if (result.getServiceError() != null) {
            throw AttestationException.fromErrors(
                    result.getServiceError().getType().name(), result.getServiceError());
        } else if (result.getValue() == null) {
            throw AttestationException.emptyResponse();
        } else {
            UpsertAttestationsResponse response = result.getValue();
            if (response.status() == UpsertStatus.UPSERT_STATUS_COMPLETE) {
                return AttestationResult.success();
            } else if (response.status() == UpsertStatus.UPSERT_STATUS_RETRY) {
                throw AttestationException.retryable();
            } else if (response.status() == UpsertStatus.UPSERT_STATUS_INVALID_NONCE) {
                return AttestationResult.invalidNonce();
            } else {
                throw AttestationException.unexpectedStatus();
            }
        }
    }

    /**
     * Non-attestation throwables are wrapped with fromCause first, so the error result always
     * holds an AttestationException.
     */
    private Single<AttestationResult> toFailureResult(Throwable throwable) {
        if (throwable instanceof AttestationException) {
            return Single.b(AttestationResult.error((AttestationException) throwable));
        } else {
            return Single.b(AttestationResult.error(AttestationException.fromCause(throwable)));
        }
    }

    // Binds the server nonce to a SHA-256 hash of the installation id.
    byte[] buildNonce(String serverNonce) {
        byte[] deviceHash = sha256(installationIdProvider.getInstallationId());
        // An empty array here is what every caller reads as skip this kind. For example,
        // instructions that carry a Play Integrity nonce but no msm nonce give msm length 0, so
        // upsertMsm returns skipped while Play Integrity proceeds.
        if (serverNonce == null || serverNonce.isEmpty() || deviceHash == null) {
            return new byte[0];
        }
        // Decoded with DEFAULT flags, the standard Base64 alphabet. The decoded bytes, not the
        // text, go into the proto, and malformed input makes Base64.decode throw
        // IllegalArgumentException.
        byte[] serverBytes = Base64.decode(serverNonce, Base64.DEFAULT);

        // This serialized message, not the raw server nonce, is what each token client and key
        // operation later receives.
        return Nonce.newBuilder()
                .setServerProvidedNonce(ByteString.copyFrom(serverBytes))
                .setRequestDerivedNonce(ByteString.copyFrom(deviceHash))
                .setDerivedFrom(DerivedFrom.DERIVED_FROM_SHA256_INSTALLATION_ID)
                .build()
                .toByteArray();
    }

    /**
     * Returns the 32-byte SHA-256 digest of the input's UTF-8 bytes. A null installation id throws
     * NullPointerException at getBytes, which lands in the catch. Any caught exception is logged
     * and rethrown as an AttestationException built from the exception's cause rather than from
     * the exception itself.
     */
    private static byte[] sha256(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // reset() on a freshly obtained digest leaves the result unchanged.
            digest.reset();
            return digest.digest(input.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.log(AttestationErrorType.SECURITY_ATTESTATION_CLIENT_ERROR)
                    .failure(e, "sec client processing error");
            throw AttestationException.fromCause(NullChecks.castToNonNull(e.getCause()));
        }
    }

    /**
     * Always returns the token-aware subclass. It also takes a clock, used for token timestamps
     * and operation timing, and an authentication provider, whose auth states drive the exempt
     * flow.
     */
    public static AttestationManager create(DeviceMetaProvider appComponent,
            IntegrityProvider tokenClient, KeyAttestor keyStore, SecurityParameters settings,
            DevicesClient<CarrierEarningsData> devicesClient, AttestationStatus callbacks,
            AnalyticsTracker analytics, Clock clock,
            AuthenticationProvider eventSource) {
        return new TokenAttestationManager(appComponent, tokenClient, keyStore, settings,
                devicesClient, callbacks, analytics, clock, eventSource);
    }

    /**
     * Keeps its own copies of the dependencies and declares private helpers with the same names as
     * the base class. Private methods are not overridden, so the base fetchInstructions chain
     * still calls the base versions; start is the only override. buildNonce is inherited and reads
     * the base-class installation id provider.
     */
    static class TokenAttestationManager extends AttestationManager {
        // Keep attestation runs and exempt token refreshes from overlapping.
        private final Semaphore enrollLock = new Semaphore(1);
        /**
         * One permit each: enrollLock gates the enrollment runs triggered in start, and exemptLock
         * gates the refreshes in startExemptFlow. Each holds its own permit, so one enrollment and
         * one exempt refresh can be in flight at once.
         */
        private final Semaphore exemptLock = new Semaphore(1);

        private final KeyAttestor keyStore;
        private final SecurityParameters settings;

        private final DeviceMetaProvider appComponent;
        private final IntegrityProvider tokenClient;
        private final DevicesClient<CarrierEarningsData> devicesClient;
        private final InstallationIdProvider installationIdProvider;
        private final AttestationRequestFactory requestBuilder;
        private final AttestationStatus callbacks;
        private final AnalyticsTracker analytics;

        /**
         * now() stamps newly built tokens; elapsedRealtime() measures key operation durations.
         */
        private final Clock timeSource;
        /**
         * Its authStates stream is subscribed several times: once for logout handling, and inside
         * stateStream both directly and through combineLatest.
         */
        private final AuthenticationProvider eventSource;

        public TokenAttestationManager(DeviceMetaProvider appComponent,
                IntegrityProvider tokenClient, KeyAttestor keyStore, SecurityParameters settings,
                DevicesClient<CarrierEarningsData> devicesClient, AttestationStatus callbacks,
                AnalyticsTracker analytics, Clock clock, AuthenticationProvider eventSource) {
            super(appComponent, tokenClient, keyStore, settings, devicesClient, callbacks,
                    analytics);
            this.appComponent = appComponent;
            this.tokenClient = tokenClient;
            this.keyStore = keyStore;
            this.settings = settings;
            this.devicesClient = devicesClient;
            // The subclass's own provider reference and request factory, used by its helpers. The
            // inherited buildNonce uses the base-class copies.
            this.installationIdProvider = appComponent.profileProvider().getProfile();
            this.requestBuilder = new AttestationRequestFactory(installationIdProvider, settings);
            this.callbacks = callbacks;
            this.analytics = analytics;
            this.timeSource = clock;
            this.eventSource = eventSource;
        }

        /**
         * Subscribes the status callbacks before anything else, then drives enrollment from
         * exemptTokenStream. Each emission starts one enrollment only if enrollLock is free;
         * emissions arriving during a run are dropped by the filter, not queued. The exempt flow
         * is wired only if its setting reads true at this moment, so turning it on later has no
         * effect until start runs again.
         */
        @Override
        public void start(ScopeProvider scopeProvider) {
            callbacks.subscribe();
            // observeOn puts the lock check and the enrollment start on the io scheduler.
            // flatMapSingle lets a new run begin as soon as the permit frees.
            exemptTokenStream()
                    .observeOn(Schedulers.io())
                    .filter(this::tryEnrollLock)
                    .flatMapSingle(this::enrollWithToken)
                    .as(AutoDispose.a(scopeProvider))
                    .subscribe(this::trackEnrollSuccess, this::logTerminalError);
            if (settings.isExemptFlowEnabled().getCachedValue()) {
                startExemptFlow(scopeProvider);
            }
        }

        /**
         * Ignores the token and decides only by the semaphore. A true result means this emission
         * now holds the permit, and enrollWithToken must release it.
         */
        private boolean tryEnrollLock(Optional<IntegrityToken> optional) throws Exception {
            return acquireEnrollLock();
        }

        /**
         * Attests with the current token as credentials. The permit taken in tryEnrollLock is
         * released by onEnrollSuccess or releaseEnrollOnError; if a run reached neither,
         * enrollLock would stay taken and every later emission would be filtered out in start.
         */
        private SingleSource<Unit> enrollWithToken(
                Optional<IntegrityToken> token) throws Exception {
            return fetchExemptTokenState(token)
                    .d(this::onEnrollSuccess)
                    .e(this::releaseEnrollOnError)
                    .e(this::handleSummary)
                    .g(this::trackFailure);
        }

        private void onEnrollSuccess(AttestationSummary t) throws Exception {
            releaseEnrollLock();
        }

        /**
         * Releasing on failure too keeps one failed run from blocking every later enrollment.
         */
        private void releaseEnrollOnError(Throwable throwable) throws Exception {
            releaseEnrollLock();
        }

        /**
         * Same analytics event as the base trackFailure, but it logs the whole throwable rather
         * than only its message. It returns a Single<Unit> so it can stand in for the failed
         * enrollment.
         */
        private Single<Unit> trackFailure(Throwable throwable) {
            analytics.trackCustom("d8bfb079-4218");
            Logger.log(AttestationErrorType.ATTESTATION_TASK_EXCEPTION)
                    .exception(throwable, "attestation task failed");
            return Single.b();
        }

        private void trackEnrollSuccess(Unit unit) {
            analytics.trackCustom("4de50a8e-9a4b");
        }

        /**
         * Receives an error that terminates the outer stream; after that, no further enrollment
         * runs for this subscription.
         */
        private void logTerminalError(Throwable throwable) {
            Logger.log(AttestationErrorType.ATTESTATION_TASK_EXCEPTION)
                    .failure(throwable, "token manager encountered terminal error");
        }

        /**
         * tryAcquire never blocks. With one permit, it returns true for one caller until release
         * is called.
         */
        private boolean acquireEnrollLock() {
            return enrollLock.tryAcquire();
        }

        /**
         * Only the summary's result() outcome is checked. RESET_CIT calls callbacks.start(); every
         * other outcome just yields Unit.
         */
        private Unit handleSummary(AttestationSummary summary) {
            if (summary.result().outcome() == AttestationResult.Outcome.RESET_CIT) {
                callbacks.start();
            }
            return Unit.INSTANCE;
        }

        /**
         * Semaphore.release does not check ownership: a release without a matching acquire raises
         * the count above one and would let two enrollment runs overlap.
         */
        private void releaseEnrollLock() {
            enrollLock.release();
        }

        /**
         * Wires two independent scoped subscriptions. Logged-out states call callbacks.stop(), and
         * each TokenState from stateStream triggers one exempt refresh if exemptLock is free.
         * subscribeOn places the stateStream subscription on io, while the logout branch observes
         * on computation.
         */
        void startExemptFlow(ScopeProvider scopeProvider) {
            eventSource.authStates()
                    .observeOn(Schedulers.computation())
                    .filter(TokenAttestationManager::isLoggedOut)
                    .as(AutoDispose.a(scopeProvider))
                    .subscribe(this::resetExemptState);
            stateStream()
                    .filter(this::hasExemptLock)
                    .flatMapSingle(this::refreshExemptTokenForState)
                    .subscribeOn(Schedulers.io())
                    .as(AutoDispose.a(scopeProvider))
                    .subscribe(this::trackExemptSuccess, this::logExemptTerminalError);
        }

        private static boolean isLoggedOut(AuthState authState) throws Exception {
            return authState instanceof AuthState.LoggedOut;
        }

        /**
         * The auth state is only a trigger; each logged-out emission stops the callbacks again.
         */
        private void resetExemptState(AuthState authState) throws Exception {
            callbacks.stop();
        }

        /**
         * Same drop-not-queue rule as tryEnrollLock, but for exemptLock.
         */
        private boolean hasExemptLock(TokenState tokenState) throws Exception {
            return tryExemptLock();
        }

        /**
         * Refreshes using the trigger's pending exempt token and the latest results token as key.
         * Both release handlers matter, because the filter in startExemptFlow drops every state
         * while exemptLock is held.
         */
        private SingleSource<Unit> refreshExemptTokenForState(TokenState state) throws Exception {
            return refreshExemptToken(state.exemptToken, state.keyToken)
                    .d(this::releaseExemptOnSuccess)
                    .e(this::releaseExemptOnError)
                    .g(this::trackExemptFailure);
        }

        private void releaseExemptOnSuccess(Unit unit) throws Exception {
            releaseExemptLock();
        }

        private void releaseExemptOnError(Throwable throwable) throws Exception {
            releaseExemptLock();
        }

        /**
         * Mirrors trackFailure with an exempt-specific log message and returns a Single<Unit> in
         * place of the failed refresh.
         */
        private Single<Unit> trackExemptFailure(Throwable throwable) {
            analytics.trackCustom("d8bfb079-4218");
            Logger.log(AttestationErrorType.ATTESTATION_TASK_EXCEPTION)
                    .exception(throwable, "exempt token refresh failed");
            return Single.b();
        }

        private void trackExemptSuccess(Unit unit) {
            analytics.trackCustom("4de50a8e-9a4b");
        }

        /**
         * Reached when the exempt stream itself errors, which ends exempt refreshes for this
         * subscription.
         */
        private void logExemptTerminalError(Throwable throwable) {
            Logger.log(AttestationErrorType.ATTESTATION_TASK_EXCEPTION)
                    .failure(throwable, "exempt token manager encountered terminal error");
        }

        private boolean tryExemptLock() {
            return exemptLock.tryAcquire();
        }

        private void releaseExemptLock() {
            exemptLock.release();
        }

        /**
         * Merges two triggers: a LoggedIn auth state while the exempt-token setting is on, paired
         * with the latest pending result; and later pending results that isTokenStale accepts.
         * skip(1) drops the first pending value that this subscription sees. withLatestFrom emits
         * nothing until its other source has produced a value, so triggers that arrive before
         * pendingResults() or the results and auth pair have emitted are lost.
         */
        Observable<TokenState> stateStream() {
            Observable<Optional<IntegrityToken>> exemptTokenStream =
                    Observable.merge(
                            eventSource.authStates()
                                    .filter(TokenAttestationManager::isExemptEvent)
                                    .filter(this::isExemptTokenEnabled)
                                    .withLatestFrom(callbacks.pendingResults(),
                                            TokenAttestationManager::passThroughOptional),

                            callbacks.pendingResults()
                                    .skip(1)
                                    .filter(this::isTokenStale));

            // Joins each trigger with the latest results token and auth state, then keeps only
            // LoggedIn states. For example, a LoggedIn trigger with pending token absent, while
            // results() last held K, yields TokenState(absent, K, LoggedIn).
            return exemptTokenStream
                    .withLatestFrom(
                            Observable.combineLatest(
                                    callbacks.results(),
                                    eventSource.authStates(),
                                    Pair2::new),
                            TokenAttestationManager::toTokenState)
                    .filter(TokenAttestationManager::isLoggedInState);
        }

        /**
         * True for LoggedIn states only.
         */
        private static boolean isExemptEvent(AuthState state) throws Exception {
            return state instanceof AuthState.LoggedIn;
        }

        /**
         * The setting is read for each auth event, not once at wiring time; the auth state passed
         * in is ignored.
         */
        private boolean isExemptTokenEnabled(AuthState t) throws Exception {
            return settings.isExemptTokenEnabled().getCachedValue();
        }

        /**
         * The pair comes from combineLatest over results() and authStates() in that order, so the
         * first element becomes keyToken and the second becomes eventState.
         */
        private static TokenState toTokenState(Optional<IntegrityToken> pendingExempt,
                Pair2<Optional<IntegrityToken>, AuthState> pair) throws Exception {
            return new TokenState(pendingExempt, pair.getFirst(), pair.getSecond());
        }

        private static boolean isLoggedInState(TokenState state) throws Exception {
            return state.eventState instanceof AuthState.LoggedIn;
        }

        /**
         * concat subscribes to the second part only after take(1) completes, so results() is
         * subscribed twice. skip(1) drops the first value the second subscription sees. For
         * example, if the values are valid T1, valid T2 and then absent, this emits T1 and then
         * absent.
         */
        Observable<Optional<IntegrityToken>> exemptTokenStream() {
            return Observable.concat(
                    callbacks.results().take(1),
                    callbacks.results().skip(1).filter(this::isTokenStale));
        }

        private boolean isTokenStale(Optional<IntegrityToken> optional) {
            // This passes when the token is absent or when isValid() returns false. Tokens whose
            // isValid() is true are dropped after the first emission.
            return !optional.isPresent() || !optional.get().isValid();
        }

        /**
         * A present result goes to storeExemptToken. An absent result still completes with Unit,
         * leaving callbacks untouched.
         */
        Single<Unit> refreshExemptToken(Optional<IntegrityToken> exemptToken,
                Optional<IntegrityToken> keyToken) {
            return requestExemptToken(exemptToken, keyToken)
                    .e((Optional<IntegrityToken> result) -> storeExemptToken(result));
        }

        Unit storeExemptToken(Optional<IntegrityToken> result) {
            if (result.isPresent()) {
                callbacks.retract(result.get());
            }
            return Unit.INSTANCE;
        }

        /**
         * Absent tokens are sent as empty strings, so the server sees "" rather than a missing
         * value for either field. The request is built when this method is called.
         */
        Single<Optional<IntegrityToken>> requestExemptToken(
                Optional<IntegrityToken> exemptToken,
                Optional<IntegrityToken> keyToken) {
            return devicesClient.getExemptToken(
                    GetExemptTokenRequest.builder()
                            .token(keyToken.isPresent() ? keyToken.get().getToken() : "")
                            .exemptToken(
                                    exemptToken.isPresent() ? exemptToken.get().getToken() : "")
                            .build())
                    .e(this::unwrapExemptToken)
                    .e(this::resetOnExemptError);
        }

        /**
         * Resets the shared status for any exempt-fetch failure, whatever its type.
         */
        private void resetOnExemptError(Throwable throwable) throws Exception {
            callbacks.reset();
        }

        /**
         * Uses the same precedence as the instructions unwrap: HTTP error, then service error,
         * then missing value. A response without a token becomes absent rather than an error.
         */
        private Optional<IntegrityToken> unwrapExemptToken(
                ApiResult<GetExemptTokenResponse, GetExemptTokenErrors> result) {
            if (result.getHttpError() != null) {
                throw AttestationException.fromCode(result.getHttpError().code());
            } else if (result.getServiceError() != null) {
                throw AttestationException.fromErrors(
                        result.getServiceError().getType().name(), result.getServiceError());
            } else if (result.getValue() == null) {
                throw AttestationException.emptyResponse();
            } else {
                return toExemptToken(result.getValue());
            }
        }

        /**
         * A null or empty token means absent. A non-empty token requires metadata with both expiry
         * and priority, or this method throws. The built token has a null key and an empty string
         * where client integrity tokens get "ES256", and it is stamped with timeSource.now().
         */
        private Optional<IntegrityToken> toExemptToken(GetExemptTokenResponse response) {
            if (response.token() == null || response.token().isEmpty()) {
                return Optional.absent();
            } else {
                if (response.metadata() == null
                        || response.metadata().expiry() == null
                        || response.metadata().priority() == null) {
                    throw AttestationException.fromMessage("null token metadata for exempt token");
                }
                return Optional.of(
                        new IntegrityToken(
                                response.token(),
                                null,
                                "",
                                false,
                                timeSource.now(),
                                response.metadata().expiry(),
                                response.metadata().priority()));
            }
        }

        /**
         * Sends the current token's string, or "" when absent, with the instructions request, and
         * carries the same Optional on as credentials for every upsert. This chain has no reset
         * step on a failed fetch, unlike the base fetchInstructions.
         */
        Single<AttestationSummary> fetchExemptTokenState(
                Optional<IntegrityToken> currentToken) {
            String token = currentToken.isPresent() ? currentToken.get().getToken() : "";
            return Single.b(requestBuilder.buildInstructionsRequestWithToken(token))
                    .a(devicesClient::getAttestationInstructions)
                    .a(Schedulers.io())
                    .e(this::unwrapInstructions)
                    .a(response -> toNonceBundleWithToken(response, currentToken))
                    .a(this::withRetry);
        }

        private Single<AttestationSummary> withRetry(Single<AttestationSummary> single) {
            return new RetryPolicyWrapper(settings).apply(single);
        }

        private GetAttestationInstructionsResponse unwrapInstructions(
                ApiResult<GetAttestationInstructionsResponse, GetAttestationInstructionsErrors> result) {
            if (result.getHttpError() != null) {
                throw AttestationException.fromCode(result.getHttpError().code());
            } else if (result.getServiceError() != null) {
                throw AttestationException.fromErrors(
                        result.getServiceError().getType().name(), result.getServiceError());
            } else if (result.getValue() == null) {
                throw AttestationException.emptyResponse();
            } else {
                return result.getValue();
            }
        }

        /**
         * Calls the subclass attestAll, because private methods resolve within their own class.
         */
        private Single<AttestationSummary> toNonceBundleWithToken(
                GetAttestationInstructionsResponse instructions,
                Optional<IntegrityToken> keyToken) {
            return attestAll(toNonceBundleWithOptional(instructions, keyToken));
        }

        /**
         * The combined setting is read on each run. When it is on, key attestation and Play
         * Integrity share one upsert via attestCombined, and its single result fills both of the
         * last two summary slots. When it is off, four separate upserts produce four results.
         */
        private Single<AttestationSummary> attestAll(NonceBundle nonceData) {
            if (settings.isCombinedEnabled().getCachedValue()) {
                return Single.a(
                        upsertMsm(nonceData),
                        upsertSafetyNet(nonceData),
                        attestCombined(nonceData),
                        TokenAttestationManager::combine);
            } else {
                return Single.a(
                        upsertMsm(nonceData),
                        upsertSafetyNet(nonceData),
                        upsertPlayIntegrity(nonceData),
                        upsertKeyAttestation(nonceData), AttestationSummary::of);
            }
        }

        /**
         * Passes the combined result twice, so the last two slots always agree in combined mode.
         * For example, a combined success gives (msm, SafetyNet, success, success).
         */
        private static AttestationSummary combine(AttestationResult enroll,
                AttestationResult integrity, AttestationResult token) throws Exception {
            return AttestationSummary.of(enroll, integrity, token, token);
        }

        /**
         * Same as the base msm path, except the upsert goes through upsertWithToken with the
         * bundle's credentials, so a returned client integrity token can be stored.
         */
        private Single<AttestationResult> upsertMsm(NonceBundle nonceData) {
            if (nonceData.msmNonce().length == 0) {
                return Single.b(AttestationResult.skipped());
            }
            AtomicInteger attemptCounter = new AtomicInteger(0);
            return Single.a(() -> sendMsmNonce(attemptCounter, nonceData))
                    .e(msmBlob -> buildMsmNonceRequest(attemptCounter, msmBlob))
                    .g(throwable -> retryMsmNonce(attemptCounter, throwable))
                    .a(single -> upsertMsmRequest(nonceData, single));
        }

        private SingleSource<String> sendMsmNonce(AtomicInteger attemptCounter,
                NonceBundle nonceData) throws Exception {
            attemptCounter.incrementAndGet();
            return tokenClient.requestAttestationToken(
                    Base64.encodeToString(nonceData.msmNonce(), Base64.URL_SAFE | Base64.NO_WRAP));
        }

        private UpsertAttestationsRequest buildMsmNonceRequest(AtomicInteger attemptCounter,
                String response) throws Exception {
            return requestBuilder.buildMsmRequest(response, attemptCounter.get());
        }

        private SingleSource<UpsertAttestationsRequest> retryMsmNonce(AtomicInteger attemptCounter,
                Throwable throwable) throws Exception {
            return requestBuilder.buildMsmErrorSingle(throwable, attemptCounter.get());
        }

        private SingleSource<AttestationResult> upsertMsmRequest(NonceBundle nonceData,
                Single<UpsertAttestationsRequest> single) {
            return upsertWithToken(single, nonceData.credentials());
        }

        /**
         * Same as the base SafetyNet path, but sent through upsertWithToken with the bundle's
         * credentials.
         */
        private Single<AttestationResult> upsertSafetyNet(NonceBundle nonceData) {
            if (nonceData.safetyNetNonce().length == 0) {
                return Single.b(AttestationResult.skipped());
            }
            AtomicInteger attemptCounter = new AtomicInteger(0);
            return Single.a(() -> sendSafetyNetNonce(attemptCounter, nonceData))
                    .e(response -> buildSafetyNetNonceRequest(attemptCounter, response))
                    .g(throwable -> retrySafetyNetNonce(attemptCounter, throwable))
                    .a(single -> upsertSafetyNetRequest(nonceData, single));
        }

        private SingleSource<String> sendSafetyNetNonce(AtomicInteger attemptCounter,
                NonceBundle nonceData) throws Exception {
            attemptCounter.incrementAndGet();
            return tokenClient.requestSafetyNetToken(nonceData.safetyNetNonce());
        }

        private UpsertAttestationsRequest buildSafetyNetNonceRequest(AtomicInteger attemptCounter,
                String response) throws Exception {
            return requestBuilder.buildSafetyNetRequest(response, attemptCounter.get());
        }

        private SingleSource<UpsertAttestationsRequest> retrySafetyNetNonce(
                AtomicInteger attemptCounter,
                Throwable throwable) throws Exception {
            return requestBuilder.buildSafetyNetErrorSingle(throwable, attemptCounter.get());
        }

        private SingleSource<AttestationResult> upsertSafetyNetRequest(NonceBundle nonceData,
                Single<UpsertAttestationsRequest> single) {
            return upsertWithToken(single, nonceData.credentials());
        }

        /**
         * Skips when the key nonce is empty or the server sent no type. notifyError checks the
         * result value afterwards, so an ERROR outcome, which toTokenFailure produces from a
         * failure, resets the callbacks.
         */
        private Single<AttestationResult> upsertKeyAttestation(NonceBundle nonceData) {
            if (nonceData.keyAttestationNonce().length == 0
                    || nonceData.keyAttestationType() == null) {
                return Single.b(AttestationResult.skipped());
            }
            return buildKeyAttestationRequest(nonceData)
                    .a(single -> upsertKeyAttestationRequest(nonceData, single))
                    .d(this::notifyError);
        }

        private SingleSource<AttestationResult> upsertKeyAttestationRequest(NonceBundle nonceData,
                Single<UpsertAttestationsRequest> single) {
            return upsertWithToken(single, nonceData.credentials());
        }

        /**
         * Only the ERROR outcome triggers reset; skipped, invalid-nonce and deleted results do
         * not.
         */
        private void notifyError(AttestationResult result) throws Exception {
            if (result.outcome() == AttestationResult.Outcome.ERROR) {
                callbacks.reset();
            }
        }

        /**
         * Chooses by the server's type. ENROLL uploads an attestation for the bound nonce and then
         * reads the certificate chain. SIGN signs the bound nonce with the credential's private
         * key. Any other type, like the empty case above, yields a plain request from
         * buildUpsertRequest. In each of the first two branches, a throwable is turned into a key
         * error request that carries the attempt count.
         */
        private Single<UpsertAttestationsRequest> buildKeyAttestationRequest(NonceBundle nonceData) {
            if (nonceData.keyAttestationNonce().length == 0
                    || nonceData.keyAttestationType() == null) {
                return Single.b(requestBuilder.buildUpsertRequest());
            }

            final AtomicInteger attemptCounter = new AtomicInteger(0);

            if (nonceData.keyAttestationType() == KeyAttestationType.ENROLL) {
                // The certificate chain, not a signature, is what buildKeyRequest receives here.
                // handleEnrollError resets the callbacks, and retryEnroll builds the key error
                // request.
                return Completable.a(() -> enrollKey(attemptCounter, nonceData))
                        .b(Single.a(keyStore::getCertificateChain))
                        .a(this::timeEnroll)
                        .e(certificates -> buildCertificateRequest(attemptCounter, certificates))
                        .e(this::handleEnrollError)
                        .g(throwable -> retryEnroll(attemptCounter, throwable));
            } else if (nonceData.keyAttestationType() == KeyAttestationType.SIGN) {
                // This check throws from the method body while the chain is assembled, not inside
                // the returned Single, so callers such as upsertKeyAttestation and attestCombined
                // see it at call time.
                if (!nonceData.credentials().isPresent()
                        || nonceData.credentials().get().getKey() == null) {
                    throw AttestationException.missingCredentials(
                            "sign op requested but no creds available");
                }
                // The key is captured once here; the lambda below signs with this reference even
                // if the credentials change later.
                final PrivateKey privateKey = nonceData.credentials().get().getKey();
                return Single.a(() -> signChallenge(attemptCounter, privateKey, nonceData))
                        .a(this::timeSign)
                        .e(signature -> buildSignatureRequest(attemptCounter, signature))
                        .e(this::handleSignError)
                        .g(throwable -> retrySign(attemptCounter, throwable));
            } else {
                return Single.b(requestBuilder.buildUpsertRequest());
            }
        }

        /**
         * Counts the attempt before asking the key store to upload an attestation for the bound
         * nonce.
         */
        private CompletableSource enrollKey(AtomicInteger attemptCounter,
                NonceBundle nonceData) throws Exception {
            attemptCounter.incrementAndGet();
            return keyStore.uploadAttestation(nonceData.keyAttestationNonce());
        }

        /**
         * Tags the timing with the analytics KeyAttestationType.ENROLL. That enum is distinct from
         * the imported devices-service KeyAttestationType used to choose the branch, hence the
         * fully qualified name.
         */
        private SingleSource<Certificate[]> timeEnroll(
                Single<Certificate[]> certificates) {
            return trackTiming(certificates,
                    com.uber.platform.analytics.libraries.common.presidio.security.KeyAttestationType.ENROLL);
        }

        /**
         * The counter already holds the value incremented by enrollKey, so the first certificate
         * request carries 1.
         */
        private UpsertAttestationsRequest buildCertificateRequest(AtomicInteger attemptCounter,
                Certificate[] certificates) throws Exception {

            return requestBuilder.buildKeyRequest(
                    certificates,
                    attemptCounter.get());
        }

        private void handleEnrollError(Throwable throwable) throws Exception {
            callbacks.reset();
        }

        private SingleSource<UpsertAttestationsRequest> retryEnroll(AtomicInteger attemptCounter,
                Throwable throwable) throws Exception {
            return requestBuilder.buildKeyErrorSingle(throwable, attemptCounter.get());
        }

        /**
         * Signs the serialized bound nonce, not the raw server nonce, with the credential key.
         */
        private SingleSource<String> signChallenge(AtomicInteger attemptCounter,
                PrivateKey key, NonceBundle nonceData) throws Exception {
            attemptCounter.incrementAndGet();

            return keyStore.signData(key, nonceData.keyAttestationNonce());
        }

        /**
         * Tags the timing with the analytics SIGN type; the same fully qualified enum as in
         * timeEnroll.
         */
        private SingleSource<String> timeSign(Single<String> signature) {
            return trackTiming(signature,
                    com.uber.platform.analytics.libraries.common.presidio.security.KeyAttestationType.SIGN);
        }

        private UpsertAttestationsRequest buildSignatureRequest(AtomicInteger attemptCounter,
                String signature) throws Exception {
            return requestBuilder.buildSignatureRequest(signature, attemptCounter.get());
        }

        private void handleSignError(Throwable throwable) throws Exception {
            callbacks.reset();
        }

        private SingleSource<UpsertAttestationsRequest> retrySign(AtomicInteger attemptCounter,
                Throwable throwable) throws Exception {
            return requestBuilder.buildKeyErrorSingle(throwable, attemptCounter.get());
        }

        /**
         * Used only when the combined setting is off. The request is built by
         * buildPlayIntegrityUpsert and then sent with credentials.
         */
        private Single<AttestationResult> upsertPlayIntegrity(NonceBundle nonceData) {
            if (nonceData.playIntegrityNonce().length == 0) {
                return Single.b(AttestationResult.skipped());
            }

            return buildPlayIntegrityUpsert(nonceData)
                    .a(single -> upsertPlayIntegrityRequest(nonceData, single));
        }

        private SingleSource<AttestationResult> upsertPlayIntegrityRequest(NonceBundle nonceData,
                Single<UpsertAttestationsRequest> single) {
            return upsertWithToken(single, nonceData.credentials());
        }

        /**
         * Builds the request without sending it, so attestCombined can merge it. The empty-nonce
         * branch is reachable only from attestCombined, since upsertPlayIntegrity returns skipped
         * first; it supplies a plain request so the merge still has two inputs.
         */
        private Single<UpsertAttestationsRequest> buildPlayIntegrityUpsert(NonceBundle nonceData) {
            if (nonceData.playIntegrityNonce().length == 0) {
                return Single.b(requestBuilder.buildUpsertRequest());
            }

            final AtomicInteger attemptCounter = new AtomicInteger(0);

            return Single.a(() -> sendPlayIntegrity(attemptCounter, nonceData))
                    .e(payload -> buildPlayIntegrityRequest(attemptCounter, payload))
                    .g(throwable -> retryPlayIntegrity(attemptCounter, throwable));
        }

        private Single<AttestationResult> attestCombined(NonceBundle nonceData) {
            // Skips only when all three hold: no key nonce, no key type, and no Play Integrity
            // nonce. For example, a Play Integrity nonce with no key instructions still runs,
            // merging a plain request from buildKeyAttestationRequest with the Play Integrity
            // request.
            if (nonceData.keyAttestationNonce().length == 0
                    && nonceData.keyAttestationType() == null
                    && nonceData.playIntegrityNonce().length == 0) {
                return Single.b(AttestationResult.skipped());
            }
            // Belongs to the merge, not to either part; it is separate from the per-part counters
            // inside the two builders.
            AtomicInteger attemptCounter = new AtomicInteger(0);

            return Single.a(
                    buildKeyAttestationRequest(nonceData),
                    buildPlayIntegrityUpsert(nonceData),
                    (enroll, keyOnly) -> mergeRequests(attemptCounter, enroll, keyOnly))
                    .a(single -> upsertCombinedRequest(nonceData, single));
        }

        /**
         * The first request comes from buildKeyAttestationRequest and the second from
         * buildPlayIntegrityUpsert. The factory receives them in that order, after the incremented
         * count.
         */
        private UpsertAttestationsRequest mergeRequests(AtomicInteger attemptCounter,
                UpsertAttestationsRequest enroll, UpsertAttestationsRequest keyOnly) throws Exception {
            return requestBuilder.mergeRequests(attemptCounter.incrementAndGet(), enroll, keyOnly);
        }

        private SingleSource<AttestationResult> upsertCombinedRequest(NonceBundle nonceData,
                Single<UpsertAttestationsRequest> single) {
            return upsertWithToken(single, nonceData.credentials());
        }

        /**
         * Same nonce derivation as the base toNonceBundle, plus the credentials that
         * upsertWithToken and the SIGN branch read later.
         */
        private NonceBundle toNonceBundleWithOptional(
                GetAttestationInstructionsResponse instructions,
                Optional<IntegrityToken> keyToken) {
            return NonceBundle.builder()
                    .credentials(keyToken)
                    .msm(buildNonce(instructions.msmNonce()))
                    .safetyNet(buildNonce(instructions.safetyNetNonce()))
                    .playIntegrity(buildNonce(instructions.playIntegrityNonce()))
                    .keyAttestation(buildNonce(instructions.keyAttestationNonce()))
                    .keyAttestationType(instructions.keyAttestationType())
                    .credentials(keyToken)
                    .build();
        }

        /**
         * Increments before requesting, so the request and error builders read 1 after the first
         * attempt.
         */
        private SingleSource<IntegrityProvider.IntegrityResult> sendPlayIntegrity(AtomicInteger attemptCounter,
                NonceBundle nonceData) throws Exception {
            attemptCounter.incrementAndGet();
            return tokenClient.requestPlayIntegrityToken(nonceData.playIntegrityNonce());
        }

        private UpsertAttestationsRequest buildPlayIntegrityRequest(AtomicInteger attemptCounter,
                IntegrityProvider.IntegrityResult integrityResult) throws Exception {
            return requestBuilder.buildPlayIntegrityRequest(integrityResult, attemptCounter.get());
        }

        private SingleSource<UpsertAttestationsRequest> retryPlayIntegrity(
                AtomicInteger attemptCounter, Throwable throwable) throws Exception {
            return requestBuilder.buildPlayIntegrityErrorSingle(throwable, attemptCounter.get());
        }

        /**
         * Attaches the credential's token string, sends the request, and applies the retry policy,
         * limited to nonce and retryable errors; toTokenFailure converts a throwable into an error
         * result. The retry settings are read when this method is called, during assembly.
         */
        private Single<AttestationResult> upsertWithToken(
                Single<UpsertAttestationsRequest> single,
                Optional<IntegrityToken> keyToken) {
            return single.e(request -> attachToken(keyToken, request))
                    .a(request -> sendWithToken(keyToken, request))
                    .h(
                            new RetryPolicy.Builder(settings.maxRetries().getCachedValue())
                                    .scheduler(Schedulers.io())
                                    .backoff(
                                            settings.retryInitialDelay().getCachedValue(),
                                            settings.retryMaxDelay().getCachedValue())
                                    .retryIf(e -> isRetryableError(e))
                                    .build())
                    .g(this::toTokenFailure);
        }

        private UpsertAttestationsRequest attachToken(Optional<IntegrityToken> keyToken,
                UpsertAttestationsRequest request) throws Exception {
            return withClientIntegrityToken(request, keyToken);
        }

        private SingleSource<AttestationResult> sendWithToken(Optional<IntegrityToken> keyToken,
                UpsertAttestationsRequest request) throws Exception {
            return upsertWithKey(request, keyToken);
        }

        /**
         * Absent credentials leave the request as given. Present credentials produce a rebuilt
         * request with the token string set as clientIntegrityToken.
         */
        private UpsertAttestationsRequest withClientIntegrityToken(
                UpsertAttestationsRequest request, Optional<IntegrityToken> token) {
            return token.isPresent() ? request.toBuilder()
                    .clientIntegrityToken(token.get().getToken()).build() : request;
        }

        private Single<AttestationResult> upsertWithKey(UpsertAttestationsRequest request,
                Optional<IntegrityToken> keyToken) {
            // The private key is fetched only when the request carries a key attestation part. For
            // other requests it stays null, and storeIntegrityToken then falls back to the
            // credential's key.
            PrivateKey key = request.keyAttestation() != null ? keyStore.getPrivateKey() : null;
            return devicesClient.upsertAttestations(request)
                    .e(result -> unwrapKeyUpsert(keyToken, key, result));
        }

        /**
         * Reorders the arguments for unwrapUpsertResult; the raw parameter types pass through as
         * unchecked conversions.
         */
        private AttestationResult unwrapKeyUpsert(Optional keyToken, PrivateKey key, ApiResult result)
                throws Exception {
            return unwrapUpsertResult(result, keyToken, key);
        }

        private Boolean isRetryableError(Throwable throwable) {
            return throwable instanceof AttestationException.NonceException
                    || throwable instanceof AttestationException.RetryableException;
        }

        /**
         * Uses the same precedence and status mapping as the base unwrapUpsert, plus a COMPLETE
         * case. A client token equal to "DELETED" returns a deleted result without storing
         * anything, but only while isDeletedTokenHandled is true; with that setting off, "DELETED"
         * is stored like any other token. Calling equals on the constant keeps a null token from
         * throwing.
         */
        private AttestationResult unwrapUpsertResult(
                ApiResult<UpsertAttestationsResponse, UpsertAttestationsErrors> result,
                Optional<IntegrityToken> keyToken, PrivateKey key) {
            if (result.getHttpError() != null) {
                throw AttestationException.fromCode(result.getHttpError().code());
            } else if (result.getServiceError() != null) {
                throw AttestationException.fromErrors(
                        result.getServiceError().getType().name(), result.getServiceError());
            } else if (result.getValue() == null) {
                throw AttestationException.emptyResponse();
            } else {
                UpsertAttestationsResponse response = result.getValue();
                if (response.status() == UpsertStatus.UPSERT_STATUS_COMPLETE) {
                    if ("DELETED".equals(response.clientIntegrityToken())
                            && settings.isDeletedTokenHandled().getCachedValue()) {
                        return AttestationResult.deleted();
                    }
                    storeIntegrityToken(keyToken, key, response);
                    return AttestationResult.success();
                } else if (response.status() == UpsertStatus.UPSERT_STATUS_RETRY) {
                    throw AttestationException.retryable();
                } else if (response.status() == UpsertStatus.UPSERT_STATUS_INVALID_NONCE) {
                    return AttestationResult.invalidNonce();
                } else {
                    throw AttestationException.unexpectedStatus();
                }
            }
        }

        /**
         * Does nothing when the response has no client token. With a token but incomplete
         * metadata, it logs and returns without publishing. Otherwise it publishes a token
         * carrying the chosen key, "ES256", timeSource.now(), and the metadata's expiry and
         * priority. If there is neither a new key nor credentials, the key is null.
         */
        private void storeIntegrityToken(Optional<IntegrityToken> keyToken, PrivateKey key,
                UpsertAttestationsResponse response) {
            if (response.clientIntegrityToken() != null
                    && !response.clientIntegrityToken().isEmpty()) {
                if (response.tokenMetadata() == null
                        || response.tokenMetadata().expiry() == null
                        || response.tokenMetadata().priority() == null) {
                    Logger.log(AttestationErrorType.SECURITY_ATTESTATION_CLIENT_ERROR)
                            .failure("null token metadata");
                    return;
                }

                // Fall back to the key of the current token when no new key was attested.
                if (key == null && keyToken.isPresent()) {
                    key = keyToken.get().getKey();
                }
                IntegrityToken integrityToken =
                        new IntegrityToken(
                                response.clientIntegrityToken(),
                                key,
                                "ES256",
                                false,
                                timeSource.now(),
                                response.tokenMetadata().expiry(),
                                response.tokenMetadata().priority());
                callbacks.publish(integrityToken);
            }
        }

        /**
         * Same conversion as the base toFailureResult: a non-attestation throwable is wrapped with
         * fromCause.
         */
        private Single<AttestationResult> toTokenFailure(Throwable throwable) {
            if (throwable instanceof AttestationException) {
                return Single.b(AttestationResult.error((AttestationException) throwable));
            } else {
                return Single.b(AttestationResult.error(AttestationException.fromCause(throwable)));
            }
        }

        /**
         * An AtomicLong gives the lambdas a mutable holder, since captured locals must be
         * effectively final. startTimer, given the Disposable, records elapsedRealtime; the
         * success and failure recorders then report the difference. A second subscription
         * overwrites the start, so the timing measures only the latest attempt.
         */
        private <T> Single<T> trackTiming(Single<T> single,
                com.uber.platform.analytics.libraries.common.presidio.security.KeyAttestationType type) {
            AtomicLong startTimestamp = new AtomicLong();
            return single.c(d -> startTimer(startTimestamp, d))
                    .d(o -> recordSuccessTiming(startTimestamp, type, o))
                    .e(e -> recordFailureTiming(startTimestamp, type, e));
        }

        private void startTimer(AtomicLong startTimestamp, Disposable attempt) throws Exception {
            startTimestamp.set(timeSource.elapsedRealtime());
        }

        /**
         * The emitted value is not used; only the success flag differs between the two recorders.
         */
        private void recordSuccessTiming(AtomicLong startTimestamp,
                com.uber.platform.analytics.libraries.common.presidio.security.KeyAttestationType type,
                Object acc) throws Exception {
            logAttestationEvent(startTimestamp.get(), true, type);
        }

        private void recordFailureTiming(AtomicLong startTimestamp,
                com.uber.platform.analytics.libraries.common.presidio.security.KeyAttestationType type,
                Throwable th) throws Exception {
            logAttestationEvent(startTimestamp.get(), false, type);
        }

        /**
         * Duration is the current elapsedRealtime minus the recorded start, in whatever unit
         * elapsedRealtime returns. For example, a start of 1000 and an end of 1250 gives 250. If
         * the start was never set, it is 0, and the duration equals the current elapsedRealtime.
         */
        private void logAttestationEvent(long startTimestamp, boolean isSuccess,
                com.uber.platform.analytics.libraries.common.presidio.security.KeyAttestationType type) {
            Long totalMs = timeSource.elapsedRealtime() - startTimestamp;
            analytics.track(AppIntegrityKeyAttestationEvent.builder()
                    .a(AppIntegrityKeyAttestationEnum.ID_FE586FA6_14E8)
                    .a(AnalyticsEventType.CUSTOM)
                    .a(
                            AppIntegrityKeyAttestationEventPayload.builder()
                                    .a(totalMs)
                                    .a(type)
                                    .a(Boolean.valueOf(isSuccess))
                                    .a())
                    .a());
        }

        /**
         * Combiner for withLatestFrom that keeps only the pending token; the auth state has
         * already passed both filters.
         */
        private static Optional<IntegrityToken> passThroughOptional(AuthState authState,
                Optional<IntegrityToken> token) throws Exception {
            return token;
        }

        /**
         * Snapshot handed to refreshExemptTokenForState. exemptToken is the trigger's pending
         * token, keyToken the latest results() value, and eventState the latest auth state.
         */
        static class TokenState {
            public final Optional<IntegrityToken> exemptToken;
            public final Optional<IntegrityToken> keyToken;
            public final AuthState eventState;

            public TokenState(Optional<IntegrityToken> exemptToken,
                    Optional<IntegrityToken> keyToken, AuthState eventState) {
                this.exemptToken = exemptToken;
                this.keyToken = keyToken;
                this.eventState = eventState;
            }
        }
    }

    /**
     * Codes passed to Logger.log. sha256 and storeIntegrityToken use the client error code; the
     * task and stream failure handlers use the task exception code.
     */
    enum AttestationErrorType implements ErrorCode {
        SECURITY_ATTESTATION_CLIENT_ERROR,
        ATTESTATION_TASK_EXCEPTION
    }
}
