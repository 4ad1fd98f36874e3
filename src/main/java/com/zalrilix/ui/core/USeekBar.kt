/*
 * A seek bar that routes click, long-click and seek-bar change listeners through shared Rx relays
 * and reports impressions and taps for analytics. When the impression or tap flag is on, or
 * analyticsOverride is set, it logs an impression start on attach, impressions from a coroutine
 * collector, and an impression end on detach through the analytics client. Otherwise its
 * visibility, attach and tap events are sent to ImpressionUtils and ImpressionTrackers.
 * initAttributes runs from init and must create the attach and analytics-enabled relays before the
 * id setters run, because those setters subscribe to them. attachEventsRelay keeps the latest
 * attach or detach event, and requestScope uses it to complete on a detach.
 */
package com.zalrilix.ui.core

import app.surface.getViewIndex
import rxutils.ClickMapper
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.detaches
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding3.widget.changeEvents
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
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
import logging.Logger
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * Extended [SeekBar] that supports impression event tracking, tap event tracking, new Rx event
 * streams, and more.
 */
open class USeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

  /**
   * Set at the end of initAttributes from the feature provider. Every logging call goes through a
   * safe call, so nothing is logged while it is null.
   */
  private var analyticsClient: AnalyticsClient? = null

  /**
   * Supplies the analytics model for impression and tap contexts. Nothing in this class reassigns
   * it, so by default the model is null and only an override of getRelayFactory changes it.
   */
  private var relayFactory: () -> BaseEvent? = NULL_RELAY_FACTORY

  /**
   * One extra buffer slot with DROP_OLDEST means tryEmit never fails. If two re-evaluations arrive
   * before the collector runs, only the newer one is kept, and with no collector the value is
   * dropped.
   */
  private val impressionRelayLazy: kotlin.Lazy<MutableSharedFlow<Boolean>> = lazy {
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
  private val impressionRelay: MutableSharedFlow<Boolean> by impressionRelayLazy

  /**
   * A read-only view of impressionRelay that createImpressionFlow merges with detach signals.
   */
  private val visibilityFlow: Flow<Boolean> by lazy { impressionRelay }

  /**
   * Read from experiment parameters on first use of shouldTrackImpressions, then cached for the
   * life of the view.
   */
  private val impressionTrackingLazy: kotlin.Lazy<Boolean> = lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this@USeekBar.context).parameters()
        .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }
  private val isImpressionTrackingEnabled: Boolean by impressionTrackingLazy

  /**
   * Read lazily on the first tap check and cached the same way as the impression flag.
   */
  private val tapTrackingLazy: kotlin.Lazy<Boolean> = lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this@USeekBar.context).parameters()
        .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }
  private val isTapTrackingEnabled: Boolean by tapTrackingLazy

  /**
   * Passed with every impression start, impression and end log. onAttachedToWindow replaces it, so
   * logs from separate attachments carry different ids.
   */
  private var viewUuid: String = UUID.randomUUID().toString()

  /**
   * When true, dispatchTap logs taps through analyticsClient; when false, it hands them to
   * ImpressionTrackers.
   */
  private val shouldTrackTaps: Boolean
    get() = isTapTrackingEnabled || analyticsOverride

  /**
   * seekBarChanges sets this before RxBinding subscribes. That subscription installs its own
   * listener through setOnSeekBarChangeListener, and the flag lets exactly that one call reach
   * super.
   */
  private var seekBarListenerPending = false
  private val shouldTrackImpressions: Boolean
    get() = isImpressionTrackingEnabled || analyticsOverride

  /**
   * Created on the first seekBarChanges call and shared by all later subscribers and by the
   * listener adapter.
   */
  private var seekBarChangeEvents: PublishRelay<SeekBarChangeEvent>? = null
  private var seekBarChangeDisposable: Disposable? = null

  /**
   * Same one-shot pass-through as seekBarListenerPending, for the RxBinding click listener
   * installed by clicks.
   */
  private var clickListenerPending = false
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null

  /**
   * One-shot pass-through for the RxBinding long-click listener installed by longClicks.
   */
  private var longClickListenerPending = false
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null

  /**
   * Initialized only outside edit mode, which is why the attach-side code checks isInEditMode
   * before reading it. Being a BehaviorRelay, it replays the latest attach or detach event to each
   * new subscriber.
   */
  private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
  /**
   * Keeps the view's attach stream piped into the relay only once, however often the view is
   * attached again.
   */
  private var attachEventsSubscribed = false
  private var noopTransformersEnabled = false
  /**
   * Starts at true, is then set from the analyticsEnabled attribute, and is forced back to false
   * on each attach inside an adapter view.
   */
  private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
  private var metadataFunc: Function<String, Map<String, String>>? = null
  open var analyticsOverride = false

  /**
   * Null until first computed while a parent exists.
   */
  private var isInAdapterViewCache: Boolean? = null
  /**
   * Created lazily by ensureVisibilityRelay, seeded with the current visibility and fed by
   * onVisibilityChanged.
   */
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  /**
   * Stays non-null after the first subscription, so subscribeTapTracking subscribes at most once
   * per view.
   */
  private var analyticsIdDisposable: Disposable? = null
  private var impressionJob: Job? = null

  /**
   * Registers a non-null id with ImpressionUtils, then retries both fallback subscriptions. Those
   * start only once an id exists or experiments are enabled, and null leaves the registered id in
   * place.
   */
  override var analyticsId: String? = null
    set(value) {
      value?.let { ImpressionUtils.setAnalyticsId(it, this) }
      field = value
      subscribeImpressionVisibility()
      subscribeTapTracking()
    }

  /**
   * Example, while attached with tracking on: changing "a" to "b" logs the end for "a", the start
   * for "b", and relaunches the collector. Assigning "a" again logs nothing but still relaunches
   * it, and null logs only the end for "a".
   */
  override var analyticsImpressionId: String? = null
    set(value) {
      value?.let { ImpressionUtils.setAnalyticsId(it, this) }
      // Assigning null or a new id while attached ends the impression of the id still stored, but
      // does not clear the id registered with ImpressionUtils.
      val changedWhileAttached = value != field && isAttachedToWindow
      if (changedWhileAttached && shouldTrackImpressions) {
        trackImpressionEnd()
      }
      field = value
      subscribeImpressionVisibility()
      subscribeTapTracking()
      if (shouldTrackImpressions) {
        if (value != null) {
          // Only a new id while attached starts here; onAttachedToWindow starts the rest.
          if (changedWhileAttached) {
            trackImpressionStart()
          }
          // Each non-null assignment replaces the collector in coroutineScope.
          impressionJob?.cancel()
          impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
      }
    }

  /**
   * Runs after every property initializer above, so the lazies and flags already exist when
   * initAttributes assigns ids through their setters.
   */
  init {
    initAttributes(context, attrs, defStyleAttr, 0)
  }

  /**
   * Invoked on every impression and tap, so an override changes the analytics model from the next
   * event on.
   */
  open fun getRelayFactory(): () -> BaseEvent? = relayFactory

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
   * The relay replays its latest event to new subscribers, so the choice below depends on whether
   * the view was last seen detaching.
   */
  override fun requestScope(): CompletableSource {
    // Attached again or not, skip the detach event that is still replayed from an earlier attachment.
    if (attachEventsRelay.value is ViewAttachDetachedEvent) {
      return attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
          .skip(1)
          .firstElement()
          .ignoreElement()
    }
    // Otherwise completes on the next detach.
    return attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
        .firstElement()
        .ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new id before trackImpressionStart, so the start and the impressions of this attachment
    // share an id distinct from earlier attachments.
    viewUuid = UUID.randomUUID().toString()
    if (!isInEditMode && !attachEventsSubscribed) {
      // The subscription is never disposed. The relay outlives individual attachments, so later
      // detach events still reach requestScope and subscribeTapTracking.
      viewAttachEvents().subscribe(attachEventsRelay)
      attachEventsSubscribed = true
    }
    // Applied on every attach, so enabling analytics on a recycled view inside an adapter view
    // lasts only until it is attached again.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabledRelay.accept(false)
    }
    if (shouldTrackImpressions) trackImpressionStart()
    this.attachAnalyticsFromParent()
    if (shouldTrackImpressions) {
      // Cancelling first keeps repeated attaches from stacking several collectors on the same
      // scope.
      impressionJob?.cancel()
      impressionJob = createImpressionFlow().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackImpressions) {
      // Logs the end from a coroutine in coroutineScope, using whatever viewUuid and impression id
      // are current when it runs.
      coroutineScope.launch { trackImpressionEnd() }
    }
  }

  /**
   * Without a parent the answer is recomputed on each call and not stored. Once a parent exists,
   * the first answer is cached and kept even if the view moves to another parent.
   */
  override fun isInAdapterView(): Boolean {
    if (isInAdapterViewCache == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      isInAdapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return isInAdapterViewCache!!
  }

  override fun noopTransformersEnabled() = noopTransformersEnabled

  override fun attachEvents() = attachEventsRelay.hide()

  /**
   * Outside edit mode the relay is created with a default, so the false fallback only applies when
   * it holds no value.
   */
  override fun analyticsEnabled() = analyticsEnabledRelay.value ?: false

  override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
    // The value is stored before the warning, so enabling inside an adapter view still takes
    // effect until the next attach resets it.
    analyticsEnabledRelay.accept(analyticsEnabled)
    if (analyticsEnabled && isInAdapterView()) {
      Logger.warn(
          "Enabling view analytics on a view in an adapter view will result in " +
              "duplicate analytics events being sent as views are recycled and re-added. " +
              "Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName +
              "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.metadataFunc = analyticsMetadataFunc
  }

  override fun getAnalyticsMetadataFunc() = metadataFunc

  override fun reevaluateVisibilityForImpressionTracking(isFirstImpression: Boolean) {
    // The boolean becomes the visibility flag of the next state in createImpressionFlow. It is
    // dropped when no collector is subscribed.
    impressionRelay.tryEmit(isFirstImpression)
  }

  override fun overrideStandardAnalyticsTracking(
      enabled: Boolean,
      analyticsId: String?,
      analyticsImpressionId: String?,
      metadataFunc: Function<String, Map<String, String>>?
  ) {
    // Set before the ids so their setters already see the new override through
    // shouldTrackImpressions and shouldTrackTaps. Null arguments leave the current values, so this
    // cannot clear an id.
    analyticsOverride = enabled
    analyticsId?.let { this@USeekBar.analyticsId = it }
    analyticsImpressionId?.let { this@USeekBar.analyticsImpressionId = it }
    metadataFunc?.let { this.metadataFunc = it }
  }

  private fun trackImpressionStart() {
    // Logs a screen event for the current impression id, and does nothing without an id or a
    // client.
    analyticsImpressionId?.let { id -> analyticsClient?.logScreenEvent(viewUuid, this.toSurfaceType(), id) }
  }

  /**
   * Builds the flow that logs impressions of [this] seek bar whenever its visibility is
   * re-evaluated or it is detached, and emits the measured visibility value.
   */
  protected fun createImpressionFlow(): Flow<Int> {
    // A detach counts as a not-visible signal alongside each re-evaluation pushed through
    // impressionRelay.
    val visibilityChanges = merge(viewDetaches().asFlow().map { false }, visibilityFlow)
    return flow {
      // Signals are skipped while the impression id is null or empty, so nothing is logged until
      // one is set.
      visibilityChanges.collect { isVisible ->
        if (analyticsImpressionId.isNullOrEmpty()) return@collect
        emit(
            Triple(
                isVisible,
                this@USeekBar.getViewIndex(),
                this@USeekBar.getImpressionTracker()
            )
        )
      }
    }
        .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
        .onEach { state ->
          val isVisible = state.first
          // The view index from getViewIndex is logged as the impression's visible value and is
          // also what the flow emits. Example: two true signals with the same index and tracker
          // log once, and a following false logs again.
          val visibleValue = state.second
          val view: View = this
          // An exception anywhere in this chain is caught below, logged, and ends the collector.
          // Impressions resume only when an attach or a non-null impression id relaunches it.
          analyticsImpressionId?.let { id ->
            analyticsClient?.logScreenImpression(
                viewUuid,
                this.toSurfaceType(),
                id,
                visibleValue,
                ImpressionContext(
                    view.indexInParent,
                    viewProperties = view.viewProperties,
                    analyticsModel = getRelayFactory().invoke()
                ),
                metadataFunc
            )
          }
          if (isVisible && view is ViewGroup) {
            view.dispatchVisibilityChange(isVisible)
          }
        }
        .catch { Logger.error(it, "Error tracking view visibility for analytics") }
        .map { it.second }
  }

  private fun trackImpressionEnd() {
    // Logs a screen view for the impression id that is current when it runs.
    analyticsImpressionId?.let { id -> analyticsClient?.logScreenView(viewUuid, this.toSurfaceType(), id) }
  }

  private fun ensureVisibilityRelay() {
    // Creates and seeds the relay once, with View visibility converted by ViewVisibility.of, and
    // never in edit mode.
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  /**
   * Subscribes once to the visibility changes of this view and passes them to the
   * [ImpressionTrackers] while standard impression tracking is off.
   */
  fun subscribeImpressionVisibility() {
    // The fallback path needs either an analytics id or enabled experiments. Before either is
    // present, this does nothing and is retried by the setters and onVisibilityChanged.
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()

      // Prevents a second chain on the same relay. If the first subscription has ended, the relay
      // has no observers and the next call subscribes again. The filter below is checked per
      // event, so changing analyticsOverride takes effect without resubscribing.
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!.distinctUntilChanged()
            .compose(AutoDisposeTransform.forView(this))
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !shouldTrackImpressions }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
      }
    }
  }

  /**
   * Subscribes to the attach events of this view and passes them to the [ImpressionTrackers]
   * while standard impression tracking is off.
   */
  open fun subscribeTapTracking() {
    // Each attach event is converted through ViewVisibility.transformer and reaches the same
    // fallback consumers as visibility changes, but only while standard impression tracking is
    // off.
    if (!isInEditMode &&
        (ExperimentClient.isEnabled() || analyticsId != null) &&
        analyticsIdDisposable == null
    ) {
      analyticsIdDisposable = attachEventsRelay.ofType(ViewAttachAttachedEvent::class.java)
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !shouldTrackImpressions }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
    }
  }

  override fun onVisibilityChanged(view: View, visibility: Int) {
    super.onVisibilityChanged(view, visibility)
    // Changes of an ancestor's visibility also arrive here. Only changes on this view itself feed
    // the relay.
    if (view == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      subscribeImpressionVisibility()
    }
  }

  /**
   * Sets a listener for click events on this [SeekBar]. The listener is driven by [clicks].
   *
   * @param listener the listener to set
   */
  final override fun setOnClickListener(listener: View.OnClickListener?) {
    // The pending branch is the single call RxBinding makes when clicks subscribes. Every other
    // call swaps the adapter subscription on the shared relay, and null only removes the previous
    // one.
    if (clickListenerPending) {
      clickListenerPending = false
      super.setOnClickListener(listener)
    } else {
      clickDisposable?.dispose()
      clickDisposable = null

      listener?.let { clickDisposable = clicks().subscribe(ClickListenerAdapter(listener, this)) }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn(
        "Note: This will usually return true due to the internal RxView clicks implementation. " +
            "It probably doesn't behave the way you think it does anymore."
    )
    // The platform listener is RxBinding's once clicks has run, so the result reflects that
    // listener rather than the one passed to setOnClickListener.
    return super.hasOnClickListeners()
  }

  /**
   * Sets a listener for long click events on this [SeekBar]. The listener is driven by
   * [longClicks].
   *
   * @param listener the listener to set
   */
  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
    if (longClickListenerPending) {
      longClickListenerPending = false
      super.setOnLongClickListener(listener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null

      listener?.let {
        longClickDisposable = longClicks().subscribe(LongClickListenerAdapter(listener, this))
      }
    }
  }

  /**
   * Returns an [Observable] that is notified whenever this [SeekBar] is clicked. Each click
   * invokes [dispatchTap], which logs a tap for [analyticsId] or notifies the
   * [ImpressionTrackers]. When this is called, [SeekBar.hasOnClickListeners] will
   * theoretically return true.
   */
  override fun clicks(): Observable<Unit> {
    // The first call creates the relay and subscribes the platform click stream into it once. Each
    // click then runs clickConsumer and dispatchTap even when no one subscribes to the returned
    // Observable.
    if (clicksRelay == null) {
      clickListenerPending = true
      clicksRelay = PublishRelay.create()
      clicksRelay?.let {
        viewClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext(::dispatchTap)
            .subscribe(it)
      }
    }

    // hide keeps callers from pushing into the relay. The empty fallback applies only if the relay
    // is still null, which the block above rules out.
    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
        ?: Observable.empty()
  }

  private fun dispatchTap(unit: Unit) {
    // Example: with tracking on and analyticsId "x", a tap is logged for "x". With tracking on and
    // no id, nothing is sent. With tracking off, the tap goes to the tracker instead.
    if (shouldTrackTaps) {
      analyticsId?.let { id ->
        analyticsClient?.logTap(
            this.toSurfaceType(), id, TapContext(
                this.indexInParent,
                viewProperties = this.viewProperties,
                analyticsMetadataFunction = metadataFunc,
                analyticsModel = getRelayFactory().invoke()
            )
        )
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(unit)
    }
  }

  /**
   * Returns an [Observable] that is notified whenever this [SeekBar] is long-clicked. Each
   * long click invokes [dispatchTap], which logs a tap for [analyticsId] or notifies the
   * [ImpressionTrackers].
   */
  open fun longClicks(): Observable<Unit> {
    // The first call creates the shared relay and routes each long click through clickConsumer and
    // dispatchTap, exactly as clicks does for clicks.
    if (longClicksRelay == null) {
      longClickListenerPending = true
      longClicksRelay = PublishRelay.create()
      longClicksRelay?.let {
        viewLongClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext(::dispatchTap)
            .subscribe(it)
      }
    }

    return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
        ?: Observable.empty()
  }

  /**
   * Returns an [Observable] that notifies when the view is detached from the window.
   */
  open fun viewDetaches(): Observable<Unit> {
    // Feeds the not-visible signal that createImpressionFlow emits on each detach.
    return detaches()
        .map(ClickMapper.toUnit)
        .compose(AutoDisposeTransform.forView(this))
  }

  /**
   * The order matters: both relays exist before the id setters below read them, and
   * analyticsClient is assigned only after those setters have run.
   */
  protected open fun initAttributes(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) {
    if (!isInEditMode) {
      attachEventsRelay = BehaviorRelay.create()
    }

    // Only the noop-transformers attribute is read in this first pass. The analytics attributes
    // are read after analyticsEnabledRelay exists.
    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformersEnabled =
            array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        array.recycle()
      }
    }

    if (!isInEditMode) {
      analyticsEnabledRelay = BehaviorRelay.createDefault(true)
    }

    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        // Assigning through the property setters runs their ImpressionUtils registration and
        // subscription logic, not just a field write.
        array.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
        array.getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId = it }

        if (!isInEditMode) {
          // Replaces the relay's default with the XML value, which is true when the attribute is
          // absent.
          analyticsEnabledRelay.accept(array.getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      } finally {
        array.recycle()
      }
    }

    // Fetched after the XML ids are applied. The setters cannot log during construction anyway,
    // because the view is not yet attached.
    analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    // Seeds the visibility relay and tries both fallback subscriptions even when no ids were
    // given, in case experiments are enabled.
    ensureVisibilityRelay()
    subscribeImpressionVisibility()
    subscribeTapTracking()
  }

  /**
   * Sets a listener for [SeekBarChangeEvent]s on this [SeekBar]. The listener is driven by
   * [seekBarChanges].
   *
   * @param listener The listener to set.
   */
  final override fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
    // The pending branch is RxBinding's own listener being installed. Any other call replaces the
    // adapter subscription, and null only removes it.
    if (seekBarListenerPending) {
      seekBarListenerPending = false
      super.setOnSeekBarChangeListener(listener)
    } else {
      seekBarChangeDisposable?.dispose()
      seekBarChangeDisposable = null

      listener?.let {
        seekBarChangeDisposable =
            seekBarChanges().subscribe(SeekBarListenerAdapter(listener, this))
      }
    }
  }

  /**
   * Returns an [Observable] that is notified whenever a [SeekBarChangeEvent] occurs on this
   * [SeekBar].
   */
  open fun seekBarChanges(): Observable<SeekBarChangeEvent> {
    // The first call creates the relay and subscribes the RxBinding change stream into it. That
    // subscription installs the platform listener through the pass-through branch above.
    if (seekBarChangeEvents == null) {
      seekBarListenerPending = true
      seekBarChangeEvents = PublishRelay.create()
      seekBarChangeEvents?.let { changeEvents().subscribe(it) }
    }

    return seekBarChangeEvents?.hide()?.compose(AutoDisposeTransform.forView(this))
        ?: Observable.empty()
  }
}

