/*
 * Extends the Material app bar layout with view analytics. It bridges attach events into a relay
 * and routes click and long-click listeners through RxBinding streams that also log taps. It logs
 * an impression start, impressions and an impression end for an impression ID, using a session ID
 * that is renewed on each attach. Assigning analyticsId or analyticsImpressionId, in code or from
 * XML in initAttributes, subscribes ImpressionTrackers-based visibility trackers; these act only
 * while the experiment-driven tracking is off. When that tracking is on, onAttachedToWindow and
 * the impression ID setter relaunch a coroutine flow that logs impressions directly.
 * initAttributes must run before any relay is used, since the relays stay unset until it runs.
 */
package com.zalrilix.ui.core

import app.surface.getImpressionTracker
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.getViewIndex
import rxutils.ClickMapper
import experiments.ExperimentClient
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.analytics4.BaseEvent
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.globalLayouts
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
import app.analytics.client.AnalyticsClient
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * A wrapper for the com.google.android.material.appbar.AppBarLayout provided by Google.
 */
open class UAppBarLayout : AppBarLayout, AnalyticsAware, ImpressionTrackable {
    /**
     * JvmOverloads gives both the context-only and the XML inflation constructor; each passes zero
     * style values to initAttributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Runs after every property initializer below, so sessionId and the lazy delegates already
        // exist when the setters fire from here.
        initAttributes(context, attrs, 0, 0)
    }

    /**
     * Read from the noopTransformersEnabled XML attribute and returned unchanged by
     * noopTransformersEnabled().
     */
    private var noopTransformersFlag = false
    /**
     * A BehaviorRelay, so the last attach or detach event is replayed to each new subscriber;
     * requestScope depends on that replay.
     */
    private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
    /**
     * Keeps the view's attach events from being bridged into the relay more than once across
     * repeated attachments.
     */
    private var attachSubscribed: Boolean = false

    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    /**
     * Passed along with every impression and tap log, and replaced only by
     * setAnalyticsMetadataFunc or a non-null override argument.
     */
    private var analyticsMetadataFuncValue: Function<String, Map<String, String>>? = null
    /**
     * Set once in initAttributes; while it is null every direct impression and tap log is skipped
     * without error.
     */
    private var analyticsManager: AnalyticsClient? = null
    /**
     * Null means not yet known; a value is cached only once the view has a parent.
     */
    private var cachedInAdapter: Boolean? = null
    /**
     * Starts true, then takes the analyticsEnabled XML value, and is set to false on attach inside
     * an adapter view.
     */
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    /**
     * Stays null in edit mode; otherwise ensureVisibilityRelay creates it the first time it is
     * needed.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var tapSubscription: Disposable? = null
    /**
     * The single running visibility collector; each relaunch cancels it first.
     */
    private var visibilityJob: Job? = null

    // Set while RxView installs its own listener, so that it reaches the super implementation.
    private var clickBypass = false
    private var clicksDisposable: Disposable? = null
    private var clicksRelay: PublishRelay<Unit>? = null
    private var longClickBypass = false
    private var longClicksDisposable: Disposable? = null
    private var longClicksRelay: PublishRelay<Unit>? = null
    /**
     * Shared by the start, impression and end logs, so the events of one attachment carry the same
     * session.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    private var analyticsOverridden = false
    /**
     * By default impression and tap contexts carry a null analytics model.
     */
    private var impressionContextSupplier: () -> BaseEvent? = { null }
    /**
     * No replay and one extra slot that drops the oldest value, so tryEmit never fails. Values
     * emitted while no flow is collecting are lost.
     */
    private val visibilityStateFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    
    private val impressionVisibilityFlow: Flow<Boolean> by lazy {
        visibilityStateFlow
    }
    
