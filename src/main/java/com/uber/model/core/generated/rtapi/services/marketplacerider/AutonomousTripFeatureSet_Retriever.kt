/*
 * Returns an AutonomousTripFeatureSet field by name for Retrievable; an obj of another type fails
 * the cast with ClassCastException, and unknown names return null.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

object AutonomousTripFeatureSet_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val root = obj as AutonomousTripFeatureSet
        return when(member) {
            "vehicleActionSet" -> root.vehicleActionSet
            "userActionSet" -> root.userActionSet
            else -> null
        }
    }
}
