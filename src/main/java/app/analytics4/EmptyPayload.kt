package app.analytics4

/**
 * The payload of an event that carries no fields: it writes nothing into the map.
 */
object EmptyPayload : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {}

  override fun schemaName(): String = "EmptyPayload"
}
