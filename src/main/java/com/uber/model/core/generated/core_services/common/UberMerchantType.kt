/*
 * Pairs an optional MerchantType with an optional MerchantSubType and serializes through
 * UberMerchantType_GsonTypeAdapter. toBuilder copies both into a mutable Builder, whose chained
 * setters change only that builder until build creates a new instance. stub and
 * builderWithDefaults fill both fields through RandomUtil.
 */
package com.uber.model.core.generated.core_services.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UberMerchantType_GsonTypeAdapter::class)
data class UberMerchantType(
    @get:JvmName("merchantType")
    val merchantType: MerchantType? = null,
    @get:JvmName("merchantSubType")
    val merchantSubType: MerchantSubType? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            merchantType = merchantType,
            merchantSubType = merchantSubType
        )
    }

    open class Builder(
        private var merchantType: MerchantType? = null,
        private var merchantSubType: MerchantSubType? = null
    ) {
        /**
         * Each setter replaces one field and returns this builder, so calls chain and the last
         * value set wins.
         */
        open fun merchantType(merchantType: MerchantType?): Builder = apply { this.merchantType = merchantType }
        open fun merchantSubType(merchantSubType: MerchantSubType?): Builder = apply { this.merchantSubType = merchantSubType }

        open fun build(): UberMerchantType {
            return UberMerchantType(
                merchantType = merchantType,
                merchantSubType = merchantSubType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): UberMerchantType {
            return UberMerchantType(
                merchantType = RandomUtil.nullableRandomStringTypedef(MerchantType.Companion::wrap),
                merchantSubType = RandomUtil.nullableRandomStringTypedef(MerchantSubType.Companion::wrap)
            )
        }
    }
}
