/*
 * Holds a title and a list of day availabilities as an immutable value, with JSON handling
 * delegated to the adapter named in the annotation. Instances come from the constructor, from
 * copy, or from Builder, whose build converts the list to an ImmutableList and rejects a missing
 * field with a NullPointerException. Equality and hashing use both fields. stub and
 * builderWithDefaults give random values for tests.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DayAvailabilityCard_GsonTypeAdapter::class)
open class DayAvailabilityCard(
    @get:JvmName("title") open val title: String,
    @get:JvmName("availableDays") open val availableDays: ImmutableList<DayAvailability>
) {
    /**
     * Hands the stored ImmutableList to the builder as a plain List. build converts it to an
     * ImmutableList again, so a round trip through toBuilder keeps the type.
     */
    open fun toBuilder(): Builder = Builder(title, availableDays)

    operator fun component1(): String = title

    operator fun component2(): ImmutableList<DayAvailability> = availableDays

    fun copy(
        title: String = this.title,
        availableDays: ImmutableList<DayAvailability> = this.availableDays
    ): DayAvailabilityCard = DayAvailabilityCard(title, availableDays)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayAvailabilityCard) return false
        if (title != other.title) return false
        if (availableDays != other.availableDays) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal cards always hash alike. With
     * title hash 5 and list hash 2, the result is 5 * 31 + 2 = 157.
     */
    override fun hashCode(): Int = title.hashCode() * 31 + availableDays.hashCode()

    override fun toString(): String = "DayAvailabilityCard(title=$title, availableDays=$availableDays)"

    open class Builder(
        private var title: String? = null,
        private var availableDays: List<DayAvailability>? = null
    ) {
        open fun title(title: String): Builder = apply {
            this.title = title
        }

        open fun availableDays(availableDays: List<DayAvailability>): Builder = apply {
            this.availableDays = availableDays
        }

        /**
         * Arguments are evaluated in the order written, so title is checked first.
         * builder().availableDays(list).build() fails with "title is null!", and builder().build()
         * also fails with that message rather than the list one.
         */
        open fun build(): DayAvailabilityCard = DayAvailabilityCard(
            title = title ?: throw NullPointerException("title is null!"),
            availableDays = availableDays?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("availableDays is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        /**
         * Each call gives a new random title and a random-length list of DayAvailability stubs, so
         * tests should not expect fixed contents.
         */
        @JvmStatic
        fun stub(): DayAvailabilityCard = DayAvailabilityCard(
            title = RandomUtil.randomString(),
            availableDays = ImmutableList.copyOf(RandomUtil.randomListOf(DayAvailability.Companion::stub))
        )
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
