/*
 * Turns WebView lifecycle and web events into analytics events. Two sources feed it: the config's
 * URL stream, whose first value is reported as a start event, and the session manager's event
 * stream, whose events are mapped by type to page-load, error and auth events. A mutable metadata
 * payload is shared by every report, and each start or web event overwrites its url, so later
 * events carry the latest url. Subscriptions start either through handleEvent in a coroutine scope
 * or through didBecomeActive with AutoDispose, and willResignActive sends the stop event.
 */
package app.ixrotia

import app.interaction.SessionInteractor
import app.evleto.WebEvent
import app.evleto.WebEventSource
import app.evleto.WebEventType
import app.evleto.WebGenericErrorEvent
import axv.d_2
import com.uber.autodispose.AutoDispose
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAssetLoadErrorInfoEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAssetLoadErrorInfoEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAuthFailedEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAuthFailedEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAuthRequestedEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAuthRequestedEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAuthSuccessEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebAuthSuccessEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebConsoleErrorInfoEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebConsoleErrorInfoEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebErrorMetadataPayload
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebEventMetadataPayload
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebPageLoadErrorInfoEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebPageLoadErrorInfoEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebPageLoadStartEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebPageLoadStartEventEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebPageLoadSuccessEventEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebPageLoadSuccessEventEnumEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebStartEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebStartEventEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebStopEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebStopEventEnum
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import navbar.model.PresidioWebConfig

internal class WebviewEventReporter(
    private val webviewConfig: PresidioWebConfig,
    private val analytics: AnalyticsTracker,
    private val sessionManager: WebEventSource
) : SessionInteractor {

  /**
   * Starts with only the identifier string; reportPageStart and handleWebEvent reassign it with
   * copy and a new url.
   */
  private var metadata = PresidioWebEventMetadataPayload(webviewConfig.presidioWebviewIdentifier.toString())

  /**
   * Both collections are launched into the given scope and run concurrently; the call returns once
   * they are launched, without waiting for events.
   */
  override suspend fun handleEvent(scope: CoroutineScope) {
    webviewConfig.urlConfig.urlStream
            .asFlow()
            .take(1)
            .catch {
              d_2.b("presidio-webview: urlConfig return error ${it.message}")
              emit("")
            }
            .onEach { reportPageStart(it) }
            .launchIn(scope)

    // Every web event is handled until the scope is cancelled.
    sessionManager.evleTo
            .asFlow()
            .onEach { handleWebEvent(it) }
            .launchIn(scope)
  }

  /**
   * Sends the stop event with the metadata as last updated, after the superclass's handling.
   */
  override fun willResignActive() {
    super.willResignActive()
    analytics.track(PresidioWebStopEvent(PresidioWebStopEventEnum.ID_55BDB0B6_B513, payload = metadata))
  }

  override fun didBecomeActive(lifecycle: WorkerScopeProvider) {
    // first("") yields the first URL, or the empty string if the stream completes without one;
    // unlike handleEvent, an error here is only logged and no start event is sent.
    webviewConfig.urlConfig.urlStream
      .first("")
      .`as`(AutoDispose.autoDisposable(lifecycle))
      .subscribe(
        { reportPageStart(it) },
        { d_2.b("presidio-webview: urlConfig return error ${it.message}") }
      )
    // Each event is handled until the lifecycle scope disposes this subscription.
    sessionManager.evleTo
      .`as`(AutoDispose.autoDisposable(lifecycle))
      .subscribe { handleWebEvent(it) }
  }

  /**
   * Stores the url in metadata first, so both this start event and every later event carry it.
   */
  private fun reportPageStart(url: String) {
    metadata = metadata.copy(url = url)
    analytics.track(PresidioWebStartEvent(PresidioWebStartEventEnum.ID_D590F748_153B, payload = metadata))
  }

  private fun handleWebEvent(g: WebEvent) {
    // The event's url replaces the stored one before the type is checked, so even types that send
    // nothing still update it.
    metadata = metadata.copy(url = g.url)
    d_2.b("presidio-webview: event ${g.eventType}")
    // Types with no branch below are logged above but produce no analytics event.
    when (g.eventType) {
      WebEventType.PAGE_LOADING -> analytics.track(
              PresidioWebPageLoadStartEvent(
                      PresidioWebPageLoadStartEventEnum.ID_CE1AB4E4_29F7,
                      payload = metadata)
      )

      WebEventType.PAGE_LOADED -> analytics.track(
              PresidioWebPageLoadSuccessEventEnumEvent(
                      PresidioWebPageLoadSuccessEventEnum.ID_0B4D5E1C_7C44,
                      payload = metadata)
      )

      // Page failures and render-process failures share one error event; code and description are
      // null unless the event is a WebGenericErrorEvent.
      WebEventType.PAGE_FAILED,
      WebEventType.RENDER_PROCESS_FAILED -> {
        val (code, description) = g.extractErrorInfo()
        analytics.track(
                PresidioWebPageLoadErrorInfoEvent(
                        PresidioWebPageLoadErrorInfoEnum.ID_B4ED30BD_4E4E,
                        payload = PresidioWebErrorMetadataPayload(metadata, code, description))
        )
      }

      WebEventType.ASSET_FAILED -> reportAssetError(g)

      WebEventType.CONSOLE_ERROR -> reportConsoleError(g)

      WebEventType.AUTH_INIT -> analytics.track(
              PresidioWebAuthRequestedEvent(
                      PresidioWebAuthRequestedEnum.ID_6E968301_4FA2,
                      payload = metadata)
      )

      WebEventType.AUTH_SUCCESS -> analytics.track(
              PresidioWebAuthSuccessEvent(
                      PresidioWebAuthSuccessEnum.ID_4E53935D_0FC1,
                      payload = metadata)
      )

      // The failure payload is built from metadata alone, without extracting a code or
      // description.
      WebEventType.AUTH_FAILED -> analytics.track(
              PresidioWebAuthFailedEvent(
                      PresidioWebAuthFailedEnum.ID_96977C6A_DD7C,
                      payload = PresidioWebErrorMetadataPayload(metadata))
      )

      else -> {}
    }
  }

  /**
   * Uses the same error payload shape as page failures but sends it as an asset-load error event.
   */
  private fun reportAssetError(g: WebEvent) {
    val (code, description) = g.extractErrorInfo()
    analytics.track(
            PresidioWebAssetLoadErrorInfoEvent(
                    PresidioWebAssetLoadErrorInfoEnum.ID_004A8500_AB4E,
                    payload = PresidioWebErrorMetadataPayload(metadata, code, description))
    )
  }

  /**
   * Uses the same error payload shape as page failures but sends it as a console error event.
   */
  private fun reportConsoleError(g: WebEvent) {
    val (code, description) = g.extractErrorInfo()
    analytics.track(
            PresidioWebConsoleErrorInfoEvent(
                    PresidioWebConsoleErrorInfoEnum.ID_53BE1136_C1D7,
                    payload = PresidioWebErrorMetadataPayload(metadata, code, description))
    )
  }

  // Only generic error events carry an error code and description.
  private fun WebEvent.extractErrorInfo(): Pair<String?, String?> {
    // errorCode is turned into a string with toString, while errorDescription is passed through
    // unchanged.
    return (this as? WebGenericErrorEvent)
            ?.let { it.errorCode.toString() to it.errorDescription }
            ?: (null to null)
  }
}
