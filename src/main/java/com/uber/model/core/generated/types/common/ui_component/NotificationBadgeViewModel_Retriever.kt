/*
 * Reads a NotificationBadgeViewModel field by its property name, returning null for any name other
 * than the four listed.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object NotificationBadgeViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException for any other type of object.
        val model = obj as NotificationBadgeViewModel

        return when (member) {
            "accessibilityText" -> model.accessibilityText
            "color" -> model.color
            "content" -> model.content
            "viewData" -> model.viewData
            else -> null
        }
    }
}
