/*
 * Builds one analytics message with meta id m-1 and time 1000, stamps two flush times on its meta,
 * and packs it with GenericDtoFactory into a batch for group-1. The batch is routed as
 * UPLOAD_TO_BACKEND through ActionRouter to an OutboxMessageRelay. The test then checks the bean
 * the observer receives: id, payload, priority flag, times and contextual metadata.
 */
package com.uber.reporter.experimental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.reporter.events.RelayStreamFactory;
import com.google.gson.JsonObject;
import com.uber.reporter.model.Meta;
import com.uber.reporter.model.internal.ActionType;
import com.uber.reporter.model.internal.GenericDto;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageImpl;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.OutboxMessageDto;
import io.reactivex.observers.TestObserver;
import java.util.Collections;
import org.junit.Test;
import outbox.OutboxMessageRelay;

/**
 * A reported message, once flushed, is packed into the upload batch with its meta and handed to
 * the uploader's outbox.
 */
public class MessageUploadHandoffTest {

  @Test
  public void flushedMessageReachesOutboxWithItsMeta() {
    Meta meta = new Meta();
    meta.setMessageId("m-1");
    // This time comes back as the bean's sealedTimeMs.
    meta.setTimeMs(1_000L);
    JsonObject payload = new JsonObject();
    payload.addProperty("name", "trip_started");
    // The true flag surfaces as the bean's highPriority.
    Message message = MessageImpl.create(
        new MessageImpl.Data(payload, MessageTypePriority.ANALYTICS, true, 1), meta, null);

    // As a poll does: the first flush is stamped on the meta, then the batch is built.
    FlushTimes.updateFlushTimes(2_000L, null, message.getMeta());
    // The later flush at 3000 leaves firstFlushTimeMs at 2000, as asserted below.
    FlushTimes.updateFlushTimes(3_000L, null, message.getMeta());
    // A single ANALYTICS group holding the one message.
    GenericDto dto = GenericDtoFactory.INSTANCE.createDto(
        Collections.singletonMap(MessageTypePriority.ANALYTICS, Collections.singletonList(message)),
        "group-1");

    OutboxMessageRelay outbox = new OutboxMessageRelay(new RelayStreamFactory());
    // Subscribed before routing, so the routed batch is captured by this observer.
    TestObserver<OutboxMessageDto> uploads = outbox.outboxMessages().test();
    // The persist action ignores its input. The UPLOAD_TO_BACKEND type sends the model to the
    // outbox.
    new ActionRouter(persisted -> { }, outbox)
        .route(new PriorityDataModel(ActionType.UPLOAD_TO_BACKEND, dto));

    GenericDto sent = uploads.values().get(0).getDeliveryDto().genericDto();
    assertEquals("group-1", sent.groupUuid());
    // The first group's first bean, which is the only message.
    MessageBean bean = sent.list().get(0).list().get(0);
    assertEquals("m-1", bean.uuid());
    assertEquals(payload, bean.sealedData());
    assertEquals(Boolean.TRUE, bean.highPriority());
    assertNull(bean.tags());
    assertEquals(Long.valueOf(1_000L), bean.messageTime().sealedTimeMs());
    assertEquals(Long.valueOf(2_000L), bean.messageTime().firstFlushTimeMs());
    // The contextual metadata carries the meta's id under message_id.
    assertEquals("m-1", bean.contextualMetaData().metaData().getAsJsonObject().get("message_id").getAsString());
  }
}
