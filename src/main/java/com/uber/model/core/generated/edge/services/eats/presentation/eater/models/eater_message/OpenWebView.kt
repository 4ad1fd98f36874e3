package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * An action that opens a link in the browser; the display message's web view plug-in reads its
 * url. Gson fills it reflectively and skips the server's other keys.
 */
open class OpenWebView(
    private val url: String? = null,
) {
    fun url(): String? = url

    companion object {
        @JvmStatic
        fun stub(): OpenWebView = OpenWebView()
    }
}
