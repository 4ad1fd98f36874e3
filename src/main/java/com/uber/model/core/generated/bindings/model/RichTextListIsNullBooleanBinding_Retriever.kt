/*
 * Resolves RichTextListIsNullBooleanBinding properties by name; only sourceBinding is known, so
 * any other name returns null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextListIsNullBooleanBinding_Retriever : Retrievable {

    override fun getValue(obj: Any, member: String): Any? {
        obj as RichTextListIsNullBooleanBinding
        return when (member) {
            "sourceBinding" -> obj.sourceBinding
            else -> null
        }
    }
}
