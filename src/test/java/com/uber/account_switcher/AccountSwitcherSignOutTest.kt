/*
 * Drives the account switcher against a locally started back end. A password grant yields a real
 * refresh token, which is stored as the second of two backed-up accounts in plain shared
 * preferences. The switcher scope is built from concrete sign-out collaborators: an account
 * cleaner assembled from first-party SSO logout, user-ID token storage, backup removal and token
 * revocation over a Retrofit-based realtime client. Reflective proxies fill the dependencies the
 * flow leaves alone. After attaching the router, the test enters manage mode, removes the second
 * row and confirms, then checks the stored accounts and the back end's answer to the old token.
 * The helpers share the main looper: each wait idles it between polls, and layout idles it before
 * measuring.
 */
package com.uber.account_switcher

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth.config.OAuthConfiguration
import app.auth.logout2.SsoFirstPartyStore
import app.auth.token.UserIdTokenStore2
import app.auth2.ClientApp
import app.auth2.OAuthRevokeClient
import app.auth2.OAuthTokens
import app.auth2.SessionManager
import app.flavor.AppInfo
import app.identity.sso.SsoParameters
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import app.oauth.analytics.OAuthAnalyticsLog
import app.oauth.reauth.RemoteDeleteLogSyncer
import app.oauth.storage.OAuthDeletedLogStorage
import app.oauth.storage.OAuthStorage
import app.parameters2.ParameterProvider
import backend.FreightBackend
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jakewharton.rxrelay2.Relay
import com.squareup.moshi.Moshi
import com.uber.account_selector.AccountSelectorRouter
import com.uber.firstpartysso.Listener
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.provider.PackageAccountProvider
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.parameters.models.LongParameter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import identity.backup.AccountFinder
import identity.backup.AccountSwitcherConfiguration
import identity.backup.BackedUpAccountRemoverImpl
import identity.backup.BackupOAuthTokensStorageImpl
import identity.backup.LocalAccountLister
import identity.backup.SharedPreferencesProvider
import identity.backup.SsoAccountCleaner
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import sso.FirstPartySsoLogoutManager
import sso.PackageSignatureVerifier
import sso.RemoteAccountsRepository
import java.lang.reflect.Proxy

