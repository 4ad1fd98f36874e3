package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * Metadata of a message's payload: the auto-scroll duration the carousel presenter reads. Gson
 * fills it reflectively.
 */
data class MessagePayloadMetadata(
    private val durationMetadata: DurationMetadata? = null
) {
    fun durationMetadata(): DurationMetadata? = durationMetadata
}
