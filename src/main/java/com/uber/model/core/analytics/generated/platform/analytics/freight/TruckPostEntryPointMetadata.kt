/*
 * Describes a freight analytics event for an entry point, holding an optional page context, a date
 * number and a driver id. addToMap writes the non-null fields into a string map under prefixed
 * keys. Instances are built directly, through the chainable Builder, or from stub(), and
 * toBuilder() seeds a Builder with an existing event's values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostEntryPointMetadata(
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("date") val date: Double? = null,
    @get:JvmName("driverUUID") val driverUUID: String? = null
) : BaseEvent() {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The value stored is whatever PageContextV2's toString returns, and no entry is added
        // when pageContext is null.
        pageContext?.let { map["${prefix}pageContext"] = it.toString() }
        // Double.toString is used, so a date of 1.0E9 is written as "1.0E9".
        date?.let { map["${prefix}date"] = it.toString() }
        driverUUID?.let { map["${prefix}driverUUID"] = it.toString() }
    }

    override fun schemaName(): String = this::class.java.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): TruckPostEntryPointMetadata = TruckPostEntryPointMetadata(
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            date = RandomUtil.nullableRandomDouble(),
            driverUUID = RandomUtil.nullableRandomString()
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * Copies all three fields, so a changed copy can be built while this event stays the same.
     */
    fun toBuilder(): Builder = Builder(
                pageContext = pageContext,
                date = date,
                driverUUID = driverUUID
            )

    open class Builder(
        private var pageContext: PageContextV2? = null,
        private var date: Double? = null,
        private var driverUUID: String? = null
    ) {

        open fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        open fun date(date: Double?) = apply { this.date = date }
        open fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }
        // Makes a new event from the current values on each call, so one builder can produce
        // several events.
        open fun build(): TruckPostEntryPointMetadata {
            return TruckPostEntryPointMetadata(
                pageContext = pageContext,
                date = date,
                driverUUID = driverUUID
            )
        }
    }
}
