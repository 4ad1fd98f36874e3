/*
 * Holds the reservations result: a required immutable list of preassigned reservations and
 * optional metadata, with Gson handling its JSON form through the annotated adapter. Values are
 * built directly, through copy, or through the nested Builder, which checks that the list is
 * present and freezes it. toBuilder and builderWithDefaults let callers start from an existing
 * instance or from a stub. Equality, hashing and destructuring all read the two fields through
 * their accessors.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReservationsResponse_GsonTypeAdapter::class)
open class GetReservationsResponse(
    private val preassignedReservations: ImmutableList<PreassignedReservation>,
    private val meta: Meta? = null
) {
    open fun preassignedReservations(): ImmutableList<PreassignedReservation> = preassignedReservations

    open fun meta(): Meta? = meta

    /**
     * The ImmutableList value is passed where the builder takes a List, so calling build again sends the
     * same elements back through ImmutableList.copyOf.
     */
    open fun toBuilder(): Builder = Builder(preassignedReservations(), meta())

    operator fun component1(): ImmutableList<PreassignedReservation> = preassignedReservations()

    operator fun component2(): Meta? = meta()

    /**
     * Takes an ImmutableList, so the copy receives the given list as is, without going through
     * copyOf.
     */
    fun copy(
        preassignedReservations: ImmutableList<PreassignedReservation> = this.preassignedReservations(),
        meta: Meta? = this.meta()
    ): GetReservationsResponse {
        return GetReservationsResponse(preassignedReservations, meta)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetReservationsResponse) {
            return false
        }
        if (preassignedReservations() != other.preassignedReservations()) {
            return false
        }
        if (meta() != other.meta()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null meta adds 0, so a response with no meta hashes to the list's hash times 31. An
        // empty list has hash 1, so an empty list with null meta gives 1 times 31, or 31.
        return preassignedReservations().hashCode() * 31 + (meta()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetReservationsResponse(preassignedReservations=${preassignedReservations()}, meta=${meta()})"
    }

    open class Builder(
        private var preassignedReservations: List<PreassignedReservation>? = null,
        private var meta: Meta? = null
    ) {
        open fun preassignedReservations(preassignedReservations: List<PreassignedReservation>): Builder = apply {
            this.preassignedReservations = preassignedReservations
        }
        open fun meta(meta: Meta?): Builder = apply { this.meta = meta }
        /**
         * Calling build without first setting the list throws NullPointerException; meta may stay
         * null.
         */
        open fun build(): GetReservationsResponse {
            // The builder's list goes through ImmutableList.copyOf before it is stored in the response.
            val preassignedReservationsImmutable = this.preassignedReservations?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("preassignedReservations is null!")
            val meta = this.meta
            return GetReservationsResponse(preassignedReservationsImmutable, meta)
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = GetReservationsResponse.stub().toBuilder()
        /**
         * Builds the list from RandomUtil.randomListOf over PreassignedReservation stubs and sets
         * meta through RandomUtil.nullableOf, so meta may be null. builderWithDefaults starts from
         * these values.
         */
        @JvmStatic fun stub(): GetReservationsResponse {
            val preassignedReservations: ImmutableList<PreassignedReservation> =
                ImmutableList.copyOf(RandomUtil.randomListOf(PreassignedReservation.Companion::stub))
            val meta = RandomUtil.nullableOf(Meta.Companion::stub)
            return GetReservationsResponse(preassignedReservations, meta)
        }
    }
}
