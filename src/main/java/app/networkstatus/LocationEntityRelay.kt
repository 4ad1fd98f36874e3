/*
 * Keeps location entities in a BehaviorRelay, so getLocationEntity returns the latest accepted
 * entity, or null before the first accept call.
 */
package app.networkstatus

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Relay that holds the most recently accepted location entity.
 */
class LocationEntityRelay : LocationEntitySource, LocationEntityStreaming {

  private val locationEntitySubject: BehaviorRelay<LocationEntity> = BehaviorRelay.create()

  override fun getLocationEntity(): LocationEntity? = locationEntitySubject.value

  override fun accept(locationEntity: LocationEntity) {
    locationEntitySubject.accept(locationEntity)
  }
}
