package com.zalrilix.ui.core

import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.analytics4.BaseEvent
import logging.Logger
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.ColorRes
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as rxAttachEvents
import com.jakewharton.rxbinding3.view.clicks as rxClicks
import com.jakewharton.rxbinding3.view.longClicks as rxLongClicks
import com.jakewharton.rxbinding3.widget.checkedChanges as rxCheckedChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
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
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

open class UChip @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.chipStyle,
) : Chip(context, attrs, defStyleAttr),
    AnalyticsAware,
    ImpressionTrackable {

  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  private var attachSubscribed = false

  /** Tints the chip's background with the colour state list [colorRes]. */
  fun setStateColor(@ColorRes colorRes: Int) = setChipBackgroundColorResource(colorRes)
  private var noopTransformersEnabled = false
  private var analyticsClient: AnalyticsClient? = null
  private var analyticsIdValue: String? = null
  private var analyticsImpressionIdValue: String? = null
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  open var isOverrideTracking: Boolean = false
  private var isInAdapterView: Boolean? = null
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

  protected var tapDisposable: Disposable? = null

  // Set while RxBinding installs its own click listener, so that it reaches the super implementation.
  private var bypassClickWrap = false

  private var clicksRelay: PublishRelay<Unit>? = null

  private var clickDisposable: Disposable? = null

  // Set while RxBinding installs its own long click listener.
  var bypassLongClickWrap = false

  private var longClicksRelay: PublishRelay<Unit>? = null

  private var longClickDisposable: Disposable? = null

  // Set while RxBinding installs its own checked change listener.
  var bypassCheckedWrap = false

  private var checkedRelay: BehaviorRelay<Boolean>? = null

  private var checkedDisposable: Disposable? = null

  private var impressionJob: Job? = null

  open val contextSupplier: () -> BaseEvent? = { null }

  private val visibilityReevaluations: MutableSharedFlow<Boolean> by lazy {
    // With no replay and a one-slot buffer that drops the oldest value, tryEmit never suspends or
    // fails. Values emitted while nothing is collecting are dropped, not queued.
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private val visibilityReevaluationFlow: Flow<Boolean> by lazy {
    visibilityReevaluations
  }

  /**
   * Lazy accessor for the impression experiment flag.
   */
  private val impressionTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters()
        .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }

  /**
   * Lazy accessor for the tap experiment flag.
   */
  private val tapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters()
        .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }

  /**
   * This id is regenerated on every attach. The impression start, updates and end of one
   * attachment share it.
   */
  private var sessionId: String = UUID.randomUUID().toString()

  init {
    // This runs during construction, so an override of initAttributes runs before a subclass's own
    // properties are initialized.
    initAttributes(context, attrs, defStyleAttr, 0)
  }


  override var analyticsId: String?
      get() = analyticsIdValue
      set(analyticsId) {
    // Only a non-null id is passed to ImpressionUtils, so clearing the id does not unregister it
    // there.
    analyticsId?.let {
      ImpressionUtils.setAnalyticsId(it, this@UChip)
    }
    this.analyticsIdValue = analyticsId
    subscribeImpressions()
    subscribeTaps()
  }


  override var analyticsImpressionId: String?
      get() = analyticsImpressionIdValue
      set(analyticsImpressionId) {
    analyticsImpressionId?.let {
      ImpressionUtils.setAnalyticsId(it, this@UChip)
    }
    val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
    if (changedWhileAttached && shouldTrackImpressions()) {
      sendImpressionEnd()
    }
    this.analyticsImpressionIdValue = analyticsImpressionId
    subscribeImpressions()
    subscribeTaps()

    // A non-null id sends an impression start (a new one while attached, else on attach) and
    // restarts collecting visibility updates.
    if (shouldTrackImpressions()) {
      analyticsImpressionId?.let {
        if (changedWhileAttached) {
          sendImpressionStart()
        }
        impressionJob?.cancel()
        impressionJob = visibilityPercentageUpdates().launchIn(coroutineScope)
      }
    }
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
    // The relay replays its latest event to each new subscriber. If that event is still a detach,
    // attached again or not, firstElement would complete at once on the stale value, so skip(1)
    // waits for the next real detach instead.
    if (attachEvents.value is ViewAttachDetachedEvent) {
      // The last recorded event is still a detach: skip it
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement()
          .ignoreElement()
    }
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java)
        .firstElement()
        .ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reset session ID on attach to prevent ID from remaining consistent across view recycling.
    sessionId = UUID.randomUUID().toString()
    // The relay is subscribed once and outlives detach and reattach. It keeps the last event for
    // requestScope.
    if (!isInEditMode && !attachSubscribed) {
      rxAttachEvents()
          .subscribe(attachEvents)
      attachSubscribed = true
    }
    // This runs on every attach, so inside an adapter view it overrides any earlier
    // setAnalyticsEnabled(true).
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }

    if (shouldTrackImpressions()) sendImpressionStart()
    attachAnalyticsFromParent()

    if (shouldTrackImpressions()) {
      impressionJob?.cancel()
      impressionJob = visibilityPercentageUpdates().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (shouldTrackImpressions()) {
      // Track impression end on view detaching from window.
      coroutineScope.launch {
        sendImpressionEnd()
      }
    }
  }

  /**
   * @return true if this view is inside an {@link android.widget.AdapterView} implementation, which
   * implies analytics may be duplicated if views are reused. In this case, analytics are disabled
   * when the view is attached.
   */
  override fun isInAdapterView(): Boolean {
    // The result is computed once and cached. It is not recomputed if the view later gets a
    // different parent.
    if (isInAdapterView == null) {
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      isInAdapterView = ImpressionUtils.isInAdapterView(this)
    }
    return isInAdapterView!!
  }

  /**
   * @return true if view Observable transformers will always return their source.
   */
  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersEnabled
  }

  /**
   * Attach and detach events of this view.
   */
  override fun attachEvents(): Observable<ViewAttachEvent> {
    return attachEvents.hide()
  }

  override fun analyticsEnabled(): Boolean {
    return analyticsEnabled.value ?: false
  }

  /**
   * Set whether or not analytics are enabled. Disabling analytics can be useful for application
   * requirements or to avoid duplicate events in an adapter view.
   *
   * @param enabled Whether or not to enable analytics tracking on this View.
   */
  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    if (enabled && isInAdapterView()) {
      // The new value is applied even though the warning is logged.
      Logger.logWarning(
          "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " +
              javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
    }
  }

  override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
    return analyticsMetadataFunc
  }

  override fun setAnalyticsMetadataFunc(
      analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  override fun reevaluateVisibilityForImpressionTracking(asVisible: Boolean) {
    visibilityReevaluations.tryEmit(asVisible)
  }

  private fun shouldTrackImpressions(): Boolean {
    return impressionTrackingEnabled || isOverrideTracking
  }

  private fun shouldTrackTaps(): Boolean {
    return tapTrackingEnabled || isOverrideTracking
  }

  /**
   * Overrides the standard analytics tracking for this view.
   */
  override fun overrideStandardAnalyticsTracking(
      status: Boolean,
      analyticsId: String?,
      impressionId: String?,
      analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // The status is set first, so the setters below already see the override when they decide
    // whether to track.
    isOverrideTracking = status
    // Null arguments leave the current id, impression id and metadata function unchanged.
    analyticsId?.let {
      this@UChip.analyticsId = it
    }
    impressionId?.let {
      this@UChip.analyticsImpressionId = it
    }
    analyticsMetadataFunc?.let {
      this.analyticsMetadataFunc = it
    }
  }

  /**
   * Sends nothing if there is no impression id or no client.
   */
  private fun sendImpressionStart() {
    analyticsImpressionId?.let { impressionId ->
      analyticsClient?.logScreenEvent(sessionId, this.toSurfaceType(), impressionId)
    }
  }

  /**
   * Emits the visible percentage of this view whenever it changes, reporting each change to the
   * analytics client on the way.
   */
  protected fun visibilityPercentageUpdates(): Flow<Int> {
    // Triggers from view events are mapped to false, so only an explicit reevaluation with
    // asVisible = true can reach the child update below.
    val triggers = merge(
        globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this)).asFlow().map { false },
        visibilityReevaluationFlow,
    )
    // Nothing runs until the flow is collected. Callers start it with launchIn.
    return flow {
      triggers.collect { isVisible ->
        val impressionId = this@UChip.analyticsImpressionId
        // Without an impression id nothing is emitted, so no impression is reported for that
        // trigger.
        if (impressionId.isNullOrEmpty()) {
          return@collect
        }
        val visiblePercentage = this@UChip.getViewIndex()
        val notVisibleBounds = this@UChip.getImpressionTracker()
        // Downstream, a triple is dropped when its flag, percentage and not-visible bounds equal
        // the previous one. For example, 60% then 60% with the same bounds and flag reports only
        // once. An error is logged and ends this collection.
        emit(Triple(isVisible, visiblePercentage, notVisibleBounds))
      }
    }
        .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
        .onEach { (isVisible, visiblePercentage) ->
          analyticsImpressionId?.let { impressionId ->
            analyticsClient?.logScreenImpression(
                sessionId,
                this@UChip.toSurfaceType(),
                impressionId,
                visiblePercentage,
                ImpressionContext(
                    indexPath = indexInParent,
                    viewProperties = viewProperties,
                    analyticsModel = contextSupplier.invoke()
                ),
                analyticsMetadataFunc
            )
          }
          if (isVisible) {
            val view: View = this@UChip
            if (view is ViewGroup) {
              view.dispatchVisibilityChange(isVisible)
            }
          }
        }
        .catch { error ->
          Logger.logError(error, "Error tracking view visibility for analytics")
        }
        .map { it.second }
  }

  private fun sendImpressionEnd() {
    analyticsImpressionId?.let { impressionId ->
      analyticsClient?.logScreenView(sessionId, this.toSurfaceType(), impressionId)
    }
  }

  /**
   * Initialize the visibility relay for the view.
   * This ensures a visibility relay is available if impressions or taps are
   * set / enabled later in the view lifecycle.
   */
  private fun initVisibilityRelay() {
    // Seeded with the current visibility so that onlyWhileVisible has a value before the first
    // visibility change.
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create()
      visibilityRelay!!.accept(ViewVisibility.of(getVisibility()))
    }
  }

  /**
   * Subscribe to impressions. This only subscribes outside edit mode and when the view has an
   * analytics id or global tracking is enabled.
   */
  fun subscribeImpressions() {
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      initVisibilityRelay()

      // This method runs from each id setter and visibility change. The observer check keeps it to
      // a single chain. That chain drives the older trackers only while client-side impression
      // tracking is off.
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!
            .distinctUntilChanged()
            .compose(AutoDisposeTransform.forView(this))
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !shouldTrackImpressions() }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
            .subscribe()
      }
    }
  }

  /**
   * Tracks attach events of this view while it is visible, unless impression tracking is
   * handled by the analytics client.
   */
  open fun subscribeTaps() {
    if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapDisposable == null) {
      // The older trackers fire on attach events, only while visible, and only when client-side
      // impression tracking is off.
      tapDisposable = attachEvents
          .ofType(ViewAttachAttachedEvent::class.java)
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter {
            !shouldTrackImpressions()
          }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
          .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Only this view's own visibility changes are recorded, not those of its ancestors.
    if (changedView == this && !isInEditMode) {
      initVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))

      subscribeImpressions()
    }
  }

  final override fun setOnClickListener(listener: View.OnClickListener?) {
    // The bypass is used once. Only the RxBinding install passes through here, and every later
    // call from callers is wrapped.
    if (bypassClickWrap) {
      bypassClickWrap = false
      super.setOnClickListener(listener)
    } else {
      // Passing null just disposes the current wrapped listener.
      clickDisposable?.dispose()
      clickDisposable = null
      listener?.let {
        // The caller's listener becomes a subscriber of clicks(), so tap tracking runs before it.
        // Only one caller listener is active, because the previous subscription is disposed above.
        clickDisposable = clicks().subscribe { _ -> it.onClick(this) }
      }
    }
  }

  /**
   * Warning: This method will not behave as one would expect it to since clicks are wrapped by
   * Rx. The wrapper sets a non-null click listener, so the return will usually be
   * `true` *even if* an [View.OnClickListener] has not been set on the View.
   */
  final override fun hasOnClickListeners(): Boolean {
    Logger.logWarning("Note: This will usually return true due to the internal RxView clicks implementation. " +
        "It probably doesn't behave the way you think it does anymore.")
    // The count includes the listener RxBinding installed, so this is true once clicks() has run.
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
    if (bypassLongClickWrap) {
      bypassLongClickWrap = false
      super.setOnLongClickListener(listener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null
      if (listener == null) {
        return  // clearing the listener
      }
      longClickDisposable = longClicks().subscribe { _ -> listener.onLongClick(this) }
    }
  }

  override fun clicks(): Observable<Unit> {
    if (clicksRelay == null) {
      // Must be set before rxClicks() subscribes, because RxBinding installs its listener through
      // setOnClickListener. That call then goes straight to super and clears the flag. Without it,
      // the listener would be wrapped back into this same relay and never reach the view.
      bypassClickWrap = true
      clicksRelay = PublishRelay.create()
      clicksRelay?.let { relay ->
        rxClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext {
              // Taps go to the analytics client only when an analytics id and a client are both
              // present. When tap tracking is off, the older tap tracker is used instead.
              if (shouldTrackTaps()) {
                analyticsId?.let { analyticsId ->
                  val client = analyticsClient
                  if (client != null) {
                    client.logTap(
                        this@UChip.toSurfaceType(),
                        analyticsId,
                        TapContext(
                            indexPath = indexInParent,
                            analyticsMetadataFunction = analyticsMetadataFunc,
                            viewProperties = viewProperties,
                            analyticsModel = contextSupplier.invoke()
                        )
                    )
                  }
                }
              } else {
                ImpressionTrackers.tapTracker(this@UChip).accept(Unit)
              }
            }
            .subscribe(relay)
      }
    }
    return clicksRelay?.hide()?.compose(
        AutoDisposeTransform.forView(this))
        ?: Observable.empty()
  }

  open fun longClicks(): Observable<Unit> {
    if (longClicksRelay == null) {
      // Same install-order rule as in clicks(): the flag must be set before rxLongClicks()
      // subscribes.
      bypassLongClickWrap = true
      longClicksRelay = PublishRelay.create()
      longClicksRelay?.let { relay ->
        rxLongClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this))
            .doOnNext {
              if (shouldTrackTaps()) {
                analyticsId?.let { analyticsId ->
                  val client = analyticsClient
                  if (client != null) {
                    client.logTap(
                        this@UChip.toSurfaceType(),
                        analyticsId,
                        TapContext(
                            indexPath = indexInParent,
                            analyticsMetadataFunction = analyticsMetadataFunc,
                            viewProperties = viewProperties,
                            analyticsModel = contextSupplier.invoke()
                        )
                    )
                  }
                }
              } else {
                ImpressionTrackers.tapTracker(this@UChip).accept(Unit)
              }
            }
            .subscribe(relay)
      }
    }
    return longClicksRelay?.hide()?.compose(
        AutoDisposeTransform.forView(this))
        ?: Observable.empty()
  }

  /**
   * View events that trigger a new visibility computation for impression tracking.
   */
  open fun visibilityChanges(): Observable<Unit> {
    return globalLayouts()
        .map(ClickMapper.toUnit)
        .compose(AutoDisposeTransform.forView(this))
  }

  final override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
    if (bypassCheckedWrap) {
      bypassCheckedWrap = false
      super.setOnCheckedChangeListener(listener)
    } else {
      checkedDisposable?.let {
        it.dispose()
      }
      checkedDisposable = null
      checkedDisposable = listener?.let { checkedChanges().subscribe { checked -> it.onCheckedChanged(this, checked) } }
    }
  }

  open fun checkedChanges(): Observable<Boolean> {
    if (checkedRelay == null) {
      // Same install-order rule as in clicks(), for the checked change listener.
      bypassCheckedWrap = true
      // A BehaviorRelay replays the latest checked state to each new subscriber. A listener set
      // through setOnCheckedChangeListener therefore gets an immediate callback with the current
      // state.
      checkedRelay = BehaviorRelay.createDefault(isChecked)
      checkedRelay?.let {
        rxCheckedChanges().subscribe(it)
      }
    }
    return checkedRelay?.hide()?.compose(
        AutoDisposeTransform.forView(this))
        ?: Observable.empty()
  }

  /**
   * Inflate view attributes. Overriding this method is optional and is only needed when adding
   * custom attributes. The attributes handled by default are analyticsId, analyticsImpressionId,
   * analyticsEnabled and noopTransformersEnabled.
   *
   * @param context      The view context.
   * @param attrs        The attribute set.
   * @param defStyleAttr The default style attribute.
   * @param defStyleRes  The default style resource.
   */
  protected open fun initAttributes(
      context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
  ) {
    if (!isInEditMode) {
      // This relay must exist before setAnalyticsId below, because subscribeTaps subscribes to it.
      // It is lateinit and stays unset in edit mode, so members that read it must not run there.
      attachEvents = BehaviorRelay.create()
    }
    if (attrs != null) {
      // Each obtainStyledAttributes result is recycled in its own finally block, even if reading
      // throws.
      val styledAttributes =
          context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        noopTransformersEnabled =
            styledAttributes.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        styledAttributes.recycle()
      }
    }
    if (!isInEditMode) {
      // Defaults to true. An analyticsEnabled attribute replaces this value below.
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }
    analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    if (attrs != null) {
      val styledAttributes =
          context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
      try {
        styledAttributes.getString(R.styleable.UView_analyticsId)?.let {
          this@UChip.analyticsId = it
        }
        styledAttributes.getString(R.styleable.UView_analyticsImpressionId)?.let {
          this@UChip.analyticsImpressionId = it
        }
        if (!isInEditMode) {
          analyticsEnabled.accept(
              styledAttributes.getBoolean(
                  R.styleable.UView_analyticsEnabled,
                  true
              )
          )
        }
      } finally {
        styledAttributes.recycle()
      }
    }

    // Subscribe to visibility / taps with new configuration.
    initVisibilityRelay()
    subscribeImpressions()
    subscribeTaps()
  }
}
