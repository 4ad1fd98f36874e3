/*
 * Reports analytics for a TabLayout: impressions, taps and visibility, each keyed by `analyticsId`
 * or `analyticsImpressionId`. Impressions take one of two paths. When the impression flag or
 * `analyticsOverridden` is on, a coroutine flow logs start, impression and end events under a
 * `sessionId` that is renewed on each attach. Otherwise the Rx visibility chains built by
 * `bindVisibilityTracking` and `bindTapTracking` do the tracking, and their filters drop events
 * whenever the coroutine path is active. All click and long-click listeners are funnelled through
 * one RxBinding listener per kind, so each tap can be logged before it reaches user code.
 */
package com.zalrilix.ui.core

import android.view.ViewGroup
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.analytics.client.AnalyticsClient
import logging.Logger
import app.surface.toSurfaceType
import rxutils.ClickMapper
import com.google.android.material.tabs.TabLayout
import app.surface.viewProperties
import rxutils.AutoDisposeTransform
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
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
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility

open class UTabLayout : TabLayout, AnalyticsAware, ImpressionTrackable {
    private var _analyticsId: String? = null
    private var _analyticsImpressionId: String? = null
    /**
     * Supplies the `analyticsModel` placed in both impression and tap contexts; it is read again
     * at each event, so subclasses can return current data.
     */
    open val impressionContextProvider: () -> BaseEvent? = { null }

    /**
     * Turns on both the coroutine impression path and direct tap logging even when the experiment
     * flags are off; `overrideStandardAnalyticsTracking` sets it before it applies ids.
     */
    open var analyticsOverridden: Boolean = false

    /**
     * With no replay, values emitted while nothing collects are lost. With one extra slot and
     * DROP_OLDEST, `tryEmit` never fails, and a slow collector only sees the newest pending value.
     */
    private val _visibilityFlow by lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    private val visibilityFlow: Flow<Boolean> by lazy { _visibilityFlow }
    /**
     * Both flags are read once, on first use, and cached for the life of the view, so later
     * parameter changes are not picked up.
     */
    private val impressionTrackingFlag by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapTrackingFlag by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Shared by the start, impression and end events of one attachment; `onAttachedToWindow`
     * replaces it so that each attachment is reported as its own session.
     */
    private var sessionId: String = UUID.randomUUID().toString()

