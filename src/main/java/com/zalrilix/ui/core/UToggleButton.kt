/*
 * Wraps a toggle button so that click, long-click and checked-change listeners are served from
 * shared RxJava relays fed by RxBinding, and adds view analytics and a foreground drawable. Each
 * stream getter creates its relay once and sets an override flag, so the next matching
 * setOn...Listener call goes to the platform instead of being rerouted; that next call is made by
 * RxBinding itself when it subscribes. Attach events feed requestScope and tap tracking. A
 * visibility relay feeds the relay-based impression tracking. When the impression experiment or an
 * override is active, a shared flow and layout passes feed a coroutine impression flow instead.
 * initAttributes, run from init, must create the attach and enabled relays before anything reads
 * them.
 */
package com.zalrilix.ui.core

import androidx.appcompat.widget.AppCompatToggleButton
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.withStyledAttributes
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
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
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import java.util.UUID

/**
 * ToggleButton that exposes its clicks, long clicks and checked changes as Rx streams, tracks
 * analytics events for itself and can draw a foreground drawable.
 */
open class UToggleButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : AppCompatToggleButton(context, attrs, defStyle), AnalyticsAware, ImpressionTrackable {
  /**
   * Set at the end of initAttributes; while it is null, every tap and impression log call is
   * skipped through the safe calls.
   */
  private var analyticsTracker: AnalyticsClient? = null

  /**
   * Replays the latest attach or detach event to new subscribers; initAttributes creates it only
   * outside edit mode.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  /**
   * Starts true, then takes the analyticsEnabled attribute, and is switched to false on attach
   * inside an adapter view.
   */
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  /**
   * Keeps a reattach from subscribing the relay to a second attach-event stream.
   */
  private var attachEventsSubscribed = false

  private var noopTransformersEnabled = false

  private var analyticsIdValue: String? = null
  private var analyticsImpressionIdValue: String? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  open val contextProvider: () -> BaseEvent? = { null }
  /**
   * When true, enables both the coroutine impression path and direct tap logging whatever the
   * experiment flags say.
   */
  open var standardAnalyticsOverridden: Boolean = false
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
  /**
   * Holds the adapter-view check, but only once the view has a parent.
   */
  private var adapterViewCache: Boolean? = null
  private var analyticsDisposable: Disposable? = null
  private var impressionJob: Job? = null
  private var clicksRelay: PublishRelay<Unit>? = null
  private var clickDisposable: Disposable? = null
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null
  private var checkedDisposable: Disposable? = null

  private var checkedRelay: BehaviorRelay<Boolean>? = null

  /**
   * Each flag is set when the matching stream getter creates its relay. The next setter call
   * consumes it, and only that one call reaches the platform listener.
   */
  private var checkedOverride: Boolean = false
  private var clickOverride: Boolean = false
  private var longClickOverride: Boolean = false

  /**
   * Regenerated on every attach, so the start, impression and end events of one attachment share
   * an id.
   */
  private var viewUuid: String = UUID.randomUUID().toString()
  private var foreground: Drawable? = null

