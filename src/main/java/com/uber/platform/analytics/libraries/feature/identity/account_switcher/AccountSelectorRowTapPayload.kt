/*
 * Holds the tapped row id and source app and writes both into a string map under the given prefix.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent

data class AccountSelectorRowTapPayload(
  @get:JvmName("rowId") val rowId: String,
  @get:JvmName("sourceApp") val sourceApp: String) : BaseEvent() {
  companion object {}
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix+"rowId", rowId)
    map.put(prefix+"sourceApp", sourceApp)
  }

  /**
   * Returns the class's own simple name, so renaming the class changes the schema name.
   */
  override fun schemaName(): String {
    return this.javaClass.simpleName
  }
}
