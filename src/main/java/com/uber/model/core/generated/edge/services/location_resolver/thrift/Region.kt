/*
 * Models a region as one optional Int, regionId, with the same immutable-value pattern as the
 * other types here: copy(), destructuring, field equality, a chainable Builder, and toBuilder() to
 * move between them. The companion gives an empty Builder, a stub whose id comes from
 * RandomUtil.nullableRandomInt(), and a Builder started from that stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.location_resolver.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Region_GsonTypeAdapter::class)
open class Region(
        @get:JvmName("regionId") open val regionId: Int? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
                regionId = regionId
        )
    }

    operator fun component1(): Int? = regionId

    fun copy(regionId: Int? = this.regionId): Region {
        return Region(regionId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Region) {
            return false
        }
        if (regionId != other.regionId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so a regionId of 42 gives 42. A null id gives 0, the
        // same as an id of 0, but equals still tells those two apart.
        return regionId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Region(regionId=$regionId)"
    }

    open class Builder(
            private var regionId: Int? = null
    ) {

        open fun regionId(regionId: Int?) = apply { this.regionId = regionId }

        open fun build(): Region {
            return Region(
                    regionId = regionId
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): Region {
            return Region(
                    regionId = RandomUtil.nullableRandomInt()
            )
        }
    }
}
