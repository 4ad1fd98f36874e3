/*
 * Wraps a radio button with analytics wiring on top of its normal widget behaviour. Attach and
 * detach events are fed into a relay that drives the analytics scope and the older visibility and
 * tap trackers. When impression tracking is active, a coroutine stream of layout passes and pushed
 * visibility values logs impressions instead, keyed by a view id that is renewed on each attach.
 * Every click or long-click listener is routed through one shared Rx relay per kind, and that
 * relay also logs taps. Setting analytics ids, from XML in initView or from code, is what starts
 * the subscriptions.
 */
package com.zalrilix.ui.core

import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.attachAnalyticsFromParent
import impressions.dispatchVisibilityChange
import app.analytics.client.AnalyticsClient
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import experiments.ExperimentClient
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import com.zalrilix.presidio.freight.R

/**
 * The default style attribute is the radio button style, and it is passed on to both
 * styled-attribute reads in initView.
 */
open class URadioButton @JvmOverloads constructor(context: Context, set: AttributeSet? = null, i: Int = R.attr.radioButtonStyle) : AppCompatRadioButton(context, set, i), AnalyticsAware, ImpressionTrackable {
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    private var eventsSubscribed = false
    private var noopTransformers = false
    private var analyticsLogger: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    private var overrideTracking: Boolean = false
    /**
     * Caches the adapter-view check, but only once the view has a parent.
     */
    private var inAdapterView: Boolean? = null
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var tapSubscription: Disposable? = null
    private var visibilitySubscription: Disposable? = null
    private var impressionJob: Job? = null
    /**
     * Set by clicks() just before RxBinding installs its own listener, so that one
     * setOnClickListener call reaches super instead of being wrapped.
     */
    private var passThroughClick = false
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickSubscription: Disposable? = null
    private var passThroughLongClick = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null
    /**
     * The default provider supplies a null analytics model to both impression and tap contexts.
     */
    private var impressionContextProvider: () -> BaseEvent? = { null }

