/*
 * Holds the text for the request-lumper button, plus an optional currency code and optional
 * validation, with a mutable Builder for assembling or altering one. toBuilder copies all three
 * values into a Builder, and build turns them back into an instance only if the button text is
 * set. The companion offers an empty Builder, a stub filled through RandomUtil, and a Builder
 * seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyCode
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RequestLumperAction_GsonTypeAdapter::class)
data class RequestLumperAction(

    /**
     * Request lumper text.
     */
    @get:JvmName("requestLumperButtonText")
    val requestLumperButtonText: String,

    /**
     * Currency code for lumper cost.
     */
    @get:JvmName("currencyCode")
    val currencyCode: CurrencyCode? = null,

    /**
     * Functionality around validations for lumper
     */
    @get:JvmName("validation")
    val validation: LumperValidation? = null
) {

    /**
     * Changing the returned Builder only reassigns its own fields, so this instance keeps its
     * values.
     */
    fun toBuilder(): Builder {
        return Builder(requestLumperButtonText, currencyCode, validation)
    }

    /**
     * Every field here is nullable, including the required button text, so a Builder can stay half
     * filled until build checks it.
     */
    class Builder(
        private var requestLumperButtonText: String? = null,
        private var currencyCode: CurrencyCode? = null,
        private var validation: LumperValidation? = null
    ) {

        /**
         * Request lumper text.
         */
        fun requestLumperButtonText(requestLumperButtonText: String): Builder {
            this.requestLumperButtonText = requestLumperButtonText
            return this
        }

        /**
         * Currency code for lumper cost.
         */
        fun currencyCode(currencyCode: CurrencyCode?): Builder {
            this.currencyCode = currencyCode
            return this
        }

        /**
         * Functionality around validations for lumper
         */
        fun validation(validation: LumperValidation?): Builder {
            this.validation = validation
            return this
        }

        /**
         * For example, builder().currencyCode(code).build() throws, while
         * builder().requestLumperButtonText(text).build() returns an action whose currency code
         * and validation are null.
         */
        fun build(): RequestLumperAction {
            val requestLumperButtonText = this.requestLumperButtonText
                ?: throw NullPointerException("requestLumperButtonText is null!")

            return RequestLumperAction(
                requestLumperButtonText = requestLumperButtonText,
                currencyCode = currencyCode,
                validation = validation)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Callers can override just the fields they care about before calling build.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RequestLumperAction {
            return RequestLumperAction(
                requestLumperButtonText = RandomUtil.randomString(),
                currencyCode = RandomUtil.nullableRandomStringTypedef(CurrencyCode.Companion::wrap),
                validation = RandomUtil.nullableOf(LumperValidation.Companion::stub))
        }
    }
}
