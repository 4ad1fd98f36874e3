/*
 * Runs a passkey sign-in lookup. It asks the passkey state source for a credential and, when one
 * exists, submits it as a public-key-credential sign-in form. The form response becomes an
 * AuthResult. Whether a passkey was found is stored on the shared session manager as 1 or -1. A
 * later lookup returns at once on -1 when the cache parameter is on. An atomic flag, set on
 * subscription and cleared on termination, backs isInProgress. The companion turns submit errors
 * into messages by checking error kinds in a fixed order.
 */
package app.passkeys

import realtime.ApiResult
import realtime.CarrierEarningsData
import app.devicedata.DeviceMetaProvider
import app.passkeys.logging.PasskeyLogger
import app.passkeys2.PasskeysNotAvailableException
import app.passkeys2.PasskeysStateSource
import auth.result.AuthLookup
import auth.result.AuthResult
import api.result.SubmitFormException
import logging.Logger
import com.uber.identity.passkeys.model.PasskeyInfo
import com.uber.identity.passkeys.model.PasskeysContextInfo
import com.uber.identity.passkeys.model.PasskeysState
import com.uber.model.core.generated.edge.services.silkscreen.AuthenticatorAssertionResponse
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFieldAnswer
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFieldError
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFieldType
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFlowType
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFormAnswer
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFormContainer
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFormContainerAnswer
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingScreenAnswer
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingScreenError
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingScreenType
import com.uber.model.core.generated.edge.services.silkscreen.PublicKeyCredential
import com.uber.model.core.generated.edge.services.silkscreen.SilkScreenClient
import com.uber.model.core.generated.edge.services.silkscreen.SubmitFormErrors
import display.ClientInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import lm.x_2
import nx.e_2
import parameters2.Parameters
import uauth.impl.UAuthSessionManagerImpl

