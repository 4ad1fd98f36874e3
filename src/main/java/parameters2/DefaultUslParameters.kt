/*
 * Maps each setting to a typed parameter read from the injected ParameterProvider under one shared
 * namespace, CUSTOMER_IDENTITY_PLATFORM_MOBILE. Each getter calls the matching create factory
 * every time it runs, passing the store, the namespace, a key string and, for long and string
 * settings, a fallback value. Boolean settings pass no fallback, so their value for an unset key
 * comes from BoolParameter itself. Nothing is kept here except the store reference, so the getters
 * can be called in any order.
 */
package parameters2

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

@Suppress("IdentifierGrammar")
class DefaultUslParameters(private val store: ParameterProvider) : Parameters {
  /**
   * Falls back to 2 when usl_twa_retry_count has no stored value; the Int literal becomes a Long
   * because the factory expects one.
   */
  override fun getTwaRetryCount(): LongParameter {
      return LongParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_twa_retry_count",
        2
      )
    }
  /**
   * Like every boolean getter in this class, it passes no fallback, so the unset value is whatever
   * BoolParameter.create supplies.
   */
  override fun getAddCustomHeaders(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_add_custom_headers"
      )
    }
  /**
   * Falls back to a browser package identifier string, returned as plain text for the caller to
   * resolve.
   */
  override fun getCustomTabNonChrome(): StringParameter {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_custom_tab_non_chrome",
        "com.android.chrome"
      )
    }
  /**
   * The minimum version is a dotted string with fallback 68.0.0, so any numeric comparison has to
   * happen in the caller.
   */
  override fun getMinChromeVersion(): StringParameter {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_min_chrome_version",
        "68.0.0"
      )
    }
  override fun getValidateCctOrigin(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "validate_cct_origin"
      )
    }
  override fun getUseCctWithWarmupConnOnly(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "use_cct_with_warmup_conn_only"
      )
    }
  /**
   * Falls back to a built-in HTTPS base address ending in a /v2 path segment when usl_host_url has
   * no stored value.
   */
  override fun getHostUrl(): StringParameter {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_host_url",
        "https://auth.service.example/v2"
      )
    }
  /**
   * Falls back to the short string fg; the value arrives as one raw string, not a parsed set of
   * query parameters.
   */
  override fun getSocialNativeQueryParams(): StringParameter {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_social_native_query_params",
        "fg"
      )
    }
  override fun getEnablePhonePrompt(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "enable_phone_prompt"
      )
    }
  override fun getUslDisabled(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_disabled"
      )
    }
  override fun getUseGiApiForPr(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "use_gi_api_for_pr"
      )
    }
  /**
   * Falls back to 3, and it shares the usl_pkce prefix with the delay setting in the next getter.
   */
  override fun getPkceRetryCount(): LongParameter {
      return LongParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_pkce_retry_count",
        3,
      )
    }
  /**
   * Falls back to 1000, which the key's ms suffix marks as milliseconds, so one second.
   */
  override fun getPkceRetryDelayInMs(): LongParameter {
      return LongParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_pkce_retry_delay_in_ms",
        1000,
      )
    }
  /**
   * The store key enable_auth_uber_host_for_usl does not mirror the method name, so search by the
   * key string when tracing this flag in stored configuration.
   */
  override fun getEnableAuthHostForUsl(): BoolParameter {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "enable_auth_uber_host_for_usl"
      )
    }
 /**
  * From here on the getters use expression bodies, but they behave the same as the block-bodied
  * ones above.
  */
 override fun getWhatsappQueryParameter(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "whatsapp_query_parameter"
        )

    override fun getEnableApplink(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "enable_applink"
        )

    /**
     * The key carries a usl_ prefix that the method name lacks, and the store only ever sees the
     * key string.
     */
    override fun getApplinkEnabledForChrome117(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "usl_applink_enabled_for_chrome_117"
        )

    /**
     * Falls back to 1, so one retry is configured when nothing is stored.
     */
    override fun getGoogleLoginRetryCount(): LongParameter = LongParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "usl_google_login_retry_count",
                1
        )

    /**
     * Falls back to -1, the only negative fallback in this class, so a reader of this value can
     * receive a below-zero delay.
     */
    override fun getSlowNetworkPopupDelayInMillis(): LongParameter = LongParameter.create(
            store,
            CUSTOMER_IDENTITY_PLATFORM_MOBILE,
            "usl_slow_network_popup_delay_in_millis",
            -1
        )

    override fun getWhatsappOneTapDisabled(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "whatsapp_one_tap_disabled"
        )

    override fun getWhatsappZeroTapDisabled(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "whatsapp_zero_tap_disabled"
        )

    override fun getForceCustomTab(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "force_custom_tab"
        )

    override fun getDeeplinkRefactorEnabled(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "deeplink_refactor_enabled"
        )
    override fun getFixSessionFixationBug(): BoolParameter =  BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "fix_session_fixation_bug"
        )

    override fun getSendUserCloudId(): BoolParameter = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "send_user_cloud_id"
        )
    /**
     * (2 * 1000).toLong() evaluates to 2000L, which is two seconds given the key's ms suffix; the
     * Int product is converted explicitly instead of being written as a Long literal.
     */
    override fun getNativeWhatsappHandshakeDelayInMs(): LongParameter = LongParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "native_whatsapp_handshake_delay_in_ms",
                (2 * 1000).toLong()
        )
  override fun getInterruptionsEnabled(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_interruptions_enabled"
    )

  /**
   * The passkey and webview keys that follow are read the same way as the others, each as one
   * BoolParameter per key with no fallback.
   */
  override fun getPasskeyAutoLookup(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_passkey_auto_lookup"
    )

  override fun getDisplayErrorFromPasskeyAutofillEnabled(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_display_error_from_passkey_autofill_enabled"
    )
  override fun getSendToExternalHandler(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "send_to_external_handler"
    )
  override fun getUseCachedPasskeyLookup(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_use_cached_passkey_lookup"
    )
  override fun getPreferImmediatelyAvailablePasskeys(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "prefer_immediately_available_passkeys"
    )
  /**
   * The key keeps the usl_ prefix and the lowercase uwebview spelling, so renaming the method does
   * not move the stored value.
   */
  override fun getUwebviewDestroyedLeakFixEnabled(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_uwebview_destroyed_leak_fix_enabled"
    )

  /**
   * UslFlagBase.isCachedFlagEnabled reads this parameter's cachedValue, so changing this key also
   * changes that base-class check.
   */
  override fun getShouldReattachWelcomeAfterSkipping(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "should_reattach_welcome_after_skipping"
    )

  override fun getSendAllAvailableHeadersInCct(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "send_all_available_headers_in_cct"
    )
  override fun getDisableHtmlEscapingForJson(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "disable_html_escaping_for_json"
    )

  override fun getAddClientIdToWebviewHeaders(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "add_client_id_to_webview_headers"
    )
  override fun getSessionIdEnabledInSocialFlow(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "session_id_enabled_in_social_flow"
    )
  override fun getEnableWebviewFallbackLog(): BoolParameter = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "enable_webview_fallback_log"
    )

  /**
   * This namespace is passed to every create call above, so changing it moves all of these
   * settings together.
   */
  companion object {
    const val CUSTOMER_IDENTITY_PLATFORM_MOBILE = "customer_identity_platform_mobile"
  }
}
