package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListHeadingViewmodelTwoLabelsTrailingContent_Retriever : Retrievable {
    // Returns the field named by member, or null for any other name.
    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException when obj is of any other type. The member strings match the
        // property names.
        val instance = obj as ListHeadingViewmodelTwoLabelsTrailingContent
        when (member) {
            "label" -> return instance.label as Any?
            "paragraph" -> return instance.paragraph as Any?
            else -> return null
        }
    }
}
