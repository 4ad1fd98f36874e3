/*
 * Sends each recorded event into a PublishRelay keyed by stage and then by the event's class,
 * creating the inner map and the relay lazily on first use. Recording a stage outside the given
 * set fails the check, and create() allows every ProcessStage.
 */
package app.metrics.frame

import com.jakewharton.rxrelay2.PublishRelay
import java.util.EnumMap
import kotlin.reflect.KClass

/** Defines strategy of storing instrumented data.*/
open class InstrumentationStore(private val instrumentedSet: Set<ProcessStage>) {

  val metricsByType = EnumMap<ProcessStage, HashMap<KClass<out Event>, PublishRelay<Event>>>(
    ProcessStage::class.java
  )

  fun warmUp(): Set<ProcessStage> = instrumentedSet

  open fun record(
    type: ProcessStage,
    value: Event
  ) {
    check(type in instrumentedSet)
    metricsByType
      .getOrPut(type, { hashMapOf() })
      .getOrPut(value::class, { PublishRelay.create() })
      .accept(value)
  }

  companion object Factory {

    fun create() = InstrumentationStore(ProcessStage.values().toSet())
  }
}
