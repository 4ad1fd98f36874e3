/*
 * Adds view analytics to a collapsing toolbar layout, tracking attach and detach events,
 * visibility, clicks and long clicks in RxJava relays and reporting taps and screen impressions
 * through an AnalyticsClient. Construction runs initAttributes, which creates the relays, reads
 * styled attributes, fetches the client and starts the visibility and tap subscriptions. Each
 * attach starts a new session id, logs a screen event and launches a coroutine flow that logs
 * impressions on layout passes and reevaluation requests; detach logs the screen view. When
 * neither the experiment flag nor standardAnalyticsTracking is set, ImpressionTrackers consumers
 * handle visibility and taps instead. Click listeners are routed through one shared relay, so
 * setting a listener subscribes to it instead of replacing the RxBinding listener.
 */
package com.zalrilix.ui.core

import app.analytics4.BaseEvent
import com.google.android.material.appbar.CollapsingToolbarLayout
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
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
import experiments.ExperimentClient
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
import logging.Logger
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

open class UCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyle), AnalyticsAware, ImpressionTrackable {

    /**
     * Null until initVisibilityRelay runs, which it skips in edit mode; once created it holds the
     * latest visibility and replays it to new subscribers.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

    /**
     * Assigned in initAttributes outside edit mode and fed from RxBinding on first attach; as a
     * BehaviorRelay it replays the most recent attach or detach event.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>

    /**
     * Starts true, then takes the analyticsEnabled attribute; onAttachedToWindow forces it to
     * false inside an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    private var analyticsClient: AnalyticsClient? = null

    private var analyticsIdValue: String? = null

    private var analyticsImpressionIdValue: String? = null

    /**
     * Passed to logScreenImpression and logTap; set through overrideStandardAnalyticsTracking or
     * setAnalyticsMetadataFunc.
     */
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * Subclasses can override this to attach a BaseEvent as the analytics model of each impression
     * and tap; the default supplies none.
     */
    open val metadataSupplier: () -> BaseEvent? = { null }

    /**
     * A buffer of one with DROP_OLDEST means tryEmit never suspends: if two requests arrive before
     * the collector runs, only the newer flag survives. With no replay, values emitted while
     * nothing collects are lost.
     */
    private val impressionVisibility: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    private val visibilityChanges: Flow<Boolean> by lazy {
        impressionVisibility
    }

    /**
     * Read once, on first use, from the experiment parameters for this context; the cached value
     * is kept for the view's lifetime.
     */
    private val impressionTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val tapTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Regenerated on every attach, so the screen event, impressions and screen view of one
     * attachment share an id.
     */
    private var viewSessionId: String = UUID.randomUUID().toString()

    /**
     * Caches isInAdapterView once the view has a parent; null means not yet computed.
     */
    private var adapterViewIndex: Boolean? = null

    /**
     * Turns on impression and tap logging through analyticsClient whatever the experiment flags
     * say.
     */
    open var standardAnalyticsTracking: Boolean = false

    /**
     * Keeps the relay subscribed to RxBinding attach events once, although the view can attach
     * many times.
     */
    private var attachSubscribed = false
    private var clickDisposable: Disposable? = null
    /**
     * One relay shared by every clicks() caller, so the single RxBinding OnClickListener serves
     * all of them.
     */
    private var clicksRelay: PublishRelay<Unit>? = null

    // Set while RxView installs its own click listener, so that call reaches the base class.
    private var ignoreNextClick = false
    /**
     * Only subscribeTapTracking assigns this, so once set that subscription is made at most once.
     */
    private var tapTrackingDisposable: Disposable? = null
    /**
     * Cancelled before each new launch, so attach and impression id changes do not leave two
     * collectors logging impressions.
     */
    private var impressionJob: Job? = null

    private var longClickDisposable: Disposable? = null
    private var longClicksRelay: PublishRelay<Unit>? = null

