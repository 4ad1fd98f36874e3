/*
 * Builds a MessageQueueManager from real reporter parts, using stubbed config, schedulers, clock
 * and identifiers. Uploads land in the uploaded list and disk writes land in persisted. A priority
 * queue capacity of 2 means the second onMessage fills the analytics queue. timers is a
 * TestScheduler that drives throttling and polling, so the test moves time by hand. Worker and
 * flush work runs on trampoline, so it finishes inside the call that starts it. Each test calls
 * reinitializeIfNeeded before sending messages.
 */
package com.uber.reporter.experimental

import app.reporter.ConfigProvider
import app.reporter.MetaInputFactory
import app.reporter.ReporterIdentifiers
import app.reporter.SchedulerConfig
import app.reporter.UuidProvider
import app.reporter.events.PollingCappedEventReporter
import app.reporter.events.RelayStreamFactory
import app.reporter.events.ReporterNotifier
import app.reporter.meta.MetaAssembler
import app.reporter.meta.MetaDataSource
import com.google.common.base.Supplier
import com.google.gson.JsonPrimitive
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.AppProvider
import com.uber.reporter.DefaultMessageStream
import com.uber.reporter.PersistDataStreamAction
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterMessageHandler
import com.uber.reporter.model.Meta
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageImpl
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.OutboxMessageDto
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import outbox.OutboxMessageConsumer
import reporter.polling.PollingSignalRelays
import syvera.polling.SyveRaPoller
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Messages given to the reporter's queues reach the uploader, or the disk while it backs off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageQueueManagerTest {

  private val timers = TestScheduler()
  private val uploaded = mutableListOf<OutboxMessageDto>()
  private val persisted = mutableListOf<GenericDto>()

  /**
   * Capacity 2 makes two messages a full queue. initialPollingDelayMs of 60 000 matches the
   * 60-second advance in periodicPollUploadsWhatIsQueued. Disk persistence must be on for the
   * back-off test to see a write.
   */
  private val config = stub(
      ReporterConfigProvider::class.java,
      "priorityQueueCapacity" to 2,
      "pressureFlushThrottleMs" to 1_000L,
      "pollingPriorityConfig" to emptyMap<String, Int>(),
      "pollMaxCap" to 100,
      "pollPerPollCap" to 100_000L,
      "initialPollingDelayMs" to 60_000L,
      "isSyveRaPollingEnabled" to false,
      "isDiskPersistenceEnabled" to true)
  /**
   * The scope provider's Completable never completes, so bindings stay live for the whole test.
   * Trampoline schedulers let the assertions run straight after onMessage returns.
   */
  private val schedulers = stub(
      SchedulerConfig::class.java,
      "getScopeProvider" to ScopeProvider { Completable.never() },
      "getThrottleScheduler" to timers,
      "pollingScheduler" to timers,
      "getWorkerScheduler" to Schedulers.trampoline(),
      "getQueueFlushScheduler" to Schedulers.trampoline(),
      "getPressureFlushScheduler" to Schedulers.trampoline())
  /**
   * Both clock values answer null.
   */
  private val clock = stub(ConfigProvider::class.java, "lastFlushTime" to null, "sourceTimeMillis" to null)
  /**
   * Each call yields a fresh random UUID, for both message ids and the session id.
   */
  private val identifiers = stub(
      ReporterIdentifiers::class.java,
      "getUuidSupplier" to Supplier { UUID.randomUUID() },
      "getSessionId" to UuidProvider { UUID.randomUUID() })
  /**
   * Stores nothing and loads an empty list, so no message comes back from storage into the queues.
   */
  private val store = object : ReporterMessageHandler {
    override fun setScopeProvider(scopeProvider: ScopeProvider) = Unit

    override fun store(priority: MessageTypePriority, message: Message) = Unit

    override fun loadMessages(priority: MessageTypePriority): List<Message> = emptyList()
  }
  /**
   * Each built Meta takes its messageId from the input's uuid. Any path that asks for contextual
   * metadata throws and fails the test.
   */
  private val metaSource = object : MetaDataSource {
    override fun buildMeta(metaDataInput: com.uber.reporter.model.internal.MetaDataInput): Meta =
        Meta().apply { messageId = metaDataInput.uuid }

    override fun getContextualMetaData(): ContextualMetaData = throw UnsupportedOperationException()
  }

  /**
   * The same holder goes to the aggregator and the manager, and the test reads it directly
   * afterwards.
   */
  private val queues = QueueHolderFactory(
      config, store, schedulers, PollingCappedEventReporter(config, stub(ReporterNotifier::class.java)), clock)
      .createQueueHolder()
  /**
   * Kept in a field so whileBackingOffAFullQueueGoesToDisk can call increaseBackoff on it.
   */
  private val emitter = PollingSignalEmitter(PollingSignalRelays(RelayStreamFactory()), schedulers, config)
  private val manager = MessageQueueManager(
      ActionRouter(
          object : PersistDataStreamAction {
            override fun persist(dto: GenericDto) {
              persisted.add(dto)
            }
          },
          OutboxMessageConsumer { uploaded.add(it) }),
      SyveRaPoller(config, schedulers),
      emitter,
      DefaultMessageStream(),
      MessagePollAggregator(
          queues,
          MetaAssembler(metaSource, MetaInputFactory(stub(AppProvider::class.java), clock), identifiers),
          clock,
          identifiers,
          config),
      queues,
      config,
      schedulers,
      store,
      RelayStreamFactory())

  @Test
  fun fullQueueIsHandedToTheUploader() {
    manager.reinitializeIfNeeded()

    manager.onMessage(message("a"))
    // One message is below capacity 2, so nothing is handed over yet.
    assertTrue(uploaded.isEmpty())
    manager.onMessage(message("b"))

    // The second message reaches capacity, and the whole queue goes out as one upload.
    assertEquals(1, uploaded.size)
    // Groups are keyed by their message type. If two groups shared a type, associateBy would keep
    // the last.
    val events = uploaded[0].deliveryDto.genericDto().list().associateBy { it.messageType() }
    // Messages keep their arrival order, a then b.
    assertEquals(listOf("a", "b"), events.getValue(MessageTypePriority.ANALYTICS).list().map { it.uuid() })
    // The batch also carries exactly one health entry beside the analytics group.
    assertEquals(1, events.getValue(MessageTypeStatus.HEALTH).list().size)
    // The analytics queue is empty after the handoff.
    assertEquals(0, queues.queues().getValue(MessageTypePriority.ANALYTICS).size())
  }

  @Test
  fun whileBackingOffAFullQueueGoesToDisk() {
    manager.reinitializeIfNeeded()
    // Backing off before any message makes the full queue go to disk instead of to the uploader.
    emitter.increaseBackoff()

    manager.onMessage(message("a"))
    manager.onMessage(message("b"))

    assertTrue(uploaded.isEmpty())
    // The two messages are persisted as one dto, not one per message.
    assertEquals(1, persisted.size)
  }

  @Test
  fun periodicPollUploadsWhatIsQueued() {
    manager.reinitializeIfNeeded()
    manager.onMessage(message("a"))

    // 60 seconds equals initialPollingDelayMs, so the first poll fires on the TestScheduler and
    // uploads the lone queued message.
    timers.advanceTimeBy(60, java.util.concurrent.TimeUnit.SECONDS)

    assertEquals(1, uploaded.size)
    assertTrue(uploaded[0].deliveryDto.genericDto().list().any { it.messageType() == MessageTypePriority.ANALYTICS })
  }

  /**
   * The payload is the id as a JsonPrimitive, and the meta's messageId is the same id.
   */
  private fun message(id: String): Message =
      MessageImpl.create(
          MessageImpl.Data(JsonPrimitive(id), MessageTypePriority.ANALYTICS, false, 0),
          Meta().apply { messageId = id },
          null)

  /** An interface whose named methods answer the given values; any other call fails the test. */
  private fun <T> stub(type: Class<T>, vararg answers: Pair<String, Any?>): T {
    // If a name is given twice, the later answer wins.
    val values = answers.toMap()
    // Lookup order: configured answers first, then default methods run their own bodies, then
    // identity-based hashCode and equals and a toString of the type's simple name.
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
      when {
        // A name mapped to null answers null, because the check is on key presence, not on the
        // value.
        method.name in values -> values[method.name]
        method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
        method.name == "hashCode" -> System.identityHashCode(proxy)
        method.name == "equals" -> proxy === args[0]
        method.name == "toString" -> type.simpleName
        else -> throw UnsupportedOperationException(type.simpleName + "." + method.name)
      }
    })
  }
}
