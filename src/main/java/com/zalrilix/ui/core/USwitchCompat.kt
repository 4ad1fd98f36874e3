/*
 * A SwitchCompat that sends its click, long-click and checked-change listeners through shared Rx
 * relays so that taps can be logged, and that logs impression start, per-layout impressions and
 * impression end for its analytics impression id. initAttributes reads XML attributes, creates the
 * relays and assigns ids through their setters, and those setters re-run the visibility and tap
 * tracking setup. Each attach starts a new session id, subscribes the attach-event relay once,
 * logs an impression start and relaunches the impression stream. Detach logs the impression end.
 * Listener setters check a one-shot flag so the Rx binding's own listener can reach super while
 * app listeners become relay subscribers.
 */
package com.zalrilix.ui.core

import rxutils.ClickMapper
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import com.zalrilix.presidio.freight.R
import com.jakewharton.rxbinding3.view.globalLayouts
import com.uber.rib.core.coroutineScope
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as rxAttachEvents
import com.jakewharton.rxbinding3.view.clicks as rxClicks
import com.jakewharton.rxbinding3.view.longClicks as rxLongClicks
import com.jakewharton.rxbinding3.widget.checkedChanges as rxCheckedChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
import experiments.ExperimentClient
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import impressions.dispatchVisibilityChange
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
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
import java.util.UUID

/**
 * Every constructor path goes through initAttributes. The default style attribute is the platform
 * switch style, so XML-inflated and code-created switches look alike.
 */
