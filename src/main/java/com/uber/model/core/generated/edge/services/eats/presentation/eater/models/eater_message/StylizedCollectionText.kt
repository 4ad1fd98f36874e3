package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * A text of a stylized collection's header or footer, with what screen readers say for it.
 * Gson fills it reflectively.
 */
data class StylizedCollectionText(
    private val text: String? = null,
    private val accessibilityText: String? = null
) {
    fun text(): String? = text
    fun accessibilityText(): String? = accessibilityText

    companion object {
        @JvmStatic
        fun stub(): StylizedCollectionText = StylizedCollectionText()
    }
}
