package app.networkstatus

/** The latest location entity known, null before any. */
interface LocationEntityStreaming {
  fun getLocationEntity(): LocationEntity?
}
