/*
 * Summarizes the SSO login conflicts found for one entity: its uuid, a list of per-app conflicts
 * and six boolean flags. addToMap flattens the payload into prefixed string entries, turning the
 * list into one JSON string and each flag into "true" or "false". The flags are stored exactly as
 * given, and nothing here derives them from the list, so callers must keep the flags consistent
 * with the conflicts themselves.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

class SSOLoginConflictPayload(
  /** Identifiable uuid of an entity */
  @get:JvmName("uuid") val uuid: String,
  /** Conflicts metadata objects */
  @get:JvmName("conflicts") val conflicts: ImmutableList<SSOLoginConflict>,
  /** Has any active conflicts */
  @get:JvmName("hasActiveAccountConflicts") val hasActiveAccountConflicts: Boolean,
  /** Has any inactive conflicts */
  @get:JvmName("hasInactiveAccountConflicts") val hasInactiveAccountConflicts: Boolean,
  /** Has any detected local conflicts */
  @get:JvmName("hasLocalConflicts") val hasLocalConflicts: Boolean,
  /** Has any detected remote conflicts */
  @get:JvmName("hasRemoteConflicts") val hasRemoteConflicts: Boolean,
  /** Has any detected app conflicts when conflict is installed */
  @get:JvmName("hasInstalledAppsConflicts") val hasInstalledAppsConflicts: Boolean,
  /** Has any detected app conflicts when conflict is not installed */
  @get:JvmName("hasUninstalledAppsConflicts") val hasUninstalledAppsConflicts: Boolean,
) : BaseEvent() {
  /**
   * With prefix "p." this writes eight keys, from p.uuid through p.hasUninstalledAppsConflicts.
   * Gson builds the conflicts value by reflecting over each SSOLoginConflict's fields and does not
   * call its addToMap, so an empty list gives "[]" and each element becomes one JSON object.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "uuid"] = uuid
    // conflicts are serialized to JSON
    map[prefix + "conflicts"] = GsonBuilder().create().toJson(conflicts)
    // The flags use the same "true"/"false" text as SSOLoginConflict.addToMap.
    map[prefix + "hasActiveAccountConflicts"] = hasActiveAccountConflicts.toString()
    map[prefix + "hasInactiveAccountConflicts"] = hasInactiveAccountConflicts.toString()
    map[prefix + "hasLocalConflicts"] = hasLocalConflicts.toString()
    map[prefix + "hasRemoteConflicts"] = hasRemoteConflicts.toString()
    map[prefix + "hasInstalledAppsConflicts"] = hasInstalledAppsConflicts.toString()
    map[prefix + "hasUninstalledAppsConflicts"] = hasUninstalledAppsConflicts.toString()
  }

  /**
   * The class is final, so the schema name is always "SSOLoginConflictPayload".
   */
  override fun schemaName(): String = javaClass.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SSOLoginConflictPayload) return false

    if (uuid != other.uuid) return false
    // ImmutableList equality compares element by element, in order, using SSOLoginConflict.equals,
    // so the same conflicts in a different order make two payloads unequal.
    if (conflicts != other.conflicts) return false
    if (hasActiveAccountConflicts != other.hasActiveAccountConflicts) return false
    if (hasInactiveAccountConflicts != other.hasInactiveAccountConflicts) return false
    if (hasLocalConflicts != other.hasLocalConflicts) return false
    if (hasRemoteConflicts != other.hasRemoteConflicts) return false
    if (hasInstalledAppsConflicts != other.hasInstalledAppsConflicts) return false
    if (hasUninstalledAppsConflicts != other.hasUninstalledAppsConflicts) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    // The list hash follows the List contract, so it agrees with the order-sensitive comparison in
    // equals.
    result = 31 * result + conflicts.hashCode()
    result = 31 * result + hasActiveAccountConflicts.hashCode()
    result = 31 * result + hasInactiveAccountConflicts.hashCode()
    result = 31 * result + hasLocalConflicts.hashCode()
    result = 31 * result + hasRemoteConflicts.hashCode()
    result = 31 * result + hasInstalledAppsConflicts.hashCode()
    result = 31 * result + hasUninstalledAppsConflicts.hashCode()
    return result
  }

  /**
   * The conflicts print as a bracketed list, with each element shown through
   * SSOLoginConflict.toString.
   */
  override fun toString(): String =
    "SSOLoginConflictPayload(" +
      "uuid=$uuid, " +
      "conflicts=$conflicts, " +
      "hasActiveAccountConflicts=$hasActiveAccountConflicts, " +
      "hasInactiveAccountConflicts=$hasInactiveAccountConflicts, " +
      "hasLocalConflicts=$hasLocalConflicts, " +
      "hasRemoteConflicts=$hasRemoteConflicts, " +
      "hasInstalledAppsConflicts=$hasInstalledAppsConflicts, " +
      "hasUninstalledAppsConflicts=$hasUninstalledAppsConflicts)"

  companion object
}
