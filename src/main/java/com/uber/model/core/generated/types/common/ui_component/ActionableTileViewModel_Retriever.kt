/*
 * Returns a field of an ActionableTileViewModel by its property name, and null for any unlisted
 * name, which cannot be told apart from an unset field.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ActionableTileViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-model obj makes this cast throw ClassCastException.
        val model = obj as ActionableTileViewModel
        return when (member) {
            "leadingContentAlignment" -> model.leadingContentAlignment
            "tertiaryText" -> model.tertiaryText
            "secondaryText" -> model.secondaryText
            "primaryText" -> model.primaryText
            "leading" -> model.leading
            "trailing" -> model.trailing
            "bottomContentAlignment" -> model.bottomContentAlignment
            "isEnabled" -> model.isEnabled
            else -> null
        }
    }
}
