/*
 * Answers Retrievable member-name lookups on a RichTextListBinding; only "value" resolves, and any
 * other name gives null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as RichTextListBinding
        return when (member) {
            "value" -> obj.value
            else -> null
        }
    }
}
