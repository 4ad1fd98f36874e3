/*
 * Pairs each carousel template type with a ratio string.
 */
package display.messaging.carousel

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

public enum class CarouselRatio(
    public val templateType: CarouselTemplateType,
    public val ratio: String?,
) {
    RATIO_SMALL(CarouselTemplateType.SMALL, "25:7"),
    RATIO_COMPACT(CarouselTemplateType.COMPACT, "25:9"),
    RATIO_REGULAR(CarouselTemplateType.REGULAR, "40:17"),
    RATIO_LARGE(CarouselTemplateType.LARGE, null),
    ;

    public companion object {
        /**
         * Built once; each template type appears in one constant only, so no entry is overwritten.
         */
        internal val ratioByTemplate: Map<CarouselTemplateType, CarouselRatio> =
            values().associateBy { it.templateType }

        internal fun fromTemplateType(carouselTemplateType: CarouselTemplateType): CarouselRatio {
            // Unmapped types fall back to RATIO_REGULAR; LARGE is mapped, so it returns
            // RATIO_LARGE with a null ratio.
            return ratioByTemplate[carouselTemplateType] ?: RATIO_REGULAR
        }
    }
}
