/*
 * Maps twelve member names to the same-named properties of an InputViewModel and returns null for
 * any other name. An object of another type makes the cast throw ClassCastException. A name must
 * match one of the string cases exactly, because the when compares strings for equality.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object InputViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as InputViewModel
        return when (member) {
                "lineConfig" -> model.lineConfig
                "isSearch" -> model.isSearch
                "isSecure" -> model.isSecure
                "hint" -> model.hint
                "size" -> model.size
                "text" -> model.text
                "title" -> model.title
                "endEnhancer" -> model.endEnhancer
                "placeholder" -> model.placeholder
                "viewData" -> model.viewData
                "startEnhancer" -> model.startEnhancer
                "isEnabled" -> model.isEnabled
                else -> null
            }
    }
}
