/*
 * Turns clicks, long clicks, visibility and attach events of an AppCompat text view into Rx
 * streams, and feeds them into two analytics pipelines. A legacy path is started from construction
 * and from the id setters. It pushes visibility and attach events through ImpressionUtils and
 * ImpressionTrackers, and its events pass only while the standard pipeline is off. The standard
 * path is chosen by two experiment flags or a forced switch. It logs impression start on attach,
 * impression events from a coroutine flow, impression end on detach, and taps through
 * AnalyticsClient. initAttributes must run before anything else, because it creates the relays the
 * other methods read.
 */
package com.zalrilix.ui.core

import app.surface.ImpressionTrackers
import app.surface.getImpressionTracker
import app.surface.indexInParent
import logging.Logger
import impressions.dispatchVisibilityChange
import app.surface.viewProperties
import app.surface.getViewIndex
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics4.BaseEvent
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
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
import com.zalrilix.presidio.freight.R

/** A text view with Rx click streams and analytics tracking. */
open class UTextView : AppCompatTextView, AnalyticsAware, ImpressionTrackable {
  private var analyticsTracker: AnalyticsClient? = null
  private var analyticsIdValue: String? = null
  private var analyticsImpressionIdValue: String? = null

  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  /**
   * Holds the per-view analytics switch; initAttributes creates it only outside edit mode.
   */
  private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
  /**
   * Guards the one-time subscription in onAttachedToWindow that pipes framework attach events into
   * attachEventsRelay.
   */
  private var attached = false
  /**
   * Replays the latest attach or detach event; attachEvents, requestScope and startTapTracking all
   * read from it.
   */
  private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
  private var clickDisposable: Disposable? = null
  /**
   * Set by clicks() so that the next setOnClickListener call, made by the Rx click binding,
   * reaches the framework instead of being wrapped again.
   */
  private var clicksPassthrough = false
  private var clicksSubject: PublishRelay<Unit>? = null
  /**
   * Stays null until isInAdapterView is asked while a parent is present.
   */
  private var inAdapterViewCache: Boolean? = null
  private var longClickDisposable: Disposable? = null
  private var longClickPassthrough = false
  private var longClicksSubject: PublishRelay<Unit>? = null
  private var noopTransformersEnabled = false
  /**
   * Regenerated on every attach, so the impression start, events and end of one attachment share
   * one session id.
   */
  private var viewSessionId: String = UUID.randomUUID().toString()
  private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
  private var analyticsDisposable: Disposable? = null
  private var visibilityDisposable: Disposable? = null
  private var impressionJob: Job? = null

  // Forces standard analytics tracking regardless of the feature flags
  private var impressionTrackingForced: Boolean = false

  /**
   * Supplies the event model attached to impression and tap logs; by default it returns null.
   */
  private var impressionContextSupplier: () -> BaseEvent? = { null }

