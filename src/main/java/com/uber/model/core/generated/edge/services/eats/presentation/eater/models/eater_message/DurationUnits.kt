package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * Unit of a carousel's auto-scroll duration. Gson reads it by name; an unknown name reads as null,
 * which the carousel takes for seconds.
 */
enum class DurationUnits {
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}
