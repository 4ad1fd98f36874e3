package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.Color
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor

/**
 * The background colour of an Eats display message part: a theme (semantic) colour, else a static
 * one. Read by the carousel's TextStyler; Gson fills it reflectively.
 */
open class BackgroundColor(
    private val semanticColor: SemanticBackgroundColor? = null,
    private val color: Color? = null
) {
    fun semanticColor(): SemanticBackgroundColor? = semanticColor
    fun color(): Color? = color

    companion object {
        @JvmStatic
        fun stub(): BackgroundColor = BackgroundColor()
    }
}
