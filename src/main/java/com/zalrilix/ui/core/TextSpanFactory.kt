/*
 * Returns a fresh RichTextStyle builder preset with the content-primary color, the default text
 * style span and the regular font, which callers can extend before building.
 */
package com.zalrilix.ui.core

import com.zalrilix.ui.core.text.BaseTextView
import app.text.RichTextStyle
import typography.SemanticColorResolver
import semantic.SemanticFontResolver

object TextSpanFactory {
    fun getContentPrimarySpan(): RichTextStyle.RichTextStyleBuilder {
        return RichTextStyle.builder()
                .color(SemanticColorResolver.Color.CONTENT_PRIMARY)
                .addSpan(BaseTextView.getDefaultTextStyle())
                .font(SemanticFontResolver.Font.FONT_UBER_MOVE_TEXT_REGULAR)
                .spanFlag(18)
    }
}
