/*
 * A LinearLayout subclass that routes click and long-click listeners through RxJava relays,
 * reports taps, screen events and impressions to an AnalyticsClient, and draws an optional
 * foreground drawable over its children. Construction runs initAttributes, which creates the
 * attach and analytics relays, reads ids and flags from XML, and starts the legacy visibility and
 * attach subscriptions. Each attach to a window picks a new sessionId, logs the start of an
 * impression and launches a coroutine flow that logs updates on visibility changes and layout
 * passes; detach logs the end under the same session. setOnClickListener does not install
 * listeners directly but subscribes them to one relay fed by an RxBinding click stream, which also
 * sends each click to tap tracking. The foreground's bounds are recomputed in draw only after size
 * or layout changes mark them stale.
 */
package com.zalrilix.ui.core

import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import com.zalrilix.presidio.freight.R
import experiments.ExperimentClient
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.toSurfaceType
import app.surface.viewProperties
import impressions.dispatchVisibilityChange
import app.surface.Visibility as ViewVisibility

/**
 * A custom [LinearLayout] which leverages RX to mimic patterns found in native Android such as [OnClickListener] and
 * [OnLongClickListener]. These convenience methods will leverage the generic [.clicks] and [.longClicks] where
 * bindings are exposed in the use cases of generating registering/unregistering of standard listeners.
 *
 *
 * This class also provides various hooks into view lifecycle and view visibility changes.
 */
