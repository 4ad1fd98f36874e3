package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * A sponsored carousel card: a base card with a footer and up to three more calls to action; the
 * template picks its view. Written from the carousel's readers; Gson fills it reflectively.
 */
data class AdvertisementCard(
    private val baseCard: Card? = null,
    private val template: AdvertisementCardTemplate? = null,
    private val footer: Markdown? = null,
    private val secondaryCta: CallToAction? = null,
    private val tertiaryCta: CallToAction? = null,
    private val quaternaryCta: CallToAction? = null
) {
    fun baseCard(): Card? = baseCard
    fun template(): AdvertisementCardTemplate? = template
    fun footer(): Markdown? = footer
    fun secondaryCta(): CallToAction? = secondaryCta
    fun tertiaryCta(): CallToAction? = tertiaryCta
    fun quaternaryCta(): CallToAction? = quaternaryCta
}
