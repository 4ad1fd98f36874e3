/*
 * Runs one passkey login as a Single. It fetches auth options from the WebAuthn client, then,
 * inside a block run through boi.i_2.a with the dispatcher, either reports the server failure or
 * calls the authenticator and turns the outcome into a GetPasskeysState. Failures are folded into
 * state values rather than errors: missing options give Failed, and a caught PasskeysException
 * becomes UserCanceled, NotAvailable or Failed according to its subtype. Each step is logged
 * through the passkey logger, with the request logged on subscribe and the start logged once the
 * options response arrives.
 */
package app.passkeys2

import adc.CarrierEarningsData
import app.devicedata.DeviceMetaProvider
import app.passkeys.logging.PasskeyLogger
import app.passkeys.logging.PasskeyLogger.PasskeyErrorType
import app.passkeys.logging.PasskeyLogger.PasskeyFlow
import app.passkeys.logging.PasskeyLogger.PasskeyResult
import boc.ai_2
import com.uber.identity.passkeys.model.PasskeysContextInfo
import com.uber.identity.passkeys.model.PasskeysState
import com.uber.identity.passkeys.model.PasskeysState.GetPasskeysState
import com.uber.model.core.generated.edge.services.webauthn.WebAuthnAPIClient
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the auth options from the server and authenticates the user with a passkey.
 *
 */
class PasskeysManagerImpl(

    private val passkeysManager: PasskeyAuthenticator,
    private val webAuthnAPIClient: WebAuthnAPIClient<CarrierEarningsData>,
    private val deviceDataProvider: DeviceMetaProvider,
    private val passkeysAnalyticsLogger: PasskeyLogger,
    private val dispatcher: ai_2 = com.uber.rib.core.ai_2.a.c()
) : PasskeysStateSource {

    /**
     * getAuthOptions is subscribed on this scheduler through the subscribeOn at the end of the
     * chain.
     */
    private var ioScheduler: Scheduler = Schedulers.io()

    /**
     * Initiate the passkey authentication flow.
     */
    override fun getPasskeysState(passkeysContextInfo: PasskeysContextInfo): Single<PasskeysState.GetPasskeysState> {
        return webAuthnAPIClient.getAuthOptions()
                .flatMap { response ->
                    passkeysAnalyticsLogger.logPasskeyStart(PasskeyFlow.LOGIN, passkeysContextInfo)
                    // authenticate is a suspend call, so this block must be a suspend lambda;
                    // return@a leaves the block with the chosen state.
                    boi.i_2.a(dispatcher) {

                        val options = response.data()?.options()

                        when {
                            // A response with no data or no options is treated as a server
                            // failure. The PasskeysException keeps response.errors(), so callers
                            // can still read fields such as the error code.
                            options == null -> {
                                val retrievalError = PasskeysException(
                                    (
                                        AuthOptionsMapper
                                            .errorMessage(response.errors())
                                        ),
                                    null,
                                    response.errors()
                                )
                                logEvent(
                                    PasskeyFlow.LOGIN,
                                    response.errors()?.code() ?: PasskeyResult.UNKNOWN.label,
                                    AuthOptionsMapper.errorMessage(response.errors()),
                                    passkeysContextInfo
                                )
                                return@a GetPasskeysState.Failed(retrievalError)
                            }

                            else -> {
                                try {
                                    passkeysAnalyticsLogger.logPasskeyCancel(PasskeyFlow.LOGIN, passkeysContextInfo)
                                    val result = passkeysManager.authenticate(options, passkeysContextInfo)
                                    passkeysAnalyticsLogger.logPasskeySkip(PasskeyFlow.LOGIN, passkeysContextInfo)
                                    return@a GetPasskeysState.Available(result)
                                } catch (proxy: PasskeysException) {
                                    logFailure(passkeysContextInfo, proxy)
                                    // The two subclasses are siblings, so the branch order does
                                    // not change the result. Anything else, such as the fetcher's
                                    // missing-credential error, ends as Failed.
                                    return@a when (proxy) {
                                        is PasskeysCanceledException -> GetPasskeysState.UserCanceled
                                        is PasskeysNotAvailableException -> GetPasskeysState.NotAvailable(proxy)
                                        else -> GetPasskeysState.Failed(proxy)
                                    }
                                }
                            }
                        }
                    }
                }
                .doOnSubscribe {
                    // Logged once per subscription, so resubscribing logs a new request.
                    passkeysAnalyticsLogger.logPasskeyRequest(PasskeyFlow.LOGIN, passkeysContextInfo)
                }
                .subscribeOn(ioScheduler)
    }

    private fun logFailure(passkeysContextInfo: PasskeysContextInfo, c: PasskeysException) {
        // NotAvailable is logged as FAILED too; only a cancel gets CANCELED, and the error type is
        // the same for every failure.
        val result = when (c) {
            is PasskeysCanceledException -> PasskeyResult.CANCELED
            else -> PasskeyResult.FAILED
        }
        passkeysAnalyticsLogger.logPasskeyFailure(PasskeyFlow.LOGIN, passkeysContextInfo, result, PasskeyErrorType.ERROR_GETTING_PASSKEYS)
    }

    /**
     * Used only for the missing-options case; the caller resolves the error code and message
     * before calling it.
     */
    private fun logEvent(
        source: PasskeyFlow,
        errorCode: String,
        errorMessage: String,
        passkeysContextInfo: PasskeysContextInfo
    ) = passkeysAnalyticsLogger.logPasskeyError(source, passkeysContextInfo, errorCode, errorMessage)
}
