package app.galnetec

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Relay that holds the most recently accepted city entity.
 */
class CityEntityRelay : FetchedGroupUuidWrapperSource, CityEntityStreaming {

  /**
   * Backing store for the city entity passed in through accept.
   */
  private val cityEntitySubject: BehaviorRelay<CityEntity> = BehaviorRelay.create()

  /**
   * The return type is nullable.
   */
  override fun getCityEntity(): CityEntity? = cityEntitySubject.value

  override fun accept(cityEntity: CityEntity) {
    cityEntitySubject.accept(cityEntity)
  }
}
