/*
 * Maps each SecurityParameters property to a typed parameter built from the injected provider,
 * under one fixed namespace and a key per property. Each getter calls create again on every
 * access, so this class stores nothing: callers such as AttestationClientPluginFactory read
 * cachedValue from a fresh object. Long, double and string parameters pass an explicit default.
 * Boolean parameters are created without one.
 */
package security

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

/**
 * Parameters of the mobile_security_mobile namespace.
 */
class SecurityParameterStore(
   private val cachedParameters: ParameterProvider
) : SecurityParameters {
    /**
     * Network-error and server-error retries are gated by two separate flags.
     */
    override val enableNetworkErrRetry: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "enable_network_err_retry")

    override val enableServerErrRetry: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "enable_server_err_retry")

    /**
     * The defaults are a 5000 ms base and a 60000 ms maximum. The inner_ keys below share these
     * defaults, so the two sets differ only once the provider supplies values.
     */
    override val baseDelayInMs: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "base_delay_in_ms", 5000L)

    override val maxDelayInMs: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "max_delay_in_ms", 60000L)

    /**
     * Both inner_max_retries and max_retries default to 10.
     */
    override val innerMaxRetries: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "inner_max_retries", 10L)

    override val innerBaseDelayInMs: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "inner_base_delay_in_ms", 5000L)

    override val innerMaxDelayInMs: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "inner_max_delay_in_ms", 60000L)

    override val maxRetries: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "max_retries", 10L)

    override val playIntegrityCloudProjectNumber: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "play_integrity_cloud_project_number",
            666077853589L
        )

    /**
     * The property name and the key differ, because the key carries a 5_2_1 suffix. Renaming the
     * property does not change the key that is read.
     */
    override val msmV5Enabled: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "msm_v5_2_1_enabled")

    /**
     * Both string parameters here default to an empty literal.
     */
    override val mobileSpPolP: StringParameter
        get() = StringParameter.create(cachedParameters, "mobile_security_mobile", "mobile_sp_pol_p", "")

    override val rsAttestedEndpoints: StringParameter
        get() = StringParameter.create(cachedParameters, "mobile_security_mobile", "rs_attested_endpoints", "")

    /**
     * The defaults are 3000 ms for the keypair request and 2000 ms for signature header
     * generation.
     */
    override val rsKeypairRequestTimeoutMs: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "rs_keypair_request_timeout_ms",
            3000L
        )

    override val rsSignatureHeaderGenerationTimeoutMs: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "rs_signature_header_generation_timeout_ms",
            2000L
        )

    override val rsKillSwitch: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "rs_kill_switch")

    /**
     * Both log thresholds are doubles that default to 0.0.
     */
    override val rsLogLevel1Threshold: DoubleParameter
        get() = DoubleParameter.create(cachedParameters, "mobile_security_mobile", "rs_log_level_1_threshold", 0.0)

    override val rsLogLevel2Threshold: DoubleParameter
        get() = DoubleParameter.create(cachedParameters, "mobile_security_mobile", "rs_log_level_2_threshold", 0.0)

    /**
     * Defaults to 60 seconds, while cit_expiry_buffer_sec below defaults to 0.
     */
    override val citMinAgeBeforeRefreshAllowedSec: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "cit_min_age_before_refresh_allowed_sec",
            60L
        )

    override val citExpiryBufferSec: LongParameter
        get() = LongParameter.create(cachedParameters, "mobile_security_mobile", "cit_expiry_buffer_sec", 0L)

    /**
     * This key and the remaining boolean keys are passed without a default argument.
     */
    override val immediatelyReenrollWhenCitDeleted: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "immediately_reenroll_when_cit_deleted"
        )

    override val simultaneousPiaKaUpload: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "simultaneous_pia_ka_upload")

    override val rsProactivelyFetchExemptToken: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "rs_proactively_fetch_exempt_token"
        )

    override val rsEnableExemptTokens: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "rs_enable_exempt_tokens")

    /**
     * AttestationClientPluginFactory.isApplicable reads this value to decide whether its plugin
     * applies.
     */
    override val attestationClientUseAppWorker: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "mobile_security_mobile",
            "attestation_client_use_app_worker"
        )

    override val uploadUpsertAttemptNumber: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "upload_upsert_attempt_number")

    override val rsSendCitIfSigningFailed: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "rs_send_cit_if_signing_failed")

    /**
     * As with every BoolParameter in this class, the key is written out in snake_case and does not
     * follow the property name automatically.
     */
    override val rsUseSeparateTimeouts: BoolParameter
        get() = BoolParameter.create(cachedParameters, "mobile_security_mobile", "rs_use_separate_timeouts")
}
