/*
 * A ConstraintLayout that adds view analytics and draws a foreground drawable over its content.
 * initAttributes builds the attach-event and analytics-enabled relays, reads ids and flags from
 * XML, fetches the analytics client and subscribes the older Rx visibility and attach paths, which
 * filter themselves out while the newer tracking is active. The newer path, on through an
 * experiment flag or standardAnalyticsTracking, logs a screen event on attach or id change, runs a
 * coroutine flow of impression states and logs a screen view on detach or id change, under a
 * session id renewed per attach. Clicks pass through Rx relays so taps are logged before listeners
 * run.
 */
package com.zalrilix.ui.core

import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as rxAttachEvents
import com.jakewharton.rxbinding3.view.clicks as rxClicks
import com.jakewharton.rxbinding3.view.longClicks as rxLongClicks
import com.jakewharton.rxbinding3.view.globalLayouts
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import rxutils.AutoDisposeTransform
import rxutils.ClickMapper
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as VisibilityValue
import app.surface.attachAnalyticsFromParent
import impressions.dispatchVisibilityChange
import app.surface.indexInParent
import app.surface.toSurfaceType
import app.surface.viewProperties

open class UConstraintLayout : ConstraintLayout, AnalyticsAware, ImpressionTrackable {

    /**
     * Replays the latest attach or detach event to new subscribers; created in initAttributes
     * unless in edit mode, and fed from rxAttachEvents after the first attach.
     */
    private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
    /**
     * Keeps the rxAttachEvents forwarding to a single subscription, made on the first attach, so
     * later attaches don't feed the relay twice.
     */
    private var attachSubscribed: Boolean = false
    /**
     * Comes from the XML noopTransformersEnabled attribute, false when absent;
     * noopTransformersEnabled returns it.
     */
    private var noopTransformersFlag: Boolean = false
    /**
     * Assigned near the end of initAttributes; every log call goes through ?., so with no client
     * nothing is logged. The impression flow reads it at each emission, not when the flow is
     * built.
     */
    private var impressionListener: AnalyticsClient? = null

    /**
     * Passed to impression and tap logging; setAnalyticsMetadataFunc and
     * overrideStandardAnalyticsTracking replace it.
     */
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * Starts at true, then takes the XML analyticsEnabled value; onAttachedToWindow turns it off
     * inside adapter views.
     */
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    /**
     * Created on the first clicks() call and then kept, so every clicks() caller shares one relay.
     */
    private var clicksRelay: PublishRelay<Unit>? = null
    /**
     * The subscription feeding the current OnClickListener; disposed or replaced on each
     * setOnClickListener call.
     */
    private var clickDisposable: Disposable? = null
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null
    /**
     * Non-null once subscribeTapEvents has subscribed; it is assigned only there, which turns
     * later calls into no-ops.
     */
    private var analyticsDisposable: Disposable? = null
    /**
     * Default source of the analytics model for impressions and taps; getContextSupplier is open,
     * so subclasses can return another.
     */
    private var contextSupplier: () -> BaseEvent? = NullSupplier

    /**
     * Receives visibility pushed by reevaluateVisibilityForImpressionTracking; ReplayRelayFactory
     * creates it on first access.
     */
    private val visibilityRelayLazy: MutableSharedFlow<Boolean> by lazy(ReplayRelayFactory)

