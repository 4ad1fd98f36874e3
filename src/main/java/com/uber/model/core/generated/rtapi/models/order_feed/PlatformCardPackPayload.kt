/*
 * Wraps an optional PlatformCardPack in an immutable payload, with a mutable Builder that sets it
 * and creates a new instance in build. toBuilder copies the current value into a fresh Builder, so
 * edits made there never change the source object.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.listmaker.platform.PlatformCardPack
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PlatformCardPackPayload_GsonTypeAdapter::class)
data class PlatformCardPackPayload(
    @get:JvmName("platformCard")
    val platformCard: PlatformCardPack? = null
) {
    /**
     * Builder for [PlatformCardPackPayload].
     */
    open class Builder(
        private var platformCard: PlatformCardPack? = null
    ) {
        open fun platformCard(platformCard: PlatformCardPack?) = apply { this.platformCard = platformCard }
        open fun build(): PlatformCardPackPayload = PlatformCardPackPayload(platformCard)
    }

    fun toBuilder(): Builder = Builder(platformCard)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = PlatformCardPackPayload(
            platformCard = RandomUtil.nullableOf(PlatformCardPack.Companion::stub)
        )
    }
}
