/*
 * Drives the account selector sheet once the interactor becomes active by starting three flow
 * collectors. States from the listener set the presenter's header spinner, list and visibility.
 * Row taps and removal taps coming back from the presenter are rebuilt as DeviceAccount values and
 * reported to the listener. All collection runs in the RIB coroutineScope tied to this interactor.
 * The presenter's tap streams do not replay, so taps made before these collectors start are never
 * delivered.
 */
package com.uber.account_selector

import com.uber.firstpartysso.model.DeviceAccount
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Presenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class AccountSelectorInteractor(
    private val presenter: Presenter,
    private val listener: AccountSelectorPresenter,
) : Interactor<AccountSelectorInteractor.Presenter, AccountSelectorRouter>(
    presenter,
) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        observeViewState()
        observeDeviceAccountEvents()
        observeAccountSelections()
    }

    private fun observeViewState() {
        listener.accountsStream()
            .onEach { state ->
                if (state.isLoading) {
                    presenter.startHeaderLoading()
                } else {
                    presenter.stopHeaderLoading()
                }
                // The list is sent again on every state, not only when the accounts change.
                presenter.showAccounts(state.accounts, state.displayAddAnotherAccount)

                if (state.visible) {
                    presenter.showAccountSelector()
                } else {
                    presenter.dismissAccountSelector()
                }
            }
            .launchIn(coroutineScope)
    }

    private fun observeDeviceAccountEvents() {
        presenter.viewStateStream
            .onEach { item ->
                when (item) {
                    is AccountListItem.AccountItem -> listener.onAccountSelected(
                        DeviceAccount(
                            uuid = item.uuid,
                            sourceAccounts = item.source,
                        ),
                    )
                    is AccountListItem.AddAnotherAccountItem -> listener.onDismiss()
                }
            }
            .launchIn(coroutineScope)
    }

    private fun observeAccountSelections() {
        presenter.accountSelectedStream
            .onEach { item ->
                listener.onAccountRemoved(
                    DeviceAccount(
                        uuid = item.uuid,
                        sourceAccounts = item.source,
                    ),
                )
            }
            .launchIn(coroutineScope)
    }

    abstract class Presenter : com.uber.rib.core.Presenter() {
        internal abstract val viewStateStream: Flow<AccountListItem>

        internal abstract fun showAccounts(
            accounts: List<DeviceAccount>,
            displayAddAnotherAccount: Boolean,
        )

        internal abstract fun startHeaderLoading()

        internal abstract fun stopHeaderLoading()

        internal abstract fun showAccountSelector()

        internal abstract fun dismissAccountSelector()

        internal abstract val accountSelectedStream: Flow<AccountListItem.AccountItem>
    }
}
