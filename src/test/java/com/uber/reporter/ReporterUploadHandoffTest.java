/*
 * Drives ActionRouter directly with a single-message batch and observes both of its outlets. One
 * is a list that the persist action appends to; the other is an outbox relay watched by a
 * TestObserver. Each test subscribes before routing, so an emission made during route is captured.
 * It then checks that exactly one outlet received the batch.
 */
package com.uber.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.reporter.events.RelayStreamFactory;
import com.google.gson.JsonObject;
import com.uber.reporter.experimental.ActionRouter;
import com.uber.reporter.experimental.PriorityDataModel;
import com.uber.reporter.model.internal.ActionType;
import com.uber.reporter.model.internal.ConsumerSource;
import com.uber.reporter.model.internal.DeliveryDto;
import com.uber.reporter.model.internal.GenericDto;
import com.uber.reporter.model.internal.GenericEvent;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.OutboxMessageDto;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import outbox.OutboxMessageRelay;

/**
 * A polled batch goes to the uploader's outbox when the action says upload, and to the disk
 * persister (not the outbox) when the poller is backing off.
 */
public class ReporterUploadHandoffTest {

  /**
   * JUnit makes a new test object for each test method, so every test starts with fresh outlets.
   */
  private final List<GenericDto> persisted = new ArrayList<>();
  private final OutboxMessageRelay outbox = new OutboxMessageRelay(new RelayStreamFactory());
  /**
   * persisted::add serves as the persist action, so each batch the router persists is appended
   * unchanged.
   */
  private final ActionRouter router = new ActionRouter(persisted::add, outbox);

  private static GenericDto batch() {
    JsonObject payload = new JsonObject();
    payload.addProperty("name", "trip_started");
    // A single low-priority analytics bean; the payload name only gives the batch some content.
    MessageBean bean = MessageBean.builder().uuid("m-1").highPriority(false).sealedData(payload).build();
    GenericEvent event = GenericEvent.create(MessageTypePriority.ANALYTICS, Collections.singletonList(bean));
    return GenericDto.create(Collections.singletonList(event), "group-1");
  }

  @Test
  public void uploadBatchReachesOutboxAsPrimaryDelivery() {
    TestObserver<OutboxMessageDto> uploads = outbox.outboxMessages().test();
    GenericDto dto = batch();

    router.route(new PriorityDataModel(ActionType.UPLOAD_TO_BACKEND, dto));

    // assertValue requires exactly one emission, equal to the routed dto wrapped as a PRIMARY
    // delivery.
    uploads.assertValue(new OutboxMessageDto(DeliveryDto.create(dto, ConsumerSource.PRIMARY)));
    assertTrue(persisted.isEmpty());
  }

  @Test
  public void persistBatchGoesToDiskAndNotToOutbox() {
    TestObserver<OutboxMessageDto> uploads = outbox.outboxMessages().test();
    GenericDto dto = batch();

    router.route(new PriorityDataModel(ActionType.PERSIST_INTO_DISK, dto));

    uploads.assertNoValues();
    // A single entry equal to the routed batch, and nothing else, was persisted.
    assertEquals(Collections.singletonList(dto), persisted);
  }
}
