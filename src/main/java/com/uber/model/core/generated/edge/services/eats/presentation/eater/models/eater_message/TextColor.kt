package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.Color
import com.uber.model.core.generated.types.common.ui.SemanticTextColor

/**
 * The text colour of an Eats display message part: a theme (semantic) colour, else a static one.
 * Read by the carousel's TextStyler; Gson fills it reflectively.
 */
open class TextColor(
    private val semanticColor: SemanticTextColor? = null,
    private val color: Color? = null
) {
    fun semanticColor(): SemanticTextColor? = semanticColor
    fun color(): Color? = color

    companion object {
        @JvmStatic
        fun stub(): TextColor = TextColor()
    }
}
