package com.zalrilix.reporter;

import com.zalrilix.reporter.model.Meta;
import com.zalrilix.reporter.model.data.Health;
import com.zalrilix.reporter.model.internal.Message;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.Clock;
import unnamed.FlushTimer;
import unnamed.MessageListener;
import unnamed.MessageQueue;
import unnamed.MessageSink;
import unnamed.MessageStorage;
import unnamed.MetaFactory;
import unnamed.QueueStats;
import unnamed.Subscription;
import unnamed.Subscriptions;

/**
 * Buffers messages in one MessageQueue per priority and sends them in batches through ReporterApi.
 * A send starts on each backoff timer tick or, with auto-flush on and backoff off, when a queue
 * reaches its threshold.
 */
public class MessageQueueManager implements MessageSink {

  private int maxBatchSize;
  /**
   * A TreeMap keyed by the Priority enum iterates in declaration order. That order decides which
   * queues fill a batch first, so earlier priorities can take the whole batch.
   */
  SortedMap<Message.Priority, MessageQueue> queues;

  private ReporterApi reporterApi;
  private MetaFactory metaFactory;
  private FlushTimer.Backoff backoff;
  private Clock clock = new Clock();
  private MessageListener messageListener;
  private int maxBackoff;
  private boolean retryOnFailure;
  private boolean autoFlush;
  private boolean backoffEnabled;
  private double flushThreshold;
  private Subscription subscription = Subscriptions.unsubscribed();
  private final boolean sendHealth;

  /**
   * Creates a ReporterApi from a Retrofit instance and calls the package-private constructor.
   *
   * @see #MessageQueueManager(int, MessageStorage, MetaFactory, boolean, boolean, boolean,
   * ReporterApi,
   * boolean, double, boolean, FlushTimer.Backoff, int, MessageListener)
   */
  public MessageQueueManager(int maxBatchSize, MetaFactory metaFactory, MessageStorage storage,
      Retrofit retrofit, boolean persistAfterSend, boolean sendHealth, boolean retryOnFailure,
      boolean autoFlush, double flushSizeMegabyteThreshold, boolean enableBackoff,
      FlushTimer.Backoff backoff, int maxBackoffMillis, MessageListener messageListener) {
    this(maxBatchSize,
        storage,
        metaFactory,
        persistAfterSend,
        sendHealth,
        retryOnFailure,
        retrofit.create(ReporterApi.class),
        autoFlush,
        flushSizeMegabyteThreshold,
        enableBackoff,
        backoff,
        maxBackoffMillis,
        messageListener);
  }

  /**
   * Initializes {@link MessageQueue}s.
   * <p>
   * Creates queues for each {@link com.zalrilix.reporter.model.internal.Message.Priority} value.
   * Queues are sized based on the maximum queue size for their priority. Persistence is enabled for
   * a queue when {@code persistAfterSend} is set and its priority has persistence enabled.
   *
   * @param maxBatchSize         Maximum number of Messages to send in a single request.
   * @param autoFlushThreshold   The queue size at which adding a message triggers a flush.
   * @param backoffEnabled       Whether to back off exponentially after failed sends.
   * @param maxBackoff           Max delay before firing a flush.
   * @param sendHealth           Whether to send health message.
   * @param shouldRetryOnFailure Whether to push Messages back onto queues if send fails.
   * @param messageListener      A MessageListener reference, which listens for added messages
   */
  MessageQueueManager(int maxBatchSize, MessageStorage storage, MetaFactory metaFactory,
      boolean persistAfterSend, boolean sendHealth, boolean shouldRetryOnFailure,
      ReporterApi reporterApi, boolean autoFlush, double autoFlushThreshold, boolean backoffEnabled,
      FlushTimer.Backoff backoff, int maxBackoff, MessageListener messageListener) {

    this.maxBatchSize = maxBatchSize;
    this.retryOnFailure = shouldRetryOnFailure;
    this.sendHealth = sendHealth;

    this.reporterApi = reporterApi;
    this.autoFlush = autoFlush;
    this.flushThreshold = autoFlushThreshold;
    this.backoffEnabled = backoffEnabled;
    this.backoff = backoff;
    this.maxBackoff = maxBackoff;
    this.metaFactory = metaFactory;
    this.messageListener = messageListener;

    // Initialize queues for each priority value.
    queues = new TreeMap<>();
    // One queue per Priority. Persistence needs both persistAfterSend and the priority's own flag.
    for (Message.Priority value : Message.Priority.values()) {
      MessageQueue queue = new MessageQueue(value.getMessageId(),
          (persistAfterSend && value.getPersistenceEnabled()), value.getMaxQueueSize(), storage);
      queues.put(value, queue);
    }
  }

