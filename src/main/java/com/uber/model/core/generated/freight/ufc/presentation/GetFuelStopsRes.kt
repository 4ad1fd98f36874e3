/*
 * Carries a fuel-stop response: an optional list of SylaRoFuelStop values, an optional MapModel
 * and an optional RichText list title, handled by the Gson adapter named in the annotation.
 * Objects come from the constructor, from Builder, whose setters each return the same builder for
 * chaining, or from stub for random values. Only fuelStops is copied on build, while mapModel and
 * listTitle are stored as given, so the built object holds the same references as the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.maps.map_view.MapModel
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetFuelStopsRes_GsonTypeAdapter::class)
data class GetFuelStopsRes(
    @get:JvmName("fuelStops") val fuelStops: ImmutableList<SylaRoFuelStop>? = null,
    @get:JvmName("mapModel") val mapModel: MapModel? = null,
    @get:JvmName("listTitle") val listTitle: RichText? = null
) {
    override fun toString(): String = "GetFuelStopsRes(fuelStops=$fuelStops," +
    " mapModel=$mapModel, listTitle=$listTitle)"

    fun toBuilder(): Builder = Builder(
        fuelStops = fuelStops,
        mapModel = mapModel,
        listTitle = listTitle
    )

    class Builder(
        private var fuelStops: List<SylaRoFuelStop>? = null,
        private var mapModel: MapModel? = null,
        private var listTitle: RichText? = null
    ) {
        // Stores the given list reference without copying it, and the copy happens only in build,
        // so changes made to that list before build still show up.
        fun fuelStops(fuelStops: List<SylaRoFuelStop>?): Builder {
            this.fuelStops = fuelStops
            return this
        }

        fun mapModel(mapModel: MapModel?): Builder {
            this.mapModel = mapModel
            return this
        }

        fun listTitle(listTitle: RichText?): Builder {
            this.listTitle = listTitle
            return this
        }

        // fuelStops goes through ImmutableList.a only when non-null. mapModel and listTitle pass through
        // unchanged, and null stays null for all three.
        fun build(): GetFuelStopsRes = GetFuelStopsRes(
            fuelStops = fuelStops?.let { ImmutableList.copyOf(it) },
            mapModel = mapModel,
            listTitle = listTitle
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetFuelStopsRes {
            // Each of the three fields is chosen separately through RandomUtil, and list items
            // come from SylaRoFuelStop's own stub, so nested values are random too.
            return GetFuelStopsRes(
                fuelStops = RandomUtil.nullableRandomListOf(SylaRoFuelStop.Companion::stub)?.let { ImmutableList.copyOf(it) },
                mapModel = RandomUtil.nullableOf(MapModel.Companion::stub),
                listTitle = RandomUtil.nullableOf(RichText.Companion::stub)
            )
        }
    }
}
