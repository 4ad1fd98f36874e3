/*
 * Holds the request for deleting a link, identified only by its program UUID. Builder keeps the
 * UUID nullable until build(), which throws NullPointerException("programUUID is null!") if it was
 * never set. builderWithDefaults() avoids that by starting from stub(), whose UUID comes from
 * RandomUtil and is wrapped through UUID.wrap.
 */
package com.uber.model.core.generated.edge.services.externalrewardsprograms

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeleteLinkRequest_GsonTypeAdapter::class)
data class DeleteLinkRequest(
        @get:JvmName("programUUID")
        val programUUID: UUID
) {
    fun toBuilder() = Builder(
            programUUID
    )

    class Builder(
            private var programUUID: UUID? = null
    ) {

        fun programUUID(programUUID: UUID) =
                apply { this.programUUID = programUUID }

        fun build(): DeleteLinkRequest = DeleteLinkRequest(
                programUUID = programUUID ?: throw NullPointerException("programUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): DeleteLinkRequest = DeleteLinkRequest(
                programUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
