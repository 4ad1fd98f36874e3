/*
 * Adds analytics tracking to a ViewSwitcher: tap logging on clicks and long clicks, plus
 * impression logging tied to attachment and visibility. Setting analyticsId or
 * analyticsImpressionId, changing visibility and inflating from XML all feed shared relays and
 * (re)try subscriptions. Impressions use one of two paths, depending on whether impression
 * tracking is enabled (experiment flag or override). When it is, a coroutine flow logs start and
 * end events and each visibility change. When it is not, Rx visibility and detach pipelines feed
 * ImpressionTrackers. readAttributes must run before any setter or subscription, because it
 * creates the relays they read.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.zalrilix.presidio.freight.R
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import impressions.dispatchVisibilityChange
import app.surface.indexInParent
import app.surface.viewProperties
import rxutils.AutoDisposeTransform
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.toSurfaceType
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
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * Extension of [ViewSwitcher] to assist with analytics tracking.
 *
 * @see [ViewSwitcher]
 */
open class UViewSwitcher : ViewSwitcher, AnalyticsAware, ImpressionTrackable {

    /**
     * Holds the latest attach or detach event and replays it to new subscribers; it is fed from
     * onAttachedToWindow and read by requestScope, attachEvents and subscribeAnalyticsId.
     */
    private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    /**
     * Ensures the relay subscribes to the view's attach events only once, across repeated
     * attachments.
     */
    private var attachSubscribed = false
    private var noopTransformersEnabled = false
    /**
     * Stays null until readAttributes runs; every logging call goes through ?., so nothing is
     * logged while it is null.
     */
    private var analyticsLogger: AnalyticsClient? = null

    override var analyticsId: String? = null
        set(value) {
            // A non-null id is registered with ImpressionUtils before it is stored; both
            // subscriptions are then retried, because their guards check analyticsId.
            value?.let { ImpressionUtils.setAnalyticsId(value, this) }
            field = value
            subscribeVisibility()
            subscribeAnalyticsId()
        }

    override var analyticsImpressionId: String? = null
        set(value) {
            value?.let { ImpressionUtils.setAnalyticsId(value, this) }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            // Compares against the old field value before it is overwritten, so the end event
            // still reports the previous impression id.
            if (changedWhileAttached && isImpressionTrackingEnabled) {
                logImpressionEnd()
            }
            field = value
            subscribeVisibility()
            subscribeAnalyticsId()

            if (isImpressionTrackingEnabled) {
                // Only a new id while attached starts here; onAttachedToWindow starts the rest.
                value?.let {
                    if (changedWhileAttached) {
                        logImpressionStart()
                    }
                    // Cancels any previous collector, so only one impression stream runs per view.
                    impressionJob?.cancel()
                    impressionJob = impressionStream().launchIn(coroutineScope)
                }
            }
        }

