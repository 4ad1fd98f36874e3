/*
 * Models a request to upload a list of UFOLocation values. The list is required: the constructor
 * takes a non-null ImmutableList, and Builder.build() enforces the same rule at runtime.
 * toBuilder() and builderWithDefaults() feed an existing or random instance back into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.UFOLocation
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UploadLocationsRequest_GsonTypeAdapter::class)
data class UploadLocationsRequest(
    @get:JvmName("locations") val locations: ImmutableList<UFOLocation>
) {
    fun toBuilder(): Builder = Builder(
        locations = locations
    )

    open class Builder(
        private var locations: List<out UFOLocation>? = null
    ) {
        open fun locations(locations: List<out UFOLocation>) = apply { this.locations = locations }
        // Throws "locations is null!" only when locations was never set. An empty list is accepted
        // and copied like any other list.
        open fun build(): UploadLocationsRequest = UploadLocationsRequest(
            locations = locations?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("locations is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = UploadLocationsRequest(
            locations = RandomUtil.randomListOf { UFOLocation.stub() }.let { ImmutableList.copyOf(it) }
        )
    }

}
