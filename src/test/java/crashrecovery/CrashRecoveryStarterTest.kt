/*
 * Feeds hand-pushed fetch statuses to a crash recovery starter and counts the events that the
 * shared recovery tracker records. The fetch stream returns the same subject whatever source,
 * timeout or caller it is asked for. It also refuses to proceed after a timeout, so only a success
 * should count as a recovery, and only once.
 */
package crashrecovery

import app.healthline.parameters.HealthlineParametersFactory
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.fetch.FetchSource
import app.parameters.fetch.FetchStatus
import app.parameters.fetch.FetchStatusStream
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recovery.RecoveryTracker

/** The launch parameters arriving record one crash recovery; a timeout counts only when allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashRecoveryStarterTest {

  /**
   * Statuses reach the starter only when the test pushes them after start has subscribed; a
   * publish subject does not replay earlier ones.
   */
  private val statuses = PublishSubject.create<FetchStatus>()

  private val fetches = object : FetchStatusStream {
    override fun observeFetchStatus(source: FetchSource, timeoutMs: Int, callerId: String): Observable<FetchStatus> =
        statuses

    override fun canProceedAfterTimeout(): Boolean = false
  }

  private val flow = ParameterAccessFlow()
  /**
   * The healthline parameters sit over a cached provider whose lookup lambda answers null for
   * every namespace and key, backed by an empty in-memory store.
   */
  private val healthline = HealthlineParametersFactory.createParameters(
      CachedParameterProvider(
          { _, _ -> null },
          InMemoryParameterStore(),
          object : ParameterObserver {},
          ParameterAccessFlowSubscriber(
              ParameterAccessFlowCollectorManager(
                  ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(emptySet()))),
              flow)))

  @Test
  fun launchFetchSuccessRecordsOneRecovery() {
    // The tracker is a single shared instance that keeps its events between tests, so each count
    // is compared with the size taken before start.
    val before = RecoveryTracker.INSTANCE.events().size
    CrashRecoveryStarter().start(fetches, healthline)

    statuses.onNext(FetchStatus.TIMEOUT)
    assertEquals(before, RecoveryTracker.INSTANCE.events().size)

    statuses.onNext(FetchStatus.SUCCESS)
    // Two successes must still add only one recovery.
    statuses.onNext(FetchStatus.SUCCESS)
    assertEquals(before + 1, RecoveryTracker.INSTANCE.events().size)
  }
}
