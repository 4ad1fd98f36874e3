/*
 * Presenter for the account switcher that turns view events into flows for the interactor and
 * hands logout work to a logout confirmation presenter. An account-limit error modal is built from
 * the factory and kept in currentModal. The callback given to that factory emits into
 * dismissChannel, which the interactor reads through addAccountTaps. Logout requests, loading
 * state and the confirm and cancel streams all go to the logout confirmation presenter. Network
 * failures show a snackbar. On unload, any open modal is dismissed and the logout presenter's
 * onConfirm is called.
 */
package com.uber.account_switcher

import android.content.Context
import account.limit.PresenterFactory
import app.sheet.content.BaseModalView
import com.uber.account_switcher.AccountSwitcherInteractor.AccountSwitcherPresenter
import com.uber.account_switcher.logout.LogoutConfirmationPresenter
import com.uber.firstpartysso.model.DeviceAccount
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.snackbar.SnackbarType
import com.zalrilix.ui.core.snackbar.SnackbarViewModel2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.zalrilix.presidio.freight.R
import com.uber.rib.core.coroutineScope

internal class AccountSwitcherPresenterImpl(
    private val context: Context,
    private val modalFactory: PresenterFactory,
    private val logoutConfirmationDialogPresenter: LogoutConfirmationPresenter,
    private val snackbarMaker: SnackbarPresenter,
) : AccountSwitcherPresenter() {

    /**
     * With no replay and one buffer slot that drops the oldest value, emit never suspends; a value
     * emitted while nothing collects is lost.
     */
    private val dismissChannel =
        MutableSharedFlow<Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private var currentModal: BaseModalView? = null

    override fun willUnload() {
        super.willUnload()

        currentModal?.apply {
            handleEvent(BaseModalView.Event.DISMISS)
        }
        // Cleared so the dismissed modal is not referenced again.
        currentModal = null

        logoutConfirmationDialogPresenter.onConfirm()
    }

    override fun showAccountLimitReached() {
        // The trailing lambda is the callback handed to the modal; it emits on dismissChannel from
        // the presenter's coroutine scope.
        val modal = modalFactory.create(this){
            coroutineScope.launch { dismissChannel.emit(Unit) }
        }
        modal.handleEvent(BaseModalView.Event.SHOW)
        currentModal = modal
    }

    override fun addAccountTaps(): Flow<Unit> {
        return dismissChannel
    }

    override fun removeAccount(deviceAccount: DeviceAccount) {
        logoutConfirmationDialogPresenter.onLogout(deviceAccount)
    }

    override fun logoutConfirms(): Flow<DeviceAccount> {
        return logoutConfirmationDialogPresenter.accountsStream()
    }

    override fun logoutCancels(): Flow<DeviceAccount> {
        return logoutConfirmationDialogPresenter.logoutStream()
    }

    override fun setLoading(isLoading: Boolean) {
        logoutConfirmationDialogPresenter.setLoading(isLoading)
    }

    override fun hideLoadingState() {
        logoutConfirmationDialogPresenter.onConfirm()
    }

    override fun showNetworkError() {
        snackbarMaker.show(
            SnackbarViewModel2(
                snackbarType = SnackbarType.FAILURE,
                message = context.getString(
                    R.string.account_switcher_logout_failed
                )
            )
        ).show()
    }
}
