package app.galnetec

/** The latest city entity known, null before any. */
interface CityEntityStreaming {
  fun getCityEntity(): CityEntity?
}
