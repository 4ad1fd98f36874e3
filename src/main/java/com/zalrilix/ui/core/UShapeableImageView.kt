/*
 * Extends the Material shapeable image view with attach tracking, visibility tracking, impression
 * logging and tap logging. Attach and detach events go into a replaying relay that feeds
 * requestScope and the older Rx trackers, while own visibility changes go into a second relay.
 * When impression tracking is on through the experiment flag or impressionOverride, each attach
 * starts a session, sends a start event and launches a coroutine flow that logs impressions on
 * every global layout and every reevaluation, and each detach sends an end event. Click and
 * long-click listeners never reach the platform directly; they subscribe to one shared relay per
 * gesture, which logs the tap first.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import impressions.dispatchVisibilityChange
import app.surface.indexInParent
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import com.zalrilix.presidio.freight.R
import rxutils.ClickMapper
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

open class UShapeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShapeableImageView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    /**
     * Replays the latest attach or detach event to new subscribers. It is created only outside
     * edit mode and filled from onAttachedToWindow.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>

    /**
     * Starts as true, can be set from the XML attribute and is switched to false on attach when
     * the view sits in an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    /**
     * Keeps the rxbinding attach stream from being subscribed into the relay again on each later
     * attach, which would deliver every event more than once.
     */
    private var attachSubscribed: Boolean = false

    private var noopTransformersEnabled: Boolean = false

    private var analyticsTracker: AnalyticsClient? = null

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    /**
     * Stays null until isInAdapterView runs while a parent is present.
     */
    private var inAdapterViewCache: Boolean? = null

    /**
     * Created by ensureVisibilityRelay and seeded with the current visibility, so subscribers
     * always get a value right away.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

    /**
     * Non-null once subscribeAnalyticsTracking has subscribed. It serves as that method's guard.
     */
    private var analyticsDisposable: Disposable? = null

    /**
     * The running impression flow. It is cancelled before every relaunch so that only one collects
     * at a time.
     */
    private var impressionJob: Job? = null

    // Set while the internal click stream installs its own listener through setOnClickListener.
    private var skipNextClick: Boolean = false

    /**
     * Created by the first clicks() call and shared by every click subscriber, including listeners
     * set through setOnClickListener.
     */
    private var clicksRelay: PublishRelay<Unit>? = null

    /**
     * Subscription of the listener last passed to setOnClickListener.
     */
    private var clickDisposable: Disposable? = null

    // Set while the internal long click stream installs its own listener through setOnLongClickListener.
    private var skipNextLongClick: Boolean = false

    private var longClicksRelay: PublishRelay<Unit>? = null

    private var longClickDisposable: Disposable? = null

    /**
     * Returns null by default. It is read through the open getContextSupplier and passed as the
     * analytics model for impressions and taps.
     */
    private var contextSupplier: () -> BaseEvent? = { null }

    /**
     * With a one-slot buffer and DROP_OLDEST, tryEmit never fails or suspends. A pending value
     * that a slow collector has not taken is replaced by the newest one, and with no collector the
     * value is not kept, because there is no replay.
     */
    private val visibilityReevaluations: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    private val visibilityReevaluationFlow: Flow<Boolean> by lazy { visibilityReevaluations }

    /**
     * Read from the experiment parameters on first use and then fixed for the life of this view.
     */
    private val isImpressionEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val isTapEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Regenerated on every attach, so the start event, the impressions and the end event of one
     * attachment share an id.
     */
    private var impressionSessionId: String = UUID.randomUUID().toString()

    override var analyticsId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }

            field = value
            // Both subscriptions require a non-null analyticsId or the global experiment switch,
            // so setting an id can be what first turns them on.
            subscribeVisibilityTracking()
            subscribeAnalyticsTracking()
        }

    override var analyticsImpressionId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }

            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            // Inside the constructor isAttachedToWindow is false, so ids set from XML send no
            // start or end events here.
            if (changedWhileAttached && shouldTrackImpressions()) {
                sendImpressionEnd()
            }
            field = value
            subscribeVisibilityTracking()
            subscribeAnalyticsTracking()
            // With tracking on, a non-null id starts an impression under the current session id
            // (a new one while attached, else on attach) and replaces the impression flow.
            if (shouldTrackImpressions()) {
                value?.let {
                    if (changedWhileAttached) {
                        sendImpressionStart()
                    }
                    impressionJob?.cancel()
                    impressionJob = buildImpressionFlow().launchIn(coroutineScope)
                }
            }
        }

    /**
     * Turns impression and tap tracking on even when the experiment flags are off. It cannot turn
     * them off when a flag is on.
     */
    open var impressionOverride: Boolean = false

    init {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    /**
     * The order matters: attachEvents and analyticsEnabled must exist before the id setters and
     * the accept below use them, and the tracker is fetched before the ids are applied. The styled
     * attributes are read in two passes, and each array is recycled in its own finally block.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            this.attachEvents = BehaviorRelay.create()
        }

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)

            try {
                this.noopTransformersEnabled = array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                array.recycle()
            }
        }

        if (!this.isInEditMode) {
            this.analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        // Fetched before any id is applied, so a start event or flow triggered by the setters
        // already has a client.
        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)

            try {
                val id = array.getString(R.styleable.UView_analyticsId)
                if (id != null) {
                    this@UShapeableImageView.analyticsId = id
                }

                val impressionId = array.getString(R.styleable.UView_analyticsImpressionId)
                if (impressionId != null) {
                    this@UShapeableImageView.analyticsImpressionId = impressionId
                }

                if (!this.isInEditMode) {
                    this.analyticsEnabled.accept(array.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                array.recycle()
            }
        }

        // The relay is seeded before the subscriptions below hand it to the visibility
        // transformer.
        ensureVisibilityRelay()
        subscribeVisibilityTracking()
        subscribeAnalyticsTracking()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh session id comes first so the start event and the flow launched below both use
        // it.
        impressionSessionId = UUID.randomUUID().toString()
        if (!this.isInEditMode && !this.attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            this.attachSubscribed = true
        }

        // Views in adapter views are recycled and reattached, so analytics is switched off
        // automatically here; setAnalyticsEnabled warns when it is turned back on.
        if (!this.isInEditMode && this.isInAdapterView() && this.analyticsEnabled()) {
            this.analyticsEnabled.accept(false)
        }

        if (shouldTrackImpressions()) sendImpressionStart()
        this.attachAnalyticsFromParent()

        if (shouldTrackImpressions()) {
            // Each attach replaces the previous flow rather than adding a second collector.
            impressionJob?.cancel()
            impressionJob = buildImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions()) {
            // The end event is sent from a coroutine in coroutineScope rather than inline, and it
            // reads the impression id and session id at the moment it runs.
            coroutineScope.launch {
                sendImpressionEnd()
            }
        }
    }

    override fun analyticsEnabled(): Boolean {
        // Falls back to false only if the relay holds no value, although it is created with a
        // default of true.
        return this.analyticsEnabled.value ?: false
    }

    /**
     * The value is applied even inside an adapter view; the warning does not block it.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        this.analyticsEnabled.accept(enabled)
        if (enabled && this.isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    /**
     * The answer is cached only once a parent exists. For example, a view asked before it is added
     * to a RecyclerView computes the answer without caching it, and the first call after it is
     * added caches true.
     */
    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }

        return inAdapterViewCache!!
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * hide() keeps callers from pushing their own events into the relay.
     */
    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    /**
     * Returns a Completable that completes on the next real detach, so work bound to it ends when
     * the view leaves the window.
     */
    override fun requestScope(): CompletableSource {
        // A replayed detach event is stale, attached again or not, so wait for the next one.
        if (attachEvents.value is ViewAttachDetachedEvent) {
            return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1L).firstElement().ignoreElement()
        }

        // When the last event is an attach, or there is none yet, the next detach ends the scope.
        return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    }

    /**
     * A true value is the only trigger in buildImpressionFlow that carries the visible flag; see
     * the notes there.
     */
    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        visibilityReevaluations.tryEmit(visible)
    }

    /**
     * Open so that subclasses can supply the analytics model used by impression and tap events.
     */
    open fun getContextSupplier(): () -> BaseEvent? = contextSupplier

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
     * Comes from the UView_noopTransformersEnabled XML attribute and defaults to false.
     */
    override fun noopTransformersEnabled(): Boolean {
        return this.noopTransformersEnabled
    }

    /**
     * True when either the experiment flag or the override is set. The same test also gates the
     * older Rx trackers, which run only when it is false.
     */
    private fun shouldTrackImpressions(): Boolean = isImpressionEnabled || impressionOverride

    private fun shouldTrackTaps(): Boolean = isTapEnabled || impressionOverride

    /**
     * enabled is applied before the ids, so the id setters already see the new tracking state. For
     * example, with the flag off, calling this with true and a new impression id while attached
     * ends the old impression, starts the new one and launches the flow. Null arguments leave the
     * current values unchanged.
     */
    override fun overrideStandardAnalyticsTracking(
        enabled: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?,
    ) {
        impressionOverride = enabled
        if (analyticsId != null) {
            this@UShapeableImageView.analyticsId = analyticsId
        }

        if (analyticsImpressionId != null) {
            this@UShapeableImageView.analyticsImpressionId = analyticsImpressionId
        }

        if (metadataFunc != null) {
            this.analyticsMetadataFunc = metadataFunc
        }
    }

    /**
     * Does nothing when there is no impression id or no tracker. It logs through logScreenEvent,
     * while the end event uses logScreenView.
     */
    private fun sendImpressionStart() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            analyticsTracker?.logScreenEvent(impressionSessionId, this.toSurfaceType(), impressionId)
        }
    }

    private fun sendImpressionEnd() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            analyticsTracker?.logScreenView(impressionSessionId, this.toSurfaceType(), impressionId)
        }
    }

    /**
     * Produces, for each distinct trigger, the value from getViewIndex, after logging an
     * impression as a side effect. Callers here only launch the flow and do not use the values.
     */
    protected fun buildImpressionFlow(): Flow<Int> {
        // ViewVisibility events carry no visible flag and count as false. Only
        // reevaluateVisibilityForImpressionTracking(true) can drive the child tracking below.
        val triggers = merge(
            getVisibilityEvents().asFlow().map { false },
            visibilityReevaluationFlow,
        )

        // Emissions with the same visible flag, percentage and region as the previous one are
        // dropped. An error is logged by catch and ends the flow, so no more triggers are
        // collected until a new flow is launched on attach or when a new impression id is set.
        return flow {
            // Each trigger is dropped while the impression id is null or empty, so no impression
            // is logged without an id.
            triggers.collect { visible ->
                if (analyticsImpressionId.isNullOrEmpty()) {
                    return@collect
                }
                // The triple holds the visible flag, the getViewIndex result and the
                // getImpressionTracker result, and the distinct check below compares all three.
                emit(
                    Triple(
                        visible,
                        this@UShapeableImageView.getViewIndex(),
                        this@UShapeableImageView.getImpressionTracker(),
                    )
                )
            }
        }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (visible, percentage, _) ->
                val impressionId = analyticsImpressionId
                if (impressionId != null) {
                    val client = analyticsTracker
                    if (client != null) {
                        val sessionId = impressionSessionId
                        val surfaceType = this.toSurfaceType()
                        val properties = this.viewProperties
                        val eventContext = getContextSupplier().invoke()
                        val path = this.indexInParent
                        // The second triple element, named percentage in the destructuring, is the
                        // value passed as the percentage argument.
                        client.logScreenImpression(
                            sessionId,
                            surfaceType,
                            impressionId,
                            percentage,
                            ImpressionContext(path, viewProperties = properties, analyticsModel = eventContext),
                            analyticsMetadataFunc,
                        )
                    }
                }

                if (visible) {
                    val view: View = this
                    if (view is ViewGroup) {
                        (view as? ViewGroup)?.dispatchVisibilityChange(visible)
                    }
                }
            }
            .catch { Logger.error(it, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    /**
     * Runs again from the id setters and onVisibilityChanged. The hasObservers check stops the
     * pipelines from stacking, and once the view-bound auto-dispose has ended the subscription,
     * the next call subscribes again.
     */
    fun subscribeVisibilityTracking() {
        if (!this.isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            this.ensureVisibilityRelay()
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

    /**
     * Each attach event passes through the visibility transformer to the same consumers that
     * subscribeVisibilityTracking uses.
     */
    open fun subscribeAnalyticsTracking() {
        // The analyticsDisposable guard applies in every case, so only one subscription is made.
        if (!this.isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && analyticsDisposable == null) {
            analyticsDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    /**
     * Reacts only to this view's own visibility, not to changes of an ancestor, and converts the
     * platform int into a ViewVisibility value for the relay.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this && !this.isInEditMode) {
            this.ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            // Called again here in case the earlier subscription was disposed along with the view.
            subscribeVisibilityTracking()
        }
    }

    private fun ensureVisibilityRelay() {
        // The relay is created only once, and never in edit mode.
        if (this.visibilityRelay == null && !this.isInEditMode) {
            this.visibilityRelay = BehaviorRelay.create()
            this.visibilityRelay!!.accept(ViewVisibility.of(this.visibility))
        }
    }

    /**
     * The listener is never passed to the platform. For example, setOnClickListener(a) calls
     * clicks(), which sets skipNextClick; rxbinding then installs its own listener through this
     * method, which passes it to super and clears the flag, and a is subscribed to the relay. A
     * later setOnClickListener(b) disposes a's subscription and subscribes b, and null just
     * disposes the current one.
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        if (this.skipNextClick) {
            this.skipNextClick = false
            super.setOnClickListener(listener)
        } else {
            clickDisposable?.dispose()
            this.clickDisposable = null

            if (listener != null) {
                this.clickDisposable = this.clicks().subscribe { listener.onClick(this) }
            }
        }
    }

    /**
     * Once clicks() has installed the internal listener, this returns true even when no caller
     * listener is set.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn(
            "Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore."
        )
        return super.hasOnClickListeners()
    }

    /**
     * Uses the same routing as setOnClickListener, going through getLongClickEvents and the
     * skipNextLongClick flag.
     */
    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        if (this.skipNextLongClick) {
            this.skipNextLongClick = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            this.longClickDisposable = null

            if (listener != null) {
                this.longClickDisposable = getLongClickEvents().subscribe { listener.onLongClick(this) }
            }
        }
    }

    /**
     * The relay and its single upstream subscription are created once. Each click goes first to
     * the click consumer, then to tap logging, and then to every relay subscriber. The returned
     * stream is hidden and auto-disposed with the view.
     */
    override fun clicks(): Observable<Unit> {
        if (this.clicksRelay == null) {
            this.skipNextClick = true
            this.clicksRelay = PublishRelay.create()
            this.clicksRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // With tap tracking on, logTap needs both an analyticsId and a tracker;
                        // otherwise only the older tap tracker receives the click.
                        if (shouldTrackTaps()) {
                            val id = analyticsId
                            if (id != null) {
                                val client = analyticsTracker
                                if (client != null) {
                                    val surfaceType = this.toSurfaceType()
                                    val properties = this.viewProperties
                                    val path = this.indexInParent
                                    val metadataFunc = analyticsMetadataFunc
                                    val eventContext = getContextSupplier().invoke()
                                    client.logTap(
                                        surfaceType,
                                        id,
                                        TapContext(
                                            path,
                                            viewProperties = properties,
                                            analyticsMetadataFunction = metadataFunc,
                                            analyticsModel = eventContext,
                                        ),
                                    )
                                }
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }

        return this.clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Mirrors clicks() for long clicks and has its own relay, skip flag and tap logging. The
     * rxbinding longClicks() call without a predicate reports every long click as handled.
     */
    open fun getLongClickEvents(): Observable<Unit> {
        if (this.longClicksRelay == null) {
            this.skipNextLongClick = true
            this.longClicksRelay = PublishRelay.create()
            this.longClicksRelay?.let { relay ->
                longClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (shouldTrackTaps()) {
                            val id = analyticsId
                            if (id != null) {
                                val client = analyticsTracker
                                if (client != null) {
                                    val surfaceType = this.toSurfaceType()
                                    val properties = this.viewProperties
                                    val path = this.indexInParent
                                    val metadataFunc = analyticsMetadataFunc
                                    val eventContext = getContextSupplier().invoke()
                                    client.logTap(
                                        surfaceType,
                                        id,
                                        TapContext(
                                            path,
                                            viewProperties = properties,
                                            analyticsMetadataFunction = metadataFunc,
                                            analyticsModel = eventContext,
                                        ),
                                    )
                                }
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }

        return this.longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Emits Unit on each global layout pass of this view and is auto-disposed with the view.
     * buildImpressionFlow maps each emission to a false visible flag.
     */
    open fun getVisibilityEvents(): Observable<Unit> = globalLayouts()
        .map(ClickMapper.toUnit)
        .compose(AutoDisposeTransform.forView(this))
}
