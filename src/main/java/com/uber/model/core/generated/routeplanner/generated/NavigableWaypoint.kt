/*
 * Pairs a Waypoint with its NavigationParams as a Gson-serializable value whose equality, hashing
 * and copy all go through the open getters. The Builder takes params either as a finished object
 * or through a nested NavigationParams.Builder obtained from navigationParamsBuilder(). Once that
 * nested builder exists, it replaces the direct value, and build() turns it into the final params.
 * Only waypoint is mandatory when building; missing params fall back to a default-built
 * NavigationParams.
 */
package com.uber.model.core.generated.routeplanner.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.guidance.model.generated.NavigationParams

@GsonSerializable(NavigableWaypoint_GsonTypeAdapter::class)
open class NavigableWaypoint(
    private val waypoint: Waypoint,
    private val navigationParams: NavigationParams
) {
    open fun waypoint(): Waypoint = waypoint
    open fun navigationParams(): NavigationParams = navigationParams

    open fun toBuilder(): Builder = Builder(
                waypoint = waypoint(),
                navigationParams = navigationParams()
        )

    operator fun component1(): Waypoint = waypoint()
    operator fun component2(): NavigationParams = navigationParams()

    fun copy(
        waypoint: Waypoint = this.waypoint(),
        navigationParams: NavigationParams = this.navigationParams()
    ): NavigableWaypoint = NavigableWaypoint(waypoint, navigationParams)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigableWaypoint) return false
        if (waypoint() != other.waypoint()) return false
        if (navigationParams() != other.navigationParams()) return false
        return true
    }

    /**
     * Uses the same 31-multiplier scheme as equals' field order: waypoint hash times 31, plus
     * params hash.
     */
    override fun hashCode(): Int = waypoint().hashCode() * 31 + navigationParams().hashCode()

    override fun toString(): String =
        "NavigableWaypoint(waypoint=" + waypoint() + ", navigationParams=" + navigationParams() + ")"

    open class Builder(
        private var waypoint: Waypoint? = null,
        private var navigationParams: NavigationParams? = null
    ) {
        /**
         * Set lazily by navigationParamsBuilder(). While non-null, it is the source of the params
         * at build time and blocks navigationParams(...).
         */
        private var _navigationParamsBuilder: NavigationParams.Builder? = null

        open fun waypoint(waypoint: Waypoint): Builder = apply { this.waypoint = waypoint }
        /**
         * Returns the cached nested builder if one exists. Otherwise it seeds a new builder from
         * any params already set (or starts an empty one) and clears the direct value so the two
         * cannot diverge. Repeated calls return the same instance, so edits accumulate until
         * build().
         */
        open fun navigationParamsBuilder(): NavigationParams.Builder = _navigationParamsBuilder ?: run {
            val newNpBuilder = this.navigationParams?.toBuilder() ?: NavigationParams.builder()
            this.navigationParams = null
            _navigationParamsBuilder = newNpBuilder
            return newNpBuilder
        }
        /**
         * Throws IllegalStateException once navigationParamsBuilder() has been called. After that
         * point, build() would ignore a direct value in favour of the nested builder.
         */
        open fun navigationParams(navigationParams: NavigationParams): Builder = apply {
            check(_navigationParamsBuilder == null) { "Cannot set navigationParams after calling navigationParamsBuilder()" }
            this.navigationParams = navigationParams
        }
        /**
         * Params resolve first: the nested builder's output, else the direct value, else
         * NavigationParams.builder().build(). Because of this order, a failure inside the nested
         * build surfaces before a missing waypoint's NullPointerException.
         */
        open fun build(): NavigableWaypoint {
            var navigationParams = _navigationParamsBuilder?.build() ?: this.navigationParams
            if (navigationParams == null) {
                navigationParams = NavigationParams.builder().build()
            }
            val waypoint = waypoint ?: throw NullPointerException("waypoint is null!")
            return NavigableWaypoint(
                    waypoint = waypoint,
                    navigationParams = navigationParams
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Builds from Waypoint.stub() and NavigationParams.stub(); builderWithDefaults() relies on
         * this so its build() succeeds without any setters.
         */
        @JvmStatic
        fun stub(): NavigableWaypoint = NavigableWaypoint(
                    waypoint = Waypoint.stub(),
                    navigationParams = NavigationParams.stub()
            )
    }
}