    /**
     * Called on every impression and tap log to supply analyticsModel; the default adds no model,
     * and subclasses may override it.
     */
    open val contextSupplier: () -> BaseEvent? = { null }
    /**
     * Holds no replay; the single extra slot with DROP_OLDEST means tryEmit never fails. If two
     * values arrive before the collector resumes, only the newer one is kept. With no collector,
     * values are lost.
     */
    private val visibilityEventsFlow = lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    private val visibilityEvents get() = visibilityEventsFlow.value
    /**
     * Exposes the same shared flow as a read-only Flow for impressionStream.
     */
    private val visibilityStateFlow: Lazy<Flow<Boolean>> = lazy { visibilityEvents }
    private val visibilityStates by visibilityStateFlow
    /**
     * Read once on first access and cached by lazy, so a later change to the experiment parameter
     * is not seen by this view.
     */
    private val impressionTrackingFlag = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val isImpressionFlagOn: Boolean by impressionTrackingFlag
    private val tapTrackingFlag = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }
    private val isTapFlagOn: Boolean by tapTrackingFlag
    private var trackingOverridden = false

    open var isTrackingOverridden: Boolean
        get() = trackingOverridden
        set(value) {
            trackingOverridden = value
        }
    /**
     * The override enables impression tracking even when the flag is off; the same applies to tap
     * tracking below.
     */
    private val isImpressionTrackingEnabled get() = isImpressionFlagOn || isTrackingOverridden
    private val isTapTrackingEnabled get() = isTapFlagOn || isTrackingOverridden


    /**
     * Whether any parent of this view is an adapter view. Computed once and cached.
     */
    private var adapterViewCache: Boolean? = null

    /**
     * @suppress
     */
    override fun isInAdapterView(): Boolean {
            if (adapterViewCache == null) {
                // Without a parent the answer is computed but not cached, so a check made before
                // the view is added cannot fix a wrong value.
                if (parent == null) return ImpressionUtils.isInAdapterView(this)
                adapterViewCache = ImpressionUtils.isInAdapterView(this)
            }
            return adapterViewCache!!
        }

    private lateinit var  visibilityRelayHack: BehaviorRelay<ViewVisibility>

    private var attachSubscription : Disposable? = null

    private var impressionJob: Job? = null

    /**
     * @suppress
     */
    private fun ensureVisibilityRelay() {
        // Seeds the relay with the current visibility, so a new subscriber gets the present state
        // at once; in edit mode the relay is never created.
        if (!::visibilityRelayHack.isInitialized && !isInEditMode) {
            visibilityRelayHack = BehaviorRelay.create()
            visibilityRelayHack.accept(ViewVisibility.of(visibility))
        }
    }

    fun subscribeVisibility() {
        // Runs only when an analyticsId exists or experiments are enabled; otherwise no visibility
        // pipeline is built.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            // Prevents stacking duplicate subscriptions. Once AutoDisposeTransform ends the
            // subscription with the view, hasObservers is false again and the next call
            // resubscribes.
            if (!visibilityRelayHack.hasObservers()) {
                visibilityRelayHack
                    .distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose<ViewVisibility>(ViewVisibility.transformer(visibilityRelayHack))
                    .filter { !isImpressionTrackingEnabled }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun subscribeAnalyticsId() {
        // The attachSubscription == null guard applies to both branches, so only one subscription
        // is built.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && attachSubscription == null) {
            // Only ViewAttachDetachedEvent reaches the visibility transformer here, so this path reacts to
            // detaches, not attaches.
            attachSubscription = attachEventsRelay
                .ofType(ViewAttachDetachedEvent::class.java)
                .compose<ViewVisibility>(
                    ViewVisibility.transformer(visibilityRelayHack)
                ).filter { !isImpressionTrackingEnabled }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun requestScope(): CompletableSource {
        // BehaviorRelay replays its latest value, so without skip(1) a detach it still holds from an
        // earlier attachment would complete the scope at once.
        return (if (attachEventsRelay.value is ViewAttachDetachedEvent) {
            // A held detach: complete on the next detach event rather than the replayed one.
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement()
        } else {
            // No detach is held yet (nothing received, or last event was an attach), so the scope
            // completes on the first detach.
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java).firstElement()
        }).ignoreElement()
    }

    /**
     * Identifies one attachment of the view in impression logs; onAttachedToWindow replaces it on
     * every attach.
     */
    private var viewSessionId: String = UUID.randomUUID().toString()

    /**
     * @suppress
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passes zero for both default style attribute and style resource; everything else is set
        // up in readAttributes.
        readAttributes(context, attrs, 0, 0)
    }

    /**
     * Passed to the impression and tap loggers so they can add metadata; stays null unless set
     * here or through overrideStandardAnalyticsTracking.
     */
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    override fun getAnalyticsMetadataFunc() = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(func: Function<String, Map<String, String>>) {
      analyticsMetadataFunc = func
    }

    protected fun impressionStream(): Flow<Int> {
        // Merges two sources: each global layout pass (via longClickStream) counts as not visible
        // (false), and reevaluateVisibilityForImpressionTracking supplies the caller's own value.
        val visibilityChanges = merge(
            longClickStream().asFlow().map { false },
            visibilityStates
        )

        // Events are dropped while analyticsImpressionId is null or empty. The distinct check
        // compares the visibility flag, view index and tracker, so a change of the flag alone is
        // still logged.
        return flow {
            // The view index and tracker are sampled at emission time, so a change in either one
            // passes the distinct check even when visibility is unchanged.
            visibilityChanges.collect { booleanValue: Boolean ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                emit(
                    Triple(
                        booleanValue,
                        this@UViewSwitcher.getViewIndex(),
                        this@UViewSwitcher.getImpressionTracker()
                    )
                )
            }
        }.distinctUntilChanged { old, new ->
            old.first == new.first && old.second == new.second && old.third == new.third
        }.onEach { (booleanValue, iteration, _) ->
            analyticsImpressionId?.let { surfaceUuid ->
                analyticsLogger?.logScreenImpression(
                    viewSessionId,
                    this@UViewSwitcher.toSurfaceType(),
                    surfaceUuid,
                    iteration,
                    ImpressionContext(
                        this@UViewSwitcher.indexInParent,
                        viewProperties = this@UViewSwitcher.viewProperties,
                        analyticsModel = this@UViewSwitcher.contextSupplier()
                    ),
                    analyticsMetadataFunc
                )
            }
            // Only a visible (true) change is passed on to the children through
            // dispatchVisibilityChange; false results in the log call alone.
            if (booleanValue) {
                if (this@UViewSwitcher is ViewGroup) {
                    this@UViewSwitcher.dispatchVisibilityChange(booleanValue)
                }
            }
        }.catch {
            // catch logs the error and ends the flow, so impressions stop until impressionStream
            // is launched again on the next attach or id change.
            Logger.error(it, "Error tracking view visibility for analytics")
        }
            .map { (_, iteration, _) ->
                iteration
            }
    }

    /**
     * Lets outside code push a visibility value into the impression stream; it has effect only
     * while a collector from impressionStream is running.
     */
    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        visibilityEvents.tryEmit(isVisible)
    }

    /**
     * Start uses logScreenEvent; logImpressionEnd below uses logScreenView. Both log nothing
     * without an impression id or logger.
     */
    private fun logImpressionStart() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            analyticsLogger?.logScreenEvent(
                viewSessionId,
                toSurfaceType(),
                impressionId
            )
        }
    }

    private fun logImpressionEnd() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            analyticsLogger?.logScreenView(
                viewSessionId,
                toSurfaceType(),
                impressionId
            )
        }
    }

    /**
     * @suppress
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * @suppress
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * @suppress
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * @suppress
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * @suppress
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh session id on each attach keeps impressions from separate attachments apart.
        viewSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            // The relay itself is the observer, so later attach and detach events land in
            // attachEventsRelay for requestScope and subscribeAnalyticsId.
            viewAttachEvents().subscribe(attachEventsRelay)
            attachSubscribed = true
        }
        // Inside an adapter view, analytics is switched off on every attach if it was on, so
        // setAnalyticsEnabled(true) lasts only until the next attach.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }
        if (isImpressionTrackingEnabled) logImpressionStart()
        attachAnalyticsFromParent()
        // Relaunches the stream on each attach, cancelling the previous collector first, so
        // visibility is tracked again after a reattach.
        if (isImpressionTrackingEnabled) {
            impressionJob?.cancel()
            impressionJob = impressionStream()
                .launchIn(coroutineScope)
        }
    }

    /**
     * @suppress
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingEnabled) {
            // The end event is logged from a coroutine, so it runs after this method returns
            // rather than inline.
            coroutineScope.launch {
                logImpressionEnd()
            }
        }
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersEnabled
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        // hide exposes read-only events, so callers cannot push values into the relay.
        return attachEventsRelay.hide()
    }

    /**
     * @suppress
     */
    override fun analyticsEnabled(): Boolean {
        // Falls back to false if the relay holds no value; the relay is created with true, so in
        // practice it returns the last value set.
        return analyticsEnabledRelay.value ?: false
    }

    /**
     * @suppress
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabledRelay.accept(enabled)

        if (enabled && isInAdapterView()) {
            // Warns but still applies the value; getResourceName throws for ids with no resource
            // name, so runCatching falls back to the numeric id.
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in " +
                        "duplicate analytics events being sent as views are recycled " +
                        "and re-added. Are you *sure* you want to do this?\n" +
                        "On view: " + javaClass.simpleName + "-" +
                        runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun overrideStandardAnalyticsTracking(
        trackingOverridden: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // The override is set first, so the impression id setter below already sees tracking as
        // enabled when it decides to log.
        isTrackingOverridden = trackingOverridden
        // Null arguments leave current values untouched; this method cannot clear an id or
        // metadata function.
        analyticsId?.let { this@UViewSwitcher.analyticsId = it }
        analyticsImpressionId?.let { this@UViewSwitcher.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    private var clickRelay: PublishRelay<Unit>? = null
    private var clickSubscription: Disposable? = null
    private var clickPassthrough = false

    /**
     * @suppress
     */
    final override fun setOnClickListener(l: View.OnClickListener?) {
        // The passthrough is set by clicks() just before RxBinding installs its own listener. That
        // one call goes straight to the View and the flag is reset, so later listeners route
        // through the relay instead.
        if (clickPassthrough) {
            clickPassthrough = false
            super.setOnClickListener(l)
        } else {
            // Dispose and clear the subscription if it exists
            clickSubscription?.dispose()
            clickSubscription = null

            // Passing null only removes the user's subscription; the RxBinding listener behind the
            // relay stays installed.
            if (l != null) {
                // Automatically add click listeners through the [clicks] observable
                clickSubscription = clicks().subscribe { l.onClick(this) }
            }
        }
    }

    /**
     * @suppress
     */
    final override fun hasOnClickListeners(): Boolean {
        // The internal clicks binding sets an onClickListener on the View.
        Logger.warn(
            "Note: This will usually return true due to the internal RxView clicks implementation. " +
                    "It probably doesn't behave the way you think it does anymore."
        )
        // Logs the warning on every call before returning the View's answer.
        return super.hasOnClickListeners()
    }

    private var longClickRelay: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null
    private var longClickPassthrough = false

    /**
     * @suppress
     */
    final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        // Same passthrough scheme as setOnClickListener, here for the listener that clickStream
        // installs through RxBinding.
        if (longClickPassthrough) {
            longClickPassthrough = false
            super.setOnLongClickListener(l)
        } else {
            // Dispose and clear the subscription if it exists
            longClickSubscription?.dispose()
            longClickSubscription = null
            // The listener's boolean result is ignored; consuming the long click is left to the
            // RxBinding listener.
            if (l != null) {
                // Automatically add long click listeners through the [clickStream] observable
                longClickSubscription = clickStream().subscribe { l.onLongClick(this) }
            }
        }
    }

    /**
     * Retrieve an observable with automatic binding that will be notified on clicks on this view.
     *
     * @return an instance of [Observable]
     */
    override fun clicks(): Observable<Unit> {
        // The relay and its RxBinding subscription are built once and shared; later calls only
        // return a new hidden, auto-disposed view of the relay.
        if (clickRelay == null) {
            // If this code is called, the user is trying to use the observable instead of the listener
            clickPassthrough = true

            clickRelay = PublishRelay.create()

            clickRelay?.let {
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // With tap tracking enabled, a tap is logged only when analyticsId is set;
                        // otherwise the legacy tapTracker gets every tap.
                        if (isTapTrackingEnabled) {
                            analyticsId?.let {
                                analyticsLogger?.logTap(
                                    this@UViewSwitcher.toSurfaceType(),
                                    it,
                                    TapContext(
                                        this@UViewSwitcher.indexInParent,
                                        viewProperties = this@UViewSwitcher.viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = this@UViewSwitcher.contextSupplier()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(it)
            }
        }

        // AutoDisposeTransform ties each returned stream to the view, while the inner RxBinding
        // subscription feeding the relay stays alive.
        return clickRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty<Unit>()
    }

    /**
     * Retrieve an observable with automatic binding that will be notified on long clicks on this view.
     *
     * @return an instance of [Observable]
     */
    open fun clickStream(): Observable<Unit> {
        // Mirrors clicks() for long clicks: one relay, one RxBinding long-click subscription, the
        // same tap logging rules.
        if (longClickRelay == null) {
            // If this code is called, the user is trying to use the observable instead of the listener
            longClickPassthrough = true
            longClickRelay = PublishRelay.create()
            longClickRelay?.let {
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (isTapTrackingEnabled) {
                            analyticsId?.let {
                                analyticsLogger?.logTap(
                                    this@UViewSwitcher.toSurfaceType(),
                                    it,
                                    TapContext(
                                        this@UViewSwitcher.indexInParent,
                                        viewProperties = this@UViewSwitcher.viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = this@UViewSwitcher.contextSupplier()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(it)
            }
        }

        return longClickRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty<Unit>()
    }

    /**
     * Events from [ViewObservables.visibilityChanges] on this view, bound to this view.
     *
     * @return an instance of [Observable]
     */
    open fun longClickStream(): Observable<Unit> {
        // Emits Unit on every global layout pass, auto-disposed with the view; impressionStream
        // maps these to false.
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * @suppress
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Reacts only to this view's own visibility, not an ancestor's. The relay is created here
        // if needed, because this can run before readAttributes has created it.
        if (changedView == this && !this.isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelayHack.accept(
                ViewVisibility.of(visibility)
            )
            subscribeVisibility()
        }
    }

    /**
     * @suppress
     */
    protected open fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Must come before the attribute setters below, because setting analyticsId calls
        // subscribeAnalyticsId, which reads this relay.
        if (!isInEditMode) attachEventsRelay = BehaviorRelay.create()

        // Setup Styled attrs
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                // Defaults to false when the attribute is absent; the array is recycled in finally
                // even if reading fails.
                noopTransformersEnabled = a.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                a.recycle()
            }
        }

        // Created before the second attribute pass, so the XML analyticsEnabled value (default
        // true) can overwrite it.
        if (!isInEditMode) analyticsEnabledRelay = BehaviorRelay.createDefault(true)

        // Load the id from attributes if it was set in xml
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                // Goes through the property setters, so XML ids trigger the same subscriptions and
                // impression setup as ids set in code.
                a.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
                a.getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId = it }
                if (!isInEditMode) {
                    analyticsEnabledRelay.accept(a.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                a.recycle()
            }
        }

        // The logger is assigned only after the XML ids are applied, so logging calls made by
        // those setters during inflation send nothing.
        analyticsLogger = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        ensureVisibilityRelay() // creates the visibility relay unless in edit mode
        // Retried after setup, since the setters above run only when the XML sets an id.
        subscribeVisibility()
        subscribeAnalyticsId()
    }


}
