/*
 * Holds six optional values (an integer, three strings, a list of strings and a list of
 * ManeuverNamesLabel) as one immutable value, where every field may be null. Values are assembled
 * through the nested Builder, whose build wraps any non-null list in an ImmutableList. toBuilder
 * turns a value back into a Builder so a changed copy can be made from it. The companion's stub
 * fills each field with random, possibly null data, and builderWithDefaults starts a Builder from
 * such a stub.
 */
package com.uber.model.core.generated.guidance.model.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Every field defaults to null, so an absent value means unset. The JvmName getters let Java
 * callers use maneuverIcon() rather than getManeuverIcon().
 */
@GsonSerializable(Signal30ManeuverNames_GsonTypeAdapter::class)
data class Signal30ManeuverNames(
    @get:JvmName("maneuverIcon") val maneuverIcon: Int? = null,
    @get:JvmName("exitName") val exitName: String? = null,
    @get:JvmName("destinationName") val destinationName: String? = null,
    @get:JvmName("towardNames") val towardNames: ImmutableList<String>? = null,
    @get:JvmName("fallbackString") val fallbackString: String? = null,
    @get:JvmName("labels") val labels: ImmutableList<ManeuverNamesLabel>? = null,
) {

    /**
     * The Builder keeps plain List fields so callers may pass any List. Each setter returns the
     * same Builder through apply, so calls chain, and passing null clears that field.
     */
    class Builder(
        private var maneuverIcon: Int? = null,
        private var exitName: String? = null,
        private var destinationName: String? = null,
        private var towardNames: List<String>? = null,
        private var fallbackString: String? = null,
        private var labels: List<ManeuverNamesLabel>? = null,
    ) {

        fun maneuverIcon(maneuverIcon: Int?) = apply { this.maneuverIcon = maneuverIcon }
        fun exitName(exitName: String?) = apply { this.exitName = exitName }
        fun destinationName(destinationName: String?) = apply { this.destinationName = destinationName }
        fun towardNames(towardNames: List<String>?) = apply { this.towardNames = towardNames }
        fun fallbackString(fallbackString: String?) = apply { this.fallbackString = fallbackString }
        fun labels(labels: List<ManeuverNamesLabel>?) = apply { this.labels = labels }
        /**
         * Only non-null lists pass through ImmutableList.a. A null list stays null rather than becoming
         * empty.
         */
        fun build(): Signal30ManeuverNames =
            Signal30ManeuverNames(
                maneuverIcon = maneuverIcon,
                exitName = exitName,
                destinationName = destinationName,
                towardNames = towardNames?.let { ImmutableList.copyOf(it) },
                fallbackString = fallbackString,
                labels = labels?.let { ImmutableList.copyOf(it) },
            )
    }

    /**
     * The ImmutableList fields go back into the List slots as they are, so a later build passes them through
     * ImmutableList.a again.
     */
    fun toBuilder(): Builder {
        return Builder(
            maneuverIcon = this.maneuverIcon,
            exitName = this.exitName,
            destinationName = this.destinationName,
            towardNames = this.towardNames,
            fallbackString = this.fallbackString,
            labels = this.labels,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Because this starts from a random stub, any field the caller does not set keeps a random
         * or null value rather than null alone.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): Signal30ManeuverNames {
            // Each field is chosen on its own, either null or random. When present, lists are
            // filled with randomString entries or ManeuverNamesLabel stubs and wrapped in
            // ImmutableList, which matches what build produces.
            return Signal30ManeuverNames(
                maneuverIcon = RandomUtil.nullableRandomInt(),
                exitName = RandomUtil.nullableRandomString(),
                destinationName = RandomUtil.nullableRandomString(),
                towardNames = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                fallbackString = RandomUtil.nullableRandomString(),
                labels = RandomUtil.nullableRandomListOf { ManeuverNamesLabel.stub() }?.let { ImmutableList.copyOf(it) },
            )
        }
    }
}