    /**
     * Stays null until the view has a parent, because the answer may change once the view is added
     * to a hierarchy.
     */
    private var inAdapterViewCache: Boolean? = null
    /**
     * Keeps the attach-event relay fed by a single RxBinding subscription across repeated
     * attach/detach cycles.
     */
    private var attachSubscribed = false
    private var noopTransformersEnabled = false
    /**
     * Both relays are created in `initAttributes` only outside edit mode.
     */
    private lateinit var analyticsEnabledSubject: BehaviorRelay<Boolean>
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private var analyticsClient: AnalyticsClient? = null
    private var metadataFunc: Function<String, Map<String, String>>? = null

    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    private var visibilityDisposable: Disposable? = null
    private var clickPassThrough = false
    private var clickSubject: PublishRelay<Unit>? = null
    private var clickDisposable: Disposable? = null
    private var longClickPassThrough = false
    private var longClickSubject: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null
    private var impressionJob: Job? = null
    override var analyticsId: String?
        get() {
            return _analyticsId
        }
        set(value) {
            // Every assignment rebinds both Rx chains; their own guards keep repeated assignments
            // from adding extra subscriptions.
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            _analyticsId = value
            bindVisibilityTracking()
            bindTapTracking()
        }
    override var analyticsImpressionId: String?
        get() = _analyticsImpressionId
        set(value) {
            // Example: attached with id "a", then set to "b": an end is logged for "a", the field
            // becomes "b", a start is logged for "b", and the flow job restarts. Setting "a" again
            // logs nothing but still restarts the job.
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != _analyticsImpressionId && isAttachedToWindow
            if (changedWhileAttached && shouldTrackImpressions()) logImpressionEnd()
            _analyticsImpressionId = value
            bindVisibilityTracking()
            bindTapTracking()
            // Every non-null assignment replaces the impression flow in the coroutine scope, and
            // logs a start for a new id while attached; onAttachedToWindow logs the rest.
            if (shouldTrackImpressions()) {
                value?.let {
                    if (changedWhileAttached) logImpressionStart()
                    // The old job must be cancelled before a new one is launched; otherwise two
                    // collectors would each log every impression.
                    impressionJob?.cancel()
                    impressionJob = createImpressionFlow().launchIn(coroutineScope)
                }
            }
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, 0)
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
        // The relay replays its latest event, so a detach still held from an earlier attachment,
        // attached again or not, is skipped and the scope ends at the next detach, not at once.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .skip(1)
                .firstElement()
                .ignoreElement()
        } else {
            attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .firstElement()
                .ignoreElement()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new id on every attach; a detach-time end event and the next attach's start therefore
        // carry different session ids.
        sessionId = UUID.randomUUID().toString()

        // The relay outlives a single attachment and replays its latest event, so only one
        // upstream subscription is ever made.
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }

        // Recycled adapter children would send duplicate events, so analytics is switched off here
        // unless it is already off; `setAnalyticsEnabled(true)` can still turn it back on, with a
        // warning.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledSubject.accept(false)
        }

        // The start is logged before `attachAnalyticsFromParent` runs, using whatever impression
        // id is already set; an id set later while attached logs its own start through the setter.
        if (shouldTrackImpressions()) logImpressionStart()
        attachAnalyticsFromParent()

        // Restarting on each attach rebinds the flow to this attachment's layout events and
        // session id.
        if (shouldTrackImpressions()) {
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (shouldTrackImpressions()) {
            // The end event is posted through the coroutine scope rather than logged inline; it
            // reads `sessionId` and the impression id when it runs.
            coroutineScope.launch { logImpressionEnd() }
        }
    }

    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            // The result without a parent is returned but not cached, so it is computed again once
            // the view has a parent.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersEnabled
    }
    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }
    override fun analyticsEnabled(): Boolean {
        // False when the relay holds no value.
        return analyticsEnabledSubject.value ?: false
    }
    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        // The value is stored before the warning check, so the warning never prevents enabling.
        analyticsEnabledSubject.accept(analyticsEnabled)
        if (analyticsEnabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }
    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return metadataFunc
    }
    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.metadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(visibility: Boolean) {
        // Feeds `createImpressionFlow`; with no running impression job the value is dropped.
        _visibilityFlow.tryEmit(visibility)
    }

    private fun shouldTrackImpressions(): Boolean {
        // The Rx visibility chains filter on the negation of this, so only one impression path
        // acts on any given event.
        return impressionTrackingFlag || analyticsOverridden
    }

    private fun shouldTrackTaps(): Boolean {
        return tapTrackingFlag || analyticsOverridden
    }

    override fun overrideStandardAnalyticsTracking(
        analyticsOverridden: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // Set first so the id setters below already see the override when they decide whether to
        // log and launch the flow.
        this.analyticsOverridden = analyticsOverridden
        analyticsId?.let {
            this@UTabLayout.analyticsId = it
        }
        analyticsImpressionId?.let {
            // Null arguments leave the current id or metadata function as it is; they never clear
            // it.
            this@UTabLayout.analyticsImpressionId = analyticsImpressionId
        }
        analyticsMetadataFunc?.let {
            this.metadataFunc = it
        }
    }

    private fun logImpressionStart() {
        // Does nothing without an impression id or a client; `logImpressionEnd` follows the same
        // rule with `logScreenView`.
        this.analyticsImpressionId?.let { analyticsClient?.logScreenEvent(sessionId, this.toSurfaceType(), it) }
    }

    private fun logImpressionEnd() {
        this.analyticsImpressionId?.let { analyticsClient?.logScreenView(sessionId, this.toSurfaceType(), it) }
    }

    protected fun createImpressionFlow(): Flow<Int> {
        // View changes force a re-evaluation as "not visible"; explicit requests pass their own value.
        val finalVisibilityFlow = merge(visibilityChanges().asFlow().map { false }, visibilityFlow)

        // Each signal becomes (visible, view index, impression tracker), and only a change in any
        // of the three reaches the logger. Example: two layout passes with the same index and
        // tracker give (false, 2, t) twice, so one impression is logged. `catch` logs an error and
        // then completes the flow, which stops tracking until the job is launched again; the final
        // map exposes only the index.
        return flow {
            finalVisibilityFlow.collect { isVisible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                emit(
                    Triple(
                        isVisible,
                        this@UTabLayout.getViewIndex(),
                        this@UTabLayout.getImpressionTracker()
                    )
                )
            }
        }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (isVisible, visibilityScore) ->
                this.analyticsImpressionId?.let {
                    analyticsClient?.logScreenImpression(
                        viewInstanceUuid = sessionId,
                        surfaceType = this.toSurfaceType(),
                        analyticsUuid = it,
                        position = visibilityScore,
                        impressionContext = ImpressionContext(
                            indexPath = this.indexInParent,
                            viewProperties = this.viewProperties,
                            analyticsModel = this.impressionContextProvider.invoke()
                        ),
                        analyticsMetadataFunction = this.metadataFunc
                    )
                }

                // Only a visible result is passed on to children; a non-visible one is logged but
                // not dispatched.
                if (isVisible && this is ViewGroup) {
                    this.dispatchVisibilityChange(isVisible)
                }
            }
            .catch { Logger.error(it, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    private fun ensureVisibilitySubject() {
        // Seeded with the view's current visibility so that the replaying relay holds a value as
        // soon as it is created.
        if (visibilitySubject == null && !isInEditMode) {
            visibilitySubject = BehaviorRelay.create()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun bindVisibilityTracking() {
        // Requires an `analyticsId` or an enabled `ExperimentClient`; otherwise no Rx visibility
        // tracking is set up.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilitySubject()
            // Keeps repeated calls (from each id assignment and each own visibility change) from
            // stacking subscriptions; once a chain is disposed, the relay has no observers and a
            // later call subscribes again.
            if (!visibilitySubject!!.hasObservers()) {
                visibilitySubject!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilitySubject))
                    .filter {
                        // Events pass only while the coroutine impression path is off, so the two
                        // paths do not both report.
                        !shouldTrackImpressions()
                    }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun bindTapTracking() {
        // `visibilityDisposable` is assigned only here and never cleared in this class, so this
        // chain is built at most once per instance; the detach events it reacts to come from the
        // attach relay.
        if (!isInEditMode && visibilityDisposable == null && (ExperimentClient.isEnabled() || analyticsId != null)) {
            visibilityDisposable = attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilitySubject))
                .filter {
                    !shouldTrackImpressions()
                }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of ancestors also arrive here; only this view's own changes are
        // pushed into the relay.
        if (changedView == this && !isInEditMode) {
            ensureVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
            bindVisibilityTracking()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // `clicks()` raises this flag just before RxBinding registers its listener, so that
        // registration reaches the real View once and lowers the flag. Every other listener
        // becomes a subscription to the click relay.
        if (clickPassThrough) {
            clickPassThrough = false
            super.setOnClickListener(listener)
        } else {
            // Replacing a listener disposes the previous subscription, so only the latest listener
            // runs; passing null just removes it.
            if (clickDisposable != null) {
                clickDisposable!!.dispose()
            }
            clickDisposable = if (listener != null) {
                clicks().subscribe {
                    listener.onClick(this)
                }
            } else null
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        // Once `clicks()` has been subscribed, the RxBinding listener is installed on the View, so
        // this returns true even if no listener of the caller remains.
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // Same routing as clicks: the flag lets only RxBinding's own registration through to the
        // View.
        if (longClickPassThrough) {
            longClickPassThrough = false
            super.setOnLongClickListener(listener)
        } else {
            if (longClickDisposable != null) {
                longClickDisposable!!.dispose()
            }
            longClickDisposable = if (listener != null) {
                longClicks().subscribe {
                    listener.onLongClick(this)
                }
            } else null
        }
    }

    override fun clicks(): Observable<Unit> {
        if (clickSubject == null) {
            // The relay and its single upstream subscription are made once; later callers share
            // them, and each tap is logged once no matter how many subscribers there are.
            clickPassThrough = true
            clickSubject = PublishRelay.create()
            clickSubject?.let {
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // With tap tracking on, a tap is logged directly only when `analyticsId`
                        // is set; otherwise it goes to the legacy tap tracker.
                        if (shouldTrackTaps()) {
                            analyticsId?.let {
                                analyticsClient?.logTap(
                                    this.toSurfaceType(),
                                    it,
                                    TapContext(
                                        viewProperties = this.viewProperties,
                                        analyticsMetadataFunction = metadataFunc,
                                        analyticsModel = impressionContextProvider(),
                                        indexPath = this.indexInParent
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
        // Hiding stops callers from pushing into the relay, and each returned stream is disposed
        // by the view's auto-dispose transform.
        return clickSubject?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty<Unit>()
    }

    open fun longClicks(): Observable<Unit> {
        // Mirrors `clicks()`, with the long-click relay, subscription and pass-through flag.
        if (longClickSubject == null) {
            longClickPassThrough = true
            longClickSubject = PublishRelay.create()
            longClickSubject?.let {
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (shouldTrackTaps()) {
                            analyticsId?.let {
                                analyticsClient?.logTap(
                                    this.toSurfaceType(),
                                    it,
                                    TapContext(
                                        viewProperties = this.viewProperties,
                                        analyticsMetadataFunction = metadataFunc,
                                        analyticsModel = impressionContextProvider(),
                                        indexPath = this.indexInParent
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
        return longClickSubject?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty<Unit>()
    }

    open fun visibilityChanges(): Observable<Unit> {
        // Every global layout pass counts as a possible visibility change; `createImpressionFlow`
        // turns each one into a "not visible" re-evaluation.
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            // Must exist before the analyticsId attribute is applied below, because the setter
            // calls `bindTapTracking`, which subscribes to this relay.
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) {
            // The styled attributes are read twice, and each read is recycled in its own finally
            // block.
            val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformersEnabled = a.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                a.recycle()
            }
        }
        if (!isInEditMode) {
            // Created with a default of true, then replaced by the `analyticsEnabled` attribute
            // when attributes are given; that attribute also defaults to true.
            analyticsEnabledSubject = BehaviorRelay.createDefault(true)
        }
        // Fetched once at construction; if it is null, every log call in this class is skipped.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                val analyticsId = a.getString(R.styleable.UView_analyticsId)
                // The ids are assigned through their setters, so bindings and the impression job
                // are set up exactly as for ids set in code.
                if (analyticsId != null) {
                    this@UTabLayout.analyticsId = analyticsId
                }
                val analyticsImpressionId = a.getString(R.styleable.UView_analyticsImpressionId)
                if (analyticsImpressionId != null) {
                    this@UTabLayout.analyticsImpressionId = analyticsImpressionId
                }
                if (!isInEditMode) {
                    analyticsEnabledSubject.accept(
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

        // These calls cover views with no id attributes, for which the setters never ran; with an
        // enabled `ExperimentClient` the Rx tracking is still bound here.
        ensureVisibilitySubject()
        bindVisibilityTracking()
        bindTapTracking()
    }
}
