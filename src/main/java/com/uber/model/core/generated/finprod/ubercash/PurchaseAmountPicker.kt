/*
 * Models a picker that is either a custom-amount config or a list of amount options, with a type
 * tag naming the branch. The tag and the two fields are stored independently. The create factories
 * set exactly one field together with its matching tag. The constructor, Builder and stub do not,
 * so a value's tag can disagree with which field is set. toBuilder and builderWithDefaults start a
 * Builder from an existing instance or a random one, and build turns the options into an
 * ImmutableList.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PurchaseAmountPicker_GsonTypeAdapter::class)
data class PurchaseAmountPicker(
    @get:JvmName("customAmountConfig")
    val customAmountConfig: CustomAmountConfig? = null,
    @get:JvmName("amountOptions")
    val amountOptions: ImmutableList<PurchaseAmountOption>? = null,
    @get:JvmName("type")
    val type: PurchaseAmountPickerUnionType = PurchaseAmountPickerUnionType.UNKNOWN
) {

    /**
     * The three is-checks read only the tag and never the fields, so isAmountOptions can be true
     * while amountOptions is null.
     */
    val isCustomAmountConfig: Boolean
        get() = type === PurchaseAmountPickerUnionType.CUSTOM_AMOUNT_CONFIG

    val isAmountOptions: Boolean
        get() = type === PurchaseAmountPickerUnionType.AMOUNT_OPTIONS

    val isUnknown: Boolean
        get() = type === PurchaseAmountPickerUnionType.UNKNOWN

    // Prints the custom amount config when present, otherwise the amount options.
    internal val _toString: String by lazy {
        // The branch is chosen by whether customAmountConfig is null, not by type. For example,
        // createAmountOptions(list) prints "amountOptions=[...]", while a value with both fields
        // set prints customAmountConfig even when type is AMOUNT_OPTIONS.
        val valueString: String
        val valueType: String
        if (customAmountConfig != null) {
            valueString = customAmountConfig.toString()
            valueType = "customAmountConfig"
        } else {
            valueString = amountOptions.toString()
            valueType = "amountOptions"
        }
        "PurchaseAmountPicker(type=$type, $valueType=$valueString)"
    }

    override fun toString(): String {
        return _toString
    }

    internal fun toBuilder(): Builder {
        return Builder(
            customAmountConfig = customAmountConfig,
            amountOptions = amountOptions,
            type = type
        )
    }

    /**
     * Setters return the same Builder so calls can be chained. The type setter accepts only
     * non-null values, but null can still come in through the constructor.
     */
    open class Builder(
        private var customAmountConfig: CustomAmountConfig? = null,
        private var amountOptions: List<PurchaseAmountOption>? = null,
        private var type: PurchaseAmountPickerUnionType? = PurchaseAmountPickerUnionType.UNKNOWN
    ) {
        open fun customAmountConfig(customAmountConfig: CustomAmountConfig?): Builder {
            this.customAmountConfig = customAmountConfig
            return this
        }

        open fun amountOptions(amountOptions: List<PurchaseAmountOption>?): Builder {
            this.amountOptions = amountOptions
            return this
        }

        open fun type(type: PurchaseAmountPickerUnionType): Builder {
            this.type = type
            return this
        }

        /**
         * ImmutableList.copyOf throws NullPointerException if the list holds a null element, and a
         * null type fails here the same way.
         */
        open fun build(): PurchaseAmountPicker {
            return PurchaseAmountPicker(
                customAmountConfig = customAmountConfig,
                amountOptions = amountOptions?.let { ImmutableList.copyOf(it) },
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the defaults differ from call to call.
            return PurchaseAmountPicker.Companion.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PurchaseAmountPicker {
            // Each field and the tag are drawn separately, so the stub's type need not match which
            // field is set.
            return PurchaseAmountPicker(
                customAmountConfig = RandomUtil.nullableOf(CustomAmountConfig.Companion::stub),
                amountOptions = RandomUtil.nullableRandomListOf(PurchaseAmountOption.Companion::stub)?.let { ImmutableList.copyOf(it) },
                type = RandomUtil.randomMemberOf(PurchaseAmountPickerUnionType::class.java)
            )
        }

        @JvmStatic
        fun createCustomAmountConfig(
            customAmountConfig: CustomAmountConfig?
        ): PurchaseAmountPicker {
            // Leaves amountOptions null, and a null argument still yields type
            // CUSTOM_AMOUNT_CONFIG.
            return PurchaseAmountPicker(
                customAmountConfig = customAmountConfig,
                type = PurchaseAmountPickerUnionType.CUSTOM_AMOUNT_CONFIG
            )
        }

        @JvmStatic
        fun createAmountOptions(
            amountOptions: ImmutableList<PurchaseAmountOption>?
        ): PurchaseAmountPicker {
            return PurchaseAmountPicker(
                amountOptions = amountOptions,
                type = PurchaseAmountPickerUnionType.AMOUNT_OPTIONS
            )
        }

        @JvmStatic
        fun createUnknown(): PurchaseAmountPicker {
            return PurchaseAmountPicker(
                type = PurchaseAmountPickerUnionType.UNKNOWN
            )
        }
    }
}
