/*
 * Carries analytics data for reloads of a job's details: a required jobUUID, optional reloadIndex
 * and numReloads integers, and an optional PageContextV2 in pageCameFrom. addToMap turns the
 * non-null values into string map entries. equals, hashCode, toString, copy and toBuilder all read
 * through the open accessors. Builder accumulates values, and build refuses to produce an instance
 * without jobUUID, logging and throwing instead. stub and builderWithDefaults supply instances
 * filled through RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class JobDetailsReloadsMetadata(
        private val jobUUID: String,
        private val reloadIndex: Int? = null,
        private val numReloads: Int? = null,
        private val pageCameFrom: PageContextV2? = null
) : BaseEvent() {
    open fun jobUUID(): String = jobUUID
    open fun reloadIndex(): Int? = reloadIndex
    open fun numReloads(): Int? = numReloads
    open fun pageCameFrom(): PageContextV2? = pageCameFrom

    override fun schemaName() = this::class.java.simpleName
    /**
     * Keys are prefix plus the field name, and only non-null values are added. With prefix "e."
     * and reloadIndex 3, the map gets "e.reloadIndex" -> "3", while a null numReloads adds no
     * entry.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "jobUUID", jobUUID())
        reloadIndex()?.let { map.put(prefix + "reloadIndex", it.toInt().toString()) }
        numReloads()?.let { map.put(prefix + "numReloads", it.toInt().toString()) }
        // pageCameFrom is written in its toString form.
        pageCameFrom()?.let { map.put(prefix + "pageCameFrom", it.toString()) }
    }

    open fun toBuilder(): Builder = Builder(jobUUID(), reloadIndex(), numReloads(), pageCameFrom())

    operator fun component1(): String = jobUUID()
    operator fun component2(): Int? = reloadIndex()
    operator fun component3(): Int? = numReloads()
    operator fun component4(): PageContextV2? = pageCameFrom()

    fun copy(
            jobUUID: String = this.jobUUID(),
            reloadIndex: Int? = this.reloadIndex(),
            numReloads: Int? = this.numReloads(),
            pageCameFrom: PageContextV2? = this.pageCameFrom()
    ): JobDetailsReloadsMetadata = JobDetailsReloadsMetadata(jobUUID, reloadIndex, numReloads, pageCameFrom)

    /**
     * All four values must match. Because the check uses is, a subclass instance can equal a base
     * instance holding the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobDetailsReloadsMetadata) return false
        if (jobUUID() != other.jobUUID()) return false
        if (reloadIndex() != other.reloadIndex()) return false
        if (numReloads() != other.numReloads()) return false
        return pageCameFrom() == other.pageCameFrom()
    }

    /**
     * With both integers and pageCameFrom null, each adds 0, giving jobUUID's hash times 29791 (31
     * cubed). Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((jobUUID().hashCode() * 31 + (reloadIndex()?.hashCode() ?: 0)) * 31 +
                (numReloads()?.hashCode() ?: 0)) * 31 +
                (pageCameFrom()?.hashCode() ?: 0)
    }

    override fun toString(): String =
            "JobDetailsReloadsMetadata(jobUUID=${jobUUID()}, reloadIndex=${reloadIndex()}, numReloads=${numReloads()}, pageCameFrom=${pageCameFrom()})"

    /**
     * jobUUID starts nullable so that an empty Builder can be made; the check happens only in
     * build.
     */
    open class Builder(
            private var jobUUID: String? = null,
            private var reloadIndex: Int? = null,
            private var numReloads: Int? = null,
            private var pageCameFrom: PageContextV2? = null
    ) {
        open fun jobUUID(jobUUID: String): Builder = apply { this.jobUUID = jobUUID }
        open fun reloadIndex(reloadIndex: Int?): Builder = apply { this.reloadIndex = reloadIndex }
        open fun numReloads(numReloads: Int?): Builder = apply { this.numReloads = numReloads }
        open fun pageCameFrom(pageCameFrom: PageContextV2?): Builder = apply { this.pageCameFrom = pageCameFrom }
        /**
         * Fails with NullPointerException when jobUUID is unset, first logging "jobUUID is null!"
         * under "analytics_event_creation_failed". reloadIndex, numReloads and pageCameFrom may
         * remain null.
         */
        open fun build(): JobDetailsReloadsMetadata {
            val missingProperty = "jobUUID"
            if (this.jobUUID == null) {
                val exception = NullPointerException("$missingProperty is null!")
                Logger.withKey("analytics_event_creation_failed").error("$missingProperty is null!")
                throw exception
            }
            return JobDetailsReloadsMetadata(jobUUID!!, reloadIndex, numReloads, pageCameFrom)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = JobDetailsReloadsMetadata(
            jobUUID = RandomUtil.randomString(),
            reloadIndex = RandomUtil.nullableRandomInt(),
            numReloads = RandomUtil.nullableRandomInt(),
            pageCameFrom = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java)
        )
    }
}
