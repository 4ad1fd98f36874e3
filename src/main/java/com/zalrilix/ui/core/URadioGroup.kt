/*
 * A RadioGroup that turns its own view callbacks into Rx relays and coroutine flows and reports
 * impressions and taps for analytics. onInitAttributes runs from init: it creates the attach and
 * enabled relays, applies XML attributes through the id setters, assigns the tracker and builds
 * the visibility subscriptions. On attach, rxbinding attach events are piped once into
 * attachEvents, a start event is logged and impressionFlow is launched; on detach a stop event is
 * logged. Clicks and long clicks are rerouted through relays that log taps. When the experiment
 * flags or isOverrideEnabled are on, events go straight to the tracker; otherwise the
 * ImpressionUtils/ImpressionTrackers consumers handle them.
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import experiments.ExperimentClient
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
import app.analytics.client.AnalyticsClient
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility

/**
 * [URadioGroup] is a RadioGroup that exposes Rx event streams and reports analytics ids,
 * impressions and taps for the view.
 */
open class URadioGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : RadioGroup(context, attrs), AnalyticsAware, ImpressionTrackable {
  /**
   * Replays the latest attach or detach event. It is created in onInitAttributes only outside edit
   * mode and fed from rxbinding on first attach; requestScope and subscribeAnalyticsEvents read
   * it.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  /**
   * Keeps the rxbinding attach stream subscribed into the relay only once across repeated
   * attaches.
   */
  private var attachSubscribed = false
  private var noopTransformersEnabled = false
  private var analyticsTracker: AnalyticsClient? = null
  private var analyticsIdValue: String? = null
  private var analyticsImpressionIdValue: String? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  /**
   * ORed with each experiment flag, so true selects the direct tracker path for impressions and
   * taps whatever the flags say.
   */
  open var isOverrideEnabled: Boolean = false
  /**
   * Null until computed while a parent exists; see isInAdapterView.
   */
  private var isInAdapterView: Boolean? = null
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  /**
   * Once set, subscribeAnalyticsEvents skips building its pipeline again; this class never resets
   * it.
   */
  private var analyticsDisposable: Disposable? = null
  /**
   * The running impressionFlow collection, cancelled before each relaunch so only one runs at a
   * time.
   */
  private var impressionJob: Job? = null
  /**
   * True between clicks() creating its relay and rxbinding installing its listener through
   * setOnClickListener.
   */
  private var clickSetFlag: Boolean = false
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null
  private var longClickSetFlag: Boolean = false
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null
  /**
   * Supplies analyticsModel for every impression and tap context; subclasses may override it.
   */
  open val contextSupplier: () -> BaseEvent? = { null }
  /**
   * With no replay, buffer 1 and DROP_OLDEST, tryEmit never fails and only the newest pending
   * value is kept; collectors that start later miss earlier values.
   */
  private val visibilityRelayLazy: Lazy<MutableSharedFlow<Boolean>> =
    lazy { MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
  private val impressionFlowLazy: Lazy<Flow<Boolean>> =
    lazy { visibilityRelayOf() }
  /**
   * Each flag is read once per view on first use, so later experiment changes are not seen by this
   * instance.
   */
  private val isImpressionTrackingEnabled: Lazy<Boolean> =
    lazy { ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters().getBoolean("rider_foundations_mobile", "enable_impression_tracking") }
  private val isTapTrackingEnabled: Lazy<Boolean> =
    lazy { ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters().getBoolean("rider_foundations_mobile", "enable_tap_tracking") }
  /**
   * Replaced on every attach, so each attach session is logged under a fresh id.
   */
  private var viewInstanceId: String = UUID.randomUUID().toString()

  init {
    onInitAttributes(context, attrs, 0, 0)
  }


  /**
   * Tags the view only for a non-null id but always stores the value, then retries both
   * subscriptions, which do nothing when one already exists or no id or debug mode allows them.
   */
  override var analyticsId: String?
      get() = analyticsIdValue
      set(analyticsId) {
    if (analyticsId != null) {
      ImpressionUtils.setAnalyticsId(analyticsId, this)
    }
    this.analyticsIdValue = analyticsId
    subscribeVisibility()
    subscribeAnalyticsEvents()
  }


  /**
   * Example while attached with "a" stored: setting "b" logs the stop for "a", stores "b", logs
   * the start for "b" and relaunches the flow. Setting "a" again logs nothing but still
   * relaunches. Setting null logs the stop and launches nothing.
   */
  override var analyticsImpressionId: String?
      get() = analyticsImpressionIdValue
      set(analyticsImpressionId) {
    if (analyticsImpressionId != null) {
      ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
    }
    // A null or new id ends the impression of the id still stored.
    val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
    if (changedWhileAttached && isImpressionTrackingActive()) {
      // Must run before the new value is stored, because stopImpressionTracking reads the stored
      // id.
      stopImpressionTracking()
    }
    this.analyticsImpressionIdValue = analyticsImpressionId
    subscribeVisibility()
    subscribeAnalyticsEvents()
    // Only a new id while attached starts here; onAttachedToWindow starts the rest.
    if (isImpressionTrackingActive()) {
      analyticsImpressionId?.let {
        if (changedWhileAttached) {
          startImpressionTracking()
        }
        impressionJob?.cancel()
        impressionJob = impressionFlow().launchIn(coroutineScope)
      }
    }
  }

  private fun visibilityRelayOf(): MutableSharedFlow<Boolean> = visibilityRelayLazy.value

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
  }

