/*
 * Checks three static rules of the reporter's message types. The first is the order in which
 * priorities are sorted once an override map keyed by message id is applied. The second is the
 * Gson form of a stored MessageType as its message id string. The third is the id each priority
 * maps to.
 */
package com.uber.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.MessageTypeStatus;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Rules the queues and the stored messages rest on: poll order and how a type is stored. */
public class MessageTypeRulesTest {

  @Test
  public void adjustedPriorityOverridesLevelAndTiesKeepDeclarationOrder() {
    // The override is keyed by the message id string netlog, not by the enum constant.
    List<MessageTypePriority> sorted =
        MessageTypePriorityResolver.sortByPriority(
            Arrays.asList(MessageTypePriority.LOG, MessageTypePriority.TRACE, MessageTypePriority.NETLOG),
            Collections.singletonMap("netlog", 1));

    // netlog is lifted to level 1; LOG and TRACE keep their own levels and order.
    assertEquals(
        Arrays.asList(MessageTypePriority.NETLOG, MessageTypePriority.LOG, MessageTypePriority.TRACE),
        sorted);
  }

  @Test
  public void storedTypeRoundTripsThroughItsMessageId() {
    // The adapters are registered on the builder before create, so this Gson writes and reads
    // MessageType as its id string.
    Gson gson = MessageTypes.registerGsonAdapters(new GsonBuilder()).create();

    assertEquals("\"ramen_event\"", gson.toJson(MessageTypePriority.RAMEN_EVENT, MessageType.class));
    assertEquals(MessageTypePriority.RAMEN_EVENT, gson.fromJson("\"ramen_event\"", MessageType.class));
    // Reading through the MessageType supertype covers status types as well as priorities: health
    // resolves to MessageTypeStatus.HEALTH.
    assertEquals(MessageTypeStatus.HEALTH, gson.fromJson("\"health\"", MessageType.class));
    // An unknown id reads as null rather than throwing.
    assertNull(gson.fromJson("\"no_such_type\"", MessageType.class));
  }

  @Test
  public void everyAnalyticsTierSharesTheAnalyticsQueueId() {
    // ANALYTICS_TIER2 maps to the same id, analytics, while NETLOG keeps its own.
    assertEquals("analytics", MessageTypes.INSTANCE.getMessageIdForPriority(MessageTypePriority.ANALYTICS_TIER2));
    assertEquals("netlog", MessageTypes.INSTANCE.getMessageIdForPriority(MessageTypePriority.NETLOG));
  }
}
