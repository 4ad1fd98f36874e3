/*
 * Maps a member name to the matching HubTreatment property so callers can read fields by string.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable

object HubTreatment_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Any other type throws ClassCastException, and unknown names yield null, the same as a
        // null field.
        val casted = obj as HubTreatment
        return when (member) {
            "experimentName" -> casted.experimentName
            "treatmentGroup" -> casted.treatmentGroup
            "isCitrusExperiment" -> casted.isCitrusExperiment
            "citrusNamespace" -> casted.citrusNamespace
            else -> null
        }
    }
}
