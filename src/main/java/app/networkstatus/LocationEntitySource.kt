package app.networkstatus

/** Takes the latest location entity known; LocationEntityRelay holds it for its readers. */
interface LocationEntitySource {
  fun accept(locationEntity: LocationEntity)
}
