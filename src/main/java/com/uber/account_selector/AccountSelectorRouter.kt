/*
 * Plain view router pairing the account selector view with its interactor.
 */
package com.uber.account_selector

import com.uber.rib.core.ViewRouter

open class AccountSelectorRouter(view: AccountSelectorView, interactor: AccountSelectorInteractor) : ViewRouter<AccountSelectorView, AccountSelectorInteractor>(view, interactor)
