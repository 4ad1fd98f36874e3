/*
 * Holds the outcome of one location upload as an immutable analytics event and flattens it into
 * string key/value pairs for the BaseEvent pipeline. Values enter through the constructor, the
 * nested Builder or the stub factories. Every other member reads them back through the open
 * accessors, so an overriding subclass changes what addToMap, equals, hashCode, copy and toString
 * see. success and inBackground are required, and the other five fields are optional and are left
 * out of the map when null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class UploadLocationResultMetadata(
    private val success: Boolean,
    private val inBackground: Boolean,
    private val hasActiveJob: Boolean? = null,
    private val message: String? = null,
    private val jobUuid: String? = null,
    private val lowPowerModeEnabled: Boolean? = null,
    private val locationManagerMetadata: LocationManagerMetadata? = null
) : BaseEvent() {

    open fun success(): Boolean = success

    open fun inBackground(): Boolean = inBackground

    open fun hasActiveJob(): Boolean? = hasActiveJob

    open fun message(): String? = message

    open fun jobUuid(): String? = jobUuid

    open fun lowPowerModeEnabled(): Boolean? = lowPowerModeEnabled

    open fun locationManagerMetadata(): LocationManagerMetadata? = locationManagerMetadata

    /**
     * Copies every current value, including null optionals, into a new Builder, so a caller can
     * change one field and build again without repeating the required ones.
     */
    open fun toBuilder(): Builder {
        return Builder(
            success = success(),
            inBackground = inBackground(),
            hasActiveJob = hasActiveJob(),
            message = message(),
            jobUuid = jobUuid(),
            lowPowerModeEnabled = lowPowerModeEnabled(),
            locationManagerMetadata = locationManagerMetadata()
        )
    }

    /**
     * Writes each field under the prefix plus the field name, so with prefix "p." and success true
     * the entry is "p.success" -> "true". Required fields are always written, while a null
     * optional adds no key at all rather than the text "null".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}success"] = success().toString()
        map["${prefix}inBackground"] = inBackground().toString()
        hasActiveJob()?.let {
            map["${prefix}hasActiveJob"] = it.toString()
        }
        message()?.let {
            map["${prefix}message"] = it.toString()
        }
        jobUuid()?.let {
            map["${prefix}jobUuid"] = it.toString()
        }
        lowPowerModeEnabled()?.let {
            map["${prefix}lowPowerModeEnabled"] = it.toString()
        }
        // The nested event gets an extended prefix, so with prefix "p." all its keys start with
        // "p.locationManagerMetadata." and cannot clash with this event's own keys.
        locationManagerMetadata()?.addToMap("${prefix}locationManagerMetadata.", map)
    }

    /**
     * Uses the runtime class, so a subclass instance reports the subclass's simple name rather
     * than UploadLocationResultMetadata.
     */
    override fun schemaName(): String  = this.javaClass.simpleName

    /**
     * component1 to component7 follow constructor order and let callers destructure, as in val
     * (success, inBackground) = event.
     */
    operator fun component1(): Boolean = success()

    operator fun component2(): Boolean = inBackground()

    operator fun component3(): Boolean? = hasActiveJob()

    operator fun component4(): String? = message()

    operator fun component5(): String? = jobUuid()

    operator fun component6(): Boolean? = lowPowerModeEnabled()

    operator fun component7(): LocationManagerMetadata? = locationManagerMetadata()

    /**
     * Each argument defaults to the current accessor value, and the result is always a plain
     * UploadLocationResultMetadata, even when called on a subclass.
     */
    fun copy(
        success: Boolean = this.success(),
        inBackground: Boolean = this.inBackground(),
        hasActiveJob: Boolean? = this.hasActiveJob(),
        message: String? = this.message(),
        jobUuid: String? = this.jobUuid(),
        lowPowerModeEnabled: Boolean? = this.lowPowerModeEnabled(),
        locationManagerMetadata: LocationManagerMetadata? = this.locationManagerMetadata()
    ): UploadLocationResultMetadata = UploadLocationResultMetadata(
        success,
        inBackground,
        hasActiveJob,
        message,
        jobUuid,
        lowPowerModeEnabled,
        locationManagerMetadata
    )

    /**
     * Compares all seven values through the accessors, and two nullable fields count as equal when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadLocationResultMetadata) return false
        if (success() != other.success()) return false
        if (inBackground() != other.inBackground()) return false
        if (hasActiveJob() != other.hasActiveJob()) return false
        if (message() != other.message()) return false
        if (jobUuid() != other.jobUuid()) return false
        if (lowPowerModeEnabled() != other.lowPowerModeEnabled()) return false
        if (locationManagerMetadata() != other.locationManagerMetadata()) return false
        return true
    }

    /**
     * Folds the seven hashes together with multiplier 31 and counts a null optional as 0, so
     * objects that are equal under equals also hash the same.
     */
    override fun hashCode(): Int {
        return (((((success().hashCode() * 31 + inBackground().hashCode()) * 31
                + (hasActiveJob()?.hashCode() ?: 0)) * 31
                + (message()?.hashCode() ?: 0)) * 31 + (jobUuid()?.hashCode() ?: 0))
                * 31 + (lowPowerModeEnabled()?.hashCode() ?: 0)) * 31 +
                (locationManagerMetadata()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UploadLocationResultMetadata(success=${success()}, inBackground=${inBackground()}" +
            ", hasActiveJob=${hasActiveJob()}, message=${message()}, jobUuid=${jobUuid()}" +
            ", lowPowerModeEnabled=${lowPowerModeEnabled()}, locationManagerMetadata=" +
            "${locationManagerMetadata()})"
    }

open class Builder(
        private var success: Boolean? = null,
        private var inBackground: Boolean? = null,
        private var hasActiveJob: Boolean? = null,
        private var message: String? = null,
        private var jobUuid: String? = null,
        private var lowPowerModeEnabled: Boolean? = null,
        private var locationManagerMetadata: LocationManagerMetadata? = null
    ) {
        /**
         * Required setters take non-null values, so once set they cannot be cleared, while
         * optional setters accept null to clear a field. Each setter returns this Builder for
         * chaining.
         */
        open fun success(success: Boolean) = apply { this.success = success }
        open fun inBackground(inBackground: Boolean) = apply { this.inBackground = inBackground }
        open fun hasActiveJob(hasActiveJob: Boolean?) = apply { this.hasActiveJob = hasActiveJob }
        open fun message(message: String?) = apply { this.message = message }
        open fun jobUuid(jobUuid: String?) = apply { this.jobUuid = jobUuid }
        open fun lowPowerModeEnabled(lowPowerModeEnabled: Boolean?) = apply { this.lowPowerModeEnabled = lowPowerModeEnabled }
        open fun locationManagerMetadata(locationManagerMetadata: LocationManagerMetadata?) = apply { this.locationManagerMetadata = locationManagerMetadata }
        /**
         * Only success and inBackground are checked. A missing one is logged under the tag
         * analytics_event_creation_failed before its NullPointerException is thrown, and the
         * optionals pass through as null.
         */
        open fun build() = UploadLocationResultMetadata(
            success = success ?: throw NullPointerException("success is null!").also {
                Logger.tag("analytics_event_creation_failed").log("success is null!")
            },
            inBackground = inBackground ?: throw NullPointerException("inBackground is null!").also {
                Logger.tag("analytics_event_creation_failed").log("inBackground is null!")
            },
            hasActiveJob = hasActiveJob,
            message = message,
            jobUuid = jobUuid,
            lowPowerModeEnabled = lowPowerModeEnabled,
            locationManagerMetadata = locationManagerMetadata
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): UploadLocationResultMetadata {
            return UploadLocationResultMetadata(
                success = RandomUtil.randomBoolean(),
                inBackground = RandomUtil.randomBoolean(),
                hasActiveJob = RandomUtil.nullableRandomBoolean(),
                message = RandomUtil.nullableRandomString(),
                jobUuid = RandomUtil.nullableRandomString(),
                lowPowerModeEnabled = RandomUtil.nullableRandomBoolean(),
                locationManagerMetadata = RandomUtil.nullableOf { LocationManagerMetadata.stub() }
            )
        }
    }
}
