/*
 * Wraps a ProgressBar so that its attach and detach events, clicks, long clicks, visibility
 * changes and global layouts become Rx streams that feed tap, visibility and impression logging.
 * Construction runs initAttributes, which reads the XML analytics attributes and sets up the
 * visibility and tap subscriptions; the id setters run that setup again. Each attach draws a new
 * impression session id, logs an impression start and launches the observeImpressions flow. Each
 * detach logs the impression end under the session id current when that coroutine runs. Outside
 * click listeners are routed through shared relays rather than set directly on the platform view.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds
import app.surface.ImpressionTrackers
import app.surface.attachAnalyticsFromParent
import app.surface.getViewIndex
import app.surface.toSurfaceType
import logging.Logger
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.getImpressionTracker
import app.surface.indexInParent
import app.surface.viewProperties
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import com.zalrilix.presidio.freight.R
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
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility

/**
 * Besides AnalyticsAware and ImpressionTrackable, the class overrides the drawing and layout
 * callbacks only to call through to ProgressBar.
 */
open class UProgressBar : ProgressBar, AnalyticsAware, ImpressionTrackable {

  /**
   * Created only outside edit mode, so every reader of this relay assumes a non-preview view. It
   * holds the latest attach or detach event for requestScope and setupTapTracking.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  /**
   * Guards onAttachedToWindow so the RxBinding attach stream is subscribed into attachEvents only
   * once, however many times the view is attached.
   */
  private var attachSubscribed: Boolean = false
  private var noopTransformers: Boolean = false

  private var analyticsTracker: AnalyticsClient? = null
  private var analyticsIdValue: String? = null
  private var analyticsImpressionIdValue: String? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  private var forceTracking: Boolean = false

  /**
   * Stays null until isInAdapterView runs with a parent present; only that answer is cached.
   */
  private var adapterViewCache: Boolean? = null

  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  private var analyticsSubscription: Disposable? = null
  private var impressionJob: Job? = null

  private var clickPassThrough: Boolean = false
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickSubscription: Disposable? = null

  private var longClickPassThrough: Boolean = false
  private var longClickRelay: PublishRelay<Unit>? = null
  private var longClickSubscription: Disposable? = null

  open val contextSupplier: () -> BaseEvent? = { null }

  /**
   * Buffer of one with DROP_OLDEST makes tryEmit always succeed without suspending, so a slow
   * collector sees only the latest request. With no collector running, an emission is not kept.
   */
  private val visibilityReevaluations: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private val visibilityReevaluationFlow: Flow<Boolean> by lazy {
    visibilityReevaluations
  }

  /**
   * Lazy, so the experiment flag is read once per view instance and later flag changes are not
   * seen by this view.
   */
  private val impressionTrackingEnabled: Boolean by lazy {
    val analyticsFeatureProvider = ExperimentClient.AnalyticsFeatureProvider.from(context)
    analyticsFeatureProvider.parameters().getBoolean(
        "rider_foundations_mobile",
        "enable_impression_tracking"
    )
  }

  private val tapTrackingEnabled: Boolean by lazy {
    val analyticsFeatureProvider = ExperimentClient.AnalyticsFeatureProvider.from(context)
    analyticsFeatureProvider.parameters().getBoolean(
        "rider_foundations_mobile",
        "enable_tap_tracking"
    )
  }

  /**
   * Shared by trackImpression, observeImpressions and trackImpressionEnd so start, visibility and
   * end events of one attach carry the same id; onAttachedToWindow replaces it.
   */
  private var impressionSessionId: String = UUID.randomUUID().toString()


  override var analyticsId: String?
      get() = analyticsIdValue
      set(analyticsId) {
    // A null id clears the stored value but is not passed to ImpressionUtils. Both setup calls
    // below check for an existing subscription, so repeated sets do not stack subscriptions.
    if (analyticsId != null) {
      ImpressionUtils.setAnalyticsId(analyticsId, this)
    }
    this.analyticsIdValue = analyticsId
    setupVisibilityTracking()
    setupTapTracking()
  }


