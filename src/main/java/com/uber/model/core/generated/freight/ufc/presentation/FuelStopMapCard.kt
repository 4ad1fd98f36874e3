/*
 * Holds a card of three optional parts: a map marker, a button and an AddressForDirections.
 * toBuilder copies the current values into a mutable Builder, whose setters each return that same
 * builder for chaining, and build then makes a new card. Every field is nullable, so build never
 * throws for unset fields. stub and builderWithDefaults fill each field through
 * RandomUtil.nullableOf, wrapping the nested type's own stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FuelStopMapCard_GsonTypeAdapter::class)
data class FuelStopMapCard(
  @get:JvmName("mapMarkerModel") val mapMarkerModel: MapMarkerModel? = null,
  @get:JvmName("buttonViewModel") val buttonViewModel: ButtonViewModel? = null,
  @get:JvmName("address") val address: AddressForDirections? = null
) {
  fun toBuilder() = Builder(
    mapMarkerModel = mapMarkerModel,
    buttonViewModel = buttonViewModel,
    address = address
  )

  /**
   * Fields start as null unless passed in, so builder().build() equals FuelStopMapCard() with all
   * defaults.
   */
  class Builder(
    private var mapMarkerModel: MapMarkerModel? = null,
    private var buttonViewModel: ButtonViewModel? = null,
    private var address: AddressForDirections? = null
  ) {
    fun mapMarkerModel(mapMarkerModel: MapMarkerModel?) = apply { this.mapMarkerModel = mapMarkerModel }

    fun buttonViewModel(buttonViewModel: ButtonViewModel?) = apply { this.buttonViewModel = buttonViewModel }

    fun address(address: AddressForDirections?) = apply { this.address = address }

    fun build(): FuelStopMapCard {
      return FuelStopMapCard(
        mapMarkerModel = mapMarkerModel,
        buttonViewModel = buttonViewModel,
        address = address
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The builder is seeded from a fresh stub, so its values differ from those of builder(),
      // which starts empty.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub() = FuelStopMapCard(
      mapMarkerModel = RandomUtil.nullableOf { MapMarkerModel.stub() },
      buttonViewModel = RandomUtil.nullableOf { ButtonViewModel.stub() },
      address = RandomUtil.nullableOf { AddressForDirections.stub() }
    )
  }
}