  /**
   * The returned source completes on the next detach; with no event yet it waits for the first
   * one.
   */
  override fun requestScope(): CompletableSource {
    // Attached again or not, the relay still replays the previous detach event, so wait for the next one.
    if (attachEvents.value is ViewAttachDetachedEvent) {
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1L).firstElement().ignoreElement()
    }
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Regenerated before the start event below so that event and later impressions share the new
    // id.
    viewInstanceId = UUID.randomUUID().toString()
    if (!isInEditMode && !attachSubscribed) {
      viewAttachEvents().subscribe(attachEvents)
      attachSubscribed = true
    }
    // Views inside adapter views are switched off on attach; setAnalyticsEnabled(true) afterwards
    // only logs a warning.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }
    if (isImpressionTrackingActive()) startImpressionTracking()
    this.attachAnalyticsFromParent()
    if (isImpressionTrackingActive()) {
      impressionJob?.cancel()
      // Relaunches the collection for this attach session, replacing any earlier one.
      impressionJob = impressionFlow().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (isImpressionTrackingActive()) {
      coroutineScope.launch {
        stopImpressionTracking()
      }
    }
  }

  /**
   * Caches the answer only when a parent exists; without one the result is computed afresh on
   * every call.
   */
  override fun isInAdapterView(): Boolean {
    if (isInAdapterView == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      isInAdapterView = ImpressionUtils.isInAdapterView(this)
    }

    return isInAdapterView!!
  }

  override fun noopTransformersEnabled(): Boolean = noopTransformersEnabled

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  /**
   * Returns false if the relay holds no value.
   */
  override fun analyticsEnabled(): Boolean = analyticsEnabled.value ?: false

