/*
 * Holds an immutable record whose three fields are all optional: a source location, a destination
 * location and a list of waypoint task type strings, mapped to JSON by the adapter named in the
 * annotation. Instances come from the constructor, from copy, or from Builder.build, which turns
 * any supplied list into an ImmutableList with copyOf. toBuilder feeds the stored values back into
 * a Builder so a caller can change some fields and build again. equals, hashCode, toString and the
 * componentN functions all read through the open accessors, so a subclass that overrides an
 * accessor changes them too.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DedicatedIxteRenMetadata_GsonTypeAdapter::class)
open class DedicatedIxteRenMetadata(
    private val sourceLocation: String? = null,
    private val destinationLocation: String? = null,
    private val waypointTaskTypes: ImmutableList<String>? = null
) {
    open fun sourceLocation(): String? = sourceLocation

    open fun destinationLocation(): String? = destinationLocation

    open fun waypointTaskTypes(): ImmutableList<String>? = waypointTaskTypes

    /**
     * The Builder keeps waypointTaskTypes as a plain List; it becomes an ImmutableList only when build calls
     * ImmutableList.a.
     */
    open class Builder(
        private var sourceLocation: String? = null,
        private var destinationLocation: String? = null,
        private var waypointTaskTypes: List<String>? = null
    ) {
        open fun sourceLocation(sourceLocation: String?): Builder = apply { this.sourceLocation = sourceLocation }
        open fun destinationLocation(destinationLocation: String?): Builder = apply { this.destinationLocation = destinationLocation }
        open fun waypointTaskTypes(waypointTaskTypes: List<String>?): Builder = apply { this.waypointTaskTypes = waypointTaskTypes }
        /**
         * Never throws, since no field is required; a null list stays null instead of going
         * through ImmutableList.a.
         */
        open fun build(): DedicatedIxteRenMetadata {
            // Because build calls copyOf, changes the caller makes to its source list after build
            // do not show up in the built object.
            return DedicatedIxteRenMetadata(this.sourceLocation, this.destinationLocation, this.waypointTaskTypes?.let { ImmutableList.copyOf(it) })
        }
    }

    /**
     * Hands the stored ImmutableList value back to the Builder, which will pass it through ImmutableList.a again on
     * build.
     */
    open fun toBuilder(): Builder = Builder(sourceLocation(), destinationLocation(), waypointTaskTypes())

    operator fun component1(): String? = sourceLocation()

    operator fun component2(): String? = destinationLocation()

    operator fun component3(): ImmutableList<String>? = waypointTaskTypes()

    /**
     * Unlike build, copy takes an ImmutableList directly and stores it without calling copyOf.
     */
    fun copy(
        sourceLocation: String? = sourceLocation(),
        destinationLocation: String? = destinationLocation(),
        waypointTaskTypes: ImmutableList<String>? = waypointTaskTypes()
    ): DedicatedIxteRenMetadata = DedicatedIxteRenMetadata(sourceLocation, destinationLocation, waypointTaskTypes)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DedicatedIxteRenMetadata) return false
        return sourceLocation() == other.sourceLocation() &&
            destinationLocation() == other.destinationLocation() &&
            waypointTaskTypes() == other.waypointTaskTypes()
    }

    /**
     * The three field hashes are combined with a factor of 31, and a null field counts as 0, so an
     * instance with all fields null hashes to (0*31+0)*31+0 = 0. This matches equals, which treats
     * two nulls as equal.
     */
    override fun hashCode(): Int =
        ((sourceLocation()?.hashCode() ?: 0) * 31 + (destinationLocation()?.hashCode() ?: 0)) * 31 +
            (waypointTaskTypes()?.hashCode() ?: 0)

    override fun toString(): String =
        "DedicatedIxteRenMetadata(sourceLocation=${sourceLocation()}, destinationLocation=${destinationLocation()}, waypointTaskTypes=${waypointTaskTypes()})"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * When nullableRandomListOf returns null, the let is skipped and the list field stays null
         * rather than becoming an empty list.
         */
        @JvmStatic
        fun stub(): DedicatedIxteRenMetadata = DedicatedIxteRenMetadata(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
        )
    }

}
