/*
 * Returns the featureSet of an AutonomousTripPayload for the member name featureSet and null for
 * any other name; an obj of another type fails the cast.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

object AutonomousTripPayload_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val root = obj as AutonomousTripPayload
        return when(member) {
            "featureSet" -> root.featureSet
            else -> null
        }
    }
}
