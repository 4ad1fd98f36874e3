/*
 * Resolves the name "sourceBinding" on a RichTextIsNullBooleanBinding to that field and any other
 * name to null; objects of other types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextIsNullBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as RichTextIsNullBooleanBinding
        return when (member) {
            "sourceBinding" -> obj.sourceBinding
            else -> null
        }
    }
}