  /**
   * Prepares every {@link MessageQueue}.
   */
  @Override
  public void prepareQueues() {
    for (MessageQueue queue : queues.values()) {
      queue.prepare();
    }
  }

  @Override
  public void startFlushTimer() {
    // Subscribes only when no timer is active, so repeated calls never start a second tick stream.
    if (subscription.isUnsubscribed()) {
      subscription = backoff.ticks().subscribe(aVoid -> flushOnTimer(aVoid));
    }
  }

  /**
   * The tick value is ignored; each tick flushes into a fresh map.
   */
  private void flushOnTimer(Void aVoid) {
    flush(null);
  }

  /**
   * Batches and sends messages.
   * <p>
   * Polls Messages in priority order from each of the {@link MessageQueue}s up to the
   * {@code maxBatchSize} before sending a batch request.
   *
   * @param queueSnapshot Map the polled messages are added to. If this is null, a new map is used.
   */
  void flush(Map<Message.MessageType, List<Message>> queueSnapshot) {
    if (queueSnapshot == null) {
      queueSnapshot = new HashMap<>();
    }
    // The meta is stamped with this flush's time and reaches health message creation unless it is
    // null.
    sendMessages(queueSnapshot, metaFactory.create(clock.currentTimeMillis()), clock);
  }

  /**
   * Polls Messages in priority order from each of the {@link MessageQueue}s up to the
   * {@code maxBatchSize} before sending a batch request.
   *
   * @param messages  Bundled messages to build request from
   * @param meta      Message meta from a {@link MetaFactory} used by health message creation.
   * @param clock     Clock passed from {@link MessageQueueManager}.
   */
  void sendMessages(Map<Message.MessageType, List<Message>> messages, Meta meta, final Clock clock) {
    final long flushTime = clock.currentTimeMillis();
    // Stays true only while every non-empty page comes from TRACE or CONNECTIVITY_METRICS. It is
    // sent as the request header.
    boolean shouldOnlyTraceAsString = true;

    List<Message> healthMessages = new ArrayList<>();
    // The passed meta wins. A message's meta is used only when the passed one is null.
    Meta oldMeta = meta;

    int count = 0;
    for (Map.Entry<Message.Priority, MessageQueue> queue : queues.entrySet()) {
      // count grows by one per message and one more per non-empty page, so pages from several
      // queues leave fewer than maxBatchSize messages. Example: with maxBatchSize 10 and a first
      // queue yielding 4, count becomes 5 and the next queue may poll 5.
      if (!(count < maxBatchSize)) {
        break;
      }

      MessageQueue messageQueue = queue.getValue();
      // Never asks for more than the slots still free in this batch.
      List<Message> m = messageQueue.poll(maxBatchSize - count);

      // Iterate through the page of messages just fetched
      for (Message message : m) {
        Meta messageMeta = message.getMeta();

        if (messageMeta != null) {
          messageMeta.setFlushTimeMs(flushTime);

          if (oldMeta == null) {
            // We store the first non-null message.getMeta object we see. This meta will be used
            // to create the outgoing health messages.
            oldMeta = messageMeta;
          }
        }
        count++;
      }

      // An empty page adds no map entry and no health message, and leaves the trace header
      // unchanged.
      if (m.isEmpty()) {
        continue;
      }

      // A queue other than TRACE or CONNECTIVITY_METRICS means the batch is not trace-only
      if (shouldOnlyTraceAsString && isNonTracePriority(queue.getKey())) {
        shouldOnlyTraceAsString = false;
      }

      if (oldMeta != null) {
        oldMeta.setFlushTimeMs(flushTime);
        if (sendHealth) {
          // createHealthMessage resets the queue's stats, so the next health message for this
          // queue starts from fresh counts.
          healthMessages.add(createHealthMessage(messageQueue, oldMeta, m.size()));
        }
      }

      // Add the page of messages to the outgoing map of messages
      messages.put(queue.getKey(), m);
      count++;
    }

    if (healthMessages.size() > 0) {
      messages.put(Message.Status.HEALTH, healthMessages);
    }

    // With nothing polled and no snapshot entries, no request is made and the backoff delay is
    // left as it is.
    if (messages.isEmpty()) {
      return;
    }

    reporterApi
        .sendRequestV2(shouldOnlyTraceAsString, messages)
        .a(AndroidSchedulers.mainThread())
        .b(new DisposableSingleObserver<Object>() {
          @Override
          public void onSuccess(Object aVoid) {
            onSendSuccess(messages);
          }

          @Override
          public void onError(Throwable e) {
            // With retry off, a failed batch is dropped and the backoff delay is unchanged.
            if (!retryOnFailure) {
              return;
            }

            if (e instanceof HttpException) {
              HttpException exception = (HttpException) e;
              // A 400 with a response drops the batch without re-queueing or touching backoff.
              // Other HTTP and non-HTTP errors go to onSendFailure.
              if (exception.response() != null && exception.code() == 400) {
                return;
              }
            }

            onSendFailure(messages);
          }
        });
  }

