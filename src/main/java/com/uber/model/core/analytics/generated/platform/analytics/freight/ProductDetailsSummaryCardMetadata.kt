/*
 * Holds an immutable analytics event payload with one required string, productUUID, and ten
 * optional fields, extending BaseEvent. Instances come from the constructor, from the Builder
 * (which checks productUUID and freezes lists when build runs), from copy, or from stub, whose
 * values all come from RandomUtil. addToMap flattens the set fields into string pairs under a
 * caller-given prefix, skipping nulls and writing lists as JSON. equals, hashCode, toString and
 * the componentN operators act like a data class over the same eleven fields, in declaration
 * order.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil
import com.google.gson.GsonBuilder
import logging.Logger

@Suppress("INAPPLICABLE_JVM_NAME")
open class ProductDetailsSummaryCardMetadata(
        @get:JvmName("productUUID") open val productUUID: String,
        @get:JvmName("deadhead") open val deadhead: String? = null,
        @get:JvmName("currentPriceInCents") open val currentPriceInCents: Int? = null,
        @get:JvmName("initialPriceInCents") open val initialPriceInCents: Int? = null,
        @get:JvmName("earningsAvailable") open val earningsAvailable: Boolean? = null,
        @get:JvmName("indicatorType") open val indicatorType: IndicatorType? = null,
        @get:JvmName("taskTypeText") open val taskTypeText: ImmutableList<String>? = null,
        @get:JvmName("taskTypeSubheaders") open val taskTypeSubheaders: ImmutableList<String>? = null,
        @get:JvmName("reminderMessage") open val reminderMessage: ImmutableList<String>? = null,
        @get:JvmName("bidAwardMessage") open val bidAwardMessage: String? = null,
        @get:JvmName("bidAwardStatusType") open val bidAwardStatusType: BidAwardStatusType? = null
) : BaseEvent() {
    /**
     * Returns a Builder prefilled with every current value; the ImmutableList fields are passed
     * where the Builder takes plain List, so calling build on it without changes gives an equal
     * object.
     */
    open fun toBuilder(): Builder = Builder(productUUID, deadhead, currentPriceInCents, initialPriceInCents, earningsAvailable, indicatorType, taskTypeText, taskTypeSubheaders, reminderMessage, bidAwardMessage, bidAwardStatusType)

    /**
     * Every field is nullable here, even productUUID, so a Builder can start empty; the required
     * check is made only in build.
     */
    open class Builder(
            private var productUUID: String? = null,
            private var deadhead: String? = null,
            private var currentPriceInCents: Int? = null,
            private var initialPriceInCents: Int? = null,
            private var earningsAvailable: Boolean? = null,
            private var indicatorType: IndicatorType? = null,
            private var taskTypeText: List<String>? = null,
            private var taskTypeSubheaders: List<String>? = null,
            private var reminderMessage: List<String>? = null,
            private var bidAwardMessage: String? = null,
            private var bidAwardStatusType: BidAwardStatusType? = null
    ) {
        // Each setter overwrites one field and returns this, so calls chain; passing null to an
        // optional setter clears that field.
        open fun productUUID(productUUID: String): Builder { this.productUUID = productUUID; return this }
        open fun deadhead(deadhead: String?): Builder { this.deadhead = deadhead; return this }
        open fun currentPriceInCents(currentPriceInCents: Int?): Builder { this.currentPriceInCents = currentPriceInCents; return this }
        open fun initialPriceInCents(initialPriceInCents: Int?): Builder { this.initialPriceInCents = initialPriceInCents; return this }
        open fun earningsAvailable(earningsAvailable: Boolean?): Builder { this.earningsAvailable = earningsAvailable; return this }
        open fun indicatorType(indicatorType: IndicatorType?): Builder { this.indicatorType = indicatorType; return this }
        // The list is kept as given until build, so later changes the caller makes to it before
        // build are what get copied.
        open fun taskTypeText(taskTypeText: List<String>?): Builder { this.taskTypeText = taskTypeText; return this }
        open fun taskTypeSubheaders(taskTypeSubheaders: List<String>?): Builder { this.taskTypeSubheaders = taskTypeSubheaders; return this }
        open fun reminderMessage(reminderMessage: List<String>?): Builder { this.reminderMessage = reminderMessage; return this }
        open fun bidAwardMessage(bidAwardMessage: String?): Builder { this.bidAwardMessage = bidAwardMessage; return this }
        open fun bidAwardStatusType(bidAwardStatusType: BidAwardStatusType?): Builder { this.bidAwardStatusType = bidAwardStatusType; return this }
        // Turns the collected values into an immutable instance; productUUID is checked first
        // because it is the only required argument.
        open fun build(): ProductDetailsSummaryCardMetadata {
            return ProductDetailsSummaryCardMetadata(
                    productUUID = productUUID ?: throw NullPointerException("productUUID is null!").apply {
                        // apply runs on the new exception before it is thrown, so the report is
                        // made once for each failed build, then the NullPointerException reaches
                        // the caller.
                        Logger.named("analytics_event_creation_failed").report("productUUID is null!")
                    },
                    deadhead = deadhead,
                    currentPriceInCents = currentPriceInCents,
                    initialPriceInCents = initialPriceInCents,
                    earningsAvailable = earningsAvailable,
                    indicatorType = indicatorType,
                    taskTypeText = taskTypeText?.let { ImmutableList.copyOf(it) },
                    taskTypeSubheaders = taskTypeSubheaders?.let { ImmutableList.copyOf(it) },
                    reminderMessage = reminderMessage?.let { ImmutableList.copyOf(it) },
                    bidAwardMessage = bidAwardMessage,
                    bidAwardStatusType = bidAwardStatusType)
        }
    }

    /**
     * Writes only non-null fields, so an absent value leaves no key rather than a "null" string;
     * with prefix "card." the first key is "card.productUUID", and an existing key with the same
     * name is overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put("${prefix}productUUID", productUUID)
        deadhead?.let {
            map.put("${prefix}deadhead", it.toString())
        }
        currentPriceInCents?.let {
            map.put("${prefix}currentPriceInCents", it.toString())
        }
        initialPriceInCents?.let {
            map.put("${prefix}initialPriceInCents", it.toString())
        }
        earningsAvailable?.let {
            // A Boolean becomes "true" or "false".
            map.put("${prefix}earningsAvailable", it.toString())
        }
        indicatorType?.let {
            // The enum value is written through its toString.
            map.put("${prefix}indicatorType", it.toString())
        }
        // List fields are stored as JSON arrays
        taskTypeText?.let {
            // A fresh GsonBuilder is created for each list field on every call.
            map.put("${prefix}taskTypeText", GsonBuilder().create().toJson(it))
        }
        // A list of "a" and "b" is written as the JSON text ["a","b"], not as Kotlin's [a, b].
        taskTypeSubheaders?.let {
            map.put("${prefix}taskTypeSubheaders", GsonBuilder().create().toJson(it))
        }
        reminderMessage?.let {
            map.put("${prefix}reminderMessage", GsonBuilder().create().toJson(it))
        }
        bidAwardMessage?.let {
            map.put("${prefix}bidAwardMessage", it.toString())
        }
        bidAwardStatusType?.let {
            map.put("${prefix}bidAwardStatusType", it.toString())
        }
    }

    /**
     * javaClass is the runtime class, so a subclass instance reports the subclass's simple name,
     * not ProductDetailsSummaryCardMetadata.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * The componentN operators allow destructuring in constructor order, e.g. val (uuid, deadhead)
     * = metadata gives productUUID and deadhead.
     */
    operator fun component1(): String = productUUID

    operator fun component2(): String? = deadhead

    operator fun component3(): Int? = currentPriceInCents

    operator fun component4(): Int? = initialPriceInCents

    operator fun component5(): Boolean? = earningsAvailable

    operator fun component6(): IndicatorType? = indicatorType

    operator fun component7(): ImmutableList<String>? = taskTypeText

    operator fun component8(): ImmutableList<String>? = taskTypeSubheaders

    operator fun component9(): ImmutableList<String>? = reminderMessage

    operator fun component10(): String? = bidAwardMessage

    operator fun component11(): BidAwardStatusType? = bidAwardStatusType

    /**
     * Each argument defaults to the current value, so only the named ones change; the list
     * instances are passed on as they are, not copied again, which is harmless since ImmutableList
     * cannot change.
     */
    fun copy(
            productUUID: String = this.productUUID,
            deadhead: String? = this.deadhead,
            currentPriceInCents: Int? = this.currentPriceInCents,
            initialPriceInCents: Int? = this.initialPriceInCents,
            earningsAvailable: Boolean? = this.earningsAvailable,
            indicatorType: IndicatorType? = this.indicatorType,
            taskTypeText: ImmutableList<String>? = this.taskTypeText,
            taskTypeSubheaders: ImmutableList<String>? = this.taskTypeSubheaders,
            reminderMessage: ImmutableList<String>? = this.reminderMessage,
            bidAwardMessage: String? = this.bidAwardMessage,
            bidAwardStatusType: BidAwardStatusType? = this.bidAwardStatusType
    ): ProductDetailsSummaryCardMetadata {
        // Goes through the constructor, not the Builder, so no null check or logging happens here;
        // productUUID's non-null type is enforced by the compiler instead.
        return ProductDetailsSummaryCardMetadata(productUUID, deadhead, currentPriceInCents, initialPriceInCents, earningsAvailable, indicatorType, taskTypeText, taskTypeSubheaders, reminderMessage, bidAwardMessage, bidAwardStatusType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check accepts subclasses, so a subclass instance with the same eleven field
        // values compares equal.
        if (other !is ProductDetailsSummaryCardMetadata) return false
        if (productUUID != other.productUUID) return false
        if (deadhead != other.deadhead) return false
        if (currentPriceInCents != other.currentPriceInCents) return false
        if (initialPriceInCents != other.initialPriceInCents) return false
        if (earningsAvailable != other.earningsAvailable) return false
        if (indicatorType != other.indicatorType) return false
        // List equality is by elements in order, so two separately built lists with the same
        // strings match.
        if (taskTypeText != other.taskTypeText) return false
        if (taskTypeSubheaders != other.taskTypeSubheaders) return false
        if (reminderMessage != other.reminderMessage) return false
        if (bidAwardMessage != other.bidAwardMessage) return false
        return bidAwardStatusType == other.bidAwardStatusType
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, adding 0 for each null; with all ten optional
        // fields null the result is productUUID.hashCode() times 31 to the tenth, wrapping on Int
        // overflow.
        var result = productUUID.hashCode()
        result = result * 31 + (deadhead?.hashCode() ?: 0)
        result = result * 31 + (currentPriceInCents?.hashCode() ?: 0)
        result = result * 31 + (initialPriceInCents?.hashCode() ?: 0)
        result = result * 31 + (earningsAvailable?.hashCode() ?: 0)
        result = result * 31 + (indicatorType?.hashCode() ?: 0)
        result = result * 31 + (taskTypeText?.hashCode() ?: 0)
        result = result * 31 + (taskTypeSubheaders?.hashCode() ?: 0)
        result = result * 31 + (reminderMessage?.hashCode() ?: 0)
        result = result * 31 + (bidAwardMessage?.hashCode() ?: 0)
        result = result * 31 + (bidAwardStatusType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists print through their own toString, e.g. [a, b], which differs from the JSON form
        // addToMap writes.
        return "ProductDetailsSummaryCardMetadata(productUUID=$productUUID, deadhead=$deadhead, currentPriceInCents=$currentPriceInCents, initialPriceInCents=$initialPriceInCents, earningsAvailable=$earningsAvailable, indicatorType=$indicatorType, taskTypeText=$taskTypeText, taskTypeSubheaders=$taskTypeSubheaders, reminderMessage=$reminderMessage, bidAwardMessage=$bidAwardMessage, bidAwardStatusType=$bidAwardStatusType)"
    }

    companion object {
        /**
         * Returns an empty Builder; build on it throws unless productUUID is set first.
         */
        @JvmStatic fun builder(): Builder = Builder()

        /**
         * Starts from stub values, productUUID included, so build succeeds even if only some
         * fields are set afterwards.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): ProductDetailsSummaryCardMetadata {
            // Each field comes from a RandomUtil call; list results are wrapped with
            // ImmutableList.copyOf only when non-null, matching what build does.
            return ProductDetailsSummaryCardMetadata(
                    productUUID = RandomUtil.randomString(),
                    deadhead = RandomUtil.nullableRandomString(),
                    currentPriceInCents = RandomUtil.nullableRandomInt(),
                    initialPriceInCents = RandomUtil.nullableRandomInt(),
                    earningsAvailable = RandomUtil.nullableRandomBoolean(),
                    indicatorType = RandomUtil.nullableRandomMemberOf(IndicatorType::class.java),
                    taskTypeText = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                    taskTypeSubheaders = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                    reminderMessage = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                    bidAwardMessage = RandomUtil.nullableRandomString(),
                    bidAwardStatusType = RandomUtil.nullableRandomMemberOf(BidAwardStatusType::class.java)
            )
        }
    }
}
