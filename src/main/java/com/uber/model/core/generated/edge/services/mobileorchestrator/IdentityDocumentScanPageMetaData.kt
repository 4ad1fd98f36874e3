/*
 * Pairs an optional Checkpoint with an optional UberMoneyRegion, both read through JVM getters
 * named after the properties. toBuilder copies both values into a mutable Builder whose setters
 * chain through apply, and build creates a new immutable instance; stub picks each value at random
 * or leaves it null.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IdentityDocumentScanPageMetaData_GsonTypeAdapter::class)
data class IdentityDocumentScanPageMetaData(
    @get:JvmName("checkpoint") val checkpoint: Checkpoint? = null,
    @get:JvmName("uberMoneyRegion") val uberMoneyRegion: UberMoneyRegion? = null
) {
    fun toBuilder(): Builder = Builder(checkpoint, uberMoneyRegion)

    class Builder(
        private var checkpoint: Checkpoint? = null,
        private var uberMoneyRegion: UberMoneyRegion? = null
    ) {
        // Each setter returns the Builder itself, so calls can be chained, and passing null clears
        // that field.
        fun checkpoint(checkpoint: Checkpoint?) = apply { this.checkpoint = checkpoint }
        fun uberMoneyRegion(uberMoneyRegion: UberMoneyRegion?) = apply { this.uberMoneyRegion = uberMoneyRegion }
        fun build() = IdentityDocumentScanPageMetaData(
            checkpoint,
            uberMoneyRegion
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = IdentityDocumentScanPageMetaData(
            RandomUtil.nullableRandomMemberOf(Checkpoint::class.java),
            RandomUtil.nullableRandomMemberOf(UberMoneyRegion::class.java)
        )
    }
}
