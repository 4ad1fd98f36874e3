/*
 * Describes a saved search card with a title, a description, match text, a match flag, the
 * SavedSearch itself, a count of applied filters and an optional notification setting. The class
 * declares six of its seven fields non-null, but the Builder stores all seven as nullable, so a
 * missing value is caught only when build runs. toBuilder loads a fresh Builder from an existing
 * card. stub gives a filled instance, which builderWithDefaults turns into a ready Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchCard_GsonTypeAdapter::class)
data class SavedSearchCard(
        @get:JvmName("title") val title: String,
        @get:JvmName("description") val description: String,
        @get:JvmName("matchesText") val matchesText: String,
        @get:JvmName("hasMatches") val hasMatches: Boolean,
        @get:JvmName("savedSearch") val savedSearch: SavedSearch,
        @get:JvmName("numFiltersApplied") val numFiltersApplied: Int,
        @get:JvmName("savedSearchNotificationSetting") val savedSearchNotificationSetting: SavedSearchNotificationSetting? = null
) {
    /**
     * Six of these values are non-null by type, so a Builder made here builds without error unless
     * a later setter changes that.
     */
    fun toBuilder(): Builder {
        return Builder(
                title,
                description,
                matchesText,
                hasMatches,
                savedSearch,
                numFiltersApplied,
                savedSearchNotificationSetting)
    }

    /**
     * Arguments default to null so builder() can start empty. The nullable slots let required
     * values be set in any order before build checks them.
     */
    open class Builder(
            title: String? = null,
            description: String? = null,
            matchesText: String? = null,
            hasMatches: Boolean? = null,
            savedSearch: SavedSearch? = null,
            numFiltersApplied: Int? = null,
            savedSearchNotificationSetting: SavedSearchNotificationSetting? = null
    ) {
        private var title: String? = title
        private var description: String? = description
        private var matchesText: String? = matchesText
        private var hasMatches: Boolean? = hasMatches
        private var savedSearch: SavedSearch? = savedSearch
        private var numFiltersApplied: Int? = numFiltersApplied
        private var savedSearchNotificationSetting: SavedSearchNotificationSetting? = savedSearchNotificationSetting

        /**
         * Setters for required fields take non-null arguments, so once set, a value cannot be
         * cleared back to null through them; only savedSearchNotificationSetting accepts null.
         */
        open fun title(title: String): Builder {
            this.title = title
            return this
        }

        open fun description(description: String): Builder {
            this.description = description
            return this
        }

        open fun matchesText(matchesText: String): Builder {
            this.matchesText = matchesText
            return this
        }

        open fun hasMatches(hasMatches: Boolean): Builder {
            this.hasMatches = hasMatches
            return this
        }

        open fun savedSearch(savedSearch: SavedSearch): Builder {
            this.savedSearch = savedSearch
            return this
        }

        open fun numFiltersApplied(numFiltersApplied: Int): Builder {
            this.numFiltersApplied = numFiltersApplied
            return this
        }

        open fun savedSearchNotificationSetting(savedSearchNotificationSetting: SavedSearchNotificationSetting?): Builder {
            this.savedSearchNotificationSetting = savedSearchNotificationSetting
            return this
        }

        /**
         * Checks the required fields in declaration order and throws a NullPointerException naming
         * the first one still null. For example, a Builder given only title and description fails
         * with "matchesText is null!". savedSearchNotificationSetting is passed through as is,
         * whether null or not.
         */
        open fun build(): SavedSearchCard {
            return SavedSearchCard(
                    title ?: throw NullPointerException("title is null!"),
                    description ?: throw NullPointerException("description is null!"),
                    matchesText ?: throw NullPointerException("matchesText is null!"),
                    hasMatches ?: throw NullPointerException("hasMatches is null!"),
                    savedSearch ?: throw NullPointerException("savedSearch is null!"),
                    numFiltersApplied ?: throw NullPointerException("numFiltersApplied is null!"),
                    savedSearchNotificationSetting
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
            // Because stub sets every required field, the returned Builder can build at once, and
            // callers override only the fields they need.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): SavedSearchCard {
            // Required fields come from RandomUtil helpers and SavedSearch.stub. The notification
            // setting is the one field produced through RandomUtil.nullableOf, which is given
            // SavedSearchNotificationSetting.stub.
            return SavedSearchCard(
                    title = RandomUtil.randomString(),
                    description = RandomUtil.randomString(),
                    matchesText = RandomUtil.randomString(),
                    hasMatches = RandomUtil.randomBoolean(),
                    savedSearch = SavedSearch.stub(),
                    numFiltersApplied = RandomUtil.randomInt(),
                    savedSearchNotificationSetting = RandomUtil.nullableOf(SavedSearchNotificationSetting.Companion::stub))
        }
    }
}
