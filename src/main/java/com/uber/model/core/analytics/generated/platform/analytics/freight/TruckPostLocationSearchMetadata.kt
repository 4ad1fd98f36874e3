/*
 * Carries a required city string as an analytics event payload. Builder collects it, build()
 * checks that it is present, and addToMap writes it under a key prefix the caller chooses.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class TruckPostLocationSearchMetadata(
    @get:JvmName("city")
    val city: String,
) : BaseEvent() {

    /**
     * @suppress
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * Holds city as nullable so builder() can start empty; the non-null rule is enforced only when
     * build() runs.
     */
    open class Builder(
        private var city: String? = null,
    ) {

        open fun city(city: String): Builder = apply { this.city = city }

        open fun build(): TruckPostLocationSearchMetadata {
            // If city was never set, the exception is created, the Logger error event is sent
            // inside also, and only then is the exception thrown.
            return TruckPostLocationSearchMetadata(
                city = city ?: throw NullPointerException("city is null!").also { Logger.event("analytics_event_creation_failed").error("city is null!") },
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            city = city,
        )

    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TruckPostLocationSearchMetadata {
            return TruckPostLocationSearchMetadata(
                city = RandomUtil.randomString(),
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Always writes this entry, since city cannot be null here.
        map["${prefix}city"] = city.toString()
    }

}
