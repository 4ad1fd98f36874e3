/*
 * Extends the Material extended floating action button with analytics: it records attach and
 * detach events in a relay, logs screen events and visibility impressions for an impression id,
 * and logs taps and long taps for an analytics id. Two tracking paths exist side by side: a
 * coroutine flow launched on attach or when an impression id is set, and Rx relay chains on
 * visibility and attach events. The Rx chains filter themselves out whenever isImpressionActive()
 * is true, so per event only one path reports. Listeners passed to the click setters are wrapped
 * in subscriptions to relays fed by RxBinding, so tracking steps run before the app's listener.
 * Construction must create the relays in initAttributes before any id is set, because the id
 * setters bind subscriptions on them.
 */
package com.zalrilix.ui.core

import app.surface.getViewIndex
import app.surface.ImpressionTrackers
import impressions.dispatchVisibilityChange
import app.surface.getImpressionTracker
import logging.Logger
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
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
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

open class UExtendedFloatingActionButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {
  /**
   * Replays the latest attach or detach event to new subscribers, which requestScope depends on;
   * created only outside edit mode.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  /**
   * Seeded with true in initAttributes, then overwritten by the analyticsEnabled attribute and
   * turned off on attach inside an adapter view.
   */
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  /**
   * Keeps the RxBinding attach source from being subscribed into the relay again on every
   * reattach.
   */
  private var attachEventsSubscribed = false
  private var noopTransformersEnabled = false

  /**
   * Every logging call goes through ?., so with no client nothing is logged.
   */
  private var analyticsTracker: AnalyticsClient? = null
  private var analyticsIdValue: String? = null
  private var analyticsImpressionIdValue: String? = null

  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
  /**
   * True forces both the flow-based impression path and the logTap path on, whatever the
   * experiment flags say.
   */
  open var isVisibilityOverridden: Boolean = false
  private var inAdapterViewCache: Boolean? = null

  // VisibilityPublisher
  private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

  // TapTracking
  private var tapSubscription: Disposable? = null
  /**
   * One-shot flag set by clicks() so the next setOnClickListener call reaches the platform instead
   * of being wrapped.
   */
  private var ignoreNextClick = false
  private var clicksRelay: PublishRelay<Unit>? = null
  /**
   * Called on every impression and tap to attach a model to the event; subclasses override it, and
   * the default adds none.
   */
  open val contextSupplier: () -> BaseEvent? = { null }

  private var clickDisposable: Disposable? = null
  private var ignoreNextLongClick = false
  private var longClicksRelay: PublishRelay<Unit>? = null
  private var longClickDisposable: Disposable? = null
  /**
   * With replay 0, a value emitted while nothing collects is dropped; the one extra slot with
   * DROP_OLDEST means tryEmit never fails and a slow collector sees only the newest pending value.
   */
  private val visibilityFlow: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private val impressionVisibilityFlow: Flow<Boolean> by lazy { visibilityFlow }

