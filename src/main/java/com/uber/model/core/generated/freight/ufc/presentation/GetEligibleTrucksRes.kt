/*
 * Holds a response made of truck card groups, four required strings, an optional continuation
 * token and an optional last-used truck, serialized through the Gson type adapter named in its
 * annotation. Instances come from the constructor, from Builder, or from random stubs, and
 * toBuilder with build carries all seven fields across. build copies the groups list into an
 * ImmutableList and throws NullPointerException if groups or any required string was never set,
 * while the two optional fields may stay null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetEligibleTrucksRes_GsonTypeAdapter::class)
data class GetEligibleTrucksRes(
    @get:JvmName("groups") val groups: ImmutableList<TruckCardGroup>,
    @get:JvmName("headerText") val headerText: String,
    @get:JvmName("subheaderText") val subheaderText: String,
    @get:JvmName("primaryButtonText") val primaryButtonText: String,
    @get:JvmName("secondaryButtonText") val secondaryButtonText: String,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("lastUsedTruck") val lastUsedTruck: Truck? = null
) {
    /**
     * Every current value is passed on, so a modified copy needs only the setters for the fields
     * that differ.
     */
    fun toBuilder(): Builder = Builder(groups, headerText, subheaderText, primaryButtonText, secondaryButtonText, continuousToken, lastUsedTruck)

    /**
     * All fields default to null, so a bare builder() fails in build until groups and the four
     * required strings have been set.
     */
    open class Builder(private var groups: List<TruckCardGroup>? = null, private var headerText: String? = null, private var subheaderText: String? = null, private var primaryButtonText: String? = null, private var secondaryButtonText: String? = null, private var continuousToken: String? = null, private var lastUsedTruck: Truck? = null) {
        open fun groups(groups: List<TruckCardGroup>): Builder = apply { this.groups = groups }
        open fun headerText(headerText: String): Builder = apply { this.headerText = headerText }
        open fun subheaderText(subheaderText: String): Builder = apply { this.subheaderText = subheaderText }
        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        open fun secondaryButtonText(secondaryButtonText: String): Builder = apply { this.secondaryButtonText = secondaryButtonText }
        // Unlike the required setters, this one and lastUsedTruck accept null, which clears a
        // value set earlier.
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun lastUsedTruck(lastUsedTruck: Truck?): Builder = apply { this.lastUsedTruck = lastUsedTruck }
        // groups is checked first, so with several fields missing the exception names groups. The
        // copy keeps later changes to a mutable list passed to groups() from reaching the built
        // object.
        open fun build(): GetEligibleTrucksRes = GetEligibleTrucksRes(
            groups = groups?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("groups is null!"),
            headerText = headerText ?: throw NullPointerException("headerText is null!"),
            subheaderText = subheaderText ?: throw NullPointerException("subheaderText is null!"),
            primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
            secondaryButtonText = secondaryButtonText ?: throw NullPointerException("secondaryButtonText is null!"),
            continuousToken = continuousToken,
            lastUsedTruck = lastUsedTruck
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starting from a random stub means build succeeds at once, with every required field
         * already filled.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Required fields get random values, while continuousToken and lastUsedTruck may come out
         * null depending on RandomUtil.
         */
        @JvmStatic
        fun stub(): GetEligibleTrucksRes = GetEligibleTrucksRes(
            groups = ImmutableList.copyOf(RandomUtil.randomListOf(TruckCardGroup.Companion::stub)),
            headerText = RandomUtil.randomString(),
            subheaderText = RandomUtil.randomString(),
            primaryButtonText = RandomUtil.randomString(),
            secondaryButtonText = RandomUtil.randomString(),
            continuousToken = RandomUtil.nullableRandomString(),
            lastUsedTruck = RandomUtil.nullableOf(Truck.Companion::stub)
        )
    }
}
