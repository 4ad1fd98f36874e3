package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.edge.models.eats.common.UUID

/**
 * A carousel card of a title, a tappable subtitle and a row of image icons. Written from the
 * carousel's readers; Gson fills it reflectively.
 */
data class ImageListCard(
    private val uuid: UUID? = null,
    private val title: Markdown? = null,
    private val subtitle: CallToAction? = null,
    private val backgroundColor: BackgroundColor? = null,
    private val imageList: ImmutableList<ImageCallToAction>? = null
) {
    fun uuid(): UUID? = uuid
    fun title(): Markdown? = title
    fun subtitle(): CallToAction? = subtitle
    fun backgroundColor(): BackgroundColor? = backgroundColor
    fun imageList(): ImmutableList<ImageCallToAction>? = imageList
}
