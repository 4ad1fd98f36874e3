/*
 * Drives the waiting screen of identity verification. On activation it renders progress titles,
 * starts a status worker and a polling worker, and listens to user selections and to the
 * verification result stream. Each result carrying a response stops the current workers, and its
 * flow status then decides whether to complete, abort, report an error through the error handler,
 * or restart the workers. The workers list is shared state, and every re-attach follows a detach,
 * so at most one pair is held at a time.
 */
package com.uber.safety.identity.waiting.verification

import identity.verification2.ValvoNoListener
import identity.verification2.RequestVerificationResultStream
import identity.verification2.TrustedIdentityParameters
import identity.verification2.WorkerFactory
import android.content.Context
import app.sheet.content.ModalSelection
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationResponse
import com.uber.rib.core.ax_2
import com.uber.rib.core.bb_2
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PollingWorkerConfig
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import safety.identity.content.IllustrationContent2
import safety.identity.content.WaitingVerificationContent
import safety.identity.content.WaitingVerificationContentMapper

/**
 * A single step interactor responsible for showing the user the identity verification progress
 */
internal open class WaitingVerificationInteractor(
  private val identityContext: IdentityVerificationContext,
  private val workerFactory: WorkerFactory,
  private val presenter: Presenter,
  private val listener: ValvoNoListener,
  private val requestVerificationResultStream: RequestVerificationResultStream,
  private val errorHandler: WaitingVerificationErrorHandler,
  private val context: Context,
  private val pollingConfig: PollingWorkerConfig,
  private val parameters: WaitingVerificationParameters,
  private val analytics: WaitingVerificationAnalytics,
  private val identityParameters: TrustedIdentityParameters
) : Interactor<Presenter, WaitingVerificationRouter>(presenter) {

  public interface Presenter {
    public fun setTitle(title: String)
    public fun setSubtitle(subtitle: String)
    public fun hideLoading()
    public fun showLoading()
    public fun events(): Observable<ModalSelection>
    public fun showScreen(badge: ModalSelection,
                          title: CharSequence,
                          description: CharSequence,
                          badgeIsCloseable: Boolean,
                          mainImage: IllustrationContent2,
                          primaryButtonTitle: String,
                          secondaryButtonTitle: String?)
    public fun showRetryButton()
    public fun hideSubtitle()
  }

  /**
   * Holds the handles from attaching the status and polling workers; attachWorkers fills it and
   * detachWorkers empties it.
   */
  private val workers: MutableList<bb_2> = mutableListOf()

  /**
   * Titles are set and loading is hidden before the workers start; AutoDispose ties the
   * subscriptions below to this interactor's lifecycle.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    analytics.trackImpression()

    // initialize presenter
    initPresenter()

    // initialize workers
    attachWorkers()
    bindPresenter(presenter)

    // Results are observed on the main thread because the branches update the presenter and call
    // the listener.
    requestVerificationResultStream.results()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe({ result ->

        if (!result.isSuccess) {
          listener.abort()
        }

        result.value?.let { response ->

          // detach workers making active requests
          detachWorkers()

          // handle next steps
          when (response.flowStatus()) {
            FlowStatus.COMPLETED -> {
              // If any next step is the info or Sherlock waiting screen, completion is immediate;
              // otherwise the success content is shown first.
              if (hasInfoOrSherlockStep(response)) {
                listener.complete()
              } else {
                // show the success state for a while before completing
                showRetryTitles()
                // With the default delay of 3, the listener completes 3 seconds after the success
                // content appears.
                Single.timer(parameters.successFeedbackDelayParam().cachedValue, TimeUnit.SECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .`as`(AutoDispose.autoDisposable(this@WaitingVerificationInteractor))
                  .subscribe { _, _ ->
                    listener.complete()
                  }
              }
            }
            FlowStatus.DISALLOWED -> {
              // When the flag is on and the server's next screen differs from the current flow's
              // first step, the flow aborts instead of showing the disallowed error.
              if(identityParameters.requestVerificationNextStepsHandleFix().cachedValue && isScreenChanged(identityContext,response)){
                listener.abort()
              } else {
                errorHandler.handleFailure(response.flowStatus(), response.failure())
              }
            }
            FlowStatus.FAILED -> errorHandler.handleFailure(response.flowStatus(), response.failure())
            FlowStatus.IN_PROGRESS -> {
              // When the screen check does not apply, polling resumes and the progress titles are
              // restored.
              if(identityParameters.requestVerificationNextStepsHandleFix().cachedValue && isScreenChanged(identityContext,response)){
                listener.abort()
              } else {
                attachWorkers()
                showInitialTitlesState()
              }
            }
            FlowStatus.RETRYABLE -> listener.complete()
            FlowStatus.UNKNOWN, FlowStatus.PENDING -> listener.abort()
            else -> {
              // No-op
            }
          }
        }
      }, {
        // An error terminates the result stream, so the flow is aborted rather than left waiting.
        listener.abort()
      })
  }

  /**
   * Both handled selections show loading before aborting; Skip passes SkipVerification while Close
   * passes no abort data. Any other ModalSelection is ignored.
   */
  private fun bindPresenter(presenter:Presenter){
    presenter.events().observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        when(it){
          VerificationEvent.CloseEvent -> {
            presenter.showLoading()
            listener.abort()
          }
          VerificationEvent.SkipEvent -> {
            presenter.showLoading()
            listener.abort(IdentityVerificationAbortData.SkipVerification)
          }
        }
      }
  }

  /**
   * Compares the response's first next step with the current flow's first step. Example: current A
   * and next B gives true; no next steps gives false; a null current flow with next B gives true,
   * because null differs from B.
   */
  private fun isScreenChanged(
    verificationContext: IdentityVerificationContext,
    response: RequestVerificationResponse
  ): Boolean {
    val currentScreen = verificationContext.currentFlow?.clientFlowStepsSpec()
      ?.firstOrNull()?.screenId()
    val nextScreen = response.nextSteps().firstOrNull()?.screenId()
    return nextScreen != null && nextScreen != currentScreen
  }

  /**
   * Stops the workers; didBecomeActive attaches a new pair if the interactor becomes active again.
   */
  override fun willResignActive() {
    super.willResignActive()
    // detach workers
    detachWorkers()
  }

  public override fun handleBackPress(): Boolean {
    // abort the flow on back press
    listener.abort()
    // Returning true marks the back press as consumed.
    return true
  }

  public sealed class VerificationEvent : ModalSelection {
    public object SkipEvent : VerificationEvent()
    public object CloseEvent : VerificationEvent()
  }

  /**
   * An empty next-steps list gives false.
   */
  private fun hasInfoOrSherlockStep(response: RequestVerificationResponse) =
    response.nextSteps().any { step ->
      step.screenId() == ScreenId.INFO_SCREEN || step.screenId() == ScreenId.SHERLOCK_WAITING_SCREEN
    }

  /**
   * Creates a new status worker and a new polling worker on each call and records both handles.
   */
  private fun attachWorkers() {
    val statusWorker = workerFactory.createStatusWorker()
    val pollingWorker = workerFactory.createPollingWorker(identityContext, pollingConfig)

    // attach a status worker
    workers.add(ax_2.a(this, statusWorker))

    // attach a polling worker
    workers.add(ax_2.a(this, pollingWorker))
  }

  /**
   * Clearing after calling b() on each handle means a later detach does nothing and a later attach
   * starts from an empty list.
   */
  private fun detachWorkers() {
    // detach and teardown workers

    workers.forEach { it.b() }
    workers.clear()
  }

  private fun initPresenter() {
    // render UI
    showInitialTitlesState()
    presenter.hideLoading()
  }

  private fun showInitialTitlesState() {
    // show initial titles
    val initialTitles = createInitialTitles()
    presenter.setTitle(initialTitles.title)
    presenter.setSubtitle(initialTitles.message)
  }

  /**
   * Shows the mapper's success content, reveals the retry button, then hides the subtitle.
   */
  private fun showRetryTitles() {
    val retryTitles = createRetryTitles()
    presenter.setTitle(retryTitles.title)
    presenter.setSubtitle(retryTitles.message)
    presenter.showRetryButton()
    presenter.hideSubtitle()
  }

  /**
   * Both title builders pass the current flow's titles, which are null when there is no current
   * flow, to the mapper with the Android context.
   */
  private fun createInitialTitles(): WaitingVerificationContent =
    WaitingVerificationContentMapper.createProgressContent(identityContext.currentFlow?.titles(),context)

  private fun createRetryTitles(): WaitingVerificationContent =
    WaitingVerificationContentMapper.createSuccessContent(identityContext.currentFlow?.titles(),context)
}
