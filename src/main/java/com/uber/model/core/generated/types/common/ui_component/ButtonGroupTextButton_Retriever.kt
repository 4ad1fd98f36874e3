/*
 * Looks up a ButtonGroupTextButton's text, accessibility label or icons by member name; unknown
 * names give null, and a non-ButtonGroupTextButton obj throws ClassCastException.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonGroupTextButton_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val button = obj as ButtonGroupTextButton
        return when (member) {
            "text" -> button.text
            "accessibilityLabel" -> button.accessibilityLabel
            "leadingIcon" -> button.leadingIcon
            "trailingIcon" -> button.trailingIcon
            else -> null
        }
    }
}
