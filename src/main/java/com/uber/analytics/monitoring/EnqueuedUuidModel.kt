/*
 * Wraps a list of UUID strings; create only calls the constructor.
 */
package com.uber.analytics.monitoring

data class EnqueuedUuidModel(val uuidList: List<String>) {

  companion object {
    fun create(uuidList: List<String>): EnqueuedUuidModel {
      return EnqueuedUuidModel(uuidList)
    }
  }
}
