/*
 * Carries optional heatmap hex-marker and memory readings as an immutable analytics event, and
 * writes its non-null fields into a string map through addToMap. Instances come from the
 * constructor, Builder.build(), copy() or stub(), which fills every field through RandomUtil
 * helpers. addToMap, equals, hashCode, toString, toBuilder, copy and the component functions all
 * read values through the open accessors, never the backing fields. A subclass that overrides an
 * accessor therefore changes what all of them see. Builder holds mutable copies of the same eleven
 * fields and passes them to the constructor in build().
 */
package com.uber.model.core.analytics.generated.platform.analytics.carbon

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Every field is nullable and defaults to null, so a bare constructor call produces an event that
 * adds nothing to the map in addToMap. The class is open, so subclasses may replace the accessors.
 */
open class HeatmapHexMarkerMonitoringMetadata(
    private val responseIndex: Double? = null,
    private val payloadCount: Double? = null,
    private val processedMarkersCount: Double? = null,
    private val generatedHexMarkerCount: Double? = null,
    private val averageHexMarkerDistanceMeters: Double? = null,
    private val minHexMarkerDistanceMeters: Double? = null,
    private val maxHexMarkerDistanceMeters: Double? = null,
    private val maxMemoryAvailable: Double? = null,
    private val totalMemoryUsed: Double? = null,
    private val freeMemory: Double? = null,
    private val memoryPressureLevel: String? = null,
) : BaseEvent() {

    companion object {
        /**
         * Starts from an empty Builder, so any field not set stays null after build().
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts the Builder from stub() rather than from nulls, so fields not set afterwards keep
         * the RandomUtil-generated values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is filled by its own RandomUtil call; what those calls return is decided by
         * RandomUtil.
         */
        @JvmStatic
        fun stub() = HeatmapHexMarkerMonitoringMetadata(
            responseIndex = RandomUtil.nullableRandomDouble(),
            payloadCount = RandomUtil.nullableRandomDouble(),
            processedMarkersCount = RandomUtil.nullableRandomDouble(),
            generatedHexMarkerCount = RandomUtil.nullableRandomDouble(),
            averageHexMarkerDistanceMeters = RandomUtil.nullableRandomDouble(),
            minHexMarkerDistanceMeters = RandomUtil.nullableRandomDouble(),
            maxHexMarkerDistanceMeters = RandomUtil.nullableRandomDouble(),
            maxMemoryAvailable = RandomUtil.nullableRandomDouble(),
            totalMemoryUsed = RandomUtil.nullableRandomDouble(),
            freeMemory = RandomUtil.nullableRandomDouble(),
            memoryPressureLevel = RandomUtil.nullableRandomString())
    }

    /**
     * These accessors are the single read path for every other member here, so an override takes
     * effect everywhere at once.
     */
    open fun responseIndex(): Double? = responseIndex
    open fun payloadCount(): Double? = payloadCount
    open fun processedMarkersCount(): Double? = processedMarkersCount
    open fun generatedHexMarkerCount(): Double? = generatedHexMarkerCount
    open fun averageHexMarkerDistanceMeters(): Double? = averageHexMarkerDistanceMeters
    open fun minHexMarkerDistanceMeters(): Double? = minHexMarkerDistanceMeters
    open fun maxHexMarkerDistanceMeters(): Double? = maxHexMarkerDistanceMeters
    open fun maxMemoryAvailable(): Double? = maxMemoryAvailable
    open fun totalMemoryUsed(): Double? = totalMemoryUsed
    open fun freeMemory(): Double? = freeMemory
    open fun memoryPressureLevel(): String? = memoryPressureLevel

    /**
     * Null fields are skipped entirely rather than written as empty or "null" entries, so the map
     * carries only the readings that are present.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Keys are the prefix joined directly to the field name with no separator. For example,
        // prefix "hex." with payloadCount 3.0 puts "hex.payloadCount" -> "3.0", using
        // Double.toString. A key already in the map is overwritten.
        responseIndex()?.let { map.put("${prefix}responseIndex", it.toString()) }
        payloadCount()?.let { map.put("${prefix}payloadCount", it.toString()) }
        processedMarkersCount()?.let { map.put("${prefix}processedMarkersCount", it.toString()) }
        generatedHexMarkerCount()?.let { map.put("${prefix}generatedHexMarkerCount", it.toString()) }
        averageHexMarkerDistanceMeters()?.let { map.put("${prefix}averageHexMarkerDistanceMeters", it.toString()) }
        minHexMarkerDistanceMeters()?.let { map.put("${prefix}minHexMarkerDistanceMeters", it.toString()) }
        maxHexMarkerDistanceMeters()?.let { map.put("${prefix}maxHexMarkerDistanceMeters", it.toString()) }
        maxMemoryAvailable()?.let { map.put("${prefix}maxMemoryAvailable", it.toString()) }
        totalMemoryUsed()?.let { map.put("${prefix}totalMemoryUsed", it.toString()) }
        freeMemory()?.let { map.put("${prefix}freeMemory", it.toString()) }
        // memoryPressureLevel is already a String, so toString() returns its value unchanged.
        memoryPressureLevel()?.let { map.put("${prefix}memoryPressureLevel", it.toString()) }
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name instead of
     * HeatmapHexMarkerMonitoringMetadata.
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * Snapshots the current accessor values into a new Builder. Later changes to that Builder
     * never alter this instance, which stays immutable.
     */
    open fun toBuilder() = Builder(
        responseIndex = responseIndex(),
        payloadCount = payloadCount(),
        processedMarkersCount = processedMarkersCount(),
        generatedHexMarkerCount = generatedHexMarkerCount(),
        averageHexMarkerDistanceMeters = averageHexMarkerDistanceMeters(),
        minHexMarkerDistanceMeters = minHexMarkerDistanceMeters(),
        maxHexMarkerDistanceMeters = maxHexMarkerDistanceMeters(),
        maxMemoryAvailable = maxMemoryAvailable(),
        totalMemoryUsed = totalMemoryUsed(),
        freeMemory = freeMemory(),
        memoryPressureLevel = memoryPressureLevel(),
    )

    /**
     * Follows constructor order, so destructuring such as val (index, count) = metadata yields
     * responseIndex, then payloadCount.
     */
    operator fun component1(): Double? = responseIndex()
    operator fun component2(): Double? = payloadCount()
    operator fun component3(): Double? = processedMarkersCount()
    operator fun component4(): Double? = generatedHexMarkerCount()
    operator fun component5(): Double? = averageHexMarkerDistanceMeters()
    operator fun component6(): Double? = minHexMarkerDistanceMeters()
    operator fun component7(): Double? = maxHexMarkerDistanceMeters()
    operator fun component8(): Double? = maxMemoryAvailable()
    operator fun component9(): Double? = totalMemoryUsed()
    operator fun component10(): Double? = freeMemory()
    operator fun component11(): String? = memoryPressureLevel()

    /**
     * Each omitted argument defaults to the current accessor value, so only the named arguments
     * change. The result is always the base class, even when called on a subclass instance.
     */
    fun copy(
        responseIndex: Double? = responseIndex(),
        payloadCount: Double? = payloadCount(),
        processedMarkersCount: Double? = processedMarkersCount(),
        generatedHexMarkerCount: Double? = generatedHexMarkerCount(),
        averageHexMarkerDistanceMeters: Double? = averageHexMarkerDistanceMeters(),
        minHexMarkerDistanceMeters: Double? = minHexMarkerDistanceMeters(),
        maxHexMarkerDistanceMeters: Double? = maxHexMarkerDistanceMeters(),
        maxMemoryAvailable: Double? = maxMemoryAvailable(),
        totalMemoryUsed: Double? = totalMemoryUsed(),
        freeMemory: Double? = freeMemory(),
        memoryPressureLevel: String? = memoryPressureLevel(),
    ): HeatmapHexMarkerMonitoringMetadata = HeatmapHexMarkerMonitoringMetadata(
        responseIndex,
        payloadCount,
        processedMarkersCount,
        generatedHexMarkerCount,
        averageHexMarkerDistanceMeters,
        minHexMarkerDistanceMeters,
        maxHexMarkerDistanceMeters,
        maxMemoryAvailable,
        totalMemoryUsed,
        freeMemory,
        memoryPressureLevel,
    )

    // Values are compared as objects, so NaN equals NaN and 0.0 differs from -0.0.
    override fun equals(other: Any?): Boolean {
        // Reference identity short-circuits the eleven field comparisons.
        if (this === other) return true
        // The is check also accepts subclass instances, which compare by their accessor values
        // like any other instance.
        if (other !is HeatmapHexMarkerMonitoringMetadata) return false
        // Casting to Any? makes == call Double.equals instead of the IEEE comparison used for
        // Double? operands. That choice is what gives the behaviour described above and keeps
        // equals consistent with hashCode.
        if ((responseIndex() as Any?) != (other.responseIndex() as Any?)) return false
        if ((payloadCount() as Any?) != (other.payloadCount() as Any?)) return false
        if ((processedMarkersCount() as Any?) != (other.processedMarkersCount() as Any?)) return false
        if ((generatedHexMarkerCount() as Any?) != (other.generatedHexMarkerCount() as Any?)) return false
        if ((averageHexMarkerDistanceMeters() as Any?) != (other.averageHexMarkerDistanceMeters() as Any?)) return false
        if ((minHexMarkerDistanceMeters() as Any?) != (other.minHexMarkerDistanceMeters() as Any?)) return false
        if ((maxHexMarkerDistanceMeters() as Any?) != (other.maxHexMarkerDistanceMeters() as Any?)) return false
        if ((maxMemoryAvailable() as Any?) != (other.maxMemoryAvailable() as Any?)) return false
        if ((totalMemoryUsed() as Any?) != (other.totalMemoryUsed() as Any?)) return false
        if ((freeMemory() as Any?) != (other.freeMemory() as Any?)) return false
        // String == is null-safe, so two null levels are equal and null never equals a non-null
        // level.
        if (memoryPressureLevel() != other.memoryPressureLevel()) return false
        return true
    }

    /**
     * Combines the same eleven accessor values that equals compares, in constructor order. Equal
     * instances therefore always produce equal hashes.
     */
    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with every field null hashes to 0.
        var result = responseIndex()?.hashCode() ?: 0
        result = result * 31 + (payloadCount()?.hashCode() ?: 0)
        result = result * 31 + (processedMarkersCount()?.hashCode() ?: 0)
        result = result * 31 + (generatedHexMarkerCount()?.hashCode() ?: 0)
        result = result * 31 + (averageHexMarkerDistanceMeters()?.hashCode() ?: 0)
        result = result * 31 + (minHexMarkerDistanceMeters()?.hashCode() ?: 0)
        result = result * 31 + (maxHexMarkerDistanceMeters()?.hashCode() ?: 0)
        result = result * 31 + (maxMemoryAvailable()?.hashCode() ?: 0)
        result = result * 31 + (totalMemoryUsed()?.hashCode() ?: 0)
        result = result * 31 + (freeMemory()?.hashCode() ?: 0)
        // Int multiplication wraps on overflow; the result may be any Int, including negative
        // values.
        result = result * 31 + (memoryPressureLevel()?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as "null" here, unlike addToMap, which omits them.
     */
    override fun toString(): String =
        "HeatmapHexMarkerMonitoringMetadata(responseIndex=${responseIndex()}, payloadCount=${payloadCount()}, " +
            "processedMarkersCount=${processedMarkersCount()}, generatedHexMarkerCount=${generatedHexMarkerCount()}, " +
            "averageHexMarkerDistanceMeters=${averageHexMarkerDistanceMeters()}, " +
            "minHexMarkerDistanceMeters=${minHexMarkerDistanceMeters()}, " +
            "maxHexMarkerDistanceMeters=${maxHexMarkerDistanceMeters()}, maxMemoryAvailable=${maxMemoryAvailable()}, " +
            "totalMemoryUsed=${totalMemoryUsed()}, freeMemory=${freeMemory()}, " +
            "memoryPressureLevel=${memoryPressureLevel()})"

    /**
     * Mutable counterpart of the event. Its fields default to null, and toBuilder() fills them
     * from an existing instance.
     */
    open class Builder(
        private var responseIndex: Double? = null,
        private var payloadCount: Double? = null,
        private var processedMarkersCount: Double? = null,
        private var generatedHexMarkerCount: Double? = null,
        private var averageHexMarkerDistanceMeters: Double? = null,
        private var minHexMarkerDistanceMeters: Double? = null,
        private var maxHexMarkerDistanceMeters: Double? = null,
        private var maxMemoryAvailable: Double? = null,
        private var totalMemoryUsed: Double? = null,
        private var freeMemory: Double? = null,
        private var memoryPressureLevel: String? = null,
    ) {
        /**
         * Each setter stores its value and returns the same Builder through apply, so calls can be
         * chained. Passing null clears the field.
         */
        open fun responseIndex(responseIndex: Double?): Builder = apply { this.responseIndex = responseIndex }
        open fun payloadCount(payloadCount: Double?): Builder = apply { this.payloadCount = payloadCount }
        open fun processedMarkersCount(processedMarkersCount: Double?): Builder = apply { this.processedMarkersCount = processedMarkersCount }
        open fun generatedHexMarkerCount(generatedHexMarkerCount: Double?): Builder = apply { this.generatedHexMarkerCount = generatedHexMarkerCount }
        open fun averageHexMarkerDistanceMeters(averageHexMarkerDistanceMeters: Double?): Builder = apply { this.averageHexMarkerDistanceMeters = averageHexMarkerDistanceMeters }
        open fun minHexMarkerDistanceMeters(minHexMarkerDistanceMeters: Double?): Builder = apply { this.minHexMarkerDistanceMeters = minHexMarkerDistanceMeters }
        open fun maxHexMarkerDistanceMeters(maxHexMarkerDistanceMeters: Double?): Builder = apply { this.maxHexMarkerDistanceMeters = maxHexMarkerDistanceMeters }
        open fun maxMemoryAvailable(maxMemoryAvailable: Double?): Builder = apply { this.maxMemoryAvailable = maxMemoryAvailable }
        open fun totalMemoryUsed(totalMemoryUsed: Double?): Builder = apply { this.totalMemoryUsed = totalMemoryUsed }
        open fun freeMemory(freeMemory: Double?): Builder = apply { this.freeMemory = freeMemory }
        open fun memoryPressureLevel(memoryPressureLevel: String?): Builder = apply { this.memoryPressureLevel = memoryPressureLevel }
        /**
         * build() can be called more than once. Each call creates a separate immutable instance
         * from the values held at that moment.
         */
        open fun build() = HeatmapHexMarkerMonitoringMetadata(
            responseIndex = responseIndex,
            payloadCount = payloadCount,
            processedMarkersCount = processedMarkersCount,
            generatedHexMarkerCount = generatedHexMarkerCount,
            averageHexMarkerDistanceMeters = averageHexMarkerDistanceMeters,
            minHexMarkerDistanceMeters = minHexMarkerDistanceMeters,
            maxHexMarkerDistanceMeters = maxHexMarkerDistanceMeters,
            maxMemoryAvailable = maxMemoryAvailable,
            totalMemoryUsed = totalMemoryUsed,
            freeMemory = freeMemory,
            memoryPressureLevel = memoryPressureLevel,
        )
    }
}
