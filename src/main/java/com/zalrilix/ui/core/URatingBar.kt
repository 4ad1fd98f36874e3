/*
 * Extends a rating bar with view analytics: attach events, visibility changes, clicks and long
 * clicks flow through Rx relays into impression and tap trackers or an analytics client.
 * Construction runs initAttributes, which creates the relays, reads the XML analytics attributes,
 * fetches the client and subscribes the visibility and attach pipelines. Each attach starts a new
 * session id, reports the impression and launches a coroutine stream that logs a screen impression
 * for each distinct (visibility, index, bounds) state. A detach, or a replaced impression id, logs
 * a screen view for the impression id then stored. The impression-feature flag or trackingOverride
 * picks between the analytics-client path and the legacy ImpressionTrackers path.
 */
package com.zalrilix.ui.core

import app.surface.indexInParent
import app.surface.getImpressionTracker
import com.zalrilix.presidio.freight.R
import androidx.appcompat.widget.AppCompatRatingBar
import rxutils.AutoDisposeTransform
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getViewIndex
import app.surface.viewProperties
import app.surface.toSurfaceType
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.analytics.client.AnalyticsClient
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
import app.analytics4.BaseEvent
import experiments.ExperimentClient
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility

open class URatingBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.ratingBarStyle,
) : AppCompatRatingBar(context, attrs, defStyle), AnalyticsAware, ImpressionTrackable {

  /**
   * Assigned only outside edit mode, in initAttributes, so reading it in edit mode throws an
   * uninitialized-property error.
   */
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

  /**
   * Makes sure the attach events from the view are routed into attachEvents only once per
   * instance, however often the view is attached again.
   */
  private var attachedToEvents = false
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private var noopTransformersEnabled = false
  private var analyticsClient: AnalyticsClient? = null
  private var analyticsDisposable: Disposable? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  /**
   * Supplies the analyticsModel for impression and tap contexts; the default always returns null.
   */
  private var contextSupplier: () -> BaseEvent? = NullContextSupplier
  /**
   * Turns both impression and tap tracking on even when their feature flags are off.
   */
  open var trackingOverride: Boolean = false
  /**
   * Stays null until a lookup is made with a non-null parent, so a result computed while detached
   * is never cached.
   */
  private var AdapterViewCache: Boolean? = null
  /**
   * Each flag is read once per instance, on first use; later flag changes are not seen by this
   * view.
   */
  private val impressionEnabledLazy = lazy { ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
    .getBoolean("rider_foundations_mobile", "enable_impression_tracking") }

  private val tapEnabledLazy = lazy { ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
    .getBoolean("rider_foundations_mobile", "enable_tap_tracking") }

  /**
   * Carries visibility values pushed by reevaluateVisibilityForImpressionTracking into the
   * impression stream.
   */
  private val visibilityStateLazy = lazy { ImpressionSubjectSupplier.createSubject() }
  private val impressionFlowLazy = lazy { getVisibilityRelay() }

  /**
   * Regenerated on every attach, so the events of each attachment share one session id.
   */
  private var sessionId = UUID.randomUUID().toString()
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  private var visibilityDisposable: Disposable? = null
  private var impressionJob: Job? = null

  /**
   * The skip flags let the listener that RxBinding installs pass straight to the platform setter
   * instead of being wrapped again.
   */
  private var clickSkipPending = false
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null
  private var longClickSkipPending = false
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null

  /**
   * The stored id is replaced even by null, but ImpressionUtils is told only about non-null ids.
   */
  override var analyticsId: String? = null
    set(value) {
      if (value != null) {
        ImpressionUtils.setAnalyticsId(value, this)
      }
      field = value
      subscribeVisibility()
      subscribeClicks()
    }

  override var analyticsImpressionId: String? = null
    set(value) {
      if (value != null) {
        ImpressionUtils.setAnalyticsId(value, this)
      }
      // A null or new id ends the impression of the id still stored.
      val changedWhileAttached = value != field && isAttachedToWindow
      if (changedWhileAttached && isImpressionTrackingActive()) {
        reportTap()
      }
      field = value
      subscribeVisibility()
      subscribeClicks()
      // Only a new id while attached reports the impression here; onAttachedToWindow reports the
      // rest.
      if (isImpressionTrackingActive() && value != null) {
        if (changedWhileAttached) {
          reportImpression()
        }
        // Cancelling first keeps at most one impression stream running for this view.
        impressionJob?.cancel()
        impressionJob = createImpressionStream().launchIn(coroutineScope)
      }
    }

  /**
   * Runs after the property initializers above, so the lazies and relays declared earlier already
   * exist when the setters run.
   */
  init {
    initAttributes(context, attrs, defStyle, 0)
  }

  open fun analyticsContextSupplier(): () -> BaseEvent? = contextSupplier

  private fun getVisibilityRelay(): MutableSharedFlow<Boolean> = visibilityStateLazy.value

  private fun getImpressionFlow(): Flow<Boolean> = impressionFlowLazy.value

  private fun isImpressionFeatureEnabled(): Boolean = impressionEnabledLazy.value

  private fun isTapFeatureEnabled(): Boolean = tapEnabledLazy.value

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
   * Completes on the next detach. For example, after attach then detach, the relay replays the
   * detach at once, so skip(1) waits for the detach that follows.
   */
  override fun requestScope(): CompletableSource {
    // Attached again or not, a detach event still held by the relay is skipped.
    if (attachEvents.value is ViewAttachDetachedEvent) {
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1L).firstElement().ignoreElement()
    }
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
  }

  /**
   * The impression is reported before attachAnalyticsFromParent runs, so the report goes out
   * before any analytics set up from the parent are applied.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    sessionId = UUID.randomUUID().toString()
    if (!isInEditMode && !attachedToEvents) {
      viewAttachEvents().subscribe(attachEvents)
      attachedToEvents = true
    }
    // Views inside adapter views are recycled and attached again, so analytics are switched off
    // there unless set again later.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }
    if (isImpressionTrackingActive()) reportImpression()
    this.attachAnalyticsFromParent()
    if (isImpressionTrackingActive()) {
      impressionJob?.cancel()
      impressionJob = createImpressionStream().launchIn(coroutineScope)
    }
  }

  /**
   * The screen view is logged from a coroutine, after super has finished detaching, using the
   * impression id stored at that moment.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (isImpressionTrackingActive()) {
      coroutineScope.launch {
        reportTap()
      }
    }
  }

  /**
   * With a null parent the lookup runs each time and is not stored. Once a parent exists, the
   * first answer is kept for the life of the view.
   */
  override fun isInAdapterView(): Boolean {
      if (AdapterViewCache == null) {
          if (parent == null) return ImpressionUtils.isInAdapterView(this)
          AdapterViewCache = ImpressionUtils.isInAdapterView(this)
      }
      return AdapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersEnabled
  }

  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEvents.hide()
  }

  override fun analyticsEnabled(): Boolean {
    return analyticsEnabled.value ?: false
  }

  /**
   * The relay value changes before the warning is checked, so enabling inside an adapter view
   * still takes effect.
   */
  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    if (enabled && isInAdapterView()) {
      Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  /**
   * tryEmit does not suspend; with no collector running the value is dropped, since the shared
   * flow replays nothing.
   */
  override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
    getVisibilityRelay().tryEmit(isVisible)
  }

  private fun isImpressionTrackingActive(): Boolean = isImpressionFeatureEnabled() || trackingOverride

  private fun isTapTrackingActive(): Boolean = isTapFeatureEnabled() || trackingOverride

  /**
   * The override is stored first, so the id setters below already see it when they decide whether
   * to report and launch the stream.
   */
  override fun overrideStandardAnalyticsTracking(override: Boolean, analyticsId: String?, impressionId: String?, metadataFunc: Function<String, Map<String, String>>?) {
    trackingOverride = override
    if (analyticsId != null) {
        this@URatingBar.analyticsId = analyticsId
    }
    if (impressionId != null) {
        this@URatingBar.analyticsImpressionId = impressionId
    }
    if (metadataFunc != null) {
        this.analyticsMetadataFunc = metadataFunc
    }
  }

  /**
   * Does nothing when no impression id is set or no analytics client was obtained.
   */
  private fun reportImpression() {
    val analyticsImpressionId = this.analyticsImpressionId ?: return
    analyticsClient?.logScreenEvent(sessionId, this.toSurfaceType(), analyticsImpressionId)
  }

  /**
   * Logs a screen view rather than a tap; it is the call used when an impression id is replaced
   * and on detach.
   */
  private fun reportTap() {
    val analyticsImpressionId = this.analyticsImpressionId ?: return
    analyticsClient?.logScreenView(sessionId, this.toSurfaceType(), analyticsImpressionId)
  }

  /**
   * Turns layout passes and explicit visibility values into logged screen impressions, and emits
   * the view index of each state that was logged.
   */
  protected fun createImpressionStream(): Flow<Int> {
    // Every global layout is mapped to false, so any layout pass counts as a not-visible signal.
    val boolFlow = VisibilityBooleanFlow(hovers().asFlow())
    // Values from layouts and from reevaluateVisibilityForImpressionTracking are interleaved in
    // arrival order.
    val mergedStream = merge(boolFlow, getImpressionFlow())

    val stateStream = flow<Triple<Boolean, Int, ViewNotVisibleBounds?>> {
        mergedStream.collect { isVisible ->
            val analyticsImpressionId = this@URatingBar.analyticsImpressionId
            // Signals that arrive while the impression id is null or empty produce no state, so
            // nothing is logged for them.
            if (analyticsImpressionId.isNullOrEmpty()) return@collect

            val indexInParent = this@URatingBar.getViewIndex()
            val bounds = this@URatingBar.getImpressionTracker()
            emit(Triple(isVisible, indexInParent, bounds))
        }
    }

    // Only a change in any of the three parts lets a state through to logging, so repeated layouts
    // with the same index and bounds log once.
    val distinctStream = stateStream.distinctUntilChanged { old, new ->
        VisibilityStateComparator.statesEqual(old, new)
    }

    // The id is read again here because it may change between building the state and logging it. A
    // null id skips only the log call.
    val loggedStream = distinctStream.onEach { (isVisible, indexInParent, _) ->
        val analyticsImpressionId = this.analyticsImpressionId
        if (analyticsImpressionId != null) {
            analyticsClient?.logScreenImpression(
                sessionId,
                this.toSurfaceType(),
                analyticsImpressionId,
                indexInParent,
                ImpressionContext(
                    this.indexInParent,
                    viewProperties = this.viewProperties,
                    analyticsModel = analyticsContextSupplier().invoke()
                ),
                analyticsMetadataFunc
            )
        }
        if (isVisible) {
            val view: View = this
            if (view is ViewGroup) {
                (view as? ViewGroup)?.dispatchVisibilityChange(isVisible)
            }
        }
    }.catch { error ->
        Logger.error(error, "Error tracking view visibility for analytics")
    }

    // The catch above logs the error and ends the stream, so impressions stop until a new stream
    // is launched by attach or the id setter.
    return VisibilityIntegerFlow(loggedStream)
  }

  /**
   * Seeds the relay with the current visibility, so a subscriber gets a value at once. It is
   * created only once, and never in edit mode.
   */
  private fun ensureVisibilityRelay() {
    if (visibilityRelay != null || isInEditMode) return

    visibilityRelay = BehaviorRelay.create()
    visibilityRelay!!.accept(ViewVisibility.of(visibility))
  }

  /**
   * Returns early when there is no analyticsId and the experiment client is disabled;
   * subscribeClicks uses the same test, so when it goes on, the relay already exists.
   */
  fun subscribeVisibility() {
    if (isInEditMode) return
    if (analyticsId == null && !ExperimentClient.isEnabled()) return

    ensureVisibilityRelay()

    val visibilitySubscription = visibilityDisposable
    // A live subscription is kept; a missing or disposed one is rebuilt, so calling this again
    // after disposal subscribes anew.
    if (visibilitySubscription == null || visibilitySubscription.isDisposed) {
        visibilityDisposable = visibilityRelay!!.distinctUntilChanged()
            .compose(AutoDisposeTransform.forView(this))
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !isImpressionTrackingActive() }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
    }
  }

  /**
   * analyticsDisposable is never reset, so this pipeline is built at most once per instance.
   */
  open fun subscribeClicks() {
      if (isInEditMode) return
      // This returns when a subscription exists, or when global analytics is off and there is no
      // analyticsId.
      if (analyticsDisposable != null || !ExperimentClient.isEnabled() && analyticsId == null) return

      // Needs visibilityRelay, which the earlier subscribeVisibility call created under the same
      // conditions. The filter hands attach events to the legacy trackers only while impression
      // tracking is inactive.
      analyticsDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !isImpressionTrackingActive() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
  }

  /**
   * Only changes to this view itself count, not those of its ancestors. The relay is created if
   * needed before the value is pushed.
   */
  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (changedView == this && !isInEditMode) {
        ensureVisibilityRelay()
        visibilityRelay!!.accept(ViewVisibility.of(visibility))
        subscribeVisibility()
    }
  }

  /**
   * User listeners are not set on the platform view but subscribed to clicks(), so tap tracking
   * runs before them.
   */
  final override fun setOnClickListener(listener: View.OnClickListener?) {
      // This true case is the call made by RxBinding while clicks() subscribes. It clears the flag
      // so later calls take the wrapping path.
      if (clickSkipPending) {
          clickSkipPending = false
          super.setOnClickListener(listener)
          return
      }

      // A new listener replaces the old subscription, and null only removes it. The internal
      // listener on the view stays installed either way.
      clickDisposable?.dispose()
      clickDisposable = null

      if (listener != null) {
          clickDisposable = clicks().subscribe(ClickListenerConsumer(listener, this))
      }
  }

  /**
   * Once clicks() has been subscribed, the internal listener is installed, so super returns true
   * even when no user listener is set.
   */
  final override fun hasOnClickListeners(): Boolean {
      Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
      return super.hasOnClickListeners()
  }

  /**
   * Works like setOnClickListener, with its own flag, subscription and relay for long clicks.
   */
  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
      if (longClickSkipPending) {
          longClickSkipPending = false
          super.setOnLongClickListener(listener)
          return
      }

      longClickDisposable?.dispose()
      longClickDisposable = null

      if (listener != null) {
          longClickDisposable = longClicks().subscribe(LongClickListenerConsumer(listener, this))
      }
  }

  /**
   * The relay is created on the first call and shared by all later subscribers. Each click runs
   * the click consumer and handleTap once, however many subscribers there are.
   */
  override fun clicks(): Observable<Unit> {
      if (clicksRelay == null) {
          // Set before viewClicks() subscribes, because that subscription calls setOnClickListener
          // on this view.
          clickSkipPending = true
          val relay = PublishRelay.create<Unit>()
          clicksRelay = relay
          viewClicks()
              .map(ClickMapper.toUnit)
              .doOnNext(ImpressionUtils.clickConsumer(this))
              .doOnNext { handleTap() }
              .subscribe(relay)
      }
      return clicksRelay?.hide()?.compose(AutoDisposeTransform.forTrackable(this)) ?: Observable.empty()
  }

  /**
   * Same pattern as clicks(), but built from long-click events.
   */
  open fun longClicks(): Observable<Unit> {
      if (longClicksRelay == null) {
          longClickSkipPending = true
          val relay = PublishRelay.create<Unit>()
          longClicksRelay = relay
          viewLongClicks()
              .map(ClickMapper.toUnit)
              .doOnNext(ImpressionUtils.clickConsumer(this))
              .doOnNext { handleTap() }
              .subscribe(relay)
      }
      return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forTrackable(this)) ?: Observable.empty()
  }

  /**
   * With tap tracking active, a tap is logged only when analyticsId is set; otherwise the legacy
   * tap tracker gets the event.
   */
  private fun handleTap() {
      if (isTapTrackingActive()) {
          val analyticsId = this.analyticsId
          if (analyticsId != null) {
              analyticsClient?.logTap(
                  this.toSurfaceType(),
                  analyticsId,
                  TapContext(
                      this.indexInParent,
                      viewProperties = this.viewProperties,
                      analyticsMetadataFunction = analyticsMetadataFunc,
                      analyticsModel = analyticsContextSupplier().invoke()
                  )
              )
          }
      } else {
          ImpressionTrackers.tapTracker(this).accept(Unit)
      }
  }

  /**
   * Emits one Unit for each global layout pass. createImpressionStream turns each one into a false
   * visibility value.
   */
  open fun hovers(): Observable<Unit> {
      return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forTrackable(this))
  }

  /**
   * The order matters here: attachEvents must exist before the id setters run, because they call
   * subscribeClicks, which reads it.
   */
  protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
      if (!isInEditMode) {
          attachEvents = BehaviorRelay.create()
      }
      if (attrs != null) {
          // The styled attributes are read in two passes, and each TypedArray is recycled in
          // finally, even when a read throws.
          val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
          try {
              noopTransformersEnabled = a.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
          } finally {
              a.recycle()
          }
      }
      // Created with true before the second pass, which may then override it from the
      // analyticsEnabled attribute.
      if (!isInEditMode) {
          analyticsEnabled = BehaviorRelay.createDefault(true)
      }
      if (attrs != null) {
          val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
          try {
              // These setters run before analyticsClient is assigned below; the impression of an
              // XML impression id is reported on attach.
              val analyticsId = a.getString(R.styleable.UView_analyticsId)
              if (analyticsId != null) {
                  this@URatingBar.analyticsId = analyticsId
              }
              val analyticsImpressionId = a.getString(R.styleable.UView_analyticsImpressionId)
              if (analyticsImpressionId != null) {
                  this@URatingBar.analyticsImpressionId = analyticsImpressionId
              }
              if (!isInEditMode) {
                  analyticsEnabled.accept(a.getBoolean(R.styleable.UView_analyticsEnabled, true))
              }
          } finally {
              a.recycle()
          }
      }
      // Fetched after the attribute setters, so any reports made from them during construction
      // find no client and are skipped.
      analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

      // Runs even when no attributes were given, so a view with no XML ids still gets its relay
      // and its subscriptions when the experiment client is enabled.
      ensureVisibilityRelay()
      subscribeVisibility()
      subscribeClicks()
  }

  /**
   * A one-slot buffer with DROP_OLDEST makes tryEmit always succeed; a slow collector sees only
   * the newest value.
   */
  private object ImpressionSubjectSupplier {
    fun createSubject(): MutableSharedFlow<Boolean> {
        return MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
  }

  /**
   * Default supplier that always returns null.
   */
  private object NullContextSupplier : () -> BaseEvent? {
      override fun invoke(): BaseEvent? = null
  }

  /**
   * Emits false for every upstream Unit and ignores the value itself.
   */
  private class VisibilityBooleanFlow(val delegate: Flow<Unit>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect {
            collector.emit(false)
        }
    }
  }
  /**
   * Passes on only the index part of each logged state.
   */
  private class VisibilityIntegerFlow(val delegate: Flow<Triple<Boolean, Int, ViewNotVisibleBounds?>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        delegate.collect {
            collector.emit(it.second)
        }
    }
  }

  /**
   * Drives distinctUntilChanged in createImpressionStream, so equal consecutive states are logged
   * once.
   */
  private object VisibilityStateComparator {
    fun statesEqual(
        old: Triple<Boolean, Int, ViewNotVisibleBounds?>,
        new: Triple<Boolean, Int, ViewNotVisibleBounds?>
    ): Boolean {
        // The visibility flag, the index and the not-visible bounds are compared. For example,
        // (true, 2, b) followed by (false, 2, b) or by (true, 3, b) is logged, while (true, 2, b)
        // followed by (true, 2, b) is dropped.
        return old.first == new.first && old.second == new.second && old.third == new.third
    }
  }

}
