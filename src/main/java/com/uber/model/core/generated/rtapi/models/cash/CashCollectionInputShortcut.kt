/*
 * Holds a cash-collection input shortcut as an optional Auditable value paired with an optional
 * raw Decimal, both null by default. Instances are made through the Builder, copied back into one
 * with toBuilder, or filled with stub data through builderWithDefaults and stub.
 */
package com.uber.model.core.generated.rtapi.models.cash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.amountdue.Decimal
import com.uber.model.core.generated.rtapi.models.audit.Auditable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashCollectionInputShortcut_GsonTypeAdapter::class)
@ThriftElement
data class CashCollectionInputShortcut(
    @Property @get:JvmName("value") val value: Auditable? = null,
    @Property @get:JvmName("rawValue") val rawValue: Decimal? = null
) {

    /**
     * Each setter stores its argument, null included, and returns this same builder so calls
     * chain.
     */
    @ThriftElement.Builder
    class Builder(
        private var value: Auditable? = null,
        private var rawValue: Decimal? = null
    ) {
        fun value(value: Auditable?) = apply { this.value = value }

        fun rawValue(rawValue: Decimal?) = apply { this.rawValue = rawValue }

        fun build(): CashCollectionInputShortcut {
            return CashCollectionInputShortcut(
                value,
                rawValue
            )
        }
    }

    /**
     * Starts a builder from this instance's two current values, so changing one field and building
     * leaves this instance untouched.
     */
    fun toBuilder() = Builder(value, rawValue)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Each field comes from RandomUtil.nullableOf wrapped around that type's own stub(), and
        // stub below builds straight from this.
        @JvmStatic
        fun builderWithDefaults() = builder()
            .value(RandomUtil.nullableOf { Auditable.stub() })
            .rawValue(RandomUtil.nullableOf { Decimal.stub() })

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
