/*
 * Runs a CPF and date-of-birth verification step. The two inputs are pre-filled from the current
 * flow's feature defaults and reformatted as the user types. They are also combined into one
 * shared validation stream, which enables submit and drives the inline errors. A throttled
 * continue click sends the latest valid input as a verification request, and the response status
 * picks completion, an exit through the listener, or an error path. Modal selections arrive as
 * ViewEvent values and lead to skip, recovery or exit, through a relay or the listener. The stream
 * and relay are built at construction, and every binding is made in didBecomeActive.
 */
package com.uber.safety.identity.verification.cpf

import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.rtapi.models.safety_identity.ClientFlowStep
import com.uber.model.core.generated.rtapi.models.safety_identity.Data
import com.uber.model.core.generated.rtapi.models.safety_identity.Feature
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.model.core.generated.rtapi.models.safety_identity.RequestContext
import com.uber.model.core.generated.rtapi.models.safety_identity.TripRequestContext
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationRequest
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationRequest
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.IdentityVerificationSuspensionData
import com.zalrilix.rx2.java.ClickThrottler
import app.velrolin.VelroLinRouterFactory
import identity.verification2.ValvoNoListener
import identity.verification2.IdentityVerificationClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import app.sheet.content.ModalSelection
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import validation.CpfValidator
import validation.DateOfBirthValidations
import validation.InputFormatter

/**
 * inputDateFormatter is the format the user types and validation parses; outputDateFormatter is
 * the format of pre-filled defaults and of the date sent in the request.
 */
