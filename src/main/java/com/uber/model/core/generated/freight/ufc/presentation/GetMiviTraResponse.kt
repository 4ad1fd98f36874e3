/*
 * Holds a MiviTra response: the required MiviTra and an optional HandoffBanner, compared field by
 * field as a data class. A Builder collects both values, and build() turns them into an instance.
 * toBuilder() gives a copy to edit without changing the original.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetMiviTraResponse_GsonTypeAdapter::class)
data class GetMiviTraResponse(@get:JvmName("miviTra") val miviTra: MiviTra, @get:JvmName("handoffBanner") val handoffBanner: HandoffBanner? = null) {
    fun toBuilder(): Builder = Builder(miviTra, handoffBanner)
    /**
     * handoffBanner is optional and may be left unset. miviTra must be set before build(), or
     * build() throws NullPointerException.
     */
    open class Builder(private var miviTra: MiviTra? = null, private var handoffBanner: HandoffBanner? = null) {
        open fun miviTra(miviTra: MiviTra) = apply { this.miviTra = miviTra }
        open fun handoffBanner(handoffBanner: HandoffBanner?) = apply { this.handoffBanner = handoffBanner }
        open fun build(): GetMiviTraResponse = GetMiviTraResponse(
            miviTra = miviTra ?: throw NullPointerException("miviTra is null!"),
            handoffBanner = handoffBanner
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Because stub() supplies a MiviTra, a Builder from here can build() right away without
         * any setter call.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetMiviTraResponse(
            miviTra = MiviTra.stub(),
            handoffBanner = RandomUtil.nullableOf(HandoffBanner.Companion::stub)
        )
    }
}
