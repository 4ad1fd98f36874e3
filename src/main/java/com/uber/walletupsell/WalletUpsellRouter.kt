/*
 * Router tying a WalletUpsellView to its interactor, holding the scope it was built from.
 */
package com.uber.walletupsell

import com.uber.rib.core.ViewRouter

open class WalletUpsellRouter(view: WalletUpsellView,
                              interactor: WalletUpsellInteractor,
                              private val scope: WalletUpsellScope) : ViewRouter<WalletUpsellView, WalletUpsellInteractor>(view, interactor)
