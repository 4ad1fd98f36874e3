/*
 * Declares the remotely controlled switches and string settings that the web view code reads, each
 * exposed as a parameter object rather than a raw value. Callers get an instance through the
 * companion's create, which wraps the given provider in FeatureFlagsImpl, and then read a property
 * to get a parameter bound to that provider.
 */
package app.evleto

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.StringParameter

interface FeatureFlags {
  /**
   * Named companion, so both FeatureFlags.create and FeatureFlags.Factory.create work; the
   * concrete type is FeatureFlagsImpl.
   */
  companion object Factory {
    /**
     * Passes the provider straight through with no caching, so each call yields a separate
     * FeatureFlagsImpl over the same provider.
     */
    fun create(cachedParameters: ParameterProvider): FeatureFlags {
      return FeatureFlagsImpl(cachedParameters)
    }
  }

  val redirectThirdPartySitesToBrowser: BoolParameter
  val navigationHandleBackActionFix: BoolParameter

  /**
   * The two string parameters here and mimeTypeAllowlist are the only ones with defaults, which
   * FeatureFlagsImpl supplies.
   */
  val supportedDomainAllowlist: StringParameter
  val supportedUrlSchemes: StringParameter
  val shouldMarkRichWebView: BoolParameter
  val showProgressBarIntoInitView: BoolParameter
  val fixBackNavigationStack: BoolParameter
  val enableNavbarLeadingButtonUpdate: BoolParameter
  val updateVisitedHistory: BoolParameter
  val cleanNavbarFix: BoolParameter
  val enableDownloadListener: BoolParameter
  val mimeTypeAllowlist: StringParameter
  val supportMultipleDeeplinkHandlers: BoolParameter
  val webviewCrashFallback: BoolParameter
  val initViewOnRouterAttach: BoolParameter
  val learningHubWebviewUrlTrimmed: BoolParameter
  val enableHttpStatusErrorHandling: BoolParameter
  val bridgeCoroutineWorkers: BoolParameter
  val launchCctWithTargetBlank: BoolParameter

  val defaultDeeplinksEnabled: BoolParameter
  val coreDesignImprovement: BoolParameter
  val chromeClientReceivedTitleCallback: BoolParameter
  val passUrlToConsumerWebviewClient: BoolParameter
  val coreRibCoroutineWorkersMigration: BoolParameter
  val coreRibCoroutineWorkersAnalytics: BoolParameter
  val coreRibCoroutineWorkersPerfTrace: BoolParameter
  val enableCameraPermissionFromWeb: BoolParameter
  val enableSendViewEventsToSessionManager: BoolParameter
  val enableCctSupportedCheck: BoolParameter
  val enableBackCloseOnBackPress : BoolParameter
  val navbarButtons : BoolParameter
}
