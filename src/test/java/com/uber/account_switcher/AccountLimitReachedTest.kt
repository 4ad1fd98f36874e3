/*
 * Seeds the backup storage with two saved token sets, builds the account switcher with room for
 * two accounts, and waits for its selector to list both accounts plus the add-account row.
 * Clicking that third row must bring up the limit dialog and hide the selector's dialog; pressing
 * OK must close the limit and show the selector again, with the same selector router still the
 * switcher's only child. Every listener callback and unused dependency throws, so any departure
 * from this path fails the test. waitFor repeatedly idles the main looper, since several steps
 * finish only after work posted back from other threads.
 */
package com.uber.account_switcher

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * With as many accounts on the device as the switcher allows, "Use another account" tells the limit
 * is reached instead of leaving the selector; the limit's OK brings the selector back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountLimitReachedTest {

  @Test
  fun useAnotherAccountAtTheLimitShowsItAndOkReturnsToTheSelector() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // Two token sets, for u1 and u2, stored as a JSON list; two is also maxAccounts below, so the
    // limit is already reached.
    val prefs = activity.getSharedPreferences("backup", Context.MODE_PRIVATE)
    prefs.edit().putString(".backup_oauth_tokens", Gson().toJson(listOf(
        OAuthTokens("a1", "r1", 100, "u1"), OAuthTokens("a2", "r2", 200, "u2")))).commit()
    // Unconfined runs the storage's coroutine work on the calling thread, and the provider hands
    // back these plain preferences as the encrypted ones.
    val storage = BackupOAuthTokensStorageImpl(activity, Dispatchers.Unconfined, object : SharedPreferencesProvider {
      override fun getEncryptedPreferences(context: Context) = prefs
    })
    // Answers getSession with null and throws on any other call.
    val session = unused<SessionManager>("getSession")

    val router = AccountSwitcherScopeImpl(object : AccountSwitcherScopeImpl.AccountSwitcherDependencies {
      override fun getParentView(): ViewGroup = parent
      // Every callback throws, so the selector must neither dismiss, retry nor complete a login
      // here.
      override fun getDeviceAccountStore() = object : Listener {
        override fun onNoAccounts() = throw AssertionError("no accounts")
        override fun onDismiss() = throw AssertionError("left the selector")
        override fun onLoginSuccess(tokens: OAuthTokens, account: Account) = throw AssertionError()
        override fun onDefaultSsoError() = throw AssertionError()
        override fun onPlainSsoError() = throw AssertionError()
        override fun onCauseSsoError() = throw AssertionError()
        override fun onRetry() = throw AssertionError("retry")
      }
      override fun getAccountSwitcherDependencies() = unused<identity.backup.AccountCleaner>()
      override fun getAccountSwitcherDependencies2() = object : AccountSwitcherConfiguration {
        override val isEnabled = true
        // The two stored accounts already reach this limit.
        override val maxAccounts = 2
      }
      override fun getAccountStore() = SsoParameters(unused(), unused())
      override fun getLogoutInteractor() = unused<sso.AccountCreator>()
      override fun getLogoutTracker() = unused<sso.AccountProfileFetcher>()
      override fun getLogoutStream() = AccountFinder(session, storage)
      override fun getSwitcherInteractor() = LocalAccountLister(session, storage)
      override fun getSwitcherPresenter() = NoRemoteAccountStream()
      // Tracks nothing; observe hands the relay back unchanged.
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
        override fun isEnabled(): Boolean = true
      })
      // Only getType is answered, with FREIGHT.
      override fun getFetcherDependencies() = unused<AppInfo>("getType", AppInfo.AppType2.FREIGHT)
    }).getRouter()
    router.dispatchAttach(null)
    // The selector appears as the switcher's only child once its setup completes.
    val selector = waitFor { router.children.singleOrNull() as AccountSelectorRouter? }
    // 3 rows: the two stored accounts and the add-account row.
    val list = waitFor { selector.view.findViewById<RecyclerView>(R.id.ub__sso_account_list)?.takeIf { it.adapter?.itemCount == 3 } }
    // UNSPECIFIED specs, then a fixed box large enough for every row to get a view holder.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)

    // Position 2 is the add-account row, after the two accounts.
    list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
    val limit = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && text(it.window!!.decorView, "Account limit reached") != null } }
    // The first dialog shown is the selector's own; it must be hidden while the limit is up.
    val selectorDialog = ShadowDialog.getShownDialogs().first()
    assertFalse(selectorDialog.isShowing)

    var ok = text(limit.window!!.decorView, "OK")!!
    // The matching TextView may not take clicks itself, so this climbs to its nearest clickable
    // ancestor.
    while (!ok.isClickable) ok = ok.parent as View
    ok.performClick()
    waitFor { selectorDialog.takeIf { it.isShowing } }
    assertFalse(limit.isShowing)
    // Same instance: the switcher kept its selector rather than building a new one.
    assertTrue(router.children.single() === selector)
  }

  /**
   * Depth-first search for a TextView with exactly this text; null if none is found.
   */
  private fun text(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
    else -> null
  }

  /**
   * Up to 200 tries, each idling the main looper and then sleeping 10 ms, so about 2 seconds of
   * waiting before it gives up; returns the first non-null value.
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
   * Answers only the method named by answered, with answer; every other call throws AssertionError
   * naming the method.
   */
  private inline fun <reified T> unused(answered: String = "", answer: Any? = null): T =
      java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.name == answered) answer else throw AssertionError(m.name)
      } as T
}
