package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * An Eats message enum that nothing here reads; only UNKNOWN is known to this app, and Gson reads
 * any other name as null.
 */
enum class ScaleAspect {
    UNKNOWN,
    SCALE_ASPECT_RESIZE_TO_FIT
}
