/*
 * Gives the eater-message card models, the carousel view, the theme attribute resolver and the
 * message surface context call forms that only forward to an existing property or getter. Callers
 * in this package can then read these members as method calls or under other names. Nothing here
 * computes or caches: each call reads the underlying member at the moment it is made.
 */
package com.uber.display_messaging.surface.carousel

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardElementsMetadata
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.MessagePayload
import com.zalrilix.ui.core.AttrResolver
import com.uber.display_messaging.LanneRaContextBase
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardMetadata
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ListAnimationStyle

// The card models' Kotlin properties in the call form this package reads them with.
internal fun Card.cta() = cta
internal fun Card.title() = title
internal fun Card.cardMetadata() = cardMetadata
internal fun Card.cardElementsAnimationStyle() = cardElementsAnimationStyle
internal fun CardMetadata.type() = type
internal fun CardMetadata.nucleusCardMetadata() = nucleusCardMetadata
internal fun CardMetadata.cardElementsMetadata() = cardElementsMetadata
/**
 * Shares its name with CardMetadata.type(). Kotlin picks the one matching the receiver's static
 * type, so both read as type().
 */
internal fun ListAnimationStyle.type() = type
internal fun Action.openDeeplink() = openDeeplink
internal fun CardElementsMetadata.storeUuid() = storeUuid
internal fun CardElementsMetadata.collectionIdentifier() = collectionIdentifier
internal fun CardElementsMetadata.elements() = elements
internal fun CardElementsMetadata.trackingCode() = trackingCode
/**
 * payload(), then cardCarousel(), then carouselItems() is the chain from a message to its
 * carousel's items. Each step returns the property's value unchanged.
 */
internal fun ConsumerMessage.payload() = payload
internal fun ConsumerMessage.uuid() = uuid
internal fun MessagePayload.cardCarousel() = cardCarousel
internal fun CardCarouselPayload.carouselItems() = carouselItems
internal fun CardCarouselPayload.template() = template
internal fun CardCarouselPayload.shouldAutoScroll() = shouldAutoScroll
internal fun CardCarouselPayload.metadata() = metadata
internal fun CardCarouselPayload.carouselHeader() = carouselHeader
internal fun CardCarouselPayload.peekValue() = peekValue

// The carousel view's parts in the presenter's call form.
internal val LanneRaCarouselView.pagerAdapter get() = getPagerAdapter()
internal val LanneRaCarouselView.pageIndicator get() = getPageIndicator()

// A resolved theme attribute read as a colour or a dimension (the CTA view's call forms).
internal fun AttrResolver?.getColor(): Int = this!!.color
internal fun AttrResolver?.getDimension(): Int = this!!.dimension

// The message surface's parts under the names the surface plug-in factory reads them by.
internal val LanneRaContextBase.eaterMessage: ConsumerMessage? get() = message
internal val LanneRaContextBase.viewGroup get() = parentViewGroup
internal val LanneRaContextBase.activity get() = ribActivity
internal val LanneRaContextBase.analyticsLabel get() = trackingCode
