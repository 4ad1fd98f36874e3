/*
 * Looks up a Hotspot property by its string name for the Retrievable interface, turning each
 * listed member name into a call to the matching accessor on the given object.
 */
package com.uber.model.core.generated.rt.shared.hotspot

import com.uber.jenga.models.richobjectreferences.Retrievable

object Hotspot_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is not a Hotspot, so callers must pass only
        // Hotspot instances.
        obj as Hotspot

        // Names match exactly and case-sensitively, so an unlisted spelling such as "Title"
        // returns null rather than throwing.
        return when (member) {
            "source" -> obj.source()
            "bearing" -> obj.bearing()
            "realNode" -> obj.realNode()
            "uuid" -> obj.uuid()
            "title" -> obj.title()
            "subtitle" -> obj.subtitle()
            "label" -> obj.label()
            "shortLabel" -> obj.shortLabel()
            "pointOfInterest" -> obj.pointOfInterest()
            "reference" -> obj.reference()
            "referenceType" -> obj.referenceType()
            "walkingETA" -> obj.walkingETA()
            "walkingDistance" -> obj.walkingDistance()
            "hotspotType" -> obj.hotspotType()
            "fineTuningLocationSource" -> obj.fineTuningLocationSource()
            "latitude" -> obj.latitude()
            "longitude" -> obj.longitude()
            "isHotspot" -> obj.isHotspot()
            else -> null
        }
    }
}
