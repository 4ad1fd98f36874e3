/*
 * Pairs a truck post's UUID with the label of the button that shows its matched jobs. Instances
 * come from the constructor, from Builder.build(), or from stub(), which supplies a random UUID
 * and label. toBuilder copies an instance back into a builder so an edited copy can be made.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ViewTruckPostMatchedJobsAction_GsonTypeAdapter::class)
data class ViewTruckPostMatchedJobsAction(
        @get:JvmName("truckPostUUID") val truckPostUUID: UUID,
        @get:JvmName("viewTruckPostMatchedJobsButtonText") val viewTruckPostMatchedJobsButtonText: String
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * randomUuidTypedef is given UUID.Companion::wrap, so the random value comes back as the
         * imported UUID type that the truckPostUUID field requires.
         */
        @JvmStatic
        fun stub() = ViewTruckPostMatchedJobsAction(
                truckPostUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                viewTruckPostMatchedJobsButtonText = RandomUtil.randomString()
        )
    }

    fun toBuilder() = Builder(
            truckPostUUID = truckPostUUID,
            viewTruckPostMatchedJobsButtonText = viewTruckPostMatchedJobsButtonText
    )

    /**
     * Both fields must be set before build(). Setters may be called in any order and repeated, and
     * the last value set is the one kept.
     */
    open class Builder(
            private var truckPostUUID: UUID? = null,
            private var viewTruckPostMatchedJobsButtonText: String? = null
    ) {
        open fun truckPostUUID(truckPostUUID: UUID): Builder = apply { this.truckPostUUID = truckPostUUID }
        open fun viewTruckPostMatchedJobsButtonText(viewTruckPostMatchedJobsButtonText: String): Builder = apply { this.viewTruckPostMatchedJobsButtonText = viewTruckPostMatchedJobsButtonText }
        open fun build(): ViewTruckPostMatchedJobsAction {
            return ViewTruckPostMatchedJobsAction(
                    truckPostUUID = truckPostUUID ?: throw NullPointerException("truckPostUUID is null!"),
                    viewTruckPostMatchedJobsButtonText = viewTruckPostMatchedJobsButtonText ?: throw NullPointerException("viewTruckPostMatchedJobsButtonText is null!")
            )
        }
    }

}
