package parameters2

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

@Suppress("IdentifierGrammar")
class DefaultUslParameters(private val store: ParameterProvider) : Parameters {
  /**
   * The long parameters take 2 here, 3 for PKCE and 1 for Google login. Keep them distinct if
   * editing, since each has its own key.
   */
  override val twaRetryCount: LongParameter
    get() {
      return LongParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_twa_retry_count",
        2
      )
    }
  /**
   * Boolean parameters here pass only the store, namespace and key. String and long parameters
   * also pass a value after the key.
   */
  override val addCustomHeaders: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_add_custom_headers"
      )
    }
  override val customTabNonChrome: StringParameter
    get() {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_custom_tab_non_chrome",
        "com.android.chrome"
      )
    }
  override val minChromeVersion: StringParameter
    get() {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_min_chrome_version",
        "68.0.0"
      )
    }
  override val validateCctOrigin: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "validate_cct_origin"
      )
    }
  override val useCctWithWarmupConnOnly: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "use_cct_with_warmup_conn_only"
      )
    }
  override val hostUrl: StringParameter
    get() {
      // The string passed after the key is a full URL with a path, not just a host.
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_host_url",
        "https://auth.service.example/v2"
      )
    }
  override val socialNativeQueryParams: StringParameter
    get() {
      return StringParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_social_native_query_params",
        "fg"
      )
    }
  override val enablePhonePrompt: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "enable_phone_prompt"
      )
    }
  override val uslDisabled: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_disabled"
      )
    }
  override val useGiApiForPr: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "use_gi_api_for_pr"
      )
    }
  override val pkceRetryCount: LongParameter
    get() {
      return LongParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_pkce_retry_count",
        3,
      )
    }
  override val pkceRetryDelayInMs: LongParameter
    get() {
      // 1000 ms, per the name, is one second.
      return LongParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "usl_pkce_retry_delay_in_ms",
        1000,
      )
    }
  /**
   * The key string does not match the property name, so search by the key string when tracing this
   * flag.
   */
  override val enableAuthHostForUsl: BoolParameter
    get() {
      return BoolParameter.create(
        store,
        CUSTOMER_IDENTITY_PLATFORM_MOBILE,
        "enable_auth_uber_host_for_usl"
      )
    }
 override val whatsappQueryParameter: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "whatsapp_query_parameter"
        )

    override val enableApplink: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "enable_applink"
        )

    override val applinkEnabledForChrome117: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "usl_applink_enabled_for_chrome_117"
        )

    override val googleLoginRetryCount: LongParameter
        get() = LongParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "usl_google_login_retry_count",
                1
        )

    /**
     * This is the only negative number passed to a parameter in this class. Every other long
     * passed here is 1 or more.
     */
    override val slowNetworkPopupDelayInMillis: LongParameter
        get() = LongParameter.create(
            store,
            CUSTOMER_IDENTITY_PLATFORM_MOBILE,
            "usl_slow_network_popup_delay_in_millis",
            -1
        )

    override val whatsappOneTapDisabled: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "whatsapp_one_tap_disabled"
        )

    override val whatsappZeroTapDisabled: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "whatsapp_zero_tap_disabled"
        )

    override val forceCustomTab: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "force_custom_tab"
        )

    override val deeplinkRefactorEnabled: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "deeplink_refactor_enabled"
        )
    override val fixSessionFixationBug: BoolParameter
        get() =  BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "fix_session_fixation_bug"
        )

    override val sendUserCloudId: BoolParameter
        get() = BoolParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "send_user_cloud_id"
        )
    /**
     * The units come only from the key name, which is in milliseconds, like the PKCE delay.
     */
    override val nativeWhatsappHandshakeDelayInMs: LongParameter
        get() = LongParameter.create(
                store,
                CUSTOMER_IDENTITY_PLATFORM_MOBILE,
                "native_whatsapp_handshake_delay_in_ms",
                (2 * 1000).toLong()
        )
  override val interruptionsEnabled: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_interruptions_enabled"
    )

  override val passkeyAutoLookup: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_passkey_auto_lookup"
    )

  override val displayErrorFromPasskeyAutofillEnabled: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_display_error_from_passkey_autofill_enabled"
    )
  override val sendToExternalHandler: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "send_to_external_handler"
    )
  override val useCachedPasskeyLookup: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_use_cached_passkey_lookup"
    )
  override val preferImmediatelyAvailablePasskeys: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "prefer_immediately_available_passkeys"
    )
  override val uwebviewDestroyedLeakFixEnabled: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "usl_uwebview_destroyed_leak_fix_enabled"
    )

  override val shouldReattachWelcomeAfterSkipping: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "should_reattach_welcome_after_skipping"
    )

  override val sendAllAvailableHeadersInCct: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "send_all_available_headers_in_cct"
    )
  override val disableHtmlEscapingForJson: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "disable_html_escaping_for_json"
    )

  override val addClientIdToWebviewHeaders: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "add_client_id_to_webview_headers"
    )
  override val sessionIdEnabledInSocialFlow: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "session_id_enabled_in_social_flow"
    )
  override val enableWebviewFallbackLog: BoolParameter
    get() = BoolParameter.create(
      store,
      CUSTOMER_IDENTITY_PLATFORM_MOBILE,
      "enable_webview_fallback_log"
    )

  companion object {
    // The namespace for every parameter in this class. Changing it moves all keys at once.
    const val CUSTOMER_IDENTITY_PLATFORM_MOBILE = "customer_identity_platform_mobile"
  }
}
