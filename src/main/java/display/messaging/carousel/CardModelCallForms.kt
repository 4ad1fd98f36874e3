/*
 * Extension functions expose single properties of the display-messaging models (Card, Image,
 * CardElements, ListAnimationStyle, StoreAd, ListMeta) as zero-argument calls. Each returns the
 * property as is, nullability included, and they are internal, so only this module can call them.
 */
package display.messaging.carousel

import com.uber.display_messaging.ListMeta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardElements
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Image
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ListAnimationStyle
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StoreAd

// The card models' Kotlin properties in the call form the card views read them with.
internal fun Card.title() = title
internal fun Card.subtitle() = subtitle
internal fun Card.cta() = cta
internal fun Card.textColor() = textColor
internal fun Card.backgroundColor() = backgroundColor
internal fun Card.backgroundImage() = backgroundImage
internal fun Card.trailingImage() = trailingImage
/**
 * Returns the model's own flag; it is not computed from backgroundColor.
 */
internal fun Card.isBackgroundDark() = isBackgroundDark
internal fun Card.cardElements() = cardElements
internal fun Card.cardElementsSpacing() = cardElementsSpacing
internal fun Card.cardElementsAnimationStyle() = cardElementsAnimationStyle
internal fun Image.url() = url
/**
 * Passed through without clamping or range checks.
 */
internal fun Image.overlayOpacity() = overlayOpacity
internal fun Image.scaleAspect() = scaleAspect
internal fun CardElements.images() = images
/**
 * Returned unconverted, so any unit conversion is left to the caller.
 */
internal fun ListAnimationStyle.ptsPerSecond() = ptsPerSecond
internal fun StoreAd.impressionId() = impressionId
internal fun StoreAd.adData() = adData
/**
 * ListMeta comes from the display_messaging package rather than the card models but is exposed the
 * same way.
 */
internal fun ListMeta.verticalPosition() = verticalPosition
internal fun ListMeta.analyticsLabel() = analyticsLabel
