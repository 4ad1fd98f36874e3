/*
 * Maps the names font, icon and alignment to IconTextElement's fields. The cast throws
 * ClassCastException for other types, and any other name returns null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object IconTextElement_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as IconTextElement
        return when (member) {
            "font" -> obj.font
            "icon" -> obj.icon
            "alignment" -> obj.alignment
            else -> null
        }
    }
}
