package com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews

/**
 * A static colour sent with a message: a hex string ("#RRGGBB" or "#AARRGGBB") and an optional
 * alpha (0-255) that replaces the string's own. Gson fills it reflectively.
 */
data class Color(
    private val color: String? = null,
    private val alpha: Int? = null
) {
    fun color(): String? = color
    fun alpha(): Int? = alpha

    companion object {
        @JvmStatic
        fun stub(): Color = Color()
    }
}
