/*
 * Resolves a CheckViewModel property from its string name. An unlisted name returns null, and an
 * argument of another type fails the cast with ClassCastException.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object CheckViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val instance = obj as CheckViewModel
        return when (member) {
            "isOn" -> instance.isOn
            "style" -> instance.style
            "viewData" -> instance.viewData
            "isEnabled" -> instance.isEnabled
            else -> null
        }
    }
}
