/*
 * Looks up a field of an IndexAtStringListStringBinding by name and returns null for any other
 * name. An obj of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IndexAtStringListStringBinding_Retriever : Retrievable {
    override fun getValue(
        obj: Any,
        member: String
    ): Any? {
        obj as IndexAtStringListStringBinding
        return when (member) {
            "sourceList" -> obj.sourceList
            "index" -> obj.index
            else -> null
        }
    }
}
