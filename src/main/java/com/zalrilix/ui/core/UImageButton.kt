/*
 * An image button that routes every click and long click through shared Rx relays, so each tap can
 * be logged for analytics, and that logs impression start, impression and end events for its
 * analyticsImpressionId while it is attached. Each call chooses between the AnalyticsClient and
 * the ImpressionUtils and ImpressionTrackers helpers, based on experiment flags or the override
 * flag. The init block's initialize must build attachEventsRelay and analyticsEnabledRelay before
 * the XML ids are assigned, because the id setters start visibility and tap pipelines that read
 * them. A foreground drawable is drawn over the normal content.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import impressions.dispatchVisibilityChange
import app.surface.getViewIndex
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.getImpressionTracker
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import experiments.ExperimentClient
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.TapContext
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger

/**
 * Subclasses can hook construction only through initialize, which runs from this class's init
 * block, before any subclass property initializers.
 */
open class UImageButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.imageButtonStyle
) :
  AppCompatImageButton(context, attrs, defStyleAttr), AnalyticsAware,
  ImpressionTrackable {

  /**
   * When true, the next setOnClickListener call goes to super and clears the flag. clicks() sets
   * it before subscribing viewClicks(), so that listener is installed directly.
   */
  private var passingClick = false
  /**
   * Created by the first clicks() call and never replaced, so every subscriber shares the one
   * RxBinding listener behind it.
   */
  private var clicksRelay: PublishRelay<Unit>? = null
  /**
   * Forwards the listener given to setOnClickListener; it is disposed when a new listener or null
   * is set.
   */
  private var clickSubscription: Disposable? = null
  private var passingLongClick = false
  private var longClicksRelay: PublishRelay<Unit>? = null
  /**
   * Same role as clickSubscription, for setOnLongClickListener.
   */
  private var longClickSubscription: Disposable? = null
  /**
   * Drawn over the button's content by draw; its bounds follow the view size and its state follows
   * drawableState.
   */
  private var foregroundDrawable: Drawable? = null
  private var metadataSupplier: () -> BaseEvent? = { null }
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  private var overrideAnalytics: Boolean = false
  /**
   * Guards onAttachedToWindow so the attach-event stream is subscribed into attachEventsRelay once
   * per instance, however often the view is reattached.
   */
  private var attachSubscribed = false
  /**
   * Stays null until isInAdapterView runs while the view has a parent; after that the answer is
   * kept even if the view moves.
   */
  private var adapterViewCache: Boolean? = null
  /**
   * Read from the UView_noopTransformersEnabled attribute, false when absent.
   */
  private var noopTransformersEnabled = false
  /**
   * Seeded with the current visibility by ensureVisibilityRelay, so a new subscriber gets the
   * present state at once.
   */
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  /**
   * Created only outside edit mode, with a default of true; analyticsEnabled() reads it, so that
   * call must not be reached in edit mode.
   */
  private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
  private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
  /**
   * Non-null after the first setupTapTracking that subscribes, which stops later calls from adding
   * a second pipeline.
   */
  private var tapSubscription: Disposable? = null
  private var impressionTracker: AnalyticsClient? = null
  /**
   * The running impressionEvents collection; it is cancelled before each relaunch, so at most one
   * runs at a time from these call sites.
   */
  private var impressionJob: Job? = null

  /**
   * One slot of extra buffer with DROP_OLDEST lets tryEmit succeed without suspending. With no
   * collector the value is discarded, and a burst keeps only the newest flag.
   */
  private val visibilityFlow: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
  }
  private val impressionVisibilityFlow: Flow<Boolean> by lazy {
    visibilityFlow
  }
  /**
   * Read once on first use, so the flag value stays fixed for the lifetime of this view.
   */
  private val impressionEnabledFlow by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context)
      .parameters()
      .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }
  private val tapEnabledFlow by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context)
      .parameters()
      .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }
  /**
   * Regenerated on every attach, so the start, impression and end events of one attach period
   * share an id and the next period gets a new one.
   */
  private var viewUuid: String = UUID.randomUUID().toString()

  /**
   * Read by shouldTrackImpressions and shouldTrackTaps on each call, so setting it switches both
   * to the AnalyticsClient path regardless of the experiment flags.
   */
  open var overrideStandardAnalyticsTracking: Boolean
    get() = overrideAnalytics
    set(value) {
      overrideAnalytics = value
    }
  open val metadataSupplierFunc: () -> BaseEvent?
    get() = metadataSupplier

  override var analyticsId: String? = null
    set(value) {
      if (value != null) ImpressionUtils.setAnalyticsId(value, this)
      field = value
      // Each assignment reruns trackVisibility and setupTapTracking; a non-null id makes their
      // condition true even with experiments off, and both guard against stacking a second
      // pipeline.
      trackVisibility()
      setupTapTracking()
    }

  override var analyticsImpressionId: String? = null
    set(value) {
      if (value != null) ImpressionUtils.setAnalyticsId(value, this)
      // A null or new id logs the end of the impression of the id still stored.
      val changedWhileAttached = value != field && isAttachedToWindow
      if (changedWhileAttached && shouldTrackImpressions()) {
        trackImpressionEnd()
      }
      field = value

      trackVisibility()
      setupTapTracking()
      // Each non-null assignment replaces the collection in coroutineScope. Only a new id while
      // attached logs a start here; onAttachedToWindow logs the rest.
      if (shouldTrackImpressions()) {
        // Assigning null skips this block, so an existing job keeps running, but impressionEvents
        // then drops every event because the stored id is null.
        value?.let {
          if (changedWhileAttached) {
            trackImpressionStart()
          }
          impressionJob?.cancel()
          impressionJob = impressionEvents().launchIn(coroutineScope)
        }
      }
    }

  /**
   * Runs after the property initializers above, so the lazies and default fields exist when
   * initialize assigns the ids.
   */
  init {
    initialize(context, attrs, defStyleAttr, 0)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun requestScope(): CompletableSource {
    // BehaviorRelay replays its latest value, so when the relay still holds a stale
    // ViewAttachDetachedEvent, attached again or not, it is skipped and the scope ends at the next detach.
    // Otherwise it ends at the first ViewAttachDetachedEvent seen.
    return if (attachEventsRelay.value is ViewAttachDetachedEvent) {
      attachEventsRelay.ofType<ViewAttachDetachedEvent>(ViewAttachDetachedEvent::class.java)
        .skip(1)
        .firstElement()
        .ignoreElement()
    } else {
      attachEventsRelay.ofType<ViewAttachDetachedEvent>(ViewAttachDetachedEvent::class.java)
        .firstElement()
        .ignoreElement()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewUuid = UUID.randomUUID().toString()
    if (!isInEditMode && !attachSubscribed) {
      // This subscription is never disposed, so the relay keeps receiving attach and detach events
      // for the life of the view.
      viewAttachEvents().subscribe(attachEventsRelay)
      attachSubscribed = true
    }

    // Inside an adapter view, analytics is turned off on each attach, overriding the XML value or
    // an earlier setAnalyticsEnabled(true).
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabledRelay.accept(false)
    }

    if (shouldTrackImpressions()) trackImpressionStart()
    this.attachAnalyticsFromParent()

    // Restarting here ties a fresh collection to this attach, after the start event for the
    // current impression id has been logged.
    if (shouldTrackImpressions()) {
      impressionJob?.cancel()
      impressionJob = impressionEvents().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackImpressions()) {
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  override fun isInAdapterView(): Boolean {
    // While parent is null the answer is computed on each call and not cached, so a call made
    // before the view is added does not fix the answer.
    if (adapterViewCache == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      adapterViewCache = ImpressionUtils.isInAdapterView(this)
    }

    return adapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersEnabled
  }

  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEventsRelay.hide()
  }

  override fun analyticsEnabled(): Boolean {
    // False when the relay holds no value; with createDefault(true) it normally holds one.
    return analyticsEnabledRelay.value ?: false
  }

  override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
    analyticsEnabledRelay.accept(analyticsEnabled)

    if (analyticsEnabled && isInAdapterView()) {
      // runCatching covers ids that have no resource name, such as views without an id, and falls
      // back to the numeric id in the message.
      Logger.log(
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

  override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
    // Feeds impressionEvents through visibilityFlow; with no active collection the flag is lost
    // rather than queued.
    visibilityFlow.tryEmit(visible)
  }

  private fun shouldTrackImpressions(): Boolean {
    return impressionEnabledFlow || overrideStandardAnalyticsTracking
  }

  private fun shouldTrackTaps(): Boolean {
    return tapEnabledFlow || overrideStandardAnalyticsTracking
  }

  override fun overrideStandardAnalyticsTracking(
    overrideAnalytics: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // The flag is set first so the id setters below already see it in shouldTrackImpressions. Null
    // arguments leave the current values, so this call cannot clear an id or a metadata function.
    this.overrideStandardAnalyticsTracking = overrideAnalytics
    analyticsId?.let { this@UImageButton.analyticsId = it }
    analyticsImpressionId?.let { this@UImageButton.analyticsImpressionId = it }
    analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
  }

  private fun trackImpressionStart() {
    // Logs nothing when no impression id is set or no tracker was obtained in initialize.
    val localImpressionId = analyticsImpressionId
    if (localImpressionId != null) {
      impressionTracker?.logScreenEvent(
        viewUuid,
        type,
        localImpressionId
      )
    }
  }

  /**
   * Layout passes always count as not visible; only reevaluateVisibilityForImpressionTracking
   * supplies true. Each event becomes (visible, index, bounds), and repeats are dropped. Example:
   * three layouts at index 2 with the same bounds log one impression, and a later true at the same
   * place logs a second. After an error, catch logs it and the flow completes, so no more
   * impressions are logged until the job is relaunched. The result emits the index of each logged
   * impression.
   */
  protected fun impressionEvents(): Flow<Int> {
    return merge(getVisibilityChanges().asFlow().map { false }, impressionVisibilityFlow)
      .transform { visible ->
        val localImpressionId = analyticsImpressionId
        // Null or empty ids produce no event, so the distinct check only compares events that
        // carry an id.
        if (localImpressionId.isNullOrEmpty()) return@transform
        val index = this@UImageButton.getViewIndex()
        val viewNotVisibleBounds = this@UImageButton.getImpressionTracker()
        emit(Triple(visible, index, viewNotVisibleBounds))
      }
      .distinctUntilChanged { old, new ->
        // if the visible flag, view index or bounds changed, consider the whole thing new
        (old.first == new.first) && (old.second == new.second) && (old.third == new.third)
      }
      .onEach { (visible, index) ->
        analyticsImpressionId?.let { localImpressionId ->
          impressionTracker?.logScreenImpression(
            viewUuid,
            type,
            localImpressionId,
            index,
            ImpressionContext(
              this.indexInParent,
              viewProperties = this.viewProperties,
              analyticsModel = metadataSupplierFunc()
            ),
            analyticsMetadataFunc
          )
        }
        if (visible) {
          val view: View = this
          if (view is ViewGroup) {
            (view as? ViewGroup)?.dispatchVisibilityChange(visible)
          }
        }
      }
      .catch { error ->
        Logger.logError(error, "Error tracking view visibility for analytics")
      }
      .map { it.second }
  }

  /**
   * Mirrors trackImpressionStart with logScreenView and reads whatever id is stored when it runs,
   * which is why the setter calls it before overwriting the field.
   */
  private fun trackImpressionEnd() {
    val localImpressionId = analyticsImpressionId
    if (localImpressionId != null) {
      impressionTracker?.logScreenView(viewUuid, type, localImpressionId)
    }
  }

  /**
   * Builds the Rx visibility pipeline only when the relay has no observer, so repeated calls from
   * the setters, onVisibilityChanged and initialize leave a single pipeline. Its filter, checked
   * per event, passes events to the ImpressionUtils and ImpressionTrackers consumers only while
   * shouldTrackImpressions is false.
   */
  fun trackVisibility() {
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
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

  private fun ensureVisibilityRelay() {
    // Skipped in edit mode, which leaves the relay null there.
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  open fun setupTapTracking() {
    // The tapSubscription == null guard applies to both conditions, so at most one subscription
    // is created.
    if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null) {
      // Fires on each detach event from attachEventsRelay. The setters and initialize call
      // trackVisibility under the same condition first, so visibilityRelay already exists when
      // this runs from them.
      tapSubscription = attachEventsRelay.ofType<ViewAttachDetachedEvent>(ViewAttachDetachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilityRelay))
        .filter { !shouldTrackImpressions() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  override fun onVisibilityChanged(
    changedView: View,
    visibility: Int
  ) {
    super.onVisibilityChanged(changedView, visibility)

    // ViewVisibility changes of ancestors are ignored here; only this view's own changes update the
    // relay.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      trackVisibility()
    }
  }

  /**
   * Final, so subclasses cannot bypass the relay. Example: the first call with listener L calls
   * clicks(), which sets passingClick, and RxBinding's own setOnClickListener call takes the first
   * branch to super; L is then subscribed through ClickForwarder. A second call with L2 disposes
   * L's forwarder and subscribes L2 to the same relay.
   */
  final override fun setOnClickListener(listener: OnClickListener?) {
    if (passingClick) {
      passingClick = false
      super.setOnClickListener(listener)
    } else {
      if (clickSubscription != null) {
        clickSubscription!!.dispose()
        clickSubscription = null
      }

      // Passing null removes only the forwarder; the RxBinding listener stays installed, so taps
      // still run clickAction.
      if (listener != null) {
        clickSubscription = clicks().subscribe(ClickForwarder(listener, this))
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    // Once clicks() has run, the RxBinding listener is set on super, so this returns true even
    // when no listener was given here.
    Logger.log("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(listener: OnLongClickListener?) {
    if (passingLongClick) {
      passingLongClick = false
      super.setOnLongClickListener(listener)
    } else {
      if (longClickSubscription != null) {
        longClickSubscription!!.dispose()
        longClickSubscription = null
      }
      if (listener != null) {
        // The forwarder ignores the listener's return value; whether the long click is consumed is
        // decided by the RxBinding listener.
        longClickSubscription = longClicks().subscribe(LongClickForwarder(listener, this))
      }
    }
  }

  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      // Must be set before viewClicks() is subscribed, because subscribing is what calls
      // setOnClickListener with the RxBinding listener.
      passingClick = true
      clicksRelay = PublishRelay.create<Unit>()
      val finalClicksRelay = clicksRelay!!
      // Subscribed once into the relay, so clickConsumer and clickAction run once per tap however
      // many callers subscribe to clicks(). Taps with no subscriber are still logged but not
      // delivered.
      viewClicks()
        .map(ClickMapper.toUnit)
        .doOnNext(ImpressionUtils.clickConsumer(this))
        .doOnNext { clickAction(it) }
        .subscribe(finalClicksRelay)
    }
    return (if (clicksRelay != null) {
      clicksRelay!!.hide().compose(AutoDisposeTransform.forView(this))
    } else Observable.empty())!!
  }

  open fun longClicks(): Observable<Unit> {
    if (longClicksRelay == null) {
      passingLongClick = true
      longClicksRelay = PublishRelay.create<Unit>()
      val finalLongClicksRelay = longClicksRelay!!
      // Same once-only chain as clicks(), with longClickAction; a long click is logged with the
      // same logTap call as a click.
      viewLongClicks()
        .map(ClickMapper.toUnit)
        .doOnNext(ImpressionUtils.clickConsumer(this))
        .doOnNext { longClickAction(it) }
        .subscribe(finalLongClicksRelay)
    }
    return if (longClicksRelay != null) {
      longClicksRelay!!.hide().compose(AutoDisposeTransform.forView(this))
    } else Observable.empty()
  }

  open fun getVisibilityChanges(): Observable<Unit> {
    // Emits on every global layout pass of the view tree, not only when this view changes, and
    // impressionEvents treats each as a not-visible signal.
    return globalLayouts()
      .map(ClickMapper.toUnit)
      .compose(AutoDisposeTransform.forView(this))
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Keeps the foreground covering the whole view; setForeground can only use the size known at
    // that moment, which is 0 by 0 before the first layout.
    if (foregroundDrawable != null) {
      foregroundDrawable!!.setBounds(0, 0, w, h)
    }
  }

  override fun verifyDrawable(who: Drawable): Boolean {
    // Without this, invalidateDrawable from the foreground's callback would not redraw the view,
    // so animated or stateful foregrounds would not refresh.
    return super.verifyDrawable(who) || who === foregroundDrawable
  }

  override fun jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState()
    if (foregroundDrawable != null) {
      foregroundDrawable!!.jumpToCurrentState()
    }
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    if (foregroundDrawable != null && foregroundDrawable!!.isStateful) {
      foregroundDrawable!!.state = drawableState
    }
  }

  override fun getForeground(): Drawable? {
    return foregroundDrawable
  }

  override fun setForeground(drawable: Drawable?) {
    // Reassigning the same drawable does nothing.
    if (foregroundDrawable !== drawable) {
      if (foregroundDrawable != null) {
        // The old drawable's callback is cleared and its scheduled frames removed, so it no longer
        // invalidates or animates this view.
        foregroundDrawable!!.callback = null
        unscheduleDrawable(foregroundDrawable)
      }
      foregroundDrawable = drawable
      if (drawable != null) {
        foregroundDrawable!!.setBounds(0, 0, width, height)
        setWillNotDraw(false)
        drawable.callback = this
        if (drawable.isStateful) {
          drawable.state = drawableState
        }
      } else {
        setWillNotDraw(false)
      }
      invalidate()
    }
  }

  override fun draw(canvas: Canvas) {
    // super runs first so the foreground is painted over the image and background.
    super.draw(canvas)
    if (foregroundDrawable != null) {
      foregroundDrawable!!.draw(canvas)
    }
  }

  override fun drawableHotspotChanged(
    x: Float,
    y: Float
  ) {
    super.drawableHotspotChanged(x, y)
    if (foregroundDrawable != null) {
      // Forwards the touch point so a ripple foreground starts where the touch happened.
      foregroundDrawable!!.setHotspot(x, y)
    }
  }

  private val type: SurfaceType
    get() = this.toSurfaceType()

  protected open fun initialize(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int
  ) {
    if (!isInEditMode) {
      // Must exist before the analyticsId assignment below, whose setter reaches setupTapTracking,
      // which reads this relay.
      attachEventsRelay = BehaviorRelay.create()
    }
    // Every use of impressionTracker goes through ?., so a null tracker means the AnalyticsClient
    // calls log nothing.
    impressionTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    if (attrs != null) {
      val ta =
        context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes)
      try {
        noopTransformersEnabled =
          ta.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        ta.recycle()
      }
    }

    if (!isInEditMode) {
      // Created before the second attribute pass so the XML analyticsEnabled value can be pushed
      // into it; without attributes it keeps its default of true.
      analyticsEnabledRelay = BehaviorRelay.createDefault(true)
    }

    if (attrs != null) {
      val ta =
        context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes)
      try {
        val id = ta.getString(R.styleable.UView_analyticsId)
        if (id != null) {
          // Assigning through the setters runs their pipeline setup during construction, before
          // the view is attached, so the impression id's start event is left to
          // onAttachedToWindow.
          analyticsId = id
        }
        val impressionId = ta.getString(R.styleable.UView_analyticsImpressionId)
        if (impressionId != null) {
          analyticsImpressionId = impressionId
        }

        if (!isInEditMode) {
          analyticsEnabledRelay.accept(
            ta.getBoolean(
              R.styleable.UView_analyticsEnabled,
              true
            )
          )
        }
      } finally {
        ta.recycle()
      }
    }

    // Creates the visibility relay and runs both setups even when the XML set no id, which covers
    // the case where experiments are enabled.
    ensureVisibilityRelay()
    trackVisibility()
    setupTapTracking()

    // Unlike the blocks above, this also runs when attrs is null.
    val ta = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView)
    val d = ta.getDrawable(R.styleable.ForegroundView_android_foreground)
    if (d != null) {
      // Goes through setForeground, which installs the callback, bounds and state.
      foreground = d
    }
    ta.recycle()
  }

  private fun clickAction(it: Unit) {
    // On the AnalyticsClient path a tap is logged only when analyticsId is set; otherwise the
    // ImpressionTrackers tap tracker handles it.
    if (shouldTrackTaps()) {
      analyticsId?.let { localAnalyticsId ->
        impressionTracker?.logTap(
          type,
          localAnalyticsId,
          TapContext(
            this.indexInParent,
            viewProperties = this.viewProperties,
            analyticsMetadataFunction = analyticsMetadataFunc,
            analyticsModel = metadataSupplierFunc()
          )
        )
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  /**
   * Identical to clickAction, so a long click is logged as an ordinary tap.
   */
  private fun longClickAction(it: Unit) {
    if (shouldTrackTaps()) {
      analyticsId?.let { localAnalyticsId ->
        impressionTracker?.logTap(
          type,
          localAnalyticsId,
          TapContext(
            this.indexInParent,
            viewProperties = this.viewProperties,
            analyticsMetadataFunction = analyticsMetadataFunc,
            analyticsModel = metadataSupplierFunc()
          )
        )
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  private class ClickForwarder(
    private val listener: OnClickListener,
    private val button: UImageButton
  ) :
    Consumer<Unit> {
    override fun accept(it: Unit) {
      // The relay carries only Unit, so the button is stored here to be passed to onClick.
      listener.onClick(button)
    }
  }

  private class LongClickForwarder(
    private val listener: OnLongClickListener,
    private val button: UImageButton
  ) : Consumer<Unit> {
    override fun accept(it: Unit) {
      // The Boolean returned by onLongClick is dropped.
      listener.onLongClick(button)
    }
  }
}
