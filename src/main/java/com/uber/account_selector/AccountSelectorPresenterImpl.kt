/*
 * Renders the account selector inside a modal sheet. showAccounts maps incoming accounts into rows
 * for the current edit mode and submits them to an adapter. The adapter's row taps and logout taps
 * go into two shared flows that the interactor collects. A toggle in the view flips edit mode, and
 * the modal is shown, dismissed and given header loading only through handleEvent calls.
 */
package com.uber.account_selector

import android.content.Context
import com.uber.account_selector.AccountListItem.AccountItem
import com.uber.account_selector.AccountListItem.AddAnotherAccountItem
import com.uber.autodispose.autoDispose
import com.uber.firstpartysso.model.DeviceAccount
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import account.selector.AccountSelectorAdapter
import app.sheet.content.BaseModalView
import app.sheet.content.BaseModalView.BaseModalViewBuilder
import app.sheet.content.BaseModalView.Event as ModalEvent
import app.identity.sso.SsoLibraryConfiguration

internal class AccountSelectorPresenterImpl(
    private val view: AccountSelectorView,
    context: Context,
    accountSelectorModalBuilder: BaseModalViewBuilder,
    ssoLibraryConfiguration: SsoLibraryConfiguration,
) : AccountSelectorInteractor.Presenter() {

    private val accountFilter = AccountItemMapper(context, ssoLibraryConfiguration)

    /**
     * No replay, one buffered slot and DROP_OLDEST mean tryEmit always succeeds without
     * suspending. A slow collector sees only the latest tap, and taps made while nothing collects
     * are dropped.
     */
    private val viewStateRelay = MutableSharedFlow<AccountListItem>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val accountSelectedRelay =
        MutableSharedFlow<AccountListItem.AccountItem>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    private val listDiffer = AccountSelectorAdapter(
        scopeProvider = this,
        taps = viewStateRelay::tryEmit,
        logoutTaps = accountSelectedRelay::tryEmit,
    )
    private val modal: BaseModalView = accountSelectorModalBuilder.build()

    override fun didLoad() {
        super.didLoad()

        view.setAdapter(
            adapter = listDiffer,
        )
        // Each emission from showUnchecked flips edit mode, and autoDispose(this) ends the
        // subscription with this presenter's lifecycle.
        view
            .showUnchecked()
            .autoDispose(this)
            .subscribe { toggleEditMode() }
    }

    override fun willUnload() {
        super.willUnload()

        // Closes the sheet when this presenter unloads.
        modal.handleEvent(event = ModalEvent.DISMISS)
    }

    override fun showAccounts(accounts: List<DeviceAccount>, displayAddAnotherAccount: Boolean) {
        // Mapping reads the current editMode, so account lists that arrive after a toggle keep the
        // chosen mode.
        val filteredAccounts = accountFilter.mapAccounts(
            accounts = accounts,
            manageModeEnabled = editMode,
        )

        listDiffer.submitList(
            if (displayAddAnotherAccount) {
                // The add row always goes last: three mapped rows with the flag set give four
                // submitted rows.
                filteredAccounts + AccountListItem.AddAnotherAccountItem
            } else {
                filteredAccounts
            },
        )

        // Only AccountItem rows from the mapped list are counted, so the appended add row never
        // is; three account rows plus the add row still give a count of 3.
        view.setLabelText(
            selectedCount = filteredAccounts.filterIsInstance<AccountItem>().size,
        )
    }

    override val viewStateStream: Flow<AccountListItem>
        get() = viewStateRelay

    override fun startHeaderLoading() {
        modal.handleEvent(event = ModalEvent.START_HEADER_LOADING)
    }

    override fun stopHeaderLoading() {
        modal.handleEvent(event = ModalEvent.STOP_HEADER_LOADING)
    }

    override fun showAccountSelector() {
        modal.handleEvent(event = ModalEvent.SHOW)
    }

    override fun dismissAccountSelector() {
        modal.handleEvent(event = ModalEvent.DISMISS)
    }

    override val accountSelectedStream: Flow<AccountItem>
        get() = accountSelectedRelay

    private var editMode = false

    private fun toggleEditMode() {
        editMode = !editMode
        view.setManageButtonSelected(selected = editMode)
        // Rebuilds from the adapter's current list instead of mapping again, copying each account
        // row with the new flag and leaving the add row unchanged.
        listDiffer.submitList(listDiffer.currentList.map { item ->
            when (item) {
                is AccountItem -> item.copy(
                    manageModeEnabled = editMode,
                )
                is AddAnotherAccountItem -> item
            }
        })
    }
}
