/*
 * Maps Health to and from the HealthData protobuf, with the default proto instance standing for a
 * missing Health.
 */
package com.uber.reporter

import com.uber.reporter.model.data.Health
import com.uber.uflurry.v2.protos.model.HealthData

object HealthDataConverter {

  private val emptyHealthData = HealthData.newBuilder().build()

  /**
   * Null counters become 0L, e.g. a Health with numAdded null and numDropped 3 yields numAdded 0
   * and numDropped 3, which reads back as 0, not null.
   */
  fun toHealthData(health: Health?): HealthData {
    return if (health == null) emptyHealthData else
      HealthData.newBuilder()
        .setName(health.name())
        .setNumAdded(health.numAdded() ?: 0L)
        .setNumRestored(health.numRestored() ?: 0L)
        .setNumFlushed(health.numFlushed() ?: 0L)
        .setNumRetries(health.numRetries() ?: 0L)
        .setNumDropped(health.numDropped() ?: 0L)
        .setNumRemaining(health.numRemaining() ?: 0L)
        .setNumFiltered(health.numFiltered() ?: 0L)
        .setStaleTime(health.staleTimeDelta() ?: 0L)
        .build()
  }

  /**
   * Proto equality compares field values, so any message whose fields are all at their defaults
   * maps back to null.
   */
  fun toHealth(raw: HealthData): Health? {
    return if (raw == emptyHealthData) null else
      Health.builder()
        .setName(raw.name)
        .setNumAdded(raw.numAdded)
        .setNumRestored(raw.numRestored)
        .setNumFlushed(raw.numFlushed)
        .setNumRetries(raw.numRetries)
        .setNumDropped(raw.numDropped)
        .setNumRemaining(raw.numRemaining)
        .setNumFiltered(raw.numFiltered)
        .setStaleTimeDelta(raw.staleTime)
        .build()
  }
}
