/*
 * Builds the account selector through AccountSelectorScopeImpl with a presenter whose state flow
 * holds two device accounts and the add-another-account row, then drives it by reading and
 * clicking rows. The fake presenter records picks in selected and removals in removed, and the
 * tests assert on those lists. attach() measures and lays out the list so each row has a view
 * holder to click. The last test binds one AccountRowHolder twice to show that a recycled row
 * reports the account it was bound to last.
 */
package com.uber.account_selector

import account.selector.AccountRowHolder
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.identity.sso.SsoParameters
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin.LocalAccountOrigin
import com.uber.firstpartysso.model.DeviceAccount
import com.uber.autodispose.ScopeProvider
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.BottomSheetStack
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account selector lists the accounts stored on the device and hands on the one picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSelectorTest {
  private val selected = mutableListOf<DeviceAccount>()
  private val removed = mutableListOf<DeviceAccount>()

  /**
   * Has a family name and a verified phone number; the second account has only a given name and an
   * email.
   */
  private val ada = DeviceAccount("u1", listOf(
      Account(userUuid = "u1", givenName = "Ada", familyName = "Lovelace", email = "ada@example.com",
          phoneNumber = "+15550001", isPhoneNumberVerified = true, token = "t1", origin = LocalAccountOrigin)))
  private val bo = DeviceAccount("u2", listOf(
      Account(userUuid = "u2", givenName = "Bo", email = "bo@example.com", token = "t2", origin = LocalAccountOrigin)))

  @Test
  fun listsTheStoredAccountsAndHandsOnThePickedOne() {
    val list = attach()

    // Two accounts plus the add-another-account row give 3 items.
    assertEquals(3, list.adapter!!.itemCount)
    val first = list.findViewHolderForAdapterPosition(0)!!.itemView
    // A verified phone number is shown before an unverified email.
    assertEquals(listOf("Ada Lovelace", "+15550001"), texts(first).take(2))
    // With no family name, the first text is the given name alone.
    assertEquals("Bo", texts(list.findViewHolderForAdapterPosition(1)!!.itemView).first())

    // Clicking the second row must hand on the second account.
    list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(bo), selected)
  }

  @Test
  fun inManageModeARowsSignOutRemovesThatAccount() {
    val list = attach()
    // A row is leading image, texts, then the trailing accessory; the sign-out X is its end image.
    fun signOut(position: Int) = (list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(2) as ViewGroup
    // Outside manage mode the sign-out image is hidden.
    assertEquals(android.view.View.GONE, signOut(0).getChildAt(3).visibility)

    // Switches the selector to manage mode, which remaps its rows.
    list.rootView.findViewById<android.view.View>(R.id.ub__sso_manage_button)!!.performClick()
    // The list adapter diffs the remapped rows off the main thread, then posts them back.
    repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    // Lays the list out again so the view holders show the rows that were posted back.
    list.layout(0, 0, 1000, 2000)
    assertEquals(android.view.View.VISIBLE, signOut(0).getChildAt(3).visibility)
    // Signing out the first account goes to onAccountRemoved and selects nothing.
    signOut(0).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(listOf(ada), removed)
    assertEquals(emptyList<DeviceAccount>(), selected)
  }

  @Test
  fun aRowBoundAgainToAnotherAccountSelectsOnlyThatAccount() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val picked = mutableListOf<AccountListItem>()
    // The first callback records the clicked item; the second does nothing.
    val row = AccountRowHolder(FrameLayout(activity), ScopeProvider.UNBOUND, { picked.add(it) }, {})
    // The list recycles the row for another account.
    row.bind(AccountListItem.AccountItem("u1", "Ada Lovelace", "ada@example.com", null, "AL", emptyList(), false, false))
    row.bind(AccountListItem.AccountItem("u2", "Bo", "bo@example.com", null, "B", emptyList(), false, false))

    row.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()

    // Only u2, the account bound last, is handed on; a click still carrying the first binding
    // would add u1.
    assertEquals(listOf("u2"), picked.map { (it as AccountListItem.AccountItem).uuid })
  }

  private fun attach(): RecyclerView {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // displayAddAnotherAccount adds the extra row counted as the third item.
    val state = MutableStateFlow(AccountSelectorViewState(accounts = listOf(ada, bo), displayAddAnotherAccount = true))
    val router = AccountSelectorScopeImpl(object : AccountSelectorScopeImpl.AccountSelectorDependencies {
      override fun getParentView(): ViewGroup = parent
      override fun getPresenter() = object : AccountSelectorPresenter {
        override fun accountsStream() = state
        override fun onAccountSelected(account: DeviceAccount) { selected.add(account) }
        override fun onDismiss() {}
        override fun onAccountRemoved(account: DeviceAccount) { removed.add(account) }
      }
      // The selector reads no parameter: the onboarded tag is off unless a configuration turns it on.
      override fun getAccountStore() = SsoParameters(unused(), unused())
      override fun getToastMaker() = BottomSheetStack()
    }).router!!
    // Attaches with no saved state; idling runs the work that attaching posts to the main looper.
    router.dispatchAttach(null)
    shadowOf(Looper.getMainLooper()).idle()
    val list = router.view.findViewById<RecyclerView>(R.id.ub__sso_account_list)!!
    // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 2000 layout then gives room for
    // every row, so each adapter position has a view holder.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    return list
  }

  /**
   * Any call on the returned instance throws AssertionError with the method's name.
   */
  private inline fun <reified T> unused(): T =
      java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

  /**
   * Collects the texts of visible, non-empty TextViews depth first, a parent before its children.
   */
  private fun texts(view: android.view.View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: android.view.View) {
      if (v is TextView && v.visibility == android.view.View.VISIBLE && v.text.isNotEmpty()) out.add(v.text.toString())
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
  }
}
