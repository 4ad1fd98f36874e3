/*
 * Extends the material bottom navigation view so that it reports impressions and taps to an
 * analytics client and to the legacy impression and tap trackers. initialize, run from the
 * constructor, creates the attach-event and enabled relays, reads analytics ids from XML
 * attributes and sets up the visibility and tap subscriptions. Attach and detach send impression
 * start and end events keyed by a per-attachment instance id. A coroutine flow merges global
 * layouts with explicitly reported visibility into deduplicated impression events. Clicks and long
 * clicks pass through shared relays that log a tap before reaching listeners, with flags read once
 * choosing the standard or legacy path.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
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
import app.analytics4.BaseEvent
import experiments.ExperimentClient
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import rxutils.AutoDisposeTransform
import rxutils.ClickMapper
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import com.zalrilix.presidio.freight.R
import java.util.UUID

/**
 * A wrapper for [BottomNavigationView] that provides impression tracking and
 * other analytics events.
 */
class UBottomNavigationView
/**
 * JvmOverloads gives Java callers the one-, two- and three-argument constructors that layout
 * inflation needs, with the style attribute defaulting to the bottom navigation style.
 */
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {
  // Holds the latest attach or detach event, so a new subscriber first receives the current state;
  // it is fed by a single subscription made on the first attach.
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  // Set once that subscription exists, so later reattachments do not add a second feed into
  // attachEvents.
  private var attached = false
  private var noopTransformersEnabled: Boolean = false
  private var analyticsClient: AnalyticsClient? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  // Stays null until the view has a parent; see isInAdapterView.
  private var inAdapterViewCache: Boolean? = null
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  // Non-null after the first tap-tracking subscription, which makes subscribeTapTracking a no-op
  // from then on.
  private var tapDisposable: Disposable? = null
  private var impressionJob: Job? = null
  // Returns null by default; analyticsContextSupplier is open so a subclass can supply the model
  // attached to impression and tap contexts.
  private var contextSupplier: () -> BaseEvent? = { null }

  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null
  private var clickListenerSet = false

  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null
  private var longClickListenerSet = false

  /** Whether standard tap and impression tracking is forced on for this view. */
  open var isStandardAnalyticsOverridden: Boolean = false

  // One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and a slow
  // collector only sees the newest pending value. With no collector running, emitted values are
  // simply lost.
  private val visibilityFlow: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
  }

  private val impressionFlow: Flow<Boolean> by lazy { visibilityFlow }

  // Because this is lazy, the flag is read once per instance, and later changes to the experiment
  // are not seen by this view.
  private val impressionTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context)
      .parameters()
      .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }

  private val tapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context)
      .parameters()
      .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }

  /** Unique identifier for this view instance.  */
  private var viewInstanceId: String = UUID.randomUUID().toString()

  // Registers the id, stores it, and then re-runs both subscription helpers, since each of them
  // only subscribes once analyticsId is non-null (or the experiment client is enabled).
  override var analyticsId: String? = null
    set(value) {
      if (value != null) {
        ImpressionUtils.setAnalyticsId(value, this)
      }
      field = value
      refreshVisibilityTracking()
      subscribeTapTracking()
    }

  // Worked case, attached with id "a" set to "b": the impression for "a" ends, "b" is stored, its
  // start is sent, and the impression job restarts for "b". When detached, only the store and the
  // job restart happen, and onAttachedToWindow sends the start. Setting null ends the old
  // impression, but a running job is left running; its transform then drops every value.
  override var analyticsImpressionId: String? = null
    set(value) {
      if (value != null) {
        ImpressionUtils.setAnalyticsId(value, this)
      }
      // A cleared or replaced id ends the impression of the id still stored.
      val changedWhileAttached = value != field && isAttachedToWindow
      if (changedWhileAttached && isAnyTrackingEnabled()) {
        sendImpressionEnd()
      }
      field = value
      refreshVisibilityTracking()
      subscribeTapTracking()

      if (isAnyTrackingEnabled()) {
        if (value != null) {
          // Only a new id while attached starts here; onAttachedToWindow starts the rest.
          if (changedWhileAttached) {
            sendImpressionStart()
          }
          impressionJob?.cancel()
          impressionJob = buildImpressionFlow().launchIn(coroutineScope)
        }
      }
    }

  // The init block comes after every property with a backing field, so those are initialized
  // before initialize runs. A field with an initializer declared below this block would overwrite
  // anything initialize set.
  init {
    initialize(context, attrs, defStyleAttr, 0)
  }

  open fun analyticsContextSupplier(): () -> BaseEvent? {
    return contextSupplier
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

  // Completes on the next detach. Worked case: if the relay already holds a detach, it replays it
  // to the new subscriber, so skip(1) ignores that replay and waits for a later detach.
  override fun requestScope(): CompletableSource {
    // A cached detach event is stale, attached again or not, so wait for the next one.
    return if (attachEvents.value is ViewAttachDetachedEvent) {
      attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement()
        .ignoreElement()
    } else attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement()
      .ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // A fresh id per attachment ties together the start, impression and end events of one stay on
    // screen.
    viewInstanceId = UUID.randomUUID().toString()

    if (!isInEditMode && !attached) {
      viewAttachEvents().subscribe(attachEvents)

      attached = true
    }

    // If an analytics-enabled view is reused in an adapter view, we can get into a bad state until
    // we disable analytics.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }

    // The start is sent before the impression job launches, so it precedes any impression logged
    // for this attachment.
    if (isAnyTrackingEnabled()) sendImpressionStart()
    this.attachAnalyticsFromParent()

    if (isAnyTrackingEnabled()) {
      impressionJob?.cancel()
      impressionJob = buildImpressionFlow().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    if (isAnyTrackingEnabled()) {
      // The end event goes through coroutineScope instead of being sent directly, so it is not
      // sent synchronously inside the detach callback.
      coroutineScope.launch { sendImpressionEnd() }
    }
  }

  // Without a parent the answer is computed but not cached, because it depends on ancestors not
  // yet known. Once parented, the first answer is kept for the life of the view, even if the view
  // is later moved.
  override fun isInAdapterView(): Boolean {
    if (inAdapterViewCache == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return inAdapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersEnabled
  }

  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEvents.hide()
  }

  override fun analyticsEnabled(): Boolean {
    // Reports false if the relay holds no value.
    return analyticsEnabled.value ?: false
  }

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)

    if (enabled && isInAdapterView()) {
      // getResourceName throws for a missing id, so runCatching falls back to the numeric id in
      // the message.
      Logger.warn(
        "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " +
          javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
    // Feeds buildImpressionFlow; the value is dropped if no impression job is collecting.
    visibilityFlow.tryEmit(isVisible)
  }

  private fun isAnyTrackingEnabled(): Boolean {
    return impressionTrackingEnabled || isStandardAnalyticsOverridden
  }

  private val isTapTrackingActive: Boolean
    get() = tapTrackingEnabled || isStandardAnalyticsOverridden

  // The flag is set first, so the id setters below already see the new tracking state. Null
  // arguments leave the current values untouched.
  override fun overrideStandardAnalyticsTracking(
    enable: Boolean,
    tapId: String?,
    impressionId: String?,
    func: Function<String, Map<String, String>>?
  ) {
    isStandardAnalyticsOverridden = enable

    if (tapId != null) {
      analyticsId = tapId
    }
    if (impressionId != null) {
      analyticsImpressionId = impressionId
    }
    if (func != null) {
      analyticsMetadataFunc = func
    }
  }

  private fun sendImpressionStart() {
    val impressionIdValue = analyticsImpressionId
    if (impressionIdValue != null) {
      // Sends the impression start through logScreenEvent; this does nothing while analyticsClient
      // is null, which is the case during initialize before it is assigned.
      analyticsClient?.logScreenEvent(viewInstanceId, this.toSurfaceType(), impressionIdValue)
    }
  }

  private fun sendImpressionEnd() {
    val impressionIdValue = analyticsImpressionId
    if (impressionIdValue != null) {
      // Sends the impression end through logScreenView, keyed by the same instance id as the
      // start.
      analyticsClient?.logScreenView(viewInstanceId, this.toSurfaceType(), impressionIdValue)
    }
  }

  // Emits the view index of each deduplicated impression. Each global layout counts as a
  // not-visible report, and values from reevaluateVisibilityForImpressionTracking keep their own
  // value.
  protected fun buildImpressionFlow(): Flow<Int> {
    // External visibility changes get shoved into the flow as `false` values.
    // We also don't care what the value is.
    val externallyReportedGoneChanges =
      visibilityChanges.asFlow().map { false }
    val visibilityUpdateFlow = merge(externallyReportedGoneChanges, impressionFlow)

    return visibilityUpdateFlow
      .transform { viewVisible: Boolean ->
        val value = analyticsImpressionId
        // With no impression id there is nothing to attribute, so the value is dropped before
        // deduplication.
        if (value.isNullOrEmpty()) {
          return@transform
        }
        emit(
          Triple(
            viewVisible,
            this@UBottomNavigationView.getViewIndex(),
            this@UBottomNavigationView.getImpressionTracker()
          )
        )
      }
      .distinctUntilChanged { first: Triple<Boolean, Int, ViewNotVisibleBounds>,
                              second: Triple<Boolean, Int, ViewNotVisibleBounds> ->
        first.first == second.first && first.second == second.second && first.third == second.third
      }
      .onEach { triple ->
        val viewVisible = triple.first
        val index = triple.second
        val value = analyticsImpressionId
        if (value != null) {
          analyticsClient?.logScreenImpression(
            viewInstanceId,
            this.toSurfaceType(),
            value,
            index,
            ImpressionContext(
              indexPath = indexInParent,
              viewProperties = viewProperties,
              analyticsModel = analyticsContextSupplier().invoke()
            ),
            analyticsMetadataFunc
          )
        }

        // Only a visible container passes its visibility on to its children.
        if (viewVisible && this is ViewGroup) {
          // A hidden container does not push false down, so its children's visibility is left to
          // their own reports.
          dispatchVisibilityChange(viewVisible)
        }
      }
      .catch { e ->
        Logger.error(e, "Error tracking view visibility for analytics")
      }
      .map { it.second }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)

    // The callback also fires for changes on ancestors; only this view's own visibility is pushed
    // into the relay.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      refreshVisibilityTracking()
    }
  }

  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create<ViewVisibility>()
      // Seeding with the current visibility lets the BehaviorRelay replay the real state to its
      // first subscriber.
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun refreshVisibilityTracking() {
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()

      // Subscribe only once to the visibility relay.
      if (!visibilityRelay!!.hasObservers()) {
        // AutoDispose ends this chain with the view, after which hasObservers is false again and
        // the next call subscribes anew. The filter routes values to the legacy consumers only
        // while standard tracking is off.
        visibilityRelay!!
          .distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { isAnyTrackingEnabled().not() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  open fun subscribeTapTracking() {
    // This subscribes only once: tapDisposable stays non-null after the first time.
    if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) &&
      tapDisposable == null
    ) {
      // Each attach event is passed through the visibility transformer to the same legacy
      // consumers, again only while standard tracking is off.
      tapDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilityRelay))
        .filter { isAnyTrackingEnabled().not() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  // clicks() sets clickListenerSet before RxBinding installs its own listener through this method.
  // That one call therefore goes to super and clears the flag. Worked case: the first
  // setOnClickListener(l) takes the else branch, and clicks() then triggers the internal call that
  // lands in super. l is subscribed to the relay, and each later call disposes the previous
  // subscription before subscribing again.
  final override fun setOnClickListener(l: OnClickListener?) {
    if (clickListenerSet) {
      clickListenerSet = false
      super.setOnClickListener(l)
    } else {
      clickDisposable?.dispose()
      clickDisposable = null
      if (l != null) {
        clickDisposable = clicks().subscribe { l.onClick(this) }
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn(
      "Note: This will usually return true due to the internal RxView clicks implementation. " +
        "It probably doesn't behave the way you think it does anymore."
    )
    return super.hasOnClickListeners()
  }

  // Mirrors setOnClickListener, using longClickListenerSet for the listener RxBinding installs for
  // long clicks.
  final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
    if (longClickListenerSet) {
      longClickListenerSet = false
      super.setOnLongClickListener(l)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null
      if (l != null) {
        longClickDisposable = getLongClicks().subscribe { l.onLongClick(this) }
      }
    }
  }

  // The relay is created once and fed by a single view click listener, so every subscriber shares
  // it. Each returned stream is auto-disposed with the view.
  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      clickListenerSet = true
      // If no relay is set up yet, create it and feed it from the view's clicks.
      clicksRelay = PublishRelay.create()
      clicksRelay?.apply {
        this@UBottomNavigationView.viewClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this@UBottomNavigationView))
          .doOnNext {
            // With standard tap tracking active, a tap is logged only when analyticsId is set.
            // Otherwise the legacy tap tracker receives every click.
            if (isTapTrackingActive) {
              val analyticsIdValue = analyticsId
              if (analyticsIdValue != null) {
                analyticsClient?.logTap(
                  this@UBottomNavigationView.toSurfaceType(),
                  analyticsIdValue,
                  TapContext(
                    indexInParent,
                    null,
                    viewProperties,
                    analyticsMetadataFunc,
                    analyticsContextSupplier().invoke()
                  )
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this@UBottomNavigationView).accept(Unit)
            }
          }
          .subscribe(this)
      }
    }
    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  // Same sharing and tap routing as clicks(), fed by long clicks instead.
  open fun getLongClicks(): Observable<Unit> {
    if (longClicksRelay == null) {
      longClickListenerSet = true
      // If no relay is set up yet, create it and feed it from the view's long clicks.
      longClicksRelay = PublishRelay.create()
      longClicksRelay?.apply {
        this@UBottomNavigationView.longClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this@UBottomNavigationView))
          .doOnNext {
            if (isTapTrackingActive) {
              val analyticsIdValue = analyticsId
              if (analyticsIdValue != null) {
                analyticsClient?.logTap(
                  this@UBottomNavigationView.toSurfaceType(),
                  analyticsIdValue,
                  TapContext(
                    indexInParent,
                    null,
                    viewProperties,
                    analyticsMetadataFunc,
                    analyticsContextSupplier().invoke()
                  )
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this@UBottomNavigationView).accept(Unit)
            }
          }
          .subscribe(this)
      }
    }
    return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  open val visibilityChanges: Observable<Unit>
    get() {
      // Emits once per global layout of the view tree; buildImpressionFlow maps each of these to a
      // not-visible report.
      return globalLayouts()
        .map(ClickMapper.toUnit)
        .compose(AutoDisposeTransform.forView(this))
    }

  protected open fun initialize(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    // The relays are created before the attributes are applied, because the analyticsId and
    // analyticsImpressionId setters reach subscribeTapTracking, which reads attachEvents.
    if (!isInEditMode) {
      attachEvents = BehaviorRelay.create()
    }

    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformersEnabled = array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        array.recycle()
      }
    }

    if (!isInEditMode) {
      // Starts as true, and the analyticsEnabled attribute below can then turn it off.
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }

    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        val analyticsIdValue = array.getString(R.styleable.UView_analyticsId)
        if (analyticsIdValue != null) {
          analyticsId = analyticsIdValue
        }
        val impressionIdValue = array.getString(R.styleable.UView_analyticsImpressionId)
        if (impressionIdValue != null) {
          analyticsImpressionId = impressionIdValue
        }
        if (!isInEditMode) {
          analyticsEnabled.accept(array.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        array.recycle()
      }
    }

    // The client is fetched only after the id setters have run, so any impression calls made
    // during initialize do nothing.
    analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    ensureVisibilityRelay()
    refreshVisibilityTracking()
    subscribeTapTracking()
  }
}