  // Emits when impression visibility should be re-evaluated
  private val visibilityRelayProvider = lazy {
    // With capacity one and DROP_OLDEST, tryEmit never fails or suspends, and a burst of values
    // keeps only the newest.
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
  private val visibilityFlowLazy = lazy<Flow<Boolean>> {
    getVisibilityRelay()
  }

  // Feature flags enabling the standard analytics pipeline for impressions and taps
  private val impressionFlagLazy = lazy {
    // Read once per view on first use, so later flag changes don't reach a view that already
    // exists.
    ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
      "rider_foundations_mobile",
      "enable_impression_tracking"
    )
  }
  private val tapFlagLazy = lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
      "rider_foundations_mobile",
      "enable_tap_tracking"
    )
  }

  open fun getImpressionContextSupplier(): () -> BaseEvent? = impressionContextSupplier

  private fun getVisibilityRelay(): MutableSharedFlow<Boolean> = visibilityRelayProvider.value

  private fun getVisibilityFlow(): Flow<Boolean> = visibilityFlowLazy.value

  private fun isImpressionFlagEnabled(): Boolean = impressionFlagLazy.value

  private fun isTapFlagEnabled(): Boolean = tapFlagLazy.value

  open fun isImpressionTrackingForced(): Boolean = impressionTrackingForced

  open fun setImpressionTrackingForced(forced: Boolean) {
    impressionTrackingForced = forced
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
  }

  /**
   * Logs nothing unless both an impression id and a tracker are set; trackImpressionEnd follows
   * the same rule.
   */
  private fun trackImpressionStart() {
    analyticsImpressionId?.let { impressionId ->
      analyticsTracker?.logScreenEvent(
        viewSessionId,
        this.toSurfaceType(),
        impressionId,
      )
    }
  }

  private fun trackImpressionEnd() {
    analyticsImpressionId?.let { impressionId ->
      analyticsTracker?.logScreenView(
        viewSessionId,
        this.toSurfaceType(),
        impressionId,
      )
    }
  }

  protected fun createImpressionIndexFlow(): Flow<Int> {
    // Each global layout counts as a signal with value false;
    // reevaluateVisibilityForImpressionTracking adds explicit true or false values.
    val visibilityEvents = merge(
      visibilityChanges().asFlow().map { false },
      getVisibilityFlow()
    )
    // Each signal becomes a triple of signal, view index and tracker state, and identical
    // consecutive triples are dropped, so a layout pass that changes nothing logs no second
    // impression. Example: two layouts at index 3 with the same tracker state log once, and a move
    // to index 4 logs again.
    return flow {
      visibilityEvents.collect { visible ->
        // Only views with an impression id take part in impression tracking
        if (analyticsImpressionId.isNullOrEmpty()) return@collect
        val index = this@UTextView.getViewIndex()
        val state = this@UTextView.getImpressionTracker()
        emit(Triple(visible, index, state))
      }
    }
      .distinctUntilChanged { old, new ->
        old.first == new.first && old.second == new.second && old.third == new.third
      }
      .onEach { (forced, index, _) ->
        analyticsImpressionId?.let { impressionId ->
          analyticsTracker?.let { tracker ->
            val surfaceType = this.toSurfaceType()
            val viewProperties = this.viewProperties
            // The context and indexPath are rebuilt for each logged event, so they reflect the
            // view's position at that moment.
            val loggingContext = getImpressionContextSupplier().invoke()
            val scrollChildren = this.indexInParent
            tracker.logScreenImpression(
              viewSessionId,
              surfaceType,
              impressionId,
              index,
              ImpressionContext(
                indexPath = scrollChildren,
                viewProperties = viewProperties,
                analyticsModel = loggingContext,
              ),
              analyticsMetadataFunc,
            )
          }
        }
        val view: View = this
        if (forced && view is ViewGroup) {
          (view as? ViewGroup)?.dispatchVisibilityChange(forced)
        }
      }
      .catch { t: Throwable ->
        Logger.error(t, "Error tracking view visibility for analytics")
      }
      .map { it.second }
  }

  private fun ensureVisibilitySubject() {
    // Creates the relay once, seeded with the current visibility, so subscribers start from the
    // real state; it is skipped in edit mode.
    if (visibilitySubject == null && !isInEditMode) {
      visibilitySubject = BehaviorRelay.create()
      visibilitySubject!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun startVisibilityTracking() {
    // Don't start visibility tracking in edit mode, or without an analytics ID unless
    // tracking is enabled for all views.
    if (!isInEditMode &&
      (analyticsId != null || ExperimentClient.isEnabled())
    ) {
      ensureVisibilitySubject()
      // isDisposed != false is true both when no subscription exists and when the last one was
      // disposed, so calls made while a subscription is live do nothing.
      if (visibilityDisposable?.isDisposed != false) {
        // Distinct visibility values go through the auto-dispose and visibility transformers, then
        // reach the legacy consumers only while the standard impression pipeline is off.
        visibilityDisposable = visibilitySubject!!
          .distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(ViewVisibility.transformer(visibilitySubject))
          .filter { !shouldTrackImpressions() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  open fun startTapTracking() {
    // With an analytics id, or when tracking is enabled for all views, this subscribes only while
    // no subscription is held.
    if (!isInEditMode &&
      (
        (ExperimentClient.isEnabled() || analyticsId != null) && analyticsDisposable == null
        )
    ) {
      // Runs the legacy consumers on each attach event. Unlike startVisibilityTracking, it never
      // subscribes again once the disposable is set.
      analyticsDisposable = attachEventsRelay
        .ofType(ViewAttachAttachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilitySubject))
        .filter { !shouldTrackImpressions() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Ancestor visibility changes also arrive here, with changedView set to that ancestor; only
    // this view's own changes are relayed.
    if (changedView == this && !isInEditMode) {
      ensureVisibilitySubject()
      visibilitySubject!!.accept(ViewVisibility.of(visibility))
      startVisibilityTracking()
    }
  }

  /** [setVisibility] using a [Boolean] */
  open fun setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * Registers a callback to be invoked when this view is clicked. If this view is not clickable, it
   * becomes clickable. You can use the [clicks] RxJava method to avoid consuming up a
   * View.OnClickListener slot.
   *
   * @param listener The callback that will run
   *
   * @see .setClickable
   */
  final override fun setOnClickListener(listener: View.OnClickListener?) {
    // Lets exactly one call through to the framework and then clears the flag, so later calls are
    // wrapped again.
    if (clicksPassthrough) {
      clicksPassthrough = false
      super.setOnClickListener(listener)
      return
    }

    // The previous listener's subscription is dropped first, so passing null just removes the
    // listener.
    clickDisposable?.dispose()
    clickDisposable = null

    if (listener == null) {
      return
    }

    // The listener runs on the shared click stream, so it shares the single framework listener
    // slot with every other clicks() subscriber.
    clickDisposable = clicks()
      .subscribe(ClickListenerConsumer(listener, this))
  }

  final override fun hasOnClickListeners(): Boolean {
    // Warns on every call, then returns the framework answer unchanged.
    Logger.warn(
      "Note: This will usually return true due to the internal RxView clicks implementation. " +
        "It probably doesn't behave the way you think it does anymore."
    )
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
    // Same passthrough rule as setOnClickListener, driven by longClicks().
    if (longClickPassthrough) {
      longClickPassthrough = false
      super.setOnLongClickListener(listener)
      return
    }

    longClickDisposable?.dispose()
    longClickDisposable = null

    if (listener == null) {
      return
    }

    longClickDisposable = longClicks().subscribe(LongClickListenerConsumer(listener, this))
  }

  override fun clicks(): Observable<Unit> {
    // The relay and its upstream subscription are made once per view; later calls only add
    // subscribers to the relay.
    if (clicksSubject == null) {
      // Set before the binding subscribes, because that subscription installs its listener through
      // setOnClickListener.
      clicksPassthrough = true
      clicksSubject = PublishRelay.create()
      clicksSubject?.also { relay: PublishRelay<Unit> ->
        viewClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            // With the standard tap pipeline on, a tap is logged only when both an analytics id
            // and a tracker exist; otherwise the legacy tap tracker receives it.
            if (shouldTrackTaps()) {
              val id: String? = analyticsId
              if (id != null) {
                val tracker: AnalyticsClient? = analyticsTracker
                if (tracker != null) {
                  val surfaceType = this.toSurfaceType()
                  val viewProperties = this.viewProperties
                  val scrollChildren = this.indexInParent
                  val analyticsModel = analyticsMetadataFunc
                  val loggingContext = getImpressionContextSupplier().invoke()
                  tracker.logTap(
                    surfaceType,
                    id,
                    TapContext(
                      indexPath = scrollChildren,
                      viewProperties = viewProperties,
                      analyticsMetadataFunction = analyticsModel,
                      analyticsModel = loggingContext,
                    ),
                  )
                }
              }
            } else {
              ImpressionTrackers.tapTracker(this).accept(Unit)
            }
          }
          .subscribe(relay)
      }
    }
    // Each returned stream is wrapped in the view's auto-dispose transform; the upstream binding
    // into the relay is not.
    return clicksSubject?.hide()
      ?.compose(AutoDisposeTransform.forView(this))
      ?: Observable.empty()
  }

  /**
   * Mirrors clicks() for long clicks, with the same passthrough flag handling and the same tap
   * logging.
   */
  open fun longClicks(): Observable<Unit> {
    if (longClicksSubject == null) {
      longClickPassthrough = true
      longClicksSubject = PublishRelay.create()
      longClicksSubject?.also { relay: PublishRelay<Unit> ->
        viewLongClicks()
          .map(ClickMapper.toUnit)
          // we add tap tracking
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            if (shouldTrackTaps()) {
              val id: String? = analyticsId
              if (id != null) {
                val tracker: AnalyticsClient? = analyticsTracker
                if (tracker != null) {
                  val surfaceType = this.toSurfaceType()
                  val viewProperties = this.viewProperties
                  val scrollChildren = this.indexInParent
                  val analyticsModel = analyticsMetadataFunc
                  val loggingContext = getImpressionContextSupplier().invoke()
                  tracker.logTap(
                    surfaceType,
                    id,
                    TapContext(
                      indexPath = scrollChildren,
                      viewProperties = viewProperties,
                      analyticsMetadataFunction = analyticsModel,
                      analyticsModel = loggingContext,
                    ),
                  )
                }
              }
            } else {
              ImpressionTrackers.tapTracker(this).accept(Unit)
            }
          }
          .subscribe(relay)
      }
    }
    return longClicksSubject?.hide()
      ?.compose(AutoDisposeTransform.forView(this))
      ?: Observable.empty()
  }

  open fun visibilityChanges(): Observable<Unit> {
    // Emits once per global layout pass, bound to the view's lifetime.
    return globalLayouts()
      .map(ClickMapper.toUnit)
      .compose(AutoDisposeTransform.forView(this))
  }

  open val isVisible: Boolean
    get() = visibility == View.VISIBLE

  override fun setTextAppearance(context: Context, resid: Int) {
    super.setTextAppearance(context, resid)
  }

  protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (!isInEditMode) {
      // In edit mode this relay stays uninitialized, so the methods that read it must not run
      // there.
      attachEventsRelay = BehaviorRelay.create()
    }

    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.UView,
        defStyleAttr,
        defStyleRes
      )
      try {
        noopTransformersEnabled = typedArray.getBoolean(
          R.styleable.UView_noopTransformersEnabled,
          false
        )
      } finally {
        typedArray.recycle()
      }
    }

    if (!isInEditMode) {
      // Starts as true; the XML analyticsEnabled attribute overrides it below when attrs are
      // given.
      analyticsEnabledRelay = BehaviorRelay.createDefault(true)
    }

    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.UView,
        defStyleAttr,
        defStyleRes
      )
      try {
        // Assigns through the setters, which also register the id with ImpressionUtils and try to
        // start tracking.
        typedArray.getString(R.styleable.UView_analyticsId)?.let {
          this@UTextView.analyticsId = it
        }
        typedArray.getString(R.styleable.UView_analyticsImpressionId)?.let {
          this@UTextView.analyticsImpressionId = it
        }
        if (!isInEditMode) {
          analyticsEnabledRelay.accept(
            typedArray.getBoolean(R.styleable.UView_analyticsEnabled, true)
          )
        }
      } finally {
        typedArray.recycle()
      }
    }

    // Assigned after the XML ids are applied; the impression start of an XML impression id is
    // logged on attach.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    // By this point the tracker and the XML ids are set, so these calls see the final construction
    // state.
    ensureVisibilitySubject()
    startVisibilityTracking()
    startTapTracking()
  }

  /**
   * Whether to skip is decided from the relay value at the moment requestScope is called, not when
   * the result is subscribed. Example: if the view was detached earlier and the relay holds that
   * detach, the replay is skipped and the scope ends at the next real detach.
   */
  override fun requestScope(): CompletableSource {
    // Completes on the first detach event after subscription. The relay replays its latest event,
    // so a detach it replays is skipped.
    return (attachEventsRelay
      .ofType(ViewAttachDetachedEvent::class.java)
      .let { observable ->
        // Attached again or not, a replayed detach event is stale and must not end the scope
        if (attachEventsRelay.value !is ViewAttachDetachedEvent) {
          observable
        } else {
          observable.skip(1)
        }
      }
      .firstElement().ignoreElement())
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Reset our view session when attaching to window
    viewSessionId = UUID.randomUUID().toString()

    // The framework attach stream keeps emitting for later attaches, so it is subscribed only once
    // per view.
    if (!isInEditMode && !attached) {
      viewAttachEvents().subscribe(attachEventsRelay)
      attached = true
    }

    // Switches analytics off only when it is on, so adapter items start each attach with analytics
    // disabled.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      // Disable analytics by default on itemized views because
      // they're recycled
      analyticsEnabledRelay.accept(false)
    }

    // Start is logged with the session id just regenerated above, before attachAnalyticsFromParent
    // runs.
    if (shouldTrackImpressions()) trackImpressionStart()
    this.attachAnalyticsFromParent()

    if (shouldTrackImpressions()) {
      // The collector is replaced on every attach.
      impressionJob?.cancel()
      impressionJob = createImpressionIndexFlow().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    if (shouldTrackImpressions()) {
      // End logging runs in a coroutine launched on the view's scope rather than inline.
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  override fun isInAdapterView(): Boolean {
    // The result is cached only once the view has a parent; before that, each call computes it
    // again.
    if (null == inAdapterViewCache) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return inAdapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersEnabled
  }

  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEventsRelay.hide()
  }


  /**
   * @param analyticsId you *can* use the generated ID names from the [R.id] class but be aware that
   * explicitly setting an ID within a class that is re-used within an adapter will result in
   * conflicts and duplicate event logging.
   */
  override var analyticsId: String?
      get() = analyticsIdValue
      set(analyticsId) {
    // Non-null ids are registered with ImpressionUtils before they are stored; a null only clears
    // the stored value.
    analyticsId?.let {
      ImpressionUtils.setAnalyticsId(it, this)
    }
    this.analyticsIdValue = analyticsId

    // Called again so that an id given after construction can start the legacy subscriptions,
    // which need an id unless tracking is enabled for all views.
    startVisibilityTracking()
    startTapTracking()
  }


  /**
   * @param impressionId you *can* use the generated ID names from the [R.id] class but be
   * aware that explicitly setting an ID within a class that is re-used within an adapter will
   * result in conflicts and duplicate event logging.
   */
  override var analyticsImpressionId: String?
      get() = analyticsImpressionIdValue
      set(impressionId) {
    impressionId?.let {
      ImpressionUtils.setAnalyticsId(it, this)
    }
    // A null or new id ends the impression of the id still stored
    val changedWhileAttached = impressionId != analyticsImpressionIdValue && isAttachedToWindow
    if (changedWhileAttached && shouldTrackImpressions()) {
      trackImpressionEnd()
    }
    // Example: while attached with id a and the standard pipeline on, setting b logs end for a,
    // stores b, logs start for b and restarts the collector. Setting null logs end for a and
    // restarts nothing; the running collector then skips every signal because the id is empty.
    this.analyticsImpressionIdValue = impressionId

    startVisibilityTracking()
    startTapTracking()

    if (shouldTrackImpressions()) {
      // Start tracking for a new impression id (here while attached, else on attach)
      impressionId?.let {
        if (changedWhileAttached) {
          trackImpressionStart()
        }
        impressionJob?.cancel()
        impressionJob = createImpressionIndexFlow().launchIn(coroutineScope)
      }
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }

  /**
   * @param analyticsMetadataFunc metadata extractor
   */
  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  override fun analyticsEnabled(): Boolean {
    // Returns false when the relay holds no value.
    return analyticsEnabledRelay.value ?: false
  }

  override fun setAnalyticsEnabled(enableViewAnalytics: Boolean) {
    analyticsEnabledRelay.accept(enableViewAnalytics)
    // Only enabling triggers the warning; the resource name falls back to the numeric id when it
    // can't be resolved.
    if (enableViewAnalytics && isInAdapterView()) {
      Logger.warn(
        "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
    // Feeds the impression flow, which logs again only if the resulting triple differs from the
    // last one.
    getVisibilityRelay().tryEmit(visible)
  }

  private fun shouldTrackImpressions(): Boolean {
    // The forced switch enables impressions even when the experiment flag is off; shouldTrackTaps
    // applies the same rule to taps.
    return isImpressionFlagEnabled() || isImpressionTrackingForced()
  }

  private fun shouldTrackTaps(): Boolean {
    return isTapFlagEnabled() || isImpressionTrackingForced()
  }

  override fun overrideStandardAnalyticsTracking(
    enabled: Boolean,
    analyticsId: String?,
    impressionId: String?,
    infoFetcher: Function<String, Map<String, String>>?
  ) {
    // Set first so that the setters below already see forced tracking, and can log impression
    // start or relaunch the collector.
    setImpressionTrackingForced(enabled)
    // Null arguments leave the current values in place rather than clearing them.
    analyticsId?.let { this@UTextView.analyticsId = it }
    impressionId?.let { this@UTextView.analyticsImpressionId = it }
    infoFetcher?.let { analyticsMetadataFunc = it }
  }

  /**
   * Both shorter constructors pass textViewStyle to the three-argument one, which alone runs
   * initAttributes, with defStyleRes 0.
   */
  constructor(context: Context): this(context, null, android.R.attr.textViewStyle)
  constructor(context: Context, attrs: AttributeSet?): this(context, attrs, android.R.attr.textViewStyle)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
    initAttributes(context, attrs, defStyleAttr, 0)
  }
}
