/*
 * Bundles the carousel item, the Android context and the template type that the item view plugins
 * check and build views from.
 */
package display.messaging.carousel

import android.content.Context
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

data class CarouselItemViewContext(
  val carouselItem: CarouselItem,
  val context: Context,
  val templateType: CarouselTemplateType,
)
