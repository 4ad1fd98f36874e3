/*
 * Wraps a material circular progress indicator with view analytics: it logs screen events,
 * impressions and taps, and feeds visibility and attach changes to shared impression helpers.
 * Construction runs initAttributes, which creates the attach and enabled relays, reads analytics
 * ids from XML and starts the visibility and attach subscriptions; the id setters repeat that
 * setup and restart the impression coroutine. When impression tracking is on, by experiment flag
 * or override, each attach gets a new session id, logs a start event for the impression id and
 * launches a flow that turns layout passes and visibility reevaluations into impression logs, and
 * a detach logs an end event. When it is off, the visibility and attach relays drive the
 * ImpressionUtils and ImpressionTrackers consumers instead. Click and long-click listeners are
 * routed through relays fed by one binding per gesture, so analytics runs before each user
 * listener.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.zalrilix.presidio.freight.R
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility

open class UCircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CircularProgressIndicator(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {
    /**
     * Holds the long-click relay used by longClicks, not the click one, which is clicksRelay; it
     * is created on the first longClicks call and then reused.
     */
    private var clickRelay: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null
    /**
     * With no replay and one extra buffer slot dropping the oldest, tryEmit never fails, and a
     * value emitted while no impression flow collects is simply lost.
     */
    private val visibilityState: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
    private val impressionFlow: Flow<Boolean> by lazy { visibilityState }
    /**
     * Both experiment flags here are read once on first use and kept, so a later parameter change
     * does not reach an existing view.
     */
    private val impressionTrackingFlag by lazy { ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters().getBoolean("rider_foundations_mobile", "enable_impression_tracking") }
    private val tapTrackingFlag by lazy { ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters().getBoolean("rider_foundations_mobile", "enable_tap_tracking") }

    private val isImpressionTrackingEnabled: Boolean get() = impressionTrackingFlag

    private val isTapTrackingEnabled: Boolean get() = tapTrackingFlag

    /**
     * When true, impression and tap tracking run even with both experiment flags off; see
     * shouldTrackImpressions and shouldTrackTaps.
     */
    private var overrideEnabled: Boolean = false

    override var analyticsId: String? = null
        set(value: String?) {
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            field = value
            // The id is stored before the setup calls because both subscribe only once analyticsId
            // is non-null or the experiment client is enabled.
            setupVisibilityTracking()
            setupAttachTracking()
        }

    override var analyticsImpressionId: String? = null
        set(value: String?) {
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && shouldTrackImpressions()) {
                // endImpression reads analyticsImpressionId, so calling it before the field is
                // replaced logs the old id; e.g. changing from a to b while attached logs a screen
                // view for a and then, below, a screen event for b.
                endImpression()
            }
            field = value
            setupVisibilityTracking()
            setupAttachTracking()

            if (shouldTrackImpressions() && value != null) {
                // Only a new id while attached starts here; onAttachedToWindow starts the rest.
                if (changedWhileAttached) {
                    startImpression()
                }
                // Cancelling first keeps one collector; otherwise each id change would add another
                // flow and log every impression again.
                impressionJob?.cancel()
                impressionJob = createImpressionFlow().launchIn(this@UCircularProgressIndicator.coroutineScope)
            }
        }

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    override fun getAnalyticsMetadataFunc() = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(func: Function<String, Map<String, String>>) {
      analyticsMetadataFunc = func
    }
    private var inAdapterViewCache: Boolean? = null
    /**
     * Shared by the start, impression and end logs so one attachment's events carry one id;
     * replaced on each attach.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Assigned near the end of initAttributes; while it is null every log call is skipped by the
     * safe calls.
     */
    private var impressionTracker: AnalyticsClient? = null
    /**
     * Only created outside edit mode, so every reader must sit behind an isInEditMode check, as
     * the setup methods do.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private var attachSubscribed: Boolean = false
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    /**
     * The default yields a null analytics model in impression and tap contexts.
     */
    private var analyticsContextProvider: (() -> BaseEvent?) = { null }
    private var noopTransformers: Boolean = false
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var clickSubscription: Disposable? = null
    /**
     * Never cleared here once set, which is what limits setupAttachTracking to a single
     * subscription.
     */
    private var impressionSubscription: Disposable? = null
    private var impressionJob: Job? = null

    // Set while the click binding installs its own listener, so that call reaches the view directly.
    private var bypassClickOverride = false

    private var clicksRelay: PublishRelay<Unit>? = null

    // Set while the long click binding installs its own listener, so that call reaches the view directly.
    private var bypassLongClickOverride = false

    init {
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

    // Completes on the next detach event that follows an attach.
    override fun requestScope(): CompletableSource {
        // BehaviorRelay replays its latest event to each new subscriber, so an unattached view skips
        // events until the next attach, and a replayed detach does not end the scope at once.
        return (if (isAttachedToWindow && (this.attachEvents.getValue() is ViewAttachAttachedEvent)) this.attachEvents.ofType(
            ViewAttachDetachedEvent::class.java
        ).firstElement().ignoreElement() else this.attachEvents.skipWhile { it !is ViewAttachAttachedEvent }.ofType(
            ViewAttachDetachedEvent::class.java
        ).firstElement().ignoreElement() as CompletableSource?)!!
    }

    open fun getOverrideEnabled(): Boolean {
        return this.overrideEnabled
    }

    open fun setOverrideEnabled(overrideEnabled: Boolean) {
        this.overrideEnabled = overrideEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh session id per attach, set before startImpression so the start event and later
        // impressions share it.
        sessionId = UUID.randomUUID().toString()
        // The binding subscription is never disposed here, so subscribing again on a later attach
        // would deliver each attach and detach twice to the relay.
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(this.attachEvents)
            attachSubscribed = true
        }
        // Recycled views are re-added to their adapter view, so analytics are switched off on
        // attach to avoid duplicate events, as setAnalyticsEnabled warns.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }

        if (shouldTrackImpressions()) startImpression()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressions()) {
            // Relaunches the impression flow for this attachment, cancelling any collector from an
            // earlier attach or id change.
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(this@UCircularProgressIndicator.coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions()) {
            // The end event is logged from a coroutine on the view's scope and reads
            // analyticsImpressionId when it runs, not at the moment of detach.
            this@UCircularProgressIndicator.coroutineScope.launch {
                endImpression()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        // Without a parent the answer is computed on each call and not cached, since the parent
        // chain is not known yet; the first call with a parent fixes the cached value for the
        // view's life.
        if (this.inAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            this.inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return this.inAdapterViewCache == true
    }

    override fun noopTransformersEnabled(): Boolean {
        return this.noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        // hide() returns a plain Observable, so callers can read attach events but cannot cast
        // back to the relay and push into it.
        return this.attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        val relay = analyticsEnabledRelay
        val value = relay.getValue()
        // Returns false only if the relay holds no value; initAttributes creates it with true.
        return if (value != null) value else false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The value is stored even for views in adapter views; the check below only logs a
        // warning, and runCatching falls back to the numeric id when the id has no resource name.
        this.analyticsEnabledRelay.accept(enabled)
        if (enabled && isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being " +
                        "sent as views are recycled and re-added. Are you *sure* you want to do this?\n" +
                        "On view: " + javaClass.simpleName + "-" +
                        runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun reevaluateVisibilityForImpressionTracking(visibility: Boolean) {
        // Returns without suspending; see visibilityState for when the value is kept or dropped.
        visibilityState.tryEmit(visibility)
    }

    private
    fun shouldTrackImpressions(): Boolean {
        val isImpressionEnabled = isImpressionTrackingEnabled
        // True if the experiment flag or the override is on; e.g. flag false with
        // setOverrideEnabled(true) still tracks.
        return isImpressionEnabled || getOverrideEnabled()
    }

    private
    fun shouldTrackTaps(): Boolean {
        val isTapEnabled = isTapTrackingEnabled
        return isTapEnabled || getOverrideEnabled()
    }

    override fun overrideStandardAnalyticsTracking(
        enabled: Boolean,
        analyticsId: String?,
        impressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // The override is set first, so the id setters below see it when they decide whether to
        // end, start or relaunch impressions; null arguments leave the current id or function
        // unchanged.
        setOverrideEnabled(enabled)
        analyticsId?.let { it -> this@UCircularProgressIndicator.analyticsId = it }
        impressionId?.let { it -> this@UCircularProgressIndicator.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { it -> this.analyticsMetadataFunc = it }
    }

    private fun startImpression() {
        val impressionId = analyticsImpressionId
        // Logs nothing when no impression id is set or the tracker is still null.
        impressionId?.let { id -> impressionTracker?.logScreenEvent(sessionId, this.toSurfaceType(), id) }
    }


    /**
     * Builds the flow that the attach handler and the impression id setter launch: each distinct
     * event logs a screen impression with index path, view properties and analytics model. An
     * exception is logged by catch and completes the flow, so impressions stop until the next
     * launch; the emitted values are view indexes, which launchIn discards.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        // ViewVisibility events count as hidden (false); impressionFlow carries values from
        // reevaluateVisibilityForImpressionTracking.
        return merge(
            visibilityEvents().asFlow().map { false },
            impressionFlow
        ).transform<Boolean, Triple<Boolean, Int, ViewNotVisibleBounds>> {
            // Events before an impression id is set, or with an empty one, are dropped rather than
            // logged.
            if (analyticsImpressionId.isNullOrEmpty()) return@transform
            val position = this@UCircularProgressIndicator.getViewIndex()
            val surfaceName = this@UCircularProgressIndicator.getImpressionTracker()
            // distinctUntilChanged below compares this whole triple of visibility, index and
            // getImpressionTracker result, so a repeat with all three equal is not logged; e.g.
            // two layout passes at index 3 with the same bounds log once, while a move to index 4
            // logs again.
            val impression = Triple(it, position, surfaceName)
            emit(impression)
        }
            .distinctUntilChanged { (v, a, b), (w, c, d) ->
                v == w && a == c && b == d
            }
            .onEach { (visibility, position, _) ->
                this@UCircularProgressIndicator.analyticsImpressionId?.let { analyticsImpressionId ->
                    this@UCircularProgressIndicator.impressionTracker?.logScreenImpression(
                        this@UCircularProgressIndicator.sessionId, this@UCircularProgressIndicator.toSurfaceType(), analyticsImpressionId,
                        position, ImpressionContext(
                            indexPath = this@UCircularProgressIndicator.indexInParent,
                            viewProperties = this@UCircularProgressIndicator.viewProperties,
                            analyticsModel = this@UCircularProgressIndicator.getAnalyticsContextProvider().invoke()
                        ), this@UCircularProgressIndicator.analyticsMetadataFunc)
                }
                val view: Any = this@UCircularProgressIndicator
                if (visibility && view is ViewGroup) {
                    (view as? ViewGroup)?.dispatchVisibilityChange(visibility)
                }
            }
            .catch { exception ->
                Logger.error(
                    exception,
                    "Error tracking view visibility for analytics"
                )
            }
            .map { (_, position, _) -> position }
    }

    private fun endImpression() {
        val impressionId = analyticsImpressionId
        // Same null rules as startImpression; this logs a screen view for the id.
        impressionId?.let { id -> impressionTracker?.logScreenView(sessionId, this.toSurfaceType(), id) }
    }

    private fun ensureVisibilityRelay() {
        // Seeded with the current visibility so a new subscriber of the BehaviorRelay sees the
        // present state at once, not just the next change; never created in edit mode.
        if (this.visibilityRelay == null && !isInEditMode) {
            this.visibilityRelay = BehaviorRelay.create()
            val relay = this.visibilityRelay
            relay?.accept(ViewVisibility.of(getVisibility()))
        }
    }

    fun setupVisibilityTracking() {
        if (!isInEditMode && (this.analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            val relay = checkNotNull(this.visibilityRelay)
            val hasObservers = relay.hasObservers()

            // hasObservers keeps repeated calls from the setters, onVisibilityChanged and init
            // from stacking subscriptions; once the view's auto-dispose ends the chain, the next
            // call subscribes again. distinctUntilChanged drops a repeated visibility, and the
            // filter lets the consumers run only when shouldTrackImpressions is false.
            if (!hasObservers) {
                relay
                    .distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(this.visibilityRelay))
                    .filter { !this.shouldTrackImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                    .subscribe()
            }
        }
    }

    open fun setupAttachTracking() {
        // This subscribes only once, with the tracking experiment on or an analytics id set.
        if (!isInEditMode && (ExperimentClient.isEnabled() || this.analyticsId != null) && this.impressionSubscription == null) {
            // Only detach events are fed through the same consumers as visibility changes, and
            // again only while shouldTrackImpressions is false.
            this.impressionSubscription = this.attachEvents.ofType(
                ViewAttachDetachedEvent::class.java
            ).compose(ViewVisibility.transformer(this.visibilityRelay)).filter { !shouldTrackImpressions() }.doOnNext(
                ImpressionUtils.visibilityConsumer(this)
            ).doOnNext(ImpressionTrackers.impressionTracker(this, getContext())).subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires when an ancestor changes visibility; only the view's own
        // changes update the relay.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            val relay = checkNotNull(visibilityRelay)
            relay.accept(ViewVisibility.of(visibility))
            // Subscribes again if the earlier visibility subscription was disposed or never made.
            setupVisibilityTracking()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // Taken once, when clicks() installs the binding's listener; the flag is cleared so the
        // next call counts as a user listener again.
        if (this.bypassClickOverride) {
            this.bypassClickOverride = false
            super.setOnClickListener(listener)
        } else {
            // A user listener becomes a subscriber of clicks(); disposing the previous one means a
            // replacement listener fires alone, and null only removes it while the binding's
            // platform listener stays.
            if (this.clickSubscription != null) {
                this.clickSubscription?.dispose()
                this.clickSubscription = null
            }
            if (listener != null) {
                this.clickSubscription = clicks().subscribe { listener.onClick(this) }
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger
            .warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably"
                    + " doesn't behave the way you think it does anymore.")
        // After clicks() has run, super sees the binding's listener, so this returns true even
        // with no user listener.
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // Mirrors setOnClickListener, using longClicks() and its own bypass flag.
        if (this.bypassLongClickOverride) {
            this.bypassLongClickOverride = false
            super.setOnLongClickListener(listener)
        } else {
            if (this.longClickSubscription != null) {
                this.longClickSubscription?.dispose()
                this.longClickSubscription = null
            }
            if (listener != null) {
                this.longClickSubscription = longClicks().subscribe { listener.onLongClick(this) }
            }
        }
    }


    override fun clicks(): Observable<Unit> {
        // The relay is created once and the binding subscribed to it, so all subscribers share one
        // platform listener, and the click consumer and tap tracking run once per click however
        // many subscribe.
        if (this.clicksRelay == null) {
            // Set before viewClicks subscribes, because the binding installs its listener through
            // setOnClickListener, which would otherwise route it back into clicks() instead of
            // onto the view.
            this.bypassClickOverride = true
            this.clicksRelay = PublishRelay.create()
            this.clicksRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { checkTapTracking() }
                    .subscribe(relay)
            }
        }

        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    private fun checkTapTracking() {
        // With tap tracking on, a tap is logged under analyticsId only if both it and the tracker
        // are set; with it off, the tap goes to the ImpressionTrackers tap tracker.
        if (shouldTrackTaps()) {
            analyticsId?.let it@{ analyticsId ->
                impressionTracker?.let {
                    it.logTap(
                        this@UCircularProgressIndicator.toSurfaceType(),
                        analyticsId,
                        TapContext(
                            indexPath = this@UCircularProgressIndicator.indexInParent,
                            viewProperties = this@UCircularProgressIndicator.viewProperties,
                            analyticsMetadataFunction = this@UCircularProgressIndicator.analyticsMetadataFunc,
                            analyticsModel = getAnalyticsContextProvider().invoke()
                        )
                    )
                }
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    open fun longClicks(): Observable<Unit> {
        // Same pattern as clicks() on clickRelay and the long-click binding; each long click also
        // runs checkTapTracking, so it is logged as a tap.
        if (this.clickRelay == null) {
            this.bypassLongClickOverride = true
            this.clickRelay = PublishRelay.create()
            this.clickRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { checkTapTracking() }
                    .subscribe(relay)
            }
        }
        return this.clickRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    open fun visibilityEvents(): Observable<Unit> {
        // Emits on every global layout pass of the view tree; createImpressionFlow maps each to
        // false.
        return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
    }

    open fun getAnalyticsContextProvider(): () -> BaseEvent? {
        return this.analyticsContextProvider
    }

    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Created before any attribute is read because the id setters below call
        // setupAttachTracking, which reads this relay.
        if (!isInEditMode) this.attachEvents = BehaviorRelay.create()

        attrs?.let {
            with(
                context.obtainStyledAttributes(
                    it, R.styleable.UView,
                    defStyleAttr, defStyleRes
                )
            ) {
                // recycle sits in finally so the typed array is returned even if a read throws.
                try {
                    this@UCircularProgressIndicator.noopTransformers =
                        getBoolean(
                            R.styleable.UView_noopTransformersEnabled,
                            false
                        )
                } finally {
                    recycle()
                }
            }
        }

        // Defaults to true and must exist before the second pass, which may replace it with the
        // analyticsEnabled attribute.
        if (!isInEditMode) this.analyticsEnabledRelay = BehaviorRelay.createDefault(true)

        if (attrs != null) {
            with(
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.UView,
                    defStyleAttr,
                    defStyleRes
                )
            ) {
                try {
                    // Assigning through the setters runs their tracking setup; the view is not
                    // attached yet, so no end or start event is logged, though the impression flow
                    // is launched when tracking is on.
                    getString(R.styleable.UView_analyticsId)
                        ?.also { it -> this@UCircularProgressIndicator.analyticsId = it }

                    getString(R.styleable.UView_analyticsImpressionId)
                        ?.also { it -> this@UCircularProgressIndicator.analyticsImpressionId = it }

                    if (!isInEditMode) {
                        analyticsEnabledRelay.accept(getBoolean(R.styleable.UView_analyticsEnabled, true))
                    }
                } finally {
                    recycle()
                }
            }
        }

        // Set after the ids, so an impression flow launched by the setters finds the tracker when
        // it later logs.
        this.impressionTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // Repeats the setup for views built without attributes or ids, where the setters never
        // ran; the once-only guards keep it from subscribing twice.
        ensureVisibilityRelay()
        setupVisibilityTracking()
        setupAttachTracking()
    }
}
