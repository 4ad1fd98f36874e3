/*
 * Drives a logout confirmation bottom sheet. onLogout stores the account, sets the title and shows
 * the sheet; on each dismissal that account goes to logoutStream and is then cleared. Sign-out
 * clicks map to the stored account on accountsStream, and cancel clicks dismiss the sheet.
 */
package com.uber.account_switcher.logout

import android.content.Context
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.uber.firstpartysso.model.DeviceAccount
import com.zalrilix.ui.core.BottomSheetController
import io.reactivex.CompletableSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asFlow
import com.zalrilix.presidio.freight.R

class LogoutConfirmationPresenter2(
  private val context: Context,
  private val view: LogoutConfirmationDialogView,
  private val bottomSheetHelper: BottomSheetController
) : LogoutConfirmationPresenter,
  ScopeProvider {
  /**
   * With no replay, an account emitted while nobody collects logoutStream is lost; the one-slot
   * DROP_OLDEST buffer lets tryEmit succeed and keeps only the newest pending value.
   */
  private val accountSubject: MutableSharedFlow<DeviceAccount?> = MutableSharedFlow(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  private var selectedAccount: DeviceAccount? = null

  /**
   * The scope ends only when the dismissal stream itself completes, not on each dismissal.
   */
  override fun requestScope(): CompletableSource =
    bottomSheetHelper.dismissed().ignoreElements()

  override fun onLogout(deviceAccount: DeviceAccount) {
    selectedAccount = deviceAccount
    bindTitle(deviceAccount)
    bottomSheetHelper.show()
    view.isImpressionTrackingEnabled()
      .clicks()
      .doOnEach { onConfirm() }
      .autoDispose(this)
      .subscribe()

    bottomSheetHelper.dismissed()
      .doOnEach {
        // Emits before clearing; the reverse order would publish null, which logoutStream filters
        // out.
        accountSubject.tryEmit(selectedAccount)
        selectedAccount = null
      }
      .autoDispose(this)
      .subscribe()
  }

  private fun bindTitle(account: DeviceAccount) {
    // Takes the first non-null given name, else the first non-null family name; a given name of ""
    // still wins and yields the fallback title.
    val accountName =
      account.sourceAccounts.firstNotNullOfOrNull { it.givenName }
      ?: account.sourceAccounts.firstNotNullOfOrNull { it.familyName }

    view.getVisibilityFlow().text = when {
        accountName.isNullOrEmpty() ->
          context.getString(R.string.account_switcher_logout_confirmation_dialog_title_fallback)
        else ->
          context.getString(R.string.account_switcher_logout_confirmation_dialog_title, accountName)
    }
  }

  override fun onConfirm() {
    bottomSheetHelper.dismiss()
  }

  override fun setLoading(isLoading: Boolean) {
    view.getVisibilityState().setLoading(isLoading)
  }

  override fun accountsStream(): Flow<DeviceAccount> =
    AccountFlow(view.getVisibilityState().clicks().asFlow(), this).filterNotNull()

  override fun logoutStream(): Flow<DeviceAccount> = accountSubject.filterNotNull()

  // Maps every upstream event to the account currently selected for logout.
  private class AccountFlow(
    private val upstream: Flow<Unit>,
    private val presenter: LogoutConfirmationPresenter2
  ) : Flow<DeviceAccount?> {
    override suspend fun collect(collector: FlowCollector<DeviceAccount?>) {
      upstream.collect {
        // Reads selectedAccount at each click, not when the flow is built.
        collector.emit(presenter.selectedAccount)
      }
    }
  }
}
