/*
 * Reads a CompositeBooleanBinding field by its string name for Retrievable, returning null for
 * names it does not know.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object CompositeBooleanBinding_Retriever : Retrievable {
    /**
     * The cast throws if obj is not a CompositeBooleanBinding. The hash picks a branch, and the
     * exact string comparison then returns null for a colliding name.
     */
    override fun getValue(obj: Any, member: String): Any? = with (obj as CompositeBooleanBinding) {
        when (member.hashCode()) {
            -187363915 -> if (member == "firstBinding") { firstBinding() } else null
            1415436145 -> if (member == "secondBinding") { secondBinding() } else null
            -500553564 -> if (member == "operator") { operator() } else null
            else -> null
        }
    }
}
