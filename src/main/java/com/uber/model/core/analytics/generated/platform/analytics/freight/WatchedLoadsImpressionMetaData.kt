/*
 * Carries three watched-load counts as an immutable analytics event that writes them into a string
 * map under a caller-given prefix. Instances come from the constructor, from the nested Builder or
 * from the random stub factories. The Builder refuses to build until all three counts are set. All
 * other members read values through the open accessors.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class WatchedLoadsImpressionMetaData(
    private val numberOfWatchedLoadIsBooked: Int,
    private val numberOfWatchedLoadIsWatching: Int,
    private val numberOfWatchedLoadIsPriceMet: Int
) : BaseEvent() {

    open fun numberOfWatchedLoadIsBooked(): Int = numberOfWatchedLoadIsBooked

    open fun numberOfWatchedLoadIsWatching(): Int = numberOfWatchedLoadIsWatching

    open fun numberOfWatchedLoadIsPriceMet(): Int = numberOfWatchedLoadIsPriceMet

    open fun toBuilder(): Builder {
        return Builder(
            numberOfWatchedLoadIsBooked = numberOfWatchedLoadIsBooked(),
            numberOfWatchedLoadIsWatching = numberOfWatchedLoadIsWatching(),
            numberOfWatchedLoadIsPriceMet = numberOfWatchedLoadIsPriceMet()
        )
    }

    /**
     * All three counts are required Ints, so each key is always written. With prefix "w." and a
     * booked count of 5, the entry is "w.numberOfWatchedLoadIsBooked" -> "5".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}numberOfWatchedLoadIsBooked"] = numberOfWatchedLoadIsBooked().toString()
        map["${prefix}numberOfWatchedLoadIsWatching"] = numberOfWatchedLoadIsWatching().toString()
        map["${prefix}numberOfWatchedLoadIsPriceMet"] = numberOfWatchedLoadIsPriceMet().toString()
    }

    /**
     * Takes the runtime class name, so a subclass reports its own simple name.
     */
    override fun schemaName(): String  = this.javaClass.simpleName

    /**
     * component1 to component3 follow constructor order, which allows val (booked, watching,
     * priceMet) = event.
     */
    operator fun component1(): Int = numberOfWatchedLoadIsBooked()

    operator fun component2(): Int = numberOfWatchedLoadIsWatching()

    operator fun component3(): Int = numberOfWatchedLoadIsPriceMet()

    /**
     * Arguments left out keep the current values, and the result is always the base class, never a
     * subclass.
     */
    fun copy(
        numberOfWatchedLoadIsBooked: Int = this.numberOfWatchedLoadIsBooked(),
        numberOfWatchedLoadIsWatching: Int = this.numberOfWatchedLoadIsWatching(),
        numberOfWatchedLoadIsPriceMet: Int = this.numberOfWatchedLoadIsPriceMet()
    ): WatchedLoadsImpressionMetaData = WatchedLoadsImpressionMetaData(
        numberOfWatchedLoadIsBooked,
        numberOfWatchedLoadIsWatching,
        numberOfWatchedLoadIsPriceMet
    )

    /**
     * Checks the three counts in order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchedLoadsImpressionMetaData) return false
        if (numberOfWatchedLoadIsBooked() != other.numberOfWatchedLoadIsBooked()) return false
        if (numberOfWatchedLoadIsWatching() != other.numberOfWatchedLoadIsWatching()) return false
        return numberOfWatchedLoadIsPriceMet() == other.numberOfWatchedLoadIsPriceMet()
    }

    /**
     * An Int's hash is its own value, so counts 2, 3 and 4 give (2*31+3)*31+4 = 2019. Large counts
     * wrap around on Int overflow without raising an error.
     */
    override fun hashCode(): Int {
        return (numberOfWatchedLoadIsBooked().hashCode() * 31 + numberOfWatchedLoadIsWatching().hashCode()) *
            31 + numberOfWatchedLoadIsPriceMet().hashCode()
    }

    override fun toString(): String {
        return "WatchedLoadsImpressionMetaData(numberOfWatchedLoadIsBooked=${numberOfWatchedLoadIsBooked()}" +
            ", numberOfWatchedLoadIsWatching=${numberOfWatchedLoadIsWatching()}" +
            ", numberOfWatchedLoadIsPriceMet=${numberOfWatchedLoadIsPriceMet()})"
    }

/**
 * Starts with all counts null, and each setter takes a non-null Int and returns the Builder for
 * chaining. build() throws a NullPointerException naming the first count still unset, and unlike
 * the upload event it logs nothing.
 */
open class Builder(
        private var numberOfWatchedLoadIsBooked: Int? = null,
        private var numberOfWatchedLoadIsWatching: Int? = null,
        private var numberOfWatchedLoadIsPriceMet: Int? = null
    ) {
        open fun numberOfWatchedLoadIsBooked(numberOfWatchedLoadIsBooked: Int) = apply { this.numberOfWatchedLoadIsBooked = numberOfWatchedLoadIsBooked }
        open fun numberOfWatchedLoadIsWatching(numberOfWatchedLoadIsWatching: Int) = apply { this.numberOfWatchedLoadIsWatching = numberOfWatchedLoadIsWatching }
        open fun numberOfWatchedLoadIsPriceMet(numberOfWatchedLoadIsPriceMet: Int) = apply { this.numberOfWatchedLoadIsPriceMet = numberOfWatchedLoadIsPriceMet }
        open fun build() = WatchedLoadsImpressionMetaData(
            numberOfWatchedLoadIsBooked = numberOfWatchedLoadIsBooked ?: throw NullPointerException("numberOfWatchedLoadIsBooked is null!"),
            numberOfWatchedLoadIsWatching = numberOfWatchedLoadIsWatching ?: throw NullPointerException("numberOfWatchedLoadIsWatching is null!"),
            numberOfWatchedLoadIsPriceMet = numberOfWatchedLoadIsPriceMet ?: throw NullPointerException("numberOfWatchedLoadIsPriceMet is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): WatchedLoadsImpressionMetaData {
            return WatchedLoadsImpressionMetaData(
                numberOfWatchedLoadIsBooked = RandomUtil.randomInt(),
                numberOfWatchedLoadIsWatching = RandomUtil.randomInt(),
                numberOfWatchedLoadIsPriceMet = RandomUtil.randomInt()
            )
        }
    }
}
