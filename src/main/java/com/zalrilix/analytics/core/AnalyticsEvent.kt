/*
 * Builds analytics event records that carry an identifier, an event type and optional values,
 * merge strategy, analytics data and standard metadata. Events are made through the mutable
 * Builder or through the Factory's create overloads, which all route through the Builder. build
 * requires identifier and type to have been set. The create overloads substitute EventType.CUSTOM
 * for a null type and leave omitted optional fields null.
 */
package com.zalrilix.analytics.core

import com.uber.analytics.reporter.core.AnalyticsData2 as AnalyticsData
import com.zalrilix.analytics.core.AnalyticsPayload.Source
import app.analytics4.EventType2 as EventType

data class AnalyticsEvent internal constructor(
  val identifier: AnalyticsDataCodec,
  val type: EventType,
  val valueMapMergeStrategy: Source?,
  val values: Map<String, String>?,
  val analyticsData: AnalyticsData?,
  val standardAnalyticsMeta: StandardAnalyticsMeta?,
) {
    /**
     * Calls the identifier's uuid() on each call, so the uuid is not kept as a separate field of
     * the event.
     */
    fun getUuid(): String = identifier.uuid()

    fun getStandardMeta() = standardAnalyticsMeta

    /**
     * The constructor is internal, so code outside the module gets builders through newBuilder.
     */
    class Builder internal constructor(
        private var identifier: AnalyticsDataCodec? = null,
        private var type: EventType? = null,
        private var values: Map<String, String>? = null,
        private var valueMapMergeStrategy: Source? = null,
        private var analyticsData: AnalyticsData? = null,
        private var standardAnalyticsMeta: StandardAnalyticsMeta? = null,
    ) {
        fun setIdentifier(identifier: AnalyticsDataCodec) = apply { this.identifier = identifier }
        fun setType(type: EventType) = apply { this.type = type }
        fun setValueMapMergeStrategy(valueMapMergeStrategy: Source?) = apply { this.valueMapMergeStrategy = valueMapMergeStrategy }
        fun setValues(values: Map<String, String>?) = apply { this.values = values }
        fun setStandardAnalyticsMeta(standardAnalyticsMeta: StandardAnalyticsMeta?) = apply { this.standardAnalyticsMeta = standardAnalyticsMeta }
        fun setAnalyticsData(analyticsData: AnalyticsData?) = apply { this.analyticsData = analyticsData }

        /**
         * Throws NullPointerException if identifier or type was never set, while the four optional
         * fields may stay null.
         */
        fun build() = AnalyticsEvent(
            identifier!!,
            type!!,
            valueMapMergeStrategy,
            values,
            analyticsData,
            standardAnalyticsMeta,
        )
    }

    companion object Factory {

        fun newBuilder() = Builder()

        /**
         * JvmStatic lets Java callers call this full overload on AnalyticsEvent directly, and a
         * null type becomes EventType.CUSTOM.
         */
        @JvmStatic
        fun create(
            identifier: AnalyticsDataCodec,
            type: EventType?,
            values: Map<String, String>?,
            valueMapMergeStrategy: Source?,
            analyticsData: AnalyticsData?,
            standardAnalyticsMeta: StandardAnalyticsMeta?,
        ) = newBuilder()
            .setIdentifier(identifier)
            .setType(type ?: EventType.CUSTOM)
            .setValues(values)
            .setValueMapMergeStrategy(valueMapMergeStrategy)
            .setAnalyticsData(analyticsData)
            .setStandardAnalyticsMeta(standardAnalyticsMeta)
            .build()

        /**
         * analyticsData and standardAnalyticsMeta stay null through the Builder's defaults.
         */
        fun create(
            identifier: AnalyticsDataCodec,
            type: EventType?,
            values: Map<String, String>?,
            valueMapMergeStrategy: Source?
        ) = newBuilder()
            .setIdentifier(identifier)
            .setType(type ?: EventType.CUSTOM)
            .setValues(values)
            .setValueMapMergeStrategy(valueMapMergeStrategy)
            .build()

        fun create(
            identifier: AnalyticsDataCodec,
            type: EventType?,
            values: Map<String, String>?
        ) = create(identifier, type, values, null)

        /**
         * Wraps the raw string with AnalyticsDataCodec.create and copies values into a new mutable
         * map before passing them on, with no merge strategy.
         */
        @JvmStatic
        fun create(
            analyticsUuid: String,
            type: EventType?,
            values: Map<String, String>?
        ) = AnalyticsDataCodec.create(analyticsUuid).let { identifier ->
            create(
                identifier,
                type,
                values?.toMutableMap()
            )
        }
    }
}
