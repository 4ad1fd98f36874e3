package com.zalrilix.ui.core

import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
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
import uiconfig.ExperimentClient
import uilogging.UiLogger
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import viewrx.AutoDisposeTransform
import viewrx.ClickMapper
import viewtracking.AnalyticsEventLogger
import app.surface.ImpressionUtils
import app.surface.Visibility
import viewtracking.VisibleBounds
import viewtracking.attachToImpressionParent
import viewtracking.dispatchVisibilityChange
import viewtracking.indexInParent
import viewtracking.surfaceType
import viewtracking.toViewProperties
import viewtracking.visibleBounds
import viewtracking.visiblePercentage

/**
 * Relays marked lateinit are created only outside edit mode, so every use of them must sit behind
 * an isInEditMode check.
 */
open class UProgressBar : ProgressBar, AnalyticsAware, ImpressionTrackable {

  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  private var attachSubscribed: Boolean = false
  private var noopTransformers: Boolean = false

  private var analyticsTracker: AnalyticsClient? = null
  private var analyticsId: String? = null
  private var analyticsImpressionId: String? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  private var forceTracking: Boolean = false

  private var adapterViewCache: Boolean? = null

  private var visibilityRelay: BehaviorRelay<Visibility>? = null
  private var analyticsSubscription: Disposable? = null

  private var clickPassThrough: Boolean = false
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickSubscription: Disposable? = null

  private var longClickPassThrough: Boolean = false
  private var longClickRelay: PublishRelay<Unit>? = null
  private var longClickSubscription: Disposable? = null

  open val contextSupplier: () -> BaseEvent? = { null }

  private val visibilityReevaluations: MutableSharedFlow<Boolean> by lazy {
    // One slot with DROP_OLDEST means tryEmit never fails without a collector; only the latest
    // request is kept.
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private val visibilityReevaluationFlow: Flow<Boolean> by lazy {
    visibilityReevaluations
  }

  /**
   * Read once per instance; a flag change takes effect only for newly created views.
   */
  private val impressionTrackingEnabled: Boolean by lazy {
    val analyticsFeatureProvider = ExperimentClient.Parameters.from(context)
    analyticsFeatureProvider.flags().getBoolean(
        "rider_foundations_mobile",
        "enable_impression_tracking"
    )
  }

  private val tapTrackingEnabled: Boolean by lazy {
    val analyticsFeatureProvider = ExperimentClient.Parameters.from(context)
    analyticsFeatureProvider.flags().getBoolean(
        "rider_foundations_mobile",
        "enable_tap_tracking"
    )
  }

  private var impressionSessionId: String = UUID.randomUUID().toString()

  override fun getAnalyticsId() = analyticsId

  override fun setAnalyticsId(analyticsId: String?) {
    if (analyticsId != null) {
      ImpressionUtils.attachAnalyticsFromParent(analyticsId, this)
    }
    this.analyticsId = analyticsId
    setupVisibilityTracking()
    setupTapTracking()
  }

  override fun getAnalyticsImpressionId() = analyticsImpressionId

  override fun setAnalyticsImpressionId(analyticsImpressionId: String?) {
    if (analyticsImpressionId != null) {
      ImpressionUtils.attachAnalyticsFromParent(analyticsImpressionId, this)
    }
    this.analyticsImpressionId = analyticsImpressionId
    setupVisibilityTracking()
    setupTapTracking()

    // A non-null id logs the impression start and begins observing visibility; null ends the
    // current impression.
    if (shouldTrackImpressions()) {
      if (analyticsImpressionId != null) {
        trackImpression()
        observeImpressions().launchIn(coroutineScope)
      } else {
        trackImpressionEnd()
      }
    }
  }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    initAttributes(context, attrs, defStyleAttr, 0)
  }

