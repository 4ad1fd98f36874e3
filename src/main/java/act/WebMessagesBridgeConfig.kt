package act

import app.plugin.factory.PluginFactory
import app.webmessage.WebMessageBridgePlugin
import app.webmessage.WebMessageChannel
import app.webview2.WebBridge
import app.webview2.PresidioWebEvaluateJavascriptModel
import io.reactivex.Observable

/**
 * Config used to configure the channel webmessages.
 * @param bridgeName Namespace bridge name presented to the javascript.
 * @param customBridges Extra custom web message channel bridges implementations.
 * @param evaluateJavascriptStream Stream to send Javascript events to be resolved on webview.
 * @param externalWebMessagesWorkers Extra web message channel workers.
 * @param ribCoroutineExternalWebMessagesWorkers Extra web message channel coroutine workers.
 */
data class WebMessagesBridgeConfig(
    val bridgeName: String = "presidio_web_core_bridge",
    val customBridges: List<WebBridge> = emptyList(),
    val evaluateJavascriptStream: Observable<PresidioWebEvaluateJavascriptModel> = Observable.empty(),
    val externalWebMessagesWorkers: List<PluginFactory<WebMessageChannel, WebMessageBridgePlugin>>? = null,
    val ribCoroutineExternalWebMessagesWorkers: List<PluginFactory<WebMessageChannel, Any>>? = null
) {
    /**
     * The empty companion lets extension functions be called on the type name. The default
     * evaluateJavascriptStream completes at once without emitting, so no Javascript reaches the
     * webview through it unless a stream is supplied.
     */
    companion object
}
