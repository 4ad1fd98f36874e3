/*
 * Wraps a RecyclerView so that attachment, visibility, scrolling and clicks feed analytics
 * streams. Attribute parsing in initializeFromAttributes sets the ids through their setters, and
 * those setters start the visibility subscriptions and, while impression tracking is active, the
 * impression jobs. Attach and detach events pass through the attachEvents relay, which also ends
 * requestScope. On each attach a new session id is made; a screen event is logged, impression
 * collection restarts, and a screen view is logged on detach. Impression and tap tracking run when
 * the experiment flags or the override are on; otherwise the ImpressionTrackers consumers handle
 * them.
 */
package com.zalrilix.ui.core

import app.surface.recyclerImpressionFlow
import app.surface.refreshRecyclerChildren
import app.surface.setRecyclerChildrenImpressionId
import app.surface.setRecyclerChildrenAnalyticsId
import app.surface.getImpressionTracker
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import com.jakewharton.rxbinding3.recyclerview.scrollEvents as recyclerViewScrollEvents
import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.getViewIndex
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import com.zalrilix.presidio.freight.R

/**
 * A [RecyclerView] with analytics, impression and click tracking.
 */
open class URecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), AnalyticsAware, ImpressionTrackable {
  /**
   * Attach and detach events of this view.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>

  /**
   * Read from the noopTransformersEnabled style attribute and returned unchanged by
   * noopTransformersEnabled().
   */
  private var isNoopTransformersEnabled: Boolean = false

  /**
   * Ensures the attach-event binding is subscribed into the relay only once, even though
   * onAttachedToWindow runs on every attachment.
   */
  private var isAttachEventsSubscribed = false

  private var analyticsTracker: AnalyticsClient? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  /**
   * ORed with each experiment flag, so setting it turns on both impression and tap tracking
   * whatever the experiments say.
   */
  private var mAnalyticsTrackingOverride = false
  /**
   * Null until computed with a parent present; a lookup made while the parent is null is not
   * cached.
   */
  private var mInAdapterView: Boolean? = null
  /**
   * Created lazily by ensureVisibilitySubject and seeded with the current visibility; stays null
   * in edit mode.
   */
  private var mVisibilitySubject: BehaviorRelay<ViewVisibility>? = null

  /**
   * The [Disposable] which holds the detach event analytics stream.
   */
  private var mImpressionDisposable: Disposable? = null
  /**
   * Each job is cancelled before it is relaunched, so at most one collection of each flow runs per
   * view.
   */
  private var impressionJob: Job? = null
  private var recyclerImpressionJob: Job? = null
  /**
   * Set by clicks() just before it subscribes, so the binding's own setOnClickListener call goes
   * straight to super and does not loop back into clicks().
   */
  private var clickPassThrough = false
  private var clickSubject: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null
  private var longClickPassThrough = false
  private var longClickSubject: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null
  /**
   * Created only outside edit mode, starting at true, and then overwritten by the analyticsEnabled
   * attribute when one is given.
   */
  private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>

  /**
   * Supplies the analyticsModel placed in each ImpressionContext and TapContext; subclasses
   * override it to attach their own model.
   */
  open val impressionContextFactory: () -> BaseEvent? = { null }