  /**
   * The value is accepted even inside an adapter view; the warning is the only consequence.
   */
  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)

    if (enabled && isInAdapterView()) {
      // getResourceName throws for ids without a resource, in which case the numeric id is printed
      // instead.
      Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  /**
   * Non-suspending emit; the flag becomes the viewable value seen by impressionFlow.
   */
  override fun reevaluateVisibilityForImpressionTracking(isViewable: Boolean) {
    visibilityRelayOf().tryEmit(isViewable)
  }

  private fun isImpressionTrackingActive(): Boolean = isImpressionTrackingEnabled.value || isOverrideEnabled

  private fun isTapTrackingActive(): Boolean = isTapTrackingEnabled.value || isOverrideEnabled

  /**
   * The flag is set first so the id setters below see the override when deciding to start
   * tracking. Null arguments leave current values unchanged, and enabled false clears no ids.
   */
  override fun overrideStandardAnalyticsTracking(
    enabled: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    metadataFunc: Function<String, Map<String, String>>?,
  ) {
    isOverrideEnabled = enabled
    if (analyticsId != null) {
      this@URadioGroup.analyticsId = analyticsId
    }

    if (analyticsImpressionId != null) {
      this@URadioGroup.analyticsImpressionId = analyticsImpressionId
    }

    if (metadataFunc != null) {
      this.analyticsMetadataFunc = metadataFunc
    }
  }

  /**
   * Logs the start event for the current instance id; it does nothing without an impression id or
   * a tracker.
   */
  private fun startImpressionTracking() {
    analyticsImpressionId?.let {
      analyticsTracker?.logScreenEvent(viewInstanceId, this.toSurfaceType(), it)
    }
  }

  /**
   * Merges layout passes and explicit re-evaluations, skips them while no impression id is set,
   * and snapshots viewability, view index and tracker. distinctUntilChanged drops repeats, so ten
   * layout passes with an unchanged index and tracker log a single impression. Each new snapshot
   * is logged and, when viewable, dispatched to the children. Errors are logged and end the flow,
   * and the view index is emitted.
   */
  protected fun impressionFlow(): Flow<Int> {
    // Layout passes only trigger a re-measure; explicit re-evaluations carry the viewable flag.
    val triggers = merge(viewEvents().asFlow().map { false }, impressionFlowLazy.value)
    return flow {
      triggers.collect { isViewable ->
        if (analyticsImpressionId.isNullOrEmpty()) {
          return@collect
        }
        // The index and tracker are read at emission time, so a change in either counts as a new
        // impression even when viewability is unchanged.
        emit(Triple(isViewable, this@URadioGroup.getViewIndex(), this@URadioGroup.getImpressionTracker()))
      }
    }
      .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
      .onEach { (isViewable, visiblePercentage) ->
        analyticsImpressionId?.let { impressionId ->
          analyticsTracker?.logScreenImpression(
            viewInstanceId,
            this.toSurfaceType(),
            impressionId,
            visiblePercentage,
            ImpressionContext(
              viewProperties = this.viewProperties,
              analyticsModel = contextSupplier(),
              indexPath = this.indexInParent,
            ),
            analyticsMetadataFunc,
          )
        }
        if (isViewable && this is ViewGroup) {
          (this as? ViewGroup)?.dispatchVisibilityChange(isViewable)
        }
      }
      .catch { Logger.error(it, "Error tracking view visibility for analytics") }
      .map { it.second }
  }

  /**
   * Logs the stop event under the same instance id as the matching start.
   */
  private fun stopImpressionTracking() {
    analyticsImpressionId?.let {
      analyticsTracker?.logScreenView(viewInstanceId, this.toSurfaceType(), it)
    }
  }

  /**
   * The relay is seeded with the current visibility so the first subscriber receives it at once;
   * none is created in edit mode.
   */
  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  /**
   * Builds the visibility pipeline only when the relay has no observers yet; it runs only while
   * direct tracking is inactive and is auto-disposed with the view. Only analyticsId, not the
   * impression id, satisfies the id check.
   */
  fun subscribeVisibility() {
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()

      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!.distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !isImpressionTrackingActive() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  open fun subscribeAnalyticsEvents() {
    // Subscribes only when no subscription exists yet, in debug mode or once an analytics id is
    // set.
    if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && analyticsDisposable == null) {
      // Every attach event passes through the visibility transformer and, while direct tracking is
      // inactive, into the visibility and impression consumers.
      analyticsDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilityRelay))
        .filter { !isImpressionTrackingActive() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // ViewVisibility changes are also dispatched for ancestors; only this view's own changes are
    // recorded.
    if (changedView == this && !isInEditMode) {
      // The relay may not exist yet when this is called during construction.
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      // A visibility change can be the first point where the subscription condition holds, so it
      // is retried here.
      subscribeVisibility()
    }
  }

  /**
   * Example: a caller passes listener L, the flag is false, so the old subscription is disposed
   * and L is subscribed to clicks(). The first clicks() call sets the flag, rxbinding calls this
   * with its own listener and that listener reaches super. Passing null only disposes the
   * subscription; the rxbinding listener stays installed.
   */
  final override fun setOnClickListener(listener: View.OnClickListener?) {
    // The flag is set while clicks() installs its own listener, which must reach the real View.
    if (clickSetFlag) {
      clickSetFlag = false
      super.setOnClickListener(listener)
    } else {
      clickDisposable?.dispose()
      clickDisposable = null
      if (listener != null) {
        clickDisposable = clicks().subscribe { listener.onClick(this) }
      }
    }
  }

  /**
   * clicks() installs a listener through super, so the result is usually true even without a
   * caller's listener.
   */
  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  /**
   * Mirrors setOnClickListener with longClickSetFlag, longClicks() and longClickDisposable.
   */
  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
    if (longClickSetFlag) {
      longClickSetFlag = false
      super.setOnLongClickListener(listener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null
      if (listener != null) {
        longClickDisposable = longClicks().subscribe { listener.onLongClick(this) }
      }
    }
  }

  /**
   * The relay and its rxbinding subscription are created once and shared by all callers. Each
   * click runs the ImpressionUtils click consumer, then either logs a tap directly or hands it to
   * the tap tracker. Each returned stream hides the relay and is auto-disposed with the view.
   */
  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      // Set before subscribing because subscribing to viewClicks installs its listener through
      // setOnClickListener.
      clickSetFlag = true
      clicksRelay = PublishRelay.create()
      clicksRelay?.let { relay ->
        viewClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            if (isTapTrackingActive()) {
              // With direct tracking active but no analyticsId, no tap is logged on either path.
              analyticsId?.let { analyticsId ->
                analyticsTracker?.logTap(
                  this.toSurfaceType(),
                  analyticsId,
                  TapContext(
                    viewProperties = this.viewProperties,
                    indexPath = this.indexInParent,
                    analyticsMetadataFunction = analyticsMetadataFunc,
                    analyticsModel = contextSupplier(),
                  ),
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this).accept(Unit)
            }
          }
          .subscribe(relay)
      }
    }

    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  /**
   * Same relay and tap-logging scheme as clicks(), driven by rxbinding long-click events and
   * guarded by longClickSetFlag.
   */
  open fun longClicks(): Observable<Unit> {
    if (longClicksRelay == null) {
      longClickSetFlag = true
      longClicksRelay = PublishRelay.create()
      longClicksRelay?.let { relay ->
        viewLongClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            if (isTapTrackingActive()) {
              analyticsId?.let { analyticsId ->
                analyticsTracker?.logTap(
                  this.toSurfaceType(),
                  analyticsId,
                  TapContext(
                    viewProperties = this.viewProperties,
                    indexPath = this.indexInParent,
                    analyticsMetadataFunction = analyticsMetadataFunc,
                    analyticsModel = contextSupplier(),
                  ),
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this).accept(Unit)
            }
          }
          .subscribe(relay)
      }
    }

    return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  /**
   * Emits once per global layout pass; impressionFlow maps each pass to viewable false.
   */
  open fun viewEvents(): Observable<Unit> =
    globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))

  /**
   * Order matters: the relays must exist before the XML ids go through the setters, which read
   * attachEvents.
   */
  protected open fun onInitAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (!isInEditMode) {
      attachEvents = BehaviorRelay.create()
    }
    if (attrs != null) {
      // Styled attributes are obtained twice, and each array is recycled in finally even if a read
      // throws.
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)

      try {
        noopTransformersEnabled = typedArray.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        typedArray.recycle()
      }
    }

    if (!isInEditMode) {
      // Defaults to true until the XML attribute, also defaulting to true, overrides it below.
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }

    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)

      try {
        typedArray.getString(R.styleable.UView_analyticsId)?.let {
          this@URadioGroup.analyticsId = it
        }

        typedArray.getString(R.styleable.UView_analyticsImpressionId)?.let {
          this@URadioGroup.analyticsImpressionId = it
        }

        if (!isInEditMode) {
          analyticsEnabled.accept(typedArray.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        typedArray.recycle()
      }
    }

    // The tracker is assigned only after the attributes above are applied; the impression start
    // of an XML impression id is logged on attach.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    // Final attempts after the tracker is set; the subscribe calls do nothing if the setters
    // already subscribed.
    ensureVisibilityRelay()
    subscribeVisibility()
    subscribeAnalyticsEvents()
  }
}
