/*
 * Assembles the legacy reporter's collaborators by hand, most of them as reflective stubs, and
 * checks that one reported analytics event ends up in the analytics in-memory queue. The stub
 * helper answers each interface method from a name-to-value table and falls back to a default
 * method's own body. Otherwise it throws, so any other call fails the test naming the interface
 * and method. One queue holder is shared by the poll aggregator, the queue manager and the
 * assertion, which lets the test read the queue directly. Trampoline schedulers run reporting on
 * the calling thread. The throttle and polling TestSchedulers are never advanced, so nothing polls
 * the queue empty before it is read.
 */
package com.uber.reporter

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
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.experimental.ActionRouter
import com.uber.reporter.experimental.MessagePollAggregator
import com.uber.reporter.experimental.MessageQueueManager
import com.uber.reporter.experimental.PollingSignalEmitter
import com.uber.reporter.experimental.QueueHolderFactory
import com.uber.reporter.model.Meta
import com.uber.reporter.model.data.Analytics
import com.uber.reporter.model.internal.AppScopeConfig
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.MessageTypePriority
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outbox.OutboxMessageConsumer
import reporter.polling.PollingSignalRelays
import syvera.polling.SyveRaPoller

/** An event reported to the legacy reporter becomes a message in its type's queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegacyUnifiedReporterImplTest {

  /**
   * Config values looked up by method name. The 60 000 ms initial polling delay and the polling
   * TestScheduler, which the test never advances, keep the queue from being polled before the
   * assertion.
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
      "isDiskPersistenceEnabled" to true,
      "hasSourceTag" to false)
  /**
   * Trampoline runs work inline on the caller, so the queueing done by report() has finished when
   * it returns. Completable.never() means the scope never ends, so subscriptions bound to it stay
   * alive for the whole test.
   */
  private val schedulers = stub(
      SchedulerConfig::class.java,
      "getScopeProvider" to ScopeProvider { Completable.never() },
      "getThrottleScheduler" to TestScheduler(),
      "pollingScheduler" to TestScheduler(),
      "getWorkerScheduler" to Schedulers.trampoline(),
      "getReporterScheduler" to Schedulers.trampoline(),
      "getQueueFlushScheduler" to Schedulers.trampoline(),
      "getPressureFlushScheduler" to Schedulers.trampoline())
  /**
   * Neither a last flush time nor a source time is given; both getters return null.
   */
  private val clock = stub(ConfigProvider::class.java, "lastFlushTime" to null, "sourceTimeMillis" to null)
  /**
   * Every id is a fresh random UUID, so nothing in the test depends on particular ids.
   */
  private val identifiers = stub(
      ReporterIdentifiers::class.java,
      "getUuidSupplier" to Supplier { UUID.randomUUID() },
      "getSessionId" to UuidProvider { UUID.randomUUID() },
      "getIdForPriority" to UuidProvider { UUID.randomUUID() })
  /**
   * A message store that keeps nothing and loads an empty list for every priority, so the queues
   * start empty.
   */
  private val store = object : ReporterMessageHandler {
    override fun setScopeProvider(scopeProvider: ScopeProvider) = Unit

    override fun store(priority: MessageTypePriority, message: com.uber.reporter.model.internal.Message) = Unit

    override fun loadMessages(priority: MessageTypePriority) = emptyList<com.uber.reporter.model.internal.Message>()
  }
  /**
   * The built Meta carries only a message id, taken from the input's uuid. The contextual metadata
   * getter throws, so the test fails if the reporting path asks for it.
   */
  private val metaSource = object : MetaDataSource {
    override fun buildMeta(metaDataInput: com.uber.reporter.model.internal.MetaDataInput): Meta =
        Meta().apply { messageId = metaDataInput.uuid }

    override fun getContextualMetaData(): ContextualMetaData = throw UnsupportedOperationException()
  }
  /**
   * AppProvider is stubbed with no answers, so any non-default method called on it throws.
   */
  private val meta = MetaAssembler(metaSource, MetaInputFactory(stub(AppProvider::class.java), clock), identifiers)
  /**
   * This is the one queue holder that the aggregator, the manager and the assertion below all see.
   */
  private val queues = QueueHolderFactory(
      config, store, schedulers, PollingCappedEventReporter(config, stub(ReporterNotifier::class.java)), clock)
      .createQueueHolder()
  /**
   * The persist action ignores its batch and the outbox consumer does nothing, so a routed batch
   * leaves no trace outside the queues.
   */
  private val manager = MessageQueueManager(
      ActionRouter(object : PersistDataStreamAction {
        override fun persist(dto: com.uber.reporter.model.internal.GenericDto) = Unit
      }, OutboxMessageConsumer { }),
      SyveRaPoller(config, schedulers),
      PollingSignalEmitter(PollingSignalRelays(RelayStreamFactory()), schedulers, config),
      DefaultMessageStream(),
      MessagePollAggregator(queues, meta, clock, identifiers, config),
      queues,
      config,
      schedulers,
      store,
      RelayStreamFactory())

  @Test
  fun reportedAnalyticsEventIsQueued() {
    // Built over the same config, store and manager as the queues above, so its reports land in
    // the holder the assertion reads.
    val reporter = LegacyUnifiedReporterImpl(config, meta, clock,
        AppScopeConfig(AppScopeConfig.ExecutionConfig(false)), schedulers, RelayStreamFactory(), store, manager)
    reporter.initialize()

    reporter.report(Analytics.builder("job_accept_tap", Analytics.Type.TAP, 1L, null, null).build())

    // getValue throws if the map has no ANALYTICS entry, so that queue must exist without any
    // polling having happened.
    val queued = queues.queues().getValue(MessageTypePriority.ANALYTICS)
    // Exactly one message: the report was neither lost nor duplicated, and nothing polled it away.
    assertEquals(1, queued.size())
  }

  /**
   * Answers are matched by method name only, so overloads share one answer, and a named answer
   * wins even over a default method. Unnamed default methods run their own body. hashCode, equals
   * and toString get identity-based answers, so the proxy can be stored in collections and
   * printed. Every other method throws with the type and method name.
   */
  private fun <T> stub(type: Class<T>, vararg answers: Pair<String, Any?>): T {
    val values = answers.toMap()
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
      when {
        method.name in values -> values[method.name]
        // args is null for a method with no parameters, so an empty array is passed instead.
        method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
        method.name == "hashCode" -> System.identityHashCode(proxy)
        // Identity equality, consistent with identityHashCode above.
        method.name == "equals" -> proxy === args[0]
        method.name == "toString" -> type.simpleName
        else -> throw UnsupportedOperationException(type.simpleName + "." + method.name)
      }
    })
  }
}
