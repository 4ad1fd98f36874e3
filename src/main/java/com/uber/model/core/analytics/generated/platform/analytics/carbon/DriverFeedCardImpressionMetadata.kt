/*
 * Holds one feed-card impression analytics event with three required string fields and four
 * optional ones. addToMap flattens the event into a string map for the BaseEvent pipeline.
 * Instances come from the constructor, copy, or Builder. Builder.build checks the three required
 * fields, then logs and throws when one is missing. toBuilder and builderWithDefaults feed
 * existing or random values back into a Builder. equals, hashCode, toString, copy defaults and the
 * componentN operators all read through the open accessors, so a subclass that overrides an
 * accessor changes every one of them.
 */
package com.uber.model.core.analytics.generated.platform.analytics.carbon

import logging.Logger

import app.analytics4.BaseEvent

import com.uber.model.core.internal.RandomUtil

/**
 * The three required fields are non-null by type, so a direct constructor call can never leave
 * them unset; the four optional ones default to null.
 */
open class DriverFeedCardImpressionMetadata(
    private val feedSessionUuid: String,
    private val analyticId: String,
    private val cardUuid: String,
    private val timeVisibleMs: Long? = null,
    private val batchUuid: String? = null,
    private val cardIndex: Int? = null,
    private val providerUuid: String? = null
) : BaseEvent() {
    open fun feedSessionUuid(): String = feedSessionUuid
    open fun analyticId(): String = analyticId
    open fun cardUuid(): String = cardUuid
    open fun timeVisibleMs(): Long? = timeVisibleMs
    open fun batchUuid(): String? = batchUuid
    open fun cardIndex(): Int? = cardIndex
    open fun providerUuid(): String? = providerUuid

    /**
     * All seven current values are passed, so calling build() on the result succeeds without any
     * further setter calls.
     */
    open fun toBuilder(): Builder {
        return Builder(feedSessionUuid(), analyticId(), cardUuid(), timeVisibleMs(), batchUuid(), cardIndex(), providerUuid())
    }

    /**
     * Keys are the prefix plus the field name, and same-named keys already in the map are
     * overwritten. Required fields are always written, but optional ones only when non-null, so an
     * absent key means null. For example, prefix "card." with cardIndex 3 adds "card.cardIndex" ->
     * "3".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}feedSessionUuid"] = this.feedSessionUuid().toString()
        map["${prefix}analyticId"] = this.analyticId().toString()
        map["${prefix}cardUuid"] = this.cardUuid().toString()
        this.timeVisibleMs()?.let { map["${prefix}timeVisibleMs"] = it.toString() }
        this.batchUuid()?.let { map["${prefix}batchUuid"] = it.toString() }
        this.cardIndex()?.let { map["${prefix}cardIndex"] = it.toString() }
        this.providerUuid()?.let { map["${prefix}providerUuid"] = it.toString() }
    }

    /**
     * Uses the runtime class, so a subclass instance reports the subclass's simple name rather
     * than this one.
     */
    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    /**
     * These allow destructuring in constructor order, e.g. val (session, id, card) = event.
     */
    operator fun component1(): String = feedSessionUuid()
    operator fun component2(): String = analyticId()
    operator fun component3(): String = cardUuid()
    operator fun component4(): Long? = timeVisibleMs()
    operator fun component5(): String? = batchUuid()
    operator fun component6(): Int? = cardIndex()
    operator fun component7(): String? = providerUuid()

    /**
     * Defaults come from the accessors. The result is always this base class, even when called on
     * a subclass instance.
     */
    fun copy(
        feedSessionUuid: String = feedSessionUuid(),
        analyticId: String = analyticId(),
        cardUuid: String = cardUuid(),
        timeVisibleMs: Long? = timeVisibleMs(),
        batchUuid: String? = batchUuid(),
        cardIndex: Int? = cardIndex(),
        providerUuid: String? = providerUuid()
    ): DriverFeedCardImpressionMetadata {
        return DriverFeedCardImpressionMetadata(feedSessionUuid, analyticId, cardUuid, timeVisibleMs, batchUuid, cardIndex, providerUuid)
    }

    /**
     * The is-check accepts subclass instances. Nullable fields compare with ==, so two nulls count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverFeedCardImpressionMetadata) return false
        if (feedSessionUuid() != other.feedSessionUuid()) return false
        if (analyticId() != other.analyticId()) return false
        if (cardUuid() != other.cardUuid()) return false
        if (timeVisibleMs() != other.timeVisibleMs()) return false
        if (batchUuid() != other.batchUuid()) return false
        if (cardIndex() != other.cardIndex()) return false
        if (providerUuid() != other.providerUuid()) return false
        return true
    }

    /**
     * Folds the seven fields in constructor order with multiplier 31, and a null counts as 0,
     * matching equals. With all optional fields null the result is ((h1*31+h2)*31+h3)*31^4,
     * wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        return (((((feedSessionUuid().hashCode() * 31 + analyticId().hashCode()) * 31 + cardUuid().hashCode()) * 31 +
                (timeVisibleMs()?.hashCode() ?: 0)) * 31 +
                (batchUuid()?.hashCode() ?: 0)) * 31 +
                (cardIndex()?.hashCode() ?: 0)) * 31 +
                (providerUuid()?.hashCode() ?: 0)
    }

    /**
     * Null optional fields print as the text null.
     */
    override fun toString(): String {
        return "DriverFeedCardImpressionMetadata(feedSessionUuid=${feedSessionUuid()}, analyticId=${analyticId()}" +
                ", cardUuid=${cardUuid()}, timeVisibleMs=${timeVisibleMs()}, batchUuid=${batchUuid()}" +
                ", cardIndex=${cardIndex()}, providerUuid=${providerUuid()})"
    }

    /**
     * [Builder.build] will throw a [NullPointerException] if a required field is not set.
     */
    open class Builder(
        private var feedSessionUuid: String? = null,
        private var analyticId: String? = null,
        private var cardUuid: String? = null,
        private var timeVisibleMs: Long? = null,
        private var batchUuid: String? = null,
        private var cardIndex: Int? = null,
        private var providerUuid: String? = null
    ) {
        /**
         * Each setter mutates and returns this same builder for chaining. The required setters
         * take non-null Strings, so those fields stay null only if never set.
         */
        open fun feedSessionUuid(feedSessionUuid: String): Builder = apply { this.feedSessionUuid = feedSessionUuid }
        open fun analyticId(analyticId: String): Builder = apply { this.analyticId = analyticId }
        open fun cardUuid(cardUuid: String): Builder = apply { this.cardUuid = cardUuid }
        open fun timeVisibleMs(timeVisibleMs: Long?): Builder = apply { this.timeVisibleMs = timeVisibleMs }
        open fun batchUuid(batchUuid: String?): Builder = apply { this.batchUuid = batchUuid }
        open fun cardIndex(cardIndex: Int?): Builder = apply { this.cardIndex = cardIndex }
        open fun providerUuid(providerUuid: String?): Builder = apply { this.providerUuid = providerUuid }

        /**
         * Checks feedSessionUuid, analyticId and cardUuid in that order and reports only the first
         * one missing. The failure is logged under analytics_event_creation_failed before the
         * throw, so it is recorded even if the caller catches it. Optional fields pass through as
         * null.
         */
        open fun build(): DriverFeedCardImpressionMetadata {
            val feedSessionUuid = this.feedSessionUuid ?: run {
                val e = NullPointerException("feedSessionUuid is null!")
                Logger.forKey("analytics_event_creation_failed").log("feedSessionUuid is null!")
                throw e
            }
            val analyticId = this.analyticId ?: run {
                val e = NullPointerException("analyticId is null!")
                Logger.forKey("analytics_event_creation_failed").log("analyticId is null!")
                throw e
            }
            val cardUuid = this.cardUuid ?: run {
                val e = NullPointerException("cardUuid is null!")
                Logger.forKey("analytics_event_creation_failed").log("cardUuid is null!")
                throw e
            }
            return DriverFeedCardImpressionMetadata(feedSessionUuid, analyticId, cardUuid, timeVisibleMs, batchUuid, cardIndex, providerUuid)
        }
    }

    companion object {
        /**
         * Every field starts null, so build() throws until the three required setters have been
         * called.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Starts from random values, so callers only overwrite the fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Required fields use randomString, while optional ones use the nullable variants of
         * RandomUtil.
         */
        @JvmStatic
        fun stub(): DriverFeedCardImpressionMetadata {
            return DriverFeedCardImpressionMetadata(
                    RandomUtil.randomString(),
                    RandomUtil.randomString(),
                    RandomUtil.randomString(),
                    RandomUtil.nullableRandomLong(),
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomInt(),
                    RandomUtil.nullableRandomString())
        }
    }
}
