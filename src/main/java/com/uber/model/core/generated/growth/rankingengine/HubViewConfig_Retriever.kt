/*
 * Resolves a HubViewConfig property from its string name, covering the color, margin, text-config,
 * carousel-style and overlay members through one when expression.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable

object HubViewConfig_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is not a HubViewConfig instead of returning
        // null.
        val casted = obj as HubViewConfig
        // Names must match exactly, case included; a misspelled or unlisted name returns null,
        // which callers cannot tell apart from a property whose value is null.
        return when (member) {
            "backgroundColor" -> casted.backgroundColor
            "backgroundColorHex" -> casted.backgroundColorHex
            "secondaryBackgroundColor" -> casted.secondaryBackgroundColor
            "backgroundPrimitiveColor" -> casted.backgroundPrimitiveColor
            "primaryColor" -> casted.primaryColor
            "secondaryColor" -> casted.secondaryColor
            "tertiaryColor" -> casted.tertiaryColor
            "quaternaryColor" -> casted.quaternaryColor
            "accentColor" -> casted.accentColor
            "pinColor" -> casted.pinColor
            "primaryBorderColor" -> casted.primaryBorderColor
            "secondaryBorderColor" -> casted.secondaryBorderColor
            "primaryIconColor" -> casted.primaryIconColor
            "secondaryIconColor" -> casted.secondaryIconColor
            "margins" -> casted.margins
            "titleTextConfig" -> casted.titleTextConfig
            "subtitleTextConfig" -> casted.subtitleTextConfig
            "primaryTextColor" -> casted.primaryTextColor
            "secondaryTextColor" -> casted.secondaryTextColor
            "bodyTextConfig" -> casted.bodyTextConfig
            "linkTextConfig" -> casted.linkTextConfig
            "footerTextConfig" -> casted.footerTextConfig
            "carouselStyles" -> casted.carouselStyles
            "overlayColor" -> casted.overlayColor
            "overlayOpacity" -> casted.overlayOpacity
            else -> null
        }
    }
}
