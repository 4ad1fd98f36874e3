/*
 * Extends a Material floating action button so that its clicks, long clicks, attach events and
 * visibility feed view analytics. Attach and detach events are copied into a BehaviorRelay that
 * backs attachEvents() and requestScope(). Analytics ids, set from XML attributes or from the
 * setters, restart impression and tap tracking. When the experiment flags or forceAnalytics enable
 * it, attach, detach and visibility changes log through analyticsSink and a coroutine that
 * collects impressionCountFlow. Otherwise RxJava chains pass visibility and taps to
 * ImpressionUtils and ImpressionTrackers. Click listeners are routed through shared PublishRelays,
 * whose internal base listeners are installed through the pending flags.
 */
package com.zalrilix.ui.core

import app.surface.ImpressionTrackers
import impressions.dispatchVisibilityChange
import app.surface.indexInParent
import app.surface.toSurfaceType
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import com.google.android.material.floatingactionbutton.FloatingActionButton
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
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
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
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
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import com.zalrilix.presidio.freight.R

/**
 * Floating action button with built-in analytics and Rx click handling.
 */
open class UFloatingActionButton @JvmOverloads constructor(
    context: Context,
    atts: AttributeSet? = null,
    defaultStyle: Int = 0
) : FloatingActionButton(context, atts, defaultStyle),
    AnalyticsAware,
    ImpressionTrackable {

    /**
     * Returned by analyticsContextSupplier() and invoked on every logged impression and tap to
     * fill the analytics model; the default yields null.
     */
    private var contextSupplier: () -> BaseEvent? = { null }

    /**
     * There is no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never fails. With
     * a slow collector the older pending value is dropped and the newest is kept. With no
     * collector an emission is simply lost.
     */
    private val visibilityState: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    /**
     * Created in initialize only outside edit mode, and before the XML ids are applied, because
     * the id setters reach startTapTracking, which reads it.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Makes sure the view's attach-event stream is piped into the relay only on the first attach,
     * so re-attaching adds no duplicate producer.
     */
    private var attachSubscribed = false
    private var noopTransformers = false

    private var analyticsSink: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var metadataFunction: Function<String, Map<String, String>>? = null

    /**
     * When true, impression and tap tracking use the analyticsSink path whatever the experiment
     * flags say.
     */
    open var forceAnalytics: Boolean = false

    /**
     * Stays null until a lookup runs while the view has a parent; after that it is cached.
     */
    private var adapterViewFlag: Boolean? = null

    // Basic view analytics impression support.
    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    /**
     * Non-null once startTapTracking has subscribed, and it is never reset here, so that
     * subscription is made once per view.
     */
    private var attachTrackingDisposable: Disposable? = null
    /**
     * The coroutine that is currently collecting impressionCountFlow; it is cancelled before each
     * relaunch so that only one collector logs.
     */
    private var impressionJob: Job? = null

    // Set while clicks() installs its own listener, so that listener reaches the base view.
    private var clickEventPending = false
    /**
     * Created lazily by clicks() and shared by every click subscriber, so tracking runs once per
     * click however many subscribers exist.
     */
    private var clicksSubject: PublishRelay<Unit>? = null
    /**
     * Subscription that backs the listener passed to setOnClickListener; each call replaces it.
     */
    private var clickDisposable: Disposable? = null

    // Set while longClicksStream() installs its own listener, so that listener reaches the base view.
    private var longClickPending = false
    private var longClicksSubject: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null

    private val impressionVisibilityFlow: Flow<Boolean> by lazy { visibilityState }

    /**
     * Read from the experiment parameters on first access only; later changes to the parameter are
     * not seen by this view.
     */
    private val impressionEnabledFlag: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context)
            .parameters()
            .getBoolean(
                "rider_foundations_mobile",
                "enable_impression_tracking"
            )
    }

    private val tapEnabledFlag: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context)
            .parameters()
            .getBoolean(
                "rider_foundations_mobile",
                "enable_tap_tracking"
            )
    }

    /**
     * Regenerated on every attach, so each attach cycle logs its screen events and impressions
     * under its own id.
     */
    private var viewId: String = UUID.randomUUID().toString()

    init {
        // Runs after the field initializers above, which initialize relies on. A subclass override
        // of initialize runs before the subclass's own fields are initialized.
        initialize(context, atts, defaultStyle, 0)
    }


    /**
     * Setting the id registers it with ImpressionUtils and retries both tracking starts. Both are
     * guarded and do nothing on repeated calls, apart from seeding the visibility relay.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        if (analyticsId != null) {
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }
        analyticsIdValue = analyticsId
        startImpressionTracking()
        startTapTracking()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        if (analyticsImpressionId != null) {
            ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
        }
        // Example: switching from "a" to "b" while on screen is a change, so the end is logged for
        // "a" and the start for "b". Setting "a" again, or setting any id while detached, is not a
        // change.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingEnabled) {
            // Runs before the field is updated, so trackImpressionEnd still reads and logs the old
            // id.
            trackImpressionEnd()
        }
        analyticsImpressionIdValue = analyticsImpressionId
        startImpressionTracking()
        startTapTracking()
        if (isImpressionTrackingEnabled) {
            // A non-null id logs the start (a new one while attached, else on attach) and restarts
            // collecting visibility changes.
            analyticsImpressionId?.let {
                // While detached, the start is left to onAttachedToWindow.
                if (changedWhileAttached) {
                    trackImpressionStart()
                }
                impressionJob?.cancel()
                impressionJob = impressionCountFlow.launchIn(coroutineScope)
            }
        }
    }

    open fun analyticsContextSupplier(): () -> BaseEvent? {
        return contextSupplier
    }

    /**
     * Reads the UView styleable twice: first for the transformer flag, then for the ids and the
     * enabled flag. Both relays exist before the second read, because the id setters it triggers
     * use them.
     */
    protected open fun initialize(context: Context, atts: AttributeSet?, defaultStyle: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }

        if (atts != null) {
            val a = context.obtainStyledAttributes(
                atts,
                R.styleable.UView,
                defaultStyle,
                defStyleRes
            )
            try {
                noopTransformers = a.getBoolean(
                    R.styleable.UView_noopTransformersEnabled,
                    false
                )
            } finally {
                a.recycle()
            }
        }

        if (!isInEditMode) {
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        if (atts != null) {
            val a = context.obtainStyledAttributes(
                atts,
                R.styleable.UView,
                defaultStyle,
                defStyleRes
            )
            try {
                val analyticsId = a.getString(
                    R.styleable.UView_analyticsId
                )
                if (analyticsId != null) {
                    this@UFloatingActionButton.analyticsId = analyticsId
                }
                val analyticsImpressionId = a.getString(
                    R.styleable.UView_analyticsImpressionId
                )
                if (analyticsImpressionId != null) {
                    this@UFloatingActionButton.analyticsImpressionId = analyticsImpressionId
                }
                if (!isInEditMode) {
                    // The XML value replaces the default of true; a missing attribute leaves
                    // analytics enabled.
                    analyticsEnabled.accept(
                        a.getBoolean(
                            R.styleable.UView_analyticsEnabled,
                            true
                        )
                    )
                }
            } finally {
                a.recycle()
            }
        }

        analyticsSink = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        initVisibilitySubject()

        // Called again so that tracking also starts when no XML id was set but the experiment
        // client is enabled.
        startImpressionTracking()
        startTapTracking()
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

    /**
     * @return whether or not transformers should be disabled, leaving their effects noops
     */
    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh id per attach keeps the start and end events of separate attach cycles apart.
        viewId = UUID.randomUUID().toString()
        // The relay keeps receiving attach and detach events from this one subscription for the
        // life of the view.
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }

        // Disable the analytics system if this was added below an AdapterView.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }

        // Logs the start under the current impression id; nothing is logged while that id is null.
        if (isImpressionTrackingEnabled) trackImpressionStart()
        attachAnalyticsFromParent()

        if (isImpressionTrackingEnabled) {
            impressionJob?.cancel()
            impressionJob = impressionCountFlow.launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isImpressionTrackingEnabled) {
            // Logs the end for the current impression id as a coroutine launched in
            // coroutineScope, not inline.
            coroutineScope.launch { trackImpressionEnd() }
        }
    }

    // Completes on the next detach; a detach replayed from an earlier cycle is skipped while attached.
    override fun requestScope(): CompletableSource {
        // BehaviorRelay replays its latest event to new subscribers. A replayed detach, attached
        // again or not, belongs to an earlier cycle, so the next detach is the second one seen.
        return if (attachEvents.value !is ViewAttachDetachedEvent) {
            // This branch also covers a relay with no value yet, since null is not a detach event.
            // A replayed attach is filtered out, so the first detach to arrive completes the
            // scope.
            attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .firstElement()
                .ignoreElement()
        } else attachEvents
            .ofType(ViewAttachDetachedEvent::class.java)
            .skip(1)
            .firstElement()
            .ignoreElement()
    }

    // Cached after the first lookup.
    override fun isInAdapterView(): Boolean {
        if (this.adapterViewFlag == null) {
            // Without a parent the answer is returned but not cached, so the check is repeated
            // once the view is added somewhere.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            this.adapterViewFlag = ImpressionUtils.isInAdapterView(this)
        }
        // Once cached, moving the view to another parent does not change the result.
        return this.adapterViewFlag!!
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        return analyticsEnabled.value ?: false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        if (enabled && isInAdapterView()) {
            // Only a warning is logged; analytics stays enabled as requested.
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return metadataFunction
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        metadataFunction = analyticsMetadataFunc
    }

    /**
     * Feeds impressionCountFlow. With a true value the flow also asks children to reevaluate, if
     * this view is a ViewGroup.
     */
    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        // ViewVisibility pushed by a parent feeds the impression flow and asks children to reevaluate.
        visibilityState.tryEmit(isVisible)
    }

    private val isImpressionTrackingEnabled: Boolean
        get() = impressionEnabledFlag || forceAnalytics

    private val isTapTrackingEnabled: Boolean
        get() = tapEnabledFlag || forceAnalytics

    override fun overrideStandardAnalyticsTracking(
        forceOverrideAnalytics: Boolean,
        analyticsId: String?,
        impressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        // Assigned first so that the id setters below see the forced flags when they decide
        // whether to end or start impressions and relaunch the job.
        forceAnalytics = forceOverrideAnalytics
        if (analyticsId != null) {
            this@UFloatingActionButton.analyticsId = analyticsId
        }
        if (impressionId != null) {
            this@UFloatingActionButton.analyticsImpressionId = impressionId
        }
        // A null function leaves the current metadata function in place.
        if (metadataFunc != null) {
            metadataFunction = metadataFunc
        }
    }

    private fun trackImpressionStart() {
        // Impression events use analyticsImpressionId, while taps use analyticsId.
        val analyticsId = analyticsImpressionId
        if (analyticsId != null) {
            analyticsSink?.logScreenEvent(
                viewId,
                toSurfaceType(),
                analyticsId
            )
        }
    }

    protected val impressionCountFlow: Flow<Int>
        get() {
            // Every global layout becomes a trigger with reevaluate false. Only pushes from
            // reevaluateVisibilityForImpressionTracking can carry true.
            val viewVisibility = viewEvents.asFlow().map { false }
            val visibilityTriggers = merge(viewVisibility, impressionVisibilityFlow)
            // Each read of this property builds a new, cold flow, so every launchIn starts its own
            // collection.
            return flow {
                visibilityTriggers.collect { reevaluate ->
                    if (analyticsImpressionId.isNullOrEmpty()) {
                        // Skips only this trigger; collection continues and logs once an
                        // impression id is set.
                        return@collect
                    }
                    val visiblePercentage = this@UFloatingActionButton.getViewIndex()
                    val notVisibleBounds = this@UFloatingActionButton.getImpressionTracker()
                    // Pairs the trigger with the values from getViewIndex() and
                    // getImpressionTracker(), so that duplicates can be dropped below.
                    emit(Triple(reevaluate, visiblePercentage, notVisibleBounds))
                }
            }
                .distinctUntilChanged { old, new ->
                    old.first == new.first && old.second == new.second && old.third == new.third
                }
                .onEach { (reevaluate, visiblePercentage, _) ->
                    val analyticsId = analyticsImpressionId
                    // Example: three layout passes with the same trigger flag and the same two
                    // values log one impression. A change in either value logs again.
                    if (analyticsId != null) {
                        analyticsSink?.logScreenImpression(
                            viewId,
                            toSurfaceType(),
                            analyticsId,
                            visiblePercentage,
                            ImpressionContext(
                                indexInParent,
                                viewProperties = viewProperties,
                                analyticsModel = analyticsContextSupplier().invoke()
                            ),
                            metadataFunction
                        )
                    }
                    if (reevaluate) {
                        val view: View = this
                        if (view is ViewGroup) {
                            view.dispatchVisibilityChange(reevaluate)
                        }
                    }
                }
                .catch { Logger.error(it, "Error tracking view visibility for analytics") }
                .map { it.second }
        }

    /**
     * Logs a screen view for the current impression id; nothing is logged when that id is null.
     */
    private fun trackImpressionEnd() {
        val analyticsId = analyticsImpressionId
        if (analyticsId != null) {
            analyticsSink?.logScreenView(
                viewId,
                toSurfaceType(),
                analyticsId
            )
        }
    }

    private fun initVisibilitySubject() {
        // Created once and seeded with the current visibility, so the first subscriber sees a
        // value at once.
        if (visibilitySubject == null && !isInEditMode) {
            visibilitySubject = BehaviorRelay.create()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun startImpressionTracking() {
        // Both this and startTapTracking run when an analytics id exists or the experiment client
        // is enabled.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            initVisibilitySubject()
            // Subscribing makes the relay have an observer, so later calls do not stack duplicate
            // chains.
            if (!visibilitySubject!!.hasObservers()) {
                val mapped = visibilitySubject!!.distinctUntilChanged()
                mapped
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilitySubject))
                    .filter { !isImpressionTrackingEnabled }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun startTapTracking() {
        // The attachTrackingDisposable check keeps a single attach subscription across calls.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && attachTrackingDisposable == null) {
            // Uses visibilitySubject as it is when the chain is built. The id setters reach this
            // only after startImpressionTracking has created that relay.
            attachTrackingDisposable = attachEvents
                .ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilitySubject))
                .filter { !isImpressionTrackingEnabled }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Ignores visibility changes of ancestors; only the button's own visibility is pushed.
        if (changedView == this && !isInEditMode) {
            initVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
            // Retried here in case no subscription existed when the relay was first seeded.
            startImpressionTracking()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // True only while clicks() or its RxBinding source installs the internal listener, which
        // must reach the base view.
        if (clickEventPending) {
            clickEventPending = false
            super.setOnClickListener(listener)
        } else {
            // Example: calling this with L1 and then L2 disposes L1's subscription, so only L2
            // runs. Passing null removes the user listener, but the internal relay listener stays
            // on the view.
            clickDisposable?.dispose()
            clickDisposable = null
            if (listener != null) {
                clickDisposable = clicks().subscribe(
                    Consumer<Unit> { listener.onClick(this) }
                )
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        // Base listener state includes the internal RxBinding listener, which is why a warning is
        // logged.
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // Mirrors setOnClickListener, with longClicksStream() as the shared source.
        if (longClickPending) {
            longClickPending = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable = longClicksStream().subscribe(
                    Consumer<Unit> { listener.onLongClick(this) }
                )
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        // The relay and its upstream are built once; the pending flag is set just before the
        // RxBinding source installs its listener through setOnClickListener.
        if (clicksSubject == null) {
            clickEventPending = true
            clicksSubject = PublishRelay.create()
            clicksSubject?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext(::tapTrack)
                    .subscribe(relay)
            }
        }
        // Each caller gets a hidden view of the relay with the view's auto-dispose transform
        // applied.
        return clicksSubject?.hide()
            ?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    open fun longClicksStream(): Observable<Unit> {
        // Same one-time setup as clicks(), using the long-click pending flag.
        if (longClicksSubject == null) {
            longClickPending = true
            longClicksSubject = PublishRelay.create()
            longClicksSubject?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext(::tapTrack)
                    .subscribe(relay)
            }
        }
        return longClicksSubject?.hide()
            ?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /**
     * The parameter exists only so that the method fits doOnNext; the click carries no data.
     */
    private fun tapTrack(ignore: Unit) {
        // With tap tracking on, the tap is logged through analyticsSink under analyticsId;
        // otherwise the legacy tracker receives it.
        if (isTapTrackingEnabled) {
            val analyticsId = analyticsId
            if (analyticsId != null) {
                analyticsSink?.logTap(
                    toSurfaceType(),
                    analyticsId,
                    TapContext(
                        indexInParent,
                        viewProperties = this.viewProperties,
                        analyticsMetadataFunction = metadataFunction,
                        analyticsModel = analyticsContextSupplier().invoke()
                    )
                )
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    /**
     * Open so that a subclass can change which events make impressionCountFlow reevaluate; by
     * default each global layout counts.
     */
    open val viewEvents: Observable<Unit>
        get() = globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
}
