/*
 * Returns a named property of an IllustrationViewModel, or null for unknown names; a
 * non-IllustrationViewModel obj makes the cast throw.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object IllustrationViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as IllustrationViewModel
        return when (member) {
            "viewData" -> model.viewData
            "content" -> model.content
            "style" -> model.style
            "accessibilityText" -> model.accessibilityText
            else -> null
        }
    }
}
