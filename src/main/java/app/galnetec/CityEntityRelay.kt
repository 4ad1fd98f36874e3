package app.galnetec

import pa.b_2

/**
 * Relay that holds the most recently accepted city entity.
 */
class CityEntityRelay : FetchedGroupUuidWrapperSource, CityEntityStreaming {

  /**
   * Backing store for the city entity passed in through accept.
   */
  private val cityEntitySubject: b_2<CityEntity> = b_2.a()

  /**
   * The return type is nullable.
   */
  override fun getCityEntity(): CityEntity? = cityEntitySubject.c()

  override fun accept(cityEntity: CityEntity) {
    cityEntitySubject.accept(cityEntity)
  }
}
