/*
 * Runs a queue of post-onboarding steps for a carrier. On activation it watches the carrier's
 * status. An ACTIVE status queues a single default step. Any other status fetches the steps from
 * the fleet client and queues them, or queues the default step if the response has none. Each
 * queued list goes through stepsRelay, which attaches the head's router and then stores the list.
 * Agreement callbacks drop the head and attach the next step, calling onDone once the list is used
 * up.
 */
package com.uber.inactive

import com.google.common.base.Optional
import com.uber.autodispose.autoDisposable
import com.uber.carrier_agreement.CarrierAgreementInteractor
import com.uber.model.core.generated.edge.services.freight.carrier.FleetClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetPostOnboardingStepsErrors
import com.uber.model.core.generated.freight.ufc.GetPostOnboardingStepsRes
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.model.core.generated.freight.ufc.PostOnboardingStepUnionType
import com.uber.model.core.generated.freight.ufo.CarrierStatus
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewRouter
import com.zalrilix.rx2.java.Transformers
import driver.state.DriverStateStreams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.ApiResult
import realtime.CarrierEarningsData
import com.jakewharton.rxrelay2.BehaviorRelay
import app.hub.PostOnboardingPluginManager
import java.util.LinkedList

open class InactiveInteractor(
  private val presenter: Presenter,
  private val listener: Listener,
  private val fleetClient: FleetClient<CarrierEarningsData>,
  private val signedInDataStream: DriverStateStreams,
  private val inactivePluginPoint: PostOnboardingPluginManager
) : Interactor<InactiveInteractor.Presenter, InactiveRouter>(presenter), CarrierAgreementInteractor.Listener {

  interface Presenter {
    fun showLoading()
    fun refreshEvents(): Observable<Unit>
  }

  interface Listener {
    fun onDone()
    fun onStepsReady()
  }

  private val defaultStep by lazy {
    PostOnboardingStep(type = PostOnboardingStepUnionType.UNKNOWN)
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter.showLoading()
    // Each emitted status that is not ACTIVE sends its own getPostOnboardingSteps request, so
    // repeated non-active statuses fetch again.
    signedInDataStream.getCarrier()
      .map { Optional.fromNullable(it.status) }
      .compose(Transformers.filterAndGet())
      .doOnNext(::onFirstStatus)
      .filter(::filterNotActiveStatus)
      .flatMapSingle { fleetClient.getPostOnboardingSteps() }
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribe(::emitSteps)

    // Falls back to the default step when the response carries no steps.
    noStepsRelay
      .take(1)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribe { emitDefaultStep() }

    // doAfterNext runs after the subscriber, so the list is attached first and only then stored in
    // steps. A BehaviorRelay replays its latest list to a new subscription, so reactivation
    // reattaches that list's head.
    stepsRelay
      .observeOn(AndroidSchedulers.mainThread())
      .doAfterNext(::onStepsChanged)
      .autoDisposable(this)
      .subscribe(::attachFirstStep)

    // Refresh events only notify the listener and do not refetch steps.
    presenter.refreshEvents()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribe { listener.onStepsReady() }
  }

  private fun onStepsChanged(steps: LinkedList<PostOnboardingStep>) {
    this.steps = steps
  }

  private fun filterNotActiveStatus(status: CarrierStatus): Boolean {
    return status != CarrierStatus.ACTIVE
  }

  private fun onFirstStatus(status: CarrierStatus) {
    if (status == CarrierStatus.ACTIVE) {
      emitDefaultStep()
    }
  }

  private fun emitSteps(apiResult: ApiResult<GetPostOnboardingStepsRes, GetPostOnboardingStepsErrors>) {
    // Missing data and a null step list both go to noStepsRelay. An empty list is still queued,
    // and attachFirstStep then attaches nothing.
    val steps = apiResult.data()?.postOnboardingSteps
    if (steps != null) {
      stepsRelay.accept(LinkedList(steps))
    } else {
      noStepsRelay.accept(Unit)
    }
  }

  /**
   * Starts as null and is set by onStepsChanged. onAgreementNotReady polls its head.
   */
  private var steps: LinkedList<PostOnboardingStep>? = null

  private val stepsRelay = BehaviorRelay.create<LinkedList<PostOnboardingStep>>()
  /**
   * Only its first value is used, through take(1) in didBecomeActive.
   */
  private val noStepsRelay = BehaviorRelay.create<Unit>()

  /**
   * The accepted agreement (the list's head) is taken off. With no stored steps, or none left, this
   * finishes through onDone. Otherwise the next step is attached.
   */
  override fun onAgreementNotReady() {
    router.detachCurrentStep()
    val steps = steps
    // Example: with steps [A, B], poll removes A and B is attached. With [A], the list becomes
    // empty and onDone is called.
    steps?.poll()
    if (steps == null || steps.isEmpty()) {
      onAgreementReady()
    } else {
      attachFirstStep(steps)
    }
  }

  override fun onAgreementReady() {
    listener.onDone()
  }

  private fun attachFirstStep(steps: LinkedList<PostOnboardingStep>) {
    steps.firstOrNull()?.let {
      // If the plugin manager returns no router for the head, nothing is attached.
      getRouterForStep(it)?.let { router.attachChild(it) }
    }
  }

  private fun emitDefaultStep() {
    stepsRelay.accept(LinkedList(listOf(defaultStep)))
  }

  private fun getRouterForStep(step: PostOnboardingStep): ViewRouter<*, *>? {
    return inactivePluginPoint.createPlugin(step)
  }

  override fun willResignActive() {
    super.willResignActive()
  }
}
