/*
 * Carries one cashout details row as four optional values, three StyledText and one DeductionType,
 * each null unless given. The nested Builder collects values through setters that return the
 * builder for chaining, and build() passes the current values to the constructor. builder() starts
 * with all four null, and stub() returns an item whose four values are all null. equals and
 * hashCode read the same four values, so items compare and hash consistently.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(CashoutDetailsItem_GsonTypeAdapter::class)
open class CashoutDetailsItem(
    private val title: StyledText? = null,
    private val hint: StyledText? = null,
    private val value: StyledText? = null,
    private val deductionType: DeductionType? = null
) {
    open fun title(): StyledText? = title
    open fun hint(): StyledText? = hint
    open fun value(): StyledText? = value
    open fun deductionType(): DeductionType? = deductionType

    /**
     * A subclass instance passes the is check and can equal a base item. DeductionType as shown
     * declares no equals, so deductionType matches only for the same instance or two nulls.
     */
    override fun equals(other: Any?): Boolean = other is CashoutDetailsItem && title == other.title && hint == other.hint && value == other.value && deductionType == other.deductionType

    override fun hashCode(): Int = java.util.Objects.hash(title, hint, value, deductionType)

    override fun toString(): String = "CashoutDetailsItem(title=$title, hint=$hint, value=$value, deductionType=$deductionType)"

    open class Builder(
        private var title: StyledText? = null,
        private var hint: StyledText? = null,
        private var value: StyledText? = null,
        private var deductionType: DeductionType? = null
    ) {
        open fun title(title: StyledText?) = apply { this.title = title }
        open fun hint(hint: StyledText?) = apply { this.hint = hint }
        open fun value(value: StyledText?) = apply { this.value = value }
        open fun deductionType(deductionType: DeductionType?) = apply { this.deductionType = deductionType }
        /**
         * Each call makes a new item from the values held at that moment, so setting the builder
         * again afterwards leaves items already built unchanged.
         */
        open fun build(): CashoutDetailsItem = CashoutDetailsItem(title, hint, value, deductionType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): CashoutDetailsItem = CashoutDetailsItem()
    }
}