  /**
   * Requests to reevaluate the view's visibility for impression tracking.
   */
  private val visibilityFlowProvider = lazy {
    // With one extra slot and DROP_OLDEST, tryEmit never suspends or fails; a slow collector only
    // sees the newest pending request.
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
  /**
   * Each lazy value below is read once per view, so experiment changes made after first use do not
   * affect this instance.
   */
  private val impressionVisibilityProvider = lazy { readImpressionVisibility() }

  private val impressionTrackingFlagProvider = lazy { readImpressionFlag() }

  private val tapTrackingFlagProvider = lazy { readTapFlag() }

  /**
   * Declared above init, so it exists before initializeFromAttributes runs the id setters;
   * replaced on every attach so one attachment's events share one id.
   */
  private var viewSessionId: String = UUID.randomUUID().toString()

  override var analyticsId: String? = null
    set(analyticsId) {
      if (analyticsId != null) {
        ImpressionUtils.setAnalyticsId(analyticsId, this)
      }
      field = analyticsId
      // Runs after the field is set, because trackVisibilityChanges and trackVisibilityEvents gate
      // on analyticsId being non-null.
      trackVisibilityChanges()
      trackVisibilityEvents()
      setRecyclerChildrenAnalyticsId()
    }

  override var analyticsImpressionId: String? = null
    set(analyticsImpressionId) {
      if (analyticsImpressionId != null) {
        ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
      }
      // A null or new id ends the impression while the previous id is still set
      val changedWhileAttached = analyticsImpressionId != field && isAttachedToWindow
      // Example: the id changes from "a" to "b" while attached and tracking is active: a screen
      // view is logged for "a", the field becomes "b", a screen event is logged for "b", and both
      // jobs restart.
      if (changedWhileAttached && isAnalyticsTrackingActive()) {
        endImpression()
      }
      field = analyticsImpressionId
      trackVisibilityChanges()
      trackVisibilityEvents()
      setRecyclerChildrenImpressionId()
      // Start the impression only when impression tracking is active, here only for a new id
      // while attached; onAttachedToWindow starts the rest
      if (isAnalyticsTrackingActive()) {
        if (analyticsImpressionId != null) {
          if (changedWhileAttached) {
            launchImpressionTrackingFlow()
          }
          // Setting the same id again while attached logs no screen event but still restarts the
          // impression jobs.
          impressionJob?.cancel()
          impressionJob = observeImpressions().launchIn(coroutineScope)
          startImpressionTracking()
        }
      }
    }

  /**
   * Runs after the property initializers above, so the lazy providers and analyticsTracker field
   * exist when the attribute ids are applied.
   */
  init {
    initializeFromAttributes(context, attrs, defStyle, 0)
  }

  private fun readImpressionVisibility(): MutableSharedFlow<Boolean> =
    visibilityFlowProvider.value

  private fun readImpressionFlag(): Boolean =
    ExperimentClient.AnalyticsFeatureProvider.from(context)
      .parameters()
      .getBoolean("rider_foundations_mobile", "enable_impression_tracking_for_scrollables")

  private fun readTapFlag(): Boolean =
    ExperimentClient.AnalyticsFeatureProvider.from(context)
      .parameters()
      .getBoolean("rider_foundations_mobile", "enable_tap_tracking")

  private fun impressionVisibilityFlow(): Flow<Boolean> =
    impressionVisibilityProvider.value

  private fun isImpressionTrackingActive(): Boolean =
    impressionTrackingFlagProvider.value

  private fun isTapTrackingEnabled(): Boolean =
    tapTrackingFlagProvider.value

  open fun isScrollableTrackingOverride(): Boolean = mAnalyticsTrackingOverride

  /**
   * The recycler children are refreshed so they pick up the new override state.
   */
  open fun setStandardTrackingOverride(standardTrackingOverride: Boolean) {
    mAnalyticsTrackingOverride = standardTrackingOverride
    refreshRecyclerChildren()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
  }

  /**
   * attachEvents is a BehaviorRelay that replays its latest event. Without skip(1), a detach left
   * over from an earlier attachment would complete the scope at once.
   */
  override fun requestScope(): CompletableSource =
    if (attachEvents.value is ViewAttachDetachedEvent) {
      // Attached again or not: wait for the next detach
      attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
    } else {
      // No detach has been seen yet, so the first detach ends the scope.
      attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new session id per attachment separates this attachment's screen event, impressions and
    // screen view from earlier ones.
    viewSessionId = UUID.randomUUID().toString()

    // The subscription is kept, so attach and detach events from later attachments keep flowing
    // into the same relay.
    if (!isInEditMode && !isAttachEventsSubscribed) {
      viewAttachEvents().subscribe(attachEvents)
      isAttachEventsSubscribed = true
    }

    // Views inside an adapter view have analytics switched off on attach, because recycling would
    // send duplicate events.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabledRelay.accept(false)
    }

    // Logs the screen event under the new session id before the impression jobs start.
    if (isAnalyticsTrackingActive()) launchImpressionTrackingFlow()
    this.attachAnalyticsFromParent()

    if (isAnalyticsTrackingActive()) {
      impressionJob?.cancel()
      impressionJob = observeImpressions().launchIn(coroutineScope)
      startImpressionTracking()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (isAnalyticsTrackingActive()) {
      // endImpression runs in a coroutine and reads the id and session id at that time, not at the
      // moment of detach.
      coroutineScope.launch { endImpression() }
    }
  }

  override fun isInAdapterView(): Boolean {
    if (mInAdapterView == null) {
      // Not cached, so a later call after the view is added to a parent evaluates again and stores
      // the result.
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      mInAdapterView = ImpressionUtils.isInAdapterView(this)
    }
    return mInAdapterView!!
  }

  override fun noopTransformersEnabled(): Boolean = isNoopTransformersEnabled

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  /**
   * An empty relay counts as disabled.
   */
  override fun analyticsEnabled(): Boolean = analyticsEnabledRelay.value ?: false

  /**
   * The value is applied even inside an adapter view; that case only adds a warning.
   */
  override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
    analyticsEnabledRelay.accept(analyticsEnabled)
    if (analyticsEnabled && isInAdapterView()) {
      Logger.warn(
        "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " +
          javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? =
    analyticsMetadataFunc

  override fun setAnalyticsMetadataFunc(
    analyticsMetadataFunc: Function<String, Map<String, String>>
  ) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  /**
   * Feeds the shared flow that observeImpressions merges with scroll events; only these requests
   * can carry true.
   */
  override fun reevaluateVisibilityForImpressionTracking(isVisibleForImpression: Boolean) {
    readImpressionVisibility().tryEmit(isVisibleForImpression)
  }

  /**
   * Whether impressions are tracked for this view: either the experiment is on or tracking is
   * overridden.
   */
  private fun isAnalyticsTrackingActive(): Boolean =
    isImpressionTrackingActive() || isScrollableTrackingOverride()

  /**
   * Whether taps are tracked for this view: either the experiment is on or tracking is overridden.
   */
  private fun isTapTrackingEnabledOrOverride(): Boolean =
    isTapTrackingEnabled() || isScrollableTrackingOverride()

  override fun overrideStandardAnalyticsTracking(
    standardTrackingOverride: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // The override is applied first, so the id setters below already see the new tracking state
    // when deciding to start impressions.
    setStandardTrackingOverride(standardTrackingOverride)
    // Null arguments leave the current values in place; the ids go through their setters, but the
    // metadata function is stored directly.
    analyticsId?.let {
      this@URecyclerView.analyticsId = analyticsId
    }
    analyticsImpressionId?.let {
      this@URecyclerView.analyticsImpressionId = it
    }

    analyticsMetadataFunc?.let {
      this.analyticsMetadataFunc = analyticsMetadataFunc
    }
  }

  /**
   * Does nothing when there is no impression id or no tracker.
   */
  private fun launchImpressionTrackingFlow() {
    analyticsImpressionId?.let { impressionId ->
      analyticsTracker?.logScreenEvent(viewSessionId, this.toSurfaceType(), impressionId)
    }
  }

  /**
   * Returns a [Flow] of the view's visible percentage, re-evaluated on scroll and on explicit
   * requests while an impression id is set. Each distinct value is reported to the analytics client.
   */
  protected fun observeImpressions(): Flow<Int> {
    // Scroll and layout triggers always map to false, so only an explicit reevaluation request can
    // dispatch a visibility change to the children.
    val visibilityTriggers =
      merge(scrollEvents().asFlow().map { false }, impressionVisibilityFlow())
    // Duplicates are judged on the trigger flag, visible percentage and visibility state. For
    // example, two scrolls that both leave the view at 40% and in the same state produce one
    // report. After catch logs an error the flow completes, so no further impressions come
    // from that collection.
    return flow {
      visibilityTriggers.collect { isVisible ->
        if (analyticsImpressionId.isNullOrEmpty()) {
          return@collect
        }
        emit(
          Triple(
            isVisible,
            this@URecyclerView.getViewIndex(),
            this@URecyclerView.getImpressionTracker()
          )
        )
      }
    }
      .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
      .onEach { (isVisible, visiblePercentage, _) ->
        analyticsImpressionId?.let { impressionId ->
          analyticsTracker?.logScreenImpression(
            viewSessionId,
            this@URecyclerView.toSurfaceType(),
            impressionId,
            visiblePercentage,
            ImpressionContext(
              this@URecyclerView.indexInParent,
              viewProperties = this@URecyclerView.viewProperties,
              analyticsModel = impressionContextFactory()
            ),
            analyticsMetadataFunc
          )
        }
        // Only true triggers are passed down to the child views.
        if (isVisible) {
          (this@URecyclerView as? ViewGroup)?.let { group ->
            (group as? ViewGroup)?.dispatchVisibilityChange(isVisible)
          }
        }
      }
      .catch { Logger.error(it, "Error tracking view visibility for analytics") }
      .map { it.second }
  }

  /**
   * Cancels the previous recycler impression job so that only one collects at a time.
   */
  fun startImpressionTracking() {
    recyclerImpressionJob?.cancel()
    recyclerImpressionJob = recyclerImpressionFlow().launchIn(coroutineScope)
  }

  /**
   * Logs the screen view that closes the impression for the current id and session; skipped when
   * the id is null.
   */
  private fun endImpression() {
    analyticsImpressionId?.let { impressionId ->
      analyticsTracker?.logScreenView(viewSessionId, this.toSurfaceType(), impressionId)
    }
  }

  /**
   * Seeds the relay with the current visibility so that later subscribers get a starting value.
   */
  private fun ensureVisibilitySubject() {
    if (mVisibilitySubject == null && !isInEditMode) {
      mVisibilitySubject = BehaviorRelay.create()
      mVisibilitySubject!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun trackVisibilityChanges() {
    // Early exit and cheap gates
    if (isInEditMode || (analyticsId == null && !ExperimentClient.isEnabled())) {
      return
    }
    ensureVisibilitySubject()
    // Guard against subscribing twice.
    if (mVisibilitySubject!!.hasObservers()) {
      return
    }
    mVisibilitySubject!!.distinctUntilChanged()
      .compose(AutoDisposeTransform.forView(this))
      .compose(ViewVisibility.transformer(mVisibilitySubject))
      .filter { !isAnalyticsTrackingActive() }
      .doOnNext(ImpressionUtils.visibilityConsumer(this))
      .doOnNext(ImpressionTrackers.impressionTracker(this, context))
      .subscribe()
  }

  /**
   * Each detach event goes through the visibility transformer to the legacy consumers, again only
   * while the new impression tracking is off.
   */
  open fun trackVisibilityEvents() {
    // Subscribes once, when tracking is forced or an id is set and there is no subscription yet.
    if (!isInEditMode &&
      (ExperimentClient.isEnabled() || analyticsId != null) && mImpressionDisposable == null
    ) {
      mImpressionDisposable = attachEvents.ofType(ViewAttachDetachedEvent::class.java)
        .compose(ViewVisibility.transformer(mVisibilitySubject))
        .filter { !isAnalyticsTrackingActive() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Reacts only to this view's own visibility changes, not to those of its ancestors.
    if (changedView == this && !isInEditMode) {
      ensureVisibilitySubject()
      mVisibilitySubject!!.accept(ViewVisibility.of(visibility))
      trackVisibilityChanges()
    }
  }

  final override fun setOnClickListener(l: View.OnClickListener?) {
    if (clickPassThrough) {
      clickPassThrough = false
      super.setOnClickListener(l)
    } else {
      // Replaces any earlier listener's subscription; a null listener just clears it.
      clickDisposable?.dispose()
      clickDisposable = null
      if (l != null) {
        // The listener is invoked from the clicks() stream, so tap tracking runs before it.
        clickDisposable =
          clicks().subscribe {
            l.onClick(this)
          }
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    // The warning is logged on every call.
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
    if (longClickPassThrough) {
      longClickPassThrough = false
      super.setOnLongClickListener(l)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null
      if (l != null) {
        longClickDisposable =
          longClickEvents().subscribe {
            l.onLongClick(this)
          }
      }
    }
  }

  /**
   * Adds click tracking and converts the rx stream back to Unit
   */
  override fun clicks(): Observable<Unit> {
    // Built once per view; every caller shares the same relay and one underlying click binding.
    if (clickSubject == null) {
      clickPassThrough = true
      clickSubject = PublishRelay.create()
      clickSubject?.let { relay ->
        viewClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            // The analytics client logs the tap only when an analytics id is set; otherwise the
            // legacy tap tracker handles it.
            if (isTapTrackingEnabledOrOverride()) {
              analyticsId?.let { id ->
                analyticsTracker?.logTap(
                  this.toSurfaceType(),
                  id,
                  TapContext(
                    this.indexInParent,
                    viewProperties = this.viewProperties,
                    analyticsMetadataFunction = analyticsMetadataFunc,
                    analyticsModel = impressionContextFactory()
                  )
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this).accept(Unit)
            }
          }
          .subscribe(relay)
      }
    }
    // Each caller gets a hidden view of the relay that is disposed automatically with the view.
    return clickSubject
      ?.hide()
      ?.compose(AutoDisposeTransform.forView(this))
      ?: Observable.empty()
  }

  open fun longClickEvents(): Observable<Unit> {
    if (longClickSubject == null) {
      // Like clicks(), this lets the binding's setOnLongClickListener call reach super.
      longClickPassThrough = true
      longClickSubject = PublishRelay.create()
      longClickSubject?.let { relay ->
        longClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            // Same choice as for clicks: log through the analytics client when tracking is on,
            // otherwise use the legacy tap tracker.
            if (isTapTrackingEnabledOrOverride()) {
              analyticsId?.let { id ->
                analyticsTracker?.logTap(
                  this.toSurfaceType(),
                  id,
                  TapContext(
                    this.indexInParent,
                    viewProperties = this.viewProperties,
                    analyticsMetadataFunction = analyticsMetadataFunc,
                    analyticsModel = impressionContextFactory()
                  )
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this).accept(Unit)
            }
          }
          .subscribe(relay)
      }
    }
    // Returns an empty observable only if the relay was never created.
    return longClickSubject?.hide()?.compose(
      AutoDisposeTransform.forView(this))
      ?: Observable.empty()
  }

  /**
   * Scroll change events of this view, converted to Unit
   */
  open fun scrollEvents(): Observable<Unit> =
    globalLayouts()
      .map(ClickMapper.toUnit)
      .mergeWith(recyclerViewScrollEvents().map { Unit })
      .compose(AutoDisposeTransform.forView(this))

  /**
   * Raw scroll events, disposed automatically with the view, for callers that need scroll details
   * rather than Unit.
   */
  open fun recyclerScrollEvents(): Observable<RecyclerViewScrollEvent> {
    return recyclerViewScrollEvents().compose(AutoDisposeTransform.forView(this))
  }

  /**
   * Called by the constructor to initialize the view from attributes.
   */
  protected open fun initializeFromAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    // Turns off splitting of touch events across child views.
    setMotionEventSplittingEnabled(false)
    if (!isInEditMode) {
      // In edit mode the relay is left uninitialized.
      attachEvents = BehaviorRelay.create<ViewAttachEvent>()
    }
    if (attrs != null) {
      // The first pass reads only the no-op flag; ids are read later, after the tracker exists.
      context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes).run {
        try {
          isNoopTransformersEnabled =
            getBoolean(R.styleable.UView_noopTransformersEnabled, false)
        } finally {
          recycle()
        }
      }
    }
    if (!isInEditMode) {
      // Created before the second attribute pass so that the analyticsEnabled attribute can
      // override the default of true.
      analyticsEnabledRelay = BehaviorRelay.createDefault(true)
    }
    // Assigned before the attribute ids are applied, so the id setters can log through it.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    if (attrs != null) {
      context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes).run {
        try {
          getString(R.styleable.UView_analyticsId)?.let {
            this@URecyclerView.analyticsId = it
          }
          getString(R.styleable.UView_analyticsImpressionId)?.let {
            this@URecyclerView.analyticsImpressionId = it
          }
          // Outside edit mode the attribute defaults to true when absent.
          if (!isInEditMode) {
            val enabled = getBoolean(R.styleable.UView_analyticsEnabled, true)
            analyticsEnabledRelay.accept(enabled)
          }
        } finally {
          recycle()
        }
      }
    }
    // Visibility tracking is wired so that forced tracking works even without attributes.
    ensureVisibilitySubject()
    // These run again here because the id setters may have been skipped when no id attribute is
    // present.
    trackVisibilityChanges()
    trackVisibilityEvents()
  }
}
