/*
 * Holds the incident UUID and the vote flag of a confirmation event and flattens them into a
 * string map for the analytics base event. Its Builder needs both values set before build;
 * otherwise it logs and throws a NullPointerException naming the first missing field, checking
 * incidentUuid before isUpVoted.
 */
package com.uber.platform.analytics.libraries.common.navigation

import logging.Logger

import app.analytics4.BaseEvent

data class NavigationIncidentConfirmationEventPayload(@get:JvmName("incidentUuid") val incidentUuid: String, val isUpVoted: Boolean) : BaseEvent() {

  class Builder(
    private var incidentUuid: String? = null,
    private var isUpVoted: Boolean? = null
  ) {
    fun incidentUuid(incidentUuid: String) = apply { this.incidentUuid = incidentUuid }
    fun isUpVoted(isUpVoted: Boolean) = apply { this.isUpVoted = isUpVoted }

    fun build(): NavigationIncidentConfirmationEventPayload {
      val event = NavigationIncidentConfirmationEventPayload(
        incidentUuid ?: run {
        val nullPointerException = NullPointerException("incidentUuid is null!")
        Logger.event("analytics_event_creation_failed").message("incidentUuid is null!")
        throw nullPointerException
       },
        isUpVoted ?: run {
        val nullPointerException = NullPointerException("isUpVoted is null!")
        Logger.event("analytics_event_creation_failed").message("isUpVoted is null!")
        throw nullPointerException
      }
      )
      return event
    }
  }

  /**
   * Adds event properties to a mutable Map.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Keys are the prefix joined directly to the field name, so prefix "nav." and isUpVoted true
    // give "nav.isUpVoted" -> "true". An existing key with the same name is overwritten.
    map["${prefix}incidentUuid"] = incidentUuid.toString()
    map["${prefix}isUpVoted"] = isUpVoted.toString()
  }

  override fun schemaName(): String {
    // simpleName yields the bare class name, NavigationIncidentConfirmationEventPayload, with no
    // package.
    return javaClass.simpleName
  }

  companion object {
    @JvmStatic
    fun builder() = Builder(
      incidentUuid = null,
      isUpVoted = null
    )
  }
}