  /**
   * Read once on first use and kept for the view's lifetime, as is the tap flag below.
   */
  private val impressionTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this@UExtendedFloatingActionButton.context).parameters()
      .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }

  private val tapTrackingEnabled: Boolean by lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(this@UExtendedFloatingActionButton.context).parameters()
      .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }

  /**
   * Regenerated on every attach, so the screen event, impressions and end event of one attachment
   * share one id.
   */
  private var sessionUuid: String = UUID.randomUUID().toString()

  /**
   * Holds the running collection of visibleImpressions so it can be cancelled before a relaunch,
   * keeping at most one collector that logs.
   */
  private var impressionJob: Job? = null

  init {
    // Runs after all property initializers above, so the relays and flags it touches already
    // exist.
    initAttributes(context, attrs, defStyleAttr, 0)
  }

  override var analyticsId: String?
      get() = analyticsIdValue
      set(analyticsId) {
    // Null skips ImpressionUtils but still clears the stored id; the binds below then do nothing
    // new unless the experiment is enabled.
    analyticsId?.let { ImpressionUtils.setAnalyticsId(it, this) }
    this.analyticsIdValue = analyticsId
    bindAnalyticsVisibility()
    bindTapTracking()
  }



  override var analyticsImpressionId: String?
      get() = analyticsImpressionIdValue
      set(impressionId) {
    impressionId?.let { ImpressionUtils.setAnalyticsId(it, this) }
    // A null or new id ends the impression of the id still stored.
    val changedWhileAttached = impressionId != analyticsImpressionIdValue && isAttachedToWindow
    if (changedWhileAttached && isImpressionActive()) {
      // Must run before the assignment below, because trackImpressionEnd reads the stored id:
      // stored "a", attached, set "b" ends "a" and then starts "b".
      trackImpressionEnd()
    }
    this.analyticsImpressionIdValue = impressionId
    bindAnalyticsVisibility()
    bindTapTracking()
    // A non-null id starts a screen impression (a new one while attached, else on attach) and
    // restarts collecting visibility on the view's coroutine scope.
    if (isImpressionActive()) {
      if (impressionId != null) {
        if (changedWhileAttached) {
          trackImpression()
        }
        // Setting the same id again skips end and start but still restarts collection.
        impressionJob?.cancel()
        impressionJob = visibleImpressions().launchIn(coroutineScope)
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
    // The cached detach event is stale, attached again or not, so wait for the next one.
    if (attachEvents.value is ViewAttachDetachedEvent) {
      return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
    }
    // ofType drops the replayed attach event, so this completes on the first detach to come.
    return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Anything logged before the first attach uses the id made at construction.
    sessionUuid = UUID.randomUUID().toString()

    if (!isInEditMode && !attachEventsSubscribed) {
      // Typing as View makes attachEvents() resolve to the RxBinding extension instead of this
      // class's member of the same name.
      val view: View = this
      view.attachEvents().subscribe(attachEvents)
      attachEventsSubscribed = true
    }

    // Recycled adapter children would repeat events, so analytics is switched off for them on
    // attach.
    if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
      analyticsEnabled.accept(false)
    }

    if (isImpressionActive()) trackImpression()
    attachAnalyticsFromParent()
    if (isImpressionActive()) {
      // Cancelling first keeps a reattach from leaving two collectors that log each impression
      // twice.
      impressionJob?.cancel()
      impressionJob = visibleImpressions().launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (isImpressionActive()) {
      // trackImpressionEnd logs a screen view for the stored impression id with the current
      // session id.
      coroutineScope.launch {
        trackImpressionEnd()
      }
    }
  }

  override fun isInAdapterView(): Boolean {
    if (inAdapterViewCache == null) {
      // With no parent the answer is computed but not stored; the first check made while parented
      // is cached and never rechecked, even if the view moves.
      if (parent == null) return ImpressionUtils.isInAdapterView(this)
      inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
    }
    return inAdapterViewCache!!
  }

  override fun noopTransformersEnabled() = noopTransformersEnabled

  override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

  /**
   * Falls back to false if the relay holds no value.
   */
  override fun analyticsEnabled() = analyticsEnabled.value ?: false

  override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    if (enabled && isInAdapterView()) {
      Logger.warn(
        "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " +
          javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
      )
    }
  }

  override fun getAnalyticsMetadataFunc() = analyticsMetadataFunc

  override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
    this.analyticsMetadataFunc = analyticsMetadataFunc
  }

  override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
    // Feeds visibleImpressions; values sent while no impression collection runs are lost.
    visibilityFlow.tryEmit(isVisible)
  }

  /**
   * When true, the Rx visibility and attach chains filter out every event and the flow path
   * reports instead.
   */
  private fun isImpressionActive(): Boolean = impressionTrackingEnabled || isVisibilityOverridden

  /**
   * Chooses between logTap with an analytics id and the ImpressionTrackers tap tracker.
   */
  private fun isTapActive(): Boolean = tapTrackingEnabled || isVisibilityOverridden

  override fun overrideStandardAnalyticsTracking(
    isVisibilityOverridden: Boolean,
    analyticsId: String?,
    impressionId: String?,
    func: Function<String, Map<String, String>>?
  ) {
    // Set before the ids so their setters already see isImpressionActive() as true and start
    // impressions; a null argument leaves the current value in place.
    this.isVisibilityOverridden = isVisibilityOverridden
    analyticsId?.let { this@UExtendedFloatingActionButton.analyticsId = it }
    impressionId?.let { this@UExtendedFloatingActionButton.analyticsImpressionId = it }
    func?.let { analyticsMetadataFunc = it }
  }

  private fun trackImpression() {
    analyticsImpressionId?.let { analyticsTracker?.logScreenEvent(sessionUuid, toSurfaceType(), it) }
  }

  /**
   * Layout changes count as "not visible" signals. Emits the visible percentage and logs a visible
   * impression whenever the visible flag, percentage or bounds change.
   */
  protected fun visibleImpressions(): Flow<Int> =
    merge(layoutUpdates().asFlow().map { false }, impressionVisibilityFlow)
      .transform { visible ->
        if (analyticsImpressionId.isNullOrEmpty()) return@transform
        // A layout change with impression id "x" emits Triple(false, index, tracker); if the
        // previous triple was equal it is dropped, otherwise it is logged with the index passed as
        // the percentage.
        val view: View = this@UExtendedFloatingActionButton
        emit(Triple(visible, view.getViewIndex(), view.getImpressionTracker()))
      }
      .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
      .onEach { (visible, percentage) ->
        analyticsImpressionId?.let { impressionId ->
          analyticsTracker?.logScreenImpression(
            sessionUuid,
            this@UExtendedFloatingActionButton.toSurfaceType(),
            impressionId,
            percentage,
            ImpressionContext(
              viewProperties = this@UExtendedFloatingActionButton.viewProperties,
              analyticsModel = contextSupplier(),
              indexPath = this@UExtendedFloatingActionButton.indexInParent
            ),
            analyticsMetadataFunc
          )
        }
        if (visible) {
          val view: View = this@UExtendedFloatingActionButton
          if (view is ViewGroup) {
            view.dispatchVisibilityChange(visible)
          }
        }
      }
      .catch { Logger.error(it, "Error tracking view visibility for analytics") }
      .map { it.second }

  private fun trackImpressionEnd() {
    analyticsImpressionId?.let { analyticsTracker?.logScreenView(sessionUuid, toSurfaceType(), it) }
  }

  private fun ensureVisibilityRelay() {
    if (visibilityRelay == null && !isInEditMode) {
      visibilityRelay = BehaviorRelay.create<ViewVisibility>()
      // Seeded with the current View visibility so the first subscriber starts from the real
      // state.
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun bindAnalyticsVisibility() {
    if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
      ensureVisibilityRelay()
      // Only one subscription at a time; once it is disposed, the next call from a setter or
      // onVisibilityChanged binds a new one.
      if (!visibilityRelay!!.hasObservers()) {
        visibilityRelay!!.distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(ViewVisibility.transformer(visibilityRelay))
          .filter { !isImpressionActive() }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  open fun bindTapTracking() {
    // Every caller runs bindAnalyticsVisibility first under the same condition, so visibilityRelay
    // exists when this chain is built.
    if (!isInEditMode &&
      (ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null
    ) {
      // The tapSubscription == null guard covers both branches, so only one subscription is made.
      tapSubscription = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
        .compose(ViewVisibility.transformer(visibilityRelay))
        .filter { !isImpressionActive() }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(
          ImpressionTrackers.impressionTracker(this, context)
        )
        .subscribe()
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // ViewVisibility changes of ancestors are ignored here. Only this view's own flag feeds the relay.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityRelay()
      visibilityRelay!!.accept(ViewVisibility.of(visibility))
      // Rebinds in case the earlier visibility subscription has been disposed.
      bindAnalyticsVisibility()
    }
  }

  final override fun setOnClickListener(listener: View.OnClickListener?) {
    // RxBinding's clicks() installs its own listener through setOnClickListener; this flag lets
    // that one call pass to the platform.
    if (ignoreNextClick) {
      ignoreNextClick = false
      super.setOnClickListener(listener)
    } else {
      // A new listener replaces the old subscription, and null just removes it.
      clickDisposable?.dispose()
      clickDisposable = null

      if (listener != null) {
        // Subscribing to this.clicks() creates the relay on first use, so the app listener runs
        // after the tracking steps in that chain.
        clickDisposable = this.clicks().subscribe { listener.onClick(this) }
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
    if (ignoreNextLongClick) {
      ignoreNextLongClick = false
      super.setOnLongClickListener(listener)
    } else {
      longClickDisposable?.dispose()
      longClickDisposable = null
      if (listener != null) {
        // Same wrapping as for clicks, through the longClicks relay.
        longClickDisposable = longClicks.subscribe { listener.onLongClick(this) }
      }
    }
  }

  override fun clicks(): Observable<Unit> {
    // Built once; the RxBinding source subscribes into the relay with subscribe(this), and later
    // callers share it.
    if (clicksRelay == null) {
      ignoreNextClick = true
      clicksRelay = PublishRelay.create()

      clicksRelay?.apply {
        // Typing as View calls the RxBinding clicks() extension instead of this override, which
        // would recurse.
        val view: View = this@UExtendedFloatingActionButton
        view.clicks()
          .map(ClickMapper.toUnit)
          .doOnNext(ImpressionUtils.clickConsumer(this@UExtendedFloatingActionButton))
          .doOnNext {
            if (isTapActive()) {
              // With tap tracking active but no analytics id, the tap is not logged on either
              // path.
              analyticsId?.let { id ->
                analyticsTracker?.logTap(
                  this@UExtendedFloatingActionButton.toSurfaceType(),
                  id,
                  TapContext(
                    viewProperties = this@UExtendedFloatingActionButton.viewProperties,
                    indexPath = this@UExtendedFloatingActionButton.indexInParent,
                    analyticsMetadataFunction = analyticsMetadataFunc,
                    analyticsModel = contextSupplier()
                  )
                )
              }
            } else {
              ImpressionTrackers.tapTracker(this@UExtendedFloatingActionButton).accept(Unit)
            }
          }
          .subscribe(this)
      }
    }

    // hide() keeps callers from casting back to the relay and pushing values into it.
    return clicksRelay
      ?.hide()
      ?.compose(
        AutoDisposeTransform.forView(this)
      )
      ?: Observable.empty()
  }

  open val longClicks: Observable<Unit>
    get() {
      if (longClicksRelay == null) {
        // Same one-shot handshake as in clicks(), here with setOnLongClickListener.
        ignoreNextLongClick = true
        longClicksRelay = PublishRelay.create()

        longClicksRelay?.apply {
          val view: View = this@UExtendedFloatingActionButton
          view.longClicks()
            .map(ClickMapper.toUnit)
            .doOnNext(ImpressionUtils.clickConsumer(this@UExtendedFloatingActionButton))
            .doOnNext {
              if (isTapActive()) {
                analyticsId?.let { id ->
                  analyticsTracker?.logTap(
                    this@UExtendedFloatingActionButton.toSurfaceType(),
                    id,
                    TapContext(
                      viewProperties = this@UExtendedFloatingActionButton.viewProperties,
                      indexPath = this@UExtendedFloatingActionButton.indexInParent,
                      analyticsMetadataFunction = analyticsMetadataFunc,
                      analyticsModel = contextSupplier()
                    )
                  )
                }
              } else {
                ImpressionTrackers.tapTracker(this@UExtendedFloatingActionButton).accept(Unit)
              }
            }
            .subscribe(this)
        }
      }

      return longClicksRelay
        ?.hide()
        ?.compose(AutoDisposeTransform.forView(this))
        ?: Observable.empty()
    }

  open fun layoutUpdates(): Observable<Unit> =
    layoutChanges().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))

  protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
    if (!isInEditMode) {
      // Created before the ids are read below, because their setters bind subscriptions on this
      // relay.
      attachEvents = BehaviorRelay.create<ViewAttachEvent>()
    }
    if (attrs != null) {
      val attributes = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes)
      try {
        // Defaults to false when the attribute is absent.
        noopTransformersEnabled = attributes.getBoolean(
          R.styleable.UView_noopTransformersEnabled,
          false
        )
      } finally {
        attributes.recycle()
      }
    }

    if (!isInEditMode) {
      analyticsEnabled = BehaviorRelay.createDefault(true)
    }
    // Assigned before the id setters so any logging they trigger has a client.
    analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    if (attrs != null) {
      val analyticsAttrs = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes)
      try {
        val analyticsId = analyticsAttrs.getString(R.styleable.UView_analyticsId)
        if (analyticsId != null) {
          // Goes through the property setter, so ImpressionUtils and both binds run at once.
          this@UExtendedFloatingActionButton.analyticsId = analyticsId
        }
        val impressionId = analyticsAttrs.getString(R.styleable.UView_analyticsImpressionId)
        if (impressionId != null) {
          this@UExtendedFloatingActionButton.analyticsImpressionId = impressionId
        }
        if (!isInEditMode) {
          // The attribute defaults to true, matching the relay's seed.
          analyticsEnabled.accept(
            analyticsAttrs.getBoolean(R.styleable.UView_analyticsEnabled, true)
          )
        }
      } finally {
        analyticsAttrs.recycle()
      }
    }
    // Runs even without attributes, so outside edit mode every view has a visibility relay, and
    // the binds apply when the experiment alone enables them.
    ensureVisibilityRelay()
    bindAnalyticsVisibility()
    bindTapTracking()
  }
}
