/*
 * Represents a union in which type says which case is active and the matching payload field
 * carries that case's data. The constructor does not tie type to the payloads, so the create*
 * factories are the way to get a matching pair, while Builder and stub() can produce any
 * combination. The is* properties read only type, never the payloads. toString() is built once on
 * first use and then reused.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationState_GsonTypeAdapter::class)
data class LocationState(
    @get:JvmName("shouldUploadLocations")
    val shouldUploadLocations: ShouldUploadLocations? = null,
    @get:JvmName("shouldNotUploadLocations")
    val shouldNotUploadLocations: ShouldNotUploadLocations? = null,
    @get:JvmName("type")
    val type: LocationStateUnionType = LocationStateUnionType.UNKNOWN
) {
    /**
     * by lazy computes the string on the first toString() call and caches it; all fields are vals,
     * so the cached text cannot go stale.
     */
    internal val _toString by lazy {
        // The payload to print is chosen by nullness, not by type: a non-null
        // shouldUploadLocations wins, and otherwise shouldNotUploadLocations is printed even when
        // it is null. For example, createUnknown() takes the else branch and prints
        // shouldNotUploadLocations=null.
        val typeString = when {
            shouldUploadLocations != null -> {
                this.type.toString() to "shouldUploadLocations=$shouldUploadLocations"
            }
            else -> {
                this.type.toString() to "shouldNotUploadLocations=$shouldNotUploadLocations"
            }
        }
        "LocationState(type=${typeString.first}, ${typeString.second})"
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * These checks read type only, so createShouldUploadLocations(null) still reports true here
     * although its payload is null.
     */
    val isShouldUploadLocations: Boolean
        get() = type == LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS

    val isShouldNotUploadLocations: Boolean
        get() = type == LocationStateUnionType.SHOULD_NOT_UPLOAD_LOCATIONS

    val isUnknown: Boolean
        get() = type == LocationStateUnionType.UNKNOWN

    internal open fun toBuilder(): Builder {
        return Builder(
            shouldUploadLocations = shouldUploadLocations,
            shouldNotUploadLocations = shouldNotUploadLocations,
            type = type
        )
    }
    class Builder(
        private var shouldUploadLocations: ShouldUploadLocations? = null,
        private var shouldNotUploadLocations: ShouldNotUploadLocations? = null,
        private var type: LocationStateUnionType? = LocationStateUnionType.UNKNOWN
    ) {

        fun shouldUploadLocations(shouldUploadLocations: ShouldUploadLocations?): Builder {
            this.shouldUploadLocations = shouldUploadLocations
            return this
        }

        fun shouldNotUploadLocations(shouldNotUploadLocations: ShouldNotUploadLocations?): Builder {
            this.shouldNotUploadLocations = shouldNotUploadLocations
            return this
        }

        fun type(type: LocationStateUnionType): Builder {
            this.type = type
            return this
        }

        fun build(): LocationState {
            // type starts as UNKNOWN, so this throws only if Builder was constructed with type =
            // null; both payloads pass through without checks.
            val buildertype = type ?: throw NullPointerException("type is null!")
            return LocationState(
                shouldUploadLocations = shouldUploadLocations,
                shouldNotUploadLocations = shouldNotUploadLocations,
                type = buildertype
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
        fun stub(): LocationState {
            // The payloads and type are chosen independently here, so the resulting type need not
            // match the payload that is present.
            return LocationState(
                shouldUploadLocations = RandomUtil.nullableOf {
                    ShouldUploadLocations.stub()
                },
                shouldNotUploadLocations = RandomUtil.nullableOf {
                    ShouldNotUploadLocations.stub()
                },
                type = RandomUtil.randomMemberOf(LocationStateUnionType::class.java)
            )
        }

        @JvmStatic
        fun createShouldUploadLocations(locations: ShouldUploadLocations?): LocationState {
            // A null payload is accepted; type is still SHOULD_UPLOAD_LOCATIONS and the other
            // payload is left at its null default.
            return LocationState(
                    shouldUploadLocations = locations,
                    type = LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS
            )
        }

        @JvmStatic
        fun createShouldNotUploadLocations(locations: ShouldNotUploadLocations?): LocationState {
            return LocationState(
                    shouldNotUploadLocations = locations,
                    type = LocationStateUnionType.SHOULD_NOT_UPLOAD_LOCATIONS
            )
        }

        @JvmStatic
        fun createUnknown(): LocationState {
            // Both payloads stay null, so isUnknown is true and the other two is* checks are
            // false.
            return LocationState(
                    type = LocationStateUnionType.UNKNOWN
            )
        }
    }
}