    private val visibilityFlow: MutableSharedFlow<Boolean> by lazy {
        // With one extra slot and DROP_OLDEST, tryEmit never fails, and a slow collector sees only
        // the newest pushed value.
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    private val impressionTrackingFlow: Flow<Boolean> by lazy { visibilityFlow }
    private val impressionTrackingEnabled: Boolean by lazy {
        // Read once per instance on first use, so later parameter changes are not seen by this
        // view.
        ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Declared above the init block, so it is assigned before initView runs; Kotlin runs
     * initializers and init blocks in declaration order.
     */
    private var viewId: String = UUID.randomUUID().toString()

    init {
        initView(context, set, i, 0)
    }

    open fun getImpressionContextProvider(): () -> BaseEvent? = impressionContextProvider

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(measuredWidth: Int, measuredHeight: Int) {
        super.onMeasure(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * Completes on the next ViewAttachDetachedEvent. A detach the relay still replays from an
     * earlier attachment, attached again or not, is skipped.
     */
    override fun requestScope(): CompletableSource {
        // With no event yet, or an attach as the latest, the relay replays no detach, so the first
        // detach seen is a fresh one.
        if (attachEvents.value !is ViewAttachDetachedEvent) {
            return attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .firstElement().ignoreElement()
        }
        return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Generate a new viewId when the view is attached
        viewId = UUID.randomUUID().toString()
        
        // The flag keeps a single RxBinding subscription feeding the relay across repeated
        // attaches.
        if (!isInEditMode && !eventsSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            eventsSubscribed = true
        }
        // Views inside adapters have analytics switched off on every attach, because recycling
        // re-attaches them; setAnalyticsEnabled(true) can turn it back on.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }
        // The impression is logged with the fresh viewId before the collector restarts, so this
        // attach cycle's events share one id.
        if (isImpressionTrackingActive()) sendImpressionEvent()
        attachAnalyticsFromParent()
        
        if (isImpressionTrackingActive()) {
            launchImpressionStream()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        
        if (isImpressionTrackingActive()) {
            // Runs as a coroutine rather than inline, so the unimpression is logged after detach
            // returns.
            coroutineScope.launch { sendUnimpressionEvent() }
        }
    }

    override fun isInAdapterView(): Boolean {
        if (inAdapterView == null) {
            // Without a parent the answer is computed but not cached, so a later call made once
            // the view has a parent still decides and stores it.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterView = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterView!!
    }

    override fun noopTransformersEnabled(): Boolean = this.noopTransformers

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    /**
     * The relay is created with a default of true, so the fallback covers only a missing value.
     */
    override fun analyticsEnabled(): Boolean = analyticsEnabled.value ?: false

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        if (enabled && isInAdapterView()) {
            Logger.w("Enabling view analytics on a view in an adapter view will result in " +
                    "duplicate analytics events being sent as views are recycled and re-added. " +
                    "Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" +
                    runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }


    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        if (analyticsId != null) {
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }
        this.analyticsIdValue = analyticsId
        // Both subscribe calls return early once a subscription exists, so setting the id
        // repeatedly does not stack subscriptions.
        subscribeVisibility()
        subscribeTaps()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        if (analyticsImpressionId != null) {
            ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
        }
        // A null or new id closes the impression of the id still stored.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        // Runs before the stored value is replaced, so sendUnimpressionEvent reads the old id. For
        // example, with "a" stored and "b" set while attached, "a" is closed, "b" is stored, "b"
        // is opened and the collector restarts.
        if (changedWhileAttached && isImpressionTrackingActive()) {
            sendUnimpressionEvent()
        }
        this.analyticsImpressionIdValue = analyticsImpressionId
        subscribeVisibility()
        subscribeTaps()
        
        // A non-null id logs an impression (a new one while attached, else on attach) and restarts
        // the collector, replacing any earlier one; every attach restarts it the same way.
        if (isImpressionTrackingActive()) {
            // With a null id nothing new is launched, and a still-running collector drops its
            // events in transform because the id is null.
            if (analyticsImpressionId != null) {
                if (changedWhileAttached) {
                    sendImpressionEvent()
                }
                launchImpressionStream()
            }
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = this.analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * Pushes a visibility value into the impression tracking stream.
     *
     * @param isVisible Whether the view should be considered visible for tracking
     */
    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        // A shared flow without subscribers does not buffer, so values pushed before
        // launchImpressionStream has started collecting are lost.
        visibilityFlow.tryEmit(isVisible)
    }

    /**
     * Returns true if the impression tracking parameter is on, or if override tracking is set.
     */
    private fun isImpressionTrackingActive(): Boolean {
        return impressionTrackingEnabled || getOverrideTracking()
    }


    /**
     * Returns true if the tap tracking parameter is on, or if override tracking is set.
     */
    private fun isTapTrackingActive(): Boolean {
        return tapTrackingEnabled || getOverrideTracking()
    }



    /**
     * Overrides the view's analytics tracking settings.
     *
     * @param overrideTracking Whether to turn on override tracking for this view, which enables
     * view impression and tap tracking regardless of the tracking parameters.
     * @param analyticsId The analytics ID to use, if not null
     * @param analyticsImpressionId The analytics impression ID to use, if not null
     * @param analyticsMetadataFunc The metadata function to use, if not null
     */
    override fun overrideStandardAnalyticsTracking(
        overrideTracking: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // The override is set first so the id setters below see it when deciding whether to log.
        // Null arguments leave the current values untouched rather than clearing them.
        this.setOverrideTracking(overrideTracking)
        analyticsId?.let { this@URadioButton.analyticsId = it }
        analyticsImpressionId?.let { this@URadioButton.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    private fun launchImpressionStream() {
        // Cancelling first keeps at most one collector started by this method running per view.
        impressionJob?.cancel()
        impressionJob = getImpressionStream().launchIn(coroutineScope)
    }

    private fun sendImpressionEvent() {
        // Logs nothing when the impression id or the logger is null; the paired close is
        // sendUnimpressionEvent.
        analyticsImpressionId?.let { impressionId ->
            analyticsLogger?.logScreenEvent(
                this@URadioButton.viewId,
                this.toSurfaceType(),
                impressionId
            )
        }
    }

    /**
     * Layout changes enter as false, and direct pushes keep their flag; every event is
     * re-measured. An event with the same flag, percentage and bounds as the previous one is
     * dropped. For example, a layout pass at 100% followed by a push of true at 100% logs twice,
     * and the push re-evaluates the children. With a null or empty impression id nothing is
     * emitted. An error is logged and ends the stream. The flow emits the percentage of each
     * logged change.
     */
    protected fun getImpressionStream(): Flow<Int> {
        // Layout passes carry no visibility of their own, so each one is fed in as false.
        return merge(layoutChanges().asFlow().map { false }, impressionTrackingFlow)
            .transform { visible ->
                // No impression id, nothing to track
                if (analyticsImpressionId.isNullOrEmpty()) {
                    return@transform
                }
                // The second element is what onEach later treats as the percentage and what the
                // flow finally emits.
                emit(Triple(visible, getViewIndex(), getImpressionTracker()))
            }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (visible, percentage, _) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsLogger?.logScreenImpression(
                        viewId,
                        this@URadioButton.toSurfaceType(),
                        impressionId,
                        percentage,
                        ImpressionContext(
                            indexPath = indexInParent,
                            viewProperties = viewProperties,
                            analyticsModel = getImpressionContextProvider().invoke()
                        ),
                        analyticsMetadataFunc
                    )
                }
                // Only view groups pass the visibility on to their children
                val view: View = this@URadioButton
                // Layout-driven false events never propagate, so children are re-evaluated only on
                // a pushed true.
                if (visible && view is ViewGroup) {
                    view.dispatchVisibilityChange(visible)
                }
            }
            .catch { Logger.e(it, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    /**
     * Uses the stored impression id, so callers that change it must call this before overwriting
     * it.
     */
    private fun sendUnimpressionEvent() {
        analyticsImpressionId?.let { impressionId ->
            analyticsLogger?.logScreenView(
                this@URadioButton.viewId,
                this@URadioButton.toSurfaceType(),
                impressionId
            )
        }
    }

    private fun ensureVisibilityRelay() {
        // Seeding with the current visibility lets every subscriber of the BehaviorRelay get a
        // value at once. Edit mode never creates the relay.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun subscribeVisibility() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            val subscription = visibilitySubscription
            // A subscription ended by the view auto-dispose is replaced on the next call, and
            // onVisibilityChanged calls this on every own visibility change.
            if (subscription == null || subscription.isDisposed) {
                visibilitySubscription = visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !isImpressionTrackingActive() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                    .subscribe()
            }
        }
    }

    open fun subscribeTaps() {
        // A subscription is made only when ExperimentClient is enabled or an analytics id is set,
        // and none exists yet. It fires on detach events and feeds the older loggers only while
        // impression tracking is inactive.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null) {
            // visibilityRelay already exists here, because the setters call subscribeVisibility
            // and initView calls ensureVisibilityRelay first, under a condition no stricter than
            // this one.
            tapSubscription = attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionTrackingActive() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(view: View, visibility: Int) {
        super.onVisibilityChanged(view, visibility)
        // Ancestors' visibility changes also arrive here, but only the view's own change is pushed
        // into the relay.
        if (view == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeVisibility()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // When clicks() has just set the flag, this call comes from RxBinding installing its
        // listener, so it goes to super once and the flag is cleared.
        if (passThroughClick) {
            passThroughClick = false
            super.setOnClickListener(listener)
        } else {
            // Any other listener replaces the previous forwarder. Passing null removes only the
            // forwarder, and the RxBinding listener stays installed.
            clickSubscription?.dispose()
            clickSubscription = null
            if (listener != null) {
                // For the first listener, clicks() creates the relay and the RxBinding
                // subscription re-enters this method through the flag branch before the forwarder
                // is subscribed.
                clickSubscription = clicks().subscribe(ClickForwarder(listener, this))
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.w("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    private class ClickForwarder(
        private val listener: View.OnClickListener,
        private val button: URadioButton
    ) : Consumer<Unit> {
        override fun accept(unit: Unit) {
            handleClick(unit)
        }

        private fun handleClick(@Suppress("UNUSED_PARAMETER") ignored: Unit) {
            // Passes the button itself as the clicked view, as a directly installed listener would
            // receive it.
            listener.onClick(button)
        }
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        if (passThroughLongClick) {
            passThroughLongClick = false
            // Works like setOnClickListener: the flag lets RxBinding's own long-click listener
            // reach super exactly once.
            super.setOnLongClickListener(listener)
        } else {
            longClickSubscription?.dispose()
            longClickSubscription = null
            if (listener != null) {
                longClickSubscription = getLongClicks().subscribe(LongClickForwarder(listener, this))
            }
        }
    }

    private class LongClickForwarder(
        private val listener: View.OnLongClickListener,
        private val button: URadioButton
    ) : Consumer<Unit> {
        override fun accept(unit: Unit) {
            handleLongClick(unit)
        }

        private fun handleLongClick(@Suppress("UNUSED_PARAMETER") ignored: Unit) {
            // The listener's boolean result is discarded, so whether the long click counts as
            // consumed is not decided by it.
            listener.onLongClick(button)
        }
    }

    override fun clicks(): Observable<Unit> {
        // The relay is created once and fed by a single upstream subscription, so tap logging runs
        // once per click whatever the number of subscribers, even with none.
        if (clicksRelay == null) {
            passThroughClick = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.let {
            viewClicks()
                .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext { ignored -> handleClickTap(ignored) }
                .subscribe(it)
            }
        }
        // Each caller gets a hidden view of the shared relay that is disposed with the view.
        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    open fun getLongClicks(): Observable<Unit> {
        // Same pattern as clicks(), including the pass-through flag consumed by
        // setOnLongClickListener.
        if (longClicksRelay == null) {
            passThroughLongClick = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let {
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { ignored -> handleLongTap(ignored) }
                    .subscribe(it)
            }
        }
        return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    open fun layoutChanges(): Observable<Unit> {
        // Emits one Unit per global layout pass; getImpressionStream turns each one into a false
        // visibility value.
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    open fun getButtonVisibility(): Boolean = visibility == View.VISIBLE

    open fun getOverrideTracking(): Boolean {
        return overrideTracking
    }

    open fun setOverrideTracking(overrideTracking: Boolean) {
        this.overrideTracking = overrideTracking
    }

    protected open fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            // Created before the attributes are applied, because the id setters below call
            // subscribeTaps, which composes on this relay; in edit mode it stays uninitialized.
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformers = array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                array.recycle()
            }
        }
        if (!isInEditMode) {
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        // Set before the id attributes are applied, so an impression logged from the
        // analyticsImpressionId setter already has a logger.
        analyticsLogger = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        if (attrs != null) {
            // A second TypedArray is needed because the first was recycled. The analyticsEnabled
            // attribute defaults to true, matching the relay default.
            val array = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                array.getString(R.styleable.UView_analyticsId)?.let { this@URadioButton.analyticsId = it }
                array.getString(R.styleable.UView_analyticsImpressionId)?.let { this@URadioButton.analyticsImpressionId = it }
                if (!isInEditMode) {
                    analyticsEnabled.accept(array.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                array.recycle()
            }
        }
        // Covers views with no id attributes, which still subscribe when ExperimentClient is
        // enabled.
        ensureVisibilityRelay()
        subscribeVisibility()
        subscribeTaps()
    }

    private fun handleClickTap(@Suppress("UNUSED_PARAMETER") ignored: Unit) {
        if (isTapTrackingActive()) {
            val id = analyticsId
            // The newer path needs both an analyticsId and a logger, otherwise the tap is dropped.
            // The older tracker below runs even without an id.
            if (id != null && analyticsLogger != null) {
                analyticsLogger!!.logTap(
                    this.toSurfaceType(),
                    id,
                    TapContext(
                        indexPath = indexInParent,
                        viewProperties = viewProperties,
                        analyticsMetadataFunction = analyticsMetadataFunc,
                        analyticsModel = getImpressionContextProvider().invoke()
                    )
                )
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    private fun handleLongTap(ignored: Unit) {
        // Long clicks are logged the same way as plain taps.
        handleClickTap(ignored)
    }
}