open class USwitchCompat @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.switchStyle,
) : SwitchCompat(context, attrs, defStyle), AnalyticsAware, ImpressionTrackable {

  /**
   * Read from the noopTransformersEnabled XML attribute, default false, and reported by
   * noopTransformersEnabled().
   */
  private var noopTransformers = false
  private var analyticsTracker: AnalyticsClient? = null
  /**
   * Invoked each time an impression or tap context is built. The default lambda supplies a null
   * analytics model.
   */
  private var contextProvider: () -> BaseEvent? = { null }
  /**
   * When true, shouldTrackImpressions and shouldTrackTaps return true whatever the experiment
   * flags say.
   */
  private var overrideTracking = false
  /**
   * ORed with the impression experiment flag in isImpressionTrackingEnabled.
   */
  private var impressionTrackingForced = false

  // Set while an Rx binding installs its own listener, so that call reaches super.
  private var bypassCheckedListener = false
  /**
   * Set by clicks() just before rxClicks registers its listener. The next setOnClickListener call
   * then goes to super and clears the flag, and later calls subscribe to the relay instead.
   */
  private var clickOverride = false
  private var longClickOverride = false

  /**
   * Created only outside edit mode, and before any id setter runs, because setupTapTracking and
   * requestScope read it. It is fed from the view's attach events on first attach.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  /**
   * Keeps the attach-event subscription to one, even across repeated attach and detach cycles.
   */
  private var attachSubscribed = false
  /**
   * Regenerated on each attach, so the start, impression and end logs of one attachment share a
   * single id.
   */
  private var viewSessionId = UUID.randomUUID().toString()
  /**
   * Null until the adapter-view check has run while a parent exists. The first result made with a
   * parent is kept from then on.
   */
  private var cachedInAdapterView: Boolean? = null
  /**
   * Starts true. The XML attribute may override it, and onAttachedToWindow sets it to false inside
   * adapter views.
   */
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  private var clicksRelay: PublishRelay<Unit>? = null
  private var longClickRelay: PublishRelay<Unit>? = null
  private var checkedRelay: BehaviorRelay<Boolean>? = null
  private var filterSubscription: Disposable? = null
  private var checkedDisposable: Disposable? = null
  private var longClickDisposable: Disposable? = null
  private var clickDisposable: Disposable? = null
  private var impressionJob: Job? = null

  /**
   * Buffer of one with DROP_OLDEST, so tryEmit never fails: when the collector lags, the older
   * pending visibility value is dropped. With no collector, emissions are not replayed.
   */
  private val visibilityFlowHolder by lazy {
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private fun visibilityFlow(): MutableSharedFlow<Boolean> = visibilityFlowHolder

  /**
   * The same instance as visibilityFlowHolder, exposed only as a read-only Flow.
   */
  private val impressionFlowHolder by lazy {
    visibilityFlow()
  }

  private fun impressionFlow(): Flow<Boolean> = impressionFlowHolder

  /**
   * Read from the experiment parameters on first use and cached for the view's lifetime.
   */
  private val impressionEnabledHolder by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters().getBoolean(
      "rider_foundations_mobile",
      "enable_impression_tracking",
    )
  }

  /**
   * Cached the same way as the impression flag, on first use.
   */
  private val tapEnabledHolder by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters().getBoolean(
      "rider_foundations_mobile",
      "enable_tap_tracking",
    )
  }

  private fun isImpressionTrackingEnabled(): Boolean = impressionEnabledHolder || impressionTrackingForced

  open fun setImpressionTrackingForced(forced: Boolean) {
    impressionTrackingForced = forced
  }

  private fun isTapTrackingEnabled(): Boolean = tapEnabledHolder

  /**
   * Registers the id with ImpressionUtils, then re-runs both setups. Each setup skips work it has
   * already done, so repeated assignment does not stack subscriptions.
   */
  override var analyticsId: String? = null
    set(value) {
      value?.let { ImpressionUtils.setAnalyticsId(it, this) }
      field = value
      setupVisibilityTracking()
      setupTapTracking()
    }

  override var analyticsImpressionId: String? = null
    set(value) {
      value?.let { ImpressionUtils.setAnalyticsId(it, this) }
      // Setting null or a new id ends the impression of the id still stored.
      val changedWhileAttached = value != field && isAttachedToWindow
      if (changedWhileAttached && shouldTrackImpressions()) {
        trackImpressionEnd()
      }
      // The field is assigned only after the end event, so trackImpressionEnd logs the previous id
      // and trackImpressionStart below logs the new one.
      field = value
      setupVisibilityTracking()
      setupTapTracking()
      // A non-null id starts an impression (a new one while attached, else on attach) and replaces
      // the visibility stream.
      if (shouldTrackImpressions() && value != null) {
        if (changedWhileAttached) {
          trackImpressionStart()
        }
        // Cancels the previous collector so that only one impression stream logs for this view.
        impressionJob?.cancel()
        impressionJob = createImpressionStream().launchIn(coroutineScope)
      }
    }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }

  open fun getOverrideTracking(): Boolean = overrideTracking

  open fun setOverrideTracking(override: Boolean) {
    overrideTracking = override
  }

  open fun getContextProvider(): () -> BaseEvent? = contextProvider

  init {
    initAttributes(context, attrs, defStyle, 0)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
  }

  /**
   * Completes on the next detach. The relay replays its latest event, so if that event is already
   * a detach it is skipped. Otherwise the scope would end at once instead of at the following
   * detach.
   */
  override fun requestScope(): CompletableSource {
    if (attachEvents.value is ViewAttachDetachedEvent) {
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
    }
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A fresh session per attach, used by every impression log until the next attach.
    viewSessionId = UUID.randomUUID().toString()
    if (!isInEditMode && !attachSubscribed) {
      // The BehaviorRelay keeps this one subscription for the whole view lifetime, which lets
      // reattachments add no duplicates.
      rxAttachEvents().subscribe(attachEvents)
      attachSubscribed = true
    }
    // Recycled views in adapters would report repeatedly, so analytics is switched off on every
    // such attach.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }
    if (shouldTrackImpressions()) trackImpressionStart()
    this.attachAnalyticsFromParent()
    if (shouldTrackImpressions()) {
      // Replaces any stream left over from an earlier attach or id change.
      impressionJob?.cancel()
      impressionJob = createImpressionStream().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackImpressions()) {
      // The end event is logged in a coroutine on coroutineScope rather than inline during detach.
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  /**
   * Order matters here: attachEvents is created before the id setters run, because they call
   * setupTapTracking, which reads it. analyticsEnabled is created before the second attribute pass
   * accepts into it. Each TypedArray is recycled in finally even if a read throws.
   */
  protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
    if (!isInEditMode) {
      attachEvents = BehaviorRelay.create()
    }

    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.UView, defStyle, defStyleRes).apply {
        try {
          noopTransformers = getBoolean(R.styleable.UView_noopTransformersEnabled, false)
        } finally {
          recycle()
        }
      }
    }

    if (!isInEditMode) {
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }

    // Assigned before the attribute ids are set, so the tracker is present by the time the setters
    // need it.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.UView, defStyle, defStyleRes).apply {
        try {
          val id = getString(R.styleable.UView_analyticsId)
          id?.let { this@USwitchCompat.analyticsId = it }
          val impressionId = getString(R.styleable.UView_analyticsImpressionId)
          impressionId?.let { this@USwitchCompat.analyticsImpressionId = it }
          if (!isInEditMode) {
            analyticsEnabled.accept(getBoolean(R.styleable.UView_analyticsEnabled, true))
          }
        } finally {
          recycle()
        }
      }
    }

    // Seeds the visibility relay with the current visibility even when no id was given in XML.
    ensureVisibilityRelay()
    setupVisibilityTracking()
    setupTapTracking()
  }

  /**
   * Without a parent the answer is computed but not cached, so a detached view checks again on
   * each call.
   */
  override fun isInAdapterView(): Boolean {
    if (cachedInAdapterView == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      cachedInAdapterView = ImpressionUtils.isInAdapterView(this)
    }
    return cachedInAdapterView!!
  }

  override fun noopTransformersEnabled(): Boolean = noopTransformers

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  /**
   * False when the relay holds no value as well as when it holds false.
   */
  override fun analyticsEnabled(): Boolean = analyticsEnabled.value != null &&
    analyticsEnabled.value!!

  /**
   * When getResourceName throws, for example for a view without an id, the warning shows the
   * numeric id instead.
   */
  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    if (enabled && isInAdapterView()) {
      Logger.warn(
        "Enabling view analytics on a view in an adapter view will " +
          "result in duplicate analytics events being sent " +
          "as views are recycled and re-added. Are you *sure* you want to do this?\n" +
          "On view: " + javaClass.simpleName + "-" +
          runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()),
      )
    }
  }

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  /**
   * Feeds the shared flow that createImpressionStream merges with layout events.
   */
  override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
    visibilityFlow().tryEmit(isVisible)
  }

  private fun shouldTrackImpressions(): Boolean {
    return isImpressionTrackingEnabled() || getOverrideTracking()
  }

  private fun shouldTrackTaps(): Boolean {
    return isTapTrackingEnabled() || getOverrideTracking()
  }

  /**
   * Null arguments leave the current values in place, while the override flag is always applied.
   * The id setters run, so a new impression id can log an end and a start.
   */
  override fun overrideStandardAnalyticsTracking(
    override: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    analyticsMetadata: Function<String, Map<String, String>>?,
  ) {
    setOverrideTracking(override)
    analyticsId?.let { this@USwitchCompat.analyticsId = it }
    analyticsImpressionId?.let { this@USwitchCompat.analyticsImpressionId = it }
    analyticsMetadata?.let { analyticsMetadataFunc = it }
  }

  /**
   * Logs nothing when the impression id or the tracker is null.
   */
  private fun trackImpressionStart() {
    val impressionId = analyticsImpressionId
    if (impressionId != null) {
      analyticsTracker?.logScreenEvent(
        viewSessionId,
        this.toSurfaceType(),
        impressionId,
      )
    }
  }

  /** Emits the visible percentage each time the view's measured visibility changes. */
  protected fun createImpressionStream(): Flow<Int> {
    // Each global layout pass contributes false. Only reevaluateVisibilityForImpressionTracking
    // can contribute true.
    val visibilityChanges = merge(visibilityEvents().asFlow().map { false }, impressionFlow())
    // Values are dropped while the impression id is null or empty. A triple equal to the previous
    // one is suppressed, so two layout passes at the same index with the same tracker log one
    // impression.
    return flow {
      visibilityChanges.collect { isVisible ->
        if (!analyticsImpressionId.isNullOrEmpty()) {
          emit(
            Triple(
              isVisible,
              this@USwitchCompat.getViewIndex(),
              this@USwitchCompat.getImpressionTracker(),
            ),
          )
        }
      }
    }
      .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
      .onEach { (isVisible, count) ->
        val impressionId = analyticsImpressionId
        // The id is read again here because it may have changed since the triple was emitted.
        // Nothing is logged without an id or a tracker, but the tuple still flows on.
        if (impressionId != null) {
          val tracker = analyticsTracker
          if (tracker != null) {
            // The view index from getViewIndex is passed as the count argument.
            tracker.logScreenImpression(
              viewSessionId,
              this.toSurfaceType(),
              impressionId,
              count,
              ImpressionContext(
                indexPath = this.indexInParent,
                viewProperties = this.viewProperties,
                analyticsModel = getContextProvider()(),
              ),
              analyticsMetadataFunc,
            )
          }
        }
        // The visible state is passed on to children only when the view is a ViewGroup.
        if (isVisible) {
          val self: Any = this
          if (self is ViewGroup) {
            (self as? ViewGroup)?.dispatchVisibilityChange(isVisible)
          }
        }
      }
      .catch { Logger.error(it, "Error tracking view visibility for analytics") }
      .map { it.second }
  }

  /**
   * Logs the end of the impression under the same session id as its start. Nothing happens when
   * the id or tracker is null.
   */
  private fun trackImpressionEnd() {
    val impressionId = analyticsImpressionId
    if (impressionId != null) {
      analyticsTracker?.logScreenView(
        viewSessionId,
        this.toSurfaceType(),
        impressionId,
      )
    }
  }

  /**
   * Created at most once, outside edit mode, and seeded with the current visibility so the first
   * subscriber sees a value.
   */
  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  /**
   * Runs only when an analyticsId is set or the experiment client is enabled. The hasObservers
   * check keeps the subscription to one. The filter lets this older impression tracker run only
   * while the standard impression tracking is off.
   */
  fun setupVisibilityTracking() {
    if (!isInEditMode &&
      (analyticsId != null || ExperimentClient.isEnabled())
    ) {
      ensureVisibilityRelay()
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!.distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !shouldTrackImpressions() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  /**
   * Subscribes once: a non-null filterSubscription blocks later calls. Attach events are combined
   * with the visibility relay and go to the same consumers as in setupVisibilityTracking, also
   * only while standard impression tracking is off.
   */
  open fun setupTapTracking() {
    if (!isInEditMode &&
      (ExperimentClient.isEnabled() || analyticsId != null) && filterSubscription == null
    ) {
      filterSubscription = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilityRelay))
        .filter { !shouldTrackImpressions() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // onVisibilityChanged also fires for ancestors, so only this view's own changes are pushed
    // into the relay.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      setupVisibilityTracking()
    }
  }

  open fun setVisibleCompat(isVisible: Boolean) {
    visibility = if (isVisible) VISIBLE else GONE
  }

  /**
   * Apart from the one call made by the Rx binding, each listener becomes a subscriber of
   * clicks(). The previous subscription is disposed first, so a null listener just clears it.
   */
  final override fun setOnClickListener(clickListener: OnClickListener?) {
    if (clickOverride) {
      clickOverride = false
      super.setOnClickListener(clickListener)
    } else {
      clickDisposable?.dispose()
      clickDisposable = null

      clickListener?.let { listener ->
        clickDisposable = clicks()
          .subscribe { listener.onClick(this) }
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn(
      "Note: This will usually return true due to the internal RxView clicks " +
        "implementation. It probably doesn't behave the way you think it does anymore.",
    )
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(longClickListener: OnLongClickListener?) {
    if (longClickOverride) {
      longClickOverride = false
      super.setOnLongClickListener(longClickListener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null

      longClickListener?.let { listener ->
        longClickDisposable = longClicks()
          .subscribe { listener.onLongClick(this) }
      }
    }
  }

  /**
   * Created once. Every subscriber shares the single rxClicks listener, and each click passes
   * clickConsumer and handleTap before reaching the relay. A PublishRelay gives late subscribers
   * only the clicks that happen after they subscribe.
   */
  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      clickOverride = true
      clicksRelay = PublishRelay.create()
      this.clicksRelay?.let { relay ->
        rxClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext { handleTap(it) }
          .subscribe(relay)
      }
    }
    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  /**
   * With tap tracking on, a tap is logged only if analyticsId is set. Otherwise the tap goes to
   * the tapTracker from ImpressionTrackers.
   */
  private fun handleTap(
    next: Unit,
  ) {
    if (shouldTrackTaps()) {
      val id = analyticsId
      if (id != null) {
        analyticsTracker?.logTap(
          this.toSurfaceType(),
          id,
          TapContext(this.indexInParent, null, this.viewProperties, analyticsMetadataFunc, getContextProvider()()),
        )
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(next)
    }
  }

  /**
   * Mirrors clicks(): one shared rxLongClicks listener, installed behind the longClickOverride
   * flag, with both consumers applied to each long click before it reaches the relay.
   */
  open fun longClicks(): Observable<Unit> {
    if (longClickRelay == null) {
      longClickOverride = true
      longClickRelay = PublishRelay.create()
      longClickRelay?.let { relay ->
        rxLongClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext { handleTap(it) }
          .subscribe(relay)
      }
    }
    return longClickRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  /**
   * Emits one Unit for each global layout pass of the view tree, composed with the view's
   * AutoDisposeTransform.
   */
  open fun visibilityEvents(): Observable<Unit> {
    return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
  }

  /**
   * Follows the same pattern as setOnClickListener. Only the single call from rxCheckedChanges,
   * made with bypassCheckedListener set, reaches super.
   */
  final override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
    if (bypassCheckedListener) {
      bypassCheckedListener = false
      super.setOnCheckedChangeListener(listener)
    } else {
      checkedDisposable?.dispose()
      checkedDisposable = null

      listener?.let {
        checkedDisposable = checkedChanges()
          .subscribe { checked -> it.onCheckedChanged(this, checked) }
      }
    }
  }

  /**
   * The relay starts with isChecked and replays its latest value. A listener attached through
   * setOnCheckedChangeListener therefore first receives the current checked state, not just later
   * changes.
   */
  open fun checkedChanges(): Observable<Boolean> {
    if (checkedRelay == null) {
      bypassCheckedListener = true
      checkedRelay = BehaviorRelay.createDefault(isChecked)
      checkedRelay?.let {
        rxCheckedChanges().subscribe(it)
      }
    }
    return checkedRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }
}
