/*
 * Connects a WebView page to native message handling, but only when the browser config is an
 * EmbeddedWebViewConfig with a bridge config. attachInteractor builds the plugin and handshake
 * lists and subscribes two streams bound to the interactor's scope. It then registers custom
 * bridges and finally this object under the configured bridge name. JSON that the page posts
 * through postMessage is parsed into a request and forwarded to the WebMessageSender. Native
 * responses are serialized back into script that calls window.presidio.bridge.postMessage. Scripts
 * from the evaluation stream run on the main thread.
 */
package app.webview2

import android.webkit.JavascriptInterface
import android.webkit.WebView
import act.EmbeddedWebViewConfig
import act.Tag2
import app.handshake.HandshakeWorker
import logging.Logger
import app.evleto.FeatureFlags
import app.webmessage.ExternalWebMessagePluginsFactory
import app.webmessage.WebMessageChannel
import app.webmessage.WebMessagePluginsFactory
import app.webmessage.WebMessageResponseSource
import app.webmessage.WebMessageSender
import app.webmessage.WebViewHost
import com.google.gson.Gson
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDisposable
import com.uber.model.core.generated.edge.services.presidioweb.core.PresidioWebMessageRequest
import com.uber.model.core.generated.edge.services.presidioweb.core.PresidioWebMessageResponse
import com.uber.presidio_webview.workers.message.models.WebMessage
import com.uber.presidio_webview.workers.message.models.WebMessageResponse
import com.uber.rib.core.af_2
import com.uber.rib.core.ax_2
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

class PresidioWebBridge(
        browserConfig: Tag2,
        private val gson: Gson,
        private val handshakeWorkerProvider: (List<WebViewHost>) -> HandshakeWorker,
        private val messagesBridgeContext: WebMessageChannel,
        private val messagesPluginPoint: WebMessagePluginsFactory,
        private val nativeMessageStream: WebMessageResponseSource,
        private val parameters: FeatureFlags,
        private val ribCoroutineMessagePluginPoint: ExternalWebMessagePluginsFactory,
        private val webRequestPublisher: WebMessageSender,
        private val webView: WebView
) : GenericAppPermissionInteractor {
    /**
     * This is null for any other config type, and then the whole bridge stays inactive.
     */
    private val bridgeInfo = (browserConfig as? EmbeddedWebViewConfig)?.webMessagesBridgeConfig

    override fun attachInteractor(interactor: Interactor<*, *>, coroutineScope: CoroutineScope) {
        // Without a bridge config nothing is registered, so the page has no postMessage entry
        // point.
        if (bridgeInfo == null) return

        // The interactor must also be a ScopeProvider, or this cast throws before anything is
        // attached.
        subscribeEvaluations(bridgeInfo.evaluateJavascriptStream, interactor as ScopeProvider)

        val viewsList = messagesPluginPoint.createPlugins(messagesBridgeContext)
        // Coroutine workers are used only when the flag is on and the factory returns at least
        // one. In that case the handshake worker receives the view plugins plus those workers, and
        // the workers are also handed to af_2.a with the coroutine scope.
        val workerList = if (parameters.bridgeCoroutineWorkers().cachedValue) {
            val coroutineWorkers = ribCoroutineMessagePluginPoint.createPlugins(
                    messagesBridgeContext
            )
            if (coroutineWorkers.isNotEmpty()) {
                handshakeWorkerProvider(
                        viewsList + coroutineWorkers
                ).also {
                    af_2.a(coroutineScope, coroutineWorkers)
                }
            } else {
                handshakeWorkerProvider(viewsList)
            }
        } else {
            handshakeWorkerProvider(viewsList)
        }

        // workerList holds a single HandshakeWorker, so this list is the view plugins with the
        // handshake worker appended.
        ax_2.a(interactor, viewsList + workerList)

        subscribeResponses(interactor)

        // Custom bridges are registered first, and this bridge is added last under the configured
        // name.
        attachBridges(interactor, bridgeInfo.bridgeName, bridgeInfo.customBridges)
        webView.addJavascriptInterface(this, bridgeInfo.bridgeName)
    }

    @Suppress("unused") // Used by WebView as @JavaScriptInterface
    @JavascriptInterface
    fun postMessage(jsonString: String) {
        parseRequest(jsonString) {
            Logger.error(WebBridgeErrorKey.PRESIDIO_WEB_BRIDGE_ERROR_DESERIALIZING_MESSAGE).log(
                    "presidio-webview Failed to deserialize web message"
            )
        }?.let {
            webRequestPublisher.sendMessage(it.toWebMessage())
        }
    }

    private fun attachBridges(m: Interactor<*, *>, s: String, list: List<LanneRaListener>) {
        // The set is seeded with the main bridge name, so a custom bridge that reuses it is also
        // reported as a collision.
        val set = hashSetOf(s)

        list.forEach {
            // A duplicate name is only logged, and the bridge is still registered.
            if (set.contains(it.bridgeName)) {
                Logger.error(WebBridgeErrorKey.PRESIDIO_WEB_BRIDGE_NAME_COLLISION).log(
                        "WebView Bridge Name Collision: One or more bridges share the name " +
                                "${it.bridgeName}"
                )
            }
            set.add(it.bridgeName)
            webView.addJavascriptInterface(it, it.bridgeName)
            // Scoped bridges are bound to the interactor so their work follows its lifecycle.
            if (it is ScopedBridge) {
                it.bind(m as ScopeProvider)
            }
        }
    }

    private fun parseRequest(
            s: String,
            onError: (Throwable) -> Unit
    ): PresidioWebMessageRequest? = try {
        gson.fromJson(
                s,
                PresidioWebMessageRequest::class.java
        )
    } catch (exception: Throwable) {
        onError(exception)
        null
    }

    private fun subscribeEvaluations(
            observable: Observable<PresidioWebEvaluateJavascriptModel>,
            provider: ScopeProvider
    ) {
        // Scripts are moved to the main thread before evaluation, and the callback may be null.
        observable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .autoDisposable(provider)
                    .subscribe {
                        webView.evaluateJavascript(it.script, it.callback)
                    }
    }

    private fun subscribeResponses(
            provider: ScopeProvider
    ) {
        // Each response is serialized to JSON and passed through quote. The result is spliced into
        // the script as the argument to the page's postMessage, and the script's return value is
        // ignored.
        nativeMessageStream.responses()
                .map { it.toPresidioResponse() }
                .autoDisposable(provider).subscribe { response ->
                    val json = gson.toJson(response).quote()

                    webView.evaluateJavascript(
                            "window.presidio.bridge.postMessage($json);",
                            null
                    )
                }
    }

    private fun PresidioWebMessageRequest.toWebMessage() = WebMessage(
            messageID(),
            type(),
            payload()
    )

    /**
     * The payload is serialized to its own JSON string, so it nests as text inside the outer JSON.
     * A null payload stays null.
     */
    private fun WebMessageResponse.toPresidioResponse() =
            PresidioWebMessageResponse(
                    requestId,
                    messageId,
                    type,
                    payload?.let { gson.toJson(payload) },
                    complete
            )

    private fun String.quote(): String = bsd.c_2.p(this)

    companion object
}
