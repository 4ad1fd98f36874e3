/*
 * Holds a price adjustment's title, two prompts and a list of reasons as read-only properties,
 * with a mutable Builder for assembling or editing one. Values flow from builder() or toBuilder()
 * through chained setters into build(), which creates a new PriceAdjustment. stub() passes
 * builderWithDefaults() straight to build(), and builderWithDefaults() sets every field through
 * RandomUtil helpers, with PriceAdjustmentReason's stub as the source for reasons.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PriceAdjustment_GsonTypeAdapter::class)
@ThriftElement
data class PriceAdjustment(
    @Property @get:JvmName("title") val title: String? = null,
    @Property @get:JvmName("totalPrompt") val totalPrompt: String? = null,
    @Property @get:JvmName("reasonPrompt") val reasonPrompt: String? = null,
    @Property @get:JvmName("reasons") val reasons: ImmutableList<PriceAdjustmentReason>? = null
) {
    /**
     * Seeds a new Builder with this object's current values; changes made on it affect only what
     * its build() returns, never this instance.
     */
    fun toBuilder() = Builder(title, totalPrompt, reasonPrompt, reasons)

    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var totalPrompt: String? = null,
        private var reasonPrompt: String? = null,
        private var reasons: List<PriceAdjustmentReason>? = null
    ) {
        // Each setter assigns its field and returns the same Builder through apply, so calls
        // chain; passing null clears the field.
        fun title(title: String?) = apply { this.title = title }
        fun totalPrompt(totalPrompt: String?) = apply { this.totalPrompt = totalPrompt }
        fun reasonPrompt(reasonPrompt: String?) = apply { this.reasonPrompt = reasonPrompt }
        fun reasons(reasons: List<PriceAdjustmentReason>?) = apply { this.reasons = reasons }

        fun build(): PriceAdjustment {
            // reasons is held as a plain List while building and is wrapped by ImmutableList.copyOf only here. A
            // null list stays null rather than becoming empty.
            return PriceAdjustment(
                title = title,
                totalPrompt = totalPrompt,
                reasonPrompt = reasonPrompt,
                reasons = reasons?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PriceAdjustment {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .title(RandomUtil.nullableRandomString())
                .totalPrompt(RandomUtil.nullableRandomString())
                .reasonPrompt(RandomUtil.nullableRandomString())
                .reasons(RandomUtil.nullableRandomListOf(PriceAdjustmentReason.Companion::stub))
        }
    }
}
