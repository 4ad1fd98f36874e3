package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * An action that opens a deeplink; the carousel reports its url when a subtitle is tapped. Gson
 * fills it reflectively.
 */
open class OpenDeeplinkAction(
    private val url: String? = null,
) {
    fun url(): String? = url

    companion object {
        @JvmStatic
        fun stub(): OpenDeeplinkAction = OpenDeeplinkAction()
    }
}
