/*
 * Exposes each carousel template type's CarouselRatio name as a templateTypeName extension
 * property.
 */
package display.messaging.carousel

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

val CarouselTemplateType.templateTypeName: String
    get() = CarouselRatio.fromTemplateType(this).name
