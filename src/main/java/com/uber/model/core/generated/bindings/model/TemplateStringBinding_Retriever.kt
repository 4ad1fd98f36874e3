/*
 * Returns a TemplateStringBinding field by name: "template" and "values" give those fields and any
 * other name gives null. If obj is of any other type, the cast throws.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object TemplateStringBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as TemplateStringBinding
        return when {
            member == "template" -> obj.template
            member == "values" -> obj.values
            else -> null
        }
    }
}
