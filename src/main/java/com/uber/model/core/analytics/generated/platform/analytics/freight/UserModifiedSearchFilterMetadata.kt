/*
 * Carries thirteen optional yes/no flags saying which freight job search filters a user changed,
 * and writes them into a flat string map for an analytics event. An instance can be created
 * directly, through the mutable Builder (builder(), or toBuilder() to copy an existing instance),
 * or through stub() with random values. addToMap is the output path: each non-null flag becomes
 * one prefixed key whose value is "true" or "false". A null flag is therefore absent from the map
 * rather than recorded as false. schemaName gives the class's simple name as the schema label.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/** Flags telling which job search filters the user changed; unset flags are left out of the map. */
data class UserModifiedSearchFilterMetadata(
    @get:JvmName("didChangePickupLocation") val didChangePickupLocation: Boolean? = null,
    @get:JvmName("didChangePickupRadius") val didChangePickupRadius: Boolean? = null,
    @get:JvmName("didChangeDropoffLocation") val didChangeDropoffLocation: Boolean? = null,
    @get:JvmName("didChangeDropoffRadius") val didChangeDropoffRadius: Boolean? = null,
    @get:JvmName("didChangeDistancePreferences") val didChangeDistancePreferences: Boolean? = null,
    @get:JvmName("didChangeEquipmentTypes") val didChangeEquipmentTypes: Boolean? = null,
    @get:JvmName("didChangeJobRoutingOptions") val didChangeJobRoutingOptions: Boolean? = null,
    @get:JvmName("didChangeSortOption") val didChangeSortOption: Boolean? = null,
    @get:JvmName("didChangeJobTypeOptions") val didChangeJobTypeOptions: Boolean? = null,
    @get:JvmName("didChangePickupAppointmentTypeOptions") val didChangePickupAppointmentTypeOptions: Boolean? = null,
    @get:JvmName("didChangeDeliveryAppointmentTypeOptions") val didChangeDeliveryAppointmentTypeOptions: Boolean? = null,
    @get:JvmName("didChangeCommodityExclusions") val didChangeCommodityExclusions: Boolean? = null,
    @get:JvmName("didChangeCommodityMaxWeight") val didChangeCommodityMaxWeight: Boolean? = null,
) : BaseEvent() {

    /**
     * Adds at most thirteen entries, one per non-null flag, in constructor order. A null flag
     * writes nothing, so an instance with every flag null leaves the map untouched. Each key is
     * the prefix followed by the field name: with prefix "filters." and didChangeSortOption =
     * false, the entry is "filters.didChangeSortOption" -> "false". put overwrites any existing
     * entry with the same key, and an empty prefix yields bare field names.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        didChangePickupLocation?.let { map.put(prefix + "didChangePickupLocation", it.toString()) }
        didChangePickupRadius?.let { map.put(prefix + "didChangePickupRadius", it.toString()) }
        didChangeDropoffLocation?.let { map.put(prefix + "didChangeDropoffLocation", it.toString()) }
        didChangeDropoffRadius?.let { map.put(prefix + "didChangeDropoffRadius", it.toString()) }
        didChangeDistancePreferences?.let { map.put(prefix + "didChangeDistancePreferences", it.toString()) }
        didChangeEquipmentTypes?.let { map.put(prefix + "didChangeEquipmentTypes", it.toString()) }
        didChangeJobRoutingOptions?.let { map.put(prefix + "didChangeJobRoutingOptions", it.toString()) }
        didChangeSortOption?.let { map.put(prefix + "didChangeSortOption", it.toString()) }
        didChangeJobTypeOptions?.let { map.put(prefix + "didChangeJobTypeOptions", it.toString()) }
        didChangePickupAppointmentTypeOptions?.let { map.put(prefix + "didChangePickupAppointmentTypeOptions", it.toString()) }
        didChangeDeliveryAppointmentTypeOptions?.let { map.put(prefix + "didChangeDeliveryAppointmentTypeOptions", it.toString()) }
        didChangeCommodityExclusions?.let { map.put(prefix + "didChangeCommodityExclusions", it.toString()) }
        didChangeCommodityMaxWeight?.let { map.put(prefix + "didChangeCommodityMaxWeight", it.toString()) }
    }

    /**
     * A data class is final, so this::class is always this class and the result is always
     * "UserModifiedSearchFilterMetadata". Renaming the class changes the schema name that is
     * reported.
     */
    override fun schemaName(): String = this::class.java.simpleName

    /**
     * Copies all thirteen current values, nulls included, into a new Builder in constructor order.
     * Calling build() on the unchanged builder therefore gives an instance equal to this one under
     * data class equality.
     */
    fun toBuilder(): Builder {
        return Builder(
            didChangePickupLocation,
            didChangePickupRadius,
            didChangeDropoffLocation,
            didChangeDropoffRadius,
            didChangeDistancePreferences,
            didChangeEquipmentTypes,
            didChangeJobRoutingOptions,
            didChangeSortOption,
            didChangeJobTypeOptions,
            didChangePickupAppointmentTypeOptions,
            didChangeDeliveryAppointmentTypeOptions,
            didChangeCommodityExclusions,
            didChangeCommodityMaxWeight,
        )
    }

    /**
     * The mutable counterpart of the data class. Each field starts null unless passed in, and
     * positional constructor arguments must follow the same field order that toBuilder() and
     * build() use. It holds plain vars with no synchronization.
     */
    open class Builder(
        private var didChangePickupLocation: Boolean? = null,
        private var didChangePickupRadius: Boolean? = null,
        private var didChangeDropoffLocation: Boolean? = null,
        private var didChangeDropoffRadius: Boolean? = null,
        private var didChangeDistancePreferences: Boolean? = null,
        private var didChangeEquipmentTypes: Boolean? = null,
        private var didChangeJobRoutingOptions: Boolean? = null,
        private var didChangeSortOption: Boolean? = null,
        private var didChangeJobTypeOptions: Boolean? = null,
        private var didChangePickupAppointmentTypeOptions: Boolean? = null,
        private var didChangeDeliveryAppointmentTypeOptions: Boolean? = null,
        private var didChangeCommodityExclusions: Boolean? = null,
        private var didChangeCommodityMaxWeight: Boolean? = null,
    ) {
        /**
         * Each setter replaces one field and returns this same builder for chaining. Passing null
         * clears the flag so that addToMap omits it, which is how to drop a random value left by
         * builderWithDefaults().
         */
        open fun didChangePickupLocation(didChangePickupLocation: Boolean?): Builder =
            apply { this.didChangePickupLocation = didChangePickupLocation }

        open fun didChangePickupRadius(didChangePickupRadius: Boolean?): Builder =
            apply { this.didChangePickupRadius = didChangePickupRadius }

        open fun didChangeDropoffLocation(didChangeDropoffLocation: Boolean?): Builder =
            apply { this.didChangeDropoffLocation = didChangeDropoffLocation }

        open fun didChangeDropoffRadius(didChangeDropoffRadius: Boolean?): Builder =
            apply { this.didChangeDropoffRadius = didChangeDropoffRadius }

        open fun didChangeDistancePreferences(didChangeDistancePreferences: Boolean?): Builder =
            apply { this.didChangeDistancePreferences = didChangeDistancePreferences }

        open fun didChangeEquipmentTypes(didChangeEquipmentTypes: Boolean?): Builder =
            apply { this.didChangeEquipmentTypes = didChangeEquipmentTypes }

        open fun didChangeJobRoutingOptions(didChangeJobRoutingOptions: Boolean?): Builder =
            apply { this.didChangeJobRoutingOptions = didChangeJobRoutingOptions }

        open fun didChangeSortOption(didChangeSortOption: Boolean?): Builder =
            apply { this.didChangeSortOption = didChangeSortOption }

        open fun didChangeJobTypeOptions(didChangeJobTypeOptions: Boolean?): Builder =
            apply { this.didChangeJobTypeOptions = didChangeJobTypeOptions }

        open fun didChangePickupAppointmentTypeOptions(didChangePickupAppointmentTypeOptions: Boolean?): Builder =
            apply { this.didChangePickupAppointmentTypeOptions = didChangePickupAppointmentTypeOptions }

        open fun didChangeDeliveryAppointmentTypeOptions(didChangeDeliveryAppointmentTypeOptions: Boolean?): Builder =
            apply { this.didChangeDeliveryAppointmentTypeOptions = didChangeDeliveryAppointmentTypeOptions }

        open fun didChangeCommodityExclusions(didChangeCommodityExclusions: Boolean?): Builder =
            apply { this.didChangeCommodityExclusions = didChangeCommodityExclusions }

        open fun didChangeCommodityMaxWeight(didChangeCommodityMaxWeight: Boolean?): Builder =
            apply { this.didChangeCommodityMaxWeight = didChangeCommodityMaxWeight }

        /**
         * Snapshots the current field values into a new immutable instance. The builder stays
         * usable, and later setter calls do not affect instances already built.
         */
        open fun build(): UserModifiedSearchFilterMetadata {
            return UserModifiedSearchFilterMetadata(
                didChangePickupLocation,
                didChangePickupRadius,
                didChangeDropoffLocation,
                didChangeDropoffRadius,
                didChangeDistancePreferences,
                didChangeEquipmentTypes,
                didChangeJobRoutingOptions,
                didChangeSortOption,
                didChangeJobTypeOptions,
                didChangePickupAppointmentTypeOptions,
                didChangeDeliveryAppointmentTypeOptions,
                didChangeCommodityExclusions,
                didChangeCommodityMaxWeight,
            )
        }
    }

    companion object {
        /**
         * Returns a builder with every flag null, so building it unchanged gives an instance that
         * adds nothing to the map.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub(), so each flag begins as a random value that may be null, and two
         * calls can give different builders. Any field whose value matters must be set explicitly
         * before build().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Builds an instance with random nullable values in every field. */
        @JvmStatic
        fun stub(): UserModifiedSearchFilterMetadata {
            // The arguments are positional, so their count and order must match the thirteen
            // constructor parameters. Each flag gets its own separate random call.
            return UserModifiedSearchFilterMetadata(
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
            )
        }
    }
}
