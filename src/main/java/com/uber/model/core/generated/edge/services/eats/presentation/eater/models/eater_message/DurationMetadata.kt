package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * How long a carousel page stays before auto scroll moves on. Written from the carousel presenter;
 * Gson fills it reflectively.
 */
data class DurationMetadata(
    private val duration: Int? = null,
    private val durationUnits: DurationUnits? = null
) {
    fun duration(): Int? = duration
    fun durationUnits(): DurationUnits? = durationUnits
}
