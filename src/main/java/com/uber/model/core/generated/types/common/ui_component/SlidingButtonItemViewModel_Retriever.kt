/*
 * Reads a SlidingButtonItemViewModel property by name for the Retrievable delegation. Only
 * priority, textContent and style resolve, so unknownItems and any other name yield null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object SlidingButtonItemViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as SlidingButtonItemViewModel
        return when (member) {
            "priority" -> obj.priority
            "textContent" -> obj.textContent
            "style" -> obj.style
            else -> null
        }
    }
}
