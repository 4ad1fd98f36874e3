/*
 * Holds an immutable saved search made of filters, a recurrence flag, a name and an optional
 * notification setting. Every other member reads these values through the open accessors rather
 * than the fields. Builder is the mutable path: toBuilder seeds it from an instance, the setters
 * chain, and build checks that the three required values were set. copy, the componentN operators,
 * equals, hashCode and toString give data-class behaviour over the same four values in constructor
 * order, while the companion's stub fills them at random.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchData_GsonTypeAdapter::class)
open class SavedSearchData(
    private val filters: SearchJobFilter,
    private val isRecurring: Boolean,
    private val name: String,
    private val savedSearchNotificationSetting: SavedSearchNotificationSetting? = null
) {
    open fun filters(): SearchJobFilter = filters

    open fun isRecurring(): Boolean = isRecurring

    open fun name(): String = name

    open fun savedSearchNotificationSetting(): SavedSearchNotificationSetting? = savedSearchNotificationSetting

    /**
     * Reads each value through its accessor, so a subclass that overrides an accessor changes what
     * the builder starts with; build() on the result succeeds without any further setters.
     */
    open fun toBuilder(): Builder = Builder(
        filters = filters(),
        isRecurring = isRecurring(),
        name = name(),
        savedSearchNotificationSetting = savedSearchNotificationSetting()
    )

    operator fun component1(): SearchJobFilter = filters()

    operator fun component2(): Boolean = isRecurring()

    operator fun component3(): String = name()

    operator fun component4(): SavedSearchNotificationSetting? = savedSearchNotificationSetting()

    /**
     * Defaults come from the accessors, so copy(name = "x") keeps the other three values; the
     * result is always a plain SavedSearchData, even when called on a subclass.
     */
    fun copy(
        filters: SearchJobFilter = this.filters(),
        isRecurring: Boolean = this.isRecurring(),
        name: String = this.name(),
        savedSearchNotificationSetting: SavedSearchNotificationSetting? = this.savedSearchNotificationSetting()
    ): SavedSearchData = SavedSearchData(filters, isRecurring, name, savedSearchNotificationSetting)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this check, so equality compares only these four values and
        // ignores any extra subclass state.
        if (other !is SavedSearchData) return false
        return filters() == other.filters() &&
            isRecurring() == other.isRecurring() &&
            name() == other.name() &&
            savedSearchNotificationSetting() == other.savedSearchNotificationSetting()
    }

    /**
     * Folds the values with multiplier 31 and counts a null setting as 0, so equal instances hash
     * alike; with hashes f, b and n and no setting the result is ((f*31+b)*31+n)*31.
     */
    override fun hashCode(): Int =
        ((filters().hashCode() * 31 + isRecurring().hashCode()) * 31 + name().hashCode()) * 31 +
            (savedSearchNotificationSetting()?.hashCode() ?: 0)

    override fun toString(): String =
        "SavedSearchData(filters=" + filters() + ", isRecurring=" + isRecurring() + ", name=" + name() +
            ", savedSearchNotificationSetting=" + savedSearchNotificationSetting() + ")"

    /**
     * The Boolean slot is nullable too, so build can tell a flag that was never set apart from one
     * set to false.
     */
    open class Builder(
        private var filters: SearchJobFilter? = null,
        private var isRecurring: Boolean? = null,
        private var name: String? = null,
        private var savedSearchNotificationSetting: SavedSearchNotificationSetting? = null
    ) {
        open fun filters(filters: SearchJobFilter): Builder = apply { this.filters = filters }
        open fun isRecurring(isRecurring: Boolean): Builder = apply { this.isRecurring = isRecurring }
        open fun name(name: String): Builder = apply { this.name = name }
        open fun savedSearchNotificationSetting(savedSearchNotificationSetting: SavedSearchNotificationSetting?): Builder =
            apply { this.savedSearchNotificationSetting = savedSearchNotificationSetting }
        /**
         * Named arguments are evaluated in the order written, so the exception names the first
         * unset value among filters, isRecurring and name; a null setting passes through.
         */
        open fun build(): SavedSearchData = SavedSearchData(
            filters = filters ?: throw NullPointerException("filters is null!"),
            isRecurring = isRecurring ?: throw NullPointerException("isRecurring is null!"),
            name = name ?: throw NullPointerException("name is null!"),
            savedSearchNotificationSetting = savedSearchNotificationSetting
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearchData(
            filters = SearchJobFilter.stub(),
            isRecurring = RandomUtil.randomBoolean(),
            name = RandomUtil.randomString(),
            savedSearchNotificationSetting = RandomUtil.nullableOf(SavedSearchNotificationSetting.Companion::stub)
        )
    }
}
