/*
 * Looks up a ButtonDockViewModel field by property name, returning null for unknown names as well
 * as for null fields.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonDockViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Any other argument type fails here with ClassCastException.
        val element = obj as ButtonDockViewModel 
        return when (member) {
            "slidingButtonViewModel" -> element.slidingButtonViewModel
            "shouldOverflow" -> element.shouldOverflow
            "buttonViewModels" -> element.buttonViewModels
            "viewData" -> element.viewData
            "isEnabled" -> element.isEnabled
            else -> null 
        }
    }
}
