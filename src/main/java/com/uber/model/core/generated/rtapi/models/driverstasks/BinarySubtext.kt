/*
 * Holds two non-null strings, affirmative and negative, as an immutable data class paired with a
 * mutable Builder. Values are made through builder() and build(), or by copying an existing one
 * with toBuilder(). stub() fills both fields with random strings for any place that just needs
 * some valid instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BinarySubtext_GsonTypeAdapter::class)
@ThriftElement
data class BinarySubtext(
        @get:JvmName("affirmative") @Property val affirmative: String,
        @get:JvmName("negative") @Property val negative: String
) {

    /**
     * Copies both current values into a new Builder, so edits made there leave this instance
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(affirmative = affirmative, negative = negative)

    @ThriftElement.Builder
    class Builder(
            private var affirmative: String? = null,
            private var negative: String? = null
    ) {
        fun affirmative(affirmative: String) = apply { this.affirmative = affirmative }
        fun negative(negative: String) = apply { this.negative = negative }

        // Checks affirmative before negative, so when both are unset the exception names
        // affirmative.
        @RequiredMethods("affirmative", "negative")
        fun build(): BinarySubtext = BinarySubtext(
                    affirmative ?: throw NullPointerException("affirmative is null!"),
                    negative ?: throw NullPointerException("negative is null!"))
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each call draws two separate random strings, so affirmative and negative will usually
         * differ.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .affirmative(RandomUtil.randomString())
                .negative(RandomUtil.randomString())

        @JvmStatic
        fun stub(): BinarySubtext = builderWithDefaults().build()
    }
}
