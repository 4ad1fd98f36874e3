/*
 * Builds the request objects sent to the devices service. Instructions requests carry the
 * installation ID and the "android" client type. Upsert requests carry one attestation kind (Msm,
 * SafetyNet, Play Integrity or key), holding either a token, certificate or signature, or an error
 * built from a Throwable. Every upsert starts from newRequestBuilder, so the installation ID is
 * read from the provider at build time. mergeRequests folds several single-kind upserts into one.
 */
package attestation;

import android.util.Base64;

import app.device2.InstallationIdProvider;

import com.uber.model.core.generated.rtapi.services.devices.AttestationError;
import com.uber.model.core.generated.rtapi.services.devices.GetAttestationInstructionsRequest;
import com.uber.model.core.generated.rtapi.services.devices.KeyAttestation;
import com.uber.model.core.generated.rtapi.services.devices.MsmAttestation;
import com.uber.model.core.generated.rtapi.services.devices.PlayIntegrityAttestation;
import com.uber.model.core.generated.rtapi.services.devices.SafetyNetAttestation;
import com.uber.model.core.generated.rtapi.services.devices.UpsertAttestationsRequest;

import integrity.IntegrityProvider;

import io.reactivex.Single;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import security.SecurityParameters;

import streams.ByteArrayAccumulator;

public class AttestationRequestFactory {
    /**
     * Sent as clientType in both instructions requests; upsert requests never carry it.
     */
    private final String clientType = "android";
    private final long version = 1;
    /**
     * Substituted for a null exception or cause message in both error converters.
     */
    private final String defaultDescription = "";
    /**
     * Queried on every build, so a changed installation ID shows up in the next request; nothing
     * is cached here.
     */
    private final InstallationIdProvider installationIdProvider;
    /**
     * Only attemptNumberEnabled is read here, once per built request.
     */
    private final SecurityParameters featureFlags;

    public AttestationRequestFactory(InstallationIdProvider installationIdProvider,
                                     SecurityParameters featureFlags) {
        this.installationIdProvider = installationIdProvider;
        this.featureFlags = featureFlags;
    }

    /**
     * Common base for every upsert request, mergeRequests included; it sets only the installation
     * ID.
     */
    private UpsertAttestationsRequest.Builder newRequestBuilder() {
        return UpsertAttestationsRequest.builder()
                .installationID(installationIdProvider.getInstallationId());
    }

    /**
     * Carries no attestation and no attempt number, whatever the flag says.
     */
    UpsertAttestationsRequest buildUpsertRequest() {
        return newRequestBuilder().build();
    }

    public GetAttestationInstructionsRequest buildInstructionsRequest() {
        return GetAttestationInstructionsRequest.builder()
                .installationID(installationIdProvider.getInstallationId())
                .clientType(clientType)
                .build();
    }

    /**
     * The nonce argument is stored in the clientIntegrityToken field; otherwise the request
     * matches buildInstructionsRequest.
     */
    public GetAttestationInstructionsRequest buildInstructionsRequestWithToken(String nonce) {
        return GetAttestationInstructionsRequest.builder()
                .clientIntegrityToken(nonce)
                .installationID(installationIdProvider.getInstallationId())
                .clientType(clientType)
                .build();
    }

    public UpsertAttestationsRequest buildMsmRequest(String token, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder().msmAttestation(MsmAttestation.builder().token(token).build());
        // The attempt number is added only while the flag's cached value is true; when it is false
        // the field stays unset, so the same arguments can yield requests with or without it. Each
        // later upsert builder and mergeRequests repeats this check.
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return requestBuilder.build();
    }

