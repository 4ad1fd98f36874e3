/*
 * Carries the UUID of a saved search to delete as an immutable request value, with a Builder to
 * create or change it. The setter accepts only a non-null UUID, and build rejects a Builder whose
 * UUID was never set. stub gets its UUID by passing the value from RandomUtil.randomUuidTypedef
 * through UUID.wrap.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeleteSavedSearchReq_GsonTypeAdapter::class)
data class DeleteSavedSearchReq(
    @get:JvmName("savedSearchUUID") val savedSearchUUID: UUID
) {

    fun toBuilder(): Builder {
        return Builder(
            savedSearchUUID = savedSearchUUID
        )
    }

    class Builder(
        private var savedSearchUUID: UUID? = null
    ) {
        fun savedSearchUUID(savedSearchUUID: UUID) = apply { this.savedSearchUUID = savedSearchUUID }
        fun build(): DeleteSavedSearchReq {
            // For example, builder().build() throws "savedSearchUUID is null!", while
            // builder().savedSearchUUID(id).build() succeeds.
            val savedSearchUUID = this.savedSearchUUID ?: throw NullPointerException("savedSearchUUID is null!")
            return DeleteSavedSearchReq(
                savedSearchUUID = savedSearchUUID
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = DeleteSavedSearchReq(
            savedSearchUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) }
        )

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
