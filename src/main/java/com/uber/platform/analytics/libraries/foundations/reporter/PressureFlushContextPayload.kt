package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * A queue flushed under pressure: its id, the flush threshold, its capacity and how many messages it
 * held, how long since the last poll attempt, and the app id and launch uuid it was sent under.
 */
open class PressureFlushContextPayload(
  @get:JvmName("queueId")
  val queueId: String,
  @get:JvmName("threshold")
  val threshold: Int,
  @get:JvmName("capacity")
  val capacity: Int,
  @get:JvmName("occupied")
  val occupied: Int,
  @get:JvmName("idleDurationMs")
  val idleDurationMs: Long?,
  @get:JvmName("uuid")
  val uuid: String?,
  @get:JvmName("coldLaunchUuid")
  val coldLaunchUuid: String?,
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}queueId"] = queueId
    map["${prefix}threshold"] = threshold.toString()
    map["${prefix}capacity"] = capacity.toString()
    map["${prefix}occupied"] = occupied.toString()
    idleDurationMs?.let { map["${prefix}idleDurationMs"] = it.toString() }
    uuid?.let { map["${prefix}uuid"] = it }
    coldLaunchUuid?.let { map["${prefix}coldLaunchUuid"] = it }
  }

  override fun schemaName(): String = this.javaClass.simpleName

  override fun equals(other: Any?): Boolean = other === this || other is PressureFlushContextPayload &&
      queueId == other.queueId && threshold == other.threshold && capacity == other.capacity &&
      occupied == other.occupied && idleDurationMs == other.idleDurationMs && uuid == other.uuid &&
      coldLaunchUuid == other.coldLaunchUuid

  override fun hashCode(): Int = listOf(queueId, threshold, capacity, occupied, idleDurationMs, uuid, coldLaunchUuid)
      .hashCode()

  override fun toString(): String = "PressureFlushContextPayload(queueId=$queueId, threshold=$threshold, " +
      "capacity=$capacity, occupied=$occupied, idleDurationMs=$idleDurationMs, uuid=$uuid, coldLaunchUuid=$coldLaunchUuid)"
}
