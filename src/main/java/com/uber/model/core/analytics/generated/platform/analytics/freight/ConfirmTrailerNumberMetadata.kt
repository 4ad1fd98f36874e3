/*
 * Holds the fields of one analytics event about an entered trailer number and writes them into a
 * string map under a caller-supplied prefix. Three fields are required and the other four are
 * optional. A Builder collects values in any order, and build() enforces the three required
 * fields. toBuilder() turns an existing instance back into a Builder, and stub() together with
 * builderWithDefaults() produce random instances.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class ConfirmTrailerNumberMetadata (
    @get:JvmName("jobUUID")
    val jobUUID: String,

    @get:JvmName("waypointTaskUUID")
    val waypointTaskUUID: String,

    @get:JvmName("enteredTrailerNumber")
    val enteredTrailerNumber: String,

    @get:JvmName("isForceOverride")
    val isForceOverride: Boolean? = null,

    @get:JvmName("waypointUUID")
    val waypointUUID: String? = null,

    @get:JvmName("pageContext")
    val pageContext: PageContextV2? = null,

    @get:JvmName("carrierUUID")
    val carrierUUID: String? = null
) : BaseEvent() {
    /**
     * jobUUID, waypointTaskUUID and enteredTrailerNumber are always written. isForceOverride,
     * waypointUUID, pageContext and carrierUUID are added only when non-null. isForceOverride is
     * stored as "true" or "false" through toString, so prefix "e." with isForceOverride=false adds
     * e.isForceOverride=false, while a null adds no key at all.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "jobUUID", jobUUID)
        map.put(prefix + "waypointTaskUUID", waypointTaskUUID)
        map.put(prefix + "enteredTrailerNumber", enteredTrailerNumber)
        isForceOverride?.let { map.put(prefix + "isForceOverride", isForceOverride.toString()) }
        waypointUUID?.let { map.put(prefix + "waypointUUID", waypointUUID.toString()) }
        pageContext?.let { map.put(prefix + "pageContext", pageContext.toString()) }
        carrierUUID?.let { map.put(prefix + "carrierUUID", carrierUUID.toString()) }
    }

    /**
     * Returns the simple class name, "ConfirmTrailerNumberMetadata", because a data class cannot
     * be subclassed.
     */
    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    /**
     * The seven arguments are positional and must stay in the same order as the Builder
     * constructor's parameters; reordering fields of the same type would silently swap their
     * values.
     */
    fun toBuilder(): Builder {
        return Builder(jobUUID,
            waypointTaskUUID,
            enteredTrailerNumber,
            isForceOverride,
            waypointUUID,
            pageContext,
            carrierUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Every field starts random, so callers should set each value they depend on before
            // calling build().
            return stub().toBuilder()
        }

        /**
         * The three required fields always get a random string. Each optional field may come out
         * null, since it uses the nullable random helpers.
         */
        @JvmStatic
        fun stub(): ConfirmTrailerNumberMetadata {
            return ConfirmTrailerNumberMetadata(
                jobUUID = RandomUtil.randomString(),
                waypointTaskUUID = RandomUtil.randomString(),
                enteredTrailerNumber = RandomUtil.randomString(),
                isForceOverride = RandomUtil.nullableRandomBoolean(),
                waypointUUID = RandomUtil.nullableRandomString(),
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                carrierUUID = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Setters for the required fields take a non-null String, but the constructor can still leave
     * them null, which build() rejects.
     */
    class Builder (
        private var jobUUID: String? = null,

        private var waypointTaskUUID: String? = null,

        private var enteredTrailerNumber: String? = null,

        private var isForceOverride: Boolean? = null,

        private var waypointUUID: String? = null,

        private var pageContext: PageContextV2? = null,

        private var carrierUUID: String? = null
    ) {
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        fun waypointTaskUUID(waypointTaskUUID: String) = apply { this.waypointTaskUUID = waypointTaskUUID }
        fun enteredTrailerNumber(enteredTrailerNumber: String) = apply { this.enteredTrailerNumber = enteredTrailerNumber }
        fun isForceOverride(isForceOverride: Boolean?) = apply { this.isForceOverride = isForceOverride }
        fun waypointUUID(waypointUUID: String?) = apply { this.waypointUUID = waypointUUID }
        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun carrierUUID(carrierUUID: String?) = apply { this.carrierUUID = carrierUUID }
        /**
         * The required fields are checked in the order jobUUID, waypointTaskUUID,
         * enteredTrailerNumber. Only the first missing one is logged and thrown as
         * NullPointerException. If both jobUUID and enteredTrailerNumber are null, the message
         * reports only jobUUID.
         */
        fun build(): ConfirmTrailerNumberMetadata {
            return ConfirmTrailerNumberMetadata(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also { Logger.event("analytics_event_creation_failed").message("jobUUID is null!") },

                waypointTaskUUID = waypointTaskUUID ?: throw NullPointerException("waypointTaskUUID is null!").also { Logger.event("analytics_event_creation_failed").message("waypointTaskUUID is null!") },

                enteredTrailerNumber = enteredTrailerNumber ?: throw NullPointerException("enteredTrailerNumber is null!").also { Logger.event("analytics_event_creation_failed").message("enteredTrailerNumber is null!") },

                isForceOverride = isForceOverride,

                waypointUUID = waypointUUID,

                pageContext = pageContext,

                carrierUUID = carrierUUID
            )
        }
    }
}
