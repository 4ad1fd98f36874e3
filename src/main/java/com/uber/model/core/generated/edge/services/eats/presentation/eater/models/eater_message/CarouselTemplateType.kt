package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * The card size of an Eats message carousel (the display-messaging carousel maps each to its aspect
 * ratio); Gson reads any other name as null.
 */
enum class CarouselTemplateType {
    UNKNOWN,
    SMALL,
    COMPACT,
    REGULAR,
    LARGE
}
