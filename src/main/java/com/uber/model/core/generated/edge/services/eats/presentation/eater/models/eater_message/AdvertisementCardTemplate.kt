package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * Layout of an advertisement card. An unknown name is read as null, which the carousel renders
 * as a stub view.
 */
enum class AdvertisementCardTemplate {
    ADVERTISEMENT_CARD_TEMPLATE_TYPE_INVALID,
    ADVERTISEMENT_CARD_TEMPLATE_TYPE_CARD_HEIGHT_DYNAMIC_BOTTOM_RIGHT_IMAGE_FOOTER,
    ADVERTISEMENT_CARD_TEMPLATE_TYPE_CARD_HEIGHT_FIXED_HALF_RIGHT_IMAGE
}
