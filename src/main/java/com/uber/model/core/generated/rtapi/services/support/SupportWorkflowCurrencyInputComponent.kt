/*
 * Describes a currency input field with a label, a required flag, a decimalPlaces count and a
 * decimal string, plus an optional placeholder, prefix, postfix and default amount. Instances are
 * immutable and are serialized through their Gson type adapter. Builder keeps every field in a
 * nullable slot, and build() insists on the four fields that the data class declares non-null.
 * toBuilder and builderWithDefaults seed a Builder from an existing or a random instance, so only
 * the changed fields need to be set.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowCurrencyInputComponent_GsonTypeAdapter::class)
data class SupportWorkflowCurrencyInputComponent(
    @get:JvmName("label") val label: String,
    @get:JvmName("placeholder") val placeholder: Double? = null,
    val isRequired: Boolean,
    @get:JvmName("decimalPlaces") val decimalPlaces: Short,
    @get:JvmName("prefix") val prefix: String? = null,
    @get:JvmName("decimal") val decimal: String,
    @get:JvmName("postfix") val postfix: String? = null,
    @get:JvmName("defaultValue") val defaultValue: SupportWorkflowCurrencyInputComponentValue? = null
) {
    fun toBuilder() = Builder(
        label = label,
        placeholder = placeholder,
        isRequired = isRequired,
        decimalPlaces = decimalPlaces,
        prefix = prefix,
        decimal = decimal,
        postfix = postfix,
        defaultValue = defaultValue
    )
    /**
     * All slots start as null. Only label, isRequired, decimalPlaces and decimal must be filled
     * before build().
     */
    class Builder(
        private var label: String? = null,
        private var placeholder: Double? = null,
        private var isRequired: Boolean? = null,
        private var decimalPlaces: Short? = null,
        private var prefix: String? = null,
        private var decimal: String? = null,
        private var postfix: String? = null,
        private var defaultValue: SupportWorkflowCurrencyInputComponentValue? = null
    ) {
        fun label(label: String) = apply { this.label = label }
        // The optional setters accept null. On a builderWithDefaults builder, placeholder(null)
        // therefore clears a random placeholder rather than leaving it in place.
        fun placeholder(placeholder: Double?) = apply { this.placeholder = placeholder }
        fun isRequired(isRequired: Boolean) = apply { this.isRequired = isRequired }
        fun decimalPlaces(decimalPlaces: Short) = apply { this.decimalPlaces = decimalPlaces }
        fun prefix(prefix: String?) = apply { this.prefix = prefix }
        fun decimal(decimal: String) = apply { this.decimal = decimal }
        fun postfix(postfix: String?) = apply { this.postfix = postfix }
        fun defaultValue(defaultValue: SupportWorkflowCurrencyInputComponentValue?) = apply { this.defaultValue = defaultValue }
        // Required fields are checked in the order label, isRequired, decimalPlaces, decimal, and
        // the first missing one throws NullPointerException naming it. For example,
        // builder().label("x").build() fails with "isRequired is null!". Optional fields pass
        // through as they are, null included.
        fun build(): SupportWorkflowCurrencyInputComponent =
            SupportWorkflowCurrencyInputComponent(
                label = label ?: throw NullPointerException("label is null!"),
                placeholder = placeholder,
                isRequired = isRequired ?: throw NullPointerException("isRequired is null!"),
                decimalPlaces = decimalPlaces ?: throw NullPointerException("decimalPlaces is null!"),
                prefix = prefix,
                decimal = decimal ?: throw NullPointerException("decimal is null!"),
                postfix = postfix,
                defaultValue = defaultValue
            )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() =
            SupportWorkflowCurrencyInputComponent(
                label = RandomUtil.randomString(),
                placeholder = RandomUtil.nullableRandomDouble(),
                isRequired = RandomUtil.randomBoolean(),
                decimalPlaces = RandomUtil.randomShort(),
                prefix = RandomUtil.nullableRandomString(),
                decimal = RandomUtil.randomString(),
                postfix = RandomUtil.nullableRandomString(),
                defaultValue = RandomUtil.nullableOf { SupportWorkflowCurrencyInputComponentValue.stub() }
            )
    }
}
