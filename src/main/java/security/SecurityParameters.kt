/*
 * Declares the typed parameter handles that the security features read, and builds the store that
 * backs them from a ParameterProvider. Callers go through create and read each value from the
 * returned handle, since the interface holds no values of its own.
 */
package security

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * The parameters of the mobile security features (retries, attestation, request signing).
 */
interface SecurityParameters {
    /**
     * Each member is a parameter handle, not a value, and its Bool, Long, String or Double type
     * sets how the value is read.
     */
    val enableNetworkErrRetry: BoolParameter
    val enableServerErrRetry: BoolParameter
    val baseDelayInMs: LongParameter
    val maxDelayInMs: LongParameter
    val innerMaxRetries: LongParameter
    val innerBaseDelayInMs: LongParameter
    val innerMaxDelayInMs: LongParameter
    val maxRetries: LongParameter
    val playIntegrityCloudProjectNumber: LongParameter
    val msmV5Enabled: BoolParameter
    val mobileSpPolP: StringParameter
    val rsAttestedEndpoints: StringParameter
    val rsKeypairRequestTimeoutMs: LongParameter
    val rsSignatureHeaderGenerationTimeoutMs: LongParameter
    val rsKillSwitch: BoolParameter
    val rsLogLevel1Threshold: DoubleParameter
    val rsLogLevel2Threshold: DoubleParameter
    val citMinAgeBeforeRefreshAllowedSec: LongParameter
    val citExpiryBufferSec: LongParameter
    val immediatelyReenrollWhenCitDeleted: BoolParameter
    val simultaneousPiaKaUpload: BoolParameter
    val rsProactivelyFetchExemptToken: BoolParameter
    val rsEnableExemptTokens: BoolParameter
    val attestationClientUseAppWorker: BoolParameter
    val uploadUpsertAttemptNumber: BoolParameter
    val rsSendCitIfSigningFailed: BoolParameter
    val rsUseSeparateTimeouts: BoolParameter

    companion object {
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): SecurityParameters =
            SecurityParameterStore(cachedParameters)
    }
}
