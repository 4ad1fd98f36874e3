/*
 * Resolves RichTextListContainsBooleanBinding properties by name for Retrievable delegation; only
 * sourceList and value give a result, and any other name gives null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextListContainsBooleanBinding_Retriever : Retrievable {

    override fun getValue(obj: Any, member: String): Any? {
        obj as RichTextListContainsBooleanBinding
        return when (member) {
            "sourceList" -> obj.sourceList
            "value" -> obj.value
            else -> null
        }
    }
}