  /**
   * value is the number of messages polled from this queue in the current batch.
   */
  Message createHealthMessage(MessageQueue queue, Meta meta, Integer value) {
    QueueStats stats = queue.getStats();
    Health health = Health.create(
        queue.getId(),
        stats.getEnqueuedCount(),
        value,
        stats.getDroppedCount(),
        stats.getPersistedCount(),
        stats.getRestoredCount(),
        stats.getFailedCount());
    // Counters are read first, then cleared.
    queue.resetStats();
    Message.Data messageData = new Message.Data(health, Message.Status.HEALTH, false, 0);
    Set<String> tags = health.getTags();
    // An empty tag set is passed as null.
    return Message.create(messageData, meta, tags.isEmpty() ? null : tags);
  }

  /**
   * Handle success state by resetting the backoff delay.
   */
  private void onSendSuccess(Map<Message.MessageType, List<Message>> messages) {
    // Any success returns the delay to its initial value.
    backoff.setDelay(backoff.getInitialDelay());
  }

  /**
   * Handle failure state by adjusting the backoff delay and re-queueing the sent messages.
   */
  private void onSendFailure(Map<Message.MessageType, List<Message>> messages) {
    // Exponential backoff for request failures
    if (backoffEnabled) {
      // Doubles, capped at maxBackoff. Example: initial 1000 and max 5000 give 2000, 4000, 5000,
      // 5000.
      backoff.setDelay(Math.min(backoff.getDelay() * 2L, maxBackoff));
    } else {
      backoff.setDelay(backoff.getInitialDelay());
    }

    for (Map.Entry<Message.MessageType, List<Message>> bucket : messages.entrySet()) {
      Message.MessageType messageType = bucket.getKey();
      // Health messages are created here and are not re-queued.
      if (messageType instanceof Message.Status) {
        continue;
      }
      // Buckets whose key has no queue are skipped as well, and their messages are lost.
      MessageQueue queue = queues.get(messageType);
      if (queue != null) {
        queue.addAll(bucket.getValue());
      }
    }
  }

  /**
   * Add {@link Message} to corresponding queue.
   */
  @Override
  public void add(Message message) {
    addMessage(message, queues);
  }

  void addMessage(Message message, SortedMap<Message.Priority, MessageQueue> queues) {
    // The message type is looked up against Priority keys; a type that is not a Priority finds no
    // queue.
    MessageQueue queue = message.getMessageType() instanceof Message.Priority
        ? queues.get(message.getMessageType()) : null;
    if (queue == null) {
      // If there is no queue for the message's type, the message is silently dropped.
      return;
    }
    queue.add(message);

    if (messageListener != null) {
      messageListener.onMessageAdded(message);
    }

    if (autoFlush) {
      // The threshold is compared with getSize() of the queue just added to, after the add. With
      // backoff enabled only the timer flushes.
      if (queue.getSize() >= flushThreshold && !backoffEnabled) {
        // Pass in null so that flush polls the queues into a new map
        flush(null);
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder dump = new StringBuilder();
    for (Map.Entry<Message.Priority, MessageQueue> queueEntry : queues.entrySet()) {
      dump.append(queueEntry.getKey().toString());
      dump.append(" -> ");
      dump.append(queueEntry.getValue().toString());
      dump.append("\n");
    }
    return dump.toString();
  }

  /**
   * Pages from these two priorities alone keep the trace-only header true.
   */
  private static boolean isNonTracePriority(Message.Priority priority) {
    return priority != Message.Priority.TRACE && priority != Message.Priority.CONNECTIVITY_METRICS;
  }


  /**
   * Retrofit interface that posts batches of messages.
   */
  interface ReporterApi {

    /**
     * The header reports whether every page in the batch came from TRACE or CONNECTIVITY_METRICS.
     * Health entries do not affect it.
     */
    @POST("event/user/v2")
    Single<Response<Void>> sendRequestV2(
        @Header("x-uber-only-trace-messages") boolean onlyTraceMessages,
        @Body Object data);
  }

}
