/*
 * Returns a named property of an IllustrationViewModelStyle, or null for any name it does not
 * recognise.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object IllustrationViewModelStyle_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is not an IllustrationViewModelStyle, so
        // callers must pass the matching type.
        val model = obj as IllustrationViewModelStyle
        return when (member) {
            "roundedCorners" -> model.roundedCorners
            "border" -> model.border
            "shadow" -> model.shadow
            "dimensions" -> model.dimensions
            "contentInset" -> model.contentInset
            "backgroundColor" -> model.backgroundColor
            "tintColor" -> model.tintColor
            "paddingWhenVisible" -> model.paddingWhenVisible
            else -> null
        }
    }
}
