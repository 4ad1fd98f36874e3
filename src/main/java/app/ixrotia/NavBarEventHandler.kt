/*
 * Turns web events from a WebEventSource into manual trace start and end calls that time page
 * loads and authentication for the webview named in the config. Events arrive in one of two ways:
 * handleEvent(scope) collects them as a coroutine flow, and onAttach subscribes through RxJava
 * tied to the worker lifecycle. Both paths feed the private handleEvent(event), which maps each
 * event type to a trace call.
 */
package app.ixrotia

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.WorkerScopeProvider
import app.webviewclient.ClientIdentifier
import app.interaction.SessionInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import threading.asFlow
import tracing.ManualTracerManager
import app.evleto.WebEvent
import app.evleto.WebEventSource
import app.evleto.WebEventType
import navbar.model.PresidioWebConfig
import app.galrario.TimeTraceSpanType
import app.galrario.GalraRioName

class NavBarEventHandler(
  private val presidioWebConfig: PresidioWebConfig,
  private val sessionManager: WebEventSource,
  private val manualTracerManager: ManualTracerManager,
) : SessionInteractor {
  /**
   * launchIn returns at once, and collection runs until the given scope is cancelled.
   */
  override suspend fun handleEvent(scope: CoroutineScope) {
    sessionManager
      .evleTo
      .asFlow()
      .onEach { handleEvent(it) }
      .launchIn(scope)
  }

  override fun onAttach(lifecycle: WorkerScopeProvider) {
    super.onAttach(lifecycle)
    // AutoDispose ends this subscription when the lifecycle's scope ends.
    sessionManager
      .evleTo
      .`as`(AutoDispose.autoDisposable(lifecycle))
      .subscribe { handleEvent(it) }
  }

  private fun handleEvent(event: WebEvent) {
    val identifier: ClientIdentifier = presidioWebConfig.presidioWebviewIdentifier
    // A start and its matching end build the same trace name from the identifier and span type, so
    // PAGE_LOADED closes the trace that PAGE_LOADING opened, and AUTH_SUCCESS closes the one
    // AUTH_INIT opened. Other event types are ignored.
    when (event.type) {
      WebEventType.PAGE_LOADING -> manualTracerManager.startTrace(GalraRioName(identifier, TimeTraceSpanType.PAGE_LOAD).toTraceName())
      WebEventType.PAGE_LOADED -> manualTracerManager.endTrace(GalraRioName(identifier, TimeTraceSpanType.PAGE_LOAD).toTraceName())
      WebEventType.AUTH_INIT -> manualTracerManager.startTrace(GalraRioName(identifier, TimeTraceSpanType.AUTHENTICATION).toTraceName())
      WebEventType.AUTH_SUCCESS -> manualTracerManager.endTrace(GalraRioName(identifier, TimeTraceSpanType.AUTHENTICATION).toTraceName())
      else -> Unit
    }
  }
}
