/*
 * Immutable value holding a week label and its styled hauled-load text, with data-class-style
 * equality, destructuring and copy written out by hand. The nested Builder collects the two fields
 * and refuses to build while either is missing, and toBuilder() seeds it from an existing
 * instance. The companion offers an empty builder or one seeded from random stub values.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WeeklyCommitmentData_GsonTypeAdapter::class)
open class WeeklyCommitmentData(
    private val week: String,
    private val loadHauledInfo: StyledText
) {
    open fun week(): String = week

    open fun loadHauledInfo(): StyledText = loadHauledInfo

    open fun toBuilder(): Builder = Builder(week(), loadHauledInfo())

    fun component1(): String = week()

    fun component2(): StyledText = loadHauledInfo()

    fun copy(
        week: String = this.week(),
        loadHauledInfo: StyledText = this.loadHauledInfo()
    ): WeeklyCommitmentData = WeeklyCommitmentData(week, loadHauledInfo)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WeeklyCommitmentData) {
            return false
        }
        // After the identity and type checks, equality compares both fields by value;
        // loadHauledInfo relies on StyledText's own equals.
        if (week() != other.week()) {
            return false
        }
        if (loadHauledInfo() != other.loadHauledInfo()) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields as equals, combined as 31*hash(week)+hash(loadHauledInfo); for example,
     * week "a" contributes 97*31 = 3007 before the second hash is added.
     */
    override fun hashCode(): Int = week().hashCode() * 31 + loadHauledInfo().hashCode()

    override fun toString(): String =
        "WeeklyCommitmentData(week=${week()}, loadHauledInfo=${loadHauledInfo()})"

    @Suppress("RedundantVisibilityModifier")
    open class Builder(
        private var week: String? = null,
        private var loadHauledInfo: StyledText? = null
    ) {
        open fun week(week: String): Builder = apply {
            this.week = week
        }

        open fun loadHauledInfo(loadHauledInfo: StyledText): Builder = apply {
            this.loadHauledInfo = loadHauledInfo
        }

        /**
         * Throws NullPointerException naming the first unset field, checking week before
         * loadHauledInfo.
         */
        open fun build(): WeeklyCommitmentData =
            WeeklyCommitmentData(
                week = week ?: throw NullPointerException("week is null!"),
                loadHauledInfo = loadHauledInfo ?: throw NullPointerException("loadHauledInfo is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            WeeklyCommitmentData(
                week = RandomUtil.randomString(),
                loadHauledInfo = StyledText.stub()
            )
    }
}
