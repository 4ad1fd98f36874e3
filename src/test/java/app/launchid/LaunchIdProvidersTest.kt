/*
 * Builds launch-id providers from a parameter store with their flag switched on, drives the app
 * lifecycle through a proxy and reads the ids back from a SessionProvider. The cold id shows in
 * platform() and the hot id in locale(); both arrive asynchronously, so the test polls them with
 * awaitEquals and awaitChange.
 */
package app.launchid

import app.launchid.ext.LaunchIdHolder
import app.launchid.ext.hotLaunchId
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.reporter.DefaultReporterIdentifiers
import app.time.Clock
import auth.AuthState
import auth.AuthenticationProvider
import com.google.common.collect.ImmutableSet
import com.uber.presidio.core.parameters.Parameter
import com.uber.presidio.core.parameters.ValueType
import freight.reporting.SessionProvider
import freight.reporting.SessionTimer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import lifecycle.AppLifecycleProvider
import lifecycle.AppLifecycleState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** With its flag on, the reporter's session meta carries the process's cold launch id and the latest hot one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchIdProvidersTest {

  @Test
  fun sessionMetaCarriesTheLaunchIds() {
    val key = "should_add_launch_id_to_unified_reporter"
    val store = InMemoryParameterStore()
    // Turns the flag named by key on, as a boolean, under its namespace in the in-memory store.
    store.putParameter("rider_foundations_mobile", key, Parameter.newBuilder().setNamespace("rider_foundations_mobile")
        .setKey(key).setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true).build())
    val flow = ParameterAccessFlow()
    val parameters = LaunchIdProviders.createLaunchIdParameters(CachedParameterProvider({ _, _ -> null }, store,
        object : ParameterObserver {}, ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
            ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow)))
    val states = PublishSubject.create<AppLifecycleState2>()
    // Only lifecycleEvents gets an answer, the states subject; every other method returns null, so
    // emitting into states drives the lifecycle.
    val lifecycle = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLifecycleProvider::class.java)) { _, m, _ ->
      if (m.name == "lifecycleEvents") states else null
    } as AppLifecycleProvider
    // Starts logged out; the auth provider below reads this subject.
    val auth = BehaviorSubject.createDefault<AuthState>(AuthState.loggedOut)
    val launchIds = LaunchIdProviders.createLaunchId(DefaultReporterIdentifiers(), lifecycle,
        RuntimeEnvironment.getApplication(), parameters)
    val session = SessionProvider(object : AuthenticationProvider {
      override fun getState() = auth.value!!
      override fun stateStream(): Observable<AuthState> = auth
    }, SessionTimer(Clock(), null), launchIds)

    session.start(lifecycle, parameters)
    states.onNext(AppLifecycleState2.FOREGROUND)
    // Read once, since the cold id must survive the later background and foreground.
    val cold = launchIds.singleText.blockingGet()
    awaitEquals(cold) { session.platform() }
    // Waits for the first non-empty hot id.
    val firstHot = awaitChange("") { session.locale() }

    states.onNext(AppLifecycleState2.BACKGROUND)
    // A background and foreground round makes a new hot id, while platform() keeps the cold one.
    states.onNext(AppLifecycleState2.FOREGROUND)
    val secondHot = awaitChange(firstHot) { session.locale() }
    assertNotEquals(cold, firstHot)
    assertEquals(cold, session.platform())
    // The session shows the latest hot id the providers hold.
    assertEquals(secondHot, (launchIds as LaunchIdHolder).hotLaunchId())
  }

  private fun awaitEquals(expected: String, read: () -> String) {
    // Polls up to 200 times, 10 ms apart, about two seconds; the last assertEquals then fails
    // showing the value last read.
    for (i in 0 until 200) if (read() == expected) return else Thread.sleep(10)
    assertEquals(expected, read())
  }

  private fun awaitChange(from: String, read: () -> String): String {
    // Returns the first value that differs from from; if none comes within the same wait, the
    // assertion fails.
    for (i in 0 until 200) if (read() != from) return read() else Thread.sleep(10)
    assertNotEquals(from, read())
    return read()
  }
}
