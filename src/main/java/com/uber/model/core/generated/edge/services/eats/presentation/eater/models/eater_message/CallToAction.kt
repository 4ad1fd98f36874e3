package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * A tappable text of a carousel card: its text, colours, the action a tap sends and the id the
 * carousel analytics report. Written from the carousel's readers; Gson fills it reflectively.
 */
data class CallToAction(
    private val text: Markdown? = null,
    private val action: Action? = null,
    private val trackingID: String? = null,
    private val textColor: TextColor? = null,
    private val backgroundColor: BackgroundColor? = null
) {
    fun text(): Markdown? = text
    fun action(): Action? = action
    fun trackingID(): String? = trackingID
    fun textColor(): TextColor? = textColor
    fun backgroundColor(): BackgroundColor? = backgroundColor

    companion object {
        @JvmStatic
        fun stub(): CallToAction = CallToAction()
    }
}
