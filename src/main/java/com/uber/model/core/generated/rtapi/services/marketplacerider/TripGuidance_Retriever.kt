/*
 * Looks up a TripGuidance field by member name: "heading" and "details" return those values, and
 * any other name returns null.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

object TripGuidance_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // This cast throws ClassCastException for any obj that is not a TripGuidance.
        val guidance = obj as TripGuidance
        return when (member) {
            "heading" -> guidance.heading
            "details" -> guidance.details
            else -> null
        }
    }
}
