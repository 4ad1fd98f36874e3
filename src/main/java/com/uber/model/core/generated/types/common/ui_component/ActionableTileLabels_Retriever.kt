/*
 * Looks up an ActionableTileLabels field by its member name, returning null for unknown names.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

internal object ActionableTileLabels_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-ActionableTileLabels argument throws ClassCastException here.
        val targetObject = obj as ActionableTileLabels
        return when (member) {
            "primaryText" -> targetObject.primaryText
            "secondaryText" -> targetObject.secondaryText
            "chevron" -> targetObject.chevron
            else -> null
        }
    }
}
