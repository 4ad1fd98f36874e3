/*
 * Drives an account chooser. On activation it fetches the accounts on the device, publishes them
 * through a state flow that the selector reads, and logs out any remainder accounts the fetch
 * returns. A tapped row is logged in either by exchanging a remote app's account for tokens or by
 * refreshing a token for an account this app stored, and the outcome reaches the listener, usually
 * after the selector is detached. Logouts go through the presenter's confirm and cancel flows, and
 * a confirmed logout removes the account from the shared state. Each user action and result is
 * also reported as an analytics event.
 */
package com.uber.account_switcher

import app.auth2.OAuthTokens
import identity.backup.AccountCleaner
import identity.backup.AccountSwitcherConfiguration
import identity.backup.BackupResult
import backup.CleanupMode
import com.uber.account_selector.AccountSelectorPresenter
import com.uber.account_selector.AccountSelectorViewState
import com.uber.firstpartysso.Listener
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin.LocalAccountOrigin
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin.RemoteApplicationAccountOrigin
import com.uber.firstpartysso.model.DeviceAccount
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountRow
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAccountLimitReachedImpressionEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAccountLimitReachedImpressionEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAccountLimitReachedPayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAccountsEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAccountsEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAccountsPayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAutoLogoutEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorAutoLogoutEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorImpressionEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorImpressionEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorImpressionPayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorLogoutCancelledTapEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorLogoutCancelledTapEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorLogoutConfirmedTapEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorLogoutConfirmedTapEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorLogoutTapEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorLogoutTapEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorManualLogoutFailureEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorManualLogoutFailureEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorManualLogoutFailurePayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorManualLogoutSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorManualLogoutSuccessEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorManualLogoutSuccessPayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRowTapEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRowTapEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRowTapPayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorUseAnotherAccountTapEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorUseAnotherAccountTapEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.IdentifiableAccountPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLoginSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLoginSuccessEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOSuccessPayload
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Presenter
import com.uber.rib.core.coroutineScope
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import com.google.common.collect.ImmutableList
import sso.AccountCreator
import sso.AccountProfileFetcher
import sso.SsoException
import sso.TokenRefresher
import app.identity.sso.SsoLibraryConfiguration

/**
 * Serves as the interactor and also as the AccountSelectorPresenter the selector reads:
 * accountsStream feeds it state, and the on* overrides are how its taps come back here.
 */
