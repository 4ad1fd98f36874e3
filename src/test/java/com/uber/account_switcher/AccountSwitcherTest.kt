/*
 * Checks that choosing a backed-up account in the switcher's selector signs it in with its stored
 * tokens and closes the selector. Two accounts are seeded into plain preferences. The scope is
 * then built with a listener that records sign-ins, and collaborators the flow should not touch
 * are proxies that throw on any call except the one they answer. After attaching the router and
 * waiting for the selector's three-row list, the test lays the list out, clicks position 1 and
 * waits for a recorded sign-in. It then compares the signed-in account and tokens with the seeded
 * ones.
 */
package com.uber.account_switcher

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth2.OAuthTokens
import app.auth2.SessionManager
import app.flavor.AppInfo
import app.identity.sso.SsoParameters
import com.google.gson.Gson
import com.jakewharton.rxrelay2.Relay
import com.uber.account_selector.AccountSelectorRouter
import com.uber.firstpartysso.Listener
import com.uber.firstpartysso.model.Account
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import identity.backup.AccountFinder
import identity.backup.AccountSwitcherConfiguration
import identity.backup.BackupOAuthTokensStorageImpl
import identity.backup.LocalAccountLister
import identity.backup.NoRemoteAccountStream
import identity.backup.SharedPreferencesProvider
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed out, the account switcher lists the accounts backed up on the device in its selector; the
 * one chosen is signed in with its stored tokens and the selector closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSwitcherTest {
  /**
   * Filled by the listener's onLoginSuccess and polled by waitFor; a fresh list exists for each
   * test instance.
   */
  private val signedIn = mutableListOf<Pair<OAuthTokens, Account>>()

  @Test
  fun opensTheSelectorAndSignsInTheChosenAccount() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // Two accounts signed in before on this device, kept as the backup storage keeps them.
    val prefs = activity.getSharedPreferences("backup", Context.MODE_PRIVATE)
    // commit() writes synchronously, so both accounts are in place before the storage reads them.
    prefs.edit().putString(".backup_oauth_tokens", Gson().toJson(listOf(
        OAuthTokens("a1", "r1", 100, "u1"), OAuthTokens("a2", "r2", 200, "u2")))).commit()
    val storage = BackupOAuthTokensStorageImpl(activity, Dispatchers.Unconfined, object : SharedPreferencesProvider {
      override fun getEncryptedPreferences(context: Context) = prefs
    })
    // Only getSession answers, with null; any other SessionManager call fails the test with the
    // method's name.
    val session = unused<SessionManager>("getSession")

    val router = AccountSwitcherScopeImpl(object : AccountSwitcherScopeImpl.AccountSwitcherDependencies {
      override fun getParentView(): ViewGroup = parent
      // Only onLoginSuccess records and onDismiss is allowed. The empty, error and retry callbacks
      // throw AssertionError, so they are treated as failures of the selection flow.
      override fun getDeviceAccountStore() = object : Listener {
        override fun onNoAccounts() = throw AssertionError("no accounts")
        override fun onDismiss() {}
        override fun onLoginSuccess(tokens: OAuthTokens, account: Account) { signedIn.add(tokens to account) }
        override fun onDefaultSsoError() = throw AssertionError()
        override fun onPlainSsoError() = throw AssertionError()
        override fun onCauseSsoError() = throw AssertionError()
        override fun onRetry() = throw AssertionError("retry")
      }
      // Any call on the account cleaner throws, so selecting an account must not clean anything.
      override fun getAccountSwitcherDependencies() = unused<identity.backup.AccountCleaner>()
      override fun getAccountSwitcherDependencies2() = object : AccountSwitcherConfiguration {
        override val isEnabled = true
        override val maxAccounts = 3
      }
      // Both constructor arguments are throwing proxies, so any parameter read through them fails
      // the test.
      override fun getAccountStore() = SsoParameters(unused(), unused())
      override fun getLogoutInteractor() = unused<sso.AccountCreator>()
      override fun getLogoutTracker() = unused<sso.AccountProfileFetcher>()
      override fun getLogoutStream() = AccountFinder(session, storage)
      override fun getSwitcherInteractor() = LocalAccountLister(session, storage)
      override fun getSwitcherPresenter() = NoRemoteAccountStream()
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
        override fun isEnabled(): Boolean = true
      })
      // Only getType answers, with FREIGHT.
      override fun getFetcherDependencies() = unused<AppInfo>("getType", AppInfo.AppType2.FREIGHT)
    }).getRouter()
    router.dispatchAttach(null)
    val selector = waitFor { router.children.singleOrNull() as AccountSelectorRouter? }
    val list = waitFor { selector.view.findViewById<RecyclerView>(R.id.ub__sso_account_list)?.takeIf { it.adapter?.itemCount == 3 } }
    // Gives the list bounds so a holder exists for position 1. No idle is needed first because
    // waitFor has just idled the looper.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)

    // Position 1 holds u2, the second seeded account.
    list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    // singleOrNull stays null until exactly one sign-in is recorded, so a second sign-in would
    // keep the wait going until it times out.
    waitFor { signedIn.singleOrNull() }

    // The chosen row's account is signed in with the tokens stored for it.
    assertEquals("u2", signedIn.single().second.userUuid)
    // The tokens reach the listener equal to the seeded entry for u2.
    assertEquals(OAuthTokens("a2", "r2", 200, "u2"), signedIn.single().first)
    // The selector has been detached from the switcher after the sign-in.
    assertTrue(router.children.isEmpty())
  }

  private fun <T : Any> waitFor(get: () -> T?): T {
    repeat(200) {
      shadowOf(Looper.getMainLooper()).idle()
      get()?.let { return it }
      Thread.sleep(10)
    }
    throw AssertionError("timed out")
  }

  /**
   * The method named answered returns answer. Every other call throws an AssertionError carrying
   * the method's name, which shows which dependency the flow touched.
   */
  private inline fun <reified T> unused(answered: String = "", answer: Any? = null): T =
      java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.name == answered) answer else throw AssertionError(m.name)
      } as T
}
