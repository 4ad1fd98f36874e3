/*
 * Holds one optional divider view model as an immutable value with equality, copying and
 * destructuring. A mutable Builder supports step-by-step construction, companion factories produce
 * empty or random stub instances, and serialization goes through the type adapter named in the
 * annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(DividerCard_GsonTypeAdapter::class)
open class DividerCard(
    @get:JvmName("dividerViewModel") open val dividerViewModel: DividerViewModel? = null
) {

    /**
     * Seeds a new builder with the current value, so edits made on the builder leave this instance
     * unchanged.
     */
    open fun toBuilder(): Builder = Builder(dividerViewModel)

    operator fun component1(): DividerViewModel? = dividerViewModel

    fun copy(dividerViewModel: DividerViewModel? = this.dividerViewModel): DividerCard = DividerCard(
        dividerViewModel = dividerViewModel
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerCard) return false
        return dividerViewModel == other.dividerViewModel
    }

    /**
     * A null view model hashes to 0, which keeps hashing consistent with equals, where two nulls
     * compare equal.
     */
    override fun hashCode(): Int = dividerViewModel?.hashCode() ?: 0

    override fun toString(): String = "DividerCard(dividerViewModel=$dividerViewModel)"

    open class Builder (
        private var dividerViewModel: DividerViewModel? = null
    ) {
        open fun dividerViewModel(dividerViewModel: DividerViewModel?) = apply { this.dividerViewModel = dividerViewModel }
        open fun build(): DividerCard = DividerCard(
            dividerViewModel = dividerViewModel
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than an empty builder, so build() yields stub values
         * for anything not overwritten.
         */
        @JvmStatic
        fun builderWithDefaults() = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): DividerCard {
            return DividerCard(
                dividerViewModel = RandomUtil.nullableOf { DividerViewModel.stub() }
            )
        }
    }
}
