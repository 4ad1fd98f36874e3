/*
 * Internal holder for a list of UUID strings, built through create.
 */
package com.uber.analytics.monitoring

internal data class FlipFloppedUuidModel(val uuidList: List<String>) {

  companion object {
    fun create(uuidList: List<String>): FlipFloppedUuidModel {
      return FlipFloppedUuidModel(uuidList)
    }
  }
}