open class CpfStepInteractor(
    private val presenter: CpfStepPresenter,
    private val viewModel: CpfStepViewModel,
    private val helpIssueRibPlugin: Optional<VelroLinRouterFactory>,
    private val listener: ValvoNoListener,
    private val cpfFormatter: InputFormatter,
    private val dobFormatter: InputFormatter,
    private val inputDateFormatter: DateTimeFormatter,
    private val outputDateFormatter: DateTimeFormatter,
    private val context: IdentityVerificationContext,
    private val analytics: CpfAnalytics,
    private val identityVerificationClient: IdentityVerificationClient,
    private val cpfErrorHandler: CpfErrorHandler,
    private val dateOfBirthValidations: DateOfBirthValidations,
    private val parameters: CpfStepParameters
) : Interactor<CpfStepInteractor.CpfStepPresenter, CpfStepRouter>(presenter) {

    /**
     * The view contract: the interactor reads every user action from these streams and pushes all
     * screen state back through the setters.
     */
    interface CpfStepPresenter {
        fun cpfChanges(): Observable<CharSequence>

        fun dateOfBirthChanges(): Observable<CharSequence>

        fun continueClicks(): Observable<Unit>

        fun skipClicks(): Observable<Unit>

        fun retryClicks(): Observable<Unit>

        fun digitalPaymentClicks(): Observable<Unit>

        fun completionEvents(): Observable<Unit>

        fun helpClicks(): Observable<Unit>

        fun flowEvents(): Observable<ModalSelection>

        /**
         * Inline date-of-birth states chosen in bindInputState; NoDateError is also how an
         * existing error is cleared.
         */
        sealed class DateOfBirthError {
            data class MinAgeNotMet(val minAge: Int) : DateOfBirthError()
            object InvalidDateFormat : DateOfBirthError()
            object NoDateError : DateOfBirthError()
        }

        fun showDateOfBirthError(messageState: DateOfBirthError)

        fun showModal(selection: ModalSelection, message: CharSequence)

        fun dismissModal()

        fun setCpf(cpf: CharSequence?)

        fun setCpfText(cpf: CharSequence?)

        fun setDateOfBirth(dob: CharSequence?)

        fun setDateOfBirthText(dob: CharSequence?)

        fun setHelpVisible(visible: Boolean)

        fun setSubmitEnabled(enabled: Boolean)

        fun setCpfErrorVisible(visible: Boolean)

        fun setRetryVisible(visible: Boolean)

        fun setDigitalPaymentVisible(visible: Boolean)

        fun setDigitalPaymentTitle(title: CharSequence?)

        fun setHelpTitle(title: CharSequence?)

        fun setHelpText(text: CharSequence?)

        fun setLoading(loading: Boolean)

        fun showCompletion()

        fun reset()
    }

    /**
     * Fills the screen once and then wires every stream, so the view must already expose its
     * observables when this runs.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // A missing flow, step, feature or value gives an empty string, so the field starts blank.
        val cpf = findFeatureDefault(FEATURE_CPF) ?: ""
        // The default arrives in the output format and is turned into the typed format, or blank
        // if it does not parse.
        val dob = findFeatureDefault(FEATURE_DOB)?.let {
            reformatDate(it)
        } ?: ""

        presenter.setCpf(viewModel.cpf)
        presenter.setDateOfBirth(viewModel.dateOfBirth)

        // Help shows only when the help plugin is present and the view model carries a help form;
        // the plugin alone is not enough.
        presenter.setHelpVisible(helpIssueRibPlugin.isPresent && viewModel.helpForm != null)
        presenter.setHelpText(viewModel.helpForm?.body)
        presenter.setHelpTitle(viewModel.helpTitle)

        // The digital payment option needs both the launch flag and a title to show.
        presenter.setDigitalPaymentVisible(
            context.launchContext.digitalPaymentVerificationEnabled &&
                viewModel.digitalPaymentTitle != null
        )
        presenter.setDigitalPaymentTitle(viewModel.digitalPaymentTitle)

        // Submit starts disabled and is enabled only when stateStream reports ValidInput.
        presenter.setSubmitEnabled(false)
        presenter.setRetryVisible(viewModel.isRecovery)

        // The feature defaults are written as field text after the view model values.
        presenter.setCpfText(cpf)
        presenter.setDateOfBirthText(dob)

        bindSkipVerification(presenter)
        bindCpfInput(presenter)
        bindDobInput(presenter)
        bindFlowEvents(presenter)
        bindInputState(presenter)
        bindSubmission(presenter)
        bindSuspension(presenter)
        bindHelpClicks(presenter)
        bindCompletion(presenter)

        analytics.screenView()
    }

    /**
     * Returning true consumes the back press; the listener is told verification is needed, without
     * abort data.
     */
    override fun handleBackPress(): Boolean {
        presenter.reset()
        listener.needVerification()
        return true
    }

    /**
     * Skip clicks and modal SkipClicked events (through validInputRelay) share one handler, so
     * both log skipVerification and abort with SkipVerification.
     */
    private fun bindSkipVerification(presenter: CpfStepPresenter) {
        val completionEvents = presenter.skipClicks().mergeWith(validInputRelay)

        completionEvents
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                analytics.skipVerification()
                listener.needVerification(IdentityVerificationAbortData.SkipVerification)
            }

        presenter.retryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                analytics.backClicked()
                // Retry is treated exactly like a back press: reset the view and hand control back
                // to the listener.
                handleBackPress()
            }
    }

    private fun bindCpfInput(presenter: CpfStepPresenter) {
        presenter.cpfChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { cpf ->
                val raw = cpf.toString()
                // Each raw keystroke text is run through the formatter.
                val reformatted = cpfFormatter.format(raw)

                // Text is written back only when formatting changed it, so an already-formatted
                // value causes no further write.
                if (reformatted != raw) {
                    presenter.setCpfText(reformatted)
                }
            }
    }

    private fun bindDobInput(presenter: CpfStepPresenter) {
        presenter.dateOfBirthChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { dob ->
                val raw = dob.toString()
                // Same rewrite-on-change rule as the CPF field, using the date formatter.
                val reformatted = dobFormatter.format(raw)

                if (reformatted != raw) {
                    presenter.setDateOfBirthText(reformatted)
                }
            }
    }

    private fun bindInputState(presenter: CpfStepPresenter) {
        stateStream
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { state ->
                if (state is InputState.ValidInput) {
                    // Valid input enables submit and clears both the CPF and date errors.
                    presenter.setSubmitEnabled(true)
                    presenter.setCpfErrorVisible(false)
                    presenter.showDateOfBirthError(CpfStepPresenter.DateOfBirthError.NoDateError)
                } else if (state is InputState.InvalidInput) {
                    // a fully formatted CPF is 14 characters long
                    val cpfComplete = cpfText(state.cpf).length == 14

                    // The date parsed but the third flag of the result is false, so the minimum
                    // age from dateOfBirthValidations is shown.
                    val errorState = if (state.dateOfBirth.second != null &&
                        !state.dateOfBirth.third
                    ) {
                        CpfStepPresenter.DateOfBirthError.MinAgeNotMet(dateOfBirthValidations.minAge())
                    } else if (state.dateOfBirth.second == null &&
                        // a complete date entry is 10 characters long
                        state.dateOfBirth.first.length == 10
                    ) {
                        // A 10-character entry that did not parse is a format error; shorter,
                        // partly typed dates show no error yet.
                        CpfStepPresenter.DateOfBirthError.InvalidDateFormat
                    } else {
                        // For example, an empty or 5-character date gives NoDateError even though
                        // submit stays disabled.
                        CpfStepPresenter.DateOfBirthError.NoDateError
                    }

                    presenter.setSubmitEnabled(false)
                    // The CPF error shows only for a complete 14-character entry that fails
                    // validation; a 13-character entry shows nothing.
                    presenter.setCpfErrorVisible(cpfComplete && !isCpfValid(state.cpf))

                    presenter.showDateOfBirthError(errorState)
                }
            }
    }

    private fun bindSubmission(presenter: CpfStepPresenter) {
        // Only valid states pass, so withLatestFrom holds the most recent ValidInput.
        val validInput = stateStream
            .filter { it is InputState.ValidInput }
            .cast(InputState.ValidInput::class.java)

        // Clicks are throttled, and a click made before any ValidInput has been emitted is dropped
        // by withLatestFrom.
        presenter.continueClicks()
            .compose(ClickThrottler.create())
            .withLatestFrom(validInput, { _, input ->
                input
            })
            .map { input ->
                buildRequest(input.cpf, input.dateOfBirth)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because showLoading touches the view before the request
                // starts.
                analytics.submitClicked()
                showLoading()
            }
            .flatMapSingle(identityVerificationClient::requestVerification)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { response ->
                if (arrayListOf(FlowStatus.COMPLETED, FlowStatus.RETRYABLE)
                        .contains(response.value?.flowStatus())
                ) {
                    // COMPLETED and RETRYABLE both end in the completion view; a null response
                    // value has a null status and falls through to the error branches.
                    presenter.setLoading(false)
                    presenter.showCompletion()
                } else {
                    // IN_PROGRESS hands control back to the listener only when the cached
                    // parameter is on; otherwise it falls into error handling.
                    if (FlowStatus.IN_PROGRESS == response.value?.flowStatus() &&
                        parameters.abortWhenInProgress().cachedValue
                    ) {
                        // Returns without hiding the loading state.
                        listener.needVerification()
                        return@subscribe
                    }
                    // When the handler accepts the response, loading stays on and a
                    // need-verification call is made with the CPF failure message; otherwise
                    // loading ends and the handler shows the error itself.
                    if (cpfErrorHandler.handle(response)) {
                        setErrorMessage(
                            response.value?.failure()?.cpf()?.message()
                        )
                    } else {
                        hideLoading()
                        cpfErrorHandler.show(response)
                    }
                }
            }
    }

    private fun bindSuspension(presenter: CpfStepPresenter) {
        presenter.digitalPaymentClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                analytics.digitalPaymentClicked()
                // Suspends verification with the digital payment preference instead of aborting
                // it.
                listener.suspension(
                    IdentityVerificationSuspensionData.DigitalPaymentPreferred
                )
            }
    }

    private fun bindHelpClicks(presenter: CpfStepPresenter) {
        presenter.helpClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // With no help form or no artifact id, the click does nothing, not even analytics.
                viewModel.helpForm?.artifactId?.let {
                    analytics.helpClicked()
                    o().routeToVelroLin(it)
                }
            }
    }

    /**
     * Modal selections that are not ViewEvent values match no branch and are ignored.
     */
    private fun bindFlowEvents(presenter: CpfStepPresenter) {
        presenter.flowEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { event ->
                when (event) {
                    // Only closes the modal, leaving the step as it was.
                    ViewEvent.DismissClicked -> {
                        analytics.dismissClicked()
                        presenter.dismissModal()
                    }
                    ViewEvent.SkipClicked -> {
                        analytics.skipClicked()
                        presenter.dismissModal()
                        // Fed into validInputRelay, so bindSkipVerification then logs
                        // skipVerification and aborts with SkipVerification.
                        validInputRelay.accept(Unit)
                    }
                    // Closes the modal and hands control back without abort data or analytics.
                    ViewEvent.CloseClicked -> {
                        presenter.dismissModal()
                        listener.needVerification()
                    }
                    ViewEvent.SkipVerificationClicked -> {
                        analytics.skipVerificationClicked()
                        presenter.dismissModal()
                        listener.needVerification(IdentityVerificationAbortData.SkipVerification)
                    }
                    is ViewEvent.StartRecoveryFlow -> {
                        analytics.startRecoveryFlowClicked()
                        presenter.dismissModal()
                        // Completes the step with the chosen flow option instead of verifying
                        // here.
                        listener.complete(CpfCompletionData.RecoveryFlowSelected(event.flowOption))
                    }
                    is ViewEvent.RetryRecoveryNeedVerification -> {
                        presenter.dismissModal()
                        // Loading stays on until the need-verification response arrives in
                        // setErrorMessage.
                        showLoading()
                        setErrorMessage(event.message)
                    }
                }
            }
    }

    private fun bindCompletion(presenter: CpfStepPresenter) {
        presenter.completionEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.complete()
            }
    }

    /**
     * Asks the backend for a need-verification result flagged to start recovery, then hides
     * loading and lets the error handler show the result with the given message.
     */
    private fun setErrorMessage(error: CharSequence?) {
        identityVerificationClient.needVerification(needVerificationRequest())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { response ->
                hideLoading()
                cpfErrorHandler.showNeedVerificationResult(response, error)
            }
    }

    /**
     * The help title is blanked while loading and restored by hideLoading, so these two must stay
     * paired.
     */
    private fun showLoading() {
        presenter.setHelpTitle("")
        presenter.setLoading(true)
    }

    private fun hideLoading() {
        presenter.setHelpTitle(viewModel.helpTitle)
        presenter.setLoading(false)
    }

    private fun pairInput(
        cpf: CharSequence,
        dateOfBirth: CharSequence
    ): Pair<CharSequence, CharSequence> {
        return Pair(cpf, dateOfBirth)
    }

    /**
     * Pair holds the CPF text and whether it passed CpfValidator.
     */
    private fun cpfText(cpf: Pair<CharSequence, Boolean>): CharSequence {
        return cpf.first
    }

    private fun isCpfValid(cpf: Pair<CharSequence, Boolean>): Boolean {
        return cpf.second
    }

    /**
     * Only the first client flow step is searched, and the first feature with a matching name
     * wins.
     */
    private fun findFeatureDefault(name: String): String? {
        return context.currentFlow?.clientFlowStepsSpec()?.firstOrNull()?.features()?.firstOrNull {
            it.name() == name
        }?.defaultValue()?.stringVal()
    }

    // Expected format is output format
    // If the input text does not match the output format, return blank value
    private fun reformatDate(dateStr: String?): String {
        // Parses with the output format and re-emits in the input format, turning a server value
        // into what the field expects.
        return try {
            val inputFormatter = inputDateFormatter
            val outputFormatter = outputDateFormatter

            // A null input becomes an empty string, which fails to parse and lands in the catch.
            val date = LocalDate.parse(dateStr ?: "", outputFormatter).format(inputFormatter)

            date
        } catch (e: Exception) {
            // Only a real value that failed to parse is logged; null just yields blank.
            if (dateStr != null) {
                analytics.prepopulateInvalidDob()
            }

            ""
        }
    }

    /**
     * Each id falls back to a default constant when the current flow or option lacks it.
     */
    private fun buildRequest(cpf: String, dob: LocalDate): RequestVerificationRequest {
        val requestFlowOptionId = context.currentFlowOption?.id() ?: DEFAULT_FLOW_OPTION_ID
        val requestFlowId = context.currentFlow?.id() ?: FlowId.CPF_FLOW
        val stepSkipContext = context.launchContext.checkpoint
        val stepId = context.currentFlow?.clientFlowStepsSpec()?.firstOrNull()?.id() ?: DEFAULT_STEP_ID

        // The date goes out in the output format, the same one used to parse pre-filled defaults.
        val features = buildFeatures(cpf, dob, outputDateFormatter)
        val clientFlowStep = ClientFlowStep(stepId, features)
        val steps = ImmutableList.of(clientFlowStep)

        return RequestVerificationRequest(
            requestFlowOptionId,
            requestFlowId,
            steps,
            stepSkipContext
        )
    }

    private fun needVerificationRequest(): NeedVerificationRequest {
        // The start-recovery flag travels as a string value in the trip context's additional data.
        val tripRequestContext = TripRequestContext(
            additionalData = ImmutableMap.of(START_RECOVERY_KEY, "true")
        )

        return NeedVerificationRequest(
            context.launchContext.checkpoint,
            RequestContext.createTripRequestContext(tripRequestContext)
        )
    }

    private fun buildFeatures(cpf: String, dob: LocalDate, formatter: DateTimeFormatter): ImmutableList<Feature> {
        // The CPF is sent through CpfValidator.strip and the date is formatted with the given
        // formatter.
        val features = ImmutableList.of(
            Feature(FEATURE_CPF, Data.createStringVal(CpfValidator.strip(cpf))),
            Feature(FEATURE_DOB, Data.createStringVal(dob.format(formatter)))
        )

        return features
    }

    /**
     * Lets modal SkipClicked events reach the skip handler in bindSkipVerification.
     */
    private val validInputRelay = PublishRelay.create<Unit>()

    /**
     * combineLatest emits only after both fields have emitted at least once, and then again on
     * every change to either field.
     */
    private val stateStream: Observable<InputState> = Observable
        .combineLatest(
            presenter.cpfChanges(),
            presenter.dateOfBirthChanges(),
            BiFunction<CharSequence, CharSequence, Pair<CharSequence, CharSequence>> { cpf, dob ->
                pairInput(cpf, dob)
            }
        )
        .map { pair ->
            val cpf = pair.first
            val dateOfBirth = pair.second

            // Validation runs on every emission, over the latest text of both fields together.
            val cpfIsValid = CpfValidator.isValid(cpf.toString())
            val dobIsValid = dateOfBirthValidations.validate(
                dateOfBirth.toString(),
                inputDateFormatter
            )
            val date = dobIsValid.second

            // Valid only when the CPF passes, the date parsed and the third flag of the result is
            // true; anything else keeps the raw text and results for error display.
            if (cpfIsValid && date != null && dobIsValid.third) {
                InputState.ValidInput(cpf.toString(), date)
            } else InputState.InvalidInput(
                Pair(cpf, cpfIsValid),
                dobIsValid
            )
        }
        .share()

    /**
     * Feature names used both to read defaults and to build the request, plus fallback ids and the
     * recovery key.
     */
    companion object {
        const val FEATURE_DOB = "dob"
        const val FEATURE_CPF = "cpf"
        const val DEFAULT_FLOW_OPTION_ID = "brazil_cpf_flows"
        const val DEFAULT_STEP_ID = "get_brazil_cpf"
        const val START_RECOVERY_KEY = "start_recovery_flow"
    }

    /**
     * Modal choices handled in bindFlowEvents; StartRecoveryFlow and RetryRecoveryNeedVerification
     * carry the data those branches need.
     */
    sealed class ViewEvent : ModalSelection {
        object SkipVerificationClicked : ViewEvent()
        object CloseClicked : ViewEvent()
        data class RetryRecoveryNeedVerification(val message: CharSequence?) : ViewEvent()
        object SkipClicked : ViewEvent()
        data class StartRecoveryFlow(val flowOption: FlowOption) : ViewEvent()
        object DismissClicked : ViewEvent()
    }

    /**
     * ValidInput carries the parsed date for the request; InvalidInput keeps the raw text and
     * validation results for error display.
     */
    private sealed class InputState {
        data class InvalidInput(
            val cpf: Pair<CharSequence, Boolean>,
            val dateOfBirth: DateOfBirthValidations.Result
        ) : InputState()

        data class ValidInput(
            val cpf: String,
            val dateOfBirth: LocalDate
        ) : InputState()
    }
}