    /**
     * The same shared flow object as visibilityRelayLazy, since showUnchecked returns it, typed
     * read-only; each impression flow merges it in.
     */
    private val impressionFlowLazy: Flow<Boolean> by lazy { showUnchecked() }
    /**
     * Read once per view on first use, so later flag changes don't reach an existing view.
     */
    private val impressionTrackingLazy: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapTrackingLazy: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }
    /**
     * Renewed on each attach so the screen event, impressions and screen view of one attachment
     * share an id.
     */
    private var impressionSessionId = UUID.randomUUID().toString()
    /**
     * The running impression collection; both launch sites cancel it first, so at most one
     * collection runs.
     */
    private var impressionJob: Job? = null

    override var analyticsId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            // Stored before the subscribe calls, which check analyticsId != null;
            // subscribeVisibilityForImpressions goes first because it creates visibilityRelay,
            // which subscribeTapEvents hands to its transformer.
            field = value
            subscribeVisibilityForImpressions()
            subscribeTapEvents()
        }

    override var analyticsImpressionId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && isImpressionTrackingActive()) {
                untrackImpression()
            }
            // Assigned only after untrackImpression, which reads the stored id, so the screen view
            // goes out under the old id. Example: attached with id A, set to B: a screen view for
            // A, the field becomes B, a screen event for B, then collection restarts.
            field = value
            subscribeVisibilityForImpressions()
            subscribeTapEvents()
            // With a non-null id, a screen event is logged first (a new one while attached, else on
            // attach) and then impression collection restarts in the view's coroutine scope.
            if (isImpressionTrackingActive() && value != null) {
                if (changedWhileAttached) {
                    trackImpression()
                }
                impressionJob?.cancel()
                impressionJob = createImpressionFlow().launchIn(coroutineScope)
            }
        }

    /**
     * Scratch rects reused by draw, one for the container and one for the placed foreground
     * bounds.
     */
    private val foregroundBounds = android.graphics.Rect()
    private val foregroundOutBounds = android.graphics.Rect()

    private var foreground: android.graphics.drawable.Drawable? = null

    private var foregroundGravity = android.view.Gravity.FILL
    /**
     * When true the foreground spans the whole view; when false it sits inside the padding.
     */
    private var foregroundInsidePadding = true
    /**
     * Set by size, layout, gravity and drawable changes; draw recomputes the foreground bounds
     * only while it is set, then clears it.
     */
    private var boundsChanged: Boolean = false

    /**
     * Holds the latest visibility for the older Rx path; stays null in edit mode and is seeded
     * with the current visibility when ensureVisibilityRelay creates it.
     */
    private var visibilityRelay: BehaviorRelay<VisibilityValue>? = null
    /**
     * Cached only once the view has a parent; before that, isInAdapterView asks ImpressionUtils
     * again on each call.
     */
    private var inAdapterViewCache: Boolean? = null
    /**
     * When true, the newer impression and tap paths run whatever the experiment flags say.
     */
    open var standardAnalyticsTracking: Boolean = false

    constructor(context: android.content.Context) : this(context, null)

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors pass a null attribute set and a zero style, so initAttributes then
     * skips the UView attribute reads.
     */
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    open fun getContextSupplier(): () -> BaseEvent? {
        return contextSupplier
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The Completable completes at this view's next detach, which ends the scope of whoever
     * requested it.
     */
    override fun requestScope(): CompletableSource {
        // Attached again or not, a replayed detach event is from an earlier attachment and is skipped.
        if (attachEventsRelay.value is ViewAttachDetachedEvent) {
            return attachEventsRelay
                    .ofType(ViewAttachDetachedEvent::class.java)
                    .skip(1)
                    .firstElement()
                    .ignoreElement()
        }
        // With no event yet, or an attach last, it waits for the first detach.
        return attachEventsRelay
                .ofType(ViewAttachDetachedEvent::class.java)
                .firstElement()
                .ignoreElement()
    }

    /**
     * A fresh session id comes first, so this attachment's screen event and impressions carry it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            rxAttachEvents().subscribe(attachEventsRelay)
            attachSubscribed = true
        }

        // Inside an adapter view, analytics still on at attach are switched off, since recycled
        // views would repeat events, as the warning in setAnalyticsEnabled states.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }

        if (isImpressionTrackingActive()) trackImpression()
        this.attachAnalyticsFromParent()

        if (isImpressionTrackingActive()) {
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    /**
     * The screen view is logged from a launched coroutine, so it reads analyticsImpressionId and
     * impressionSessionId when that coroutine runs, not at the moment of detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingActive()) {
            coroutineScope.launch {
                untrackImpression()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        if (this.inAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            this.inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return this.inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersFlag
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEventsRelay.hide()
    }

    /**
     * False when the relay holds no value; otherwise its latest value, true by default.
     */
    override fun analyticsEnabled(): Boolean {
        return analyticsEnabledRelay.value ?: false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabledRelay.accept(enabled)

        if (enabled && isInAdapterView()) {
            // The resource name lookup throws for views without a resource id, so the numeric id
            // is printed instead; for example View.NO_ID prints as -1.
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * Pushes straight into the shared flow that every impression flow merges in; with DROP_OLDEST
     * tryEmit does not fail, and its result is ignored.
     */
    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        showUnchecked().tryEmit(visible)
    }

    /**
     * Either the experiment flag or standardAnalyticsTracking turns the newer impression path on;
     * with both false the older Rx visibility path handles impressions.
     */
    private fun isImpressionTrackingActive(): Boolean {
        return impressionTrackingLazy || standardAnalyticsTracking
    }

    /**
     * The same rule for taps: with both false, clicks go to ImpressionTrackers.tapTracker instead
     * of logTap.
     */
    private fun isTapTrackingActive(): Boolean {
        return tapTrackingLazy || standardAnalyticsTracking
    }

    override fun overrideStandardAnalyticsTracking(
            enabled: Boolean,
            identifier: String?,
            impressionIdentifier: String?,
            metadataFunc: Function<String, Map<String, String>>?
    ) {
        // Set first so the id setters below already see the new state; for example enabled true
        // with an impression id makes that setter launch collection. Null arguments leave their
        // values as they are.
        standardAnalyticsTracking = enabled
        if (identifier != null) {
            analyticsId = identifier
        }
        if (impressionIdentifier != null) {
            analyticsImpressionId = impressionIdentifier
        }
        if (metadataFunc != null) {
            this.analyticsMetadataFunc = metadataFunc
        }
    }

    /**
     * Logs a screen event for the stored impression id and current session; without an id or a
     * client nothing happens.
     */
    private fun trackImpression() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            impressionListener?.logScreenEvent(impressionSessionId, toSurfaceType(), impressionId)
        }
    }

    /**
     * Merges view events, each read as not visible, with externally pushed visibility. Each value
     * becomes a state of (visible, index, bounds). A state is logged only when its visible flag,
     * index or bounds differ from the previous one. The flow emits the index, and an error is
     * logged and ends the flow.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        // Global layouts come from Rx as flow values, BooleanFlowWrapper turns each into false,
        // and merge adds values pushed through reevaluateVisibilityForImpressionTracking.
        val visibilityChanges = merge(BooleanFlowWrapper(viewEvents().asFlow()), showChecked())
        // Example of the state filter: a layout gives (false, 2, B) and is logged; a second layout
        // with the same index and bounds is dropped; a pushed true with index 2 and bounds B is
        // logged because its flag changed.
        return IntegerFlowWrapper(
                flow<Triple<Boolean, Int, ViewNotVisibleBounds>>(ImpressionCollectCoroutine(visibilityChanges, this))
                        .distinctUntilChanged { old, new -> old.first == new.first && ImpressionStateComparator(old, new) }
                        .onEach { state ->
                            val visible = state.first
                            val index = state.second
                            val impressionId = analyticsImpressionId
                            if (impressionId != null) {
                                impressionListener?.logScreenImpression(
                                        impressionSessionId,
                                        toSurfaceType(),
                                        impressionId,
                                        index,
                                        ImpressionContext(
                                                indexInParent,
                                                viewProperties = viewProperties,
                                                analyticsModel = getContextSupplier().invoke()
                                        ),
                                        analyticsMetadataFunc
                                )
                            }
                            // Only visible states are dispatched to descendants; a false state is
                            // logged but not dispatched.
                            if (visible) {
                                (this as? ViewGroup)?.dispatchVisibilityChange(visible)
                            }
                        }
                        .catch { VisibilityErrorHandler.handle(it) }
        )
    }

    /**
     * Logs a screen view for the stored id and current session; it runs on detach and before the
     * impression id changes.
     */
    private fun untrackImpression() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            impressionListener?.logScreenView(impressionSessionId, toSurfaceType(), impressionId)
        }
    }

    /**
     * Created at most once and seeded with the current visibility, so the first subscriber gets a
     * value at once; edit mode leaves it null.
     */
    private fun ensureVisibilityRelay() {
        if (this.visibilityRelay == null && !this.isInEditMode) {
            this.visibilityRelay = BehaviorRelay.create()
            @Suppress("LeakingThis")
            this.visibilityRelay!!.accept(VisibilityValue.of(visibility))
        }
    }

    fun subscribeVisibilityForImpressions() {
        if (!this.isInEditMode) {
            // Runs only with an analytics id or the experiment client enabled; subscribeTapEvents
            // is gated by the same condition.
            if (analyticsId != null || ExperimentClient.isEnabled()) {
                ensureVisibilityRelay()
                // Not null here: ensureVisibilityRelay creates it whenever the view is not in edit
                // mode.
                val visibilityRelay = this.visibilityRelay!!

                // An existing observer means the chain is already running; once that subscription
                // ends the relay has none, and a later call subscribes again.
                if (visibilityRelay.hasObservers()) {
                    return
                }

                // Only distinct visibility values pass, and only while the newer impression path
                // is off; each then feeds ImpressionUtils and the impression tracker.
                visibilityRelay.distinctUntilChanged()
                        .compose(AutoDisposeTransform.forView(this as android.view.View))
                        .compose(VisibilityValue.transformer(this.visibilityRelay))
                        .filter { !isImpressionTrackingActive() }
                        .doOnNext(ImpressionUtils.visibilityConsumer(this))
                        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                        .subscribe()
            }
        }
    }

    /**
     * Each attach event, gated by visibility, feeds the same impression consumers while the newer
     * tracking is off. The stored disposable limits this to one subscription.
     */
    open fun subscribeTapEvents() {
        if (!this.isInEditMode) {
            // analyticsDisposable is assigned only below, so after the first subscription further
            // calls do nothing.
            if ((ExperimentClient.isEnabled() || analyticsId != null) && this.analyticsDisposable == null) {
                this.analyticsDisposable = attachEventsRelay.ofType(ViewAttachAttachedEvent::class.java)
                        .compose(VisibilityValue.transformer(visibilityRelay))
                        .filter { !isImpressionTrackingActive() }
                        .doOnNext(ImpressionUtils.visibilityConsumer(this))
                        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                        .subscribe()
            }
        }
    }

    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only this view's own visibility changes are pushed, not those of ancestors; the relay is
        // created if needed, then the older path is subscribed if it is not yet running.
        if (changedView === this && !this.isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(VisibilityValue.of(visibility))
            subscribeVisibilityForImpressions()
        }
    }

    private fun showUnchecked(): MutableSharedFlow<Boolean> {
        // this allows access to the internal mutable property
        return visibilityRelayLazy
    }

    private fun showChecked(): Flow<Boolean> {
        return impressionFlowLazy
    }

    /**
     * The getter is true only for VISIBLE, so INVISIBLE reads false; setting false gives GONE,
     * never INVISIBLE.
     */
    open var isVisible: Boolean
        get() = visibility == android.view.View.VISIBLE
        set(value) {
            if (value) {
                visibility = android.view.View.VISIBLE
            } else {
                visibility = android.view.View.GONE
            }
        }

    // Set while the click observable installs its own listener, which then goes to the platform.
    private var passThroughClick: Boolean = false
    /**
     * A user listener is not handed to the platform: it subscribes to clicks(), so taps are logged
     * before it runs. The first clicks() call sets passThroughClick, letting RxBinding's own
     * setOnClickListener call reach super, and the flag then resets. A new listener disposes the
     * old subscription; null only removes it.
     */
    final override fun setOnClickListener(listener: android.view.View.OnClickListener?) {
        if (passThroughClick) {
            passThroughClick = false
            super.setOnClickListener(listener)
            return
        }
        clickDisposable?.dispose()
        clickDisposable = null
        if (listener != null) {
            clickDisposable = clicks().subscribe(ClickListenerConsumer(listener, this))
        }
    }

    /**
     * Once clicks() has run, RxBinding's listener sits on the platform, so this returns true even
     * with no user listener.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    // Set while the long click observable installs its own listener, which then goes to the platform.
    private var passThroughLongClick: Boolean = false
    /**
     * Works like setOnClickListener, through longClicks() and passThroughLongClick.
     */
    final override fun setOnLongClickListener(listener: android.view.View.OnLongClickListener?) {
        if (passThroughLongClick) {
            passThroughLongClick = false
            super.setOnLongClickListener(listener)
            return
        }
        longClickDisposable?.dispose()
        longClickDisposable = null
        if (listener != null) {
            longClickDisposable = longClicks().subscribe(LongClickListenerConsumer(listener, this))
        }
    }

    /**
     * The relay is fed by one subscription to RxBinding's clicks, made on the first call, so each
     * tap is logged once however many callers subscribe. Each click passes
     * ImpressionUtils.clickConsumer, then either logTap or the tap tracker, then the relay.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            passThroughClick = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.let { clicksRelay ->
                rxClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext {
                            // On the newer path logTap is skipped when analyticsId is null.
                            if (isTapTrackingActive()) {
                                val currentAnalyticsId = analyticsId
                                if (currentAnalyticsId != null) {
                                    impressionListener?.logTap(
                                            toSurfaceType(),
                                            currentAnalyticsId,
                                            TapContext(
                                                    indexInParent,
                                                    viewProperties = viewProperties,
                                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                                    analyticsModel = getContextSupplier().invoke()
                                            )
                                    )
                                }
                            } else {
                                ImpressionTrackers.tapTracker(this).accept(Unit)
                            }
                        }
                        .subscribe(clicksRelay)
            }
        }

        // Each caller gets a read-only view of the relay, bound to this view's trackable scope by
        // AutoDisposeTransform.forTrackable.
        return clicksRelay?.hide()
                ?.compose(AutoDisposeTransform.forTrackable(this))
                ?: Observable.empty()
    }

    /**
     * Mirrors clicks() for long clicks, with its own relay and the same tap logging.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            passThroughLongClick = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let { clicksRelay ->
                rxLongClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext {
                            if (isTapTrackingActive()) {
                                val currentAnalyticsId = analyticsId
                                if (currentAnalyticsId != null) {
                                    impressionListener?.logTap(
                                            toSurfaceType(),
                                            currentAnalyticsId,
                                            TapContext(
                                                    indexInParent,
                                                    viewProperties = viewProperties,
                                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                                    analyticsModel = getContextSupplier().invoke()
                                            )
                                    )
                                }
                            } else {
                                ImpressionTrackers.tapTracker(this).accept(Unit)
                            }
                        }
                        .subscribe(clicksRelay)
            }
        }

        return longClicksRelay?.hide()
                ?.compose(AutoDisposeTransform.forTrackable(this))
                ?: Observable.empty()
    }

    /**
     * Open, so subclasses can change what counts as a view event; each global layout becomes one
     * Unit for the impression flow.
     */
    open fun viewEvents(): Observable<Unit> {
        return globalLayouts()
                .map(ClickMapper.toUnit)
                .compose(AutoDisposeTransform.forTrackable(this))
    }

    /**
     * Any size change marks the foreground bounds for recomputation on the next draw.
     */
    @Suppress("DEPRECATION")
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.boundsChanged = true
    }

    override fun getForegroundGravity(): Int {
        return foregroundGravity
    }

    /**
     * Fills in missing axes: no horizontal bits adds START, no vertical bits adds TOP. Example:
     * with FILL stored, passing BOTTOM stores BOTTOM|START, marks the bounds dirty and requests
     * layout and redraw.
     */
    override fun setForegroundGravity(foregroundGravity: Int) {
        var gravity = foregroundGravity
        if (this.foregroundGravity != gravity) {
            if (gravity and android.view.Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                gravity = gravity or android.view.Gravity.START
            }
            if (gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK == 0) {
                gravity = gravity or android.view.Gravity.TOP
            }
            this.foregroundGravity = gravity
            if (this.foregroundGravity == android.view.Gravity.FILL) {
                foreground?.let {
                    val padding = android.graphics.Rect()
                    it.getPadding(padding)
                }
            }

            this.boundsChanged = true
            requestLayout()
            invalidate()
        }
    }

    /**
     * Accepts the foreground too, so its invalidation and scheduling callbacks reach this view.
     */
    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean {
        return super.verifyDrawable(who) || who === this.foreground
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foreground?.jumpToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (this.foreground?.isStateful == true) {
            this.foreground?.state = drawableState
        }
    }

    override fun getForeground(): android.graphics.drawable.Drawable? {
        return this.foreground
    }

    /**
     * The old drawable loses its callback and scheduled runnables, so it stops driving this view.
     * A non-null drawable turns drawing on so draw() runs; null turns it off.
     */
    override fun setForeground(drawable: android.graphics.drawable.Drawable?) {
        if (this.foreground !== drawable) {
            if (this.foreground != null) {
                this.foreground?.callback = null
                this.unscheduleDrawable(this.foreground)
            }
            this.foreground = drawable
            if (drawable != null) {
                setWillNotDraw(false)
                drawable.callback = this
                if (drawable.isStateful) {
                    drawable.state = drawableState
                }
                if (this.foregroundGravity == android.view.Gravity.FILL) {
                    drawable.getPadding(android.graphics.Rect())
                }
            } else {
                setWillNotDraw(true)
            }
            this.boundsChanged = true
            requestLayout()
            invalidate()
        }
    }

    /**
     * Only layouts that changed position or size mark the bounds dirty.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            this.boundsChanged = true
        }
    }

    /**
     * The foreground is drawn after super.draw, so it lies above the background, content and
     * children.
     */
    override fun draw(canvas: android.graphics.Canvas) {
        super.draw(canvas)
        val foreground = this.foreground

        foreground?.let { foreground ->
            if (this.boundsChanged) {
                this.boundsChanged = false
                val selfBounds = this.foregroundBounds
                val overlayBounds = this.foregroundOutBounds

                val w = this.right - this.left
                val h = this.bottom - this.top

                // Example: a 200x100 view with 10px padding on each side gets the container
                // 0,0,200,100 when foregroundInsidePadding is true and 10,10,190,90 when false.
                if (this.foregroundInsidePadding) {
                    selfBounds.set(0, 0, w, h)
                } else {
                    selfBounds.set(this.paddingLeft, this.paddingTop, w - this.paddingRight, h - this.paddingBottom)
                }

                // Gravity.apply places the drawable's intrinsic size in the container; with FILL
                // it takes the whole container.
                android.view.Gravity.apply(this.foregroundGravity, foreground.intrinsicWidth, foreground.intrinsicHeight, selfBounds, overlayBounds)

                foreground.bounds = overlayBounds
            }
            foreground.draw(canvas)
        }
    }

    /**
     * Passes touch hotspots on, so hotspot-aware foregrounds follow the touch point.
     */
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        foreground?.setHotspot(x, y)
    }

    /**
     * attachEventsRelay must exist before the XML ids go through their setters, whose
     * subscribeTapEvents reads it; analyticsEnabledRelay likewise exists before the XML enabled
     * value is accepted.
     */
    protected open fun initAttributes(context: android.content.Context, attrs: android.util.AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!this.isInEditMode) {
            attachEventsRelay = BehaviorRelay.create()
        }

        if(attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                this.noopTransformersFlag = typedArray.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                typedArray.recycle()
            }
        }

        if (!this.isInEditMode) {
            analyticsEnabledRelay = BehaviorRelay.createDefault(true)
        }

        if(attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try{
                // Ids set here run their setters, which subscribe the older paths and, with an
                // impression id and tracking active, launch collection before impressionListener
                // is assigned.
                typedArray.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
                typedArray.getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId = it }
                if (!this.isInEditMode) {
                    this.analyticsEnabledRelay.accept(typedArray.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                typedArray.recycle()
            }
        }

        // For views with no XML id, the calls after this still create the visibility relay and
        // subscribe when the experiment client is enabled.
        this.impressionListener = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        this.ensureVisibilityRelay()
        this.subscribeVisibilityForImpressions()
        this.subscribeTapEvents()

        // Read even without an attribute set; no default style is passed here, unlike the UView
        // reads.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView)
        val drawable = typedArray.getDrawable(R.styleable.ForegroundView_android_foreground)
        if (drawable != null) {
            this.setForeground(drawable)
        }
        // Assigns the field directly, so the XML gravity is stored as given, without the START and
        // TOP defaults that setForegroundGravity adds.
        this.foregroundGravity = typedArray.getInt(R.styleable.ForegroundView_android_foregroundGravity, this.foregroundGravity)
        this.foregroundInsidePadding = typedArray.getBoolean(R.styleable.ForegroundView_foregroundInsidePadding, true)
        typedArray.recycle()
    }

}