/**
 * Default factory that yields no analytics model.
 */
private val NULL_RELAY_FACTORY = { null }

/**
 * [Consumer] that forwards the [SeekBarChangeEvent]s of [bar] to the listener provided by the
 * user.
 */
private class SeekBarListenerAdapter(
    val listener: SeekBar.OnSeekBarChangeListener,
    val bar: USeekBar
) : Consumer<SeekBarChangeEvent> {
  override fun accept(event: SeekBarChangeEvent) {
    dispatchSeekEvent(event)
  }

  private fun dispatchSeekEvent(event: SeekBarChangeEvent) {
    // Progress events pass their value and fromUser flag. A start event maps to
    // onStartTrackingTouch, and any other event type is treated as a stop.
    when (event) {
      is SeekBarProgressChangeEvent -> {
        listener.onProgressChanged(
            bar,
            event.progress,
            event.fromUser
        )
      }
      is SeekBarStartChangeEvent -> {
        listener.onStartTrackingTouch(bar)
      }
      else -> {
        listener.onStopTrackingTouch(bar)
      }
    }
  }
}

/**
 * Implementation of [Consumer] that adapts the [Unit]s emitted by [bar]'s RxJava stream
 * to invocations of the provided [View.OnLongClickListener].
 */
private class LongClickListenerAdapter(
    val listener: View.OnLongClickListener,
    val bar: USeekBar
) : Consumer<Unit> {
  override fun accept(unit: Unit) {
    // The listener's return value is discarded, so whether the long click is consumed is decided
    // by the Rx long-click stream.
    listener.onLongClick(bar)
  }
}

/**
 * Implementation of [Consumer] that adapts the [Unit]s emitted by [bar]'s RxJava stream to
 * invocations of the provided [View.OnClickListener].
 */
private class ClickListenerAdapter(
    val listener: View.OnClickListener,
    val bar: USeekBar
) : Consumer<Unit> {
  override fun accept(unit: Unit) {
    // Passes the seek bar itself as the clicked view, matching what a platform listener would
    // receive.
    listener.onClick(bar)
  }
}
