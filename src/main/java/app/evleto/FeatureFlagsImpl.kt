/*
 * Implements FeatureFlags by turning each property into a parameter keyed by a namespace and a key
 * name, all bound to the one provider given at construction. Every property is a custom getter, so
 * each read calls create again and returns a new parameter object; the class stores nothing but
 * the provider. Boolean parameters pass no default, while the three string parameters give one as
 * a fourth argument to StringParameter.create.
 */
package app.evleto

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.StringParameter

/**
 * The provider is nullable here although FeatureFlags.create always passes a non-null one; this
 * class hands the value on to the parameter classes without checking it.
 */
class FeatureFlagsImpl(private val cachedParameters: ParameterProvider?) : FeatureFlags {
  override val redirectThirdPartySitesToBrowser: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "redirect_3p_sites_to_browser"
    )
  /**
   * Key names do not follow the property names: prefixes vary between none, presidio_webview_,
   * presidio_web_ and pwv_, and some keys add words, so copy the exact string when adding or
   * renaming a flag instead of deriving it from the property.
   */
  override val navigationHandleBackActionFix: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "presidio_webview_navigation_handle_back_action_fix"
    )
  /**
   * The default holds five entries separated by a comma and a space, so a consumer that splits on
   * commas gets a leading space on every entry after the first unless it trims them.
   */
  override val supportedDomainAllowlist: StringParameter
    // Comma-separated list of domains allowed by default.
    get() = StringParameter.create(
      cachedParameters,
      "web_mobile",
      "supported_domain_allowlist",
      "site-one.example, site-two.example, site-three.example, site-four.example, site-five.example"
    )
  /**
   * The default lists three URL schemes, written without colons and with the same comma-and-space
   * separation as the domain allowlist.
   */
  override val supportedUrlSchemes: StringParameter
    get() = StringParameter.create(
      cachedParameters,
      "web_mobile",
      "supported_url_schemes",
      "mailto, sms, tel"
    )
  override val shouldMarkRichWebView: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "should_mark_richwebview"
    )
  /**
   * The key ends in _is_enable, which does not appear in the property name.
   */
  override val showProgressBarIntoInitView: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "show_progress_bar_into_init_view_is_enable"
    )
  override val fixBackNavigationStack: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "fix_back_navigation_stack"
    )
  override val enableNavbarLeadingButtonUpdate: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "enable_navbar_leading_button_update"
    )
  override val updateVisitedHistory: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "presidio_webview_update_visited_history"
    )
  override val cleanNavbarFix: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "presidio_webview_clean_navbar_fix"
    )
  override val enableDownloadListener: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "enable_download_listener"
    )
  /**
   * The default is a single MIME type with no separator, so without an override the list has
   * exactly one entry.
   */
  override val mimeTypeAllowlist: StringParameter
    get() = StringParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_mime_type_allowlist",
      "application/pdf"
    )
  override val supportMultipleDeeplinkHandlers: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_support_multiple_deeplink_handlers"
    )
  override val webviewCrashFallback: BoolParameter
    get() = BoolParameter.create(cachedParameters, "web_mobile", "webview_crash_fallback")
  override val initViewOnRouterAttach: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_init_view_on_router_attach"
    )
  /**
   * This is the only property outside the web_mobile namespace; moving it there would make it read
   * a different key.
   */
  override val learningHubWebviewUrlTrimmed: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "driver_success_experiments_mobile",
      "learning_hub_webview_url_trimmed"
    )
  override val enableHttpStatusErrorHandling: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_enable_http_status_error_handling"
    )
  override val bridgeCoroutineWorkers: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_bridge_coroutine_workers"
    )
  override val launchCctWithTargetBlank: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_launch_cct_with_target_blank"
    )
  override val defaultDeeplinksEnabled: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_default_deeplinks_enabled"
    )
  override val coreDesignImprovement: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "pwv_core_design_improvement"
    )
  override val chromeClientReceivedTitleCallback: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "presidio_web_chrome_client_received_title_callback"
    )
  override val passUrlToConsumerWebviewClient: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile",
      "presidio_web_pass_url_to_consumer_webview_client"
    )
  /**
   * These three keys share the pwv_core_rib_coroutine_workers_ prefix and differ only in the last
   * word, so each can be switched on its own.
   */
  override val coreRibCoroutineWorkersMigration: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile", "pwv_core_rib_coroutine_workers_migration"
    )
  override val coreRibCoroutineWorkersAnalytics: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile", "pwv_core_rib_coroutine_workers_analytics"
    )
  override val coreRibCoroutineWorkersPerfTrace: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile", "pwv_core_rib_coroutine_workers_perf_trace"
    )
  override val enableCameraPermissionFromWeb: BoolParameter
    get() = BoolParameter.create(cachedParameters,"web_mobile","enable_camera_permission_from_web")

  override val enableSendViewEventsToSessionManager: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile", "enable_send_view_events_to_session_manager"
    )

  override val enableCctSupportedCheck: BoolParameter
    get() = BoolParameter.create(
      cachedParameters,
      "web_mobile", "enable_cct_supported_check"
    )

  override val enableBackCloseOnBackPress: BoolParameter
    get() = BoolParameter.create(cachedParameters, "web_mobile", "enable_back_close_on_back_press")
  override val navbarButtons: BoolParameter
    get() = BoolParameter.create(cachedParameters, "web_mobile", "pwv_navbar_buttons")

}
