/*
 * Holds the fields of a client error report and flattens them into a string map for the analytics
 * pipeline. addToMap writes each field under the caller's prefix, schemaName reports the runtime
 * class's simple name so a subclass reports its own, and equals and hashCode compare all four
 * fields, with nullable ones matching only when both are null or both are equal.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

open class ReporterClientErrorPayload(
  @get:JvmName("surface")
  val surface: ExceptionSurface,
  @get:JvmName("errorMessage")
  val errorMessage: String?,
  @get:JvmName("uuid")
  val uuid: String?,
  @get:JvmName("coldLaunchUuid")
  val coldLaunchUuid: String?,
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>,
  ) {
    map["${prefix}surface"] = surface.toString()
    // Null fields are left out of the map entirely rather than written as a placeholder, so with
    // prefix "p_" and only surface set, the map gains just the key p_surface.
    errorMessage?.let { map["${prefix}errorMessage"] = it.toString() }
    uuid?.let { map["${prefix}uuid"] = it.toString() }
    coldLaunchUuid?.let { map["${prefix}coldLaunchUuid"] = it.toString() }

  }

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterClientErrorPayload -> {
        false
      }
      surface != other.surface -> {
        false
      }
      errorMessage != other.errorMessage -> {
        false
      }
      uuid != other.uuid -> {
        false
      }
      coldLaunchUuid != other.coldLaunchUuid -> {
        false
      }
      else -> {
        true
      }
    }
  }

  override fun hashCode(): Int {
    var result = surface.hashCode()
    // A null field contributes 0 to the hash, which keeps hashCode consistent with equals treating
    // two nulls as equal.
    result = 31 * result + (errorMessage?.hashCode() ?: 0)
    result = 31 * result + (uuid?.hashCode() ?: 0)
    result = 31 * result + (coldLaunchUuid?.hashCode() ?: 0)

    return result
  }

  override fun toString(): String = "ReporterClientErrorPayload(surface=$surface, errorMessage=$errorMessage, uuid=$uuid, coldLaunchUuid=$coldLaunchUuid)"


  companion object {
  }
}
