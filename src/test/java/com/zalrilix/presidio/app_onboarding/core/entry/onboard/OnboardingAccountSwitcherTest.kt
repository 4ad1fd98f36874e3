/*
 * Builds the signed-out flow with its dependencies answered by reflection proxies, seeds two
 * backed-up token sets into shared preferences, and checks that the account switcher lists them
 * and signs in the one tapped. The parent dependencies proxy answers each method with the first
 * prepared object whose class fits the return type; otherwise it returns a never-emitting
 * Observable, a nested proxy or null. waitFor drives the main looper until a lookup returns
 * non-null, so each step waits on the asynchronous result of the one before. The session stub
 * records every updateSession argument, and the final assertions read that list.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth.config.OAuthConfiguration
import app.auth.logout.AuthModule
import app.auth2.OAuthTokens
import app.auth2.SessionManager
import app.flavor.AppInfo
import app.identity.cache.AccountSwitcherConfig
import app.identity.sso.SsoParameters
import app.parameters2.ParameterProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.jakewharton.rxrelay2.Relay
import com.uber.account_selector.AccountSelectorRouter
import com.uber.account_switcher.AccountSwitcherRouter
import com.uber.keyvaluestore.core.LegacyKeyValueStore
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.freight_loggedout.LoggedOutBuilder
import com.zalrilix.presidio.freight.R
import identity.backup.AccountFinder
import identity.backup.BackupOAuthTokensStorageImpl
import identity.backup.LocalAccountLister
import identity.backup.NoRemoteAccountStream
import identity.backup.SharedPreferencesProvider
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.util.GooglePlayUtils
import java.lang.reflect.Proxy

/**
 * Signed out with the account switcher on, the sign-in opens the switcher over its steps; it lists
 * the accounts backed up on the device, and the one tapped is signed in with its stored tokens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingAccountSwitcherTest {

  @Test
  fun signInOffersTheBackedUpAccounts() {
    // setup() runs the activity through to resumed; the theme is set on it before any view here
    // inflates from this context.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    // Two token sets, for users u1 and u2, are stored as one Gson JSON list; commit() finishes the
    // write before the storage below is built.
    val prefs = activity.getSharedPreferences("backup", Context.MODE_PRIVATE)
    prefs.edit().putString(".backup_oauth_tokens", Gson().toJson(listOf(
        OAuthTokens("a1", "r1", 100, "u1"), OAuthTokens("a2", "r2", 200, "u2")))).commit()
    // The provider returns these same plain preferences as the encrypted ones, so the storage
    // reads the seeded list; Unconfined starts its coroutines on the calling thread.
    val storage = BackupOAuthTokensStorageImpl(activity, Dispatchers.Unconfined, object : SharedPreferencesProvider {
      override fun getEncryptedPreferences(context: Context) = prefs
    })
    // Each updateSession call appends its tokens here; every other SessionManager method returns
    // null, or Single.never() for Single return types.
    val sessions = mutableListOf<OAuthTokens?>()
    val session = stub<SessionManager> { name, args -> if (name == "updateSession") sessions.add(args[0] as OAuthTokens?); null }
    // Only the account_switcher_enabled flag reads true; every other boolean is false and each
    // long parameter takes its own default, so no other flag is switched on.
    val parameters = stub<ParameterProvider> { name, args ->
      when (name) {
        "getBoolean" -> (args[0] as BoolParameter).parameterName == "account_switcher_enabled"
        "getLong" -> (args[0] as LongParameter).defaultValue
        else -> null
      }
    }
    // The source drops tracked events and passes the relay through unchanged.
    val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
      override fun isEnabled(): Boolean = true
    })
    val store = stub<LegacyKeyValueStore>()
    val config = stub<OAuthConfiguration>()
    val logOut = AuthModule.authManagerProvider(AuthModule.loginCredentialsStoreProvider(store, config), store, session, config) { analytics }
    val playUtils = GooglePlayUtils(GoogleApiAvailability.getInstance())
    // Candidates for the parent proxy, in order: firstOrNull takes the first whose class fits a
    // method's return type, so a type matched by two entries gets the earlier one.
    val answers = listOf(analytics, playUtils, logOut, activity, parameters, LocalAccountLister(session, storage),
        AccountFinder(session, storage), NoRemoteAccountStream(), AccountSwitcherConfig(parameters), SsoParameters(parameters, stub()),
        stub<AppInfo> { name, _ -> if (name == "getType") AppInfo.AppType2.FREIGHT else null })
    val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggedOutBuilder.LoggedOutDependencies::class.java)) { _, m, _ ->
      val type = m.returnType
      // Example: a method returning AccountFinder gets the AccountFinder above; an unlisted
      // interface gets a proxy whose Single methods never emit and whose other methods return
      // null; an unlisted class gets null.
      answers.firstOrNull { type.isInstance(it) } ?: if (type == Observable::class.java) Observable.never<Any>()
      else if (type.isInterface) Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, n, _ -> if (n.returnType == Single::class.java) Single.never<Any>() else null }
      else null
    } as LoggedOutBuilder.LoggedOutDependencies

    val loggedOut = LoggedOutBuilder(parent).createRouter(FrameLayout(activity))
    // The signed-out router's single child is expected to be the onboarding router, and the
    // switcher is already among that router's children once attach returns.
    loggedOut.dispatchAttach(null)
    val signIn = loggedOut.children.single() as OnboardingRouter
    val switcher = signIn.children.filterIsInstance<AccountSwitcherRouter>().single()
    // The selector attaches later, so it is polled for.
    val selector = waitFor { switcher.children.singleOrNull() as AccountSelectorRouter? }
    // The list is awaited until its adapter holds three items; by the assertion below, position 1
    // is the second seeded account.
    val list = waitFor { selector.view.findViewById<RecyclerView>(R.id.ub__sso_account_list)?.takeIf { it.adapter?.itemCount == 3 } }
    // Until the RecyclerView is measured and laid out it binds no view holders, and
    // findViewHolderForAdapterPosition would return null.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)

    list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    // Waits until exactly one session update has been recorded.
    waitFor { sessions.singleOrNull() }

    // The sign-in completes with the tokens stored for the chosen account; the switcher closes.
    assertEquals(OAuthTokens("a2", "r2", 200, "u2"), sessions.single())
    // Once the account is signed in, the switcher must be detached from the sign-in router.
    assertTrue(signIn.children.none { it is AccountSwitcherRouter })
  }

  /**
   * Polls up to 200 rounds: each round runs the queued main-looper tasks, returns the lookup's
   * first non-null value, and otherwise sleeps 10 ms, so it fails after about 2 seconds of
   * sleeping.
   */
  private fun <T : Any> waitFor(get: () -> T?): T {
    repeat(200) {
      shadowOf(Looper.getMainLooper()).idle()
      get()?.let { return it }
      Thread.sleep(10)
    }
    throw AssertionError("timed out")
  }

  /**
   * Proxies interface T and sends each call to answer with the method name and its arguments, or
   * an empty array when there are none; a null answer becomes Single.never() for methods that
   * return Single.
   */
  private inline fun <reified T> stub(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
      Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m.name, args ?: arrayOf()) ?: if (m.returnType == Single::class.java) Single.never<Any>() else null
      } as T
}