  /**
   * Holds at most one pending value and drops the older one, so tryEmit never fails for lack of
   * space.
   */
  private val visibilitySubject: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
  private val visibilityFlow: Flow<Boolean> by lazy { visibilitySubject }
  /**
   * Each flag is read once per instance, the first time a tracking check runs.
   */
  private val impressionTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
      .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }
  private val tapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
      .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }

  init {
    initAttributes(context, attrs, defStyle, 0)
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

  override fun requestScope(): CompletableSource {
    // A detach event still held from an earlier attachment does not end the current scope.
    if (attachEvents.value is ViewAttachDetachedEvent) {
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
    }
    // Otherwise the next detach event completes the scope.
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new id is made before trackImpressionStart runs, so the start event carries it.
    viewUuid = UUID.randomUUID().toString()
    // The attach relay is fed by RxBinding only once; later attaches reuse that subscription.
    if (!isInEditMode && !attachEventsSubscribed) {
      viewAttachEvents().subscribe(attachEvents)
      attachEventsSubscribed = true
    }
    // Views in an adapter view are recycled, so analytics is turned off here even if an attribute
    // enabled it.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }
    if (isImpressionTrackingActive()) trackImpressionStart()
    this.attachAnalyticsFromParent()
    if (isImpressionTrackingActive()) {
      // The previous job is cancelled first, so at most one impression flow runs per view.
      impressionJob?.cancel()
      impressionJob = createImpressionFlow()
        .launchIn(coroutineScope)
    }
  }
  
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The end event uses the viewUuid of the attachment that is ending, since a new one is made
    // only on the next attach.
    if (isImpressionTrackingActive()) {
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  /**
   * With clickOverride set, the call comes from the clicks() RxBinding subscription and goes
   * straight to the platform. Any other call is rerouted through the shared stream. Example:
   * clicks() sets the flag, its subscription calls here and the flag clears; a later
   * setOnClickListener(l) then subscribes l through ClickConsumer.
   */
  final override fun setOnClickListener(listener: OnClickListener?) {
    if (clickOverride) {
      clickOverride = false
      super.setOnClickListener(listener)
    } else {
      // Replacing or clearing a listener disposes only the previous listener's subscription; the
      // relay and its platform listener stay.
      clickDisposable?.dispose()
      clickDisposable = null
      if (listener != null) {
        clickDisposable = clicks().subscribe(ClickConsumer(listener, this))
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(listener: OnLongClickListener?) {
    if (longClickOverride) {
      longClickOverride = false
      super.setOnLongClickListener(listener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null
      if (listener != null) {
        longClickDisposable = longClicks().subscribe(LongClickConsumer(listener, this))
      }
    }
  }

  /**
   * Routed like clicks, through checked(). Because that stream replays the current state, a new
   * listener is called at once. Example: on an already checked button it receives
   * onCheckedChanged(button, true) right after registration.
   */
  final override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    if (checkedOverride) {
      checkedOverride = false
      super.setOnCheckedChangeListener(listener)
    } else {
      checkedDisposable?.dispose()
      checkedDisposable = null
      if (listener != null) {
        checkedDisposable = checked().subscribe(CheckedChangeConsumer(listener, this))
      }
    }
  }


  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }


  override fun isInAdapterView(): Boolean {
    if (adapterViewCache == null) {
      // Without a parent the answer is not stored, since the view may later be added to an adapter
      // view.
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      adapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return adapterViewCache!!
  }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersEnabled
  }

  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEvents.hide()
  }

  override var analyticsId: String?
      get() = analyticsIdValue
      set(analyticsId) {
    // The id is registered with ImpressionUtils, then both tracking subscriptions are attempted;
    // each returns early if it is already built or not applicable.
    if (analyticsId != null) {
      ImpressionUtils.setAnalyticsId(analyticsId, this)
    }

    this.analyticsIdValue = analyticsId
    subscribeVisibilityTracking()
    subscribeTapTracking()
  }

  override var analyticsImpressionId: String?
      get() = analyticsImpressionIdValue
      set(analyticsImpressionId) {
    if (analyticsImpressionId != null) {
      ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
    }
    
    // A null or new id ends the impression of the id still stored.
    val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
    if (changedWhileAttached && isImpressionTrackingActive()) {
      trackImpressionEnd()
    }
    // The id is stored only after the end event, so the end event logs the old id. Example:
    // changing id A to B while attached logs the end of A, then the start of B.
    this.analyticsImpressionIdValue = analyticsImpressionId
    subscribeVisibilityTracking()
    subscribeTapTracking()

    // A non-null id starts an impression (here for a new id while attached, else on attach) and
    // restarts tracking visibility.
    if (isImpressionTrackingActive()) {
      if (analyticsImpressionId != null) {
        if (changedWhileAttached) {
          trackImpressionStart()
        }
        // Setting null while attached ends the old impression but leaves the running job, whose
        // transform then emits nothing because the id is null.
        impressionJob?.cancel()
        impressionJob = createImpressionFlow()
          .launchIn(coroutineScope)
      }
    }
  }

  override fun analyticsEnabled(): Boolean {
    return analyticsEnabled.value ?: false
  }

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)

    // The value is accepted before the check, so this only logs a warning.
    if (enabled && isInAdapterView()) {
      Logger.warn(
        "Enabling view analytics on a view in an adapter view "
          + "will result in duplicate analytics events being sent as views are recycled and re-added. "
          + "Are you *sure* you want to do this?\n"
          + "On view: " + javaClass.simpleName + "-"
          + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun setAnalyticsMetadataFunc(
    analyticsMetadataFunc: Function<String, Map<String, String>>
  ) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
    // Values reach createImpressionFlow only while its job is collecting; with no collector they
    // are lost.
    visibilitySubject.tryEmit(visible)
  }

  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      // The flag is set before subscribing, so RxBinding's own setOnClickListener call reaches the
      // platform.
      clickOverride = true
      clicksRelay = PublishRelay.create()
      // Each click runs the ImpressionUtils consumer, then tap handling, then reaches the relay,
      // so analytics runs even with no subscriber.
      clicksRelay?.also { relay ->
        viewClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext { handleTapEvent() }
          .subscribe(relay)
      }
    }
    // All callers share one relay, so any number of subscribers use a single platform listener.
    return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  open fun longClicks(): Observable<Unit> {
    if (longClicksRelay == null) {
      // Mirrors clicks(), with the long-click flag and relay.
      longClickOverride = true
      longClicksRelay = PublishRelay.create()
      longClicksRelay?.also { relay ->
        viewLongClicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext { handleTapEvent() }
          .subscribe(relay)
      }
    }
    return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  /**
   * Callback invoked when a tap event is entered
   */
  private fun handleTapEvent() {
    // With tap tracking active, a view without analyticsId logs nothing. Otherwise the tapTracker
    // from ImpressionTrackers receives every tap, with or without an id.
    if (isTapTrackingActive()) {
      val id = analyticsId ?: return
      analyticsTracker?.logTap(
        this.toSurfaceType(),
        id,
        TapContext(
          this.indexInParent,
          null,
          this.viewProperties,
          analyticsMetadataFunc,
          contextProvider()
        )
      )
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  open fun rawClicks(): Observable<Unit> {
    // Emits once per global layout pass, not per click; createImpressionFlow maps these to false
    // visibility values.
    return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
  }

  /**
   * @return an [Observable] of the checked state of this toggle button as either
   *    {@code true} or {@code false}
   */
  open fun checked(): Observable<Boolean> {
    if (checkedRelay == null) {
      // The flag is set before subscribing, so RxBinding's setOnCheckedChangeListener call reaches
      // the platform.
      checkedOverride = true
      // The relay is seeded with isChecked, so new subscribers get the state at once.
      checkedRelay = BehaviorRelay.createDefault(isChecked)
      checkedRelay?.let { relay ->
        checkedChanges().subscribe(relay)
      }
    }
    return checkedRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Keeps the foreground covering the whole view as its size changes.
    foreground?.setBounds(0, 0, w, h)
  }

  override fun verifyDrawable(who: Drawable): Boolean {
    // Lets invalidation and scheduling requests from the foreground, whose callback is this view,
    // be accepted.
    return super.verifyDrawable(who) || who == foreground
  }

  override fun jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState()
    foreground?.jumpToCurrentState()
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    foreground?.let {
      if (it.isStateful) {
        // Copies pressed, checked and other states to a stateful foreground so it can show them.
        it.state = drawableState
      }
    }
  }

  /**
   * Returns the drawable used as the foreground of this View.
   */
  override fun getForeground(): Drawable? {
    return foreground
  }

  /**
   * Supply a Drawable that should be drawn on top of this View's content.
   *
   * @param drawable The Drawable to be drawn on top of the children.
   */
  override fun setForeground(drawable: Drawable?) {
    // Setting the same drawable does nothing. The old drawable's callback is cleared and its
    // scheduled work removed before it is replaced.
    if (foreground != drawable) {
      foreground?.let {
        it.callback = null
        unscheduleDrawable(foreground)
      }
      foreground = drawable
      if (drawable != null) {
        // Uses the current size; before the first layout this is 0 by 0, and onSizeChanged sets
        // the bounds later.
        foreground?.setBounds(0, 0, width, height)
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
    super.draw(canvas)
    // Drawn after the content, so the foreground sits on top.
    foreground?.draw(canvas)
  }

  override fun drawableHotspotChanged(x: Float, y: Float) {
    super.drawableHotspotChanged(x, y)
    foreground?.setHotspot(x, y)
  }

  protected open fun initAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    if (!isInEditMode) {
      // Must come first, because the relays are read by requestScope, attachEvents() and the id
      // setters below.
      attachEvents = BehaviorRelay.create()
    }

    attrs?.also {
      context.withStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes) {
        noopTransformersEnabled = getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      }
    }

    if (!isInEditMode) {
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }

    attrs?.also {
      context.withStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes) {
        // Assigning through the property setters already tries to subscribe tracking. The
        // analyticsEnabled attribute then overrides the default true.
        getString(R.styleable.UView_analyticsId)?.let { analyticsId: String ->
          this@UToggleButton.analyticsId = analyticsId
        }
        getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId: String ->
          this@UToggleButton.analyticsImpressionId = analyticsImpressionId
        }
        if (!isInEditMode) {
          analyticsEnabled.accept(getBoolean(R.styleable.UView_analyticsEnabled, true))
        }
      }
    }

    // Read after attribute parsing; log calls made before this point find no client.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

    ensureVisibilityRelay()
    subscribeVisibilityTracking()
    subscribeTapTracking()

    // Foreground comes from the android:foreground attribute; the typed array is recycled after
    // use.
    val array = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView)
    array.getDrawable(R.styleable.ForegroundView_android_foreground)?.let { drawable: Drawable ->
      setForeground(drawable)
    }
    array.recycle()
  }

  /**
   * Adapts a listener to a Consumer so it can subscribe to the shared stream, always passing this
   * button as the source view.
   */
  private class ClickConsumer(
    private val listener: OnClickListener,
    private val button: View
  ) : Consumer<Unit> {

    override fun accept(ignored: Unit) {
      listener.onClick(button)
    }
  }

  private class LongClickConsumer(
    private val listener: OnLongClickListener,
    private val button: View
  ) : Consumer<Unit> {

    override fun accept(ignored: Unit) {
      listener.onLongClick(button)
    }
  }

  private class CheckedChangeConsumer(
    private val listener: OnCheckedChangeListener,
    private val button: CompoundButton
  ) : Consumer<Boolean> {

    override fun accept(checked: Boolean) {
      listener.onCheckedChanged(button, checked)
    }
  }

  private fun isImpressionTrackingActive(): Boolean {
    // While this is true, the relay-based visibility and attach pipelines filter out every event.
    return impressionTrackingEnabled || standardAnalyticsOverridden
  }

  private fun isTapTrackingActive(): Boolean {
    return tapTrackingEnabled || standardAnalyticsOverridden
  }

  override fun overrideStandardAnalyticsTracking(
    overridden: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // The flag is set first, so the setters below already see the new mode. Only non-null
    // arguments replace current values, and they go through the setters so tracking is
    // resubscribed.
    standardAnalyticsOverridden = overridden
    analyticsId?.let { this@UToggleButton.analyticsId = analyticsId }
    analyticsImpressionId?.let { this@UToggleButton.analyticsImpressionId = analyticsImpressionId }
    analyticsMetadataFunc?.let { this.analyticsMetadataFunc = analyticsMetadataFunc }
  }

  private fun trackImpressionStart() {
    // Skipped when no impression id is set.
    val impressionId = analyticsImpressionId ?: return
    analyticsTracker?.logScreenEvent(
      viewUuid,
      this.toSurfaceType(),
      impressionId
    )
  }

  /**
   * Merges layout passes, mapped to false, with pushed visibility values. Each value is paired
   * with the view index and impression tracker, consecutive equal triples are dropped, and each
   * remaining one logs an impression. Example: two layouts with an unchanged index log once, and a
   * later true logs again. The flow yields the index.
   */
  protected fun createImpressionFlow(): Flow<Int> {
    val rawClicksFlow = rawClicks().asFlow()
    return merge(
      rawClicksFlow.map { false },
      visibilityFlow
    )
      .transform { visible ->
        val impressionId = analyticsImpressionId
        // Nothing passes while the id is null or empty, so the flow stays idle until an id is set.
        if (impressionId.isNullOrEmpty()) return@transform
        emit(Triple(
          visible,
          this@UToggleButton.getViewIndex(),
          this@UToggleButton.getImpressionTracker()
        ))
      }
      .distinctUntilChanged { old, new ->
        old.first == new.first && old.second == new.second && old.third == new.third
      }
      .onEach { (visible, index, _) ->
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
          analyticsTracker?.let { tracker ->
            val impressionContext =
              ImpressionContext(indexPath = this.indexInParent, viewProperties = this.viewProperties, analyticsModel = contextProvider())
            tracker.logScreenImpression(
              viewUuid,
              this.toSurfaceType(),
              impressionId,
              index,
              impressionContext,
              analyticsMetadataFunc
            )
          }
        }
        val view: View = this
        // Only a visible ViewGroup forwards the change to its children.
        if (visible && view is ViewGroup) {
          (view as? ViewGroup)?.dispatchVisibilityChange(visible)
        }
      }
      .catch { e ->
        Logger.error(e, "Error tracking view visibility for analytics")
      }
      .map { (_, index, _) ->
        index
      }
  }

  private fun trackImpressionEnd() {
    // Ends the impression under the current viewUuid and id; called before the id changes and on
    // detach.
    val impressionId = analyticsImpressionId ?: return
    analyticsTracker?.logScreenView(
      viewUuid,
      this.toSurfaceType(),
      impressionId
    )
  }

  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      // Seeded with the current visibility, so subscribers get a value at once.
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun subscribeVisibilityTracking() {
    // Runs only outside edit mode, and only when an analyticsId exists or the experiment client is
    // enabled.
    if (isInEditMode || analyticsId == null && !ExperimentClient.isEnabled()) {
      return
    }
    ensureVisibilityRelay()
    // A relay that already has an observer means the pipeline exists, so at most one is built.
    if (visibilityRelay!!.hasObservers()) {
      return
    }
    // Emissions are dropped while the coroutine impression path is active; otherwise they go to
    // the consumers from ImpressionUtils and ImpressionTrackers.
    visibilityRelay!!.distinctUntilChanged()
      .compose(AutoDisposeTransform.forView(this))
      .compose(ViewVisibility.transformer(visibilityRelay))
      .filter { _: ViewVisibility? -> !isImpressionTrackingActive() }
      .doOnNext(ImpressionUtils.visibilityConsumer(this))
      .doOnNext(ImpressionTrackers.impressionTracker(this, context))
      .subscribe()
  }

  open fun subscribeTapTracking() {
    // A non-null analyticsDisposable means the pipeline is already built, so it is built only
    // once.
    if (isInEditMode || analyticsDisposable != null ||
      !(ExperimentClient.isEnabled() || analyticsId != null)
    ) {
      return
    }
    // On each attach event, after the visibility transformer, the impression consumers run unless
    // the coroutine path is active.
    analyticsDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
      .compose(ViewVisibility.transformer(visibilityRelay))
      .filter { _: Any? -> !isImpressionTrackingActive() }
      .doOnNext(ImpressionUtils.visibilityConsumer(this))
      .doOnNext(ImpressionTrackers.impressionTracker(this, context))
      .subscribe()
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Ancestor visibility changes also arrive here with changedView set to that ancestor; only
    // this view's own changes are recorded.
    if (changedView != this || isInEditMode) {
      return
    }
    ensureVisibilityRelay()
    visibilityRelay!!.accept(ViewVisibility.of(visibility))
    subscribeVisibilityTracking()
  }
}
