/*
 * Describes a freight analytics event with three optional fields and writes it into a string map
 * under keys that start with a caller-supplied prefix. Instances come from the constructor, from
 * the chainable Builder, or from stub(). toBuilder() copies an instance back into a Builder, so an
 * edited copy can be made without changing the original.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostDispatcherFlowMetadata(
    @get:JvmName("posterUUID") val posterUUID: String? = null,
    @get:JvmName("driverUUID") val driverUUID: String? = null,
    @get:JvmName("dateEpoch") val dateEpoch: Double? = null
) : BaseEvent() {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null field adds no entry, and a non-null one overwrites any existing key: prefix
        // "flow." with driverUUID "d1" puts "flow.driverUUID" -> "d1".
        posterUUID?.let { map["${prefix}posterUUID"] = it.toString() }
        driverUUID?.let { map["${prefix}driverUUID"] = it.toString() }
        // Double.toString is used, so 1.5 becomes "1.5" but an epoch of 1.0E9 is written as
        // "1.0E9", not "1000000000".
        dateEpoch?.let { map["${prefix}dateEpoch"] = it.toString() }
    }

    /**
     * A data class cannot be subclassed, so this always returns "TruckPostDispatcherFlowMetadata".
     */
    override fun schemaName(): String = this::class.java.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): TruckPostDispatcherFlowMetadata = TruckPostDispatcherFlowMetadata(
            posterUUID = RandomUtil.nullableRandomString(),
            driverUUID = RandomUtil.nullableRandomString(),
            dateEpoch = RandomUtil.nullableRandomDouble()
        )

        /**
         * The builder starts from the stub() values rather than from nulls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    fun toBuilder(): Builder = Builder(
                posterUUID = posterUUID,
                driverUUID = driverUUID,
                dateEpoch = dateEpoch
            )

    open class Builder(
        private var posterUUID: String? = null,
        private var driverUUID: String? = null,
        private var dateEpoch: Double? = null
    ) {

        open fun posterUUID(posterUUID: String?) = apply { this.posterUUID = posterUUID }
        open fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }
        open fun dateEpoch(dateEpoch: Double?) = apply { this.dateEpoch = dateEpoch }
        open fun build(): TruckPostDispatcherFlowMetadata {
            return TruckPostDispatcherFlowMetadata(
                posterUUID = posterUUID,
                driverUUID = driverUUID,
                dateEpoch = dateEpoch
            )
        }
    }
}
