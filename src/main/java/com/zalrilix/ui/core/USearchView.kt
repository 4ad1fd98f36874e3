/*
 * Extends the search view with analytics that log taps, long taps and impressions. Each event goes
 * either to the standard analytics client or to the legacy ImpressionUtils and ImpressionTrackers
 * path, chosen by two experiment flags or the pilot override. Click, long-click and query-text
 * listeners are never installed directly: each setter subscribes the listener to a relay that
 * RxBinding feeds, so tracking runs before the listener does. Attach events go into a
 * BehaviorRelay that drives requestScope and legacy attach impressions, and visibility changes go
 * into a second BehaviorRelay for legacy visibility impressions. For standard tracking, an
 * impression id or an attach starts a coroutine that merges layout changes with reevaluation
 * requests, and attach and detach log created and destroyed events keyed by a per-attach UUID.
 */
package com.zalrilix.ui.core

import app.surface.indexInParent
import com.uber.rib.core.coroutineScope
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents as rxQueryTextChangeEvents
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as rxAttachEvents
import com.jakewharton.rxbinding3.view.clicks as rxClicks
import com.jakewharton.rxbinding3.view.layoutChanges as rxLayoutChanges
import com.jakewharton.rxbinding3.view.longClicks as rxLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import com.zalrilix.presidio.freight.R

