/*
 * Holds the data for a pin verification task: the pin, the rows of the entry view, a feature id
 * string, a maximum attempt count and the action on failure. All five fields are required; the
 * Builder keeps each one nullable until build() checks them in declaration order and throws
 * NullPointerException naming the first one missing. toBuilder() round-trips an instance, and
 * builderWithDefaults() and stub() fill every field with random or stub values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinVerificationTaskData_GsonTypeAdapter::class)
@ThriftElement
data class PinVerificationTaskData(
    @Property @get:JvmName("pin") val pin: String,
    @Property @get:JvmName("viewData") val viewData: ImmutableList<PinEntryViewRow>,
    @Property @get:JvmName("featureIdString") val featureIdString: String,
    @Property @get:JvmName("maxAttemptCount") val maxAttemptCount: Short,
    @Property @get:JvmName("failureAction") val failureAction: PinEntryFailureAction
) {

    /**
     * The builder keeps viewData as a plain List and converts it to ImmutableList only in build(). toBuilder
     * passes the ImmutableList value back in as a List, and the next build() converts it again.
     */
    @ThriftElement.Builder
    class Builder(
        private var pin: String? = null,
        private var viewData: List<PinEntryViewRow>? = null,
        private var featureIdString: String? = null,
        private var maxAttemptCount: Short? = null,
        private var failureAction: PinEntryFailureAction? = null
    ) {

        fun pin(pin: String) = apply { this.pin = pin }

        /**
         * The list is stored by reference, so changes the caller makes to it before build() show
         * up in the result, while the copy taken in build() fixes its contents from then on.
         */
        fun viewData(viewData: List<PinEntryViewRow>) = apply { this.viewData = viewData }

        fun featureIdString(featureIdString: String) = apply { this.featureIdString = featureIdString }

        /**
         * Short limits the count to -32768..32767; there is no range check here or in build(), so
         * zero or negative values pass through.
         */
        fun maxAttemptCount(maxAttemptCount: Short) = apply { this.maxAttemptCount = maxAttemptCount }

        fun failureAction(failureAction: PinEntryFailureAction) = apply { this.failureAction = failureAction }

        @RequiredMethods("pin", "viewData", "featureIdString", "maxAttemptCount", "failureAction")
        fun build(): PinVerificationTaskData {
            // Checks run in field order, so with both pin and viewData unset the exception names
            // pin.
            val pin = this.pin ?: throw NullPointerException("pin is null!")
            // The builder's list is copied into an immutable list
            val viewData = this.viewData?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("viewData is null!")
            val featureIdString = this.featureIdString ?: throw NullPointerException("featureIdString is null!")
            // maxAttemptCount is a boxed Short in the builder, so a count of 0 is kept and only a
            // missing value throws.
            val maxAttemptCount = this.maxAttemptCount ?: throw NullPointerException("maxAttemptCount is null!")
            val failureAction = this.failureAction ?: throw NullPointerException("failureAction is null!")

            return PinVerificationTaskData(
                    pin = pin,
                    viewData = viewData,
                    featureIdString = featureIdString,
                    maxAttemptCount = maxAttemptCount,
                    failureAction = failureAction
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
                pin = pin,
                viewData = viewData,
                featureIdString = featureIdString,
                maxAttemptCount = maxAttemptCount,
                failureAction = failureAction
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Sets all five required fields, so the returned builder can build() without further
            // calls; viewData is a list whose elements each come from PinEntryViewRow's stub.
            return builder()
                .pin(RandomUtil.randomString())
                .viewData(RandomUtil.randomListOf(PinEntryViewRow.Companion::stub))
                .featureIdString(RandomUtil.randomString())
                .maxAttemptCount(RandomUtil.randomShort())
                .failureAction(PinEntryFailureAction.stub())
        }

        @JvmStatic
        fun stub(): PinVerificationTaskData {
            return builderWithDefaults().build()
        }
    }
}
