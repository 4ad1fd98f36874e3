/*
 * Returns a RichTextComparisonBooleanBinding field by its name, or null for any name not listed.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextComparisonBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException if obj is of another type.
        obj as RichTextComparisonBooleanBinding
        return when (member) {
            "operator" -> obj.operator
            "firstBinding" -> obj.firstBinding
            "secondBinding" -> obj.secondBinding
            else -> null
        }
    }
}
