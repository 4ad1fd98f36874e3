/*
 * Carries the result of an AV info view request: an optional SDUI composition, an optional
 * immutable map from event binding ids to URLs, and an optional view model. The class itself is
 * immutable, and toBuilder and copy produce new instances from the accessor values. The builder
 * accepts any Map, and only build() turns it into an ImmutableMap. The constructor and copy take
 * an ImmutableMap directly.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.sdui.Composition
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

/** Response for av info view. */
@GsonSerializable(GetAVInfoViewResponse_GsonTypeAdapter::class)
open class GetAVInfoViewResponse(
        private val composition: Composition? = null,
        /** Event binding id to url map. */
        private val eventBindingIdToUrlMap: ImmutableMap<String, String>? = null,
        /** Av info view model */
        private val avInfoViewModel: AvInfoViewModel? = null
) {
    open fun composition(): Composition? = composition

    open fun eventBindingIdToUrlMap(): ImmutableMap<String, String>? = eventBindingIdToUrlMap

    open fun avInfoViewModel(): AvInfoViewModel? = avInfoViewModel

    /**
     * The ImmutableMap goes into the builder's plain Map field as it is, and build() copies it
     * into an ImmutableMap again.
     */
    open fun toBuilder(): Builder = Builder(composition(), eventBindingIdToUrlMap(), avInfoViewModel())

    operator fun component1(): Composition? = composition()

    operator fun component2(): ImmutableMap<String, String>? = eventBindingIdToUrlMap()

    operator fun component3(): AvInfoViewModel? = avInfoViewModel()

    fun copy(
        composition: Composition? = composition(),
        eventBindingIdToUrlMap: ImmutableMap<String, String>? = eventBindingIdToUrlMap(),
        avInfoViewModel: AvInfoViewModel? = avInfoViewModel()
    ): GetAVInfoViewResponse = GetAVInfoViewResponse(composition, eventBindingIdToUrlMap, avInfoViewModel)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAVInfoViewResponse) return false
        if (composition() != other.composition()) return false
        // Map equality compares entries, not identity, so two responses whose maps were built
        // separately but hold the same entries are equal.
        if (eventBindingIdToUrlMap() != other.eventBindingIdToUrlMap()) return false
        if (avInfoViewModel() != other.avInfoViewModel()) return false
        return true
    }

    /**
     * Fields are combined in a 31-based chain with null as 0. For example, hashes 2, 3 and 4 give
     * (2 * 31 + 3) * 31 + 4 = 2019.
     */
    override fun hashCode(): Int =
        ((composition()?.hashCode() ?: 0) * 31 + (eventBindingIdToUrlMap()?.hashCode() ?: 0)) * 31 +
            (avInfoViewModel()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetAVInfoViewResponse(composition=" + composition() + ", eventBindingIdToUrlMap=" +
            eventBindingIdToUrlMap() + ", avInfoViewModel=" + avInfoViewModel() + ")"

    /**
     * The builder holds a plain Map<String, String>, while the response field is ImmutableMap<String,
     * String>. Only build() bridges the two types.
     */
    open class Builder(
        private var composition: Composition? = null,
        private var eventBindingIdToUrlMap: Map<String, String>? = null,
        private var avInfoViewModel: AvInfoViewModel? = null
    ) {
        open fun composition(composition: Composition?): Builder = apply { this.composition = composition }
        /**
         * The builder stores the map reference as given. If the caller changes that map before
         * build(), build() copies the changed contents.
         */
        open fun eventBindingIdToUrlMap(eventBindingIdToUrlMap: Map<String, String>?): Builder = apply { this.eventBindingIdToUrlMap = eventBindingIdToUrlMap }
        open fun avInfoViewModel(avInfoViewModel: AvInfoViewModel?): Builder = apply { this.avInfoViewModel = avInfoViewModel }
        /**
         * A null map stays null and skips ImmutableMap.a. A non-null map is passed through ImmutableMap.a before the
         * response is built.
         */
        open fun build(): GetAVInfoViewResponse = GetAVInfoViewResponse(composition, eventBindingIdToUrlMap?.let { ImmutableMap.copyOf(it) }, avInfoViewModel)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each of the three fields is independently null or a random value, and the stubs of
         * Composition and AvInfoViewModel are nested inside.
         */
        @JvmStatic fun stub() = GetAVInfoViewResponse(
            composition = RandomUtil.nullableOf(Composition.Companion::stub),
            eventBindingIdToUrlMap = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) },
            avInfoViewModel = RandomUtil.nullableOf(AvInfoViewModel.Companion::stub)
        )
    }
}
