/*
 * Resolves the name "sourceRichText" on a RichTextLengthIntegerBinding to that field and any other
 * name to null; objects of other types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextLengthIntegerBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as RichTextLengthIntegerBinding
        return when (member) {
            "sourceRichText" -> obj.sourceRichText
            else -> null
        }
    }
}
