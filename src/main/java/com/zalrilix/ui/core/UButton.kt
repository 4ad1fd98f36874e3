/*
 * A button that adds view analytics to the AppCompat button, reporting taps, screen impressions
 * and visibility through an analytics client. initAttributes creates the attach-event and enabled
 * relays, runs XML ids through the same setters used at runtime, then fetches the client and
 * starts the relay-based visibility and tap subscriptions. Two paths coexist: when the standard
 * impression or tap flag, or the override, is on, start, depth and end impressions and taps go
 * straight to the client; otherwise ImpressionUtils and ImpressionTrackers handle them. Click and
 * long-click listeners are routed through shared relays, so tap reporting runs once per event
 * before any listener. Each attach makes a new instance id and relaunches the impression flow in
 * the view's coroutine scope.
 */
package com.zalrilix.ui.core

import app.surface.ImpressionTrackers
import androidx.appcompat.widget.AppCompatButton
import experiments.ExperimentClient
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
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import impressions.dispatchVisibilityChange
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import com.zalrilix.presidio.freight.R

open class UButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle) : AppCompatButton(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    // Invoked on every logged tap and every impression emission, so subclasses can supply a fresh
    // model each time; the default supplies null.
    open val impressionContextSupplier: () -> BaseEvent? = { null }
    // With no replay, one extra slot and DROP_OLDEST, tryEmit never fails or suspends: if true
    // then false are emitted before the collector runs, only false is kept, and values emitted
    // with no collector are dropped.
    private val visibilityFlowLazy = lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    }
    // Resolves to the same shared flow instance as visibilityFlow.
    private val impressionFlowLazy = lazy { visibilityFlow }
    // Each parameter is read once on first access and cached for the view's lifetime, so a later
    // change to the experiment value is not seen by this instance; only the override flag can
    // still switch tracking on.
    private val impressionEnabledLazy = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(
            this@UButton.context,
        ).parameters().getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapEnabledLazy = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(
            this@UButton.context,
        ).parameters().getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    private val visibilityFlow
        get() = visibilityFlowLazy.value

    private val impressionFlow: Flow<Boolean>
        get() = impressionFlowLazy.value

    private val impressionEnabled: Boolean
        get() = impressionEnabledLazy.value

    private val tapEnabled: Boolean
        get() = tapEnabledLazy.value

    // Assigned in initAttributes only outside edit mode; as a BehaviorRelay it replays the latest
    // attach or detach event to each new subscriber.
    private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
    // Starts as true, may be replaced by the XML attribute, and is forced to false on attach
    // inside an adapter view.
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    // Makes the view's attach events feed the relay through one subscription across repeated
    // attach and detach cycles.
    private var attachSubscribed = false
    private var noopTransformersEnabled = false
    // Regenerated on every attach, so the start, depth and end events of one attachment share an
    // id and the next attachment gets a new one.
    private var instanceId = UUID.randomUUID().toString()
    // Null until the end of initAttributes; every send uses a safe call, so sends before that
    // point do nothing.
    private var analyticsClient: AnalyticsClient? = null

    override var analyticsId: String? = null
        set(analyticsId) {
            if (analyticsId != null) {
                ImpressionUtils.setAnalyticsId(analyticsId, this)
            }
            field = analyticsId
            refreshImpressionTracking()
            refreshTapTracking()
        }

    // Overridden in this class because we use it for impressions
    override var analyticsImpressionId: String? = null
        set(analyticsImpressionId) {
            if (analyticsImpressionId != null) {
                ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
            }
            // Computed before the field changes. Example: attached with id "a" and set to "b" ends
            // "a", then starts "b" after the assignment; setting "a" again is no change, so
            // nothing is sent but the impression job is still relaunched. Setting null ends "a"
            // and leaves the job running, and that job's flow emits nothing while the id is null
            // or empty.
            val changedWhileAttached = analyticsImpressionId != field && isAttachedToWindow
            if (changedWhileAttached && shouldTrackImpressions()) {
                sendImpressionEnd()
            }
            field = analyticsImpressionId
            refreshImpressionTracking()
            refreshTapTracking()
            // This sends only when standard impressions are on or overridden. A non-null id starts
            // an impression (a new one while attached, else on attach) and replaces the impression
            // flow. A null or new id ends the previous impression, sent above before the field
            // changes.
            if (shouldTrackImpressions()) {
                if (analyticsImpressionId != null) {
                    if (changedWhileAttached) {
                        sendImpressionStart()
                    }
                    // Cancelling first keeps a single impression collector per view.
                    impressionJob?.cancel()
                    impressionJob = buildImpressionFlow().launchIn(coroutineScope)
                }
            }
        }

    // When true, both the standard impression path and the standard tap path run regardless of the
    // experiment flags.
    private var analyticsOverridden: Boolean = false

    // Tri-state: null means not yet determined, which lets isInAdapterView postpone caching.
    private var isInAdapterViewCache: Boolean? = null
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var visibilityDisposable: Disposable? = null
    private var tapDisposable: Disposable? = null
    private var impressionJob: Job? = null

    // One-shot flag. clicks() sets it just before the binding installs its own platform listener
    // through setOnClickListener, letting that single call reach super; it is then cleared so
    // later callers' listeners are wrapped instead.
    private var clickOverride = false
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickDisposable: Disposable? = null

    private var longClickOverride = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null

    // Passed into each TapContext and impression log.
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    // Property initializers above run first, so the lazies and fields exist when initAttributes
    // calls the id setters. Because initAttributes is open, an override runs before a subclass's
    // own property initializers.
    init {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    open fun isAnalyticsOverridden() = analyticsOverridden

    open fun setAnalyticsOverridden(analyticsOverridden: Boolean) {
        this.analyticsOverridden = analyticsOverridden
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

    /** Completes on the next detach; a stale detach event is skipped while attached. */
    override fun requestScope(): CompletableSource {
        // BehaviorRelay replays its last event. If the relay still holds a detach, attached again
        // or not, that detach is stale, so it is skipped and the scope completes on the next
        // real detach instead of right away.
        if (attachEventsRelay.value is ViewAttachDetachedEvent) {
            return attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
                .skip(1)
                .firstElement()
                .ignoreElement()
        }
        // Reached when the last event is an attach or no event has arrived yet; either way the
        // scope completes at the first detach.
        return attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
            .firstElement()
            .ignoreElement()
    }

    /** Detects if we are in an adapter view at any point, returned value is cached for future calls  */
    override fun isInAdapterView(): Boolean {
        if (isInAdapterViewCache == null) {
            // Without a parent the ancestry is not known yet, so the answer is returned but not
            // cached; a later call after the view is added computes it again and stores it.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            isInAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return isInAdapterViewCache!!
    }

    override fun noopTransformersEnabled() = noopTransformersEnabled

    // hide() exposes only the Observable, so callers cannot push events into the relay.
    override fun attachEvents(): Observable<ViewAttachEvent> = attachEventsRelay.hide()

    /**
     * Return whether or not view analytics tracking is enabled. It is on by default.
     */
    override fun analyticsEnabled() = analyticsEnabledRelay.value ?: false

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        // The value is stored before the warning check, so the warning never blocks the change.
        analyticsEnabledRelay.accept(analyticsEnabled)

        // Warn devs when this is set on a View inside an adapter view
        if (analyticsEnabled && isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " +
                    javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()),
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        // The value enters buildImpressionFlow through impressionFlow, so an explicit
        // re-evaluation reaches the depth check even when no layout pass happens.
        visibilityFlow.tryEmit(isVisible)
    }

    private fun shouldTrackImpressions() = impressionEnabled || isAnalyticsOverridden()

    private fun shouldTrackTaps() = tapEnabled || isAnalyticsOverridden()

    // Null arguments keep the current values. The override flag is set first so the id setters
    // below already see the new flag when deciding whether to send impressions.
    override fun overrideStandardAnalyticsTracking(
        isAnalyticsOverridden: Boolean,
        analyticsId: String?,
        analyticsImmpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?,
    ) {
        setAnalyticsOverridden(isAnalyticsOverridden)
        analyticsId?.apply { this@UButton.analyticsId = this }
        analyticsImmpressionId?.apply { this@UButton.analyticsImpressionId = this }
        analyticsMetadataFunc?.apply { this@UButton.analyticsMetadataFunc = this }
    }

    private fun sendImpressionStart() {
        // Start and end both do nothing when the impression id or client is null; instanceId ties
        // a start to its matching end.
        analyticsImpressionId?.apply {
            analyticsClient?.logScreenEvent(instanceId, this@UButton.toSurfaceType(), this)
        }
    }

    private fun sendImpressionEnd() {
        analyticsImpressionId?.apply {
            analyticsClient?.logScreenView(instanceId, this@UButton.toSurfaceType(), this)
        }
    }

    /**
     * Lazily creates the visibility relay, seeded with the current visibility.
     */
    private fun ensureVisibilityRelay() {
        // Seeded with the current visibility so a new subscriber gets the state at once; later
        // changes arrive from onVisibilityChanged.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun refreshImpressionTracking() {
        // Runs only when an id exists or ExperimentClient.isEnabled() is true. An existing
        // subscription is reused, and one that has been disposed is replaced. Equal consecutive
        // values are dropped, and the filter passes values to the legacy consumers only while the
        // standard impression path is off.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            if (visibilityDisposable == null || visibilityDisposable!!.isDisposed) {
                visibilityDisposable = visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !shouldTrackImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun refreshTapTracking() {
        // The tapDisposable == null check keeps this to a single subscription. The attach relay
        // replays its last event, so subscribing while attached reports right away.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapDisposable == null) {
            // Reports visibility each time the view gets attached.
            tapDisposable = attachEventsRelay.ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new id before the start is sent. Example: attach (id X), detach (end for X), attach
        // again (new id Y, start for Y).
        instanceId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            this.viewAttachEvents().subscribe(attachEventsRelay)
            attachSubscribed = true
        }
        // Applied on every attach, overriding XML or code that enabled analytics, whenever the
        // view sits in an adapter view.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }

        // The start uses whatever impression id is set before attachAnalyticsFromParent runs.
        if (shouldTrackImpressions()) sendImpressionStart()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressions()) {
            impressionJob?.cancel()
            impressionJob = buildImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The end is sent from a coroutine on the view's scope; the impression job is not
        // cancelled here, only at the next attach or id change.
        if (shouldTrackImpressions()) {
            coroutineScope.launch {
                sendImpressionEnd()
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged is also called when an ancestor's visibility changes; only this
        // view's own changes update the relay.
        if (changedView == this) {
            if (!isInEditMode) {
                ensureVisibilityRelay()
                visibilityRelay!!.accept(ViewVisibility.of(visibility))
                refreshImpressionTracking()
            }
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // Listeners are wrapped in a subscription to clicks(). Example: setting A then B disposes
        // A's subscription so only B fires, and the tap is still reported once per click because
        // every subscriber shares one upstream.
        if (clickOverride) {
            clickOverride = false
            super.setOnClickListener(listener)
        } else {
            if (clickDisposable != null) {
                clickDisposable!!.dispose()
            }
            clickDisposable = null
            if (listener != null) {
                clickDisposable = clicks().subscribe { listener.onClick(this) }
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.warn(
            "Note: This will usually return true due to the internal RxView " +
                    "clicks implementation. It probably doesn't behave the way you think it does " +
                    "anymore.",
        )
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // Same scheme as setOnClickListener, with its own one-shot flag and disposable.
        if (longClickOverride) {
            longClickOverride = false
            super.setOnLongClickListener(listener)
        } else {
            if (longClickDisposable != null) {
                longClickDisposable!!.dispose()
            }
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable = longClicks().subscribe { listener.onLongClick(this) }
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        // The platform click source is subscribed once and fanned out through the relay, so tap
        // logging runs once per click however many subscribers exist. Each returned stream is
        // wrapped with the view's auto-dispose transform.
        if (clicksRelay == null) {
            clickOverride = true
            clicksRelay = PublishRelay.create()
            this.viewClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext {
                    // Read on every click, so turning the override on later also affects clicks
                    // set up earlier. When the standard path is on but analyticsId is null,
                    // nothing is logged, and the legacy tracker is not used either.
                    if (shouldTrackTaps()) {
                        analyticsId?.apply {
                            analyticsClient?.logTap(
                                this@UButton.toSurfaceType(),
                                this,
                                TapContext(
                                    indexPath = this@UButton.indexInParent,
                                    viewProperties = this@UButton.viewProperties,
                                    analyticsMetadataFunction = this@UButton.analyticsMetadataFunc,
                                    analyticsModel = this@UButton.impressionContextSupplier.invoke(),
                                ),
                            )
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this@UButton).accept(it)
                    }
                }
                .subscribe(clicksRelay)
        }
        return if (clicksRelay != null)
            clicksRelay!!.hide().compose(AutoDisposeTransform.forView(this))
        else
            Observable.empty()
    }

    open fun longClicks(): Observable<Unit> {
        // Same pipeline as clicks(); a long press is logged through the same logTap call as a tap.
        if (longClicksRelay == null) {
            longClickOverride = true
            longClicksRelay = PublishRelay.create()
            this.viewLongClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext {
                    if (shouldTrackTaps()) {
                        analyticsId?.apply {
                            analyticsClient?.logTap(
                                this@UButton.toSurfaceType(),
                                this,
                                TapContext(
                                    indexPath = this@UButton.indexInParent,
                                    viewProperties = this@UButton.viewProperties,
                                    analyticsMetadataFunction = this@UButton.analyticsMetadataFunc,
                                    analyticsModel = this@UButton.impressionContextSupplier.invoke(),
                                ),
                            )
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this@UButton).accept(it)
                    }
                }
                .subscribe(longClicksRelay)
        }
        return if (longClicksRelay != null)
            longClicksRelay!!.hide().compose(AutoDisposeTransform.forView(this))
        else
            Observable.empty()
    }

    // Emits on every global layout pass of the view tree; open so subclasses can change what
    // triggers an impression re-check.
    open fun observeVisibility(): Observable<Unit> {
        return this.globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * Emits the impression depth whenever the view's depth or visible bounds change. Layout events
     * re-check with `false`; explicit re-evaluations carry the given visibility flag.
     */
    protected fun buildImpressionFlow(): Flow<Int> {
        val visibilityStream =
            merge(
                observeVisibility().asFlow().map { false },
                impressionFlow,
            )
        // distinctUntilChanged compares the visibility flag, depth and bounds. For example, layout
        // emits (false, 2, b) and a later reevaluation emits (true, 2, b); the second passes, so
        // children get the dispatch.
        return visibilityStream
            .map { isVisible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@map null
                val impressionsDepth = this.getViewIndex()

                val notVisibleBounds = this.getImpressionTracker()
                Triple(isVisible, impressionsDepth, notVisibleBounds)
            }
            .filterNotNull()
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second &&
                        old.third == new.third
            }
            .onEach { impression ->
                val isVisible = impression.first
                val impressionsDepth = impression.second

                analyticsImpressionId?.apply {
                    // Logged under the same instanceId as the attach start, with the depth from
                    // getViewIndex.
                    analyticsClient?.logScreenImpression(
                        instanceId,
                        this@UButton.toSurfaceType(),
                        this,
                        impressionsDepth,
                        ImpressionContext(
                            indexPath = this@UButton.indexInParent,
                            viewProperties = this@UButton.viewProperties,
                            analyticsModel = impressionContextSupplier.invoke(),
                        ),
                        analyticsMetadataFunc,
                    )
                }

                // ViewVisibility is passed on to children only when the view is visible.
                if (isVisible) {
                    val view: View = this@UButton
                    if (view is ViewGroup) {
                        (view as? ViewGroup)?.dispatchVisibilityChange(isVisible)
                    }
                }
            }
            .catch {
                // catch logs the error and completes the flow, so impressions stop until the job
                // is relaunched on the next attach or id change.
                Logger.error(it, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    protected open fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // Created before the XML ids reach their setters, because refreshTapTracking inside those
        // setters subscribes to this relay.
        if (!isInEditMode) {
            attachEventsRelay = BehaviorRelay.create()
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes,
            )

            try {
                noopTransformersEnabled =
                    ta.getBoolean(
                        R.styleable.UView_noopTransformersEnabled,
                        false,
                    )
            } finally {
                // Recycling in finally returns the TypedArray even if reading throws; the
                // attributes are then read a second time for the ids.
                ta.recycle()
            }
        }

        // Analytics are enabled by default unless overridden in XML via attribute
        // or programmatically
        if (!isInEditMode) {
            analyticsEnabledRelay =
                BehaviorRelay.createDefault(true)
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes,
            )
            try {
                // The setters run before the view is attached and before the client exists, so
                // they send nothing here; the impression start is sent on attach.
                val analyticsId = ta.getString(R.styleable.UView_analyticsId)
                if (analyticsId != null) {
                    this@UButton.analyticsId = analyticsId
                }
                val analyticsImpressionId =
                    ta.getString(R.styleable.UView_analyticsImpressionId)
                if (analyticsImpressionId != null) {
                    this@UButton.analyticsImpressionId = analyticsImpressionId
                }
                if (!isInEditMode) {
                    // An absent attribute keeps the default of true.
                    analyticsEnabledRelay
                        .accept(
                            ta.getBoolean(
                                R.styleable.UView_analyticsEnabled,
                                true,
                            ),
                        )
                }
            } finally {
                ta.recycle()
            }
        }
        // The client is assigned only after the XML ids have gone through their setters; their
        // impression start is sent on attach.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        // These calls cover views with no XML id that track because ExperimentClient.isEnabled()
        // is true; ensureVisibilityRelay does nothing when the relay already exists.
        ensureVisibilityRelay()
        refreshImpressionTracking()
        refreshTapTracking()
    }
}
