/*
 * A SwipeRefreshLayout that adds view analytics (impressions and taps) and sends its click,
 * long-click and refresh listeners through Rx relays. Impressions follow one of two paths. When
 * impression tracking is active (experiment flag or override), attach logs a start, a coroutine
 * flow logs each change in visibility, index or tracker bounds, and detach logs an end, all under
 * one session id per attach. Otherwise Rx pipelines built on the attach relay and the visibility
 * relay hand events to ImpressionUtils and ImpressionTrackers consumers. The setters for
 * analyticsId and analyticsImpressionId and initAttributes build these pipelines, and guards stop
 * them from being subscribed twice.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import com.uber.rib.core.coroutineScope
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
import app.analytics4.BaseEvent
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility

open class USwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), AnalyticsAware, ImpressionTrackable {

    /**
     * Null until the end of initAttributes, so impression starts or ends requested while XML
     * attributes are read log nothing.
     */
    private var analyticsLogger: AnalyticsClient? = null
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    /**
     * Created only outside edit mode, like attachEvents below; in edit mode any read of either
     * lateinit throws, so attach-time code checks isInEditMode first.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var impressionDisposable: Disposable? = null
    private var impressionJob: Job? = null
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private var noopTransformers: Boolean = false
    private var clickRelay: PublishRelay<Unit>? = null
    private var clickListenerPending: Boolean = false
    private var clickDisposable: Disposable? = null
    private var longClickRelay: PublishRelay<Unit>? = null
    private var longClickListenerPending: Boolean = false
    private var longClickDisposable: Disposable? = null
    /**
     * Null means not yet known; a value is stored only once the view has a parent.
     */
    private var isInAdapterViewCache: Boolean? = null
    /**
     * Set once so a later attach does not subscribe the same attach relay to the view's attach
     * events a second time.
     */
    private var attachEventsSubscribed: Boolean = false
    private var refreshRelay: PublishRelay<Unit>? = null
    private var refreshListenerPending: Boolean = false
    private var refreshDisposable: Disposable? = null
    /**
     * When true, impression and tap tracking take the active path even if the experiment flags are
     * off.
     */
    open var overridesAnalytics: Boolean = false
    /**
     * The default yields no analytics model; subclasses override contentProvider() to attach one
     * to impressions and taps.
     */
    private var contentProvider: () -> BaseEvent? = { null }
    /**
     * Replaced on every attach, so the start, impressions and end logged during one attach share
     * an id.
     */
    private var sessionId: String = UUID.randomUUID().toString()

    /**
     * With replay 0, a value emitted while no flow is collecting is dropped; with a collector, a
     * second value emitted before the first is taken replaces it, so tryEmit never fails or
     * suspends.
     */
    private val visibilityRelayLazy = lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    private val visibilityFlowLazy = lazy<Flow<Boolean>> { visibilityChanges() }
    private val impressionEnabledLazy = lazy {
        // Read once per view; later changes to the experiment parameter are not seen by an
        // existing view.
        ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapEnabledLazy = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    init {
        initAttributes(context, attrs, 0, 0)
    }

    open fun contentProvider(): () -> BaseEvent? = contentProvider

    private fun visibilityChanges(): MutableSharedFlow<Boolean> = visibilityRelayLazy.value

    private fun getVisibilityFlow(): Flow<Boolean> = visibilityFlowLazy.value

    // Regular View lifecycle methods.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new session id is made before the start is logged, so start, impressions and end all
        // use this attach's id.
        sessionId = UUID.randomUUID().toString()

        if (!isInEditMode && !attachEventsSubscribed) {
            (this as View).attachEvents().subscribe(attachEvents)
            attachEventsSubscribed = true
        }

        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            // Views inside adapter views have analytics turned off on attach, whatever XML or
            // setAnalyticsEnabled set before.
            analyticsEnabled.accept(false)
        }

        if (isImpressionTrackingActive()) triggerImpressionStart()
        attachAnalyticsFromParent()

        if (isImpressionTrackingActive()) {
            // Any flow from an earlier attach or id change is cancelled so only one flow logs
            // impressions.
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingActive()) {
            // The end is logged from a coroutine on coroutineScope, not inline; the impression
            // flow's job is left running here.
            coroutineScope.launch {
                triggerImpressionEnd()
            }
        }
    }


    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        // Tags the view with the id when non-null; both setup calls below are guarded, so setting
        // the id again does not subscribe the pipelines twice.
        analyticsId?.let { ImpressionUtils.setAnalyticsId(it, this) }
        this.analyticsIdValue = analyticsId
        setupVisibilityTrackingPublic()
        setupImpressionTracking()
    }

    override fun isInAdapterView(): Boolean {
        // A result computed while the view has no parent is returned but not cached, so it is
        // worked out again once a parent exists.
        return isInAdapterViewCache ?: run {
            val result = ImpressionUtils.isInAdapterView(this)
            if (parent != null) isInAdapterViewCache = result
            result
        }
    }

    override fun analyticsEnabled(): Boolean {
        return analyticsEnabled.value ?: false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The value is stored even for views in adapter views; only a warning is logged.
        analyticsEnabled.accept(enabled)
        if (enabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    override fun noopTransformersEnabled(): Boolean = noopTransformers

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    // Completes on the next detach; a stale detach still held while attached is skipped.
    override fun requestScope(): CompletableSource {
        // The relay replays its last event; a replayed detach is stale, attached again or not,
        // so it is skipped and the scope ends at the next real detach.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        } else {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
        }
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        analyticsImpressionId?.let { ImpressionUtils.setAnalyticsId(it, this) }
        // A null or new id ends the impression of the id still stored.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingActive()) triggerImpressionEnd()
        // Stored after the end above and before the start below, so the end logs the old id and
        // the start the new one. Example: attached with "a", set to "b": end for "a", store "b",
        // start for "b", relaunch the flow.
        this.analyticsImpressionIdValue = analyticsImpressionId

        setupVisibilityTrackingPublic()
        setupImpressionTracking()

        if (isImpressionTrackingActive()) {
            // A new id starts an impression (here while attached, else on attach) and launches a
            // new flow that tracks it.
            if (analyticsImpressionId != null) {
                if (changedWhileAttached) triggerImpressionStart()
                impressionJob?.cancel()
                impressionJob = createImpressionFlow().launchIn(coroutineScope)
            }
        }
    }

    override fun overrideStandardAnalyticsTracking(
        overrideStandard: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        // Set before the setters below so their isImpressionTrackingActive checks already see the
        // override.
        overridesAnalytics = overrideStandard
        // Null arguments leave the current values unchanged; this method cannot clear an id or the
        // metadata function.
        if (analyticsId != null) this@USwipeRefreshLayout.analyticsId = analyticsId
        if (analyticsImpressionId != null) this@USwipeRefreshLayout.analyticsImpressionId = analyticsImpressionId
        if (metadataFunc != null) this.analyticsMetadataFunc = metadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(shouldBeVisible: Boolean) {
        // Emitted into the shared flow that createImpressionFlow merges with layout events;
        // dropped if no flow is collecting.
        visibilityChanges().tryEmit(shouldBeVisible)
    }

    /**
     * Chooses between the coroutine flow path and the Rx tracker path, which filters on the
     * negation.
     */
    private fun isImpressionTrackingActive(): Boolean = isImpressionTrackingEnabled() || overridesAnalytics

    private fun isTapTrackingActive(): Boolean = isTapTrackingEnabled() || overridesAnalytics

    private fun isImpressionTrackingEnabled(): Boolean = impressionEnabledLazy.value

    private fun isTapTrackingEnabled(): Boolean = tapEnabledLazy.value

    private fun triggerImpressionStart() {
        // Does nothing when there is no impression id or no logger; start and end use different
        // logger calls with the same session id.
        analyticsImpressionId?.let { id ->
            analyticsLogger?.logScreenEvent(sessionId, toSurfaceType(), id)
        }
    }

    private fun triggerImpressionEnd() {
        analyticsImpressionId?.let { id ->
            analyticsLogger?.logScreenView(sessionId, toSurfaceType(), id)
        }
    }

    protected fun createImpressionFlow(): Flow<Int> {
        // Every global layout enters as false, while a reevaluation carries the caller's flag.
        val visibilityChecks = merge(visibilityEvents().asFlow().map { false }, getVisibilityFlow())

        // Consecutive results are deduplicated by visibility flag, index and tracker bounds. The
        // catch below logs and completes the flow, so after one failure nothing more is tracked
        // until a new flow is launched.
        return flow {
            visibilityChecks.collect { isVisibleToUser ->
                val impressionId = analyticsImpressionId
                // A null or empty id emits nothing, so the triple for the last emission stays the
                // value compared against.
                if (impressionId.isNullOrEmpty()) return@collect
                // Example: layout events at index 2 with unchanged bounds emit (false, 2, b) once
                // and are then dropped as duplicates; a reevaluation with true gives (true, 2, b),
                // which is logged and dispatched.
                val impressionIndex = getViewIndex()
                val boundsIfLogged = getImpressionTracker()
                emit(Triple(isVisibleToUser, impressionIndex, boundsIfLogged))
            }
        }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (isVisibleToUser, impressionIndex) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsLogger?.logScreenImpression(
                        sessionId,
                        toSurfaceType(),
                        impressionId,
                        impressionIndex,
                        ImpressionContext(
                            indexInParent,
                            viewProperties = viewProperties,
                            analyticsModel = contentProvider().invoke()
                        ),
                        analyticsMetadataFunc
                    )
                }
                // Only a visible result is dispatched as a visibility change; false results are
                // logged but not dispatched.
                if (isVisibleToUser) {
                    dispatchVisibilityChange(isVisibleToUser)
                }
            }
            .catch { e ->
                Logger.error(e, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    private fun setupVisibilityTracking() {
        // Creates the relay once, seeded with the view's current visibility; in edit mode it stays
        // null.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun setupVisibilityTrackingPublic() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            setupVisibilityTracking()
            // Non-null here: the call above creates the relay under the same edit-mode check.
            val relay = visibilityRelay!!
            // Called from both setters and every visibility change; the observer check keeps one
            // subscription on the relay.
            if (!relay.hasObservers()) {
                relay
                    .distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !isImpressionTrackingActive() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun setupImpressionTracking() {
        // The disposable guard makes this subscribe at most once per view; every later attach
        // event runs through the same chain.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && impressionDisposable == null) {
            impressionDisposable = attachEvents
                .ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionTrackingActive() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Defensive - we're only concerned with our own visibility
        if (changedView === this && !isInEditMode) {
            setupVisibilityTracking()
            // Non-null: setupVisibilityTracking above creates the relay outside edit mode.
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            setupVisibilityTrackingPublic()
        }
    }

    final override fun setOnClickListener(l: View.OnClickListener?) {
        // The RxBinding click binding registers its own listener through this method; clicks()
        // sets the pending flag just before, so that one call goes to super and user listeners go
        // through the relay.
        if (clickListenerPending) {
            clickListenerPending = false
            super.setOnClickListener(l)
        } else {
            // Example: setting listener A, then B, disposes A's forwarding subscription before
            // subscribing B; passing null only disposes.
            clickDisposable?.dispose()
            clickDisposable = null
            if (l != null) {
                clickDisposable = clicks().subscribe(ClickForwarder(l, this))
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        // The internal Rx click binding usually registers a listener, so warn callers relying on this.
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        if (longClickListenerPending) {
            longClickListenerPending = false
            super.setOnLongClickListener(l)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (l != null) {
                longClickDisposable = longClicks().subscribe(LongClickForwarder(l, this))
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        if (clickRelay == null) {
            // The flag must be set before the binding below subscribes, since that subscription
            // calls setOnClickListener synchronously.
            clickListenerPending = true
            clickRelay = PublishRelay.create()
            clickRelay?.apply {
                (this@USwipeRefreshLayout as View).clicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this@USwipeRefreshLayout))
                    .doOnNext {
                        if (isTapTrackingActive()) {
                            // With tap tracking active a tap is logged only when an analyticsId is
                            // set; otherwise every click goes to the tap tracker instead.
                            analyticsId?.let { id ->
                                analyticsLogger?.logTap(
                                    toSurfaceType(),
                                    id,
                                    TapContext(
                                        indexInParent,
                                        viewProperties = viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = contentProvider().invoke()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this@USwipeRefreshLayout).accept(Unit)
                        }
                    }
                    .subscribe(this)
            }
        }
        // The relay is built once and shared; each caller gets a hidden view of it with
        // AutoDisposeTransform applied.
        return clickRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    open fun longClicks(): Observable<Unit> {
        if (longClickRelay == null) {
            // Same pending-flag pattern as clicks(), matched by setOnLongClickListener.
            longClickListenerPending = true
            longClickRelay = PublishRelay.create()
            longClickRelay?.apply {
                (this@USwipeRefreshLayout as View).longClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this@USwipeRefreshLayout))
                    .doOnNext {
                        // Long clicks are logged as taps by the same rules as clicks.
                        if (isTapTrackingActive()) {
                            analyticsId?.let { id ->
                                analyticsLogger?.logTap(
                                    toSurfaceType(),
                                    id,
                                    TapContext(
                                        indexInParent,
                                        viewProperties = viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = contentProvider().invoke()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this@USwipeRefreshLayout).accept(Unit)
                        }
                    }
                    .subscribe(this)
            }
        }
        return longClickRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    open fun visibilityEvents(): Observable<Unit> {
        // Each global layout of the view counts as a visibility event for createImpressionFlow.
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            // Created first because the analyticsId setter below reaches setupImpressionTracking,
            // which subscribes to this relay.
            attachEvents = BehaviorRelay.create()
        }
        attrs?.run {
            val attributes = context.obtainStyledAttributes(this, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                // Attributes are read twice, so analyticsEnabled exists before the second read
                // writes the XML value into it.
                noopTransformers = attributes.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                attributes.recycle()
            }
        }
        if (!isInEditMode) {
            // Defaults to true; an XML analyticsEnabled value below replaces it.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        attrs?.run {
            val attributes = context.obtainStyledAttributes(this, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                attributes.getString(R.styleable.UView_analyticsId)?.let {
                    // analyticsLogger is assigned only further down; the impression start of an
                    // XML impression id is sent on attach.
                    this@USwipeRefreshLayout.analyticsId = it
                }
                attributes.getString(R.styleable.UView_analyticsImpressionId)?.let {
                    this@USwipeRefreshLayout.analyticsImpressionId = it
                }
                if (!isInEditMode) {
                    analyticsEnabled.accept(attributes.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                attributes.recycle()
            }
        }

        // Assigned last; the setup calls below run again even if the setters above already ran
        // them, and their guards keep them from subscribing twice.
        analyticsLogger = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        setupVisibilityTracking()
        setupVisibilityTrackingPublic()
        setupImpressionTracking()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the superclass is swallowed and the event is reported
        // as consumed.
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            true
        }
    }

    final override fun setOnRefreshListener(l: SwipeRefreshLayout.OnRefreshListener?) {
        // Same pending-flag pattern as the click listeners: the RxBinding refresh binding's own
        // registration goes to super, and user listeners are forwarded from the relay.
        if (refreshListenerPending) {
            refreshListenerPending = false
            super.setOnRefreshListener(l)
        } else {
            refreshDisposable?.dispose()
            refreshDisposable = null
            if (l != null) {
                refreshDisposable = refreshes().subscribe(RefreshForwarder(l))
            }
        }
    }

    open fun refreshes(): Observable<Unit> {
        // Refreshes are only forwarded; no analytics are logged for them.
        if (refreshRelay == null) {
            refreshListenerPending = true
            refreshRelay = PublishRelay.create()
            refreshRelay?.apply {
                (this@USwipeRefreshLayout as SwipeRefreshLayout).refreshes()
                    .map(ClickMapper.toUnit)
                    .subscribe(this)
            }
        }
        return refreshRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    private class RefreshForwarder(private val listener: SwipeRefreshLayout.OnRefreshListener) : Consumer<Unit> {
        override fun accept(t: Unit) {
            // Each refresh event from the relay calls the wrapped listener once.
            listener.onRefresh()
        }
    }

    private class ClickForwarder(private val listener: View.OnClickListener, private val layout: USwipeRefreshLayout) : Consumer<Unit> {
        override fun accept(t: Unit) {
            // The listener receives this layout as the clicked view.
            listener.onClick(layout)
        }
    }

    private class LongClickForwarder(private val listener: View.OnLongClickListener, private val layout: USwipeRefreshLayout) : Consumer<Unit> {
        override fun accept(t: Unit) {
            // The listener's Boolean result is ignored; whether the long click is consumed is set
            // by the binding's own listener.
            listener.onLongClick(layout)
        }
    }
}
