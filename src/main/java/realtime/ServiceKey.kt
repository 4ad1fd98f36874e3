package realtime

/**
 * The key a service's data transactions log under: the name of the service's Retrofit API.
 */
data class ServiceKey(val apiName: String) {
  override fun toString(): String = apiName
}
