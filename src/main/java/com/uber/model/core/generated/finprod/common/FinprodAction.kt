/*
 * Holds an action as two nullable values, a FinprodActionData payload and an analytics string. New
 * instances come from the constructor, copy, the Builder, or toBuilder on an existing instance.
 * equals and hashCode both use exactly these two fields. The companion's stub and
 * builderWithDefaults fill the fields with random values that may be null, and Gson serialization
 * goes through the adapter named in the annotation.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FinprodAction_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class FinprodAction(
    @get:JvmName("finprodActionData") open val finprodActionData: FinprodActionData? = null,
    @get:JvmName("analyticsID") open val analyticsID: String? = null
) { 

    /**
     * Seeds a new Builder with this instance's current values, so a caller can change some fields
     * and build a separate object while this one stays as it is.
     */
    open fun toBuilder(): Builder {
        return Builder(finprodActionData, analyticsID)
    }

    operator fun component1(): FinprodActionData? = finprodActionData

    operator fun component2(): String? = analyticsID

    fun copy(
        finprodActionData: FinprodActionData? = this.finprodActionData,
        analyticsID: String? = this.analyticsID
    ): FinprodAction {
        return FinprodAction(finprodActionData, analyticsID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinprodAction) return false
        return finprodActionData == other.finprodActionData && analyticsID == other.analyticsID
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with both fields null hashes to 0*31+0 = 0.
        return (finprodActionData?.hashCode() ?: 0) * 31 + (analyticsID?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FinprodAction(finprodActionData=$finprodActionData, analyticsID=$analyticsID)"
    }

    open class Builder(
        private var finprodActionData: FinprodActionData? = null,
        private var analyticsID: String? = null
    ) {
        open fun finprodActionData(finprodActionData: FinprodActionData?) = apply { this.finprodActionData = finprodActionData }
        open fun analyticsID(analyticsID: String?) = apply { this.analyticsID = analyticsID }
        open fun build(): FinprodAction {
            return FinprodAction(
                finprodActionData = finprodActionData,
                analyticsID = analyticsID
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FinprodAction(
            finprodActionData = RandomUtil.nullableOf(FinprodActionData.Companion::stub),
            analyticsID = RandomUtil.nullableRandomString()
        )
    }
}
