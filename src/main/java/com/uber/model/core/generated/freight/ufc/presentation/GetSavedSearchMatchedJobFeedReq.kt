/*
 * Holds one immutable request for a saved search's matched job feed: the search UUID, a sort type,
 * a page size, an optional continuation token and an optional push-notification flag. Instances
 * come from the constructor, from Builder.build(), from copy() or from stub(). Builder.build() is
 * where missing required values are rejected. toBuilder() and builderWithDefaults() feed an
 * existing instance back into a Builder for edits. equals, hashCode and toString all cover the
 * same five fields in declaration order, so these requests behave like data-class values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties this type to its generated Gson type adapter, which is named here by class
 * reference.
 */
@GsonSerializable(GetSavedSearchMatchedJobFeedReq_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class GetSavedSearchMatchedJobFeedReq(
    @get:JvmName("savedSearchUUID") open val savedSearchUUID: UUID,
    @get:JvmName("sortType") open val sortType: BookingLoadFeedSortType = BookingLoadFeedSortType.UNKNOWN,
    @get:JvmName("pageSize") open val pageSize: Int,
    @get:JvmName("continuousToken") open val continuousToken: String? = null,
    @get:JvmName("isDevicePushNotificationEnabled") open val isDevicePushNotificationEnabled: Boolean? = null
) {
    /**
     * Every field is nullable so that a half-filled builder can exist. sortType starts at UNKNOWN,
     * so build() succeeds without a sortType() call, whereas savedSearchUUID and pageSize must be
     * set.
     */
    open class Builder(
        private var savedSearchUUID: UUID? = null,
        private var sortType: BookingLoadFeedSortType? = BookingLoadFeedSortType.UNKNOWN,
        private var pageSize: Int? = null,
        private var continuousToken: String? = null,
        private var isDevicePushNotificationEnabled: Boolean? = null
    ) {
        open fun savedSearchUUID(savedSearchUUID: UUID): Builder = apply { this.savedSearchUUID = savedSearchUUID }
        open fun sortType(sortType: BookingLoadFeedSortType): Builder = apply { this.sortType = sortType }
        open fun pageSize(pageSize: Int): Builder = apply { this.pageSize = pageSize }
        /**
         * The setters for continuousToken and isDevicePushNotificationEnabled take null, so a
         * value already set can be cleared before build().
         */
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun isDevicePushNotificationEnabled(isDevicePushNotificationEnabled: Boolean?): Builder = apply {
            this.isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
        }

        /**
         * Required fields are checked in order, and the first missing one throws a
         * NullPointerException that names it. For example, builder().pageSize(20).build() throws
         * "savedSearchUUID is null!".
         */
        open fun build(): GetSavedSearchMatchedJobFeedReq {
            return GetSavedSearchMatchedJobFeedReq(
                savedSearchUUID = savedSearchUUID ?: throw NullPointerException("savedSearchUUID is null!"),
                sortType = sortType ?: throw NullPointerException("sortType is null!"),
                pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
                continuousToken = continuousToken,
                isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
            )
        }

    }

    /**
     * Passes every current value into a new Builder, so build() on the result gives back an equal
     * request unless a setter changes something first.
     */
    open fun toBuilder(): Builder = Builder(
        savedSearchUUID = savedSearchUUID,
        sortType = sortType,
        pageSize = pageSize,
        continuousToken = continuousToken,
        isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
    )

    /**
     * The componentN operators allow destructuring in declaration order, for example val (uuid,
     * sort, size) = request.
     */
    operator fun component1(): UUID = savedSearchUUID

    operator fun component2(): BookingLoadFeedSortType = sortType

    operator fun component3(): Int = pageSize

    operator fun component4(): String? = continuousToken

    operator fun component5(): Boolean? = isDevicePushNotificationEnabled

    /**
     * Works like a data-class copy: any argument left out keeps this instance's value. It calls
     * the constructor directly and skips the Builder's null checks.
     */
    fun copy(
        savedSearchUUID: UUID = this.savedSearchUUID,
        sortType: BookingLoadFeedSortType = this.sortType,
        pageSize: Int = this.pageSize,
        continuousToken: String? = this.continuousToken,
        isDevicePushNotificationEnabled: Boolean? = this.isDevicePushNotificationEnabled
    ): GetSavedSearchMatchedJobFeedReq = GetSavedSearchMatchedJobFeedReq(
        savedSearchUUID,
        sortType,
        pageSize,
        continuousToken,
        isDevicePushNotificationEnabled
    )

    /**
     * Uses an is-check, so an instance of a subclass compares equal when all five fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSavedSearchMatchedJobFeedReq) {
            return false
        }
        if (savedSearchUUID != other.savedSearchUUID) {
            return false
        }
        if (sortType != other.sortType) {
            return false
        }
        if (pageSize != other.pageSize) {
            return false
        }
        if (continuousToken != other.continuousToken) {
            return false
        }
        if (isDevicePushNotificationEnabled != other.isDevicePushNotificationEnabled) {
            return false
        }
        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, with null fields adding 0.
     * Equal requests therefore hash alike, and Int overflow just wraps.
     */
    override fun hashCode(): Int {
        return (((savedSearchUUID.hashCode() * 31 + sortType.hashCode()) * 31 + pageSize.hashCode()) * 31 +
            (continuousToken?.hashCode() ?: 0)) * 31 +
            (isDevicePushNotificationEnabled?.hashCode() ?: 0)
    }

    /**
     * Null optional fields print as "null".
     */
    override fun toString(): String {
        return "GetSavedSearchMatchedJobFeedReq(savedSearchUUID=" + savedSearchUUID + ", sortType=" + sortType +
            ", pageSize=" + pageSize + ", continuousToken=" + continuousToken +
            ", isDevicePushNotificationEnabled=" + isDevicePushNotificationEnabled + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Every field, optional ones included, starts from a random stub value rather than
            // being empty.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetSavedSearchMatchedJobFeedReq {
            // Builds a request from random values. continuousToken and the push flag come from the
            // nullable helpers, so either one may be null.
            return GetSavedSearchMatchedJobFeedReq(
                savedSearchUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                sortType = RandomUtil.randomMemberOf(BookingLoadFeedSortType::class.java),
                pageSize = RandomUtil.randomInt(),
                continuousToken = RandomUtil.nullableRandomString(),
                isDevicePushNotificationEnabled = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
