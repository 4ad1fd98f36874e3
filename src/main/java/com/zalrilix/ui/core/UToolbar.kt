/*
 * An Android toolbar that adds view analytics in two tracking modes, chosen per instance by
 * isVisibleState(): the feature flag or standardAnalyticsOverride. When neither is set, a legacy
 * path runs: visibility and attach events pass through ImpressionTrackers, and taps go to the tap
 * tracker. When either is set, a coroutine flow logs impressions, detach and re-attach log screen
 * events, and taps log through the analytics client. initialize creates the relays before the id
 * setters run, because those setters subscribe to them. Click and long-click listeners are routed
 * through internal relays so every tap reaches the analytics consumers before the listener.
 */
package com.zalrilix.ui.core

import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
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
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import app.surface.attachAnalyticsFromParent
import impressions.dispatchVisibilityChange
import app.surface.indexInParent
import app.surface.toSurfaceType
import app.surface.viewProperties
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import com.jakewharton.rxbinding3.view.globalLayouts
import rxutils.AutoDisposeTransform
import rxutils.ClickMapper
import experiments.ExperimentClient
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * Toolbar with view analytics and impression tracking support.
 */
open class UToolbar : UToolbarBase, AnalyticsAware, ImpressionTrackable {

  /**
   * Replays the latest attach or detach event. It is created only outside edit mode, so edit-mode
   * code paths must not touch it.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

  /**
   * Guards the relay so it is subscribed to the view's attach events once, even across repeated
   * attach and detach cycles.
   */
  private var attached = false
  private var noopTransformersEnabled = false
  private var analyticsLogger: AnalyticsClient? = null

  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

  /** Cache for [isInAdapterView]. */
  private var inAdapterViewCache: Boolean? = null

  /**
   * Latest View visibility, seeded from the current visibility when first created. The legacy
   * subscriptions in subscribeAnalyticsId read it.
   */
  private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null

  private var analyticsIdDisposable: Disposable? = null

  /**
   * The running impression collection. launchImpressionFlow cancels it before starting a new one,
   * so only one collector runs at a time.
   */
  private var impressionJob: Job? = null

  override var analyticsId: String? = null
    set(analyticsId) {
      // The id is handed to ImpressionUtils before the field changes. Subscriptions are then made
      // if needed; a null id does not remove existing ones.
      analyticsId?.let { ImpressionUtils.setAnalyticsId(it, this) }
      field = analyticsId
      subscribeAnalyticsId()
      subscribeAttachAnalytics()
    }

  override var analyticsImpressionId: String? = null
    set(uuid) {
      uuid?.let { ImpressionUtils.setAnalyticsId(it, this) }
      val changedWhileAttached = uuid != field && isAttachedToWindow
      if (changedWhileAttached && isVisibleState()) {
        // The previous id is still stored here, so a cleared or replaced id ends its impression
        // under the current session.
        clearState()
      }
      field = uuid
      subscribeAnalyticsId()
      subscribeAttachAnalytics()
      if (isVisibleState() && uuid != null) {
        // The new uuid is stored, so it is the new id that is registered under the current session.
        // Only a new id while attached registers here; onAttachedToWindow registers the rest.
        if (changedWhileAttached) {
          endImpression()
        }
        launchImpressionFlow()
      }
    }

  open val impressionSupplier: () -> BaseEvent? = { null }

