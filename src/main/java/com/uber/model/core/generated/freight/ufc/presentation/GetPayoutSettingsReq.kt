/*
 * Wraps an optional carrierUUID of the edge UUID type, with a Builder for assembling it and stub
 * helpers for filled-in values. toBuilder and build move the one field across unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPayoutSettingsReq_GsonTypeAdapter::class)
data class GetPayoutSettingsReq (
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            carrierUUID = carrierUUID
        )
    }
    
    open class Builder (
        private var carrierUUID: UUID? = null
    ) {
        open fun carrierUUID(carrierUUID: UUID?): Builder {
            this.carrierUUID = carrierUUID
            return this
        }
        
        open fun build(): GetPayoutSettingsReq {
            return GetPayoutSettingsReq(
                carrierUUID = carrierUUID
            )
        }
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        /**
         * Starts from stub(), so the returned Builder already holds whatever carrierUUID the stub
         * produced.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        /**
         * Passes UUID.Companion::wrap as a function reference, so the helper's result matches the
         * field's UUID type rather than java.util.UUID.
         */
        @JvmStatic
        fun stub(): GetPayoutSettingsReq {
            return GetPayoutSettingsReq(
                carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
