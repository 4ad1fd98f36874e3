/*
 * Decides whether a metadata key path matches known field lists by substring search on the key
 * after MetaContractTracker normalizes it. ignorableJson checks MISSED, MUTATED and
 * TO_BE_CONFIRMED in that order and stops at the first hit. It logs each newly matched path once.
 * toBeOnboard checks IGNORABLE and never logs. TO_BE_VALIDATED is shared mutable state that keeps
 * every logged path for the object's lifetime.
 */
package com.uber.reporter.model.internal

import logging.Logger
import tracking.MetaContractTracker

/**
 * Data structure for grpc metadata ignorable fields.
 */
object GrpcAuditingFields {

  /**
   * Gains one entry per distinct normalized path that matched; nothing here removes entries.
   */
  private val TO_BE_VALIDATED: MutableSet<String> = mutableSetOf()
  /**
   * Keys which are known fields and naturally ignorable.
   */
  private val IGNORABLE = listOf(
      IdentifiedField("data/tier"),
      IdentifiedField("meta/session/tenancy"),
      IdentifiedField("meta/session/session_cookie"),
      IdentifiedField("meta/device/os_arch"),
      IdentifiedField("meta/device/drm_id"),
      IdentifiedField("meta/device/app_device_uuid"),
      IdentifiedField("meta/ntp_time_ms"),
      IdentifiedField("meta/ntp_flush_time_ms"),
      IdentifiedField("meta/first_flush_time_ms"),
      IdentifiedField("meta/ntp_first_flush_time_ms"),
      IdentifiedField("health/meta/app/installation_source"),
      IdentifiedField("health/meta/device/installation_id"),
      IdentifiedField("health/meta/device/device_theme"),
      IdentifiedField("health/meta/device/user_preference_theme"),
      IdentifiedField("health/meta/device/thermal_state"),
      IdentifiedField("health/meta/app/app_variant"),
      IdentifiedField("health/meta/session/session_id"),
      IdentifiedField("health/meta/session/hot_launch_id"),
      IdentifiedField("health/meta/session/cold_launch_id"),
      IdentifiedField("health/meta/session/session_start_time_ms"),
      IdentifiedField("meta/location/city_id"),
      IdentifiedField("meta/location/city")
  )

  private val MISSED = listOf<IdentifiedField>(

  )

  private val MUTATED = listOf<IdentifiedField>(

  )

  private val TO_BE_CONFIRMED = listOf<IdentifiedField>(

  )

  fun ignorableJson(target: String): Boolean {
    return ignorableJsonInternal(target)
  }

  private fun ignorableJsonInternal(target: String): Boolean {
    val s = MetaContractTracker.normalizeKey(target)
    // Because of the early returns, a path that matches MISSED is never tested or recorded against
    // the later lists.
    val missed = MISSED.any { matchAndRecord(it.concatenateKey, s) }
    if (missed) return true
    val mutated = MUTATED.any { matchAndRecord(it.concatenateKey, s) }
    if (mutated) return true
    val newList = TO_BE_CONFIRMED.any { matchAndRecord(it.concatenateKey, s) }
    if (newList) return true
    return false
  }

  fun toBeOnboard(target: String): Boolean {
    // Normalizes the target again for each entry. No recording happens, so TO_BE_VALIDATED stays
    // unchanged.
    return IGNORABLE.any { matchOnly(it.concatenateKey, MetaContractTracker.normalizeKey(target)) }
  }

  private fun matchAndRecord(key: String, text: String): Boolean {
    val match = matchOnly(key, text)
    if (match) {
      record(text)
    }
    return match
  }

  /**
   * Any text containing the key matches, so key "meta/location/city" also matches text containing
   * "meta/location/city_id".
   */
  private fun matchOnly(key: String, text: String) = text.contains(key)

  // Reports each inconsistent path only once.
  private fun record(path: String) {
    // add returns false for a stored path, so each distinct path is logged at most once.
    if (TO_BE_VALIDATED.add(path)) {
      Logger.tag("ur_dev_grpc_raw").log("Inconsistent field path detected:" + path)
    }
  }
}
