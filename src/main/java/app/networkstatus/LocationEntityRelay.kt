package app.networkstatus

import pa.b_2

/**
 * Relay that holds the most recently accepted location entity.
 */
class LocationEntityRelay : LocationEntitySource, LocationEntityStreaming {

  /**
   * Backing store for the location entity passed in through accept.
   */
  private val locationEntitySubject: b_2<LocationEntity> = b_2.a()

  /**
   * The return type is nullable.
   */
  override fun getLocationEntity(): LocationEntity? = locationEntitySubject.c()

  override fun accept(locationEntity: LocationEntity) {
    locationEntitySubject.accept(locationEntity)
  }
}
