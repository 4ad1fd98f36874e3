/*
 * Holds one product configuration row as an immutable data class with a mutable, open Builder for
 * assembling or editing it. Instances move into the builder through toBuilder and come back out
 * through build, which enforces the three non-null fields and copies the values list into an
 * immutable list. The companion object supplies an empty builder, a randomly filled stub instance
 * and a builder seeded from such a stub. Only configurationType, action and values are required;
 * every other field may be null.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductConfigurationRowData_GsonTypeAdapter::class)
data class ProductConfigurationRowData(
    @get:JvmName("configurationType") val configurationType: ProductConfigurationType = ProductConfigurationType.UNKNOWN,
    @get:JvmName("action") val action: ProductConfigurationActionType = ProductConfigurationActionType.UNKNOWN,
    @get:JvmName("values") val values: ImmutableList<ProductConfigurationValue>,
    @get:JvmName("defaultValueIndex") val defaultValueIndex: Int? = null,
    @get:JvmName("affectsFare") val affectsFare: Boolean? = null,
    @get:JvmName("showBeforeFareEstimate") val showBeforeFareEstimate: Boolean? = null,
    @get:JvmName("actionData") val actionData: ProductConfigurationActionDataUnion? = null,
    @get:JvmName("educationCounterId") val educationCounterId: String? = null,
    @get:JvmName("rowId") val rowId: String? = null,
    @get:JvmName("lockDefaultValue") val lockDefaultValue: Boolean? = null,
    @get:JvmName("isApplicable") val isApplicable: BooleanBinding? = null
) {
    /**
     * Copies every field into a fresh Builder, so a caller can change a few fields and build a new
     * row while this instance stays unchanged.
     */
    fun toBuilder() = Builder(
        configurationType = configurationType,
        action = action,
        values = values,
        defaultValueIndex = defaultValueIndex,
        affectsFare = affectsFare,
        showBeforeFareEstimate = showBeforeFareEstimate,
        actionData = actionData,
        educationCounterId = educationCounterId,
        rowId = rowId,
        lockDefaultValue = lockDefaultValue,
        isApplicable = isApplicable
    )

    /**
     * Required fields are nullable here so that a builder can exist before they are set; build
     * turns a missing value into an exception.
     */
    open class Builder(
        private var configurationType: ProductConfigurationType? = ProductConfigurationType.UNKNOWN,
        private var action: ProductConfigurationActionType? = ProductConfigurationActionType.UNKNOWN,
        private var values: List<ProductConfigurationValue>? = null,
        private var defaultValueIndex: Int? = null,
        private var affectsFare: Boolean? = null,
        private var showBeforeFareEstimate: Boolean? = null,
        private var actionData: ProductConfigurationActionDataUnion? = null,
        private var educationCounterId: String? = null,
        private var rowId: String? = null,
        private var lockDefaultValue: Boolean? = null,
        private var isApplicable: BooleanBinding? = null
    ) {

        open fun configurationType(configurationType: ProductConfigurationType): Builder = apply { this.configurationType = configurationType }
        open fun action(action: ProductConfigurationActionType): Builder = apply { this.action = action }
        // Stores the caller's list as given; it is copied only when build runs.
        open fun values(values: List<ProductConfigurationValue>): Builder = apply { this.values = values }
        open fun defaultValueIndex(defaultValueIndex: Int?): Builder = apply { this.defaultValueIndex = defaultValueIndex }
        open fun affectsFare(affectsFare: Boolean?): Builder = apply { this.affectsFare = affectsFare }
        open fun showBeforeFareEstimate(showBeforeFareEstimate: Boolean?): Builder = apply { this.showBeforeFareEstimate = showBeforeFareEstimate }
        open fun actionData(actionData: ProductConfigurationActionDataUnion?): Builder = apply { this.actionData = actionData }
        open fun educationCounterId(educationCounterId: String?): Builder = apply { this.educationCounterId = educationCounterId }
        open fun rowId(rowId: String?): Builder = apply { this.rowId = rowId }
        open fun lockDefaultValue(lockDefaultValue: Boolean?): Builder = apply { this.lockDefaultValue = lockDefaultValue }
        open fun isApplicable(isApplicable: BooleanBinding?): Builder = apply { this.isApplicable = isApplicable }

        // The checks run in argument order, so when several required fields are missing the
        // exception names configurationType first, then action, then values.
        open fun build(): ProductConfigurationRowData = ProductConfigurationRowData(
            configurationType = configurationType ?: throw NullPointerException("configurationType is null!"),
            action = action ?: throw NullPointerException("action is null!"),
            values = values?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("values is null!"),
            defaultValueIndex = defaultValueIndex,
            affectsFare = affectsFare,
            showBeforeFareEstimate = showBeforeFareEstimate,
            actionData = actionData,
            educationCounterId = educationCounterId,
            rowId = rowId,
            lockDefaultValue = lockDefaultValue,
            isApplicable = isApplicable
        )
    }

    companion object {
        /**
         * Returns a builder with UNKNOWN enums and no values, so values must be set before build.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Builds a random instance: each enum gets a random member, values gets a random list of
         * wrapped random strings, and each nullable field may come out null.
         */
        @JvmStatic
        fun stub() = ProductConfigurationRowData(
            configurationType = RandomUtil.randomMemberOf(ProductConfigurationType::class.java),
            action = RandomUtil.randomMemberOf(ProductConfigurationActionType::class.java),
            values = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomStringTypedef<ProductConfigurationValue> { ProductConfigurationValue.wrap(it) } }),
            defaultValueIndex = RandomUtil.nullableRandomInt(),
            affectsFare = RandomUtil.nullableRandomBoolean(),
            showBeforeFareEstimate = RandomUtil.nullableRandomBoolean(),
            actionData = RandomUtil.nullableOf { ProductConfigurationActionDataUnion.stub() },
            educationCounterId = RandomUtil.nullableRandomString(),
            rowId = RandomUtil.nullableRandomString(),
            lockDefaultValue = RandomUtil.nullableRandomBoolean(),
            isApplicable = RandomUtil.nullableOf { BooleanBinding.stub() }
        )

        /**
         * The starting values come from stub, so they are random rather than the UNKNOWN and null
         * defaults that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults() = ProductConfigurationRowData.stub().toBuilder()
    }
}
