/*
 * Reads an OverriddenDuration's fields by member name for Retrievable lookups.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object OverriddenDuration_Retriever : Retrievable {

    override fun getValue(obj: Any, member: String): Any? {
        // Any other object type makes this cast throw ClassCastException.
        val resource = obj as OverriddenDuration

        // An unrecognized member name returns null instead of failing.
        return when(member) {

            "segment" -> resource.segment

            "time" -> resource.time

            else -> null
        }
    }
}