class PasskeyLookupManager(
    private val passkeyClient: PasskeysStateSource,
    private val uAuthSessionManager: UAuthSessionManagerImpl,
    private val silkScreenClient: SilkScreenClient<CarrierEarningsData>,
    private val clientInfo: ClientInfo,
    private val dataProvider: DeviceMetaProvider,
    private val passkeysAnalyticsLogger: PasskeyLogger,
    private val uslParameters: Parameters,
) : AuthLookup {
    /**
     * Written only by the doOnSubscribe and doFinally hooks in lookup and read by isInProgress, so
     * it reflects a subscribed lookup, not a call to lookup.
     */
    private val inProgress = AtomicReference<Boolean>(false)

    /**
     * The cache check below runs eagerly when lookup is called; the passkey query and the
     * in-progress flag only take effect once the returned Single is subscribed.
     */
    override fun lookup(manualLookup: Boolean): Single<AuthResult> {
        val flowMetadata = PasskeysContextInfo(manualLookup)

        // A previous lookup found no passkey; skip asking again when the cached result may be reused
        val availability = uAuthSessionManager.passkeyAvailability
        // Only -1, written below when no passkey was found, triggers the shortcut. A value of 1,
        // any other value, or a cache parameter that is false or null falls through to a fresh
        // query; the == true comparison handles the nullable Boolean.
        if (availability == -1 && uslParameters.passkeyLookupCacheParameter().cachedValue == true) {
            Logger.log("passkey lookup short circuited")
            passkeysAnalyticsLogger.logPasskeyError(
                PasskeyLogger.PasskeyFlow.LOGIN,
                flowMetadata,
                PasskeyLogger.PasskeyResult.NO_PASSKEYS_CACHED.label,
                "cached passkey not available"
            )
            // This path never subscribes to the passkey source, so inProgress is not touched. The
            // second argument is true here, whereas the fresh NotAvailable result below passes
            // false.
            return Single.just(AuthResult.NotAvailable(manualLookup, true, PasskeysNotAvailableException("returning cached value")))
        }

        // Each passkey state maps to exactly one AuthResult, and only Available leads to a network
        // call.
        return passkeyClient.getPasskeysState(flowMetadata)
            .flatMap { passkeyState: PasskeysState.GetPasskeysState ->
                when (passkeyState) {
                    is PasskeysState.GetPasskeysState.Available -> {
                        // Overwrites any earlier -1, so later lookups stop short-circuiting once a
                        // passkey is seen.
                        uAuthSessionManager.passkeyAvailability = 1
                        submitCredential(flowMetadata, passkeyState.passkeyInfo)
                    }
                    is PasskeysState.GetPasskeysState.NotAvailable -> {
                        // Setting -1 lets the next lookup skip the query when the cache parameter
                        // is enabled. Failed and UserCanceled leave the stored availability
                        // unchanged.
                        uAuthSessionManager.passkeyAvailability = -1
                        Single.just(
                            AuthResult.NotAvailable(
                                manualLookup,
                                false,
                                passkeyState.exception
                            )
                        )
                    }
                    is PasskeysState.GetPasskeysState.Failed -> {
                        val exception = passkeyState.exception
                        // True only when an exception is present and its errors value is non-null;
                        // a null exception gives false.
                        val hasErrors = exception?.errors != null
                        Single.just(
                            AuthResult.Fail(
                                manualLookup,
                                hasErrors,
                                exception
                            )
                        )
                    }
                    is PasskeysState.GetPasskeysState.UserCanceled -> {
                        Single.just(AuthResult.UserCanceled(manualLookup))
                    }
                }
            }
            .b(Schedulers.b())
            .doOnSubscribe {
                inProgress.set(true)
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the flag is cleared on every
                // termination path.
                inProgress.set(false)
            }
    }

    /**
     * Builds a sign-in form answer with one screen holding one credential field, submits it, and
     * maps the response to Success or Fail.
     */
    private fun submitCredential(
        flowMetadata: PasskeysContextInfo,
        passkeyInfo: PasskeyInfo
    ): Single<AuthResult> {
        // Reuses the session manager's existing code challenge and creates a verifier and
        // challenge only when none is stored yet.
        val codeChallenge = uAuthSessionManager.codeChallenge ?: uAuthSessionManager.createCodeVerifierAndChallenge()
        val assertionResponse = toAuthenticatorResponse(passkeyInfo.response)
        val submitRequest = PublicKeyCredential(passkeyInfo.id, assertionResponse)

        val credentialsAnswer = OnboardingScreenAnswer(
            screenType = OnboardingScreenType.PUBLIC_KEY_CREDENTIAL,
            fields = x_2.a(
                OnboardingFieldAnswer(
                    fieldType = OnboardingFieldType.PUBLIC_KEY_CREDENTIAL,
                    publicKeyCredential = submitRequest
                )
            ),
            onboardingScreenTrigger = "TypePublicKeyCredential"
        )
        // Terms-of-use agreement is always sent as true. authData carries the serialized device
        // data for the passkey surface.
        val requestData = OnboardingFormAnswer(
            formType = OnboardingFlowType.SIGN_IN,
            screens = x_2.a(credentialsAnswer),
            authData = serializeAuthData(dataProvider),
            oAuthClientID = clientInfo.oAuthClientId().value(),
            agreedToTermsOfUse = true,
            codeChallenge = codeChallenge
        )
        return silkScreenClient.submitForm(
            OnboardingFormContainerAnswer(form = requestData)
        )
            .flatMap { apiResult ->
                if (apiResult.isSuccessful()) {
                    passkeysAnalyticsLogger.logPasskeyRequest(PasskeyLogger.PasskeyFlow.LOGIN)
                    Single.just(
                        AuthResult.Success(
                            manualLookup = flowMetadata.manualLookup,
                            authSessionId = getAuthSessionId(apiResult),
                            verificationCode = getVerificationCode(apiResult)
                        )
                    )

                } else {
                    // The error can be null even on failure. In that case the message becomes
                    // "SubmitForm: unknown error" and the logged code falls back to the
                    // SUBMIT_FORM label.
                    val error = apiResult.error()
                    val message = PasskeyErrorMessages.getErrorMessage(
                        error,
                        OnboardingScreenType.PUBLIC_KEY_CREDENTIAL,
                        OnboardingFieldType.PUBLIC_KEY_CREDENTIAL
                    )
                    passkeysAnalyticsLogger.logPasskeyError(
                        PasskeyLogger.PasskeyFlow.LOGIN,
                        flowMetadata,
                        error?.code() ?: PasskeyLogger.PasskeyResult.SUBMIT_FORM.label,
                        message
                    )
                    // passkeysEnabled is true because this path is reached only after a passkey
                    // was available.
                    Single.just(
                        AuthResult.Fail(
                            manualLookup = flowMetadata.manualLookup,
                            passkeysEnabled = true,
                            cause = SubmitFormException(
                                message = message,
                                error = error
                            ),
                        )
                    )
                }
            }
    }

    /**
     * Copies the four assertion fields into the request type. The constructor takes clientDataJSON
     * first, then authenticatorData, signature and userHandle, and userHandle may be null.
     */
    private fun toAuthenticatorResponse(
        anyResponse: PasskeyInfo.Response
    ): AuthenticatorAssertionResponse {
        val authenticatorData: String = anyResponse.authenticatorData
        val signature: String = anyResponse.signature
        val clientDataJson: String = anyResponse.clientDataJSON
        val userHandle: String? = anyResponse.userHandle
        return AuthenticatorAssertionResponse(clientDataJson, authenticatorData, signature, userHandle)
    }

    /**
     * Returns an empty string when the response has no data or no session id.
     */
    private fun getAuthSessionId(apiResult: ApiResult<OnboardingFormContainer, SubmitFormErrors>): String {
        val formContainer = apiResult.data()
        return formContainer?.inAuthSessionID() ?: ""
    }

    /**
     * Takes the first SESSION_VERIFICATION screen, then its first SESSION_VERIFICATION_CODE field,
     * and returns that field's authCode. Missing data, form, screen, field or code at any level
     * yields an empty string.
     */
    private fun getVerificationCode(apiResult: ApiResult<OnboardingFormContainer, SubmitFormErrors>): String {
        apiResult.data()?.let {
            val screen = it.form()?.screens()?.firstOrNull {
                it.screenType() == OnboardingScreenType.SESSION_VERIFICATION
            }

            return screen?.fields()?.firstOrNull {
                it.fieldType() == OnboardingFieldType.SESSION_VERIFICATION_CODE
            }?.authCode() ?: ""
        }

        return ""
    }

    override fun isInProgress(): Boolean = inProgress.get()

    /**
     * Gathers device data for the PASSKEY_AUTH surface and serializes it into the value sent as
     * authData.
     */
    private fun serializeAuthData(
        dataProvider: DeviceMetaProvider
    ) = e_2().b(
        dataProvider.deviceData(DeviceMetaProvider.Surface.PASSKEY_AUTH)
    )

    /**
     * Named companion so the error mapping can be called as PasskeyErrorMessages.getErrorMessage,
     * as submitCredential does.
     */
    companion object PasskeyErrorMessages {

        // Returns at the first error kind present, in order: server, bad request, form, rate
        // limited, unauthenticated, unauthorized. When several are set, the earlier one wins. A
        // null message falls back to a fixed label, and a null error or no set kind gives the
        // unknown-error text.
        fun getErrorMessage(
            error: SubmitFormErrors?,
            screenType: OnboardingScreenType,
            fieldType: OnboardingFieldType,
        ): String {
            error?.serverError()?.let {
                return it.message() ?: "server error"
            }

            error?.badRequestError()?.let {
                return it.message() ?: "bad request error"
            }

            // Form errors look up the field-level message for the given screen and field, falling
            // back to "form error".
            error?.formError()?.let {
                return findFieldErrorMessage(
                    error,
                    screenType,
                    fieldType,
                    "form error"
                )
            }

            error?.rateLimited()?.let {
                return it.message() ?: "rate limited error"
            }

            error?.unauthenticated()?.let {
                return it.message() ?: "unauthenticated error"
            }

            error?.unauthorized()?.let {
                return it.message() ?: "unauthorized error"
            }

            return "SubmitForm: unknown error"
        }

        // Follows formError, then the first screen error whose type matches, then its field-error
        // map, then the entry for the field type, then its message. Only the first matching screen
        // is examined. Example: a PUBLIC_KEY_CREDENTIAL screen whose map holds
        // PUBLIC_KEY_CREDENTIAL with message "x" returns "x". A null message, or no matching
        // screen or key, returns defaultMessage.
        private fun findFieldErrorMessage(
            error: SubmitFormErrors?,
            formScreenType: OnboardingScreenType,
            formFieldType: OnboardingFieldType,
            defaultMessage: String
        ) = error?.formError()
            ?.screenErrors()
            ?.firstOrNull { screenError: OnboardingScreenError ->
                screenError.screenType() == formScreenType
            }?.errors()
            ?.filterKeys { it == formFieldType }
            ?.entries
            ?.firstOrNull { entry: Map.Entry<OnboardingFieldType, OnboardingFieldError> ->
                entry.key == formFieldType
            }?.value?.message() ?: defaultMessage
    }
}
