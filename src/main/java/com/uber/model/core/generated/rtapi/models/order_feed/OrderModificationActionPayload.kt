/*
 * Wraps one optional same-store add-on payload for an order modification action, in an immutable
 * data class handled by the Gson adapter named on it. Builder mirrors that one field, and
 * toBuilder seeds it from an existing instance so a copy can be changed and rebuilt.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderModificationActionPayload_GsonTypeAdapter::class)
data class OrderModificationActionPayload (
    @get:JvmName("sameStoreAddOnPayload")
    val sameStoreAddOnPayload: SameStoreAddOnOrderModificationActionPayload? = null
) {

    class Builder(
        private var sameStoreAddOnPayload: SameStoreAddOnOrderModificationActionPayload? = null
    ) {

        fun sameStoreAddOnPayload(sameStoreAddOnPayload: SameStoreAddOnOrderModificationActionPayload?): Builder {
            this.sameStoreAddOnPayload = sameStoreAddOnPayload
            return this
        }

        fun build(): OrderModificationActionPayload {
            return OrderModificationActionPayload(
                sameStoreAddOnPayload = sameStoreAddOnPayload
            )
        }
    }
    
    fun toBuilder(): Builder = Builder(
        sameStoreAddOnPayload = sameStoreAddOnPayload
    )
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        // Unlike builder(), whose field starts null, this seeds the Builder from stub(), so
        // calling build() with no setters returns stub data.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun stub(): OrderModificationActionPayload = OrderModificationActionPayload(
            sameStoreAddOnPayload = RandomUtil.nullableOf { SameStoreAddOnOrderModificationActionPayload.stub() }
        )
    }

}
