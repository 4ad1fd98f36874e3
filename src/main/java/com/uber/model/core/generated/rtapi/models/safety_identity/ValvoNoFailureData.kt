/*
 * Holds an immutable record made of a required reason plus optional message, retry count,
 * checkpoint, nested copy data, a flag, an image and localized title and button texts. It is built
 * either directly through the constructor or through the mutable Builder, and toBuilder links the
 * two so an instance can be copied and edited. The Builder's setters chain, and build() checks the
 * one required field before creating a new instance. The companion object hands out builders,
 * either empty or seeded with random values from stub().
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ValvoNoFailureData_GsonTypeAdapter::class)
data class ValvoNoFailureData(
    @get:JvmName("reason") val reason: ValvoNoFailReason = ValvoNoFailReason.UNKNOWN,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("retryQuotaLeft") val retryQuotaLeft: Int? = null,
    @get:JvmName("fallbackCheckpoint") val fallbackCheckpoint: Checkpoint? = null,
    @get:JvmName("copy") val copy: ValvoNoFailureCopy? = null,
    @get:JvmName("isAdditionalFlowRequired") val isAdditionalFlowRequired: Boolean? = null,
    @get:JvmName("localizedTitle") val localizedTitle: String? = null,
    @get:JvmName("image") val image: ImageEnum? = null,
    @get:JvmName("localizedPrimaryButtonTitle") val localizedPrimaryButtonTitle: String? = null,
    @get:JvmName("localizedSecondaryButtonTitle") val localizedSecondaryButtonTitle: String? = null
) {

    /**
     * Passes all ten fields in constructor order, so calling build() on an untouched result gives
     * an instance equal to this one under data-class equality.
     */
    fun toBuilder() = Builder(reason, message, retryQuotaLeft, fallbackCheckpoint, copy, isAdditionalFlowRequired, localizedTitle, image, localizedPrimaryButtonTitle, localizedSecondaryButtonTitle)
    /**
     * Unlike the data class, the Builder holds reason as nullable. Each setter writes one property
     * and returns this same builder through apply, so calls can be chained, for example
     * builder().message("x").retryQuotaLeft(2).build().
     */
    class Builder(
            private var reason: ValvoNoFailReason? = ValvoNoFailReason.UNKNOWN,
            private var message: String? = null,
            private var retryQuotaLeft: Int? = null,
            private var fallbackCheckpoint: Checkpoint? = null,
            private var copy: ValvoNoFailureCopy? = null,
            private var isAdditionalFlowRequired: Boolean? = null,
            private var localizedTitle: String? = null,
            private var image: ImageEnum? = null,
            private var localizedPrimaryButtonTitle: String? = null,
            private var localizedSecondaryButtonTitle: String? = null
    ) {
        // This setter accepts only a non-null reason. So reason can be null at build time only
        // when the public constructor is given an explicit null, as in Builder(reason = null).
        fun reason(reason: ValvoNoFailReason) = apply { this.reason = reason }
        fun message(message: String?) = apply { this.message = message }
        fun retryQuotaLeft(retryQuotaLeft: Int?) = apply { this.retryQuotaLeft = retryQuotaLeft }
        fun fallbackCheckpoint(fallbackCheckpoint: Checkpoint?) = apply { this.fallbackCheckpoint = fallbackCheckpoint }
        fun copy(copy: ValvoNoFailureCopy?) = apply { this.copy = copy }
        fun isAdditionalFlowRequired(isAdditionalFlowRequired: Boolean?) = apply { this.isAdditionalFlowRequired = isAdditionalFlowRequired }
        fun localizedTitle(localizedTitle: String?) = apply { this.localizedTitle = localizedTitle }
        fun image(image: ImageEnum?) = apply { this.image = image }
        fun localizedPrimaryButtonTitle(localizedPrimaryButtonTitle: String?) = apply { this.localizedPrimaryButtonTitle = localizedPrimaryButtonTitle }
        fun localizedSecondaryButtonTitle(localizedSecondaryButtonTitle: String?) = apply { this.localizedSecondaryButtonTitle = localizedSecondaryButtonTitle }
        // Every call creates a new instance from the builder's current values, so the builder can
        // be edited further and built again.
        fun build(): ValvoNoFailureData {
            // Fails fast with a named NullPointerException. The non-null local is what lets reason
            // be passed to the constructor, whose parameter is non-nullable.
            val reason = reason ?: throw NullPointerException("reason is null!")
            val message = message
            val retryQuotaLeft = retryQuotaLeft
            val fallbackCheckpoint = fallbackCheckpoint
            val copy = copy
            val isAdditionalFlowRequired = isAdditionalFlowRequired
            val localizedTitle = localizedTitle
            val image = image
            val localizedPrimaryButtonTitle = localizedPrimaryButtonTitle
            val localizedSecondaryButtonTitle = localizedSecondaryButtonTitle
            return ValvoNoFailureData(reason, message, retryQuotaLeft, fallbackCheckpoint, copy, isAdditionalFlowRequired, localizedTitle, image, localizedPrimaryButtonTitle, localizedSecondaryButtonTitle)
        }
    }
    companion object {
        /**
         * Starts from reason UNKNOWN and every other field null, so builder().build() always
         * succeeds.
         */
        @JvmStatic fun builder() = Builder()
        /**
         * Starts from a random stub rather than from the constructor defaults, so two calls
         * generally give builders with different field values.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        /**
         * Builds a random instance: reason is always some member of ValvoNoFailReason, while every
         * other field may independently be null; copy, when present, is itself a random stub.
         */
        @JvmStatic fun stub(): ValvoNoFailureData = ValvoNoFailureData(
                reason = RandomUtil.randomMemberOf(ValvoNoFailReason::class.java),
                message = RandomUtil.nullableRandomString(),
                retryQuotaLeft = RandomUtil.nullableRandomInt(),
                fallbackCheckpoint = RandomUtil.nullableRandomMemberOf(Checkpoint::class.java),
                copy = RandomUtil.nullableOf(ValvoNoFailureCopy.Companion::stub),
                isAdditionalFlowRequired = RandomUtil.nullableRandomBoolean(),
                localizedTitle = RandomUtil.nullableRandomString(),
                image = RandomUtil.nullableRandomMemberOf(ImageEnum::class.java),
                localizedPrimaryButtonTitle = RandomUtil.nullableRandomString(),
                localizedSecondaryButtonTitle = RandomUtil.nullableRandomString())
    }
}
