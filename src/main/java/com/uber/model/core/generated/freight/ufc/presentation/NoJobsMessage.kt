/*
 * Immutable two-string message value, with a Builder that holds both fields as nullable and checks
 * them only at build time; toBuilder copies the current values back into a Builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NoJobsMessage_GsonTypeAdapter::class)
data class NoJobsMessage(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String
) {

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null
    ) {

        fun title(title: String): Builder =
            apply { this.title = title }

        fun subtitle(subtitle: String): Builder =
            apply { this.subtitle = subtitle }

        /**
         * Checks run title first, so a builder with only subtitle set throws "title is null!";
         * builderWithDefaults avoids this by starting from a stub whose strings are already filled
         * in randomly.
         */
        fun build(): NoJobsMessage = NoJobsMessage(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!")
        )
    }

    fun toBuilder(): Builder = Builder(title, subtitle)

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NoJobsMessage = NoJobsMessage(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString()
        )
    }
}
