package com.zalrilix.ui.core

import app.surface.getViewIndex
import rxutils.ClickMapper
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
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
import androidx.appcompat.widget.AppCompatSpinner
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.layoutChanges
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
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.UUID
import kotlinx.coroutines.Job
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * Custom implementation of [AppCompatSpinner] that supports a number of shims for RIBs and
 * analytics.
 */
open class USpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    private var attachSubscribed = false

    private var noopTransformers = false

    private var analyticsTracker: AnalyticsClient? = null
    override var analyticsId: String? = null
        set(value) {
            field = value?.also { ImpressionUtils.setAnalyticsId(it, this) }
            // subscribeVisibility runs before subscribeTaps under the same condition, so
            // visibilityRelay already exists when subscribeTaps hands it to the transformer.
            subscribeVisibility()
            subscribeTaps()
        }
    override var analyticsImpressionId: String? = null
        set(value) {
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && isImpressionOrViewEnabled()) trackImpressionEnd()
            field = value?.also { ImpressionUtils.setAnalyticsId(it, this) }
            subscribeVisibility()
            subscribeTaps()
            // Each non-null id logs an impression start (a new one while attached, else on attach)
            // and replaces the impression collection.
            if (isImpressionOrViewEnabled()) {
                value?.let {
                    if (changedWhileAttached) trackImpression()
                    impressionJob?.cancel()
                    impressionJob = createImpressionFlow().launchIn(coroutineScope)
                }
            }
        }
    private var contextSupplier: () -> BaseEvent? = { null }
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    // Flow for visibility state changes, handles backpressure with DROP_OLDEST
    private val visibilityRelayLazy = lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    /**
     * The impression stream is the visibility flow fed by
     * reevaluateVisibilityForImpressionTracking. Both are created on first use.
     */
    private val impressionFlowLazy: Lazy<Flow<Boolean>> = lazy { visibilityRelayFlow }
    private val impressionEnabledLazy = lazy {
        // Evaluated on first access and cached for the life of the view.
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapEnabledLazy = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }
    private var sessionId: String = UUID.randomUUID().toString()
    private var viewTrackingEnabled = false
    private var adapterViewCache: Boolean? = null
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var tapSubscription: Disposable? = null
    private var clickRelayPending = false
    private var clickRelay: PublishRelay<Unit>? = null
    private var clickSubscription: Disposable? = null
    private var longClickRelayPending = false
    private var longClickRelay: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null
    private var impressionJob: Job? = null

    /**
     * Returns true if view tracking is enabled.
     *
     * @return Whether or not this view's taps are being tracked for analytics
     */
    open fun isViewTrackingActive(): Boolean = viewTrackingEnabled

    /**
     * Set whether or not view tracking should be performed for this view.
     *
     * @param enabled Whether or not view tracking should be performed for this view
     */
    open fun setViewTrackingEnabled(enabled: Boolean) {
        viewTrackingEnabled = enabled
    }

    /**
     * Returns the context supplier that provides additional context for this Spinner's analytics.
     *
     * @return The context supplier function
     */
    open fun getContextSupplier(): () -> BaseEvent? = contextSupplier

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    // The relay replays its latest event, so a detach still held from an earlier attachment is
    // skipped
    override fun requestScope(): CompletableSource {
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .skip(1)
                .firstElement()
                .ignoreElement()
        } else {
            // Before the first attach, or while attached, the next detached event completes the
            // scope.
            attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .firstElement()
                .ignoreElement()
        }
    }

    private val visibilityRelayFlow: MutableSharedFlow<Boolean> by visibilityRelayLazy
    private val impressionFlow: Flow<Boolean> by impressionFlowLazy
    private val isImpressionTrackingEnabled by impressionEnabledLazy
    private val isTapTrackingEnabled by tapEnabledLazy

    /**
     * Returns true if either impression tracking or tap/view tracking is enabled.
     * This is used to determine whether to use the enhanced visibility tracking or fallback to the older/existing one.
     */
    private fun isImpressionOrViewEnabled(): Boolean {
        return isImpressionTrackingEnabled || isViewTrackingActive()
    }

    /**
     * Returns true if either tap tracking or tap/view tracking is enabled.
     * This is used to determine whether to use the enhanced tap tracking or fallback to the older/existing one.
     */
    private fun isTapOrViewEnabled(): Boolean {
        return isTapTrackingEnabled || isViewTrackingActive()
    }

    /**
     * Trigger onAttached event when the Spinner is attached to android window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new id on each attach, so the start, impression and end events of one attachment share
        // it. Events before the first attach use the id made at construction.
        sessionId = UUID.randomUUID().toString()
        // This subscription is never disposed and keeps feeding the relay across detach and
        // reattach. The flag keeps a second subscription from emitting duplicate events.
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }
        // Recycled views in an adapter view would log duplicates (see setAnalyticsEnabled), so
        // analytics is switched off on every attach there.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }
        if (isImpressionOrViewEnabled()) trackImpression()
        attachAnalyticsFromParent()

        if (isImpressionOrViewEnabled()) {
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    /**
     * Trigger onDetached event when the Spinner is detached from android window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isImpressionOrViewEnabled()) {
            coroutineScope.launch {
                trackImpressionEnd()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        // Computed on the first call and cached; moving the view to another parent later does not
        // refresh it.
        if (adapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            adapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return adapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    override fun analyticsEnabled(): Boolean = analyticsEnabled.value ?: false
    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        if (enabled && isInAdapterView()) {
            Logger.w("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: ${javaClass.simpleName}-${runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())}")
        }
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // With no collector the value is dropped. With one, tryEmit never fails: a full one-slot
        // buffer drops its oldest value instead of suspending.
        visibilityRelayFlow.tryEmit(visible)
    }

    override fun overrideStandardAnalyticsTracking(
        enabled: Boolean,
        id: String?,
        impressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        // Applied first so the analyticsImpressionId setter below already sees the new value in
        // isImpressionOrViewEnabled. A null argument leaves the current value in place, so this
        // call cannot clear an id.
        setViewTrackingEnabled(enabled)
        id?.let { analyticsId = it }
        impressionId?.let { analyticsImpressionId = it }
        metadataFunc?.let { analyticsMetadataFunc = it }
    }

    /** Track impression start for analytics */
    private fun trackImpression() {
        analyticsImpressionId?.let { impressionId ->
            analyticsTracker?.logScreenEvent(sessionId, toSurfaceType(), impressionId)
        }
    }

    /** Track impression end for analytics */
    private fun trackImpressionEnd() {
        analyticsImpressionId?.let { impressionId ->
            analyticsTracker?.logScreenView(sessionId, toSurfaceType(), impressionId)
        }
    }

    /**
     * Create impression flow for tracking visibility changes.
     * Handles view group visibility dispatch, index calculation, and analytics tracking.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        val layoutChanges = observeImpressionChanges()
            .asFlow()
            .map { false } // layout changes are evaluated as not visible

        // Layout changes count as not visible. After the distinct filter, only the first triple
        // and those with a new index or tracker reach onEach, so toggling visibility in the same
        // slot logs one impression. Once catch logs an error, this collection completes and logs
        // nothing more.
        return merge(layoutChanges, impressionFlow)
            .transform { isVisible ->
                val viewId = analyticsImpressionId
                // A null or empty id emits nothing, so nothing is logged and the distinct filter
                // keeps its previous triple.
                if (viewId.isNullOrEmpty()) return@transform

                emit(
                    Triple(
                        isVisible,
                        this@USpinner.getViewIndex(),
                        this@USpinner.getImpressionTracker()
                    )
                )
            }
            .distinctUntilChanged { old, new ->
                // isVisible, index and tracker changes all matter
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (isVisible, index) ->
                analyticsImpressionId?.let { id ->
                    analyticsTracker?.logScreenImpression(
                        sessionId,
                        toSurfaceType(),
                        id,
                        index,
                        ImpressionContext(
                            viewProperties = viewProperties,
                            analyticsModel = getContextSupplier().invoke(),
                            indexPath = indexInParent,
                        ),
                        analyticsMetadataFunc
                    )
                }
                if (isVisible && this@USpinner is ViewGroup) {
                    dispatchVisibilityChange(isVisible)
                }
            }
            .catch { e ->
                Logger.e(e, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    /**
     * Subscribe to visibility relay to dispatch visibility tracking.
     */
    fun subscribeVisibility() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()

            val relay = visibilityRelay!!
            // Called from both id setters, onVisibilityChanged and initAttributes. This check
            // keeps the relay at one live subscriber.
            if (relay.hasObservers()) return

            // Only dispatch the legacy tracking if impression tracking is disabled.
            relay
                .distinctUntilChanged()
                .compose(AutoDisposeTransform.forView(this))
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionOrViewEnabled() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    /**
     * Subscribe to detach events to dispatch visibility tracking.
     */
    open fun subscribeTaps() {
        // tapSubscription is never reset, so this subscribes at most once per instance, even
        // across detach and reattach.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null) {
            tapSubscription = attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionOrViewEnabled() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    /**
     * Ensures the visibility relay is instantiated, if necessary.
     */
    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            // Seeded with the current visibility so a new subscriber gets the state at once, since
            // a BehaviorRelay replays its latest value.
            visibilityRelay = BehaviorRelay.create()
            // init with current visibility state
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes; only changes to this
        // view itself are recorded.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            // set state accordingly
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeVisibility()
        }
    }

    /**
     * Subscribes the listener to [clicks]. While [clicks] sets up its internal relay, the listener
     * is passed to the platform implementation instead.
     */
    final override fun setOnClickListener(listener: OnClickListener?) {
        // Only the binding's own listener arrives while the flag is set. The flag is cleared after
        // that single call, so every later call, including one with null, goes through the
        // subscription path.
        if (clickRelayPending) {
            clickRelayPending = false
            super.setOnClickListener(listener)
        } else {
            // The previous wrapped listener is dropped before the new one is added. The binding's
            // platform listener and relay stay installed, so null only removes the wrapper.
            clickSubscription?.dispose()
            clickSubscription = null
            listener?.let {
                clickSubscription = clicks().subscribe(ClickListenerAdapter(listener, this))
            }
        }
    }

    /**
     * Returns whether or not there are any click listeners. This may return true even if no
     * listener was set, because of the internal implementation of RxView's clicks method.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.w(
            "Note: This will usually return true due to the internal RxView clicks implementation. " +
                    "It probably doesn't behave the way you think it does anymore."
        )
        return super.hasOnClickListeners()
    }

    /**
     * Subscribes the listener to [longClicks]. While [longClicks] sets up its internal relay, the
     * listener is passed to the platform implementation instead.
     */
    final override fun setOnLongClickListener(listener: OnLongClickListener?) {
        if (longClickRelayPending) {
            longClickRelayPending = false
            super.setOnLongClickListener(listener)
        } else {
            longClickSubscription?.dispose()
            longClickSubscription = null
            listener?.let {
                longClickSubscription = longClicks().subscribe(LongClickListenerAdapter(listener, this))
            }
        }
    }

    /**
     * Dispatch tap analytics to the analytics client if tap tracking is enabled, otherwise to the tap relay.
     */
    private fun dispatchTap() {
        // Every click or long click passes through ImpressionUtils.tapConsumer and then here. With
        // tap or view tracking on, the tap is logged directly; otherwise it goes to the tap relay.
        if (isTapOrViewEnabled()) {
            analyticsId?.let { identifier ->
                analyticsTracker?.logTap(
                    toSurfaceType(),
                    identifier,
                    TapContext(
                        viewProperties = viewProperties,
                        indexPath = indexInParent,
                        analyticsMetadataFunction = analyticsMetadataFunc,
                        analyticsModel = getContextSupplier().invoke()
                    )
                )
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    /**
     * Observable that provides clicks for this instance as well as dispatches view tracking events.
     */
    override fun clicks(): Observable<Unit> {
        // The relay and its platform binding are created once and shared. Each caller gets its own
        // hidden view of the relay, with disposal handled by AutoDisposeTransform.
        if (clickRelay == null) {
            // The flag must be set before subscribing to viewClicks(), because that binding
            // installs its own listener through setOnClickListener. The flag sends that one call
            // to the platform instead of wrapping it in another subscription.
            clickRelayPending = true
            clickRelay = PublishRelay.create()
            clickRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { dispatchTap() }
                    .subscribe(relay)
            }
        }
        return clickRelay?.hide()?.compose(AutoDisposeTransform.forView<Unit>(this))
            ?: Observable.empty()
    }

    /**
     * Observable that provides long clicks for this instance as well as dispatches view tracking
     * events.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClickRelay == null) {
            // Set before subscribing for the same reason as in clicks(): the binding re-enters
            // setOnLongClickListener, which must pass that listener to the platform.
            longClickRelayPending = true
            longClickRelay = PublishRelay.create()
            longClickRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { dispatchTap() }
                    .subscribe(relay)
            }
        }
        return longClickRelay?.hide()?.compose(AutoDisposeTransform.forView<Unit>(this))
            ?: Observable.empty()
    }

    /**
     * Observable that provides layout change events for this instance.
     */
    open fun observeImpressionChanges(): Observable<Unit> {
        return layoutChanges()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView<Unit>(this))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * Convenience helper for getting initializing fields
     *
     * @param context      Context to use for obtaining TypedArray
     * @param attrs        AttributeSet used to obtain TypedArray
     * @param defStyleAttr The attr reference for the style
     * @param defStyleRes  The resource ID for the style
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // if in edit mode, most of this is unnecessary
        if (!isInEditMode) {
            // Created before the attribute block below, because the analyticsId setters call
            // subscribeTaps, which reads attachEvents. In edit mode this and analyticsEnabled stay
            // uninitialized, so each access needs an isInEditMode guard.
            attachEvents = BehaviorRelay.create()
        }

        // these don't require RxJava, so it is okay to run in editing mode
        if (attrs != null) {
            // Read even in edit mode. The TypedArray is recycled in finally whether or not the
            // read throws.
            val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformers = a.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                a.recycle()
            }
        }

        // if in edit mode, most of this is unnecessary
        if (!isInEditMode) {
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                // Assigning through the setters runs their subscription and impression side
                // effects during construction.
                a.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
                a.getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId = it }
                if (!isInEditMode) {
                    // A missing attribute keeps analytics enabled.
                    analyticsEnabled.accept(a.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                a.recycle()
            }
        }

        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        ensureVisibilityRelay()
        subscribeVisibility()
        subscribeTaps()
    }

    /**
     * Placed after every property declaration, since Kotlin runs initializers and init blocks in
     * order. initAttributes and the setters it triggers read the lazies and fields declared above.
     */
    init {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    private class ClickListenerAdapter(
        private val listener: OnClickListener,
        private val spinner: USpinner,
    ) : Consumer<Unit> {
        /**
         * The spinner itself is passed as the clicked view.
         */
        override fun accept(t: Unit) = listener.onClick(spinner)
    }

    private class LongClickListenerAdapter(
        private val listener: OnLongClickListener,
        private val spinner: USpinner,
    ) : Consumer<Unit> {
        override fun accept(t: Unit) {
            // The listener's return value is discarded; whether the long click is consumed is
            // decided by the binding installed in longClicks().
            listener.onLongClick(spinner)
        }
    }
}
