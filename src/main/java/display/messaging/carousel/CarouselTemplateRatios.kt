package display.messaging.carousel

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

/** The width to height ratio a card of each carousel template is laid out at. */
internal object CarouselTemplateRatios {

    /** "w:h" for the template (a template with no entry counts as REGULAR); null for LARGE. */
    fun dimensionRatio(templateType: CarouselTemplateType): String? =
        CarouselRatio.fromTemplateType(templateType).ratio
}
