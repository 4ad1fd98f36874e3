/*
 * Turns a stored event JSON element back into a typed AbstractEvent chosen by its MessageType. All
 * parsing goes through one Gson built from reporterGsonBuilder. Each priority type maps to one
 * data class, and the five analytics variants all share Analytics. Debug is parsed as a generic
 * map and wrapped by Debug.create. Any MessageType that is not a MessageTypePriority is read as
 * Health.
 */
package com.uber.reporter.model.internal

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.data.AbstractEventGsonUtil
import com.uber.reporter.model.data.Analytics
import com.zalrilix.reporter.model.data.ConnectivityMetrics
import com.uber.reporter.model.data.Debug
import com.uber.reporter.model.data.Event
import com.uber.reporter.model.data.ExperimentLog
import com.uber.reporter.model.data.Failover
import com.uber.reporter.model.data.Health
import com.uber.reporter.model.data.Log
import com.uber.reporter.model.data.NetLog
import com.uber.reporter.model.data.NetworkTraces
import com.uber.reporter.model.data.ParameterLog
import com.uber.reporter.model.data.RamenEvent
import com.uber.reporter.model.data.RequestInfo
import com.uber.reporter.model.data.Trace
import com.uber.reporter.model.data.UHealthlineSignal
import com.uber.reporter.model.data.UMetric
import com.uber.reporter.model.data.USpan
import com.uber.reporter.model.internal.MessageTypePriority.*

object AbstractEventMapper {

  // Built once and shared by every parse; Gson instances are thread-safe, so concurrent callers
  // can use it.
  private val EVENT_GSON: Gson = AbstractEventGsonUtil.reporterGsonBuilder().create()

  @JvmStatic
  fun toAbstractEvent(type: MessageType, event: JsonElement): AbstractEvent = if (type is MessageTypePriority) {
    priorityEvent(type, event)
  } else {
    healthEvent(event)
  }

  private fun healthEvent(event: JsonElement): Health = EVENT_GSON.fromJson(event, Health::class.java)

  // The when has no else branch, so it must cover every constant; a newly added type will not
  // compile until it is mapped here.
  private fun priorityEvent(type: MessageTypePriority, event: JsonElement): AbstractEvent = when (type) {
    EXPERIMENT_LOG -> EVENT_GSON.fromJson(event, ExperimentLog::class.java)
    ANALYTICS_TIER1 -> analytics(event)
    ANALYTICS_TIER2 -> analytics(event)
    ANALYTICS_TIER3 -> analytics(event)
    ANALYTICS -> analytics(event)
    SAMPLED_ANALYTICS -> analytics(event)
    CONNECTIVITY_METRICS -> EVENT_GSON.fromJson(event, ConnectivityMetrics::class.java)
    REQUEST_INFO -> EVENT_GSON.fromJson(event, RequestInfo::class.java)
    LOG -> EVENT_GSON.fromJson(event, Log::class.java)
    TRACE -> EVENT_GSON.fromJson(event, Trace::class.java)
    EVENT -> EVENT_GSON.fromJson(event, Event::class.java)
    NETLOG -> EVENT_GSON.fromJson(event, NetLog::class.java)
    RAMEN_EVENT -> EVENT_GSON.fromJson(event, RamenEvent::class.java)
    DEBUG -> debug(event)
    UMETRIC -> EVENT_GSON.fromJson(event, UMetric::class.java)
    USPAN -> EVENT_GSON.fromJson(event, USpan::class.java)
    FAILOVER -> EVENT_GSON.fromJson(event, Failover::class.java)
    NETWORK_TRACES -> EVENT_GSON.fromJson(event, NetworkTraces::class.java)
    PARAMETER_LOG -> EVENT_GSON.fromJson(event, ParameterLog::class.java)
    HEALTHLINE_SIGNAL -> EVENT_GSON.fromJson(event, UHealthlineSignal::class.java)
  }

  @JvmStatic
  fun analytics(dataElement: JsonElement): Analytics {
    return EVENT_GSON.fromJson(dataElement, Analytics::class.java)
  }

  @JvmStatic
  fun debug(event: JsonElement): Debug {
    // An anonymous TypeToken subclass captures the generic Map<String, Any> type, which a plain
    // Class object cannot express.
    val dataType = object : TypeToken<Map<String, Any>>() {}.type
    // Values go through the LONG_OR_DOUBLE policy, so {"n":42,"r":1.5} yields 42L and 1.5, and
    // nested objects come back as maps.
    val data: Map<String, Any> = EVENT_GSON.fromJson(event, dataType)
    return Debug.create(data)
  }
}