    public UpsertAttestationsRequest buildSafetyNetRequest(String token, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder().safetyNetAttestation(SafetyNetAttestation.builder().token(token).build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return requestBuilder.build();
    }

    /**
     * Copies token, cloud project ID and package name as they are; AppIntegrityProvider fills
     * packageName with the app variant.
     */
    public UpsertAttestationsRequest buildPlayIntegrityRequest(IntegrityProvider.IntegrityResult result, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                .playIntegrityAttestation(
                        PlayIntegrityAttestation.builder()
                                .token(result.getToken())
                                .cloudProjectID(result.getCloudProjectId())
                                .packageName(result.getPackageName())
                                .build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return requestBuilder.build();
    }

    /**
     * Appends each certificate's encoded bytes in array order, with no separator or length prefix,
     * then Base64-encodes the whole buffer. Two certificates of 600 and 400 bytes give 1000 bytes,
     * which become 1336 characters plus the line breaks Base64.DEFAULT inserts. An empty chain
     * yields an empty string.
     */
    public UpsertAttestationsRequest buildKeyRequest(Certificate[] certChain, int attemptNumber) throws CertificateEncodingException, IOException {
        // try-with-resources closes the accumulator even when getEncoded throws
        // CertificateEncodingException, which then propagates to the caller.
        try (ByteArrayAccumulator output = new ByteArrayAccumulator()) {
            // Base64 encode the binary concat of all certificates.
            for (Certificate cert : certChain) {
                output.write(cert.getEncoded());
            }
            UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                    .keyAttestation(KeyAttestation.builder().certificate(
                            Base64.encodeToString(output.toBytes(), Base64.DEFAULT)).build());
            if (featureFlags.attemptNumberEnabled().getCachedValue()) {
                requestBuilder.attemptNumber(attemptNumber);
            }
            return requestBuilder.build();
        }
    }

    /**
     * Sets only the signature on KeyAttestation. mergeRequests with a certificate request keeps
     * one whole KeyAttestation; it does not combine the two fields.
     */
    public UpsertAttestationsRequest buildKeySignatureRequest(String signature, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                .keyAttestation(KeyAttestation.builder().signature(signature).build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return requestBuilder.build();
    }

    /**
     * The request is built when this method is called, so the installation ID and flag are read
     * then; Single.just hands that same instance to every subscriber.
     */
    public Single<UpsertAttestationsRequest> buildMsmErrorSingle(Throwable caught, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                .msmAttestation(MsmAttestation.builder()
                        .error(toAttestationError(caught))
                        .build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return Single.just(requestBuilder.build());
    }

    public Single<UpsertAttestationsRequest> buildSafetyNetErrorSingle(Throwable caught, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                .safetyNetAttestation(SafetyNetAttestation.builder()
                        .error(toAttestationError(caught))
                        .build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return Single.just(requestBuilder.build());
    }

    public Single<UpsertAttestationsRequest> buildPlayIntegrityErrorSingle(Throwable caught, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                .playIntegrityAttestation(PlayIntegrityAttestation.builder()
                        .error(toAttestationError(caught))
                        .build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return Single.just(requestBuilder.build());
    }

    /**
     * Unlike the other error builders, the description also includes the cause's message.
     */
    public Single<UpsertAttestationsRequest> buildKeyErrorSingle(Throwable caught, int attemptNumber) {
        UpsertAttestationsRequest.Builder requestBuilder = newRequestBuilder()
                .keyAttestation(KeyAttestation.builder()
                        .error(toKeyAttestationError(caught))
                        .build());
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            requestBuilder.attemptNumber(attemptNumber);
        }
        return Single.just(requestBuilder.build());
    }

    /**
     * Always uses code 1. The description is the throwable's message, for example "timeout" for
     * new IOException("timeout"), or an empty string when the message is null.
     */
    private AttestationError toAttestationError(Throwable caught) {
        return AttestationError.builder()
                .code(1L)
                .description(caught.getMessage() != null ? caught.getMessage() : defaultDescription)
                .build();
    }

    /**
     * Joins the outer and cause messages with "; ". An outer "keystore failed" caused by "no key"
     * gives "keystore failed; no key"; with no cause it gives "keystore failed; ".
     */
    private AttestationError toKeyAttestationError(Throwable caught) {
        String message = (caught.getMessage() != null ? caught.getMessage() : defaultDescription) + "; ";
        message += caught.getCause() != null ? caught.getCause().getMessage() : defaultDescription;
        return AttestationError.builder()
                .code(1L)
                .description(message)
                .build();
    }

    /**
     * Starts from a fresh builder, so the installation ID is read again and the inputs' own
     * attempt numbers are dropped. For each attestation kind the last request that has it wins: an
     * Msm token request followed by an Msm error request keeps the error. With no arguments the
     * result is the empty upsert, plus the attempt number if the flag is on.
     */
    UpsertAttestationsRequest mergeRequests(int attemptNumber, UpsertAttestationsRequest ... requests){
        UpsertAttestationsRequest.Builder builder = newRequestBuilder();
        for (UpsertAttestationsRequest update : requests) {
            if (update.msmAttestation() != null) {
                builder.msmAttestation(update.msmAttestation());
            }
            if (update.safetyNetAttestation() != null) {
                builder.safetyNetAttestation(update.safetyNetAttestation());
            }
            if (update.playIntegrityAttestation() != null) {
                builder.playIntegrityAttestation(update.playIntegrityAttestation());
            }
            if (update.keyAttestation() != null) {
                builder.keyAttestation(update.keyAttestation());
            }
        }
        if (featureFlags.attemptNumberEnabled().getCachedValue()) {
            builder.attemptNumber(attemptNumber);
        }
        return builder.build();
    }
}
