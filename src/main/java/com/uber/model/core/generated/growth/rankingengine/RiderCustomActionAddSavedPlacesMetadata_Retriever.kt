package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable

object RiderCustomActionAddSavedPlacesMetadata_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-RiderCustomActionAddSavedPlacesMetadata argument throws ClassCastException; the
        // model has no members, so every name yields null.
        obj as RiderCustomActionAddSavedPlacesMetadata
        return null
    }
}
