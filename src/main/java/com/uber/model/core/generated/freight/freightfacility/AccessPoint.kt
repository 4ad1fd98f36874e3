/*
 * Describes an access point by an optional id, coordinate and set of usages, as an immutable value
 * that Gson handles through AccessPoint_GsonTypeAdapter. Every field may be null, so
 * builder().build() yields an AccessPoint with all fields null and never throws. toBuilder() hands
 * the current fields to a Builder, whose setters chain and whose build() makes a new instance.
 */
package com.uber.model.core.generated.freight.freightfacility

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ms.search.generated.AccessPointUsage
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableSet

@GsonSerializable(AccessPoint_GsonTypeAdapter::class)
data class AccessPoint(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("coordinate") val coordinate: Coordinate? = null,
    @get:JvmName("usages") val usages: ImmutableSet<AccessPointUsage>? = null
) {

    fun toBuilder() = Builder(
        id = id,
        coordinate = coordinate,
        usages = usages
    )

    /**
     * The builder holds a plain Set. It becomes an ImmutableSet only in build().
     */
    open class Builder(
        private var id: String? = null,
        private var coordinate: Coordinate? = null,
        private var usages: Set<AccessPointUsage>? = null
    ) {

        open fun id(id: String?) = apply { this.id = id }
        open fun coordinate(coordinate: Coordinate?) = apply { this.coordinate = coordinate }
        open fun usages(usages: Set<AccessPointUsage>?) = apply {
            this.usages = usages
        }

        // A null usages stays null. Otherwise ImmutableSet.copyOf takes a snapshot, so later
        // changes to a mutable Set passed to usages(...) do not reach the built AccessPoint.
        open fun build() = AccessPoint(
            id = id,
            coordinate = coordinate,
            usages = usages?.let { ImmutableSet.copyOf(it) }
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * coordinate and usages come from nullable helpers, so either may be null in a stub.
         */
        @JvmStatic
        fun stub() = AccessPoint(
            id = RandomUtil.nullableRandomString(),
            coordinate = RandomUtil.nullableOf(Coordinate.Companion::stub),
            usages = RandomUtil.nullableRandomSetOf {
                RandomUtil.randomMemberOf(AccessPointUsage::class.java)
            }?.let { ImmutableSet.copyOf(it) }
        )
    }
}
