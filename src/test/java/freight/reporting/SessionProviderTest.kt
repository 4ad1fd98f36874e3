/*
 * Drives a session provider with a sign-in subject, a lifecycle stream it pushes by hand and a
 * clock fixed at 42. It checks what each getter reports after sign-in, foreground, background and
 * sign-out.
 */
package freight.reporting

import app.di.LaunchIdParametersImpl
import app.text2.TextSource
import app.time.Clock
import auth.AuthState
import auth.AuthenticationProvider
import backend.FreightBackend
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid
import com.uber.reporter.ReporterRig
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import lifecycle.AppLifecycleProvider
import lifecycle.AppLifecycleState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session meta follows the sign-in and the app's lifecycle; the session id is the timer's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionProviderTest {

  @Test
  fun sessionMetaFollowsSignInAndLifecycle() {
    val auth = BehaviorSubject.createDefault<AuthState>(AuthState.loggedOut)
    val states = PublishSubject.create<AppLifecycleState2>()
    // Every time read gives 42, the value sequenceNumber and timestamp are expected to report.
    val clock = object : Clock() {
      override fun now() = 42L
    }
    val timer = SessionTimer(clock, null)
    val provider = SessionProvider(object : AuthenticationProvider {
      override fun getState() = auth.value!!
      override fun stateStream(): Observable<AuthState> = auth
    }, timer, object : TextSource {
      override fun getSingleText(): Single<String> = Single.never()
      override fun getTextStream(): Observable<String> = Observable.never()
    })
    // Dynamic proxy for the lifecycle provider: lifecycleEvents returns the states subject and
    // every other method returns null.
    val lifecycle = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLifecycleProvider::class.java)) { _, m, _ ->
      if (m.name == "lifecycleEvents") states else null
    } as AppLifecycleProvider
    // The immediate scheduler runs emissions on the calling thread, so each assertion can follow
    // its onNext directly.
    provider.startWithScheduler(lifecycle, clock, rx.schedulers.Schedulers.immediate(),
        LaunchIdParametersImpl(ReporterRig(FreightBackend()).parameters(300L)))
    // Before any sign-in or lifecycle event, both values are null.
    assertNull(provider.deviceId())
    assertNull(provider.sequenceNumber())

    // The test expects deviceId to carry the signed-in user uuid and userId the lifecycle state in
    // lowercase.
    auth.onNext(AuthState.LoggedIn(RealtimeAuthToken("token"), RealtimeUuid("user-1")))
    states.onNext(AppLifecycleState2.FOREGROUND)
    assertEquals("user-1", provider.deviceId())
    assertEquals("foreground", provider.userId())
    assertEquals(42L, provider.sequenceNumber())

    states.onNext(AppLifecycleState2.BACKGROUND)
    // After sign-out deviceId is null again, while userId keeps the last lifecycle state and
    // appVersion reports the timer's session id.
    auth.onNext(AuthState.loggedOut)
    assertNull(provider.deviceId())
    assertEquals("background", provider.userId())
    assertEquals(42L, provider.sequenceNumber())
    assertEquals(timer.sessionId, provider.appVersion())
    assertEquals(42L, provider.timestamp())
  }
}