  protected open fun initAttributes(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) {
    if (!isInEditMode) {
      attachEvents = BehaviorRelay.create()
    }

    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformers = array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        array.recycle()
      }
    }

    // Defaults to enabled; the XML attribute below can override it.
    if (!isInEditMode) {
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }
    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        array.getString(R.styleable.UView_analyticsId)?.let { id ->
          setAnalyticsId(id)
        }

        array.getString(R.styleable.UView_analyticsImpressionId)?.let { id ->
          setAnalyticsImpressionId(id)
        }

        if (!isInEditMode) {
          analyticsEnabled.accept(array.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        array.recycle()
      }
    }
    // Assigned after the XML ids are applied above.
    analyticsTracker = ExperimentClient.Analytics.from(context).client()

    ensureVisibilityRelay()
    setupVisibilityTracking()
    setupTapTracking()
  }

  private fun shouldTrackImpressions(): Boolean {
    // Force tracking overrides the experiment flag.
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
    // The lookup runs once; later calls return the cached result even if the view moves to another
    // parent.
    if (adapterViewCache == null) {
      adapterViewCache = ImpressionUtils.getImpressionTracker(this)
    }
    return adapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean = noopTransformers

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  override fun requestScope(): CompletableSource {
    return if (isAttachedToWindow && attachEvents.value is ViewAttachAttachedEvent) {
      // A BehaviorRelay replays its latest value, so the current attach event is skipped and the
      // scope completes at the next attach.
      attachEvents
          .ofType(ViewAttachAttachedEvent::class.java)
          .skip(1)
          .firstElement()
          .ignoreElement()
    } else {
      // When not yet attached, this completes on the first attach event, including one the relay
      // replays.
      attachEvents
          .ofType(ViewAttachAttachedEvent::class.java)
          .firstElement()
          .ignoreElement()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Each attach starts a new impression session, so start and end events pair by this id.
    impressionSessionId = UUID.randomUUID().toString()
    // The attach relay outlives detach, so it is subscribed to view attach events only once.
    if (!isInEditMode && !attachSubscribed) {
      viewAttachEvents().subscribe(attachEvents)
      attachSubscribed = true
    }
    // Views inside adapter views are recycled, so analytics are turned off there to avoid
    // duplicate events.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }

    this.attachToImpressionParent()

    if (shouldTrackImpressions()) {
      observeImpressions().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackImpressions()) {
      // The end event is logged with the session id of the attach that is ending; the next attach
      // replaces it.
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Only this view's own visibility is pushed; changes reported for ancestors are ignored.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(Visibility.of(visibility))
      setupVisibilityTracking()
    }
  }

  /**
   * clicks() sets clickPassThrough before subscribing because RxBinding installs its own listener
   * through this method; that call must reach super and clear the flag. Every other listener is
   * routed through the click relay instead.
   */
  final override fun setOnClickListener(l: OnClickListener?) {
    if (clickPassThrough) {
      clickPassThrough = false
      super.setOnClickListener(l)
    } else {
      clickSubscription?.dispose()
      clickSubscription = null
      // A null listener only drops the forwarding subscription; the relay stays subscribed to view
      // clicks.
      if (l != null) {
        clickSubscription = clicks().subscribe(ClickListenerConsumer(l, this))
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    UiLogger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  /**
   * Same pass-through scheme as setOnClickListener, driven by longClickStream().
   */
  final override fun setOnLongClickListener(l: OnLongClickListener?) {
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
    if (clicksRelay == null) {
      // Must be set before subscribe(relay) below, which is when RxBinding calls
      // setOnClickListener.
      clickPassThrough = true
      clicksRelay = PublishRelay.create()
      val relay = clicksRelay

      if (relay != null) {
        viewClicks()
            .map(ClickMapper.identity)
            .doOnNext(ImpressionUtils.trackClick(this))
            .doOnNext { onClickEvent() }
            .subscribe(relay)
      }
    }

    // Falls back to an empty stream if the relay is null.
    return clicksRelay?.hide()?.compose(AutoDisposeTransform.of(this)) ?: Observable.empty()
  }

  private fun onClickEvent() {
    if (shouldTrackTaps()) {
      // Taps are logged only when an analytics id is set; otherwise the legacy logger handles
      // them.
      getAnalyticsId()?.let { id ->
        analyticsTracker?.logTap(surfaceType(), id, TapContext(
            viewProperties = this.toViewProperties(),
            indexInParent = indexInParent,
            metadata = analyticsMetadataFunc,
            externalContext = contextSupplier.invoke()
        ))
      }
    } else {
      AnalyticsEventLogger.forTap(this).accept(Unit)
    }
  }

  open fun longClickStream(): Observable<Unit> {
    if (longClickRelay == null) {
      // Must be set before subscribe(relay) below, which is when RxBinding calls
      // setOnLongClickListener.
      longClickPassThrough = true
      longClickRelay = PublishRelay.create()
      val relay = longClickRelay

      if (relay != null) {
        longClicks()
          .map(ClickMapper.identity)
          .doOnNext(ImpressionUtils.trackClick(this))
          .doOnNext { onLongClickEvent() }
          .subscribe(relay)
      }
    }

    return longClickRelay?.hide()?.compose(AutoDisposeTransform.of(this)) ?: Observable.empty()
  }

  private fun onLongClickEvent() {
    // Long clicks are logged as taps.
    onClickEvent() // reuse the click handler code above
  }

  /**
   * Emits on every global layout of this view; used to re-measure impression visibility.
   */
  open fun viewClickStream(): Observable<Unit> {
    return globalLayouts()
        .map(ClickMapper.identity)
        .compose(AutoDisposeTransform.of(this))
  }

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)

    if (isInAdapterView()) {
      UiLogger.warn("\"Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\\nOn view: \" + getClass().getSimpleName() + \"-\" + getResources().getResourceName(getId())")
    }
  }

  override fun analyticsEnabled(): Boolean {
    // Reports disabled if the relay holds no value.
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
    // Force tracking is set first so that setAnalyticsImpressionId sees it when deciding whether
    // to start impressions. Null arguments leave the current values in place.
    this.isForceTracking = forceTracking
    analyticsId?.let { id ->
      this.setAnalyticsId(id)
    }
    analyticsEventName?.let { name ->
      this.setAnalyticsImpressionId(name)
    }
    metadataFunc?.let { func ->
      this.analyticsMetadataFunc = func
    }
  }

  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      // Seeding with the current visibility gives the BehaviorRelay a value before any change
      // arrives.
      visibilityRelay!!.accept(Visibility.of(visibility))
    }
  }

  fun setupVisibilityTracking() {
    if (!isInEditMode && (getAnalyticsId() != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()
      // Subscribe only once; later calls reuse the existing subscription.
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!
            .distinctUntilChanged()
            .compose(AutoDisposeTransform.forView(this))
            .compose(Visibility.transform(visibilityRelay))
            .filter { !shouldTrackImpressions() }
            .doOnNext(ImpressionUtils.trackVisibility(this))
            .doOnNext(AnalyticsEventLogger.forView(this, context))
            .subscribe()
      }
    }
  }

  open fun setupTapTracking() {
    // && binds tighter than ||, so the existing-subscription check applies only when
    // ExperimentClient is disabled.
    if (!isInEditMode && (ExperimentClient.isEnabled() || getAnalyticsId() != null && analyticsSubscription == null)) {
      analyticsSubscription = attachEvents
          .ofType(ViewAttachDetachedEvent::class.java)
          .compose(Visibility.transform(visibilityRelay))
          .filter { !shouldTrackImpressions() }
          .doOnNext(ImpressionUtils.trackVisibility(this))
          .doOnNext(AnalyticsEventLogger.forView(this, context))
          .subscribe()
    }
  }

  private fun trackImpression() {
    getAnalyticsImpressionId()?.let {
      // The impression start is keyed to the current session id, which trackImpressionEnd reuses.
      analyticsTracker?.logScreenImpression(impressionSessionId,
          surfaceType(),
          it)
    }
  }

  /**
   * Emits the visible percentage of this view whenever it or its visible bounds change,
   * logging a visibility impression for each change.
   */
  protected fun observeImpressions(): Flow<Int> {
    val reevaluations = merge(
        viewClickStream().asFlow().map { false },
        visibilityReevaluationFlow
    )

    return flow {
      reevaluations.collect { reevaluate ->
        if (getAnalyticsImpressionId().isNullOrEmpty()) {
          return@collect
        }
        val visiblePercent = this@UProgressBar.visiblePercentage()
        val bounds = this@UProgressBar.visibleBounds()
        emit(Triple<Boolean, Int, VisibleBounds>(reevaluate, visiblePercent, bounds))
      }
    }
        .distinctUntilChanged { old, new ->
          old.second == new.second && old.third == new.third
        }
        .onEach { (reevaluate, visiblePercent, _) ->
          getAnalyticsImpressionId()?.let { analyticsImpressionId ->
            analyticsTracker?.logVisibilityImpression(
                impressionSessionId,
                surfaceType(),
                analyticsImpressionId,
                visiblePercent,
                ImpressionContext(
                    viewProperties = this.toViewProperties(),
                    externalContext = contextSupplier.invoke(),
                    indexInParent = indexInParent
                ),
                analyticsMetadataFunc
            )
          }

          if (reevaluate) {
            val view: View = this@UProgressBar
            if (view is ViewGroup) {
              view.dispatchVisibilityChange(reevaluate)
            }
          }
        }
        .catch { throwable ->
          UiLogger.error(throwable, "Error tracking view visibility for analytics")
        }
        .map { it.second }
  }

  private fun trackImpressionEnd() {
    getAnalyticsImpressionId()?.let {
      // The end of an impression is reported as a screen view under the same session id.
      analyticsTracker?.logScreenView(impressionSessionId,
          surfaceType(),
          it)
    }
  }
}
