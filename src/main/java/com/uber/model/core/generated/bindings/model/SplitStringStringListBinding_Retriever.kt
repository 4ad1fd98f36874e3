/*
 * Returns the field of a SplitStringStringListBinding named by member, or null for any other name;
 * an obj of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object SplitStringStringListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String) = (obj as SplitStringStringListBinding).run {
        when (member) {
            "sourceString" -> sourceString
            "separator" -> separator
            else -> null
        }
    }
}
