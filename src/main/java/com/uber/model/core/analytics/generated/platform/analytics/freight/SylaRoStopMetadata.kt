/*
 * Holds one stop's name, price per unit, discount, distance and position, and flattens them into a
 * string map for an analytics event; the map metadata class keeps a list of these. Instances come
 * from the constructor, Builder, copy or stub. Every other method reads through the open
 * accessors, so overriding one accessor in a subclass changes equality, hashing, printing and map
 * output together. All values except position are held as text, so this class does no parsing or
 * unit handling.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Every field is nullable and defaults to null.
 */
open class SylaRoStopMetadata(
    private val stopName: String? = null,
    private val pricePerUnit: String? = null,
    private val discount: String? = null,
    private val distance: String? = null,
    private val position: Int? = null
) : BaseEvent() {

    open fun stopName(): String? = stopName

    open fun pricePerUnit(): String? = pricePerUnit

    open fun discount(): String? = discount

    open fun distance(): String? = distance

    open fun position(): Int? = position

    /**
     * Each setter changes this builder and returns it for chaining; build() reads the current
     * values, so one builder can produce several independent instances.
     */
    open class Builder(
        private var stopName: String? = null,
        private var pricePerUnit: String? = null,
        private var discount: String? = null,
        private var distance: String? = null,
        private var position: Int? = null
    ) {

        open fun stopName(stopName: String?): Builder = apply { this.stopName = stopName }
        open fun pricePerUnit(pricePerUnit: String?): Builder = apply { this.pricePerUnit = pricePerUnit }
        open fun discount(discount: String?): Builder = apply { this.discount = discount }
        open fun distance(distance: String?): Builder = apply { this.distance = distance }
        open fun position(position: Int?): Builder = apply { this.position = position }
        open fun build(): SylaRoStopMetadata = SylaRoStopMetadata(
            stopName = stopName,
            pricePerUnit = pricePerUnit,
            discount = discount,
            distance = distance,
            position = position
        )
    }

    open fun toBuilder(): Builder = Builder(
        stopName = stopName(),
        pricePerUnit = pricePerUnit(),
        discount = discount(),
        distance = distance(),
        position = position()
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Fields start at the stub() values, not null, so unset fields are not empty.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Instance filled with random values, for tests.
        @JvmStatic
        fun stub() = SylaRoStopMetadata(
            stopName = RandomUtil.nullableRandomString(),
            pricePerUnit = RandomUtil.nullableRandomString(),
            discount = RandomUtil.nullableRandomString(),
            distance = RandomUtil.nullableRandomString(),
            position = RandomUtil.nullableRandomInt()
        )
    }

    /**
     * Reports the runtime class's simple name, so a subclass gives its own name.
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * Writes only non-null fields, each under prefix plus field name, and overwrites existing
     * keys; strings go in unchanged. Example: prefix "stop0." with position 1 gives
     * "stop0.position"="1".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        stopName()?.let { map.put(prefix + "stopName", it.toString()) }
        pricePerUnit()?.let { map.put(prefix + "pricePerUnit", it.toString()) }
        discount()?.let { map.put(prefix + "discount", it.toString()) }
        distance()?.let { map.put(prefix + "distance", it.toString()) }
        position()?.let { map.put(prefix + "position", it.toString()) }
    }

    /**
     * Supports destructuring in constructor order: name, price, discount, distance, position.
     */
    operator fun component1(): String? = stopName()

    operator fun component2(): String? = pricePerUnit()

    operator fun component3(): String? = discount()

    operator fun component4(): String? = distance()

    operator fun component5(): Int? = position()

    /**
     * Unnamed arguments keep the current values, so copy(position = 2) changes only the position.
     */
    fun copy(
        stopName: String? = stopName(),
        pricePerUnit: String? = pricePerUnit(),
        discount: String? = discount(),
        distance: String? = distance(),
        position: Int? = position()
    ): SylaRoStopMetadata = SylaRoStopMetadata(stopName, pricePerUnit, discount, distance, position)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this is an is-check, a subclass instance can equal a base instance that holds
        // the same values.
        if (other !is SylaRoStopMetadata) return false
        return stopName() == other.stopName() &&
            pricePerUnit() == other.pricePerUnit() &&
            discount() == other.discount() &&
            distance() == other.distance() &&
            position() == other.position()
    }

    /**
     * Position is added last without a multiplier, while stopName is multiplied by 31^4 = 923521.
     * Example: position 4 with every other field null hashes to 4, and overflow wraps.
     */
    override fun hashCode(): Int =
        ((((stopName()?.hashCode() ?: 0) * 31 +
            (pricePerUnit()?.hashCode() ?: 0)) * 31 +
            (discount()?.hashCode() ?: 0)) * 31 +
            (distance()?.hashCode() ?: 0)) * 31 +
            (position()?.hashCode() ?: 0)

    /**
     * Null fields print as "null".
     */
    override fun toString(): String =
        "SylaRoStopMetadata(stopName=" + stopName() + ", pricePerUnit=" + pricePerUnit() + ", discount=" +
            discount() + ", distance=" + distance() + ", position=" + position() + ")"
}
