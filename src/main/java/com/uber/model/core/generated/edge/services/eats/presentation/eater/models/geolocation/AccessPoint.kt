/*
 * Holds one access point as an immutable value with ten optional fields, and is serialized through
 * the Gson adapter named in its annotation. Values come from the constructor, from copy or from
 * Builder. Builder's build step turns the sets, maps and lists a caller supplies into Guava
 * immutable copies, and toBuilder goes the other way so that a value can be edited and rebuilt.
 * equals, hashCode, toString and the component functions all walk the same ten fields in
 * constructor order, which gives data-class behaviour on an open class. The companion's stub fills
 * every field with random or null values.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.geolocation

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccessPoint_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class AccessPoint(
    @get:JvmName("id") open val id: String? = null,
    @get:JvmName("coordinate") open val coordinate: Coordinate? = null,
    @get:JvmName("types") open val types: ImmutableSet<AccessPointType>? = null,
    @get:JvmName("label") open val label: String? = null,
    @get:JvmName("level") open val level: AccessPointLevel? = null,
    @get:JvmName("variants") open val variants: ImmutableSet<AccessPointVariant>? = null,
    @get:JvmName("usage") open val usage: ImmutableSet<AccessPointUsage>? = null,
    @get:JvmName("attachments") open val attachments: ImmutableMap<String, String>? = null,
    @get:JvmName("associatedSides") open val associatedSides: ImmutableList<IxleTix>? = null,
    @get:JvmName("unitNumber") open val unitNumber: String? = null
) {
    /**
     * Hands the current values to a new Builder; the immutable collections are passed as they are
     * and go through copyOf again only when build runs.
     */
    open fun toBuilder() = Builder(
        id = id,
        coordinate = coordinate,
        types = types,
        label = label,
        level = level,
        variants = variants,
        usage = usage,
        attachments = attachments,
        associatedSides = associatedSides,
        unitNumber = unitNumber
    )

    /**
     * These enable positional destructuring in constructor order, e.g. val (id, coordinate) =
     * point binds component1 and component2; a new field needs its own componentN added at the end
     * so that existing destructurings keep their meaning.
     */
    operator fun component1(): String? = id
    operator fun component2(): Coordinate? = coordinate
    operator fun component3(): ImmutableSet<AccessPointType>? = types
    operator fun component4(): String? = label
    operator fun component5(): AccessPointLevel? = level
    operator fun component6(): ImmutableSet<AccessPointVariant>? = variants
    operator fun component7(): ImmutableSet<AccessPointUsage>? = usage
    operator fun component8(): ImmutableMap<String, String>? = attachments
    operator fun component9(): ImmutableList<IxleTix>? = associatedSides
    operator fun component10(): String? = unitNumber

    /**
     * Unlike Builder.build, copy skips copyOf: any collection not overridden is the same object as
     * in this instance, and its declared type is already an immutable Guava collection.
     */
    fun copy(
        id: String? = this.id,
        coordinate: Coordinate? = this.coordinate,
        types: ImmutableSet<AccessPointType>? = this.types,
        label: String? = this.label,
        level: AccessPointLevel? = this.level,
        variants: ImmutableSet<AccessPointVariant>? = this.variants,
        usage: ImmutableSet<AccessPointUsage>? = this.usage,
        attachments: ImmutableMap<String, String>? = this.attachments,
        associatedSides: ImmutableList<IxleTix>? = this.associatedSides,
        unitNumber: String? = this.unitNumber
    ): AccessPoint = AccessPoint(id, coordinate, types, label, level, variants, usage, attachments, associatedSides, unitNumber)

    /**
     * Compares all ten fields with ==, so collections compare by content: the three sets ignore
     * element order, while associatedSides is a list and must also match in order. Two instances
     * with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessPoint) return false
        if (id != other.id) return false
        if (coordinate != other.coordinate) return false
        if (types != other.types) return false
        if (label != other.label) return false
        if (level != other.level) return false
        if (variants != other.variants) return false
        if (usage != other.usage) return false
        if (attachments != other.attachments) return false
        if (associatedSides != other.associatedSides) return false
        if (unitNumber != other.unitNumber) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals with the usual multiplier 31, counting null as
     * 0 and letting Int overflow wrap. An all-null instance hashes to 0, and one with only id set
     * hashes to id.hashCode() times 31 to the ninth power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (coordinate?.hashCode() ?: 0)
        result = result * 31 + (types?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (level?.hashCode() ?: 0)
        result = result * 31 + (variants?.hashCode() ?: 0)
        result = result * 31 + (usage?.hashCode() ?: 0)
        result = result * 31 + (attachments?.hashCode() ?: 0)
        result = result * 31 + (associatedSides?.hashCode() ?: 0)
        result = result * 31 + (unitNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AccessPoint(id=$id, coordinate=$coordinate, types=$types, label=$label, level=$level, " +
            "variants=$variants, usage=$usage, attachments=$attachments, associatedSides=$associatedSides, " +
            "unitNumber=$unitNumber)"

    /**
     * A mutable counterpart that accepts plain Set, Map and List, so callers may pass mutable
     * collections; each setter returns the same builder for chaining, and passing null clears that
     * field.
     */
    open class Builder(
        private var id: String? = null,
        private var coordinate: Coordinate? = null,
        private var types: Set<AccessPointType>? = null,
        private var label: String? = null,
        private var level: AccessPointLevel? = null,
        private var variants: Set<AccessPointVariant>? = null,
        private var usage: Set<AccessPointUsage>? = null,
        private var attachments: Map<String, String>? = null,
        private var associatedSides: List<IxleTix>? = null,
        private var unitNumber: String? = null
    ) {
        open fun id(id: String?): Builder = apply { this.id = id }
        open fun coordinate(coordinate: Coordinate?): Builder = apply { this.coordinate = coordinate }
        open fun types(types: Set<AccessPointType>?): Builder = apply { this.types = types }
        open fun label(label: String?): Builder = apply { this.label = label }
        open fun level(level: AccessPointLevel?): Builder = apply { this.level = level }
        open fun variants(variants: Set<AccessPointVariant>?): Builder = apply { this.variants = variants }
        open fun usage(usage: Set<AccessPointUsage>?): Builder = apply { this.usage = usage }
        open fun attachments(attachments: Map<String, String>?): Builder = apply { this.attachments = attachments }
        open fun associatedSides(associatedSides: List<IxleTix>?): Builder = apply { this.associatedSides = associatedSides }
        open fun unitNumber(unitNumber: String?): Builder = apply { this.unitNumber = unitNumber }
        /**
         * Snapshots each collection with Guava copyOf, so later changes to a collection the caller
         * passed in do not reach the built value; copyOf throws NullPointerException on null
         * elements, keys or values, and the sets drop duplicates while keeping first-seen order.
         */
        open fun build(): AccessPoint = AccessPoint(
            id = id,
            coordinate = coordinate,
            types = types?.let { ImmutableSet.copyOf(it) },
            label = label,
            level = level,
            variants = variants?.let { ImmutableSet.copyOf(it) },
            usage = usage?.let { ImmutableSet.copyOf(it) },
            attachments = attachments?.let { ImmutableMap.copyOf(it) },
            associatedSides = associatedSides?.let { ImmutableList.copyOf(it) },
            unitNumber = unitNumber
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from a random stub rather than from all nulls, so any field the caller does not
         * set keeps a random value; builder() instead leaves such fields null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Fills every field through RandomUtil and recurses into Coordinate.stub and IxleTix.stub
         * for nested values; each nullable helper's result is checked with ?.let before the
         * collection is wrapped in its immutable type.
         */
        @JvmStatic
        fun stub() = AccessPoint(
            id = RandomUtil.nullableRandomString(),
            coordinate = RandomUtil.nullableOf { Coordinate.stub() },
            types = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(AccessPointType::class.java) }
                ?.let { ImmutableSet.copyOf(it) },
            label = RandomUtil.nullableRandomString(),
            level = RandomUtil.nullableRandomMemberOf(AccessPointLevel::class.java),
            variants = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(AccessPointVariant::class.java) }
                ?.let { ImmutableSet.copyOf(it) },
            usage = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(AccessPointUsage::class.java) }
                ?.let { ImmutableSet.copyOf(it) },
            attachments = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })
                ?.let { ImmutableMap.copyOf(it) },
            associatedSides = RandomUtil.nullableRandomListOf { IxleTix.stub() }
                ?.let { ImmutableList.copyOf(it) },
            unitNumber = RandomUtil.nullableRandomString()
        )
    }
}
