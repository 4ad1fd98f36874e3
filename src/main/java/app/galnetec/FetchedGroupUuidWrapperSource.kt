package app.galnetec

/**
 * Takes in the city entity of the device's latest location.
 */
interface FetchedGroupUuidWrapperSource {
  fun accept(cityEntity: CityEntity)
}