    /**
     * Evaluated on first use and then fixed for the view's lifetime, so later parameter changes
     * are not seen.
     */
    private val isImpressionEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider
            .from(context)
            .parameters()
            .getBoolean(IMPRESSION_BITS_WHITELIST, "enable_impression_tracking")
    }
    
    /**
     * Like isImpressionEnabled, read once and kept.
     */
    private val isTapEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider
            .from(context)
            .parameters()
            .getBoolean(IMPRESSION_BITS_WHITELIST, "enable_tap_tracking")
    }


    /**
     * A null value is stored but registers nothing. Both subscribe calls guard against duplicates,
     * so setting the ID again does not stack subscriptions.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        if (analyticsId != null) {
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }
        
        analyticsIdValue = analyticsId
        
        subscribeImpressionVisibility()
        subscribeTapTracking()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        if (analyticsImpressionId != null) {
            ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
        }
        // For example, attached with "a", setting "b" gives true; setting "a" again, or any value
        // while detached, gives false.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingActive()) {
            // A cleared or replaced ID ends the current impression while its ID can still be read.
            fireImpressionEnd()
        }
        
        // Assigned only after the end log, so fireImpressionEnd still reports the previous ID.
        analyticsImpressionIdValue = analyticsImpressionId
        
        subscribeImpressionVisibility()
        subscribeTapTracking()
        
        if (isImpressionTrackingActive()) {
            // A non-null ID starts an impression and begins collecting visibility for it. Only a
            // new ID while attached starts here; onAttachedToWindow starts it under each
            // attachment.
            if (analyticsImpressionId != null) {
                if (changedWhileAttached) {
                    fireImpressionStart()
                }
                // Launched even when the view is detached, because the only conditions checked are
                // the ID and the tracking flags.
                visibilityJob?.cancel()
                visibilityJob = buildVisibilityFlow()
                    .launchIn(coroutineScope)
            }
        }
    }

    /**
     * @return supplier of the event attached to impression and tap contexts.
     */
    open fun getImpressionContextSupplier(): () -> BaseEvent? = impressionContextSupplier

    /**
     * Checks if standard analytics tracking has been overridden for this view.
     */
    open fun isAnalyticsOverridden(): Boolean = analyticsOverridden

    /**
     * Sets the override flag for this view.
     * When set, standard impression and tap tracking are used regardless of their parameters.
     */
    open fun setAnalyticsOverride(override: Boolean) {
        analyticsOverridden = override
    }

    /**
     * Only delegates to the superclass, as do onMeasure, onLayout and draw below.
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
     * Without a parent the answer is computed but not cached, because the view's position in an
     * adapter view is decided only once it has a parent.
     */
    override fun isInAdapterView(): Boolean {
        if (cachedInAdapter == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            cachedInAdapter = ImpressionUtils.isInAdapterView(this)
        }
        // Non-null here, since it was assigned just above whenever it was null.
        return cachedInAdapter as Boolean
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh ID per attachment keeps this attachment's impression logs apart from earlier
        // ones.
        sessionId = UUID.randomUUID().toString()
        
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEventsRelay)
            attachSubscribed = true
        }
        // Disables analytics for views inside adapter views, matching the duplicate-event warning
        // in setAnalyticsEnabled; it runs only while analytics is still enabled.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }
        
        // The start is logged before attachAnalyticsFromParent runs, using the ID and client held
        // at that moment.
        if (isImpressionTrackingActive()) fireImpressionStart()
        this.attachAnalyticsFromParent()
        
        // Replaces any earlier collector so that exactly one visibility flow is active per
        // attachment.
        if (isImpressionTrackingActive()) {
            visibilityJob?.cancel()
            visibilityJob = buildVisibilityFlow()
                .launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingActive()) {
            // The end is logged from a launched coroutine, so it reads analyticsImpressionId and
            // sessionId when the coroutine runs rather than at detach.
            coroutineScope.launch {
                fireImpressionEnd()
            }
        }
    }

    override fun noopTransformersEnabled(): Boolean = noopTransformersFlag

    /**
     * If the relay holds an attach event, the scope ends at the next detach. If it still holds a
     * detach event, skip(1) drops that replayed event and waits for the following detach.
     */
    override fun requestScope(): CompletableSource {
        // A detach event still held from an earlier detach does not end the current scope.
        val observable = if (attachEventsRelay.value is ViewAttachDetachedEvent) {
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java).skip(1)
        } else {
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
        }
        // Produces a Completable that completes on that detach event and emits no value.
        return observable.firstElement().ignoreElement()
    }

    /**
     * hide() keeps callers from pushing events into the relay.
     */
    override fun attachEvents(): Observable<ViewAttachEvent> = attachEventsRelay.hide()

    /**
     * A relay without a value reads as disabled.
     */
    override fun analyticsEnabled(): Boolean = analyticsEnabledRelay.value ?: false

    /**
     * The flag is always stored; inside an adapter view enabling only adds a warning. The resource
     * name lookup falls back to the numeric id when the id has no name.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabledRelay.accept(enabled)
        
        if (enabled && isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in " +
                    "duplicate analytics events being sent as views are recycled and re-added. " +
                    "Are you *sure* you want to do this?\n" +
                    "On view: " + javaClass.simpleName + "-" +
                    runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? =
        analyticsMetadataFuncValue

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        analyticsMetadataFuncValue = analyticsMetadataFunc
    }

    /**
     * Only a flow launched by buildVisibilityFlow and currently collecting receives this value.
     */
    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        visibilityStateFlow.tryEmit(visible)
    }

    /**
     * The override flag turns tracking on even when the experiment parameter is off.
     */
    private fun isImpressionTrackingActive(): Boolean = isImpressionEnabled || isAnalyticsOverridden()

    private fun isTapTrackingActive(): Boolean = isTapEnabled || isAnalyticsOverridden()

    /**
     * Null arguments keep the current values, so this cannot clear an ID.
     */
    override fun overrideStandardAnalyticsTracking(
        override: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // Runs first so that the ID setters below already see the override when they decide
        // whether to start an impression.
        setAnalyticsOverride(override)
        analyticsId?.let { this@UAppBarLayout.analyticsId = it }
        analyticsImpressionId?.let { this@UAppBarLayout.analyticsImpressionId = it }
        // Stored directly, with no subscriptions triggered.
        analyticsMetadataFunc?.let { analyticsMetadataFuncValue = it }
    }

    /**
     * Does nothing when either the impression ID or the analytics client is null.
     */
    private fun fireImpressionStart() {
        val impressionId = analyticsImpressionId
        impressionId?.let {
            analyticsManager?.logScreenEvent(
                sessionId,
                this.toSurfaceType(),
                it
            )
        }
    }

    /**
     * Same guards as fireImpressionStart; it logs through logScreenView with the current ID and
     * session.
     */
    private fun fireImpressionEnd() {
        val impressionId = analyticsImpressionId
        impressionId?.let {
            analyticsManager?.logScreenView(
                sessionId,
                this.toSurfaceType(),
                it
            )
        }
    }

    /**
     * Global layouts, mapped to false, are merged with reevaluation requests. Each value, while
     * the impression ID is non-empty, becomes (reevaluate, view index, tracker). For example, a
     * layout at index 3 with tracker T logs once; further layouts with the same values are
     * dropped. reevaluate(true) then logs again and notifies the children, and another
     * reevaluate(true) is dropped.
     */
    protected fun buildVisibilityFlow(): Flow<Int> {
        val combinedFlow = merge(
            getViewVisibilityStream().asFlow().map { false },
            impressionVisibilityFlow
        )
        
        // catch logs any error and completes the flow, so impression logging stops until the flow
        // is next launched.
        return combinedFlow
            .transform { reevaluate ->
                if (analyticsImpressionId.isNullOrEmpty()) {
                    // Emits nothing for a null or empty ID, leaving the last value seen by
                    // distinctUntilChanged unchanged.
                    return@transform
                }
                emit(
                    Triple(
                        reevaluate,
                        this@UAppBarLayout.getViewIndex(),
                        this@UAppBarLayout.getImpressionTracker()
                    )
                )
            }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (reevaluate, amount) ->
                val impressionId = analyticsImpressionId
                // The view index from the triple is sent as the impression amount, together with a
                // context built from the parent path, the view properties and the supplied event.
                if (impressionId != null) {
                    val manager = analyticsManager
                    if (manager != null) {
                        val surfaceType = this.toSurfaceType()
                        val properties = this.viewProperties
                        val event = getImpressionContextSupplier()()
                        val path = this.indexInParent
                        manager.logScreenImpression(
                            sessionId,
                            surfaceType,
                            impressionId,
                            amount,
                            ImpressionContext(path, viewProperties = properties, analyticsModel = event),
                            analyticsMetadataFuncValue
                        )
                    }
                }
                // Only reevaluation requests reach child views; layout-driven values are always
                // false.
                if (reevaluate) {
                    (this as? ViewGroup)?.let { (it as? ViewGroup)?.dispatchVisibilityChange(reevaluate) }
                }
            }
            .catch { error ->
                Logger.error(error, "Error tracking view visibility for analytics")
            }
            .map { (_, amount) -> amount }
    }

    /**
     * Seeded with the current visibility, so a new subscriber receives the present state at once.
     */
    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun subscribeImpressionVisibility() {
        // Requires an analytics ID unless ExperimentClient.isEnabled() forces tracking.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            // Prevents a second subscription each time an ID setter or a visibility change calls
            // this.
            if (!visibilityRelay!!.hasObservers()) {
                visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !isImpressionTrackingActive() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun subscribeTapTracking() {
        // A tap subscription is made only once, under forced analytics or after an analytics ID
        // exists.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null) {
            // Each attach event is combined with visibilityRelay through the visibility
            // transformer and goes to the same consumers as above, again only while direct
            // impression tracking is off. The Disposable is kept so the subscription is made only
            // once.
            tapSubscription = attachEventsRelay.ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionTrackingActive() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    /**
     * Only this view's own visibility changes are forwarded; changes on ancestors are ignored.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            // Repeated values are dropped by distinctUntilChanged in the subscription.
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeImpressionVisibility()
        }
    }

    /**
     * clicks() sets clickBypass just before RxBinding installs its listener, so that one call
     * reaches the superclass and clears the flag. Any other call replaces the previous
     * subscription, and null only removes it.
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        if (clickBypass) {
            clickBypass = false
            super.setOnClickListener(listener)
        } else {
            if (clicksDisposable != null) {
                clicksDisposable!!.dispose()
                clicksDisposable = null
            }
            
            if (listener != null) {
                // Subscribing through clicks() means each click runs the tap logging there before
                // the listener receives this view.
                clicksDisposable = clicks().subscribe { listener.onClick(this) }
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.warn(
            "Note: This will usually return true due to the internal RxView clicks implementation. " +
                "It probably doesn't behave the way you think it does anymore."
        )
        // Once clicks() has installed the RxBinding listener, this returns true even when no
        // listener has been set through setOnClickListener.
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        if (longClickBypass) {
            longClickBypass = false
            super.setOnLongClickListener(listener)
        } else {
            if (longClicksDisposable != null) {
                longClicksDisposable!!.dispose()
                longClicksDisposable = null
            }
            
            if (listener != null) {
                longClicksDisposable = getLongClicks().subscribe { listener.onLongClick(this) }
            }
        }
    }

    /**
     * The relay and its upstream are created once and shared by every later caller. Because the
     * relay subscribes upstream immediately, taps are logged even when nothing subscribes
     * downstream.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            clickBypass = true
            clicksRelay = PublishRelay.create()
            
            viewClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext {
                    // With the flag and override both off, the tap goes to tapTracker. When active
                    // tracking has no analyticsId or no client, nothing is logged.
                    if (isTapTrackingActive()) {
                        analyticsId?.let { analyticsId ->
                            val currentView = this@UAppBarLayout
                            val manager = currentView.analyticsManager
                            
                            if (manager != null) {
                                val surfaceType = currentView.toSurfaceType()
                                val properties = currentView.viewProperties
                                val path = currentView.indexInParent
                                val metadataFunc = currentView.analyticsMetadataFuncValue
                                val event = currentView.getImpressionContextSupplier()()
                                
                                manager.logTap(
                                    surfaceType,
                                    analyticsId,
                                    TapContext(
                                        path,
                                        viewProperties = properties,
                                        analyticsMetadataFunction = metadataFunc,
                                        analyticsModel = event
                                    )
                                )
                            }
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this).accept(Unit)
                    }
                }
                .subscribe(clicksRelay!!)
        }
        
        val relay = clicksRelay
        // The relay is non-null after the block above, so the empty fallback is reached only if it
        // is null.
        return relay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Mirrors clicks() with longClickBypass, the long-click relay and the same tap logging.
     */
    open fun getLongClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            longClickBypass = true
            longClicksRelay = PublishRelay.create()
            
            // This resolves to the imported RxBinding extension, because the class's own member is
            // getLongClicks.
            longClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext {
                    if (isTapTrackingActive()) {
                        analyticsId?.let { analyticsId ->
                            val currentView = this@UAppBarLayout
                            val manager = currentView.analyticsManager
                            
                            if (manager != null) {
                                val surfaceType = currentView.toSurfaceType()
                                val properties = currentView.viewProperties
                                val path = currentView.indexInParent
                                val metadataFunc = currentView.analyticsMetadataFuncValue
                                val event = currentView.getImpressionContextSupplier()()
                                
                                manager.logTap(
                                    surfaceType,
                                    analyticsId,
                                    TapContext(
                                        path,
                                        viewProperties = properties,
                                        analyticsMetadataFunction = metadataFunc,
                                        analyticsModel = event
                                    )
                                )
                            }
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this).accept(Unit)
                    }
                }
                .subscribe(longClicksRelay!!)
        }
        
        val relay = longClicksRelay
        return relay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Open so that a subclass can supply another trigger; buildVisibilityFlow maps each emission
     * to false.
     */
    open fun getViewVisibilityStream(): Observable<Unit> {
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * Styled attributes are read twice: first for the noop flag, then, after the analytics client
     * is fetched, for the IDs and the enabled flag.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            // In edit mode this relay and analyticsEnabledRelay are left unset.
            attachEventsRelay = BehaviorRelay.create()
        }
        
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                // False when the attribute is absent.
                noopTransformersFlag = typedArray.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                typedArray.recycle()
            }
        }
        
        if (!isInEditMode) {
            // Holds true until the XML value below replaces it.
            analyticsEnabledRelay = BehaviorRelay.createDefault(true)
        }
        
        // The client is fetched before the XML analytics IDs are applied.
        analyticsManager = ExperimentClient.AnalyticsFeatureProvider
            .from(context)
            .analyticsClient()
        
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                // Goes through the property setter so that XML IDs register and subscribe exactly
                // as IDs set in code do.
                typedArray.getString(R.styleable.UView_analyticsId)?.let {
                    this@UAppBarLayout.analyticsId = it
                }
                
                typedArray.getString(R.styleable.UView_analyticsImpressionId)?.let {
                    this@UAppBarLayout.analyticsImpressionId = it
                }
                
                if (!isInEditMode) {
                    // True when the attribute is absent.
                    analyticsEnabledRelay.accept(
                        typedArray.getBoolean(R.styleable.UView_analyticsEnabled, true)
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }
        
        // Runs even without XML IDs, so the relay and subscriptions exist when
        // ExperimentClient.isEnabled() forces tracking.
        ensureVisibilityRelay()
        subscribeImpressionVisibility()
        subscribeTapTracking()
    }
}

/**
 * Parameter namespace passed to getBoolean for both lazily read tracking flags.
 */
private const val IMPRESSION_BITS_WHITELIST = "rider_foundations_mobile"
