/*
 * Defines every OAuth setting as a typed parameter in one fixed namespace, pairing each key string
 * with a default where the parameter type takes one. Each method asks the parameter library's
 * create for a Long, Bool or String parameter against the injected provider. It does this again on
 * every call rather than keeping the result. The companion holds the key strings, so changing one
 * changes which stored value is read.
 */
package app.auth.config

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

class OAuthParameters(private val parameterProvider: ParameterProvider) : ParameterDefinitions {
  companion object {
    /**
     * Shared by every parameter in this class; changing it moves all of them to another namespace
     * at once.
     */
    private const val namespace = "customer_identity_platform_mobile"
    /**
     * Key constants are public so other code can refer to the same names; the string value, not
     * the constant name, is the key that is looked up.
     */
    const val REFRESH_BEFORE_EXPIRY_MILLIS = "refresh_before_expiry_milliseconds"
    const val REFRESH_MAX_TRIES = "refresh_max_tries"
    const val REFRESH_TOKEN_REQUEST_FREQUENCY = "refresh_token_request_frequency"
    const val OAUTH_REFRESH_MAX_DURATION_MILLIS = "oauth_refresh_max_duration_millis"
    const val OAUTH_TEST_CLIENT_ID = "oauth_test_client_id"
    const val OAUTH_LOGOUT_WORK_TIMEOUT_MILLIS = "oauth_logout_work_timeout_millis"
    const val OAUTH_THROW_SPECIFIC_EXCEPTION_DISABLED = "oauth_throw_specific_exception_disabled"
    const val OAUTH_EXEMPT_ENDPOINTS = "oauth_exempt_endpoints"
    const val AUTH_TOKEN_VERIFICATION_ENABLED = "auth_token_verification_enabled"
    const val OAUTH_TOKEN_DOCTOR_ENABLED = "oauth_token_doctor_enabled"
    const val OAUTH_TOKEN_PERSIST_MAX_RETRIES = "oauth_token_persist_max_retries"
    const val OAUTH_TOKEN_COMMIT_RETRY_DELAY_IN_MILLIS = "oauth_token_commit_retry_delay_in_millis"
    const val OAUTH_WRAP_REFRESH_EXCEPTION_AS_IO_ENABLED = "oauth_wrap_refresh_exception_as_io_enabled"
    const val OAUTH_NEW_OATH_TOKEN_MISSMATCH_EVENT_ENABLED = "oauth_new_oauth_token_mismatch_event_enabled"
    const val OAUTH_TOKEN_PERSISTENCE_CALLBACK_ENABLED = "oauth_token_persistence_callback_enabled"
    const val OAUTH_INVALIDATE_REFRESH_TOKEN_MAX_RETRY = "oauth_invalidate_refresh_token_max_retry"
  }

  /**
   * Default is 120_000 ms, that is two minutes.
   */
  override fun refreshBeforeExpiryMillis(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, REFRESH_BEFORE_EXPIRY_MILLIS, 120_000L)
  }

  override fun refreshMaxTries(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, REFRESH_MAX_TRIES, 3L)
  }

  override fun refreshTokenRequestFrequency(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, REFRESH_TOKEN_REQUEST_FREQUENCY, 15L)
  }

  /**
   * Default is 30_000 ms, that is 30 seconds.
   */
  override fun oauthRefreshMaxDurationMillis(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, OAUTH_REFRESH_MAX_DURATION_MILLIS, 30_000L)
  }

  /**
   * Boolean parameters in this class are created without an explicit default argument.
   */
  override fun oauthTestClientId(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, OAUTH_TEST_CLIENT_ID)
  }

  /**
   * Default is 0L, which CachedOAuthParameters reports as no logout timeout set, since it treats
   * only values above zero as set.
   */
  override fun oauthLogoutWorkTimeoutMillis(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, OAUTH_LOGOUT_WORK_TIMEOUT_MILLIS, 0L)
  }

  /**
   * A disabled-style flag; CachedOAuthParameters negates it to produce isSpecificExceptionEnabled.
   */
  override fun oauthThrowSpecificExceptionDisabled(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, OAUTH_THROW_SPECIFIC_EXCEPTION_DISABLED)
  }

  /**
   * The default is a raw string whose first and last lines are a newline plus indentation, with
   * entries separated by commas and no spaces. Readers must trim and drop empty pieces, as
   * CachedOAuthParameters does. Adding an endpoint means appending a comma and the path inside the
   * same line.
   */
  override fun oauthExemptEndpoints(): StringParameter {
    return StringParameter.create(
      parameterProvider,
      namespace,
      OAUTH_EXEMPT_ENDPOINTS,
      """
          /api/grpc/uber.marketplace.experimentation.parameterservingpresentation.RenlaRixPresentation/GetMobileParametersUnauthenticated,/api/grpc/uber.uflurry.v2.protos.UflurryV2/PublishMessages,/rt/identity/oauth2/sso-exchange-token,/rt/identity/oauth2/invalidate-token
        """,
    )
  }

  override fun authTokenVerificationEnabled(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, AUTH_TOKEN_VERIFICATION_ENABLED)
  }

  override fun oauthTokenDoctorEnabled(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, OAUTH_TOKEN_DOCTOR_ENABLED)
  }

  /**
   * Default is 100 retries, far above the 3 used for the refresh and invalidate limits.
   */
  override fun oauthTokenPersistMaxRetries(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, OAUTH_TOKEN_PERSIST_MAX_RETRIES, 100L)
  }

  /**
   * Default is 500 ms, half a second.
   */
  override fun oauthTokenCommitRetryDelayInMillis(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, OAUTH_TOKEN_COMMIT_RETRY_DELAY_IN_MILLIS, 500L)
  }

  override fun oauthWrapRefreshExceptionAsIoEnabled(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, OAUTH_WRAP_REFRESH_EXCEPTION_AS_IO_ENABLED)
  }

  override fun oauthNewOauthTokenMismatchEventEnabled(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, OAUTH_NEW_OATH_TOKEN_MISSMATCH_EVENT_ENABLED)
  }

  override fun oauthTokenPersistenceCallbackEnabled(): BoolParameter {
    return BoolParameter.create(parameterProvider, namespace, OAUTH_TOKEN_PERSISTENCE_CALLBACK_ENABLED)
  }

  override fun oauthInvalidateRefreshTokenMaxRetry(): LongParameter {
    return LongParameter.create(parameterProvider, namespace, OAUTH_INVALIDATE_REFRESH_TOKEN_MAX_RETRY, 3L)
  }
}