/**
 * Signed out, the account switcher's selector in manage mode signs a stored account out: once the
 * removal is confirmed, the account's refresh token is revoked at the back end and the account
 * leaves the backup storage and the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSwitcherSignOutTest {
  private val backend = FreightBackend()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun removingAStoredAccountRevokesItsTokenAndForgetsIt() {
    backend.addAccount("driver", "secret")
    // The returned URL serves both as Retrofit's base URL and as the prefix token appends its path
    // to.
    val url = backend.start()
    // Only the refreshToken field of the grant's reply is kept, so that revoking it at sign-out
    // can later be observed through a refresh grant.
    val refreshToken = token(url, """{"grant_type":"password","username":"driver","password":"secret"}""")["refreshToken"].asString

    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    val prefs = activity.getSharedPreferences("backup", Context.MODE_PRIVATE)
    // Seeds the JSON list that storage.getAccounts() reads back at the end. It puts u1 first and
    // u2, holding the real token, second. commit() writes synchronously, so both entries exist
    // before the switcher lists them.
    prefs.edit().putString(".backup_oauth_tokens", Gson().toJson(listOf(
        OAuthTokens("a1", "r1", 100, "u1"), OAuthTokens("a2", refreshToken, 200, "u2")))).commit()
    // Dispatchers.Unconfined runs the storage's coroutines on the calling thread. The provider
    // returns the seeded preferences in place of an encrypted file.
    val storage = BackupOAuthTokensStorageImpl(activity, Dispatchers.Unconfined, object : SharedPreferencesProvider {
      override fun getEncryptedPreferences(context: Context) = prefs
    })
    // One tracker is shared by the cleaner, the backup remover, the remote repository and the
    // scope. Its source discards every tracked event and hands the relay back unchanged.
    val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
      override fun isEnabled(): Boolean = true
    })
    // Every SessionManager call gets null, false or zero from stub's fallback.
    val session = stub<SessionManager>()
    // Only getType answers, with FREIGHT; other AppInfo calls fall back to stub's defaults.
    val appInfo = stub<AppInfo> { name, _ -> if (name == "getType") AppInfo.AppType2.FREIGHT else null }
    // Each getLong returns the default carried by the LongParameter it is asked for, so the SSO
    // parameters read their defaults. Other calls, and every call on the second proxy, get stub's
    // fallback values.
    val ssoParameters = SsoParameters(stub<ParameterProvider> { name, args ->
      if (name == "getLong") (args[0] as LongParameter).defaultValue else null
    }, stub())
    val moshi = Moshi.Builder().build()
    // This Gson is shared by Retrofit's converter and the realtime response parser, so both handle
    // GsonSerializable models the same way.
    val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    // Retrofit asks factories in the order they were added, so the optional-body converter gets
    // the first chance before Gson. Likewise the error-wrapping call adapter is tried before the
    // RxJava2 one.
    val retrofit = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(OptionalBodyConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
    // OAuthRevokeClient reaches the back end through this client, which rides on the Retrofit
    // instance above.
    val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
        .create(CarrierEarningsTransaction(), retrofit)
    // Built as the app component binds accountStream() and accountCleaner().
    val accountProvider = PackageAccountProvider(activity, appInfo, PackageSignatureVerifier(activity))
    // Returned from getAccountSwitcherDependencies. Its backup remover writes to the same storage
    // the final assertion reads, and its revoke client talks to the same back end the token helper
    // queries.
    val cleaner = SsoAccountCleaner(
        FirstPartySsoLogoutManager(SsoFirstPartyStore(activity, moshi), activity, accountProvider, analytics, ssoParameters,
            RemoteDeleteLogSyncer(OAuthDeletedLogStorage(activity, moshi), OAuthAnalyticsLog())),
        // The device keystore behind the encrypted store is missing under Robolectric: plain preferences.
        UserIdTokenStore2(object : OAuthStorage { override val preferences = activity.getSharedPreferences("oauth", Context.MODE_PRIVATE) }, moshi),
        BackedUpAccountRemoverImpl(storage, analytics),
        OAuthRevokeClient(realtimeClient, session, ClientApp.FREIGHT, OAuthAnalyticsLog()),
        stub<OAuthConfiguration>(), analytics)

    // AccountFinder and LocalAccountLister both read the seeded storage, and
    // RemoteAccountsRepository is built over the same package account provider the cleaner's
    // logout manager uses.
    val router = AccountSwitcherScopeImpl(object : AccountSwitcherScopeImpl.AccountSwitcherDependencies {
      override fun getParentView(): ViewGroup = parent
      override fun getDeviceAccountStore() = stub<Listener>()
      override fun getAccountSwitcherDependencies() = cleaner
      override fun getAccountSwitcherDependencies2() = object : AccountSwitcherConfiguration {
        override val isEnabled = true
        override val maxAccounts = 3
      }
      override fun getAccountStore() = ssoParameters
      override fun getLogoutInteractor() = stub<sso.AccountCreator>()
      override fun getLogoutTracker() = stub<sso.AccountProfileFetcher>()
      override fun getLogoutStream() = AccountFinder(session, storage)
      override fun getSwitcherInteractor() = LocalAccountLister(session, storage)
      override fun getSwitcherPresenter() = RemoteAccountsRepository(activity, accountProvider, analytics, ssoParameters)
      override fun getAnalytics() = analytics
      override fun getFetcherDependencies() = appInfo
    }).getRouter()
    // Attached with no saved state; the switcher is expected to attach the selector as its single
    // child.
    router.dispatchAttach(null)
    val selector = waitFor { router.children.singleOrNull() as AccountSelectorRouter? }
    // The list counts as ready only when its adapter holds three items for the two seeded
    // accounts. Removing one account brings the count down to two, which the wait after the
    // confirmation expects.
    val list = waitFor { selector.view.findViewById<RecyclerView>(R.id.ub__sso_account_list)?.takeIf { it.adapter?.itemCount == 3 } }

    // Manage mode, the second account's remove accessory, then the confirmation's sign-out.
    selector.view.findViewById<View>(R.id.ub__sso_manage_button)!!.performClick()
    // Manage mode rebinds rows through posted work, so the list is idled and laid out again before
    // position 1's view holder is read.
    layout(list)
    (list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(2).performClick()
    // Searched from the window's decor view, so the button is found wherever in the window the
    // confirmation is attached.
    waitFor { activity.window.decorView.findViewById<View>(R.id.logout_confirmation_button_sign_out) }.performClick()
    waitFor { list.takeIf { it.adapter?.itemCount == 2 } }

    // Only u1 is left after the removal, and it is read through the same storage API the switcher
    // uses.
    assertEquals(listOf("u1"), runBlocking { storage.getAccounts() }.map { it.userUUID })
    // The back end no longer takes the removed account's refresh token.
    assertEquals("rtapi.unauthorized", token(url, """{"grant_type":"refresh_token","refresh_token":"$refreshToken"}""")["code"].asString)
  }

  /**
   * Posts a JSON body to the token endpoint and parses the reply as a JSON object whatever the
   * HTTP status, so error replies are read through their code field. use closes the response on
   * return.
   */
  private fun token(url: String, body: String): JsonObject {
    val request = Request.Builder().url(url + "rt/identity/oauth2/token").post(body.toRequestBody("application/json".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
  }

  private fun layout(list: RecyclerView) {
    // Idling first runs pending main-looper work, such as adapter updates, before the list is
    // measured.
    shadowOf(Looper.getMainLooper()).idle()
    // A spec of 0 is UNSPECIFIED mode with size 0. The layout call then gives fixed 1000 by 2000
    // bounds, so the RecyclerView binds the rows that fit.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
  }

  /**
   * Polls up to 200 times with 10 ms sleeps, about two seconds plus idling time. Each try first
   * runs queued main-looper work, then returns the first non-null value; the sleep gives work on
   * other threads time to finish.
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
   * Builds a proxy for interface T. Each call first goes to answer with the method name and the
   * arguments, which are empty when the method takes none. A null answer falls back to false, 0L
   * or 0 for boolean, long and int returns, so Kotlin callers of primitive-returning methods don't
   * unbox null, and to null otherwise.
   */
  private inline fun <reified T> stub(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
      Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m.name, args ?: arrayOf()) ?: when (m.returnType) {
          java.lang.Boolean.TYPE -> false
          java.lang.Long.TYPE -> 0L
          java.lang.Integer.TYPE -> 0
          else -> null
        }
      } as T
}