    // Set while RxView installs its own long click listener, so that call reaches the base class.
    private var ignoreNextLongClick = false

    /**
     * Read from the noopTransformersEnabled attribute and reported through
     * noopTransformersEnabled().
     */
    private var noopTransformers = false

    /**
     * These overrides only delegate to the base class, leaving drawing, measuring and layout as
     * CollapsingToolbarLayout does them.
     */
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
     * BehaviorRelay replays its latest event. If that is a detach, attached again or not, the
     * replayed detach is skipped, so the scope ends at the next detach rather than at once.
     */
    override fun requestScope(): CompletableSource {
        if (attachEvents.value is ViewAttachDetachedEvent) {
            return attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .skip(1)
                .firstElement()
                .ignoreElement()
        }
        // When the latest event is an attach, or none has arrived yet, the first detach delivered
        // ends the scope.
        return attachEvents.ofType(ViewAttachDetachedEvent::class.java)
            .firstElement()
            .ignoreElement()
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)
        // Ancestors' visibility changes also reach this callback; only changes to this view feed
        // the relay.
        if (changedView == this && !isInEditMode) {
            // Ensures the relay exists for the accept below; subscribeVisibilityChanges then adds
            // the tracking chain if the relay has no observer yet.
            initVisibilityRelay()
            this.visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeVisibilityChanges()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Logs the screen view for the session id set on attach, launched in the view's coroutine
        // scope.
        if (isTrackingImpressions()) {
            coroutineScope.launch { endImpression() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set before logImpression and the impression flow, which both read it.
        viewSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }
        // Views in an adapter view are recycled, so analytics are switched off for them on attach,
        // as the warning in setAnalyticsEnabled explains.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }
        if (isTrackingImpressions()) logImpression()
        attachAnalyticsFromParent()
        if (isTrackingImpressions()) {
            // Drops any flow left from a previous attach or id change before launching a new one
            // in the view's coroutine scope.
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }


    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        // A null id skips registration with ImpressionUtils but still clears the stored id.
        if (analyticsId != null) {
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }

        this.analyticsIdValue = analyticsId
        // A new id can satisfy the analytics id condition in both subscribe methods, so they are
        // retried here.
        subscribeVisibilityChanges()
        subscribeTapTracking()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        analyticsImpressionId?.let { ImpressionUtils.setAnalyticsId(it, this) }
        // True only when the id really changes on an attached view; setting the same id again
        // neither ends nor relogs the impression.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isTrackingImpressions()) {
            // endImpression reads the field, so calling it before the assignment below ends the
            // impression under the old id.
            endImpression()
        }
        this.analyticsImpressionIdValue = analyticsImpressionId
        subscribeVisibilityChanges()
        subscribeTapTracking()
        // A non-null id logs the screen event (a new one while attached, else on attach) and
        // restarts the flow. A null or new id ends the current impression before the id changes.
        if (isTrackingImpressions()) {
            analyticsImpressionId?.let {
                if (changedWhileAttached) {
                    logImpression()
                }
                impressionJob?.cancel()
                impressionJob = createImpressionFlow().launchIn(coroutineScope)
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            // RxBinding installs its listener during subscribe below, so the flag must be set
            // first; without it that listener would be routed into the relay instead of onto the
            // view, and no clicks would arrive.
            ignoreNextClick = true
            clicksRelay = PublishRelay.create<Unit>()
            clicksRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // Each click is reported to ImpressionUtils and as a tap before the
                        // relay's subscribers see it.
                        dispatchTap()
                    }
                    .subscribe(relay)
            }
        }
        // hide() stops callers from casting back to the relay, and AutoDisposeTransform ties each
        // subscription to the view.
        return clicksRelay?.hide()
            ?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /** Sets the title the layout shows expanded and draws into the toolbar when collapsed. */
    open fun setTitleText(text: CharSequence?) {
        title = text
    }

    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            // Same order as clicks(): the flag is set before RxBinding installs its long click
            // listener during subscribe.
            ignoreNextLongClick = true
            longClicksRelay = PublishRelay.create<Unit>()
            longClicksRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        dispatchTap()
                    }
                    .subscribe(relay)
            }
        }
        return longClicksRelay?.hide()
            ?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /**
     * Emits on each global layout pass; createImpressionFlow turns these into visible=false
     * triggers.
     */
    open fun visibilityEvents(): Observable<Unit> =
        globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // The flag is consumed by the first call only, which comes from RxBinding; later calls
        // subscribe the listener to the shared relay.
        if (ignoreNextClick) {
            ignoreNextClick = false
            super.setOnClickListener(listener)
        } else {
            // Disposing the previous subscription leaves only the newest listener receiving
            // clicks; a null listener just clears it.
            clickDisposable?.dispose()
            clickDisposable = null
            if (listener != null) {
                clickDisposable = clicks().subscribe { listener.onClick(this) }
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        // The base answer counts the listener RxBinding installed once clicks() has run.
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // Mirrors setOnClickListener: RxBinding's call reaches the base class, and later listeners
        // subscribe to longClicks().
        if (ignoreNextLongClick) {
            ignoreNextLongClick = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable = longClicks().subscribe { listener.onLongClick(this) }
            }
        }
    }

    /**
     * Either flag routes impressions through analyticsClient; with both off, the visibility chains
     * below pass events to ImpressionTrackers instead.
     */
    private fun isTrackingImpressions(): Boolean {
        return impressionTrackingEnabled || standardAnalyticsTracking
    }

    private fun isTrackingTaps(): Boolean {
        return tapTrackingEnabled || standardAnalyticsTracking
    }

    override fun isInAdapterView(): Boolean {
        if (adapterViewIndex == null) {
            // Without a parent the answer is computed but not cached, since it can change once the
            // view is added.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            adapterViewIndex = ImpressionUtils.isInAdapterView(this)
        }
        return adapterViewIndex!!
    }

    override fun overrideStandardAnalyticsTracking(
        enabled: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // The flag is set first so the id setters below see it when they restart impressions; null
        // arguments leave current values unchanged.
        standardAnalyticsTracking = enabled
        analyticsId?.let { this@UCollapsingToolbarLayout.analyticsId = it }
        analyticsImpressionId?.let { this@UCollapsingToolbarLayout.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    override fun noopTransformersEnabled() = noopTransformers

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    override fun analyticsEnabled() = analyticsEnabled.value ?: false

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        // The flag is stored anyway; the warning names the class and the resource name, falling
        // back to the numeric id.
        if (enabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    override fun getAnalyticsMetadataFunc() = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // The flag becomes the first member of the triple compared in createImpressionFlow, so a
        // changed flag logs a new impression.
        impressionVisibility.tryEmit(visible)
    }

    private fun initVisibilityRelay() {
        // Seeding with the current visibility gives the first subscriber a value at once.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun subscribeVisibilityChanges() {
        // ViewVisibility is tracked only with an analytics id or with the experiment client enabled.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            initVisibilityRelay()
            // Repeated calls from id setters and visibility changes would otherwise stack
            // duplicate subscriptions on the relay.
            if (!visibilityRelay!!.hasObservers()) {
                // Repeated states are dropped; the filter passes events to ImpressionUtils and
                // ImpressionTrackers only while impression logging through analyticsClient is off.
                visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !isTrackingImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun subscribeTapTracking() {
        // This subscribes only once, on the analytics id path or with ExperimentClient enabled.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapTrackingDisposable == null) {
            // The transformer gets the relay as it is when this subscribes; each later detach runs
            // through the same consumers as visibility changes.
            tapTrackingDisposable = attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isTrackingImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    // Emits the view index each time a layout pass or a reevaluation request changes
    // the visible flag, the view's index or its hidden bounds, logging an impression for it.
    protected fun createImpressionFlow(): Flow<Int> {
        // Layout passes map to false while reevaluation requests carry their own flag, so a
        // request with true and the next layout pass give different triples.
        val visibilityTriggers = merge(
            visibilityEvents().asFlow().map { false },
            visibilityChanges
        )
        // Example: with an id set, a layout pass gives (false, 2, t) and logs; a second pass with
        // the same index and tracker is dropped; reevaluate(true) gives (true, 2, t) and logs
        // again. An error is logged and ends the flow until a new one is launched.
        return flow {
            visibilityTriggers.collect { visible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                // Triggers are ignored while the impression id is null or empty, so nothing is
                // logged until one is set.
                emit(Triple(visible, getViewIndex(), getImpressionTracker()))
            }
        }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (visible, index, _) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsClient?.logScreenImpression(
                        viewSessionId,
                        toSurfaceType(),
                        impressionId,
                        index,
                        ImpressionContext(
                            indexInParent,
                            viewProperties = viewProperties,
                            analyticsModel = metadataSupplier()
                        ),
                        this.analyticsMetadataFunc
                    )
                }
                // Only a true flag is passed on through dispatchVisibilityChange.
                if (visible && this is ViewGroup) {
                    dispatchVisibilityChange(visible)
                }
            }
            .catch { Logger.error(it, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    private fun logImpression() {
        analyticsImpressionId?.let {
            // Reached on attach and when the impression id changes while attached, both under the
            // current session id.
            analyticsClient?.logScreenEvent(viewSessionId, this.toSurfaceType(), it)
        }
    }

    private fun endImpression() {
        analyticsImpressionId?.let {
            analyticsClient?.logScreenView(viewSessionId, this.toSurfaceType(), it)
        }
    }

    private fun dispatchTap() {
        // With tap logging on, a tap is logged only when analyticsId is set; otherwise the
        // ImpressionTrackers tap tracker receives it.
        if (isTrackingTaps()) {
            analyticsId?.let { analyticsId ->
                analyticsClient?.logTap(
                    toSurfaceType(), analyticsId,
                    TapContext(
                        this.indexInParent,
                        viewProperties = this.viewProperties,
                        analyticsMetadataFunction = analyticsMetadataFunc,
                        analyticsModel = metadataSupplier()
                    )
                )
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    protected open fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) {
        // Must exist before the attribute block below sets analyticsId, whose setter subscribes
        // tap tracking to this relay.
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }

        if (attrs != null) {
            // Recycling in finally returns the styled array even if reading throws.
            context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes).run {
                try {
                    noopTransformers =
                        getBoolean(R.styleable.UView_noopTransformersEnabled, false)
                } finally {
                    recycle()
                }
            }
        }

        if (!isInEditMode) {
            // Created between the two attribute passes; the second replaces this default of true
            // with the attribute value.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes).run {
                try {
                    // The property setters register the ids and run the subscribe methods;
                    // analyticsClient is still null here, so calls on it are skipped.
                    getString(R.styleable.UView_analyticsId)?.let {
                        this@UCollapsingToolbarLayout.analyticsId = it
                    }

                    getString(R.styleable.UView_analyticsImpressionId)?.let {
                        this@UCollapsingToolbarLayout.analyticsImpressionId = it
                    }

                    if (!isInEditMode) {
                        analyticsEnabled.accept(
                            getBoolean(
                                R.styleable.UView_analyticsEnabled,
                                true
                            )
                        )
                    }
                } finally {
                    recycle()
                }
            }
        }

        // Fetched after the ids are applied; impressions and taps reach the client from here on.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        initVisibilityRelay()

        // Run again now that the relays and ids are set, since earlier calls may have returned
        // without an id.
        subscribeVisibilityChanges()
        subscribeTapTracking()
    }

    init {
        // Kotlin runs this after the property initializers declared above it, passing 0 as
        // defStyleRes.
        initAttributes(context, attrs, defStyle, 0)
    }
}
