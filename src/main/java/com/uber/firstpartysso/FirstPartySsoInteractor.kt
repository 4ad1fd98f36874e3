/*
 * Runs a cross-app sign-in sheet: on activation it checks whether cross-app sign-in is enabled,
 * reads the available accounts, picks one and shows it, then reacts to the presenter's continue
 * and not-user taps. A continue tap fetches tokens for the shown account, stores the account
 * through the account creator and hands tokens and account to the listener. A not-user tap revokes
 * that account's token, removes the account and routes to the no-account screen. The `account`
 * field links discovery to both tap handlers, and `errorCount` counts generic exchange failures.
 * Every listener exit except the login and retry prompts first calls resetState, which clears the
 * counter and dismisses the sheet.
 */
package com.uber.firstpartysso

import com.google.common.base.Optional
import com.uber.autodispose.autoDispose
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppContinueTapEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppContinueTapEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppImpressionEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppImpressionEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppNotUserTapEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppNotUserTapEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppParameterFetchTimeoutEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.CrossAppParameterFetchTimeoutEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountFoundEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAccountFoundEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOFlowPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOInitEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOInitEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLoginSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLoginSuccessEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSONoAccountsEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSONoAccountsEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORevokeTokenErrorEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORevokeTokenErrorEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORevokeTokenEventPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORevokeTokenFlowEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORevokeTokenSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORevokeTokenSuccessEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOSuccessPayload
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.ui.core.BottomSheetController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.auth2.OAuthTokens
import oauth.OAuthTokensRevoker
import app.auth2.ServiceException
import app.parameters3.TypedParameterSource
import retry.RetryPolicy
import sso.AccountCreator
import sso.AccountProfileFetcher
import sso.AccountRemover
import sso.AccountStream
import sso.SsoException
import sso.SsoLinker
import app.identity.sso.SsoLibraryConfiguration
import time.Clock

/**
 * Rx work subscribes on the io scheduler and delivers results on the main thread; every Rx chain
 * is auto-disposed with this interactor, and the tap flows run in the interactor's coroutineScope.
 */
