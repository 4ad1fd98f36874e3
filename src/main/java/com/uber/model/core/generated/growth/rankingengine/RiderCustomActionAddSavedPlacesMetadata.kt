/*
 * Models a metadata payload with no real content: the only constructor value is a transient
 * placeholder, and Builder, stub and the no-argument constructor all produce the same empty
 * instance.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RiderCustomActionAddSavedPlacesMetadata_GsonTypeAdapter::class)
data class RiderCustomActionAddSavedPlacesMetadata @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) : Retrievable {
    private val retriever = RiderCustomActionAddSavedPlacesMetadata_Retriever

    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }

    class Builder {
        constructor()

        fun build(): RiderCustomActionAddSavedPlacesMetadata {
            return RiderCustomActionAddSavedPlacesMetadata()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): RiderCustomActionAddSavedPlacesMetadata {
            return RiderCustomActionAddSavedPlacesMetadata()
        }
    }
}