open class USearchView @JvmOverloads constructor(
  context: Context, 
  attrs: AttributeSet? = null, 
  defStyleAttr: Int = R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {
  private var isInAdapterViewCache: Boolean? = null
  /**
   * Created in init outside edit mode with default true; onAttachedToWindow forces it to false
   * when the view is inside an adapter view.
   */
  private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
  /**
   * Holds the latest attach or detach event and is created in init before the attribute ids are
   * applied, because the id setters may subscribe to it.
   */
  private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
  private var attachEventsDisposable: Disposable? = null
  /**
   * The one running standard-impression collection; both restart sites cancel it first, so two
   * collectors never log the same change.
   */
  private var impressionJob: Job? = null
  /**
   * Makes the RxBinding attach binding into attachEvents happen once, even across repeated
   * attaches.
   */
  private var attachRelayInitialized: Boolean = false
  /**
   * Created on the first clicks() call and then kept, shared by every subscriber including a
   * forwarded listener.
   */
  private var clicks: PublishRelay<Unit>? = null
  private var clicksDisposable: Disposable? = null
  /**
   * Set by clicks() just before RxBinding binds; the next setOnClickListener call, RxBinding's
   * own, clears it and goes to the superclass.
   */
  private var clicksIsInitting: Boolean = false
  /**
   * When true, turns on both standard impression and tap tracking whatever the experiment flags
   * say.
   */
  open var isStandardAnalyticsPilotOverrideEnabled: Boolean = false
  private var longClicks: PublishRelay<Unit>? = null
  private var longClicksDisposable: Disposable? = null
  /**
   * Same handshake as clicksIsInitting, for long clicks.
   */
  private var longClicksIsInitting: Boolean = false
  private var noopTransformersFlag: Boolean = false
  private var queryTextChangeEvents: PublishRelay<SearchViewQueryTextEvent>? = null
  private var queryTextChangeEventsDisposable: Disposable? = null
  /**
   * Same handshake as clicksIsInitting, for query text events.
   */
  private var queryTextChangeEventsIsInitting: Boolean = false
  private var standardAnalytics: AnalyticsClient? = null
  private var visibilityChanges: BehaviorRelay<ViewVisibility>? = null
  override var analyticsId: String? = null
    set(staticId) {
      // Only a non-null id is passed to ImpressionUtils; a null is just stored.
      if (staticId != null) {
        ImpressionUtils.setAnalyticsId(staticId, this)
      }
      field = staticId
      // ViewVisibility runs first: it creates visibilityChanges, which the attach subscription then
      // composes.
      internalSubscribeVisibilityChangesIfNeeded()
      internalSubscribeAttachEventsIfNeeded()
    }
  override var analyticsImpressionId: String? = null
    set(impressionId) {
      if (impressionId != null) {
        ImpressionUtils.setAnalyticsId(impressionId, this)
      }
      // A null or new id ends the impression of the id still stored.
      val changedWhileAttached = impressionId != field && isAttachedToWindow
      // Example: changing from a to b while attached logs destroyed for a here and then created
      // for b below; while detached, neither event is logged.
      if (changedWhileAttached && isStandardImpressionTrackingEnabled) {
        trackViewDestroyedImpression()
      }
      field = impressionId
      internalSubscribeVisibilityChangesIfNeeded()
      internalSubscribeAttachEventsIfNeeded()
      if (isStandardImpressionTrackingEnabled && impressionId != null) {
        // Only a new id while attached logs the created event here; onAttachedToWindow logs the
        // rest. Each non-null id replaces the collection in the coroutineScope scope.
        if (changedWhileAttached) {
          trackViewCreatedImpression()
        }
        impressionJob?.cancel()
        // The job returned by launchIn is kept so that the next id or attach can cancel it.
        impressionJob = subscribeToVisibilityChanges()
          .launchIn(coroutineScope)
      }
    }
  private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

  override fun getAnalyticsMetadataFunc() = analyticsMetadataFunc

  override fun setAnalyticsMetadataFunc(func: Function<String, Map<String, String>>) {
    analyticsMetadataFunc = func
  }
  /**
   * Called on each standard tap and impression to add a model to the context; the default supplies
   * null.
   */
  open var analyticsMetadataModelFunction: () -> BaseEvent? = NullVoidSupplier
  override fun isInAdapterView(): Boolean {
      if (isInAdapterViewCache == null) {
        // Without a parent the answer is not final, so it is returned uncached and computed again
        // on the next call.
        if (parent == null) return ImpressionUtils.isInAdapterView(this)
        isInAdapterViewCache = ImpressionUtils.isInAdapterView(this)
      }
      return isInAdapterViewCache!!
    }

  /**
   * Built lazily; reevaluation requests are pushed here and read back through
   * reevaluateVisibilityForImpressionFlow as a plain Flow.
   */
  private val reevaluateFlowMutable: MutableSharedFlow<Boolean> by lazy(
    ReevaluateFlowFactory()
  )

  private val reevaluateVisibilityForImpressionFlow: Flow<Boolean> by lazy { reevaluateFlowMutable }

  override fun noopTransformersEnabled(): Boolean {
    return noopTransformersFlag
  }

  /**
   * Runs from the class init block after the superclass constructor, reading the same styleable
   * twice so that the relays exist before the id setters that use them.
   */
  protected open fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (!isInEditMode) {
      // Must exist before the id setters in the second attribute pass, which may subscribe to it.
      attachEvents = BehaviorRelay.create<ViewAttachEvent>()
    }

    if (attrs != null) {
      val a =
        context.obtainStyledAttributes(
          attrs, R.styleable.UView,
          defStyleAttr, defStyleRes
        )
      try {
        this.noopTransformersFlag =
          a.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
      } finally {
        a.recycle()
      }
    }
    if (!isInEditMode) {
      // Starts true; the analyticsEnabled attribute below may override it.
      analyticsEnabled = BehaviorRelay.createDefault<Boolean>(true)
    }

    if (attrs != null) {
      val a =
        context.obtainStyledAttributes(
          attrs, R.styleable.UView,
          defStyleAttr, defStyleRes
        )
      try {
        var staticId: String? =
          a.getString(R.styleable.UView_analyticsId)
        if (staticId != null) {
          // Assigning through the setter runs its ImpressionUtils registration and subscriptions,
          // not just a field write.
          analyticsId = staticId
        }
        staticId = a.getString(R.styleable.UView_analyticsImpressionId)
        if (staticId != null) {
          // isAttachedToWindow is false during construction, so this logs neither created nor
          // destroyed; it can only start the impression job.
          analyticsImpressionId = staticId
        }
        if (!isInEditMode) {
          analyticsEnabled.accept(
            a.getBoolean(R.styleable.UView_analyticsEnabled, true)
          )
        }
      } finally {
        a.recycle()
      }
    }
    // Set only after the attribute ids are applied; the view-created event of an impression id
    // from XML is logged on attach.
    standardAnalytics = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
    // Seeds visibilityChanges even when no analytics id is set, so that visibilityChanges() and
    // the attach subscription find it.
    ensureVisibilityChangesInitted()
    internalSubscribeVisibilityChangesIfNeeded()
    internalSubscribeAttachEventsIfNeeded()
  }

  /**
   * Pushes an attach event as if the window attach had happened, which drives legacy attach
   * impressions and requestScope.
   */
  fun simulateRxAttach() {
    attachEvents.accept(ViewAttachAttachedEvent(this))
  }

  fun simulateRxDetach() {
    attachEvents.accept(ViewAttachDetachedEvent(this))
  }

  override fun requestScope(): CompletableSource {
    // The relay replays its latest event to each subscriber, so a current detach is skipped and
    // the scope ends at the next detach rather than at once. Example: after attached then
    // detached, subscribing completes only at the second detach; if the latest event is an attach
    // or there is none, the first detach completes the scope.
    return if (attachEvents.value is ViewAttachDetachedEvent) {
      attachEvents.ofType<ViewAttachDetachedEvent>(ViewAttachDetachedEvent::class.java)
        .skip(1)
        .firstElement()
        .ignoreElement()
    } else attachEvents.ofType<ViewAttachDetachedEvent>(ViewAttachDetachedEvent::class.java)
      .firstElement()
      .ignoreElement()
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

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A fresh id for every attach, so the created, impression and destroyed events of one
    // attachment share an id that differs from any other attachment's.
    analyticsViewInstanceUuid = UUID.randomUUID()
      .toString()
    if (!isInEditMode && !attachRelayInitialized) {
      // Binds window attach events into the relay once; later attaches reuse this binding.
      rxAttachEvents().subscribe(attachEvents)
      attachRelayInitialized = true
    }
    if (!isInEditMode) {
      // Analytics are turned off on every attach inside an adapter view, even if enabled earlier;
      // calling setAnalyticsEnabled(true) afterwards turns them back on and logs a warning.
      if (isInAdapterView() && analyticsEnabled()) {
        analyticsEnabled.accept(false)
      }
    }
    if (isStandardImpressionTrackingEnabled) trackViewCreatedImpression()
    this.attachAnalyticsFromParent()
    // Replaces any job started earlier, for example by the impression id setter, so only one
    // collection runs per view.
    if (isStandardImpressionTrackingEnabled) {
      impressionJob?.cancel()
      impressionJob = subscribeToVisibilityChanges()
        .launchIn(coroutineScope)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (isStandardImpressionTrackingEnabled) {
      // The coroutine reads analyticsImpressionId and the instance UUID when it runs, not at the
      // moment of detach.
      coroutineScope.launch {
        trackViewDestroyedImpression()
      }
    }
  }

      override fun attachEvents(): Observable<ViewAttachEvent> {
    // hide() keeps callers from pushing events into the relay.
    return attachEvents.hide()
  }

  fun setNoopTransformersEnabled(noopTransformersEnabled: Boolean) {
    noopTransformersFlag = noopTransformersEnabled
  }

    override fun analyticsEnabled(): Boolean {
    // A missing relay value reads as disabled.
    return analyticsEnabled.value ?: false
  }

  fun analyticsEnabledChanges(): Observable<Boolean> {
    // Because the relay is a BehaviorRelay, each subscriber receives the current flag first.
    return analyticsEnabled.hide()
        .compose(AutoDisposeTransform.forView(this))
  }

    override fun setAnalyticsEnabled(enabled: Boolean) {
    analyticsEnabled.accept(enabled)
    // The value is stored before the check, so the flag changes even when the warning is logged;
    // if the resource name lookup fails, as it does for a view without an id, the numeric id is
    // printed instead.
    if (enabled && isInAdapterView()) {
      Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
    }
  }

  open val staticId: String?
    get() {
      return analyticsId
    }

  override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
    // Never suspends. A request made while no collector is running is lost because the flow does
    // not replay, and if requests outpace the collector, only the newest pending one is kept.
    reevaluateFlowMutable.tryEmit(visible)
  }

  /**
   * Read once per view, on first use; later experiment changes do not affect this instance.
   */
  private val tapTrackingFromCitrus: Boolean by lazy {
    val citrusAnalyticsFeatureProvider = ExperimentClient.AnalyticsFeatureProvider.from(this.context)
    citrusAnalyticsFeatureProvider.parameters().getBoolean("rider_foundations_mobile", "enable_tap_tracking")
  }

  /**
   * Same one-time read as tapTrackingFromCitrus, for impressions.
   */
  private val impressionTrackingFromCitrus: Boolean by lazy {
    val citrusAnalyticsFeatureProvider = ExperimentClient.AnalyticsFeatureProvider.from(this.context)
    citrusAnalyticsFeatureProvider.parameters().getBoolean("rider_foundations_mobile", "enable_impression_tracking")
  }

  private var analyticsViewInstanceUuid = UUID.randomUUID()
    .toString()

  // Runs after every property above has been initialized.
  init {
    this.init(context, attrs, defStyleAttr, 0)
  }

  /**
   * Computed on every read, so changing the pilot override takes effect at the next check.
   */
  private val isStandardImpressionTrackingEnabled: Boolean
    get() {
      return impressionTrackingFromCitrus || isStandardAnalyticsPilotOverrideEnabled
    }

  private val isStandardTapTrackingEnabled: Boolean
    get() {
      return tapTrackingFromCitrus || isStandardAnalyticsPilotOverrideEnabled
    }

  override fun overrideStandardAnalyticsTracking(
    enabled: Boolean,
    analyticsId: String?,
    analyticsImpressionId: String?,
    analyticsMetadataFunc: Function<String, Map<String, String>>?
  ) {
    // Set first so that the impression id setter below already sees tracking enabled and starts
    // the impression job; null arguments keep the current values and never clear them.
    isStandardAnalyticsPilotOverrideEnabled = enabled
    if (analyticsId != null) {
      this@USearchView.analyticsId = analyticsId
    }
    if (analyticsImpressionId != null) {
      this@USearchView.analyticsImpressionId = analyticsImpressionId
    }
    if (analyticsMetadataFunc != null) {
      this.analyticsMetadataFunc = analyticsMetadataFunc
    }
  }

  private fun trackViewCreatedImpression() {
    // Does nothing when there is no impression id or no analytics client; the client stays null
    // until init reads it.
    analyticsImpressionId?.let {
      standardAnalytics?.logScreenEvent(analyticsViewInstanceUuid, this.toSurfaceType(), it)
    }
  }

  private fun trackViewDestroyedImpression() {
    // Same guards as trackViewCreatedImpression.
    analyticsImpressionId?.let {
      standardAnalytics?.logScreenView(analyticsViewInstanceUuid, this.toSurfaceType(), it)
    }
  }

  /**
   * Layout changes (as false) and reevaluation requests are deduplicated by flag, view and parent
   * index, then each passing change logs one impression. An error is logged and ends the flow.
   */
  protected fun subscribeToVisibilityChanges(): Flow<Int> {
    // Example: two layout changes at the same index and bounds both give (false, i, b), so only
    // the first logs, and a later reevaluation with true passes because the flag differs. No
    // snapshots are produced while the impression id is null or empty.
    return ImpressionIdFlow(
      VisibilityTrackingFlow(
        merge(VisibilityChangeFlow(layoutChanges().asFlow()), reevaluateVisibilityForImpressionFlow),
        this
      )
        .distinctUntilChanged { old, new -> old.first == new.first && ChangeStateComparator().isSameState(old, new) }
        .onEach { (isVisible, childIndex) ->
          analyticsImpressionId?.let {
            // childIndex is the view index taken from the snapshot, while ImpressionContext reads
            // indexInParent now; the metadata supplier is called once per impression.
            standardAnalytics?.logScreenImpression(
              analyticsViewInstanceUuid,
              this.toSurfaceType(),
              it,
              childIndex,
              ImpressionContext(
                this.indexInParent,
                viewProperties = this.viewProperties,
                analyticsModel = analyticsMetadataModelFunction()),
              analyticsMetadataFunc)
          }
          // Only visible snapshots are dispatched to child views; a false snapshot is logged but
          // not dispatched.
          if (isVisible && this is ViewGroup) {
            (this as? ViewGroup)?.dispatchVisibilityChange(isVisible)
          }
        }
        .catch { error ->
          VisibilityErrorHandler.handleError(error)
        }
    )
  }

  private fun ensureVisibilityChangesInitted() {
    // Stays null in edit mode; otherwise the relay is seeded with the current visibility, so new
    // subscribers get the state at once.
    if (visibilityChanges == null && !isInEditMode) {
      visibilityChanges = BehaviorRelay.create()
      visibilityChanges!!.accept(ViewVisibility.of(visibility))
    }
  }

  fun internalSubscribeVisibilityChangesIfNeeded() {
    // Legacy visibility impressions need an analytics id or the experiment client enabled;
    // otherwise nothing subscribes.
    if (!isInEditMode
      && (analyticsId != null
          || ExperimentClient.isEnabled())
    ) {
      ensureVisibilityChangesInitted()
      // Keeps the many callers from stacking subscriptions; once the view-bound subscription is
      // disposed, the relay has no observers and the next call subscribes again.
      if (!visibilityChanges!!.hasObservers()) {
        // Repeated equal visibilities are dropped, and the filter, checked per event, passes
        // events to the legacy trackers only while standard impression tracking is off.
        visibilityChanges!!
          .distinctUntilChanged()
          .compose(AutoDisposeTransform.forView(this))
          .compose(
            ViewVisibility.transformer(visibilityChanges)
          )
          .filter { !isStandardImpressionTrackingEnabled }
          .doOnNext(ImpressionUtils.visibilityConsumer(this))
          .doOnNext(ImpressionTrackers.impressionTracker(this, context))
          .subscribe()
      }
    }
  }

  open fun internalSubscribeAttachEventsIfNeeded() {
    // The disposable is never cleared here, so at most one attach subscription is made per view;
    // init and the setters first call the visibility subscription, which creates visibilityChanges
    // under the same condition.
    if (!isInEditMode
      && (ExperimentClient.isEnabled()
      || analyticsId != null) && attachEventsDisposable == null
    ) {
      attachEventsDisposable = attachEvents
        .ofType<ViewAttachAttachedEvent>(ViewAttachAttachedEvent::class.java)
        .compose(
          ViewVisibility.transformer(visibilityChanges)
        )
        .filter { !isStandardImpressionTrackingEnabled }
        .doOnNext(ImpressionUtils.visibilityConsumer(this))
        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
        .subscribe()
    }
  }

  open fun visibilityChanges(): Observable<ViewVisibility> {
    // Creating the relay on demand lets callers subscribe before any visibility change, with the
    // current state replayed first.
    ensureVisibilityChangesInitted()
    return visibilityChanges!!.hide()
      .compose(AutoDisposeTransform.forView(this))
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Visibility changes of ancestors also arrive here and are ignored; only this view's own
    // changes are pushed, and then the legacy subscription is restored if it was disposed.
    if (changedView == this && !isInEditMode) {
      ensureVisibilityChangesInitted()
      visibilityChanges!!.accept(ViewVisibility.of(visibility))
      internalSubscribeVisibilityChangesIfNeeded()
    }
  }

  open var isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(visible) {
      // false hides the view with GONE, not INVISIBLE.
      visibility = if (visible) View.VISIBLE else View.GONE
    }

  open val isInvisible: Boolean
    get() {
      return visibility == View.INVISIBLE
    }

  open fun setInvisible(invisible: Boolean) {
    // false makes the view VISIBLE, whatever its previous state.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
  }

  open var isGone: Boolean
    get() = visibility == View.GONE
    set(gone) {
      // false shows the view, so setting isGone to false also undoes INVISIBLE.
      visibility = if (gone) View.GONE else View.VISIBLE
    }

  // While the clicks relay is being set up, RxBinding installs its own listener through this method.
  final override fun setOnClickListener(listener: View.OnClickListener?) {
    // The flag is cleared on its first use, so only the call made during RxBinding's bind skips
    // the relay.
    if (clicksIsInitting) {
      clicksIsInitting = false
      super.setOnClickListener(listener)
    } else {
      // Otherwise the caller's listener is wrapped as a relay subscriber; the old forwarder is
      // disposed first so that at most one listener is forwarded, and null only removes forwarding
      // while RxBinding's listener stays.
      if (clicksDisposable != null) {
        clicksDisposable!!.dispose()
        clicksDisposable = null
      }
      if (listener != null) {
        clicksDisposable = clicks().subscribe(
          ClickListenerForwarder(
            listener, this
          )
        )
      }
    }
  }

  final override fun hasOnClickListeners(): Boolean {
    Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. " +
      "It probably doesn't behave the way you think it does anymore.")
    return super.hasOnClickListeners()
  }

  final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
    if (longClicksIsInitting) {
      longClicksIsInitting = false
      super.setOnLongClickListener(listener)
    } else {
      if (longClicksDisposable != null) {
        longClicksDisposable!!.dispose()
        longClicksDisposable = null
      }
      if (listener != null) {
        longClicksDisposable = longClicks().subscribe(
          LongClickListenerForwarder(
            listener, this
          )
        )
      }
    }
  }

  override fun clicks(): Observable<Unit> {
    if (clicks == null) {
      // Must be set before rxClicks() subscribes, because RxBinding installs its listener through
      // setOnClickListener.
      clicksIsInitting = true
      clicks = PublishRelay.create<Unit>()
      if (clicks != null) {
        // Each tap runs the click consumer and tap tracking before reaching relay subscribers; the
        // binding's disposable is not kept, so tracking runs even when nothing subscribes.
        rxClicks()
        .map(ClickMapper.toUnit)
        .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            trackTap()
          }
          .subscribe(clicks!!)
      }
    }
    return if (clicks != null) clicks!!.hide()
      .compose(AutoDisposeTransform.forView(this))
      else Observable.empty()
  }

  private fun trackTap() {
    // The standard path logs only when analyticsId is set; otherwise the legacy tracker runs,
    // whatever the id.
    if (isStandardTapTrackingEnabled) {
      analyticsId?.let {
        standardAnalytics?.logTap(this.toSurfaceType(), it,
          TapContext(
            this.indexInParent,
            viewProperties = this.viewProperties,
            analyticsMetadataFunction = analyticsMetadataFunc,
            analyticsModel = analyticsMetadataModelFunction()))
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  open fun longClicks(): Observable<Unit> {
    // Same once-only setup and handshake as clicks(), with long-tap tracking.
    if (longClicks == null) {
      longClicksIsInitting = true
      longClicks = PublishRelay.create<Unit>()
      if (longClicks != null) {
        rxLongClicks()
        .map(ClickMapper.toUnit)
        .doOnNext(ImpressionUtils.clickConsumer(this))
          .doOnNext {
            trackLongTap()
          }
          .subscribe(longClicks!!)
      }
    }
    return if (longClicks != null) longClicks!!.hide()
      .compose(AutoDisposeTransform.forView(this))
      else Observable.empty()
  }

  private fun trackLongTap() {
    // Logs through the same tap call and TapContext as trackTap.
    if (isStandardTapTrackingEnabled) {
      analyticsId?.let {
        standardAnalytics?.logTap(this.toSurfaceType(), it,
          TapContext(
            this.indexInParent,
            viewProperties = this.viewProperties,
            analyticsMetadataFunction = analyticsMetadataFunc,
            analyticsModel = analyticsMetadataModelFunction()))
      }
    } else {
      ImpressionTrackers.tapTracker(this).accept(Unit)
    }
  }

  open fun layoutChanges(): Observable<Unit> {
    // Each layout change becomes one Unit, which VisibilityChangeFlow later turns into false.
    return rxLayoutChanges()
          .map(ClickMapper.toUnit)
          .compose(AutoDisposeTransform.forView(this))
  }

  final override fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
    // Same handshake as setOnClickListener; QueryTextForwarder routes submit and change events to
    // the matching listener method.
    if (queryTextChangeEventsIsInitting) {
      queryTextChangeEventsIsInitting = false
      super.setOnQueryTextListener(listener)
    } else {
      if (queryTextChangeEventsDisposable != null) {
        queryTextChangeEventsDisposable!!.dispose()
        queryTextChangeEventsDisposable = null
      }
      if (listener != null) {
        queryTextChangeEventsDisposable = queryTextChangeEvents().subscribe(
          QueryTextForwarder(
            listener
          )
        )
      }
    }
  }

  open fun queryTextChangeEvents(): Observable<SearchViewQueryTextEvent> {
    // Same once-only relay setup as clicks(), without any tracking.
    if (queryTextChangeEvents == null) {
      queryTextChangeEventsIsInitting = true
      queryTextChangeEvents = PublishRelay.create<SearchViewQueryTextEvent>()
      if (queryTextChangeEvents != null) {
        rxQueryTextChangeEvents().subscribe(queryTextChangeEvents!!)
      }
    }
    return if (queryTextChangeEvents != null) queryTextChangeEvents!!.hide()
      .compose(AutoDisposeTransform.forView(this))
      else Observable.empty()
  }
}
