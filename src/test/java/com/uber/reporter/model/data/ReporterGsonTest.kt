/*
 * Checks the reporter's Gson setup in two ways. A MessageModel written with the MessageTypes
 * adapters keeps its uuid and group under the keys MessageModel names and reads back equal. A
 * ConnectivityMetrics event written with the plain reporter builder uses the snake_case key
 * session_id and reads back equal.
 */
package com.uber.reporter.model.data

import com.google.gson.JsonObject
import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority
import com.zalrilix.reporter.model.data.ConnectivityMetrics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A queued message model is written by the reporter's Gson under its wire keys and read back whole. */
class ReporterGsonTest {

  @Test
  fun messageModelRoundTripsThroughReporterGson() {
    // The MessageTypes adapters are registered on the builder before create, so the model is
    // written by them.
    val gson = MessageTypes.registerGsonAdapters(AbstractEventGsonUtil.reporterGsonBuilder()).create()
    val payload = JsonObject().apply { addProperty("name", "trip_started") }
    val bean = MessageBean.builder().uuid("m-1").highPriority(true).sealedData(payload).build()
    val model = MessageModel.create("m-1", MessageTypePriority.ANALYTICS, bean, "group-1", 2)

    val json = gson.toJsonTree(model, MessageModel::class.java).asJsonObject

    assertTrue(json.has(MessageModel.MESSAGE_UUID))
    assertEquals("group-1", json.get(MessageModel.GROUP_UUID).asString)
    // Whole-object equality shows no field is lost in the round trip.
    assertEquals(model, gson.fromJson(json, MessageModel::class.java))
  }

  @Test
  fun connectivityMetricsEventWritesItsWireKeys() {
    // No MessageTypes adapters are registered here; the builder alone handles the event.
    val gson = AbstractEventGsonUtil.reporterGsonBuilder().create()
    val event = ConnectivityMetrics.builder().setName("connectivity").setSessionId("s-1").setSeqNo(3L).build()

    val json = gson.toJsonTree(event).asJsonObject

    assertEquals("s-1", json.get("session_id").asString)
    assertEquals(event, gson.fromJson(json, ConnectivityMetrics::class.java))
  }
}
