package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * A carousel card that plays a video over a base card. Written from the carousel's readers; Gson
 * fills it reflectively.
 */
data class VideoCard(
    private val baseCard: Card? = null
) {
    fun baseCard(): Card? = baseCard
}