open class ULinearLayout :
    LinearLayout,
    AnalyticsAware,
    ImpressionTrackable {

    /**
     * Kotlin runs the property initializers below before this body, so the relays, Rects and
     * lambdas already exist when initAttributes reads or assigns them. Without attributes,
     * initAttributes skips both UView reads, so analyticsEnabled keeps its default of true and no
     * ids are set.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    /**
     * This form also passes a style resource, both to the superclass and to the styled-attribute
     * lookups in initAttributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Drawn over the children by draw; it is also the one extra drawable that verifyDrawable
     * accepts.
     */
    private var foreground: Drawable? = null

    /**
     * Defaults to FILL, so a foreground from XML without a gravity is stretched over the whole
     * rectangle computed in draw.
     */
    private var foregroundGravity = Gravity.FILL

    /**
     * When true, draw lays the foreground over the full 0..width by 0..height area; when false,
     * that area is inset by the view's padding.
     */
    private var foregroundInsidePadding = true

    /**
     * Reused by draw, so recomputing the foreground bounds allocates nothing per frame.
     */
    private val selfBounds = Rect()

    private val overlayBounds = Rect()

    /**
     * Set by onSizeChanged and onLayout and cleared by draw once it has recomputed the foreground
     * bounds.
     */
    private var boundsChanged = false

    /**
     * Created in initAttributes except in edit mode and fed by one RxBinding subscription made on
     * the first attach; being a BehaviorRelay it keeps the latest attach or detach event for
     * requestScope.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>

    /**
     * Keeps repeated attaches from subscribing the view's attach stream into the relay more than
     * once.
     */
    private var attachSubscribed = false

    /**
     * Read from the noopTransformersEnabled XML attribute and exposed by
     * noopTransformersEnabled().
     */
    private var noopTransformers = false

    /**
     * Starts as true in initAttributes, may be overwritten by the XML attribute, and is switched
     * off on attach when the view sits inside an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    /**
     * Stays null until the end of initAttributes, so every logging path, which reads it through a
     * safe call, does nothing during construction.
     */
    private var analyticsClient: AnalyticsClient? = null

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    /**
     * Returned by contextSupplier(); subclasses override that method to attach an event model to
     * taps and impressions.
     */
    private var defaultContextSupplier: () -> BaseEvent? = { null }

    open var isTrackingOverridden = false

    /**
     * Null means not computed yet; isInAdapterView fills it only once the view has a parent.
     */
    private var isInAdapterViewCache: Boolean? = null

    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

    private var attachDisposable: Disposable? = null

    private var impressionJob: Job? = null

    /**
     * Set by clicks() so the one setOnClickListener call RxBinding makes while subscribing goes to
     * super rather than back into the relay.
     */
    private var ignoreNextClick = false

    private var clicksRelay: PublishRelay<Unit>? = null

    private var clickDisposable: Disposable? = null

    private var ignoreNextLongClick = false

    private var longClicksRelay: PublishRelay<Unit>? = null

    private var longClickDisposable: Disposable? = null

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never fails; values
     * emitted while no impression flow is collecting are lost, and a slow collector sees the
     * newest one.
     */
    private val visibilityChangesRelay by lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    private val visibilityFlow: Flow<Boolean> by lazy { visibilityChangesRelay }

    /**
     * Lazy, so the experiment parameter is read on first use and then stays fixed for the life of
     * the view.
     */
    private val impressionTrackingFlag: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val tapTrackingFlag: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Replaced on each attach, so the screen event, the impression updates and the closing screen
     * view of one attach share an id.
     */
    private var sessionId = UUID.randomUUID().toString()

    /**
     * Invoked anew for each tap and impression log, so an override can return a model that changes
     * over time.
     */
    open fun contextSupplier(): () -> BaseEvent? = defaultContextSupplier

/**
 * Each assignment, null included, re-runs both legacy subscriptions, whose own guards keep them
 * from subscribing twice. subscribeToVisibilityChanges goes first because, under the same
 * condition, it creates visibilityRelay, which subscribeToAttachEvents hands to its transformer.
 */
override var analyticsId: String? = null
        set(analyticsId) {
            analyticsId?.let { ImpressionUtils.setAnalyticsId(analyticsId, this) }
            field = analyticsId
            subscribeToVisibilityChanges()
            subscribeToAttachEvents()
        }

    /**
     * Example with impression tracking on: with "a" stored while attached, setting "b" logs the
     * closing screen view for "a", stores "b", logs the screen event for "b" and relaunches the
     * job. Setting null only ends "a"; the running job stays but skips every event while the id is
     * null or empty.
     */
    override var analyticsImpressionId: String? = null
        set(impressionId) {
            impressionId?.let { ImpressionUtils.setAnalyticsId(impressionId, this) }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = impressionId != field && isAttachedToWindow
            // endImpression reads the stored field, so it has to run before the assignment to
            // report the old id.
            if (changedWhileAttached && shouldTrackImpressions()) endImpression()
            field = impressionId
            subscribeToVisibilityChanges()
            subscribeToAttachEvents()
            if (shouldTrackImpressions() && impressionId != null) {
                // The impression starts before the visibility flow is launched, so updates
                // follow a start on the same session. Only a new id while attached starts here;
                // onAttachedToWindow starts the rest.
                if (changedWhileAttached) {
                    trackImpression()
                }
                // Cancelling first keeps a single collector, so each event is logged once.
                impressionJob?.cancel()
                impressionJob = impressionVisibilityFlow().launchIn(coroutineScope)
            }
        }

    /**
     * @see .hasOnClickListeners
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // When ignoreNextClick is set, the caller is RxBinding installing its own listener from
        // clicks(), and that listener reaches the view through super. Any other listener is
        // subscribed to the shared relay after the previous subscription is disposed, so only the
        // latest one is called; null only disposes. Example: the first setOnClickListener(l) finds
        // no relay, clicks() sets the flag, RxBinding re-enters here and reaches super, and l is
        // then subscribed as a ClickDispatcher.
        if (ignoreNextClick) {
            ignoreNextClick = false
            super.setOnClickListener(listener)
        } else {
            if (clickDisposable != null) {
                clickDisposable!!.dispose()
                clickDisposable = null
            }
            if (listener != null) {
                clickDisposable = clicks().subscribe(ClickDispatcher(listener, this))
            }
        }
    }

    /**
     * Note that this is quite hacky as the internal implementation uses RxView.clicks, which eagerly sets a
     * listener on the view - so this will always return true for an RxView.
     *
     * @return was the current view hooked up to receive click listeners.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    /**
     * Same routing as setOnClickListener, using ignoreNextLongClick and the long-click relay.
     */
    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        if (ignoreNextLongClick) {
            ignoreNextLongClick = false
            super.setOnLongClickListener(listener)
        } else {
            if (longClickDisposable != null) {
                longClickDisposable!!.dispose()
                longClickDisposable = null
            }
            if (listener != null) {
                longClickDisposable = longClicks().subscribe(LongClickDispatcher(listener, this))
            }
        }
    }

    /**
     * Completes when the view is detached from its window.
     */
    override fun requestScope(): CompletableSource {
        // attachEvents is a BehaviorRelay and replays the last event. If the replayed event is an
        // old detach, attached again or not, that detach is skipped so the scope ends at the
        // next one.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1)
                .firstElement().ignoreElement()
        } else {
            // Completes with the first detach to come
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
        }
    }

    /**
     * Draws only through the superclass; the foreground is painted later in draw, after the
     * children.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Renewed before trackImpression below, so the start and the later end of this attach use
        // the new id.
        sessionId = UUID.randomUUID().toString()

        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents()
                .subscribe(attachEvents)
            attachSubscribed = true
        }

        // Turned off again on every attach while enabled; setAnalyticsEnabled(true) can re-enable
        // it, with a warning.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }

        // Logs the start of the impression for the new session; with a null impression id or no
        // client nothing is sent.
        if (shouldTrackImpressions()) trackImpression()
        attachAnalyticsFromParent()

        if (shouldTrackImpressions()) {
            impressionJob?.cancel()
            impressionJob = impressionVisibilityFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions()) {
            // endImpression runs inside the launched coroutine and reads analyticsImpressionId and
            // sessionId when it runs rather than at the moment of detach.
            coroutineScope.launch { endImpression() }
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * Feeds the shared flow collected by impressionVisibilityFlow; with no impression job
     * collecting, the value is dropped.
     */
    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        visibilityChangesRelay.tryEmit(isVisible)
    }

    override fun overrideStandardAnalyticsTracking(
        overrideStandardAnalyticsTracking: Boolean,
        impressionId: String?,
        surfaceId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        // The flag is stored first so the id setters below already see shouldTrackImpressions() as
        // true. Each argument applies only when non-null: impressionId goes to analyticsId,
        // surfaceId to analyticsImpressionId.
        isTrackingOverridden = overrideStandardAnalyticsTracking
        impressionId?.let { analyticsId = it }
        surfaceId?.let { analyticsImpressionId = it }
        metadataFunc?.let { analyticsMetadataFunc = it }
    }

    /**
     * Logs the start of an impression for the current session; silent while the impression id or
     * the client is null.
     */
    private fun trackImpression() {
        analyticsImpressionId?.let {
            analyticsClient?.logScreenEvent(
                sessionId,
                toSurfaceType(),
                it
            )
        }
    }

    /**
     * Emits the visible percentage of this view while it has an impression id, reporting each change of the
     * visible percentage or region to the [AnalyticsClient].
     */
    protected fun impressionVisibilityFlow(): Flow<Int> {
        // Every global layout counts as a not-visible signal and emits false, while
        // reevaluateVisibilityForImpressionTracking supplies explicit values. An error anywhere in
        // the chain is logged by catch, which then ends the flow, so no updates follow until the
        // job is launched again.
        val visibilityChanges = merge(
            visibilityRecheckEvents().asFlow().map { false },
            visibilityFlow
        )
        // distinctUntilChanged compares the visibility flag, getViewIndex() and
        // getImpressionTracker(), so an event is logged only when one of them differs from the
        // last one. Example: two layout passes with unchanged index and tracker both give false,
        // so the second is dropped; an explicit true between them lets both through. The second
        // component is what goes to logScreenImpression as the percentage and what the returned
        // flow emits.
        return flow {
            visibilityChanges.collect { isVisible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                emit(
                    Triple(
                        isVisible,
                        this@ULinearLayout.getViewIndex(),
                        this@ULinearLayout.getImpressionTracker()
                    )
                )
            }
        }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (isVisible, visiblePercentage) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsClient?.let { client ->
                        val surfaceType = toSurfaceType()
                        // Properties, context model and index path are read at log time, so each
                        // update reflects the view as it is then.
                        val properties = viewProperties
                        val analyticsContext = contextSupplier().invoke()
                        val viewPath = indexInParent
                        client.logScreenImpression(
                            sessionId,
                            surfaceType,
                            impressionId,
                            visiblePercentage,
                            ImpressionContext(
                                indexPath = viewPath,
                                viewProperties = properties,
                                analyticsModel = analyticsContext
                            ),
                            analyticsMetadataFunc
                        )
                    }
                }
                // Only visible events reach dispatchVisibilityChange; false events are logged but
                // not dispatched.
                if (isVisible) {
                    dispatchVisibilityChange(isVisible)
                }
            }
            .catch { throwable -> Logger.error(throwable, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    /**
     * Logs the end of the current impression with logScreenView under the current sessionId; like
     * trackImpression it is silent without an id or a client.
     */
    private fun endImpression() {
        analyticsImpressionId?.let {
            analyticsClient?.logScreenView(
                sessionId,
                toSurfaceType(),
                it
            )
        }
    }

    /**
     * While the view has no parent, the lookup is repeated on each call and nothing is cached; the
     * first answer obtained with a parent is kept for all later calls.
     */
    override fun isInAdapterView(): Boolean {
        if (isInAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            isInAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return isInAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        // hide() hands out a read-only view, so callers cannot push events into the relay.
        return attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        // The relay's value is nullable, so a missing value reads as disabled.
        return analyticsEnabled.value ?: false
    }

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        this.analyticsEnabled.accept(analyticsEnabled)
        if (analyticsEnabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: ${javaClass.simpleName}-${runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())}")
        }
    }

    /**
     * Either the experiment flag or an explicit override turns on standard impression tracking,
     * which also stops the legacy visibility and attach paths through their filters.
     */
    private fun shouldTrackImpressions(): Boolean {
        return impressionTrackingFlag || isTrackingOverridden
    }

    private fun shouldTrackTaps(): Boolean {
        return tapTrackingFlag || isTrackingOverridden
    }

    /**
     * Seeded with the current visibility so the BehaviorRelay holds a value before any change
     * arrives; it is not created in edit mode, so the later !! uses sit behind isInEditMode
     * checks.
     */
    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * Reports impressions through [LegacyAnalytics] whenever the [.visibilityRelay] reports the view as visible
     * and standard impression tracking is off.
     */
    fun subscribeToVisibilityChanges() {
        // Runs for a view with an analyticsId, or for every view while the experiment client is
        // enabled.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()

            // Repeated calls from the setters, initAttributes and onVisibilityChanged add nothing
            // while the earlier subscription is alive. The filter ignores its argument: values
            // reach the legacy consumers only while shouldTrackImpressions() is false.
            if (!visibilityRelay!!.hasObservers()) {
                visibilityRelay!!
                    .distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { visibility -> !shouldTrackImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                    .subscribe()
            }
        }
    }

    open fun subscribeToAttachEvents() {
        // attachDisposable is set once, so only the first qualifying call subscribes; each attach
        // event then runs the same legacy consumers as the visibility path.
        if (!isInEditMode && (ExperimentClient.isEnabled() ||
                analyticsId != null) && attachDisposable == null
        ) {
            attachDisposable = attachEvents
                .ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { event -> !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, newVisibility: Int) {
        super.onVisibilityChanged(changedView, newVisibility)

        // Visibility changes of ancestors also arrive here with another changedView and are
        // ignored; only the view's own visibility feeds the relay.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(newVisibility))
            subscribeToVisibilityChanges()
        }
    }

    /**
     * @return an observable of clicks on current view.
     *
     * @see .hasOnClickListeners
     *
     * @see .setOnClickListener
     */
    override fun clicks(): Observable<Unit> {
        // The relay is built once; the click consumer and dispatchClick sit before it, so they run
        // once per click however many subscribers the relay has, even when it has none.
        if (clicksRelay == null) {
            // Must be set before the subscription below, which calls setOnClickListener while
            // subscribing.
            ignoreNextClick = true

            clicksRelay = PublishRelay.create()
            viewClicks()
                .map { o -> Unit }
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext { unit -> dispatchClick(unit) }
                .subscribe(clicksRelay!!)
        }
        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    private fun dispatchClick(unit: Unit) {
        // Both clicks and long clicks land here, so a long click is logged as a tap too. With tap
        // tracking on, nothing is logged without an analyticsId or client; otherwise the legacy
        // tap tracker receives the event.
        if (shouldTrackTaps()) {
            analyticsId?.let { analyticsId ->
                analyticsClient?.let { client ->
                    val surfaceType = toSurfaceType()
                    val properties = viewProperties
                    val viewPath = indexInParent
                    val metadataFunc = analyticsMetadataFunc
                    val analyticsContext = contextSupplier().invoke()
                    client.logTap(
                        surfaceType,
                        analyticsId,
                        TapContext(
                            indexPath = viewPath,
                            viewProperties = properties,
                            analyticsMetadataFunction = metadataFunc,
                            analyticsModel = analyticsContext
                        )
                    )
                }
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(unit)
        }
    }

    /**
     * @return an observable of long clicks on current view.
     */
    open fun longClicks(): Observable<Unit> {
        // Mirrors clicks(): one relay, the flag set before RxBinding installs its long-click
        // listener, and the same click consumer and dispatchClick for each long click.
        if (longClicksRelay == null) {
            ignoreNextLongClick = true

            longClicksRelay = PublishRelay.create()
            viewLongClicks()
                .map { o -> Unit }
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext { unit -> dispatchClick(unit) }
                .subscribe(longClicksRelay!!)
        }
        return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /**
     * Events after which the visibility of the view is evaluated again for impression tracking.
     */
    open fun visibilityRecheckEvents(): Observable<Unit> {
        // Emits on every global layout of the view tree, which impressionVisibilityFlow treats as
        // a reason to log again.
        return globalLayouts().map { o -> Unit }
            .compose(AutoDisposeTransform.forView(this))
    }

    open fun isVisible(): Boolean {
        // True when the visibility is [View.VISIBLE] (0).
        return visibility == View.VISIBLE
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // invalidateDrawable and scheduleDrawable only act on drawables accepted here, so the
        // foreground's invalidations and animations reach this view.
        return super.verifyDrawable(who) || who == foreground
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // Ends any running state transition of the foreground at once, as the superclass does for
        // its own drawables.
        if (foreground != null) foreground!!.jumpToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Copies the view's pressed, focused and similar states to a stateful foreground so its
        // appearance follows them.
        if (foreground != null && foreground!!.isStateful) {
            foreground?.state = drawableState
        }
    }

    /**
     * Supply a Drawable that is to be rendered on top of all of the child views.
     *
     * @param dr The Drawable to be drawn on top of the children.
     *
     * @see .getForeground
     * @see .setForegroundGravity
     */
    override fun setForeground(dr: Drawable?) {
        if (foreground != dr) {
            if (foreground != null) {
                // The old drawable's callback is cleared and its scheduled frames removed so it no
                // longer drives this view.
                foreground!!.callback = null
                unscheduleDrawable(foreground)
            }
            foreground = dr
            if (dr != null) {
                // Makes the view run its drawing pass even when LinearLayout itself has nothing to
                // draw, which the overlay needs.
                setWillNotDraw(false)
                dr.callback = this
                if (dr.isStateful) {
                    dr.state = drawableState
                }
                if (foregroundGravity == Gravity.FILL) {
                    val padding = Rect()
                    dr.getPadding(padding)
                }
            } else {
                setWillNotDraw(true)
            }
            // A new drawable needs new bounds, which the coming layout marks stale, and a redraw.
            requestLayout()
            invalidate()
        }
    }

    /**
     * Return the Drawable that is to be rendered on top of all of the child views.
     *
     * @return The Drawable.
     *
     * @see .setForeground
     * @see .setForegroundGravity
     */
    override fun getForeground(): Drawable? {
        return foreground
    }

    override fun getForegroundGravity(): Int {
        return foregroundGravity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The next draw recomputes the foreground bounds for the new size.
        boundsChanged = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With a foreground, every layout pass marks the bounds stale, even when the view's own
        // position did not change.
        if (changed || foreground != null) {
            boundsChanged = true
        }
    }

    override fun draw(canvas: Canvas) {
        // The superclass draws background and children first, so the foreground ends up on top.
        super.draw(canvas)
        val foreground = foreground
        if (foreground != null) {
            if (boundsChanged) {
                boundsChanged = false
                val selfBounds = selfBounds
                val overlayBounds = overlayBounds
                val w = right - left
                val h = bottom - top
                if (foregroundInsidePadding) {
                    // Example: width 200, height 100, padding 10 on each side gives (0,0,200,100)
                    // inside padding and (10,10,190,90) otherwise. Gravity.apply then places a
                    // drawable of its intrinsic size in that rectangle; with FILL it takes the
                    // whole rectangle.
                    selfBounds[0, 0, w] = h
                } else {
                    selfBounds[paddingLeft, paddingTop, w - paddingRight] = h - paddingBottom
                }
                Gravity.apply(
                    foregroundGravity, foreground.intrinsicWidth,
                    foreground.intrinsicHeight, selfBounds, overlayBounds
                )
                foreground.bounds = overlayBounds
            }
            foreground.draw(canvas)
        }
    }

    public override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        // Passes the touch point on so a hotspot-aware foreground, such as a ripple, starts where
        // the finger is.
        foreground?.setHotspot(x, y)
    }

    /**
     * Sets the foreground gravity. Without a horizontal gravity [Gravity.START] is used, without a vertical
     * gravity [Gravity.TOP].
     *
     * @param gravity See [android.view.Gravity]
     *
     * @see android.view.Gravity
     */
    override fun setForegroundGravity(gravity: Int) {
        var gravity = gravity
        // The comparison uses the raw argument, before the defaults below are added. Example:
        // BOTTOM has no horizontal bits, so START is added and BOTTOM|START is stored; CENTER has
        // both and is stored unchanged.
        if (foregroundGravity != gravity) {
            if (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                gravity = gravity or Gravity.START
            }
            if (gravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                gravity = gravity or Gravity.TOP
            }
            foregroundGravity = gravity
            if (foregroundGravity == Gravity.FILL && foreground != null) {
                val padding = Rect()
                foreground?.getPadding(padding)
            }
            // With a foreground, the coming layout marks the bounds stale so draw re-applies the
            // new gravity.
            requestLayout()
        }
    }

    protected open fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // The relay has to exist before the analyticsId setter below, which calls
        // subscribeToAttachEvents and reads it.
        if (!isInEditMode) attachEvents = BehaviorRelay.create()
        if (attrs != null) {
            val ta = context
                .obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformers = ta
                    .getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                ta.recycle()
            }
        }
        // Default of true, overwritten below by the XML attribute when attributes are given.
        if (!isInEditMode) analyticsEnabled = BehaviorRelay.createDefault(true)
        if (attrs != null) {
            val ta = context
                .obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                val tempId = ta.getString(R.styleable.UView_analyticsId)
                if (tempId != null) {
                    // Going through the setters starts their subscriptions now; no event is logged
                    // from them yet.
                    analyticsId = tempId
                }
                val tempImpressionId = ta.getString(R.styleable.UView_analyticsImpressionId)
                if (tempImpressionId != null) {
                    analyticsImpressionId = tempImpressionId
                }
                if (!isInEditMode) analyticsEnabled
                    .accept(ta.getBoolean(R.styleable.UView_analyticsEnabled, true))
            } finally {
                ta.recycle()
            }
        }

        // Assigned after the analytics ids from attributes are applied; the impression of an XML
        // impression id is started on attach.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // Repeated for views without XML ids; the guards inside keep views that already subscribed
        // from subscribing twice.
        ensureVisibilityRelay()
        subscribeToVisibilityChanges()
        subscribeToAttachEvents()
        // Unlike the UView reads, this lookup also runs when attrs is null.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView)
        val d = a.getDrawable(R.styleable.ForegroundView_android_foreground)
        if (d != null) {
            setForeground(d)
        }
        // Assigned directly, so the START and TOP defaults of setForegroundGravity are not added
        // and no layout is requested.
        foregroundGravity = a.getInt(
            R.styleable.ForegroundView_android_foregroundGravity,
            foregroundGravity
        )
        foregroundInsidePadding =
            a.getBoolean(R.styleable.ForegroundView_foregroundInsidePadding, true)
        a.recycle()
    }

    /**
     * Hands the layout itself to the listener as the clicked view.
     */
    private inner class ClickDispatcher(private val listener: View.OnClickListener, private val layout: ULinearLayout) :
        Consumer<Unit> {

        override fun accept(ignored: Unit) {
            listener.onClick(layout)
        }
    }

    /**
     * Long-click counterpart of ClickDispatcher; the listener's boolean result is not used.
     */
    private inner class LongClickDispatcher(
        private val listener: View.OnLongClickListener,
        private val layout: ULinearLayout
    ) :
        Consumer<Unit> {

        override fun accept(ignored: Unit) {
            listener.onLongClick(layout)
        }
    }
}