  private val visibilityEvents by lazy {
    // With one extra slot and DROP_OLDEST, tryEmit never fails: a slow collector sees the newest
    // value. With no collector, the emission is lost.
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
  private val visibilityFlow: Flow<Boolean> by lazy { visibilityEvents }
  private val isImpressionTrackingEnabled: Boolean by lazy {
    // Each flag is read once per instance on first use, so a later change to the parameter does
    // not affect an existing view.
    ExperimentClient.AnalyticsFeatureProvider.from(context)
        .parameters()
        .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }
  private val isTapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context)
        .parameters()
        .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }
  /**
   * Regenerated on every attach, so each attach period logs under its own session.
   */
  private var impressionSessionId = UUID.randomUUID().toString()

  open var standardAnalyticsOverride: Boolean = false

  constructor(context: Context) : this(context = context, attrs = null)

  constructor(context: Context, attrs: AttributeSet?) : this(context = context, attrs = attrs, defStyle = 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    initialize(context, attrs, defStyle, 0)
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

  override fun requestScope(): CompletableSource {
    // The scope ends with the next detach event.
    val attachEvent = attachEvents.value
    // A BehaviorRelay replays its latest value, which is why the last event decides whether one
    // emission is skipped.
    if (attachEvent is ViewAttachDetachedEvent) {
      // BehaviorRelay replays its latest value to a new subscriber. A replayed detached event is
      // stale from the previous attach, attached again or not, so it is skipped and the scope ends
      // at the next real detach.
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java)
          .skip(1)
          .firstElement()
          .ignoreElement()
    }
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java)
        .firstElement()
        .ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    impressionSessionId = UUID.randomUUID().toString()

    // viewAttachEvents subscribes the relay to the view's attach state. From then on the relay
    // receives every later attach and detach.
    if (!isInEditMode && !attached) {
      viewAttachEvents().subscribe(attachEvents)
      attached = true
    }

    // Views inside adapter views are recycled, so analytics is turned off for them.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      // This is only switched off, never back on. A caller can still re-enable analytics through
      // setAnalyticsEnabled, which logs a warning.
      analyticsEnabled.accept(false)
    }

    if (isVisibleState()) endImpression()
    attachAnalyticsFromParent()
    if (isVisibleState()) {
      launchImpressionFlow()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (isVisibleState()) {
      // Runs clearState in the view's coroutine scope rather than synchronously in the detach
      // callback.
      coroutineScope.launch {
        clearState()
      }
    }
  }

  override fun isInAdapterView(): Boolean {
    if (inAdapterViewCache == null) {
      // Without a parent the answer can change once the view is added, so it is returned without
      // caching. The cache is filled only once a parent exists.
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return inAdapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean = noopTransformersEnabled

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  /**
   * An empty relay counts as disabled.
   */
  override fun analyticsEnabled(): Boolean = analyticsEnabled.value == true

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    if (enabled && isInAdapterView()) {
      Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate " + "analytics events being sent as views are recycled and re-added. Are you *sure* you " +
          "want to do this?\n" + "On view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }

  override fun setAnalyticsMetadataFunc(func: Function<String, Map<String, String>>) {
    analyticsMetadataFunc = func
  }

  override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
    // Only takes effect while a flow from createImpressionFlow is collecting.
    visibilityEvents.tryEmit(visible)
  }

  /**
   * True when the feature flag is on or an override was set. Despite its name, this selects
   * standard impression tracking over the legacy trackers.
   */
  private fun isVisibleState(): Boolean = isImpressionTrackingEnabled || this.standardAnalyticsOverride

  private val isTapTrackingAllowed: Boolean
    get() = isTapTrackingEnabled || this.standardAnalyticsOverride

  override fun overrideStandardAnalyticsTracking(isOverride: Boolean,
                                                 analyticsId: String?,
                                                 impressionUuid: String?,
                                                 metadataFunc: Function<String, Map<String, String>>?) {

    // Set before the id setters below, because the analyticsImpressionId setter checks isVisibleState(). A
    // null argument leaves the current value unchanged.
    this.standardAnalyticsOverride = isOverride
    analyticsId?.let { this@UToolbar.analyticsId = it }
    impressionUuid?.let { this@UToolbar.analyticsImpressionId = it }
    metadataFunc?.let {
      analyticsMetadataFunc = it
    }
  }

  /**
   * Cancels any previous collector first, so setting the id repeatedly or re-attaching never
   * leaves two flows logging impressions.
   */
  private fun launchImpressionFlow() {
    impressionJob?.cancel()
    impressionJob = createImpressionFlow().launchIn(coroutineScope)
  }

  /**
   * Logs a screen event for the current impression id under the current session. If there is no id
   * or no logger, it does nothing.
   */
  private fun endImpression() {
    analyticsImpressionId?.let {
      analyticsLogger?.logScreenEvent(impressionSessionId, toSurfaceType(), it)
    }
  }

  /**
   * View visibility changes enter the flow as false, and reevaluateVisibilityForImpressionTracking
   * supplies explicit values. Emissions are skipped while there is no impression id. Consecutive
   * emissions with equal visible flag, state and bounds are dropped. The flow yields only the
   * visibility state.
   */
  protected fun createImpressionFlow(): Flow<Int> =
      flow {
        // Every global layout counts as a not-visible signal. Only
        // reevaluateVisibilityForImpressionTracking can push true into the merged stream.
        merge(getVisibilityChanges().asFlow().map { false }, visibilityFlow).collect { visible ->
          // Nothing is tracked while there is no impression id.
          if (analyticsImpressionId.isNullOrEmpty()) {
            return@collect
          }
          // The emitted value pairs the visibility flag with the getViewIndex() result and the
          // impression tracker. The distinct check on the next line compares all three.
          emit(Triple(visible, this@UToolbar.getViewIndex(), this@UToolbar.getImpressionTracker()))
        }
      }
          .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
          .onEach { (visible, visibilityState) ->
            val impressionId = analyticsImpressionId
            // The id is read again here because it may have been cleared between emission and
            // logging.
            if (impressionId != null) {
              analyticsLogger?.logScreenImpression(impressionSessionId,
                                             toSurfaceType(),
                                             impressionId,
                                             visibilityState,
                                             ImpressionContext(viewProperties = viewProperties,
                                                               analyticsModel = impressionSupplier(),
                                                               indexPath = indexInParent),
                                             analyticsMetadataFunc)
            }
            // Visible signals are forwarded to children through dispatchVisibilityChange. False
            // signals are not.
            if (visible && this is ViewGroup) {
              dispatchVisibilityChange(visible)
            }
          }
          .catch { e -> Logger.error(e, "Error tracking view visibility for analytics") }
          .map { it.second }

  /**
   * Logs a screen view for the current impression id. The setter calls it before replacing the id,
   * and onDetachedFromWindow calls it on detach.
   */
  private fun clearState() {
    analyticsImpressionId?.let {
      analyticsLogger?.logScreenView(impressionSessionId, toSurfaceType(), it)
    }
  }

  private fun subscribeVisibility() {
    // Creates the relay at most once, seeded so the first subscriber sees the current visibility
    // immediately.
    if (visibilitySubject == null && !isInEditMode) {
      visibilitySubject = BehaviorRelay.create()
      visibilitySubject!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun subscribeAnalyticsId() {
    if (!isInEditMode) {
      // The legacy visibility path is wired when an analytics id exists or the experiment client
      // is enabled.
      if (analyticsId != null || ExperimentClient.isEnabled()) {
        subscribeVisibility()
        val hasObservers = visibilitySubject!!.hasObservers()
        // The subscription is auto-disposed with the view. Checking for observers lets a later
        // call re-subscribe after disposal without stacking duplicates.
        if (!hasObservers) {
          val visibilityChanges = visibilitySubject!!.distinctUntilChanged()
          visibilityChanges.compose<ViewVisibility>(AutoDisposeTransform.forView(view = this))
              .compose<ViewVisibility>(ViewVisibility.transformer(visibilitySubject))
              .filter { !isVisibleState() }
              .doOnNext(ImpressionUtils.visibilityConsumer(this))
              .doOnNext(ImpressionTrackers.impressionTracker(this, context))
              .subscribe()

        }
      }
    }
  }

  open fun subscribeAttachAnalytics() {
    // The analyticsIdDisposable == null guard applies to both branches, so only one attach
    // subscription is made.
    if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && analyticsIdDisposable == null) {
      analyticsIdDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
          .compose(ViewVisibility.transformer(visibilitySubject))
          .filter { !isVisibleState() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (changedView == this && !isInEditMode) {
      subscribeVisibility()
      // Only the view's own visibility changes are pushed. Then subscribeAnalyticsId re-subscribes
      // if the earlier subscription was disposed.
      visibilitySubject!!.accept(ViewVisibility.of(visibility))
      subscribeAnalyticsId()
    }
  }

  open fun setVisibleState(visible: Boolean) {
    // false maps to GONE, not INVISIBLE, so the hidden toolbar also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
  }

  private var clickOverride = false
  private var clicksSubject: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null

  final override fun setOnClickListener(listener: OnClickListener?) {
    // clicks() sets clickOverride before its binding installs the platform listener. That inner
    // call therefore reaches super once and resets the flag, while caller listeners go through the
    // relay.
    if (clickOverride) {
      clickOverride = false
      super.setOnClickListener(listener)
    } else {
      if (clickDisposable != null) {
        // The previous listener's subscription is ended, so replacing a listener never calls both,
        // and null only clears.
        clickDisposable!!.dispose()
      }
      clickDisposable = null

      if (listener != null) {
        // The listener always receives this toolbar as the clicked view.
        clickDisposable = clicks().subscribe { v -> listener.onClick(this) }
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks " +
        "implementation. It probably doesn't behave the way you think it does anymore.")
    // The warning is logged on every call.
    return super.hasOnClickListeners()
  }

  private var longClickOverride = false
  private var longClicksSubject: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null

  final override fun setOnLongClickListener(listener: OnLongClickListener?) {
    if (longClickOverride) {
      longClickOverride = false
      super.setOnLongClickListener(listener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null

      if (listener != null) {
        longClickDisposable = getLongClicks().subscribe { v -> listener.onLongClick(this) }

      }
    }
  }

  override fun clicks(): Observable<Unit> {
    // The relay and its platform-listener binding are created on the first call only. Later calls
    // share the same relay.
    if (clicksSubject == null) {
      clickOverride = true
      clicksSubject = PublishRelay.create()
      clicksSubject?.let {
        viewClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext(tapClick())
            .subscribe(it)
      }
    }
    // Each caller gets a view of the relay that is auto-disposed with the trackable view.
    return clicksSubject?.hide()?.compose(AutoDisposeTransform.forTrackable(this)) ?: Observable.empty<Unit>()
  }

  private fun tapClick() = { _: Unit ->
    if (isTapTrackingAllowed) {
      val tapId = analyticsId
      if (tapId != null) {
        analyticsLogger?.logTap(toSurfaceType(), tapId,
            TapContext(viewProperties = viewProperties,
                indexPath = indexInParent,
                analyticsMetadataFunction = analyticsMetadataFunc,
                analyticsModel = impressionSupplier()))
      }
    } else {
      // In legacy mode every tap goes to the tap tracker, whether or not an id is set.
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  /**
   * Follows the same one-time setup as clicks(), with longClickOverride routing the binding's own
   * listener to super.
   */
  open fun getLongClicks(): Observable<Unit> {
    if (longClicksSubject == null) {
      longClickOverride = true
      longClicksSubject = PublishRelay.create()
      longClicksSubject?.let {
        longClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext(tapLongClick())
            .subscribe(it)
      }

    }
    return longClicksSubject?.hide()?.compose(AutoDisposeTransform.forTrackable(this)) ?: Observable.empty<Unit>()
  }

  /**
   * Long presses are reported through the same path as taps, with no separate event.
   */
  private fun tapLongClick() = { event: Unit -> tapClick()(event) }

  open fun getVisibilityChanges(): Observable<Unit> {
    // Emits on every global layout pass of the view tree, not only when this view's visibility
    // changes.
    return globalLayouts().map(ClickMapper.toUnit).compose<Unit>(AutoDisposeTransform.forTrackable(this))
  }

  /** Shows the drawable resource as the navigation icon. */
  open fun setNavigationIconRes(resId: Int) {
    setNavigationIcon(resId)
  }

  /**
   * Emits on each tap on the navigation icon.
   */
  open fun navClickStream(): Observable<Unit> = navigationClicks()

  open fun isVisibleNow(): Boolean {
    // Only VISIBLE counts; both INVISIBLE and GONE return false.
    return visibility == View.VISIBLE
  }

  protected open fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                                defStyleRes: Int) {

    if (!isInEditMode) {
      // Must exist before the attribute id setters below run, because subscribeAttachAnalytics
      // subscribes to this relay.
      attachEvents = BehaviorRelay.create()
    }

    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformersEnabled = typedArray.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        typedArray.recycle()
      }
    }

    if (!isInEditMode) {
      // Defaults to enabled before the attributes are read, so an omitted attribute keeps
      // analytics on.
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        // These assignments go through the property setters, so they trigger ImpressionUtils
        // registration and the subscriptions during construction.
        typedArray.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
        typedArray.getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId = it }

        if (!isInEditMode) {
          analyticsEnabled.accept(typedArray.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        typedArray.recycle()
      }
    }

    // Assigned after the attribute setters, so a logging call made inside those setters finds no
    // logger.
    this.analyticsLogger = ExperimentClient.AnalyticsFeatureProvider.from(context)
        .analyticsClient()
    subscribeVisibility()
    // These calls repeat the setters' subscriptions when an id was set. Their guards keep the
    // repeats from adding duplicate subscriptions.
    subscribeAnalyticsId()
    subscribeAttachAnalytics()
  }
}
