/*
 * Holds an immutable store response of four nullable parts, serialized through the Gson type
 * adapter named in its annotation. Changes go through Builder: toBuilder seeds a builder with the
 * current values, setters replace them, and build makes a new instance. The companion gives an
 * empty builder, a stub built from each part's own stub factory, and a builder seeded from such a
 * stub.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents.DynamicComponents
import com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher.LocationSwitchData
import com.uber.model.core.generated.rtapi.models.eaterstore.EaterStore
import com.uber.model.core.internal.RandomUtil

/**
 * Response holding a store, its dynamic components, location switch data and paging info.
 */
@GsonSerializable(GetEaterStoreResponseV2_GsonTypeAdapter::class)
data class GetEaterStoreResponseV2(
    @get:JvmName("store") val store: EaterStore? = null,
    @get:JvmName("dynamicComponents") val dynamicComponents: DynamicComponents? = null,
    @get:JvmName("locationSwitchData") val locationSwitchData: LocationSwitchData? = null,
    @get:JvmName("pagingInfo") val pagingInfo: PagingInfo? = null
) {
    /**
     * Builder for [GetEaterStoreResponseV2].
     */
    class Builder(
        private var store: EaterStore? = null,
        private var dynamicComponents: DynamicComponents? = null,
        private var locationSwitchData: LocationSwitchData? = null,
        private var pagingInfo: PagingInfo? = null
    ) {
        /**
         * Each setter returns this same builder through apply, so calls chain; passing null clears
         * a value seeded earlier, for example by toBuilder.
         */
        fun store(store: EaterStore?): Builder = apply {
            this.store = store
        }

        fun dynamicComponents(dynamicComponents: DynamicComponents?): Builder = apply {
            this.dynamicComponents = dynamicComponents
        }

        fun locationSwitchData(locationSwitchData: LocationSwitchData?): Builder = apply {
            this.locationSwitchData = locationSwitchData
        }

        fun pagingInfo(pagingInfo: PagingInfo?): Builder = apply {
            this.pagingInfo = pagingInfo
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several responses, and later setter calls don't touch ones already built.
         */
        fun build(): GetEaterStoreResponseV2 = GetEaterStoreResponseV2(
            store = store,
            dynamicComponents = dynamicComponents,
            locationSwitchData = locationSwitchData,
            pagingInfo = pagingInfo
        )
    }

    /**
     * Copies the four references into a fresh builder; changing that builder leaves this instance
     * as it is.
     */
    fun toBuilder(): Builder = Builder(
        store = store,
        dynamicComponents = dynamicComponents,
        locationSwitchData = locationSwitchData,
        pagingInfo = pagingInfo
    )

    companion object {
        // JvmStatic lets Java callers write GetEaterStoreResponseV2.builder() without going
        // through Companion.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from a new stub() on each call, so the seeded values can differ from call to
        // call.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field comes from RandomUtil.nullableOf given that type's own companion stub
        // factory.
        @JvmStatic
        fun stub(): GetEaterStoreResponseV2 = GetEaterStoreResponseV2(
            store = RandomUtil.nullableOf(EaterStore.Companion::stub),
            dynamicComponents = RandomUtil.nullableOf(DynamicComponents.Companion::stub),
            locationSwitchData = RandomUtil.nullableOf(LocationSwitchData.Companion::stub),
            pagingInfo = RandomUtil.nullableOf(PagingInfo.Companion::stub)
        )
    }
}
