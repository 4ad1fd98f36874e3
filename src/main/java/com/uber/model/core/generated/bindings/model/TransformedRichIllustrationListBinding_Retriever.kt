/*
 * Resolves a TransformedRichIllustrationListBinding member by name, returning null for any other
 * name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

public object TransformedRichIllustrationListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException if obj is another type.
        obj as TransformedRichIllustrationListBinding
        return when (member) {
            "sourceList" -> obj.sourceList()
            "operator" -> obj.operator()
            else -> null
        }
    }
}
