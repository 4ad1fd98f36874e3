package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * A carousel card offering an add-on. Written from the carousel's readers; Gson fills it
 * reflectively.
 */
data class AddOnOfferCard(
    private val cta: CallToAction? = null
) {
    fun cta(): CallToAction? = cta
}
