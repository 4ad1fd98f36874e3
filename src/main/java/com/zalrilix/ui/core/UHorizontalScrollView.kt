/*
 * A horizontal scroll view that reports analytics about itself: the start and end of an impression
 * keyed by an impression id, visibility impressions driven by layout and reevaluation signals, and
 * taps from clicks and long clicks. Attach and detach events are copied into a replaying relay,
 * which also supplies the scope that ends on detach. Click listeners are routed through Rx relays,
 * so each click logs a tap before reaching the listener. Two experiment flags, or forceAnalytics,
 * choose between analyticsClient logging and the legacy ImpressionUtils and ImpressionTrackers
 * path. initialize must create the relays before any attribute setter runs.
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import android.view.ViewGroup
import app.surface.indexInParent
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import rxutils.AutoDisposeTransform
import rxutils.ClickMapper
import com.zalrilix.presidio.freight.R

open class UHorizontalScrollView : HorizontalScrollView, AnalyticsAware, ImpressionTrackable {
  /**
   * Assigned in every constructor and replaced on each attach. It is passed to every screen event,
   * impression and view call, so the events of one attachment share it.
   */
  private var scopeId: String
  /**
   * Stays null until the end of initialize. Every logging call goes through ?., so logging
   * requested before then is skipped.
   */
  private var analyticsClient: AnalyticsClient? = null
  private var _analyticsId: String? = null
  private var _analyticsImpressionId: String? = null
  /**
   * Invoked once per impression and once per tap to fill the analyticsModel of the event context.
   */
  open val impressionContextSupplier: () -> BaseEvent? = { null }
  /**
   * When true, both the impression path and the tap path use analyticsClient whatever the
   * experiment flags say.
   */
  open var forceAnalytics: Boolean = false

  /**
   * Every assignment, null included, re-runs both bind methods; their own guards keep repeated
   * calls from adding subscriptions.
   */
  override var analyticsId: String?
    get() { return _analyticsId }
    set(value) {
      if (value != null) {
        ImpressionUtils.setAnalyticsId(value, this)
      }
      this._analyticsId = value
      bindVisibilityTracking()
      bindTapTracking()
    }

  /**
   * Created in initialize outside edit mode and fed from the view's attach events from the first
   * attach on.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  /**
   * Starts true, may be overridden by the analyticsEnabled attribute, and is forced to false on
   * attach when the view sits in an adapter view.
   */
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

  override var analyticsImpressionId: String?
    get() = _analyticsImpressionId
    set(value) {
      if (value != null) {
        ImpressionUtils.setAnalyticsId(value, this)
      }
      // A cleared or replaced id ends the impression of the id still stored.
      val changedWhileAttached = value != _analyticsImpressionId && isAttachedToWindow
      if (changedWhileAttached && shouldTrackVisibility) {
        untrackImpression()
      }
      this._analyticsImpressionId = value
      bindVisibilityTracking()
      bindTapTracking()
      if (shouldTrackVisibility) {
        value?.let {
          // Only a new id while attached starts here; onAttachedToWindow starts the rest.
          if (changedWhileAttached) {
            trackImpression()
          }
          // Cancelling the previous job first keeps one visibility flow collecting per view.
          visibilityJob?.cancel()
          visibilityJob = impressionVisibilityFlow().launchIn(coroutineScope)
        }
      }
    }

  /**
   * With one extra slot and DROP_OLDEST, tryEmit never fails and only the latest pending
   * reevaluation waits for the collector.
   */
  private val visibilitySubject: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
  private val visibilityEvents: Flow<Boolean> by lazy { visibilitySubject }
  /**
   * The flag is read on first use and then kept for the life of the view.
   */
  private val impressionTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking_for_scrollables")
  }
  private val tapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  private var analyticsSubscription: Disposable? = null
  /**
   * Caches the adapter view check once a parent exists; null means not yet known.
   */
  private var inAdapterView: Boolean? = null
  private var clicksRelay: PublishRelay<Unit>? = null
  /**
   * Set just before the rxbinding click observable is subscribed, because that observable installs
   * its listener through setOnClickListener. The override lets that one call reach super and
   * resets the flag.
   */
  private var clickPassthrough: Boolean = false
  private var clickDisposable: Disposable? = null
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickPassthrough: Boolean = false
  private var longClickDisposable: Disposable? = null
  private var noopTransformers: Boolean = false
  /**
   * Keeps the attach events subscription to a single one across repeated attaches.
   */
  private var attachSubscribed: Boolean = false
  private var visibilityJob: Job? = null

  /**
   * When true, impressions go through analyticsClient and the legacy visibility pipelines filter
   * out every event.
   */
  private val shouldTrackVisibility: Boolean
    get() = impressionTrackingEnabled || forceAnalytics

  private val shouldTrackTaps: Boolean
    get() = tapTrackingEnabled || forceAnalytics

  constructor(context: Context) : this(context, null, 0) {}

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

  /**
   * scopeId has no initializer, so each constructor must set it before initialize runs.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    scopeId = UUID.randomUUID().toString()
    initialize(context, attrs, defStyleAttr, 0)
  }

  constructor(
          context: Context,
          attrs: AttributeSet?,
          defStyleAttr: Int,
          defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes) {
    scopeId = UUID.randomUUID().toString()
    initialize(context, attrs, defStyleAttr, defStyleRes)
  }

  /**
   * The draw, measure and layout overrides only delegate to the superclass.
   */
  override fun draw(canvas: Canvas) {
    super.draw(canvas)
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

  /**
   * Before any attach event the relay holds no value, so the first branch applies and the first
   * detach ends the scope.
   */
  override fun requestScope(): CompletableSource {
    // The relay replays its latest event to each subscriber. If that event is not a detach, the
    // first detach seen here ends the scope.
    return if (attachEvents.value !is ViewAttachDetachedEvent) {
      attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    } else attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
    // Skip the replayed detach event; the scope ends with the next one
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new scope id per attachment groups the impression start, the impressions and the end of
    // this attachment together.
    scopeId = UUID.randomUUID().toString()
    if (!isInEditMode && !this.attachSubscribed) {
      viewAttachEvents().subscribe(attachEvents)
      this.attachSubscribed = true
    }

    // This runs on every attach, overriding the attribute or an earlier setAnalyticsEnabled(true).
    // It matches the setAnalyticsEnabled warning about duplicate events from recycled views.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }
    // trackImpression runs after the new scopeId is set, so the start event carries this
    // attachment's scope.
    if (shouldTrackVisibility) trackImpression()
    this.attachAnalyticsFromParent()
    if (shouldTrackVisibility) {
      visibilityJob?.cancel()
      visibilityJob = impressionVisibilityFlow().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackVisibility) {
      // scopeId is only replaced on the next attach, so the end event shares its scope with the
      // start logged on attach.
      coroutineScope.launch { untrackImpression() }
    }
  }

  /**
   * Without a parent the result is computed but not cached, since it can change once the view is
   * added. With a parent, the first result is kept for good.
   */
  override fun isInAdapterView(): Boolean {
    if (inAdapterView == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      inAdapterView = ImpressionUtils.isInAdapterView(this)
    }

    return inAdapterView!!
  }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformers
  }

  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEvents.hide()
  }

  override fun analyticsEnabled(): Boolean {
    // Falls back to false when the relay holds no value.
    return analyticsEnabled.value ?: false
  }

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    if (enabled && isInAdapterView()) {
      Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: ${javaClass.simpleName}-${runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())}")
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return this.analyticsMetadataFunc
  }

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  /**
   * The value joins the visibility flow. true also makes the flow dispatch the visibility change
   * to children, while layout signals always carry false.
   */
  override fun reevaluateVisibilityForImpressionTracking(shouldSendEvent: Boolean) {
    visibilitySubject.tryEmit(shouldSendEvent)
  }

  override fun overrideStandardAnalyticsTracking(
          enableSubviewEvents: Boolean,
          analyticsId: String?,
          analyticsImpressionId: String?,
          analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // Set before the setters below run, so their shouldTrackVisibility checks already see the new
    // value. Null arguments leave the current values unchanged.
    forceAnalytics = enableSubviewEvents
    if (analyticsId != null) {
      this@UHorizontalScrollView.analyticsId = analyticsId
    }
    if (analyticsImpressionId != null) {
      this@UHorizontalScrollView.analyticsImpressionId = analyticsImpressionId
    }
    if (analyticsMetadataFunc != null) {
      this.analyticsMetadataFunc = analyticsMetadataFunc
    }
  }

  /**
   * Logs the impression start with logScreenEvent. It does nothing when the impression id or the
   * client is null.
   */
  private fun trackImpression() {
    val impressionId = analyticsImpressionId
    if (impressionId != null) {
      analyticsClient?.let { client ->
        client.logScreenEvent(
                scopeId, this.toSurfaceType(), impressionId
        )
      }
    }
  }

  /** Emits the visible percentage of this view whenever it changes while an impression id is set. */
  protected fun impressionVisibilityFlow(): Flow<Int> {
    // Layout events become false. Signals are dropped while the impression id is null or empty.
    // Each one is paired with getViewIndex() and getImpressionTracker(), and a triple equal to the
    // previous one is dropped, so repeated layouts with unchanged values log nothing. The second
    // component is what reaches logScreenImpression as percentVisible and is what the flow emits.
    return merge(globalLayoutEvents().asFlow().map { false }, visibilityEvents)
            .transform { shouldSendEvent ->
              if (analyticsImpressionId.isNullOrEmpty()) {
                return@transform
              }
              emit(
                      Triple(
                              shouldSendEvent,
                              this@UHorizontalScrollView.getViewIndex(),
                              this@UHorizontalScrollView.getImpressionTracker()
                      )
              )
            }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (shouldSendEvent, percentVisible) ->
              analyticsImpressionId?.let { impressionId ->
                analyticsClient?.logScreenImpression(
                        scopeId,
                        this.toSurfaceType(),
                        impressionId,
                        percentVisible,
                        ImpressionContext(indexPath = this.indexInParent, viewProperties = this.viewProperties, analyticsModel = impressionContextSupplier.invoke()),
                        analyticsMetadataFunc
                )
              }
              // HorizontalScrollView is a ViewGroup, so the cast always succeeds. After catch logs
              // an error the flow completes, and nothing more is logged until the job is
              // relaunched on attach or on a new impression id.
              if (shouldSendEvent) {
                (this as? ViewGroup)?.dispatchVisibilityChange(shouldSendEvent)
              }
            }
            .catch { Logger.error(it, "Error tracking view visibility for analytics") }
            .map { (_, percentVisible) -> percentVisible }
  }

  /**
   * Logs the impression end with the id still stored. The impression id setter calls it before
   * storing the new id.
   */
  private fun untrackImpression() {
    val impressionId = analyticsImpressionId
    if (impressionId != null) {
      analyticsClient?.let { client ->
        client.logScreenView(
                scopeId, this.toSurfaceType(), impressionId
        )
      }
    }
  }

  /**
   * Seeding the relay with the current visibility gives the BehaviorRelay a value for its first
   * subscriber. It is not created in edit mode.
   */
  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create<ViewVisibility>()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun bindVisibilityTracking() {
    // && binds tighter than ||, so outside edit mode this proceeds when analyticsId is set or
    // ExperimentClient.isEnabled() is true.
    if (isInEditMode || analyticsId == null && !ExperimentClient.isEnabled()) {
      return
    }

    ensureVisibilityRelay()

    // This is called from the analyticsId setter, from onVisibilityChanged and from initialize.
    // The observer check keeps those calls from stacking subscriptions. Once AutoDispose ends the
    // chain with the view, a later call can subscribe again.
    if (!visibilityRelay!!.hasObservers()) {
      // Legacy impression logging only runs while the newer visibility tracking is off
      visibilityRelay!!.distinctUntilChanged()
              .compose(AutoDisposeTransform.forView(this))
              .compose(ViewVisibility.transformer(visibilityRelay))
              .filter { !shouldTrackVisibility }
              .doOnNext(ImpressionUtils.visibilityConsumer(this))
              .doOnNext(ImpressionTrackers.impressionTracker(this, context))
              .subscribe()
    }
  }

  open fun bindTapTracking() {
    // Outside edit mode and with no subscription yet, this proceeds when alwaysTrackViews() is
    // true, or when analyticsId is set.
    if (isInEditMode || analyticsSubscription != null || !ExperimentClient.isEnabled() && analyticsId == null) {
      return
    }

    // The stored subscription is never reset in this class, so the guard above makes the setup
    // happen once. It acts on every attach event.
    analyticsSubscription = attachEvents
            .ofType(ViewAttachAttachedEvent::class.java)
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !shouldTrackVisibility }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Only this view's own visibility changes are pushed, not those reported for an ancestor.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      bindVisibilityTracking()
    }
  }

  /**
   * Once clicks() has subscribed, super holds the rxbinding listener.
   */
  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  /**
   * Example: setOnClickListener(l) with passthrough false calls clicks(). That sets passthrough,
   * and the rxbinding subscription calls back into this setter, which resets the flag and installs
   * its listener on super. l is then subscribed to the returned observable. A later call disposes
   * the old subscription, and null only removes it.
   */
  final override fun setOnClickListener(l: View.OnClickListener?) {
    if (clickPassthrough) {
      clickPassthrough = false
      super.setOnClickListener(l)
    } else {
      clickDisposable?.dispose()
      clickDisposable = null

      if (l != null) {
        clickDisposable = clicks().subscribe({ l.onClick(this@UHorizontalScrollView) })
      }
    }
  }

  final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
    if (longClickPassthrough) {
      longClickPassthrough = false
      super.setOnLongClickListener(l)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null

      if (l != null) {
        longClickDisposable = longClicks().subscribe({ l.onLongClick(this@UHorizontalScrollView) })
      }
    }
  }

  /**
   * The relay and its single upstream subscription are created on the first call and shared by
   * later subscribers. Each click goes to clickConsumer, then logTap when taps are tracked and
   * analyticsId is set, otherwise to the legacy tapTracker. When taps are tracked but no
   * analyticsId is set, no tap is logged.
   */
  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      clickPassthrough = true
      clicksRelay = PublishRelay.create()
      clicksRelay?.let { relay ->
        viewClicks().map(ClickMapper.toUnit).doOnNext(ImpressionUtils.clickConsumer(this)).doOnNext {
          if (shouldTrackTaps) {
            analyticsId?.let { id ->
              analyticsClient?.logTap(
                      this.toSurfaceType(),
                      id,
                      TapContext(this.indexInParent, null, this.viewProperties, analyticsMetadataFunc, impressionContextSupplier.invoke())
              )
            }
          } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
          }
        }.subscribe(relay)
      }
    }
    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  /**
   * Mirrors clicks() for long clicks, using the long click passthrough flag and its own relay.
   */
  open fun longClicks(): Observable<Unit> {
    if (longClicksRelay == null) {
      longClickPassthrough = true
      longClicksRelay = PublishRelay.create()
      longClicksRelay?.let { relay ->
        viewLongClicks().map(ClickMapper.toUnit).doOnNext(ImpressionUtils.clickConsumer(this)).doOnNext {
          if (shouldTrackTaps) {
            analyticsId?.let { id ->
              analyticsClient?.logTap(
                      this.toSurfaceType(),
                      id,
                      TapContext(this.indexInParent, null, this.viewProperties, analyticsMetadataFunc, impressionContextSupplier.invoke())
              )
            }
          } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
          }
        }.subscribe(relay)
      }
    }
    return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  open fun globalLayoutEvents(): Observable<Unit> {
    // Each global layout becomes Unit, and the stream is disposed with the view.
    return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
  }

  /**
   * The relays must exist before the attribute setters run, because those setters call
   * bindTapTracking, which reads attachEvents. Each TypedArray is recycled in finally, even when
   * reading it throws.
   */
  protected open fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (!isInEditMode) {
      attachEvents = BehaviorRelay.create<ViewAttachEvent>()
    }

    if (attrs != null) {
      val arr = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformers = arr.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        arr.recycle()
      }
    }

    if (!isInEditMode) {
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }

    if (attrs != null) {
      val arr = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        val id = arr.getString(R.styleable.UView_analyticsId)
        if (id != null) {
          analyticsId = id
        }

        val impressionId = arr.getString(R.styleable.UView_analyticsImpressionId)
        if (impressionId != null) {
          // analyticsClient is assigned only at the end of initialize; the impression start is
          // logged on attach.
          analyticsImpressionId = impressionId
        }

        if (!isInEditMode) {
          // The analyticsEnabled attribute defaults to true when it is absent.
          analyticsEnabled.accept(arr.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        arr.recycle()
      }
    }

    // The client is assigned after the attribute setters. The bind calls are repeated so that
    // setup also happens when no attributes were given, which requires
    // ExperimentClient.isEnabled().
    analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    ensureVisibilityRelay()
    bindVisibilityTracking()
    bindTapTracking()
  }
}
