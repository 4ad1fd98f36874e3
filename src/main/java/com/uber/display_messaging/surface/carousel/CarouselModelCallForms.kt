package com.uber.display_messaging.surface.carousel

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardElementsMetadata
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
internal fun ListAnimationStyle.type() = type
internal fun Action.openDeeplink() = openDeeplink
internal fun CardElementsMetadata.storeUuid() = storeUuid
internal fun CardElementsMetadata.collectionIdentifier() = collectionIdentifier
internal fun CardElementsMetadata.elements() = elements
internal fun CardElementsMetadata.trackingCode() = trackingCode
