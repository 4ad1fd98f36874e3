/*
 * Holds an immutable card action made of required button text plus an optional icon and optional
 * saved search filters. Instances come from the constructor, from copy, or from a mutable Builder
 * whose build checks the one required field. toBuilder and builderWithDefaults go the other way,
 * seeding a Builder from an existing instance or a random stub. equals, hashCode and toString all
 * use the three properties in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedLanesCardAction_GsonTypeAdapter::class)
open class SavedLanesCardAction(
        @get:JvmName("primaryButtonText") val primaryButtonText: String,
        @get:JvmName("primaryButtonIcon") val primaryButtonIcon: StyledIcon? = null,
        @get:JvmName("savedSearchFilters") val savedSearchFilters: SearchJobFilter? = null
) {
    /**
     * The returned Builder starts with every property of this instance, so setting one field and
     * calling build gives a changed copy while this instance stays as it was.
     */
    open fun toBuilder(): Builder {
        return Builder(
                primaryButtonText = primaryButtonText,
                primaryButtonIcon = primaryButtonIcon,
                savedSearchFilters = savedSearchFilters
        )
    }

    /**
     * component1 to component3 allow destructuring, such as val (text, icon, filters) = action, in
     * declaration order.
     */
    operator fun component1(): String = primaryButtonText

    operator fun component2(): StyledIcon? = primaryButtonIcon

    operator fun component3(): SearchJobFilter? = savedSearchFilters

    fun copy(
            primaryButtonText: String = this.primaryButtonText,
            primaryButtonIcon: StyledIcon? = this.primaryButtonIcon,
            savedSearchFilters: SearchJobFilter? = this.savedSearchFilters
    ): SavedLanesCardAction = SavedLanesCardAction(primaryButtonText, primaryButtonIcon, savedSearchFilters)

    /**
     * Compares field by field in declaration order; the nullable fields use ==, so two instances
     * that both have a null icon count as equal on that field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedLanesCardAction) {
            return false
        }
        if (primaryButtonText != other.primaryButtonText) {
            return false
        }
        if (primaryButtonIcon != other.primaryButtonIcon) {
            return false
        }
        if (savedSearchFilters != other.savedSearchFilters) {
            return false
        }
        return true
    }

    /**
     * Combines hashes with multiplier 31, with null fields counting as 0, which keeps it
     * consistent with equals; for example, a text hash of 1 with both optional fields null gives
     * (1*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int {
        return (primaryButtonText.hashCode() * 31 + (primaryButtonIcon?.hashCode() ?: 0)) * 31 +
                (savedSearchFilters?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SavedLanesCardAction(primaryButtonText=" + primaryButtonText + ", primaryButtonIcon=" +
                primaryButtonIcon + ", savedSearchFilters=" + savedSearchFilters + ")"
    }

    /**
     * Every Builder field is nullable so that a builder can start empty; the required text is
     * checked only when build runs.
     */
    open class Builder(
        private var primaryButtonText: String? = null,
        private var primaryButtonIcon: StyledIcon? = null,
        private var savedSearchFilters: SearchJobFilter? = null
    ) {

        open fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
        open fun primaryButtonIcon(primaryButtonIcon: StyledIcon?) = apply { this.primaryButtonIcon = primaryButtonIcon }
        open fun savedSearchFilters(savedSearchFilters: SearchJobFilter?) = apply { this.savedSearchFilters = savedSearchFilters }
        /**
         * Throws NullPointerException when primaryButtonText was never set, while the two optional
         * fields pass through as null.
         */
        open fun build(): SavedLanesCardAction = SavedLanesCardAction(
                primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
                primaryButtonIcon = primaryButtonIcon,
                savedSearchFilters = savedSearchFilters
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills primaryButtonText with a random string and builds the two optional fields through
         * RandomUtil.nullableOf, using the nested stub of StyledIcon and SearchJobFilter, so
         * separate calls can give different instances.
         */
        @JvmStatic
        fun stub() = SavedLanesCardAction(primaryButtonText = RandomUtil.randomString(),
                primaryButtonIcon = RandomUtil.nullableOf { StyledIcon.stub() },
                savedSearchFilters = RandomUtil.nullableOf { SearchJobFilter.stub() })
    }
}
