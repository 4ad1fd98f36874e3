package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * A carousel card showing a stylized collection of a store. Written from the collection card
 * view; Gson fills it reflectively.
 */
data class CollectionCard(
    private val stylizedCollection: StylizedCollection? = null,
    private val animationStyle: CollectionCardAnimationStyle? = null
) {
    fun stylizedCollection(): StylizedCollection? = stylizedCollection
    fun animationStyle(): CollectionCardAnimationStyle? = animationStyle
}
