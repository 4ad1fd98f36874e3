/*
 * Looks up a TransformedRichTextListBinding property by name for Retrievable delegation, returning
 * null for unknown names.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

public object TransformedRichTextListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws if obj is another type.
        obj as TransformedRichTextListBinding
        return when (member) {
            "sourceList" -> obj.sourceList
            "operator" -> obj.operator
            else -> null
        }
    }
}
