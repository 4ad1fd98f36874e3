/*
 * Holds the title, subtitle and optional lower subtitle of a saved search matches header,
 * serialized through a Gson type adapter. A mutable Builder collects the fields, and build()
 * checks the two required ones. toBuilder() copies an existing value back into a Builder. stub()
 * fills every field with random strings, and builderWithDefaults() starts a Builder from such a
 * stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Data model for the Saved Search Matches header items
 */
@GsonSerializable(SavedSearchMatchesHeader_GsonTypeAdapter::class)
data class SavedSearchMatchesHeader(
        /**
         * Title of the header item to be shown
         */
        @get:JvmName("title")
        val title: String,

        /**
         * Subtitle of the header item to be shown
         */
        @get:JvmName("subtitle")
        val subtitle: String,

        /**
         * Lower subtitle of the header item
         */
        @get:JvmName("lowerSubtitle")
        val lowerSubtitle: String? = null
) {
    /**
     * Builder for SavedSearchMatchesHeader.
     */
    open class Builder(private var title: String? = null, private var subtitle: String? = null, private var lowerSubtitle: String? = null) {

        open fun title(title: String): Builder = apply { this.title = title }

        open fun subtitle(subtitle: String): Builder = apply { this.subtitle = subtitle }

        open fun lowerSubtitle(lowerSubtitle: String?): Builder = apply { this.lowerSubtitle = lowerSubtitle }

        open fun build(): SavedSearchMatchesHeader {
            // Title and subtitle are required. The constructor defaults them to null, so build()
            // throws NullPointerException if either setter was never called.
            val title = this.title ?: throw NullPointerException("title is null!")
            val subtitle = this.subtitle ?: throw NullPointerException("subtitle is null!")
            val lowerSubtitle = this.lowerSubtitle
            return SavedSearchMatchesHeader(title, subtitle, lowerSubtitle)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each call yields fresh random values, so callers can override only some fields and
            // the required ones are still set.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SavedSearchMatchesHeader {
            return SavedSearchMatchesHeader(
                    title = RandomUtil.randomString(),
                    subtitle = RandomUtil.randomString(),
                    lowerSubtitle = RandomUtil.nullableRandomString())
        }
    }

    fun toBuilder(): Builder {
        return Builder(title, subtitle, lowerSubtitle)
    }
}
