/*
 * Holds the payload of a cash-drop task as an immutable value with 23 nullable properties, and
 * provides a builder to create or change it. A value is made either directly through the
 * constructor, or through builder() and then build(). To change one, call toBuilder() on an
 * existing value, set some fields and call build() again; this yields a new object and leaves the
 * source untouched. The Builder keeps one private var per property with the same default, so a
 * builder with nothing set builds a value equal to the constructor's defaults. The companion also
 * makes filled-in samples: builderWithDefaults() fills each field from RandomUtil or a nested
 * type's stub(), and stub() builds one.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.cashdrops.CashDropType
import com.uber.model.core.generated.rtapi.models.cashdrops.Confirmation
import com.uber.model.core.generated.rtapi.models.cashdrops.ConfirmationCodeDisplay
import com.uber.model.core.generated.rtapi.models.cashdrops.LabeledDisplayValue
import com.uber.model.core.generated.rtapi.models.cashdrops.VariableTaskInfo
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashDropTaskData_GsonTypeAdapter::class)
@ThriftElement
data class CashDropTaskData(
    @Property
    @get:JvmName("description")
    val description: String? = null,
    @Property
    @get:JvmName("arrears")
    val arrears: LabeledDisplayValue? = null,
    @Property
    @get:JvmName("targetAmount")
    val targetAmount: LabeledDisplayValue? = null,
    @Property
    @get:JvmName("paidAmount")
    val paidAmount: LabeledDisplayValue? = null,
    @Property
    @get:JvmName("updatedArrears")
    val updatedArrears: LabeledDisplayValue? = null,
    @Property
    @get:JvmName("confirmationCode")
    val confirmationCode: ConfirmationCodeDisplay? = null,
    @Property
    @get:JvmName("actionPositiveText")
    val actionPositiveText: String? = null,
    @Property
    @get:JvmName("actionNegativeText")
    val actionNegativeText: String? = null,
    @Property
    @get:JvmName("confirmationPositive")
    val confirmationPositive: Confirmation? = null,
    @Property
    @get:JvmName("confirmationNegative")
    val confirmationNegative: Confirmation? = null,
    @Property
    @get:JvmName("infoOverride")
    val infoOverride: CompletionTaskInfo? = null,
    @Property
    @get:JvmName("value")
    val value: String? = null,
    @Property
    @get:JvmName("uuid")
    val uuid: String? = null,
    @Property
    @get:JvmName("completedTaskMemo")
    val completedTaskMemo: String? = null,
    @Property
    @get:JvmName("previousArrears")
    val previousArrears: LabeledDisplayValue? = null,
    @Property
    @get:JvmName("actionPositive")
    val actionPositive: Action? = null,
    @Property
    @get:JvmName("actionNegative")
    val actionNegative: Action? = null,
    @Property
    @get:JvmName("cancelledTaskMemo")
    val cancelledTaskMemo: String? = null,
    @Property
    @get:JvmName("currencyCode")
    val currencyCode: String? = null,
    @Property
    @get:JvmName("minValue")
    val minValue: String? = null,
    @Property
    @get:JvmName("maxValue")
    val maxValue: String? = null,
    @Property
    @get:JvmName("type")
    val type: CashDropType? = CashDropType.FIXED_AMOUNT,
    @Property
    @get:JvmName("variableAmountInfo")
    val variableAmountInfo: VariableTaskInfo? = null,
) {
    
    // Mutable counterpart of the class: each constructor parameter is a private var with the same
    // default as the matching property, including type = FIXED_AMOUNT, so builder().build() equals
    // CashDropTaskData(). Changing a default here but not in the class, or the reverse, would make
    // the two ways of creating a value disagree.
    @ThriftElement.Builder
    class Builder(
            private var description: String? = null,
            private var arrears: LabeledDisplayValue? = null,
            private var targetAmount: LabeledDisplayValue? = null,
            private var paidAmount: LabeledDisplayValue? = null,
            private var updatedArrears: LabeledDisplayValue? = null,
            private var confirmationCode: ConfirmationCodeDisplay? = null,
            private var actionPositiveText: String? = null,
            private var actionNegativeText: String? = null,
            private var confirmationPositive: Confirmation? = null,
            private var confirmationNegative: Confirmation? = null,
            private var infoOverride: CompletionTaskInfo? = null,
            private var value: String? = null,
            private var uuid: String? = null,
            private var completedTaskMemo: String? = null,
            private var previousArrears: LabeledDisplayValue? = null,
            private var actionPositive: Action? = null,
            private var actionNegative: Action? = null,
            private var cancelledTaskMemo: String? = null,
            private var currencyCode: String? = null,
            private var minValue: String? = null,
            private var maxValue: String? = null,
            private var type: CashDropType? = CashDropType.FIXED_AMOUNT,
            private var variableAmountInfo: VariableTaskInfo? = null
    ) {
        /**
         * Each setter assigns one field and returns this builder through apply, so calls chain,
         * e.g. builder().uuid("a").value("5").build(). A later call for the same field replaces
         * the earlier value.
         */
        fun description(description: String?) = apply { this.description = description }
        fun arrears(arrears: LabeledDisplayValue?) = apply { this.arrears = arrears }
        fun targetAmount(targetAmount: LabeledDisplayValue?) = apply { this.targetAmount = targetAmount }
        fun paidAmount(paidAmount: LabeledDisplayValue?) = apply { this.paidAmount = paidAmount }
        fun updatedArrears(updatedArrears: LabeledDisplayValue?) = apply { this.updatedArrears = updatedArrears }
        fun confirmationCode(confirmationCode: ConfirmationCodeDisplay?) = apply { this.confirmationCode = confirmationCode }
        fun actionPositiveText(actionPositiveText: String?) = apply { this.actionPositiveText = actionPositiveText }
        fun actionNegativeText(actionNegativeText: String?) = apply { this.actionNegativeText = actionNegativeText }
        fun confirmationPositive(confirmationPositive: Confirmation?) = apply { this.confirmationPositive = confirmationPositive }
        fun confirmationNegative(confirmationNegative: Confirmation?) = apply { this.confirmationNegative = confirmationNegative }
        fun infoOverride(infoOverride: CompletionTaskInfo?) = apply { this.infoOverride = infoOverride }
        /**
         * value, minValue and maxValue are kept as strings exactly as given; nothing in this class
         * parses them or compares them with each other.
         */
        fun value(value: String?) = apply { this.value = value }
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun completedTaskMemo(completedTaskMemo: String?) = apply { this.completedTaskMemo = completedTaskMemo }
        fun previousArrears(previousArrears: LabeledDisplayValue?) = apply { this.previousArrears = previousArrears }
        fun actionPositive(actionPositive: Action?) = apply { this.actionPositive = actionPositive }
        fun actionNegative(actionNegative: Action?) = apply { this.actionNegative = actionNegative }
        fun cancelledTaskMemo(cancelledTaskMemo: String?) = apply { this.cancelledTaskMemo = cancelledTaskMemo }
        fun currencyCode(currencyCode: String?) = apply { this.currencyCode = currencyCode }
        fun minValue(minValue: String?) = apply { this.minValue = minValue }
        fun maxValue(maxValue: String?) = apply { this.maxValue = maxValue }
        /**
         * Passing null here stores null rather than restoring FIXED_AMOUNT. The default only
         * applies when the Builder is constructed without a type, so
         * builder().type(null).build().type is null.
         */
        fun type(type: CashDropType?) = apply { this.type = type }
        fun variableAmountInfo(variableAmountInfo: VariableTaskInfo?) = apply { this.variableAmountInfo = variableAmountInfo }
        /**
         * Passes every field by name, so the argument order need not match the constructor. Each
         * call makes a new instance, and the builder can be changed and built again without
         * affecting values already built.
         */
        fun build(): CashDropTaskData = CashDropTaskData(
                description = description,
                arrears = arrears,
                targetAmount = targetAmount,
                paidAmount = paidAmount,
                updatedArrears = updatedArrears,
                confirmationCode = confirmationCode,
                actionPositiveText = actionPositiveText,
                actionNegativeText = actionNegativeText,
                confirmationPositive = confirmationPositive,
                confirmationNegative = confirmationNegative,
                infoOverride = infoOverride,
                value = value,
                uuid = uuid,
                completedTaskMemo = completedTaskMemo,
                previousArrears = previousArrears,
                actionPositive = actionPositive,
                actionNegative = actionNegative,
                cancelledTaskMemo = cancelledTaskMemo,
                currencyCode = currencyCode,
                minValue = minValue,
                maxValue = maxValue,
                type = type,
                variableAmountInfo = variableAmountInfo
        )
    }
    
    // Copies all 23 current values into a fresh Builder, so toBuilder().build() equals this
    // object; nested objects such as arrears are passed as the same references, not duplicated. A
    // new property must be added to this list, the Builder parameters and build() together, or the
    // new field is dropped on a round trip.
    fun toBuilder(): Builder = CashDropTaskData.Builder(
            description = description,
            arrears = arrears,
            targetAmount = targetAmount,
            paidAmount = paidAmount,
            updatedArrears = updatedArrears,
            confirmationCode = confirmationCode,
            actionPositiveText = actionPositiveText,
            actionNegativeText = actionNegativeText,
            confirmationPositive = confirmationPositive,
            confirmationNegative = confirmationNegative,
            infoOverride = infoOverride,
            value = value,
            uuid = uuid,
            completedTaskMemo = completedTaskMemo,
            previousArrears = previousArrears,
            actionPositive = actionPositive,
            actionNegative = actionNegative,
            cancelledTaskMemo = cancelledTaskMemo,
            currencyCode = currencyCode,
            minValue = minValue,
            maxValue = maxValue,
            type = type,
            variableAmountInfo = variableAmountInfo
    )
    
    // Factory entry points; @JvmStatic lets Java call them as CashDropTaskData.builder() without
    // going through Companion.
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        // Returns a filled-in Builder rather than an empty one. Each string field takes
        // RandomUtil.nullableRandomString(), and each nested field takes RandomUtil.nullableOf
        // wrapped around that type's stub(). type is drawn through
        // RandomUtil.nullableRandomMemberOf over the CashDropType enum instead of being fixed to
        // FIXED_AMOUNT as in builder(). Callers can still override single fields before build().
        @JvmStatic
        fun builderWithDefaults(): Builder = Builder(
                description = RandomUtil.nullableRandomString(),
                arrears = RandomUtil.nullableOf { LabeledDisplayValue.stub() },
                targetAmount = RandomUtil.nullableOf { LabeledDisplayValue.stub() },
                paidAmount = RandomUtil.nullableOf { LabeledDisplayValue.stub() },
                updatedArrears = RandomUtil.nullableOf { LabeledDisplayValue.stub() },
                confirmationCode = RandomUtil.nullableOf { ConfirmationCodeDisplay.stub() },
                actionPositiveText = RandomUtil.nullableRandomString(),
                actionNegativeText = RandomUtil.nullableRandomString(),
                confirmationPositive = RandomUtil.nullableOf { Confirmation.stub() },
                confirmationNegative = RandomUtil.nullableOf { Confirmation.stub() },
                infoOverride = RandomUtil.nullableOf { CompletionTaskInfo.stub() },
                value = RandomUtil.nullableRandomString(),
                uuid = RandomUtil.nullableRandomString(),
                completedTaskMemo = RandomUtil.nullableRandomString(),
                previousArrears = RandomUtil.nullableOf { LabeledDisplayValue.stub() },
                actionPositive = RandomUtil.nullableOf { Action.stub() },
                actionNegative = RandomUtil.nullableOf { Action.stub() },
                cancelledTaskMemo = RandomUtil.nullableRandomString(),
                currencyCode = RandomUtil.nullableRandomString(),
                minValue = RandomUtil.nullableRandomString(),
                maxValue = RandomUtil.nullableRandomString(),
                type = RandomUtil.nullableRandomMemberOf(CashDropType::class.java),
                variableAmountInfo = RandomUtil.nullableOf { VariableTaskInfo.stub() }
        )
        
        // Each call starts a fresh builderWithDefaults(), so the result carries whatever the
        // RandomUtil and nested stub() calls return at that moment rather than a shared instance.
        @JvmStatic
        fun stub(): CashDropTaskData = builderWithDefaults().build()
    }
}
