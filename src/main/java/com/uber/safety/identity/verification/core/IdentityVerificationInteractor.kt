/*
 * Runs one identity verification session: on activation it subscribes to the presenter's retry
 * choices and to request-verification results, then launches by feeding NextStepInput.Launch to
 * the NextStepWorker, either at once or after a screen push with the launch tag. Each NextStep it
 * receives either routes a flow, which picks a FlowPlugin by priority or shows the selector, or
 * routes a step, which attaches the first ScreenStack plugin and pushes a StepTransaction. Step
 * callbacks pop that stack, pass the outcome back to the worker and act on its next step, or
 * finish by notifying identityVerificationListener. The mutable context and the stepTransactions
 * stack are shared by all of these paths, and exitFlow only notifies when that stack is empty and
 * o() reports no attached child.
 */
package com.uber.safety.identity.verification.core

import nextstep.NextStep
import nextstep.NextStepInput
import nextstep.NextStepWorker
import monitoring.FlowOptionFactory
import monitoring.IdentityAnalytics
import monitoring.IdentityVerificationLogger
import sorting.FlowSelectorSorter
import app.plugin.factory.PluginCreator
import app.sheet.content.ModalSelection
import app.visibility.ScreenAwaiter
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationRequest
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationNeedVerificationOrigin
import com.uber.rib.core.bb_2
import com.uber.rib.core.d_2
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.screenstack.f_2
import com.uber.safety.identity.verification.flow.selector.DradaToListener
import com.uber.safety.identity.verification.integration.models.AttachmentOrigin
import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData
import com.uber.safety.identity.verification.integration.models.IdentityVerificationCompletionData
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.IdentityVerificationLaunchContext
import com.uber.safety.identity.verification.integration.models.IdentityVerificationSuspensionData
import com.uber.safety.identity.verification.integration.models.PresentationMode
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.FlowPlugin
import identity.verification2.HeadlessListener
import identity.verification2.IdentityVerificationClient
import identity.verification2.RequestVerificationResultStream
import identity.ScopedStepPlugin
import identity.ScreenStack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import lm.x_2
import java.util.EmptyStackException
import java.util.Stack
import java.util.UUID

/**
 * Listens to attached steps (HeadlessListener, ValvoNoListener) and to the flow selector
 * (DradaToListener); all subscriptions are tied to this interactor's lifecycle through
 * AutoDispose.
 */
