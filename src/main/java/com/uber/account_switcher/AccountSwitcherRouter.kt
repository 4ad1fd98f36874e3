/*
 * Router contract that lets the account switcher attach and detach its account selector child.
 */
package com.uber.account_switcher

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter

abstract class AccountSwitcherRouter(
    view: ViewGroup,
    interactor: AccountSwitcherInteractor
) : ViewRouter<ViewGroup, AccountSwitcherInteractor>(view, interactor) {
  abstract fun attachAccountSelector()
  abstract fun detachAccountSelector()
}
