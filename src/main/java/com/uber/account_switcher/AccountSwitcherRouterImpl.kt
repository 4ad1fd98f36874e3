/*
 * Router that attaches at most one account selector child. It keeps that child's router in a
 * field, so a repeated attach or detach call does nothing.
 */
package com.uber.account_switcher

import android.view.ViewGroup
import com.uber.account_selector.AccountSelectorPresenter
import com.uber.rib.core.Router

internal class AccountSwitcherRouterImpl(
    private val scope: AccountSwitcherScope,
    private val accountSelectorListener: AccountSelectorPresenter,
    view: ViewGroup,
    interactor: AccountSwitcherInteractor
) : AccountSwitcherRouter(view, interactor) {

  private var accountSelectorRouter: Router<*>? = null

  override fun attachAccountSelector() {
    if (accountSelectorRouter == null) {
      // Builds the child through the scope; throws if createScope or getRouter returns null.
      val accountSelectorRouter =
          scope.createScope(view, accountSelectorListener)!!.getRouter()!!
      attachChild(accountSelectorRouter)
      this.accountSelectorRouter = accountSelectorRouter
    }
  }

  override fun detachAccountSelector() {
    // The local copy lets the null check smart-cast the mutable field.
    val accountSelectorRouter = accountSelectorRouter
    if (accountSelectorRouter != null) {
      detachChild(accountSelectorRouter)
      this.accountSelectorRouter = null
    }
  }
}