class AccountSwitcherInteractor(
  private val presenter: AccountSwitcherPresenter,
  private val listener: Listener,
  private val presidioAnalytics: AnalyticsTracker,
  private val ssoLibraryConfiguration: SsoLibraryConfiguration,
  private val getAccounts: AccountSwitcherFetcher,
  private val exchangeTokenForSSO: AccountProfileFetcher,
  private val addAccountToSSO: AccountCreator,
  private val getAuthToken: TokenRefresher,
  private val accountSwitcherConfiguration: AccountSwitcherConfiguration,
  private val accountSelectorLogout: AccountCleaner,
  private val currentAppName: String,
) : Interactor<AccountSwitcherInteractor.AccountSwitcherPresenter, AccountSwitcherRouter>(presenter),
  AccountSelectorPresenter {

  /**
   * Counts failures that take the retry path, from both generic exchange errors and failed local
   * token refreshes. Nothing in this class resets it. With accountLimit 2, the first and second
   * failures call onRetry and the third detaches the selector and reports a plain SSO error.
   */
  private var failureCount = 0
  /**
   * The one view state the selector observes. Most updates copy the current value and change one
   * or two fields, so the rest carries over. refreshAccounts is the exception and replaces it
   * wholesale.
   */
  private val state = MutableStateFlow(AccountSelectorViewState())

  /**
   * This is the SSO library limit, read once, and it caps retries. The banner and the analytics
   * cap use accountSwitcherConfiguration.maxAccounts instead.
   */
  private val accountLimit: Int by lazy { ssoLibraryConfiguration.getExchangeTokenMaxRetries().toInt() }

  /**
   * Setup order matters only loosely. The fetch runs in a launched coroutine, so the tap and
   * logout collectors are subscribed before the accounts arrive. All of them are tied to the
   * interactor's coroutineScope.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    // Launched rather than awaited, so didBecomeActive returns at once and the list appears when
    // the fetch completes.
    coroutineScope.launch { refreshAccounts() }
    // show the selector again on each add account tap
    presenter.addAccountTaps()
      .onEach { state.value = state.value.copy(visible = true) }
      .launchIn(coroutineScope)
    observeAccountEvents()
  }

  /**
   * The fetch result has two parts: deviceAccounts, which are shown, and remainderAccounts, which
   * are never put in the state and are only logged out.
   */
  private suspend fun refreshAccounts() {
    // Tracked before the empty check, so this event is sent even when the listener is told there
    // are no accounts.
    val result: GetAccountsResult = getAccounts.fetchAccounts().also { trackAccountsShown(it) }
    val accounts: List<DeviceAccount> = result.deviceAccounts

    // nothing to choose from
    if (accounts.isEmpty()) {
      // Returns before the remainder cleanup, so remainder accounts are left alone when there is
      // nothing to show.
      listener.onNoAccounts()
      return
    }

    // we have at least 1 account, so we can show the account selector.
    state.value = AccountSelectorViewState(
      isLoading = false,
      accounts = accounts,
      displayAddAnotherAccount = true,
      visible = true,
    )
    // The state is set before attaching, so the selector's first read of accountsStream already
    // holds the list.
    router.attachAccountSelector()
    trackImpression(accounts)

    // log out the remainder accounts automatically
    val remainder = result.remainderAccounts
    if (remainder.isEmpty()) return
    trackAutoLogout(remainder)
    // Runs after the selector is shown, so the user sees the list while the cleanup proceeds. Its
    // BackupResult is ignored here.
    accountSelectorLogout.clean(remainder, CleanupMode.Auto)
  }

  private fun trackAccountsShown(result: GetAccountsResult) {
    // Rows list the shown accounts first, then the remainder ones.
    val accountRows: ImmutableList<AccountRow> = (result.deviceAccounts + result.remainderAccounts)
      .map { it.toAccountRow() }
      .let { ImmutableList.copyOf(it) }
    presidioAnalytics.track(
      AccountSelectorAccountsEvent(
        eventUUID = AccountSelectorAccountsEnum.ID_B3A75959_4F3F,
        payload = AccountSelectorAccountsPayload(rows = accountRows)
      )
    )
  }

  private fun trackImpression(accounts: List<DeviceAccount>) {
    val accountRows: ImmutableList<AccountRow> = accounts
      .map { it.toAccountRow() }
      .let { ImmutableList.copyOf(it) }
    presidioAnalytics.track(
      AccountSelectorImpressionEvent(
        eventUUID = AccountSelectorImpressionEnum.ID_63DF9BC6_095D,
        payload = AccountSelectorImpressionPayload(
          rows = accountRows,
          maxAllowedAccounts = accountSwitcherConfiguration.maxAccounts
        )
      )
    )
  }

  private fun trackAutoLogout(accounts: List<DeviceAccount>) {
    val accountRows = accounts
      .map { it.toAccountRow() }
      .let { ImmutableList.copyOf(it) }
    presidioAnalytics.track(
      AccountSelectorAutoLogoutEvent(
        eventUUID = AccountSelectorAutoLogoutEnum.ID_0FC64537_BC5A,
        payload = AccountSelectorAccountsPayload(rows = accountRows)
      )
    )
  }

  /**
   * Each flag is true if any source account has that field. For example, one source with only a
   * family name gives hasName true. maxOf needs sourceAccounts to be non-empty and throws
   * NoSuchElementException otherwise. The timestamp is the latest usage across the sources.
   */
  private fun DeviceAccount.toAccountRow(): AccountRow {
    val details = sourceAccounts
    return AccountRow(
      rowId = uuid,
      hasName = details.any {
        !(it.givenName.isNullOrEmpty() && it.familyName.isNullOrEmpty())
      },
      hasNumber = details.any { !it.phoneNumber.isNullOrEmpty() },
      hasEmail = details.any { !it.email.isNullOrEmpty() },
      hasProfilePic = details.any { !it.profilePictureUrl.isNullOrEmpty() },
      isSourceAppInstalled = true,
      isActive = details.any { it.isActive },
      timestamp = details.maxOf { it.latestUsage },
    )
  }

  /**
   * Both helpers copy the current state, so only isLoading changes. They are used only by the
   * remote exchange path.
   */
  private fun showLoading() = state.value.copy(isLoading = true).run { state.value = this }
  private fun hideLoading() = state.value.copy(isLoading = false).run { state.value = this }

  override fun accountsStream(): StateFlow<AccountSelectorViewState> = state

  /**
   * The row tap is tracked before login starts. The chosen source account's origin then decides
   * between the token exchange and the direct token refresh.
   */
  override fun onAccountSelected(deviceAccount: DeviceAccount) {
    val sourceAccount = deviceAccount.sourceAccounts.findLocalAccount()
    sourceAccount.trackRowTap()
    when (val accountOrigin = sourceAccount.origin) {
      is RemoteApplicationAccountOrigin -> exchangeRemoteAccount(sourceAccount, accountOrigin)
      is LocalAccountOrigin -> loginWithAuthToken(sourceAccount)
    }
  }

  // prefers the account stored by this app, otherwise falls back to the last one
  private fun List<Account>.findLocalAccount(): Account =
    find { it.origin == LocalAccountOrigin } ?: last()

  /**
   * The row is identified by the source account's userUuid, not the device account's uuid used
   * elsewhere.
   */
  private fun Account.trackRowTap() =
    presidioAnalytics.track(
      AccountSelectorRowTapEvent(
        eventUUID = AccountSelectorRowTapEnum.ID_EAAAD681_28FF,
        payload = AccountSelectorRowTapPayload(rowId = userUuid, sourceApp = origin.getOriginName())
      )
    )

  /**
   * This app's own name is used for local accounts. A remote origin with no clientName is reported
   * as "unknown".
   */
  private fun AccountOrigin.getOriginName(): String = when (this) {
    LocalAccountOrigin -> currentAppName
    is RemoteApplicationAccountOrigin -> clientName ?: "unknown"
  }

  /**
   * Reached from the use-another-account action. At the limit the selector stays attached but
   * hidden, and a later add-account tap can show it again. Otherwise control leaves the selector.
   * For example, with maxAccounts 3, three listed accounts give the banner and two give
   * listener.onDismiss.
   */
  override fun onDismiss() {
    trackUseAnotherAccountTap()
    // show a banner if we can't add more accounts
    val localState = state.value
    // Compares against accountSwitcherConfiguration.maxAccounts, not the retry cap accountLimit.
    val hasReachedLimit = localState.accounts.size >= accountSwitcherConfiguration.maxAccounts
    if (hasReachedLimit) {
      localState
        .copy(visible = false)
        .run { state.value = this }
      presenter.showAccountLimitReached()
      trackAccountLimitReached()
    } else {
      // otherwise continue with the individual login flow
      router.detachAccountSelector()
      listener.onDismiss()
    }
  }

  private fun trackUseAnotherAccountTap() =
    presidioAnalytics.track(
      AccountSelectorUseAnotherAccountTapEvent(
        eventUUID = AccountSelectorUseAnotherAccountTapEnum.ID_BD5988C2_72E8
      )
    )

  private fun trackAccountLimitReached() =
    presidioAnalytics.track(
      AccountSelectorAccountLimitReachedImpressionEvent(
        eventUUID = AccountSelectorAccountLimitReachedImpressionEnum.ID_3E8D01DD_29E9,
        payload = AccountSelectorAccountLimitReachedPayload(
          maxAllowedAccounts = accountSwitcherConfiguration.maxAccounts
        )
      )
    )

  /**
   * Returns the launched Job. Loading is shown first. Exactly one of onFailure and onSuccess runs,
   * depending on whether the exchange threw.
   */
  private fun exchangeRemoteAccount(
    sourceAccount: Account,
    accountOrigin: RemoteApplicationAccountOrigin
  ) = coroutineScope.launch {
    showLoading()
    runCatching {
      exchangeTokenForSSO
        .convert(sourceAccount)
        .await()
    }
      .onFailure { handleLoginError(it) }
      .onSuccess { loginRemoteAccount(sourceAccount, accountOrigin, it) }
  }

  /**
   * Registration of the exchanged account is attempted, and its outcome is discarded. Loading
   * stays visible until that attempt ends. Then come analytics, detaching, and finally the
   * listener with the exchanged tokens.
   */
  private suspend fun loginRemoteAccount(
    sourceAccount: Account,
    accountOrigin: RemoteApplicationAccountOrigin,
    tokens: OAuthTokens
  ) {
    // register the exchanged account; a failure here does not stop the login
    runCatching {
      addAccountToSSO
        .convert(
          AccountCreator.Input(
            userUUID = sourceAccount.userUuid,
            inUse = true,
            flow = AccountCreator.Flow.EXCHANGE,
          )
        )
        .await()
    }
    hideLoading()
    // Analytics is sent before the selector is detached and the listener is called.
    sourceAccount.trackSsoLoginSuccess(accountOrigin)
    router.detachAccountSelector()
    listener.onLoginSuccess(tokens, sourceAccount)
  }

  private fun Account.trackSsoLoginSuccess(accountOrigin: RemoteApplicationAccountOrigin) =
    presidioAnalytics.track(
      SSOLoginSuccessEvent(
        eventUUID = SSOLoginSuccessEnum.ID_18B7CA82_18F4,
        payload = SSOSuccessPayload(
          uuid = userUuid,
          clientName = accountOrigin.clientName,
          appVersion = accountOrigin.versionName,
        )
      )
    )

  /**
   * Loading is hidden first in every branch. Default and plain SSO errors end the selector. A
   * cause error leaves it attached. Any other throwable counts against failureCount and retries
   * until the cap is passed.
   */
  private fun handleLoginError(error: Throwable) {
    hideLoading()
    when (error) {
      is SsoException.DefaultSsoException -> {
        router.detachAccountSelector()
        listener.onDefaultSsoError()
      }

      is SsoException.PlainSsoException -> {
        router.detachAccountSelector()
        listener.onPlainSsoError()
      }

      is SsoException.CauseSsoException -> listener.onCauseSsoError()

      else -> {
        // Shared counter with the local path, so failures from both flows add up toward the same
        // cap.
        failureCount++
        if (failureCount <= accountLimit) listener.onRetry()
        else {
          router.detachAccountSelector()
          listener.onPlainSsoError()
        }
      }
    }
  }

  /**
   * Unlike the remote path, this shows no loading state. Any exception from refreshToken becomes
   * null and falls into the retry branch, which increments the same failureCount.
   */
  private fun loginWithAuthToken(sourceAccount: Account) = coroutineScope.launch {
    // local accounts get their token directly, without an exchange
    runCatching { getAuthToken.refreshToken(sourceAccount.userUuid) }
      .getOrNull()
      ?.run {
        // Detaches before notifying the listener, matching the remote success order.
        router.detachAccountSelector()
        listener.onLoginSuccess(this, sourceAccount)
      }
      ?: run {
        failureCount++
        if (failureCount <= accountLimit) listener.onRetry()
        else {
          router.detachAccountSelector()
          listener.onPlainSsoError()
        }
      }
  }

  /**
   * Hides the selector while the presenter asks for confirmation. The confirm and cancel
   * collectors set visible back to true, except after a failed logout.
   */
  override fun onAccountRemoved(deviceAccount: DeviceAccount) {
    deviceAccount.trackLogoutTap()
    state.value.copy(visible = false)
      .run { state.value = this }
    // Only asks for confirmation. The actual logout waits for an emission from logoutConfirms.
    presenter.removeAccount(deviceAccount)
  }

  private fun DeviceAccount.trackLogoutTap() =
    presidioAnalytics.track(
      AccountSelectorLogoutTapEvent(
        eventUUID = AccountSelectorLogoutTapEnum.ID_B93AB9C8_460A,
        payload = IdentifiableAccountPayload(uuid = uuid)
      )
    )

  /**
   * Each confirmation suspends inside onEach until logoutAccount returns, so a second confirm is
   * handled only after the first cleanup finishes.
   */
  private fun observeAccountEvents() {
    presenter.logoutConfirms()
      .onEach {
        it.trackLogoutConfirmedTap()
        logoutAccount(it)
      }
      .launchIn(coroutineScope)
    presenter.logoutCancels()
      .onEach {
        it.trackLogoutCancelledTap()
        // Restores visibility without touching the account list, since nothing was removed.
        state.value.copy(visible = true)
          .run { state.value = this }
      }
      .launchIn(coroutineScope)
  }

  private fun DeviceAccount.trackLogoutConfirmedTap() =
    presidioAnalytics.track(
      AccountSelectorLogoutConfirmedTapEvent(
        eventUUID = AccountSelectorLogoutConfirmedTapEnum.ID_F6144CC4_EB94,
        payload = IdentifiableAccountPayload(uuid = uuid)
      )
    )

  private fun DeviceAccount.trackLogoutCancelledTap() =
    presidioAnalytics.track(
      AccountSelectorLogoutCancelledTapEvent(
        eventUUID = AccountSelectorLogoutCancelledTapEnum.ID_7722AD7C_1CAC,
        payload = IdentifiableAccountPayload(uuid = uuid)
      )
    )

  /**
   * Loading is driven through the presenter, not the state flow. On failure the state is left
   * unchanged, so the selector stays hidden, and a network error is shown instead.
   */
  private suspend fun logoutAccount(deviceAccount: DeviceAccount) {
    presenter.setLoading(true)
    // Manual mode, for a single account, unlike the Auto cleanup of remainder accounts.
    when (val result = accountSelectorLogout.clean(listOf(deviceAccount), CleanupMode.Manual)) {
      BackupResult.Success -> {
        presenter.hideLoadingState()
        val localState = state.value
        // Removes by uuid, so every entry with that uuid goes. For example, [a, b, c] minus b
        // gives [a, c]. The same copy also re-shows the selector.
        val newState = localState.copy(
          accounts = localState.accounts.filter { it.uuid != deviceAccount.uuid },
          visible = true
        )
        state.value = newState
        // Reports the list as it is after removal.
        trackManualLogoutSuccess(deviceAccount, newState.accounts)
      }

      is BackupResult.Failure -> {
        presenter.showNetworkError()
        trackManualLogoutFailure(deviceAccount, result)
      }
    }
  }

  private fun trackManualLogoutSuccess(
    deviceAccount: DeviceAccount,
    accounts: List<DeviceAccount>,
  ) {
    val accountRows: ImmutableList<String> = accounts
      .map(DeviceAccount::uuid)
      .let { ImmutableList.copyOf(it) }
    presidioAnalytics.track(
      AccountSelectorManualLogoutSuccessEvent(
        eventUUID = AccountSelectorManualLogoutSuccessEnum.ID_17FF3CBC_4099,
        payload = AccountSelectorManualLogoutSuccessPayload(
          uuid = deviceAccount.uuid,
          remainingAccounts = accountRows,
        )
      )
    )
  }

  private fun trackManualLogoutFailure(
    deviceAccount: DeviceAccount,
    error: BackupResult.Failure
  ) {
    presidioAnalytics.track(
      AccountSelectorManualLogoutFailureEvent(
        eventUUID = AccountSelectorManualLogoutFailureEnum.ID_8643EB65_9C7A,
        payload = AccountSelectorManualLogoutFailurePayload(
          uuid = deviceAccount.uuid,
          errorMessage = error.message
        )
      )
    )
  }

  /**
   * View contract. The interactor calls its show and loading methods and collects its three flows.
   */
  abstract class AccountSwitcherPresenter constructor() : Presenter() {

    /**
     * Called if the user has reached the account limit and there are no accounts to add.
     */
    abstract fun showAccountLimitReached()

    /**
     * Asks the user to confirm logging out of an account.
     * @param deviceAccount The account to log out of
     */
    abstract fun removeAccount(deviceAccount: DeviceAccount)

    /**
     * Shows or hides the loading state.
     * @param isLoading A boolean to detect if the loading view should be shown
     */
    abstract fun setLoading(isLoading: Boolean)

    /**
     * Each emission makes the selector visible again through the state flow.
     */
    abstract fun addAccountTaps(): Flow<Unit>

    /**
     * Each emitted account is tracked and then logged out in Manual mode.
     */
    abstract fun logoutConfirms(): Flow<DeviceAccount>

    /**
     * Each emission is tracked and re-shows the selector with its list unchanged.
     */
    abstract fun logoutCancels(): Flow<DeviceAccount>

    /**
     * Called only after a successful manual logout, closing the setLoading(true) step.
     */
    abstract fun hideLoadingState()

    /**
     * Called when manual logout returns a Failure. The account then stays in the list.
     */
    abstract fun showNetworkError()
  }

  companion object
}