  override var analyticsImpressionId: String?
      get() = analyticsImpressionIdValue
      set(analyticsImpressionId) {
    if (analyticsImpressionId != null) {
      ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
    }
    // A null or new id ends the impression of the id still stored.
    val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
    if (changedWhileAttached && shouldTrackImpressions()) {
      trackImpressionEnd()
    }
    this.analyticsImpressionIdValue = analyticsImpressionId
    setupVisibilityTracking()
    setupTapTracking()

    // A non-null id logs the impression start (a new one while attached, else on attach) and
    // replaces the visibility collector.
    if (shouldTrackImpressions()) {
      if (analyticsImpressionId != null) {
        if (changedWhileAttached) {
          trackImpression()
        }
        impressionJob?.cancel()
        impressionJob = observeImpressions().launchIn(coroutineScope)
      }
    }
  }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    // Runs inside the constructor, before subclass fields are initialised.
    initAttributes(context, attrs, defStyleAttr, 0)
  }

  protected open fun initAttributes(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) {
    if (!isInEditMode) {
      // Must exist before the analyticsId setter below runs, because that setter calls
      // setupTapTracking, which reads attachEvents.
      attachEvents = BehaviorRelay.create()
    }

    if (attrs != null) {
      // The styled attributes are read twice; each TypedArray is recycled in its own finally block
      // even if a read throws.
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformers = array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        array.recycle()
      }
    }

    if (!isInEditMode) {
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }
    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        array.getString(R.styleable.UView_analyticsId)?.let { id ->
          this@UProgressBar.analyticsId = id
        }

        array.getString(R.styleable.UView_analyticsImpressionId)?.let { id ->
          this@UProgressBar.analyticsImpressionId = id
        }

        if (!isInEditMode) {
          analyticsEnabled.accept(array.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        array.recycle()
      }
    }
    // Assigned after the XML ids are applied above; the impression start of an XML impression id
    // is logged on attach.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    // Seeds the visibility relay before the setup calls, so a relay exists even when neither id
    // came from XML.
    ensureVisibilityRelay()
    setupVisibilityTracking()
    setupTapTracking()
  }

  private fun shouldTrackImpressions(): Boolean {
    return impressionTrackingEnabled || isForceTracking
  }

  private fun shouldTrackTaps(): Boolean {
    return tapTrackingEnabled || isForceTracking
  }

  open var isForceTracking: Boolean
    get() = forceTracking
    set(value) {
      forceTracking = value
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

  override fun isInAdapterView(): Boolean {
    if (adapterViewCache == null) {
      // Without a parent the answer may change once the view is added, so it is computed but not
      // cached.
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      adapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return adapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean = noopTransformers

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  /**
   * The returned Completable is used as the lifetime for AutoDisposeTransform.forView
   * subscriptions in this class.
   */
  override fun requestScope(): CompletableSource {
    return if (attachEvents.value is ViewAttachDetachedEvent) {
      // A BehaviorRelay replays its latest value, so a detach it still holds is skipped and the
      // scope completes at the next detach.
      attachEvents
          .ofType(ViewAttachDetachedEvent::class.java)
          .skip(1)
          .firstElement()
          .ignoreElement()
    } else {
      // Otherwise this completes on the next detach event.
      attachEvents
          .ofType(ViewAttachDetachedEvent::class.java)
          .firstElement()
          .ignoreElement()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Regenerated before trackImpression below, so each attach logs its events under a fresh
    // session.
    impressionSessionId = UUID.randomUUID().toString()
    if (!isInEditMode && !attachSubscribed) {
      viewAttachEvents().subscribe(attachEvents)
      attachSubscribed = true
    }
    // In a recycling container the same view is re-attached many times, so analytics are switched
    // off there. setAnalyticsEnabled warns when they are turned back on.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }

    if (shouldTrackImpressions()) trackImpression()
    this.attachAnalyticsFromParent()

    if (shouldTrackImpressions()) {
      // Cancels any collector left from the previous attach or from the impression id setter, so
      // only one observeImpressions flow runs at a time.
      impressionJob?.cancel()
      impressionJob = observeImpressions().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackImpressions()) {
      // The end is logged in a launched coroutine, so it runs after this method returns and reads
      // analyticsImpressionId and impressionSessionId at that time.
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      // ensureVisibilityRelay does nothing in edit mode, but the check above keeps this line out
      // of edit mode, so the relay is non-null here.
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      setupVisibilityTracking()
    }
  }

  final override fun setOnClickListener(l: OnClickListener?) {
    // clicks() sets this flag just before subscribing RxBinding clicks, which installs its own
    // platform listener. That one call goes to super and clears the flag. Every other call
    // disposes the previous subscription and wraps the listener in a consumer of the shared click
    // relay.
    if (clickPassThrough) {
      clickPassThrough = false
      super.setOnClickListener(l)
    } else {
      clickSubscription?.dispose()
      clickSubscription = null
      if (l != null) {
        // Calling clicks() here may create the relay and trigger the pass-through call above,
        // nested inside this call.
        clickSubscription = clicks().subscribe(ClickListenerConsumer(l, this))
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(l: OnLongClickListener?) {
    // Same pass-through handshake as setOnClickListener, driven by longClickStream.
    if (longClickPassThrough) {
      longClickPassThrough = false
      super.setOnLongClickListener(l)
    } else {
      longClickSubscription?.dispose()
      longClickSubscription = null
      if (l != null) {
        longClickSubscription = longClickStream().subscribe(LongClickListenerConsumer(l, this))
      }
    }
  }

  override fun clicks(): Observable<Unit> {
    // The relay is created once and shared, so each caller gets the same click events and tap
    // logging runs once per click, not once per subscriber.
    if (clicksRelay == null) {
      clickPassThrough = true
      clicksRelay = PublishRelay.create()
      val relay = clicksRelay

      if (relay != null) {
        viewClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext { onClickEvent() }
            .subscribe(relay)
      }
    }

    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  private fun onClickEvent() {
    // When tap tracking is enabled but analyticsId is null, nothing is logged; the
    // ImpressionTrackers fallback runs only when tap tracking is disabled.
    if (shouldTrackTaps()) {
      analyticsId?.let { id ->
        analyticsTracker?.logTap(toSurfaceType(), id, TapContext(
            viewProperties = this.viewProperties,
            indexPath = indexInParent,
            analyticsMetadataFunction = analyticsMetadataFunc,
            analyticsModel = contextSupplier.invoke()
        ))
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  open fun longClickStream(): Observable<Unit> {
    if (longClickRelay == null) {
      longClickPassThrough = true
      longClickRelay = PublishRelay.create()
      val relay = longClickRelay

      if (relay != null) {
        longClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext { onLongClickEvent() }
          .subscribe(relay)
      }
    }

    return longClickRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  private fun onLongClickEvent() {
    // Long clicks are logged the same way as taps; no separate long-click event is sent.
    onClickEvent() // reuse the click handler code above
  }

  /**
   * Emits on every global layout of this view; used to re-measure impression visibility.
   */
  open fun viewClickStream(): Observable<Unit> {
    return globalLayouts()
        .map(ClickMapper.toUnit)
        .compose(AutoDisposeTransform.forView(this))
  }

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)

    if (enabled && isInAdapterView()) {
      Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
    }
  }

  override fun analyticsEnabled(): Boolean {
    // Falls back to false if the relay holds no value.
    return analyticsEnabled.value ?: false
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  override fun reevaluateVisibilityForImpressionTracking(reevaluate: Boolean) {
    visibilityReevaluations.tryEmit(reevaluate)
  }

  override fun overrideStandardAnalyticsTracking(forceTracking: Boolean, analyticsId: String?, analyticsEventName: String?, metadataFunc: Function<String, Map<String, String>>?) {
    // Force tracking is set first, so the id setters below already see shouldTrackImpressions and
    // shouldTrackTaps as true. A null argument leaves the current value in place, and the event
    // name becomes the impression id.
    this.isForceTracking = forceTracking
    analyticsId?.let { id ->
      this.analyticsId = id
    }
    analyticsEventName?.let { name ->
      this.analyticsImpressionId = name
    }
    metadataFunc?.let { func ->
      this.analyticsMetadataFunc = func
    }
  }

  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      // Seeded with the current visibility, so a new subscriber receives a value at once.
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun setupVisibilityTracking() {
    // Runs when an analytics id is set or the experiment client is enabled.
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()
      // Subscribe only once; later calls reuse the existing subscription.
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!
            .distinctUntilChanged()
            .compose(AutoDisposeTransform.forView(this))
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !shouldTrackImpressions() }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
      }
    }
  }

  open fun setupTapTracking() {
    // The existing-subscription check applies to both branches, so only one subscription is made.
    if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && analyticsSubscription == null) {
      // Reacts to detach events only, passing them through the same visibility transformer and
      // loggers as setupVisibilityTracking.
      analyticsSubscription = attachEvents
          .ofType(ViewAttachDetachedEvent::class.java)
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !shouldTrackImpressions() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
    }
  }

  private fun trackImpression() {
    // Does nothing while the impression id or the analytics client is null, as during
    // construction.
    analyticsImpressionId?.let {
      analyticsTracker?.logScreenEvent(impressionSessionId,
          toSurfaceType(),
          it)
    }
  }

  /**
   * Emits the visible percentage of this view whenever it or its visible bounds change,
   * logging a visibility impression for each change.
   */
  protected fun observeImpressions(): Flow<Int> {
    // Global layouts map to false, so they only re-measure. Explicit reevaluation requests carry
    // the caller's flag, which decides whether child views are told below.
    val reevaluations = merge(
        viewClickStream().asFlow().map { false },
        visibilityReevaluationFlow
    )

    return flow {
      reevaluations.collect { reevaluate ->
        if (analyticsImpressionId.isNullOrEmpty()) {
          return@collect
        }
        val visiblePercent = this@UProgressBar.getViewIndex()
        val bounds = this@UProgressBar.getImpressionTracker()
        emit(Triple<Boolean, Int, ViewNotVisibleBounds>(reevaluate, visiblePercent, bounds))
      }
    }
        .distinctUntilChanged { old, new ->
          old.first == new.first && old.second == new.second && old.third == new.third
        }
        .onEach { (reevaluate, visiblePercent, _) ->
          analyticsImpressionId?.let { analyticsImpressionId ->
            analyticsTracker?.logScreenImpression(
                impressionSessionId,
                toSurfaceType(),
                analyticsImpressionId,
                visiblePercent,
                ImpressionContext(
                    viewProperties = this.viewProperties,
                    analyticsModel = contextSupplier.invoke(),
                    indexPath = indexInParent
                ),
                analyticsMetadataFunc
            )
          }

          if (reevaluate) {
            val view: View = this@UProgressBar
            // Only a ViewGroup can forward the change to children; a ProgressBar instance that is
            // not a ViewGroup skips this.
            if (view is ViewGroup) {
              view.dispatchVisibilityChange(reevaluate)
            }
          }
        }
        .catch { throwable ->
          Logger.error(throwable, "Error tracking view visibility for analytics")
        }
        .map { it.second }
  }

  private fun trackImpressionEnd() {
    analyticsImpressionId?.let {
      // Reads the stored impression id at call time, so the impression id setter calls this before
      // storing a new value.
      analyticsTracker?.logScreenView(impressionSessionId,
          toSurfaceType(),
          it)
    }
  }
}
