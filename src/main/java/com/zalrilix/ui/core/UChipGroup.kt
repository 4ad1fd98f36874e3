/*
 * A ChipGroup that adds view analytics by turning attach, visibility, click and long-click events
 * into Rx relays and reporting impressions and taps to an analytics client. initialize runs from
 * init: it creates the attach and enabled relays, reads XML attributes and wires the visibility
 * pipelines, and setting either analytics id rewires them. When impression tracking is on (a
 * feature flag or isStandardAnalyticsTracking), each attach starts an impression and launches a
 * coroutine flow that logs one impression per distinct visibility state; a detach or an id change
 * ends it. Click and long-click listeners go through shared relays so tap tracking runs before the
 * listener.
 */
package com.zalrilix.ui.core

import app.surface.getImpressionTracker
import app.surface.getViewIndex
import com.zalrilix.presidio.freight.R
import logging.Logger
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import experiments.ExperimentClient
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.detaches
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
import java.util.UUID

open class UChipGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = R.attr.chipGroupStyle
) :
  ChipGroup(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

  /**
   * Both lateinit relays are assigned in initialize only when not in edit mode.
   */
  private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
  private var attached = false
  private var noopTransformersEnabled = false
  private var analyticsTracker: AnalyticsClient? = null
  /**
   * Caches the adapter-view lookup once the view has a parent; it stays null until then.
   */
  private var adapterViewCache: Boolean? = null
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  private var tapDisposable: Disposable? = null
  /**
   * Set by clicks() just before rxbinding installs its own listener, so that one call to
   * setOnClickListener passes straight to super.
   */
  private var clickFlag = false
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null
  private var longClickFlag = false
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null
  private var impressionJob: Job? = null

  open val analyticsContextProvider: () -> BaseEvent? = { null }

  /**
   * With one extra slot and DROP_OLDEST, tryEmit never fails, and a slow collector sees the newest
   * visibility value rather than a backlog.
   */
  private val visibilityTrigger: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private val visibilityFlow: Flow<Boolean> by lazy { visibilityTrigger }

  private val isImpressionTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
      .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }

  private val isTapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
      .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }

  /**
   * Regenerated on every attach, so the start, impression and end log calls of one attachment
   * share one id.
   */
  private var impressionId: String = UUID.randomUUID().toString()

  open var isStandardAnalyticsTracking: Boolean = false

  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

  override fun getAnalyticsMetadataFunc() = analyticsMetadataFunc

  override fun setAnalyticsMetadataFunc(func: Function<String, Map<String, String>>) {
    analyticsMetadataFunc = func
  }

  /**
   * The setter tags the view, stores the id, then re-runs both visibility pipelines; each pipeline
   * guards against subscribing twice.
   */
  override var analyticsId: String? = null
    set(value) {
      value?.let { ImpressionUtils.setAnalyticsId(it, this) }
      field = value
      subscribeVisibilityAnalytics()
      subscribeLorreRia()
    }

  override var analyticsImpressionId: String? = null
    set(value) {
      value?.let { ImpressionUtils.setAnalyticsId(it, this) }
      // Setting null or a new id ends the current impression while its id is still stored.
      val changedWhileAttached = value != field && isAttachedToWindow
      if (changedWhileAttached && isAnyImpressionTracking()) {
        endImpression()
      }
      field = value
      subscribeVisibilityAnalytics()
      subscribeLorreRia()

      // A non-null id starts an impression (a new one while attached, else on attach) and restarts
      // collecting.
      if (isAnyImpressionTracking()) {
        if (value != null) {
          if (changedWhileAttached) {
            startImpression()
          }
          // Cancelling first keeps a single collector, so impressions are not logged twice after
          // repeated id changes.
          impressionJob?.cancel()
          impressionJob = impressionFlow()
            .launchIn(this.coroutineScope)
        }
      }
    }

  init {
    initialize(context, attrs, defStyleAttr, 0)
  }

  override fun onDraw(canvas: Canvas) {
    super<ChipGroup>.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super<ChipGroup>.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super<ChipGroup>.onLayout(changed, l, t, r, b)
  }

  override fun draw(canvas: Canvas) {
    super<ChipGroup>.draw(canvas)
  }

  @CallSuper
  override fun onAttachedToWindow() {
    super<ChipGroup>.onAttachedToWindow()
    impressionId = UUID.randomUUID().toString()
    // The attached flag makes the relay subscribe to attach events only once, even across detach
    // and reattach; that one subscription keeps feeding later attach and detach events.
    if (!isInEditMode && !attached) {
      viewAttachEvents().subscribe(attachEventsRelay)
      attached = true
    }

    // Recycled views in an adapter would log duplicates, so analytics is switched off here even
    // though the relay defaults to true.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabledRelay.accept(false)
    }

    if (isAnyImpressionTracking()) startImpression()
    this.attachAnalyticsFromParent()

    if (isAnyImpressionTracking()) {
      impressionJob?.cancel()
      // Each attach replaces the collector, so a reattached view starts a fresh impression flow
      // under the new impressionId.
      impressionJob = impressionFlow().launchIn(this.coroutineScope)
    }
  }

  @CallSuper
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    if (isAnyImpressionTracking()) {
      // The end is logged from a coroutine on the view's scope rather than inline in the detach
      // callback.
      this.coroutineScope.launch {
        endImpression()
      }
    }
  }

  override fun isInAdapterView(): Boolean {
      if (adapterViewCache == null) {
        // Without a parent the answer is returned uncached, because it can change once the view is
        // attached; e.g. a chip group built in code gets its real answer after addView.
        if (parent == null) return ImpressionUtils.isInAdapterView(this)
        adapterViewCache = ImpressionUtils.isInAdapterView(this)
      }
      return adapterViewCache!!
    }

  override fun noopTransformersEnabled(): Boolean = noopTransformersEnabled

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEventsRelay.hide()

  override fun requestScope(): CompletableSource {
    // Return an updated scope if the system lifecycle has progressed
    return if (attachEventsRelay.value is ViewAttachDetachedEvent) {
      // Don't include the current event since it'll emit immediately
      attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
        .skip(1)
        .firstElement()
        .ignoreElement()
    } else {
      // With no detach yet, or the latest event being an attach, the scope completes at the next
      // detach.
      attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
        .firstElement()
        .ignoreElement()
    }
  }

  /**
   * Null only if the relay holds no value; initialize seeds it with true.
   */
  override fun analyticsEnabled(): Boolean = analyticsEnabledRelay.value ?: false

  override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
    analyticsEnabledRelay.accept(analyticsEnabled)
    if (analyticsEnabled && isInAdapterView()) {
      Logger.warn(
        "Enabling view analytics on a view in an adapter view will result in "
          + "duplicate analytics events being sent as views are recycled and re-added. Are you "
          + "*sure* you want to do this?\n"
          + "On view: " + javaClass.simpleName + "-"
          + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
    // Non-suspending, so callers on the main thread never block; only the newest value is kept.
    visibilityTrigger.tryEmit(visible)
  }

  private fun isAnyImpressionTracking(): Boolean {
    return isImpressionTrackingEnabled || isStandardAnalyticsTracking
  }

  private fun isAnyTapTracking(): Boolean {
    return isTapTrackingEnabled || isStandardAnalyticsTracking
  }

  override fun overrideStandardAnalyticsTracking(
    isStandard: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // The flag is set before the ids, so the analyticsImpressionId setter below already sees the
    // new tracking mode; null arguments keep the current values.
    isStandardAnalyticsTracking = isStandard
    analyticsId?.let { this@UChipGroup.analyticsId = it }
    analyticsImpressionId?.let { this@UChipGroup.analyticsImpressionId = it }
    analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
  }

  /**
   * Does nothing when there is no impression id or no client; endImpression follows the same rule
   * with logScreenView.
   */
  private fun startImpression() {
    analyticsImpressionId?.let {
      analyticsTracker?.logScreenEvent(impressionId, this.toSurfaceType(), it)
    }
  }

  private fun endImpression() {
    analyticsImpressionId?.let {
      analyticsTracker?.logScreenView(impressionId, this.toSurfaceType(), it)
    }
  }

  /**
   * Detaches are mapped to false and merged with the reevaluate trigger. Events are dropped while
   * the impression id is null or empty. Each remaining event becomes a triple of visibility, view
   * index and tracker state. distinctUntilChanged compares all three, so true, 2, same tracker
   * arriving twice logs once, while a move to index 3 logs again. An error is logged and ends the
   * flow, and the returned values are the view indexes.
   */
  protected fun impressionFlow(): Flow<Int> {
    // A detach counts as the view becoming invisible
    val combinedFlow = merge(
      visibilityEvents().asFlow().map { false },
      visibilityFlow
    )

    return combinedFlow
      .transform { isVisible ->
        if (analyticsImpressionId.isNullOrEmpty()) {
          return@transform
        }
        val impressionCount = this@UChipGroup.getViewIndex()
        val viewState = this@UChipGroup.getImpressionTracker()
        emit(Triple(isVisible, impressionCount, viewState))
      }
      .distinctUntilChanged { old, new ->
        old.first == new.first && old.second == new.second && old.third == new.third
      }.onEach { (isVisible, impressionCount) ->
        analyticsImpressionId?.let {
          analyticsTracker?.logScreenImpression(
            impressionId, this.toSurfaceType(), it,
            impressionCount,
            ImpressionContext(
              this.indexInParent,
              viewProperties = this.viewProperties,
              analyticsModel = this.analyticsContextProvider()
            ),
            analyticsMetadataFunc
          )
        }

        // Only a change to visible is passed down to children; a change to invisible stops at this
        // view.
        if (isVisible && this is ViewGroup) {
          // Propagate down from parents to children
          (this as? ViewGroup)?.dispatchVisibilityChange(isVisible)
        }
      }.catch { e ->
        Logger.error(
          e,
          "Error tracking view visibility for analytics"
        )
      }.map { it.second }
  }

  /**
   * The new relay is seeded with the view's current visibility, so its first value matches what is
   * on screen.
   */
  private fun ensureVisibilityRelay() {
    // Don't create the relay in edit mode
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun subscribeVisibilityAnalytics() {
    // Runs only when the view has an analytics id or the experiment client is enabled.
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()

      // The hasObservers check stops stacked subscriptions on repeated calls. The filter drops
      // events while the flow-based impression tracking is on, so the two paths do not both log.
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!.distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !isAnyImpressionTracking() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  open fun subscribeLorreRia() {
    if (!isInEditMode &&
      (ExperimentClient.isEnabled() || analyticsId != null) && tapDisposable == null
    ) {
      // tapDisposable is set once, so later id changes do not add more attach subscriptions.
      tapDisposable = attachEventsRelay.ofType(ViewAttachAttachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilityRelay))
        .filter { !isAnyImpressionTracking() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Visibility changes of ancestors also reach this method; only this view's own changes update
    // the relay.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      subscribeVisibilityAnalytics()
    }
  }

  /**
   * Apart from the one flagged call, the listener is not installed on the view. It is driven from
   * the shared clicks relay, so tap tracking runs first.
   */
  final override fun setOnClickListener(l: View.OnClickListener?) {
    if (clickFlag) {
      // Do some sneaky stuff to let the super hit the click listener bypass
      clickFlag = false
      super.setOnClickListener(l)
    } else {
      // The previous wrapper is disposed first, so only one listener runs at a time, and null
      // simply clears it.
      clickDisposable?.dispose()
      clickDisposable = null

      if (l != null) {
        clickDisposable = clicks().subscribe { _ -> l.onClick(this) }
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
    if (longClickFlag) {
      // Do some sneaky stuff to let the super hit the click listener bypass
      longClickFlag = false
      // Longclicks follow the same bypass pattern as clicks, using longClickFlag.
      super.setOnLongClickListener(l)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null

      if (l != null) {
        longClickDisposable = longClicksFlow().subscribe { _ -> l.onLongClick(this) }
      }
    }
  }

  /**
   * The relay is created once. clickFlag is set before subscribing because rxbinding installs a
   * click listener, which must reach super. Later callers share that single listener through the
   * relay.
   */
  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      clickFlag = true
      clicksRelay = PublishRelay.create()

      clicksRelay?.let {
        viewClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            dispatchClickTap()
          }
          .subscribe(it)
      }
    }

    clicksRelay?.let {
      // Each returned stream is auto-disposed with the view, while the underlying relay
      // subscription persists.
      return it.hide().compose(AutoDisposeTransform.forView(this))
    }

    return Observable.empty()
  }

  open fun longClicksFlow(): Observable<Unit> {
    if (longClicksRelay == null) {
      longClickFlag = true
      longClicksRelay = PublishRelay.create()

      longClicksRelay?.let {
        longClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            dispatchClickTap()
          }
          .subscribe(it)
      }
    }

    longClicksRelay?.let {
      return it.hide().compose(AutoDisposeTransform.forView(this))
    }

    return Observable.empty()
  }

  /**
   * When tap tracking or standard analytics is on, a tap is logged only if analyticsId is set;
   * otherwise the legacy tap tracker receives the event.
   */
  private fun dispatchClickTap() {
    if (isAnyTapTracking()) {
      analyticsId?.let {
        analyticsTracker?.logTap(
          this.toSurfaceType(), it,
          TapContext(
            this.indexInParent,
            viewProperties = this.viewProperties,
            analyticsMetadataFunction = this.analyticsMetadataFunc,
            analyticsModel = this.analyticsContextProvider()
          )
        )
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  /**
   * Each detach emits once, and impressionFlow reads it as the view becoming invisible.
   */
  open fun visibilityEvents(): Observable<Unit> {
    return detaches()
      .map(ClickMapper.toUnit)
      .compose(AutoDisposeTransform.forView(this))
  }

  /**
   * The styled attributes are read twice. The first pass sets only noopTransformersEnabled; the
   * second applies the ids after the relays and client exist, which the id setters need.
   */
  protected open fun initialize(
    context: Context, attrs: AttributeSet?, attrsResId: Int, defStyleRes: Int
  ) {

    if (!isInEditMode) {
      attachEventsRelay = BehaviorRelay.create()
    }

    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.UView, attrsResId, defStyleRes)
      try {
        noopTransformersEnabled = a
          .getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        a.recycle()
      }
    }

    if (!isInEditMode) {
      analyticsEnabledRelay = BehaviorRelay.createDefault(true)
    }
    // Assigned before the XML ids are applied; start, update and tap calls from there on use this
    // client.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.UView, attrsResId, defStyleRes)
      try {
        // Going through the setter subscribes the visibility pipelines immediately, before
        // ensureVisibilityRelay below runs.
        a.getString(R.styleable.UView_analyticsId)?.let {
          analyticsId = it
        }
        a.getString(R.styleable.UView_analyticsImpressionId)?.let {
          analyticsImpressionId = it
        }
        if (!isInEditMode) {
          // The XML value overrides the default of true; a missing attribute keeps analytics on.
          analyticsEnabledRelay.accept(a.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        a.recycle()
      }
    }

    // Finally the relay is seeded and both pipelines subscribed, covering views that were given no
    // ids in XML.
    ensureVisibilityRelay()
    subscribeVisibilityAnalytics()
    subscribeLorreRia()
  }
}
