/*
 * Exposes the AccountSelectorView itself as the sheet's content view and discards any callback the
 * sheet passes in.
 */
package com.uber.account_selector

import android.view.View
import app.sheet.content.SheetContent
import app.sheet.content.SheetContent.SheetContentCallback

/** Wrapper class to fulfill SheetContent contract */
class AccountSelectorViewWrapper(private val view: AccountSelectorView) : SheetContent {

    override fun getView(): View = view

    override fun setCallback(callback: SheetContentCallback?) {}
}
