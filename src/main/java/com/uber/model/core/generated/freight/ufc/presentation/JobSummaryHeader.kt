/*
 * Immutable header model with a required title and optional subtitle and headerButtonText,
 * serialized through its registered Gson adapter. Builder collects fields and build() enforces
 * only the title; stub() fills every field from RandomUtil, and toBuilder() carries all three
 * values back into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobSummaryHeader_GsonTypeAdapter::class)
data class JobSummaryHeader(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("headerButtonText") val headerButtonText: String? = null
) {

    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var headerButtonText: String? = null
    ) {

        open fun title(title: String) = apply { this.title = title }

        /**
         * Passing null clears a subtitle set earlier, including one seeded by toBuilder().
         */
        open fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        open fun headerButtonText(headerButtonText: String?) = apply { this.headerButtonText = headerButtonText }

        /**
         * Only title is checked, so a builder given nothing but title() yields null subtitle and
         * headerButtonText, matching the constructor defaults.
         */
        open fun build(): JobSummaryHeader {
            val title = this.title ?: throw NullPointerException("title is null!")

            return JobSummaryHeader(
                title = title,
                subtitle = subtitle,
                headerButtonText = headerButtonText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both optional fields are drawn with RandomUtil's nullable helper, unlike the required
         * title.
         */
        @JvmStatic
        fun stub() = JobSummaryHeader(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomString(),
            headerButtonText = RandomUtil.nullableRandomString()
        )
    }
     fun toBuilder() = Builder(title, subtitle, headerButtonText)
}
