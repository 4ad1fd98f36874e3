/*
 * Exercises two steps on a polled batch, using small hand-built messages. GroupedQueueBuilder
 * turns a grouped batch into queues, each paired with the health bean of its own type.
 * PartitionedQueueSplitter cuts one flushed queue into size-limited parts. The helpers build
 * message beans distinguished only by a uuid and a name property. The sizes helper reduces a split
 * result to each part's message count, so the expected partitions read as plain numbers.
 */
package com.uber.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.reporter.delivery.GroupedQueueBuilder;
import app.reporter.delivery.PartitionedQueueSplitter;
import com.google.gson.JsonObject;
import com.uber.reporter.model.internal.FlushedQueue;
import com.uber.reporter.model.internal.GenericDto;
import com.uber.reporter.model.internal.GenericEvent;
import com.uber.reporter.model.internal.GroupedQueueDto;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.MessageTypeStatus;
import com.uber.reporter.model.internal.QueuePartitionConfig;
import com.uber.reporter.model.internal.ToBePartitionedQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** How a polled batch is grouped with its health stats and split before upload. */
public class DeliveryBatchRulesTest {

  /**
   * A bean whose sealed data is a JSON object holding only a name. For health beans, that name is
   * the queue type the bean belongs to.
   */
  private static MessageBean bean(String uuid, String name) {
    JsonObject data = new JsonObject();
    data.addProperty("name", name);
    return MessageBean.builder().uuid(uuid).sealedData(data).build();
  }

  /**
   * Returns count beans named event, with uuids m-0 up to m-(count-1). A count of zero gives an
   * empty list.
   */
  private static List<MessageBean> beans(int count) {
    List<MessageBean> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      list.add(bean("m-" + i, "event"));
    }
    return list;
  }

  @Test
  public void eachQueueIsPairedWithTheHealthBeanOfItsOwnType() {
    // analyticsHealth is placed second in the health list, so a builder that simply took the first
    // health bean would pick netlog and fail the assertSame below.
    MessageBean netlogHealth = bean("h-1", "netlog");
    MessageBean analyticsHealth = bean("h-2", "analytics");
    GenericEvent analytics = GenericEvent.create(MessageTypePriority.ANALYTICS, beans(2));
    GenericEvent health =
        GenericEvent.create(MessageTypeStatus.HEALTH, Arrays.asList(netlogHealth, analyticsHealth));

    // g-1 is the group uuid that must come through unchanged on the grouped result.
    GroupedQueueDto grouped =
        GroupedQueueBuilder.groupQueues(GenericDto.create(Arrays.asList(analytics, health), "g-1"));

    // The health event itself is not a queue; the analytics queue carries its own health bean.
    assertEquals(1, grouped.getList().size());
    assertSame(analytics, grouped.getList().get(0).getGenericEvent());
    assertSame(analyticsHealth, grouped.getList().get(0).getHealthStatus());
    assertEquals("g-1", grouped.getGroupUuid());
  }

  @Test
  public void splitUsesTheLargerOfDividedSizeAndMinimum() {
    // Ten messages, so the expected part sizes below can be traced by hand.
    FlushedQueue queue =
        new FlushedQueue(GenericEvent.create(MessageTypePriority.NETLOG, beans(10)), bean("h", "netlog"));

    // Divisor 3 with minimum 2: 10 / 3 = 3 in integer division, which is larger than 2. That gives
    // parts of 3, 3 and 3, plus the remaining 1.
    List<FlushedQueue> byDivisor =
        PartitionedQueueSplitter.INSTANCE.splitQueues(
            new ToBePartitionedQueue(queue, new QueuePartitionConfig(3, 2)));
    // Divisor 10 with minimum 4: 10 / 10 = 1, which is below 4. So parts of 4 are used: 4, 4 and
    // the remaining 2.
    List<FlushedQueue> byMinimum =
        PartitionedQueueSplitter.INSTANCE.splitQueues(
            new ToBePartitionedQueue(queue, new QueuePartitionConfig(10, 4)));

    // The last part takes whatever is left, so both splits still account for all ten messages:
    // 3+3+3+1 and 4+4+2.
    assertEquals(Arrays.asList(3, 3, 3, 1), sizes(byDivisor));
    assertEquals(Arrays.asList(4, 4, 2), sizes(byMinimum));
    // Parts keep the queue's type and drop its health bean.
    assertEquals(MessageTypePriority.NETLOG, byDivisor.get(3).getGenericEvent().messageType());
    assertNull(byDivisor.get(0).getHealthStatus());
  }

  /**
   * Maps each part to its message count, keeping the split's order.
   */
  private static List<Integer> sizes(List<FlushedQueue> parts) {
    List<Integer> sizes = new ArrayList<>();
    for (FlushedQueue part : parts) {
      sizes.add(part.getGenericEvent().list().size());
    }
    return sizes;
  }
}
