package com.uber.mapdisplay_framework.extensions

import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.map_marker_ui.ThemeColor
import logging.Logger
import app.map.MapLogEvent.MAP_MARKER_RICHTEXT_TOO_MANY_ELEMENTS
import app.map.MapLogEvent.MAP_MARKER_RICHTEXT_UNSUPPORTED_ELEMENT
import monitoring.ErrorCode

/**
 * Extracts the first text string from a backend RichText model.
 * Returns null if no text is found.
 */
fun RichText.extractText(): String? {
    // Null when there are no elements or the first element is not plain text.
    return findStyledText()?.text
}

/**
 * Resolves the text color from the first text element in the RichText,
 * mapping the backend semantic color to a theme attr.
 */
fun RichText.resolveTextColor(
    fallbackColorProperty: ThemeColor,
    monitoringKey: ErrorCode,
): ThemeColor? {
    // The color comes from the same first text element that extractText reads, so the title text
    // and its color always match.
    return findStyledText()?.color?.toTextColorProperty(
        fallbackColorProperty,
        monitoringKey
    )
}

private fun RichText.findStyledText(): StyledText? {
    // A null element list returns null without logging.
    return richTextElements?.let { elements ->
        if (elements.size > 1) {
            // Extra elements are logged but not treated as fatal. Only the first one is used.
            Logger.error(MAP_MARKER_RICHTEXT_TOO_MANY_ELEMENTS)
                .log("Only 1 RichTextElement is currently supported.")
        }

        // The first element must be a text element. Any other kind is logged and treated as no
        // text.
        val textElement = elements.firstOrNull()?.text
        if (textElement != null) {
            textElement.text
        } else {
            Logger.error(MAP_MARKER_RICHTEXT_UNSUPPORTED_ELEMENT)
                .log("Only RichTextElement.Text is currently supported.")
            null
        }
    }
}