internal open class IdentityVerificationInteractor(
    private val presenter: IdentityVerificationPresenter,
    private val identityVerificationListener: IdentityVerificationListener,
    private val flowPluginPoint: PluginCreator<IdentityVerificationContext, FlowPlugin>,
    private val stepPluginPoint: PluginCreator<IdentityVerificationContext, ScreenStack>,
    private val analytics: IdentityAnalytics,
    private val nextStepWorker: NextStepWorker,
    private val client: IdentityVerificationClient,
    private val requestVerificationResultStream: RequestVerificationResultStream,
    private val screenStack: f_2,
    private val logging: IdentityVerificationLogger,
    private val parameters: IdentityVerificationParameters,
    launchContext: IdentityVerificationLaunchContext
) : Interactor<IdentityVerificationInteractor.IdentityVerificationPresenter, IdentityVerificationRouter>(presenter),
    HeadlessListener,
    ValvoNoListener,
    DradaToListener {
    /**
     * Implements ModalSelection so it can travel on the presenter's retryChoices stream;
     * observeRetryChoices reacts only to these two values.
     */
    enum class RetryChoice : ModalSelection {
        TRY_AGAIN,
        LATER
    }

    /**
     * showLoading and hideLoading bracket the need-verification request, showError follows a
     * failed request, and retryChoices emits the user's answer to that error.
     */
    interface IdentityVerificationPresenter {
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun hideError()
        fun retryChoices(): Observable<ModalSelection>
    }

    /**
     * Starts with the launch context's flow option and is replaced by copy or by a NextStep's
     * context on every routing decision; later reads always see the latest value.
     */
    private var context: IdentityVerificationContext = IdentityVerificationContext(launchContext, launchContext.flowOption)

    /**
     * The two streams are subscribed before launching so that results and retry choices are not
     * missed by the first step.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        logging.info(context, "Identity Verification starting")
        observeRetryChoices()
        observeRequestVerification()
        awaitLaunchTransition()
    }

    /**
     * Logs a pause with the current flow id and the top step's id, or "unknown" when no step is on
     * the stack.
     */
    override fun willResignActive() {
        super.willResignActive()
        analytics.logFlowPaused(context.currentFlow?.id(), currentStepTag())
    }

    /**
     * Pops the top transaction and tears down its step; if the stack was already empty it exits
     * straight away without consulting the worker.
     */
    override fun onAbort(data: IdentityVerificationAbortData?) {
        logging.info(context, "Aborting step. Stack: ${stepTransactions.map { it.stepId }}")
        abortStepTransaction(popOrNull(stepTransactions) ?: run {
            logging.warn(context, "Step aborted called with no transaction on stack.")
            analytics.logStepWithoutTransaction()
            exitFlow(data)
            return
        }, o(), data)
        // The abort reason goes to the worker, which may offer another step, for example a
        // different flow, instead of ending the session.
        val nextStepInput = NextStepInput.Abort(data)
        logging.info(context, "Finding new step with ${nextStepInput.javaClass}")
        nextStepWorker.process(
            abortData = nextStepInput,
            context = context
        )
        // peekNextStep is read before takeNextStep so that None can end the flow without consuming
        // anything. With two steps stacked and no next step, exitFlow still sees one transaction
        // and only logs the abort.
        if (nextStepWorker.peekNextStep() != NextStep.None) {
            logging.info(context, "New step found for ${nextStepInput.javaClass}: ${nextStepWorker.peekNextStep()}")
            handleNextStep(nextStepWorker.takeNextStep())
        } else {
            logging.info(context, "No new step found for ${nextStepInput.javaClass}")
            exitFlow(data)
        }
    }

    /**
     * Unlike abort and complete, suspension pops no transaction and never ends the flow; with no
     * next step it only logs that the suspend completed.
     */
    override fun onSuspend(data: IdentityVerificationSuspensionData?) {
        analytics.logFlowSuspended(context.currentFlow?.id(), currentStepTag())
        logging.info(context, "Suspending step. Stack: ${stepTransactions.map { it.stepId }}")
        val nextStepInput = NextStepInput.Suspend(data)
        logging.info(context, "Finding new step with ${nextStepInput.javaClass}")
        nextStepWorker.process(
            abortData = nextStepInput,
            context = context
        )
        if (nextStepWorker.peekNextStep() != NextStep.None) {
            logging.info(context, "New step found for ${nextStepInput.javaClass}: ${nextStepWorker.peekNextStep()}")
            handleNextStep(nextStepWorker.takeNextStep())
        } else {
            logging.info(context, "No new step found for ${nextStepInput.javaClass}")
            analytics.logSuspendCompleted()
        }
    }

    /**
     * Completion of a step pops and tears it down; when the stack was empty, the whole flow is
     * completed instead.
     */
    override fun onComplete(data: IdentityVerificationCompletionData?) {
        completeStepTransaction(
            popOrNull(
                stepTransactions
            ) ?: run {
                logging.warn(context, "Step completed called with no transaction on stack.")
                analytics.logStepWithoutTransaction()
                completeFlow(data)
                return
            },
            o(),
            data
        )
        // Everything remaining is cleared after a completion, so any next step starts from an
        // empty transaction stack.
        o().clearSteps()
        clearBackStack()
        val nextInput = NextStepInput.Complete(data)
        logging.info(context, "Finding new step with ${nextInput.javaClass}")
        nextStepWorker.process(nextInput, context)
        if (nextStepWorker.peekNextStep() != NextStep.None) {
            logging.info(context, "New step found for ${nextInput.javaClass}: ${nextStepWorker.peekNextStep()}")
            handleNextStep(nextStepWorker.takeNextStep())
        } else {
            logging.info(context, "No new step found for ${nextInput.javaClass}")
            completeFlow(data)
        }
    }

    /**
     * The selector's choice is resolved against the current flow option, so currentFlow is null
     * unless the option lists that flow id or it is CC_VALIDATION_FLOW.
     */
    override fun onFlowSelected(flow: FlowPlugin) {
        logging.info(context, "Flow chosen from Flow Selector, switching context")
        analytics.logFlowSwitching(flow.flowId ?: FlowId.UNKNOWN, "FLOW_SELECTOR")
        context = context.copy(
            currentFlow = findFlow(context.currentFlowOption, flow.flowId),
            attachmentOrigin = AttachmentOrigin.FLOW_SELECTOR
        )
        analytics.logFlowStarted(flow.flowId ?: FlowId.UNKNOWN, "FLOW_SELECTOR")
        logging.info(context, "New flow starting from Flow Selector")
        // Goes straight to step routing; flow selection is not repeated for a flow picked by the
        // user.
        routeStep(context)
    }

    /**
     * Closing the selector counts as a skip only for SkipVerification data; any other data,
     * including null, is logged as an abort.
     */
    override fun onDradaToClosed(data: IdentityVerificationAbortData?) {
        logging.info(context, "Flow selector closed. Step stack: ${stepTransactions.map { it.stepId }}")
        reportAbortAnalytics(data)
        o().clearSteps()
        exitFlow(data)
    }

    private fun reportAbortAnalytics(abortReason: IdentityVerificationAbortData?) {
        if (abortReason is IdentityVerificationAbortData.SkipVerification) {
            analytics.logVerificationSkipped()
        } else {
            analytics.logVerificationAborted()
        }
    }

    /**
     * Only logs the abort while a step is still attached or transactions remain; the listener is
     * told, and screens auto-popped, once the stack is empty and o() has no attached child.
     */
    open fun exitFlow(data: IdentityVerificationAbortData?) {
        analytics.logFlowAborted(context.currentFlow?.id() ?: FlowId.UNKNOWN)
        if (!o().hasAttachedChild() && stepTransactions.isEmpty()) {
            analytics.logFlowExit(context, buildAbortReason(data), currentStepTag())
            identityVerificationListener.onAbort(data)
            popScreensIfAutoPop()
        }
    }

    /**
     * Unlike exitFlow this has no stack check, so every call notifies the listener; null data is
     * used when no verification was needed.
     */
    open fun completeFlow(data: IdentityVerificationCompletionData? = null) {
        analytics.logFlowCompleted(context.currentFlow?.id() ?: FlowId.UNKNOWN)
        analytics.logFlowCompletion(context, data?.javaClass?.simpleName, currentStepTag())
        identityVerificationListener.onComplete(data)
        popScreensIfAutoPop()
    }

    /**
     * Builds a fresh plugin list for the given context on each call, so a changed flow option can
     * yield different plugins.
     */
    private fun routeFlow(context: IdentityVerificationContext) {
        logging.info(context, "Handling flow routing for context")
        selectFlow(
            flowPluginPoint.createPlugins(context),
            context
        )
    }

    /**
     * The context parameter shadows the field; the field is only replaced in the direct-start
     * branch.
     */
    private fun selectFlow(flowPlugins: List<FlowPlugin>, context: IdentityVerificationContext) {
        // Checks in priority order; the first check matched by any plugin picks the flow
        val ordering = listOf<(FlowPlugin) -> Boolean>(
            { isInProgressFlow(it, context) },
            { plugin ->
                with(plugin.presentationModes) {
                    contains(PresentationMode.SKIP_FLOW_SELECTOR)
                }
            },
            { isDefaultFlow(it, context) },
            { isDisallowedWithInfoScreen(it, context) },
            { isCompletedWithInfoScreen(it, context) },
            { plugin ->
                with(plugin.presentationModes) {
                    contains(PresentationMode.FLOW_SELECTOR)
                }
            },
            { plugin ->
                with(plugin.presentationModes) {
                    contains(PresentationMode.FALLBACK)
                }
            }
        )
        // For each check the first matching plugin is taken, and the first non-null of those wins.
        // Example: plugin A with FLOW_SELECTOR listed before plugin B that is the server's default
        // flow; the default-flow check comes earlier, so B is started directly.
        val firstFlow = ordering
            .mapNotNull { sorter -> flowPlugins.firstOrNull(sorter) }
            .firstOrNull()

        // Because the winner came from the lowest check any plugin met, these branches re-evaluate
        // that same check on it: checks one to five start it directly, the sixth shows the
        // selector, and only a FALLBACK-only plugin reaches the else branch.
        when {
            // if the flow plugin is null, exit the flow, no verification method is available
            firstFlow == null -> {
                logFlowRouting(context)
                exitFlow(IdentityVerificationAbortData.NoVerificationMethodAvailable)
                logging.error(context, "Flow plugin point returned empty results.")
            }
            // if the flow plugin is an in progress flow, a default flow, a flow with an info screen
            // or a SKIP_FLOW_SELECTOR flow, start it directly
            isInProgressFlow(firstFlow, context) ||
                    isDefaultFlow(firstFlow, context) ||
                    isDisallowedWithInfoScreen(firstFlow, context) ||
                    isCompletedWithInfoScreen(firstFlow, context) ||
                    firstFlow.presentationModes.contains(PresentationMode.SKIP_FLOW_SELECTOR) -> {
                // Info-screen flows are also labelled "SKIP_FLOW_SELECTOR", since only in-progress
                // and default flows get their own labels.
                val presentationMode = when {
                    isInProgressFlow(firstFlow, context) -> "in_progress"
                    isDefaultFlow(firstFlow, context) -> "default_flow"
                    else -> "SKIP_FLOW_SELECTOR"
                }
                analytics.logFlowStarted(firstFlow.flowId ?: FlowId.UNKNOWN, presentationMode)
                // The field is set before routeStep so that attachStep reads the chosen flow from
                // this.context.
                this.context = context.copy(
                    currentFlow = findFlow(context.currentFlowOption, firstFlow.flowId),
                    attachmentOrigin = AttachmentOrigin.DIRECT
                )
                logging.info(this.context, "Found plugin with id ${firstFlow.flowId} and presentation mode: $presentationMode")
                routeStep(this.context)
            }
            // if the flow is selector, attach flow selector
            firstFlow.presentationModes.contains(PresentationMode.FLOW_SELECTOR) -> {
                // The whole plugin list is passed on; attachDradaTo does its own filtering by
                // presentation mode.
                attachDradaTo(flowPlugins)
            }
            else -> {
                analytics.logFlowStarted(firstFlow.flowId ?: FlowId.UNKNOWN, "FALLBACK")
                // Fallback plugins are attached as a flow through o() and get no StepTransaction,
                // so they are not on the step stack.
                o().attachFlow(firstFlow)
            }
        }
    }

    private fun logFlowRouting(context: IdentityVerificationContext) {
        analytics.logFlowPluginRouting(context, flowPluginPoint)
    }

    /**
     * Creates step plugins for the context and attaches the first one; an empty result ends the
     * flow.
     */
    private fun routeStep(context: IdentityVerificationContext) {
        logging.info(context, "Handling step routing for context.")
        attachStep(context, stepPluginPoint.createPlugins(context))
    }

    /**
     * Only the first plugin in the list is ever used. With binding enabled the context parameter
     * is passed on; with it disabled this.context is passed instead.
     */
    private fun attachStep(
        context: IdentityVerificationContext,
        stepPlugins: List<ScreenStack>,
    ) {
        if (stepPlugins.isEmpty()) {
            analytics.logStepPluginRouting(context, stepPluginPoint)
            exitFlow(IdentityVerificationAbortData.NoVerificationMethodAvailable)
            logging.error(this.context, "Step plugin point returned empty results.")
        } else {
            val plugin = stepPlugins.first()
            val flow = this.context.currentFlow
            analytics.logStepAttached(flow?.id(), plugin.tag)
            // A step without a configured tag gets a random UUID, so every attachment has a
            // distinct tag for popStep to target.
            val stepTag = plugin.configuration2?.tag ?: UUID.randomUUID().toString()
            logging.info(this.context,"Attaching step with tag $stepTag and ${plugin.tag}.")
            val transaction =
                when (parameters.stepBindingEnabled().cachedValue) {
                    true -> {
                        when (plugin) {
                            is ScopedStepPlugin -> {
                                // Use scoped steps
                                StepTransaction(
                                    tag = stepTag,
                                    stepId = plugin.tag,
                                    bindWorkerHandler = o().attachScopedStep(
                                        plugin = plugin,
                                        context = context,
                                        stepId = stepTag
                                    )
                                )
                            }

                            is ValvoNoSimplifiedPluginBase -> {
                                StepTransaction(
                                    tag = stepTag,
                                    stepId = plugin.tag,
                                    stepWorkerUnbinder = o().attachTeardownStep(
                                        plugin = plugin,
                                        context = context,
                                        stepId = stepTag
                                    )
                                )
                            }

                            else -> {
                                // Compatibility with all other steps
                                o().attachPlainStep(
                                    plugin = plugin,
                                    context = context,
                                    stepId = stepTag
                                )
                                StepTransaction(
                                    tag = stepTag,
                                    stepId = plugin.tag
                                )
                            }
                        }
                    }

                    else -> {
                        // Step binding disabled
                        StepTransaction(
                            tag = stepTag,
                            stepId = plugin.tag,
                            stepWorkerUnbinder = o().attachStep(
                                plugin = plugin,
                                context = this.context,
                                stepId = stepTag
                            )
                        )
                    }
                }
            // The push happens after attaching, so a callback that arrives during attachment would
            // find the stack without this transaction.
            stepTransactions.push(transaction)
        }
    }

    /**
     * Keeps only plugins shown in any selector variant and orders them with FlowSelectorSorter
     * against the current flow option; the log line lists every incoming id, not just the filtered
     * ones.
     */
    private fun attachDradaTo(flowPlugins: List<FlowPlugin>) {
        val sortedFlowPlugins = FlowSelectorSorter.sort(
            flowPlugins.filter {
                it.presentationModes.contains(PresentationMode.FLOW_SELECTOR) ||
                    it.presentationModes.contains(PresentationMode.SECONDARY_FLOW_SELECTOR) ||
                    it.presentationModes.contains(PresentationMode.FLOW_SELECTOR_SKIP_BUTTON)
            },
            context.currentFlowOption
        )
        logging.info(context,"Attaching flow selector with ids ${flowPlugins.map { it.flowId }}.")
        analytics.logDradaToAttached()
        o().attachDradaTo(context, sortedFlowPlugins)
    }

    /**
     * Dispatches on the worker's decision; each branch that routes stores the step's context first
     * so that later routing reads it.
     */
    private fun handleNextStep(step: NextStep) {
        logging.info(context,"Started next step handling for ${step.tag}")
        analytics.logNextStep(context.currentFlow?.id(), step)
        when (step) {
            is NextStep.RouteFlow -> {
                this.context = step.context
                routeFlow(this.context)
            }

            is NextStep.Restart -> {
                // With clearStack set, transactions are dropped before o() clears its steps
                // without attaching a next one, so the restart begins from an empty stack.
                if (step.clearStack) {
                    clearBackStack()
                    o().clearSteps(attachNextStep = false)
                }
                // Attachment origin is forced to DIRECT, and routing skips flow selection to
                // re-attach a step within the step's context.
                this.context = step.context.copy(attachmentOrigin = AttachmentOrigin.DIRECT)
                routeStep(this.context)
            }

            is NextStep.DradaTo -> {
                // The selector is shown with plugins created for the new context rather than going
                // through the priority order.
                this.context = step.context
                attachDradaTo(flowPluginPoint.createPlugins(this.context))
            }

            is NextStep.RouteWithFlow -> {
                if (step.clearStack) {
                    clearBackStack()
                    o().clearSteps(attachNextStep = false)
                }
                // step.context is stored first, so the selector and fallback branches see it too.
                this.context = step.context
                routeFlow(this.context)
            }

            is NextStep.AbortWith -> {
                // The router's steps are cleared here, but stepTransactions is left as it is, so
                // exitFlow notifies only when that stack is already empty.
                o().clearSteps()
                exitFlow(step.data)
            }

            is NextStep.None -> {
                // None at launch or after RouteFlow ends the session as having no verification
                // method.
                exitFlow(IdentityVerificationAbortData.NoVerificationMethodAvailable)
            }
        }
        logging.info(context, "Handled step ${step.tag}")
    }

    /**
     * Loading is shown on subscription and hidden on any result, success or failure.
     */
    private fun requestNeedVerification(origin: IdentityVerificationNeedVerificationOrigin) {
        client.needVerification2(
            NeedVerificationRequest(context.launchContext.checkpoint, context.launchContext.requestContext),
            origin
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.showLoading() }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { result ->
                presenter.hideLoading()
                // A present response decides between verifying and completing; a missing response
                // is treated as failure and shows the error, which leads back here through the
                // retry choices.
                result.response?.let {
                    if (it.verificationRequired()) {
                        // currentFlow is reset so that routeFlow picks a flow afresh from the new
                        // option.
                        context = context.copy(currentFlowOption = result.response?.flowOption(), currentFlow = null)
                        logging.info(context, "Starting verification after need verification request")
                        routeFlow(context)
                    } else {
                        logging.warn(context, "No verification needed, exiting verification flow")
                        analytics.logVerificationNotNeeded()

                        completeFlow()
                    }
                } ?: run {
                    // The server error is preferred and the exception is the fallback; both may be
                    // null, which then logs "null".
                    val error = result.error ?: result.exception
                    logging.warn(context, "Need verification request failed. Error: ${error?.toString()}")
                    analytics.logVerificationRequestFailed()
                    presenter.showError()
                }
            }
    }

    /**
     * TRY_AGAIN repeats the need-verification request with the retry origin, and LATER exits as a
     * skipped verification; any other selection only hides the error.
     */
    private fun observeRetryChoices() {
        presenter.retryChoices()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { choice ->
                presenter.hideError()
                when (choice) {
                    RetryChoice.TRY_AGAIN -> {
                        analytics.logRetry()
                        requestNeedVerification(IdentityVerificationNeedVerificationOrigin.CORE_FALLBACK_RETRY)
                    }
                    RetryChoice.LATER -> {
                        analytics.logLater()
                        exitFlow(IdentityVerificationAbortData.SkipVerification)
                    }
                }
            }
    }

    /**
     * Each response is handed to the worker as RequestVerification input; no next step is taken or
     * handled here, so acting on it is left to later calls on the worker.
     */
    private fun observeRequestVerification() {
        requestVerificationResultStream.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { result ->
                result.response?.let {
                    // The FlowOption is built only so that the response can be logged through
                    // FlowOptionFactory.
                    val flowOption = FlowOption(
                        it.flowOptionId(),
                        x_2.a(
                            Flow(
                                it.flowId(),
                                it.nextSteps(),
                                it.flowStatus(),
                                failure = it.failure()
                            )
                        )
                    )

                    logging.info(context,"Putting request verification response = ${FlowOptionFactory.create(flowOption)}")
                    nextStepWorker.process(
                        NextStepInput.RequestVerification(response = it),
                        context = context
                    )
                }
            }
    }

    /**
     * Without a launch tag the session starts at once; with one, it starts after the screen stack
     * reports a push of that tag. Since the wait is auto-disposed, deactivating before the push
     * means the launch never runs.
     */
    private fun awaitLaunchTransition() {
        val launchTag = context.launchContext.launchTag
        if (launchTag == null) {
            logging.info(context, "Performing launch directly because no launchTag was passed")
            launchNextStep()
        } else {
            logging.info(context,"Waiting for screen stack ($launchTag) transition to finish")
            ScreenAwaiter.listenForPush(screenStack, launchTag)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    launchNextStep()
                }
        }
    }

    /**
     * Unlike the callbacks, this does not peek first: any step, including None, goes to
     * handleNextStep, which exits on None.
     */
    private fun launchNextStep() {
        logging.info(context, "Passing LaunchData to next step processor")
        nextStepWorker.process(
            NextStepInput.Launch,
            context = context
        )
        handleNextStep(step = nextStepWorker.takeNextStep())
    }

    /**
     * Drains the whole stack, logging each step as aborted, but calls popStep only for the bottom
     * transaction. Example: stack A, B, C with C on top pops C and B with logging only, then pops
     * screens up to A's tag using A's handles.
     */
    private fun clearBackStack() {
        logging.info(context, "Cleaning up transactions (${stepTransactions.size} steps)")
        while (stepTransactions.isNotEmpty()) {
            stepTransactions.pop().also { step ->
                analytics.logStepAborted(context.currentFlow?.id(), step.stepId, "clearBackStack")
                logging.info(context, "Removed ${step.stepId} from transaction log")
                if (stepTransactions.isEmpty()) {
                    logging.info(context,"Popping screens until ${step.stepId}/tag: ${step.tag}")
                    o().popStep(
                        tag = step.tag,
                        stepWorkerUnbinder = step.stepWorkerUnbinder,
                        bindWorkerHandler = step.bindWorkerHandler,
                        false
                    )
                }
            }
        }
    }

    /**
     * Reports the top step's stepId (the plugin tag), not the transaction tag.
     */
    private fun currentStepTag() = peekOrNull(stepTransactions)?.stepId ?: "unknown"

    /**
     * Null data gives a null reason. With reason codes on, a VerificationError gets sub-reasons
     * appended, e.g. "VerificationError_<valvoNo reason>", and barcode goes after doc scan when
     * both are set.
     */
    private fun buildAbortReason(data: IdentityVerificationAbortData?): String? {
        var reason = data?.javaClass?.simpleName
        // With reason codes off, the reason is just the class's simple name.
        if (parameters.reasonCodesEnabled().cachedValue) {
            when (data) {
                is IdentityVerificationAbortData.VerificationError -> {
                    if (data.data?.isValvoNo() == true) {
                        reason += "_${data.data?.valvoNo()?.reason()}"
                    }
                    if (data.data?.isBarCode() == true) {
                        reason += "_${data.data?.barCode()?.reason()}"
                    }
                }
            }
        }
        return reason
    }

    /**
     * Null when the option or its flow list is null or no flow has the plugin's id.
     */
    private fun findFlowOf(option: FlowOption?, plugin: FlowPlugin) = option?.flows()?.firstOrNull { plugin.flowId == it.id() }

    /**
     * A flow the server marks IN_PROGRESS resumes directly, ahead of every other check.
     */
    private fun isInProgressFlow(plugin: FlowPlugin, context: IdentityVerificationContext): Boolean {
        val flow = findFlowOf(context.currentFlowOption, plugin)
        return flow?.flowStatus() == FlowStatus.IN_PROGRESS
    }

    /**
     * Needs a matching flow with defaultFlow set and a status other than DISALLOWED; a missing
     * flow gives false because defaultFlow is not true.
     */
    private fun isDefaultFlow(plugin: FlowPlugin, context: IdentityVerificationContext): Boolean {
        val flow = findFlowOf(context.currentFlowOption, plugin)
        return flow?.flowStatus() != FlowStatus.DISALLOWED && flow?.defaultFlow() == true
    }

    /**
     * All three must hold: DISALLOWED status, the info-screen parameter on, and an INFO_SCREEN in
     * the flow's client steps, so that the info screen can be shown directly.
     */
    private fun isDisallowedWithInfoScreen(plugin: FlowPlugin, context: IdentityVerificationContext): Boolean {
        val flow = findFlowOf(context.currentFlowOption, plugin)
        return flow?.flowStatus() == FlowStatus.DISALLOWED
                && parameters.infoScreenEnabled().cachedValue
                && flow.clientFlowStepsSpec().any { it.screenId() == ScreenId.INFO_SCREEN }
    }

    /**
     * Same rule as the disallowed case but for COMPLETED flows.
     */
    private fun isCompletedWithInfoScreen(plugin: FlowPlugin, context: IdentityVerificationContext): Boolean {
        val flow = findFlowOf(context.currentFlowOption, plugin)
        return flow?.flowStatus() == FlowStatus.COMPLETED
                && parameters.infoScreenEnabled().cachedValue
                && flow.clientFlowStepsSpec().any { it.screenId() == ScreenId.INFO_SCREEN }
    }

    /**
     * CC_VALIDATION_FLOW always gets a Flow built here whatever the option holds; any other id is
     * looked up in the option and gives null if absent.
     */
    private fun findFlow(option: FlowOption?, id: FlowId?) = when (id) {
        FlowId.CC_VALIDATION_FLOW -> {
            Flow(FlowId.CC_VALIDATION_FLOW, x_2.g())
        }

        else -> {
            option?.flows()?.firstOrNull { it.id() == id }
        }
    }

    /**
     * Stack.pop throws EmptyStackException on an empty stack; this turns that case into null so
     * callers can choose a fallback.
     */
    private fun <T> popOrNull(stack: Stack<T>) =
        try {
            stack.pop()
        } catch (e: EmptyStackException) {
            null
        }

    /**
     * Same as popOrNull but leaves the top element in place.
     */
    private fun <T> peekOrNull(stack: Stack<T>) =
        try {
            stack.peek()
        } catch (e: EmptyStackException) {
            null
        }

    /**
     * tag addresses the attached screens for popStep, stepId is the plugin tag used in logs and
     * analytics, and at most one teardown handle is set, depending on how the step was attached.
     */
    private data class StepTransaction(
        val tag: String,
        val stepId: String,
        val stepWorkerUnbinder: bb_2? = null,
        val bindWorkerHandler: d_2? = null
    )

    /**
     * Logs the abort with the data's class name as reason and pops the step's screens, passing
     * both handles through whether they are set or not.
     */
    private fun abortStepTransaction(
        transaction: StepTransaction,
        router: IdentityVerificationRouter,
        data: IdentityVerificationAbortData?
    ) {
        logging.info(context, "Aborting step ${transaction.stepId}")
        analytics.logStepAborted(context.currentFlow?.id(), transaction.stepId, data?.javaClass?.simpleName)
        router.popStep(
            tag = transaction.tag,
            stepWorkerUnbinder = transaction.stepWorkerUnbinder,
            bindWorkerHandler = transaction.bindWorkerHandler
        )
    }

    /**
     * Mirrors abortStepTransaction but logs a completion.
     */
    private fun completeStepTransaction(
        transaction: StepTransaction,
        router: IdentityVerificationRouter,
        data: IdentityVerificationCompletionData?
    ) {
        logging.info(context, "Completing step ${transaction.stepId}")
        analytics.logStepCompleted(context.currentFlow?.id(), transaction.stepId, data?.javaClass?.simpleName)
        router.popStep(
            tag = transaction.tag,
            stepWorkerUnbinder = transaction.stepWorkerUnbinder,
            bindWorkerHandler = transaction.bindWorkerHandler
        )
    }

    /**
     * Top of the stack is the most recently attached step; exitFlow and currentStepTag depend on
     * whether it is empty.
     */
    private val stepTransactions = Stack<StepTransaction>()

    /**
     * Runs after the listener has been told, and only when the launch context enables platform
     * auto-pop.
     */
    private fun popScreensIfAutoPop() {
        if (context.launchContext.isPlatformAutoPopEnabled) {
            screenStack.a()
        }
    }
}