class FirstPartySsoInteractor(
    private val presenter: Presenter,
    private val listener: Listener,
    private val bottomSheetHelper: BottomSheetController,
    private val getRemoteAccountsUseCase: AccountStream,
    private val exchangeTokenForSSOUseCase: AccountProfileFetcher,
    private val addAccountToSSOUseCase: AccountCreator,
    private val oAuthTokensRevoker: OAuthTokensRevoker,
    private val ssoLogoutUseCase: AccountRemover,
    private val clearRemoteSSOUseCase: SsoLinker,
    private val ssoLibraryConfiguration: SsoLibraryConfiguration,
    private val presidioAnalytics: AnalyticsTracker,
    private val clock: Clock,
    private val dynamicParameters: TypedParameterSource
) : Interactor<FirstPartySsoInteractor.Presenter, SSORouter>(presenter) {

    /**
     * Counts only exchange failures that match none of the SsoException cases; resetState sets it
     * back to 0.
     */
    private var errorCount: Int = 0

    /**
     * Read once at construction; handleExchangeError compares errorCount against it.
     */
    private val maxRetries = ssoLibraryConfiguration.maxExchangeRetries().toInt()

    /**
     * Serves both as the timeout passed to the parameter fetch and as the latency threshold for
     * logging a parameter-fetch timeout.
     */
    private val timeoutMillis = ssoLibraryConfiguration.crossAppParameterTimeoutMs()

    /**
     * Set only by onAccountAvailable and read by both tap handlers; while it is null a continue
     * tap starts no exchange and a not-user tap goes straight to the no-account screen.
     */
    private var account: Account? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The eligibility check is asynchronous, so the tap observers are already subscribed
        // before any account is shown.
        checkSsoEligibility()
        observeContinueTaps()
        observeNotUserTaps()
    }

    override fun willResignActive() {
        super.willResignActive()

        // Dismisses the sheet and clears the error count whenever the interactor leaves the active
        // state.
        resetState()
    }

    /**
     * A true result continues to the account fetch; false ends the flow as if no account existed.
     */
    private fun checkSsoEligibility() {
        checkCrossAppAvailable()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { isAvailable ->
                if (isAvailable) {
                    fetchRemoteAccounts()
                } else {
                    dismissFlowNoAccount()
                }
            }
    }

    private fun fetchRemoteAccounts() {
        logSsoInit()

        // Captured before the request so the found and no-accounts events can report how long
        // discovery took.
        val startTime = clock.currentTimeMillis()

        // first(emptyList()) turns a stream that completes without emitting into an empty list,
        // which leads to the no-accounts path; a stream error dismisses the flow without logging
        // the no-accounts event.
        getRemoteAccountsUseCase.streamAccounts(true)
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                { accounts -> handleAccountList(accounts, startTime) },
                { dismissFlowNoAccount() }
            )
    }

    private fun observeContinueTaps() {
        presenter.continueTaps()
            .onEach {
                presenter.setLoading(true)

                presidioAnalytics.track(CrossAppContinueTapEvent(CrossAppContinueTapEnum.ID_6E6DAA6B_E5AD))

                // Copied to a local so the same account is used by the async callbacks even if the
                // field changes meanwhile.
                val selectedAccount = account
                if (selectedAccount != null) {
                    exchangeTokenForSSOUseCase.fetchProfile(selectedAccount)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDispose(this)
                        .subscribe({ oAuthTokens ->
                            exchangeTokenForAccount(oAuthTokens, selectedAccount)
                        }) { handleExchangeError(it) }
                }
            }
            .launchIn(coroutineScope)
    }

    private fun observeNotUserTaps() {
        presenter.notUserTaps()
            .onEach {
                presidioAnalytics.track(CrossAppNotUserTapEvent(CrossAppNotUserTapEnum.ID_0FAFF453_893D))
                // Revocation is started from the flow collector, but the Rx work it starts runs on
                // its own schedulers.
                revokeAccountToken()
            }
            .launchIn(coroutineScope)
    }

    /**
     * Marks the presenter as processing, then either revokes the token and logs out, or skips
     * straight to the no-account screen when there is no account or revocation is turned off.
     */
    private fun revokeAccountToken() {
        presenter.setProcessing(true)

        val oldAccount = account

        if (oldAccount != null && !ssoLibraryConfiguration.isTokenRevocationDisabled()) {
            // The error and completion logs sit after the retry and timeout operators, so they
            // record only the final outcome once, not each retried attempt.
            oAuthTokensRevoker.refreshToken(oldAccount.token, true)
                .retryWhen {
                    // The policy decides how many resubscriptions follow each failure and how far
                    // apart they are; a fresh policy is built for every revoke.
                    createImageCache().retrySignals(it)
                }
                .timeout(ssoLibraryConfiguration.revokeTokenTimeoutMs(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { logRevokeError(it.message) }
                .doOnComplete { logRevokeSuccess() }
                .autoDispose(this)
                .subscribe(
                    { logOutOfSso(oldAccount.userUuid) },
                    { handleRevokeError(it) }
                )
        } else {
            showNoAccountScreen()
        }
    }

    /**
     * Builds a retry policy from the configured maximum revoke retries with a fixed 250 ms delay.
     */
    private fun createImageCache(): RetryPolicy {
        return RetryPolicy.Builder(ssoLibraryConfiguration.revokeTokenMaxRetries().toInt())
            .delayMillis(250L)
            .build()
    }

    private fun logOutOfSso(clientUserId: String?) {
        // Success and failure both lead to the no-account screen, so a failed or timed-out removal
        // never holds the user on the sheet.
        ssoLogoutUseCase.removeAccount(clientUserId)
            .timeout(ssoLibraryConfiguration.logoutTimeoutMs(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                { showNoAccountScreen() },
                { showNoAccountScreen() }
            )
    }

    private fun handleAccountList(accounts: List<Account>, startTime: Long) {
        // An empty list never reaches pickInUseAccount, which relies on at least one element.
        if (accounts.isEmpty()) {
            handleNoAccounts(startTime)
        } else {
            selectAccountToUse(accounts, startTime)
        }
    }

    private fun selectAccountToUse(accounts: List<Account>, startTime: Long) {
        // pickInUseAccount completes immediately; observeOn then moves the result to the main
        // thread before any UI or listener call.
        pickInUseAccount(accounts)
            .map { accountOptional ->
                // A null result fails the stream and ends up in the no-accounts path.
                filterUsableAccount(accountOptional.orNull())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                { account ->
                    handleSelectedAccount(account, startTime)
                },
                {
                    // Reached both for a real error and for the null produced by
                    // filterUsableAccount.
                    handleNoAccounts(startTime)
                }
            )
    }

    /**
     * Returns the account unchanged only when isUsableAccount accepts it; otherwise null.
     */
    private fun filterUsableAccount(account: Account?): Account? {
        return if (account == null || !account.isUsableAccount()) {
            null
        } else {
            account
        }
    }

    private fun checkCrossAppAvailable(): Single<Boolean> {
        // A force-enabled configuration skips the remote parameter fetch entirely.
        return if (ssoLibraryConfiguration.isCrossAppForceEnabled()) {
            Single.just(true)
        } else {
            fetchAccountFoundFlag()
        }
    }

    /**
     * With no device app identifiers any account is usable; otherwise the account needs a
     * disabled-apps list that shares no entry with them. Example: device apps [a, b] and disabled
     * [c] is usable, disabled [b] is not, and a null disabled list is not.
     */
    private fun Account.isUsableAccount(): Boolean {
        val disabledApps = crossAppDisabledApps
        val deviceApps = ssoLibraryConfiguration.appIdentifiers()

        return if (deviceApps.isEmpty()) {
            true
        } else if (disabledApps != null) {
            disabledApps.none { deviceApps.contains(it) }
        } else {
            false
        }
    }

    private fun fetchAccountFoundFlag(): Single<Boolean> {
        // An AtomicReference lets the doOnSubscribe lambda record the start time that the later
        // doOnNext lambda reads.
        val startTime = AtomicReference<Long>(0L)

        // Errors become false, so a failed fetch counts as not available; first(false) takes the
        // first value, or false if nothing is emitted.
        return ssoLibraryConfiguration.crossAppEnabledParameter()
            .getDynamicValue(dynamicParameters, timeoutMillis)
            .doOnSubscribe { startTime.set(clock.currentTimeMillis()) }
            .onErrorReturn { false }
            .doOnNext {
                // Runs for the first value too, even the error fallback. Example: subscribed at
                // 1000, value at 1600 with a 500 ms timeout gives latency 600, so the timeout
                // event is logged.
                logParameterFetchTimeout(startTime = startTime.get())
            }
            .first(false)
    }

    private fun pickInUseAccount(accounts: List<Account>): Single<Optional<Account>> {
        // Prefers the first account flagged in use, else the first in the list. Example: [A not in
        // use, B in use] picks B; if neither is in use, A is picked.
        val inUse = accounts.firstOrNull { it.inUse }
        // Optional.of is never absent here; the optional only feeds the map step in
        // selectAccountToUse.
        val selectedAccount = Optional.of(inUse ?: accounts.first())
        return Single.just(selectedAccount)
    }

    private fun handleSelectedAccount(
        selectedAccount: Account?,
        startTime: Long
    ) {
        // The subscription only reaches here with a non-null account, since the null case fails
        // the stream earlier.
        if (selectedAccount != null) {
            logAccountFound(startTime = startTime, account = selectedAccount)
        } else {
            handleNoAccounts(startTime)
        }
    }

    /**
     * Logs the discovery metrics first, then stores and shows the account.
     */
    private fun logAccountFound(startTime: Long, account: Account) {
        logAccountFoundEvent(startTime = startTime, account = account)
        onAccountAvailable(account)
    }

    private fun handleNoAccounts(startTime: Long) {
        logNoAccountsEvent(startTime = startTime)
        dismissFlowNoAccount()
    }

    private fun onAccountAvailable(account: Account) {
        // Stored before the attachment check, so the field is set even when the sheet is not
        // shown.
        this.account = account

        if (!isAttached()) {
            return
        }

        // The sheet is shown before the account is bound to it, and the impression is logged only
        // once both happened.
        bottomSheetHelper.show()
        presenter.showAccount(account)

        presidioAnalytics.track(CrossAppImpressionEvent(CrossAppImpressionEnum.ID_F5DAA5D2_A617))
    }

    private fun exchangeTokenForAccount(oAuthTokens: OAuthTokens, account: Account) {
        // finishWithAccount runs once on either outcome: from the success callback or from
        // doOnError, while the empty error consumer keeps the error from reaching RxJava's global
        // error handler.
        addAccountToSSOUseCase.createAccount(
            AccountCreator.Input(
                account.userUuid,
                true,
                AccountCreator.FlowType.EXCHANGE
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Failing to store the account still completes the login.
            .doOnError { finishWithAccount(oAuthTokens, account) }
            .autoDispose(this)
            .subscribe({
                finishWithAccount(oAuthTokens, account)
            }, {})
    }

    /**
     * Clears the loading state first, then routes by error type; the three SsoException subtypes
     * bypass the retry counter.
     */
    private fun handleExchangeError(error: Throwable) {
        presenter.setLoading(false)

        when (error) {
            is SsoException.DefaultSsoException -> handleRemoteError()
            is SsoException.PlainSsoException -> clearRemoteSso()
            is SsoException.CauseSsoException -> showLoginPrompt()
            else -> {
                // Example with maxRetries 2: the first and second generic failures show the retry
                // prompt, the third shows failure and resetState sets the count back to 0.
                errorCount++

                if (errorCount <= maxRetries) {
                    showRetryPrompt()
                } else {
                    showFailure()
                }
            }
        }
    }

    private fun handleRevokeError(error: Throwable) {
        presenter.setProcessing(false)

        // Only a ServiceException whose code is 3 leads to the login prompt; every other failure,
        // including a timeout, goes to the no-account screen.
        if (error is ServiceException && error.code == 3) {
            showLoginPrompt()
        } else {
            showNoAccountScreen()
        }
    }

    /**
     * finishWithTokenError is called right away without waiting for the link call, which later
     * also calls showFailure if its subscription is still alive.
     */
    private fun handleRemoteError() {
        clearRemoteSso()
        finishWithTokenError()
    }

    private fun clearRemoteSso() {
        // Both completion and error end in showFailure; the empty error consumer only absorbs the
        // error already handled by doOnError.
        clearRemoteSSOUseCase.link(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { showFailure() }
            .autoDispose(this)
            .subscribe({ showFailure() }, {})
    }

    /**
     * Each of these exits clears state before notifying the listener.
     */
    private fun dismissFlowNoAccount() {
        resetState()
        listener.dismissFlowNoAccount()
    }

    private fun finishWithTokenError() {
        resetState()
        listener.finishWithTokenError()
    }

    private fun showNoAccountScreen() {
        resetState()
        listener.showNoAccountScreen()
    }

    /**
     * Keeps the sheet open and the error count unchanged.
     */
    private fun showLoginPrompt() {
        listener.showLoginPrompt()
    }

    /**
     * Also leaves state untouched, so errorCount keeps growing across retries.
     */
    private fun showRetryPrompt() {
        listener.showRetryPrompt()
    }

    private fun showFailure() {
        resetState()
        listener.showFailure()
    }

    private fun resetState() {
        // Zeroing the counter means the retry budget restarts after any exit that calls this
        // method.
        errorCount = 0
        bottomSheetHelper.dismiss()
    }

    private fun logSsoInit() {
        presidioAnalytics.track(SSOInitEvent(SSOInitEnum.ID_88AB09B6_2C62))
    }

    /**
     * Sends the discovery latency and, as "true" or "false" strings, whether given name, family
     * name and phone number are present, never the values. Example: start 1000, now 1250 gives
     * 250.
     */
    private fun logAccountFoundEvent(startTime: Long, account: Account) {
        presidioAnalytics.track(
            SSOAccountFoundEvent(
                SSOAccountFoundEnum.ID_C5EE8645_68BE,
                payload = SSOFlowPayload(
                    clock.currentTimeMillis() - startTime,
                    (account.givenName != null).toString(),
                    (account.familyName != null).toString(),
                    (account.phoneNumber != null).toString()
                )
            )
        )
    }

    private fun logNoAccountsEvent(startTime: Long) {
        // Carries only the latency since the account fetch started.
        presidioAnalytics.track(
            SSONoAccountsEvent(
                SSONoAccountsEnum.ID_35923C9C_F655,
                payload = SSOFlowPayload(
                    clock.currentTimeMillis() - startTime
                )
            )
        )
    }

    private fun logRevokeSuccess() {
        presidioAnalytics.track(
            SSORevokeTokenSuccessEvent(
                SSORevokeTokenSuccessEnum.ID_67C8389A_30FC,
                payload = SSORevokeTokenEventPayload(
                    SSORevokeTokenFlowEnum.LOGIN
                )
            )
        )
    }

    /**
     * The message may be null, as it is read from the throwable without a check.
     */
    private fun logRevokeError(error: String?) {
        presidioAnalytics.track(
            SSORevokeTokenErrorEvent(
                SSORevokeTokenErrorEnum.ID_CB9DDF7E_3C69,
                payload = SSORevokeTokenEventPayload(
                    SSORevokeTokenFlowEnum.LOGIN,
                    error
                )
            )
        )
    }

    private fun logLoginSuccess(account: Account) {
        // Accounts of any other origin report null client name and version.
        val accountOrigin = account.origin as? AccountOrigin.RemoteApplicationAccountOrigin
        presidioAnalytics.track(
            SSOLoginSuccessEvent(
                SSOLoginSuccessEnum.ID_18B7CA82_18F4,
                payload = SSOSuccessPayload(
                    account.userUuid,
                    accountOrigin?.clientName,
                    accountOrigin?.versionName
                )
            )
        )
    }

    private fun logParameterFetchTimeout(startTime: Long?) {
        // The value comes from AtomicReference.get() and is checked for null before the latency
        // subtraction.
        if (startTime == null) return

        val latency = clock.currentTimeMillis() - startTime

        // The event is logged only when latency reaches or exceeds the same timeout passed to the
        // fetch.
        if (latency >= timeoutMillis) {
            presidioAnalytics.track(
                CrossAppParameterFetchTimeoutEvent(
                    CrossAppParameterFetchTimeoutEnum.ID_F5D6F062_755A
                )
            )
        }
    }

    private fun finishWithAccount(oAuthTokens: OAuthTokens, account: Account) {
        // Logs success, dismisses the sheet and clears the counter, then hands tokens and account
        // to the listener.
        logLoginSuccess(account)
        resetState()
        listener.onLoginSuccess(oAuthTokens, account)
    }

    /**
     * Supplies the two tap streams the interactor collects, and receives the chosen account plus
     * the loading and processing states.
     */
    interface Presenter {

        fun continueTaps(): Flow<Unit>

        fun showAccount(account: Account)

        fun setLoading(loading: Boolean)

        fun notUserTaps(): Flow<Unit>

        fun setProcessing(processing: Boolean)
    }
}
