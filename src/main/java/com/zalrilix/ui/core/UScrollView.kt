/*
 * Wraps NestedScrollView so that clicks, long clicks, scroll changes and layout changes are
 * exposed as Rx streams and also feed analytics logging. Setting analyticsId or
 * analyticsImpressionId, from code or from XML attributes in initialize, wires up a visibility and
 * tap tracker. When the experiment flag or impressionOverride is on, it also runs an impression
 * flow that logs through analyticsClient under a sessionId that is renewed on each attach. Attach
 * and detach events go into a BehaviorRelay, which requestScope also uses. Listener setters are
 * routed through the relays, and a one-shot bypass flag lets RxBinding's own listener reach the
 * platform setter.
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import com.zalrilix.presidio.freight.R
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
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
import androidx.core.widget.NestedScrollView
import com.jakewharton.rxbinding3.core.scrollChangeEvents
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.analytics4.BaseEvent
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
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
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import app.surface.setScrollChildrenAnalyticsId
import app.surface.setScrollChildrenImpressionId
import app.surface.refreshScrollChildren
import app.surface.scrollImpressionFlow
import java.util.UUID

/**
 * Scroll view that reports clicks, long clicks, scroll, layout and impression events for analytics.
 */
open class UScrollView : NestedScrollView, AnalyticsAware, ImpressionTrackable {
    // enabled by default
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Backing value for analyticsImpressionId; the getter returns it, and the setter compares
     * against it to detect a changed id.
     */
    private var analyticsImpressionIdValue: String? = null
    // disabled by default
    private var bypassScrollListener: Boolean = false
    /**
     * Cached result of ImpressionUtils.isInAdapterView; null until it has been computed while the
     * view has a parent.
     */
    private var inAdapterView: Boolean? = null
    /**
     * Ensures the RxBinding attach stream is bridged into attachEvents only once, even though the
     * view can be attached many times.
     */
    private var attachSubscribed: Boolean = false
    /**
     * Subscription that forwards long clicks to the listener given to setOnLongClickListener; it
     * is disposed when the listener is replaced.
     */
    private var longClickSubscription: Disposable? = null
    /**
     * Replays the latest attach or detach event. It is created in initialize only outside edit
     * mode, so any code that reads it assumes initialize has already run.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    private var analyticsIdValue: String? = null
    /**
     * Subscription that forwards scroll events to the listener given to setOnScrollChangeListener.
     */
    private var scrollSubscription: Disposable? = null
    /**
     * Created lazily by clicks(); every click observer shares this one relay, so the view's click
     * listener is installed only once.
     */
    private var clicksRelay: PublishRelay<Unit>? = null
    /**
     * Holds the view's current visibility so that the visibility and tap pipelines see the latest
     * state on subscribe.
     */
    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    /**
     * Builds extra key/value metadata for an analytics id; it is passed unchanged into every tap
     * and impression log call.
     */
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    private var analyticsClient: AnalyticsClient? = null
    /**
     * Non-null once subscribeTapTracking has subscribed, which keeps repeated calls from adding
     * more subscriptions.
     */
    private var tapSubscription: Disposable? = null
    /**
     * Collector of getImpressionFlow; it is cancelled before each relaunch so that only one
     * impression collector runs.
     */
    private var impressionJob: Job? = null
    /**
     * Collector of scrollImpressionFlow, restarted by trackViewVisibility.
     */
    private var scrollImpressionJob: Job? = null
    /**
     * Forces the newer impression and tap paths on even when the experiment flags are off.
     */
    open var impressionOverride: Boolean = false
        set(value) {
            field = value
            // Scroll children are refreshed on every assignment, including one that sets the same
            // value again.
            refreshScrollChildren()
        }
    /**
     * Read once from the noopTransformersEnabled XML attribute in initialize; it is only reported
     * back through noopTransformersEnabled().
     */
    private var noopTransformers: Boolean = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    /**
     * One-shot flag: while it is true, the next setOnClickListener call goes straight to the
     * platform setter and then clears the flag.
     */
    private var clickBypass: Boolean = false
    private var clickSubscription: Disposable? = null
    private var scrollEvents: PublishRelay<ViewScrollChangeEvent>? = null
    private var longClickBypass: Boolean = false
    /**
     * Identifies one attachment of the view; impressions and screen views are logged under it, and
     * onAttachedToWindow replaces it.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Supplies the analytics model placed in each impression and tap context; subclasses can
     * override it, and by default it yields null.
     */
    open val contextSupplier: () -> BaseEvent? = { null }

    /**
     * With no replay and one extra buffer slot that drops the oldest value, tryEmit never suspends
     * or fails. If no collector is active, the emitted value is dropped rather than kept.
     */
    private val visibilityFlowLazy: kotlin.Lazy<MutableSharedFlow<Boolean>> = kotlin.lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    /**
     * The same shared flow, exposed as a read-only Flow for merging in getImpressionFlow.
     */
    private val visibilityStateLazy: kotlin.Lazy<Flow<Boolean>> = kotlin.lazy { visibilityFlowLazy.value }

    /**
     * The flag is read on first use and cached for the life of the view; later changes to the
     * experiment are not seen here.
     */
    private val impressionEnabledLazy: kotlin.Lazy<Boolean> = kotlin.lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking_for_scrollables")
    }

    private val tapEnabledLazy: kotlin.Lazy<Boolean> = kotlin.lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * @param context  the context
     */
    constructor(context: Context) : this(context, null) {
    }

    /**
     * @param context the context
     * @param attrs   the attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Runs after the super constructor and after the property initializers above, so the
        // lazies and the defaults already exist when initialize reads them.
        initialize(context, attrs, defStyle, 0)
    }


    /**
     * The setter also registers the id with ImpressionUtils and re-runs the subscription helpers.
     * Those helpers are guarded, so setting it again does not duplicate subscriptions.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        if (analyticsId != null) {
            // Null is not forwarded; a null id only clears the stored value.
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }
        this.analyticsIdValue = analyticsId
        subscribeAnalyticsVisibility()
        subscribeTapTracking()
        setScrollChildrenAnalyticsId()
    }


    /**
     * Setting a different id while attached ends the impression under the stored id before the new
     * one is stored. Example: "a" is replaced by "b" while attached and tracking is active, so "a"
     * is ended, "b" is stored, and "b" is then started.
     */
    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        if (analyticsImpressionId != null) {
            ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
        }
        // A null or new id ends the impression of the id still stored.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingActive()) {
            endImpressionTracking()
        }
        // Must be stored before startImpressionTracking, which reads analyticsImpressionId to pick
        // the id it logs.
        this.analyticsImpressionIdValue = analyticsImpressionId
        subscribeAnalyticsVisibility()
        subscribeTapTracking()
        setScrollChildrenImpressionId()

        // Runs only when the experiment flag or impressionOverride is on. Only a new id while
        // attached starts here; onAttachedToWindow starts the rest.
        if (isImpressionTrackingActive() && analyticsImpressionId != null) {
            if (changedWhileAttached) {
                startImpressionTracking()
            }
            // Cancelling first keeps only one collector; without it, every assignment would add
            // another job logging the same impressions.
            impressionJob?.cancel()
            impressionJob = getImpressionFlow().launchIn(coroutineScope)
            trackViewVisibility()
        }
    }

    /**
     * Pure pass-throughs to NestedScrollView; no analytics work happens in measure, layout or
     * draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * The answer is cached only when a parent exists. Before the view is added to a parent, each
     * call recomputes it, so an early "false" cannot stick after the view is placed in an adapter
     * view.
     */
    override fun isInAdapterView(): Boolean {
        if (inAdapterView == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterView = ImpressionUtils.isInAdapterView(this)
        }
        // Not null here, because the branch above either returned or assigned it.
        return inAdapterView!!
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A fresh session per attach, so impressions from a re-attached view, such as a recycled
        // one, are not grouped with the earlier attachment.
        sessionId = UUID.randomUUID().toString()

        if (!isInEditMode && !attachSubscribed) {
            // The RxBinding attach stream is subscribed into the relay only once. Later attaches
            // reuse the same subscription because attachSubscribed stays true.
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }

        // Views inside an adapter view get analytics turned off on every attach, which overrides
        // an earlier setAnalyticsEnabled(true).
        if (!isInEditMode && isInAdapterView()) {
            if (analyticsEnabled()) {
                analyticsEnabled.accept(false)
            }
        }

        // Runs before the impression flow is launched, so the screen view under the new sessionId
        // is logged before any impression.
        if (isImpressionTrackingActive()) startImpressionTracking()
        attachAnalyticsFromParent()

        if (isImpressionTrackingActive()) {
            impressionJob?.cancel()
            // The flow is relaunched on each attach, after the earlier job has been cancelled, so
            // the previous attachment's collector cannot keep logging.
            impressionJob = getImpressionFlow().launchIn(coroutineScope)
            trackViewVisibility()
        }
    }

    /**
     * Completes at the next detach. Callers use it as the lifetime for work tied to the view being
     * attached.
     */
    override fun requestScope(): CompletableSource {
        // attachEvents is a BehaviorRelay and replays its latest value. A replayed detach is
        // stale, attached again or not, so skip(1) drops it and the scope ends at the next
        // detach, not immediately.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .skip(1L)
                .firstElement()
                .ignoreElement()
        } else {
            // When the latest event is an attach, or nothing has been emitted yet, the first
            // detach ends the scope.
            attachEvents
                .ofType(ViewAttachDetachedEvent::class.java)
                .firstElement()
                .ignoreElement()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isImpressionTrackingActive()) {
            // The end call runs inside coroutineScope rather than directly; when the scope runs it
            // is up to that scope.
            coroutineScope.launch {
                endImpressionTracking()
            }
        }
    }

    /**
     * @return whether no-op transformers are enabled
     */
    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    /**
     * @return observable emitting the view's attach and detach events
     */
    override fun attachEvents(): Observable<ViewAttachEvent> {
        // hide() gives callers an Observable only, so they cannot push events into the relay.
        return attachEvents.hide()
    }

    /**
     * @return whether or not analytics happen
     */
    override fun analyticsEnabled(): Boolean {
        // Falls back to false if the relay holds no value, although initialize seeds it with true
        // outside edit mode.
        return analyticsEnabled.value ?: false
    }

    /**
     * @param isEnabled whether analytics should happen
     */
    override fun setAnalyticsEnabled(isEnabled: Boolean) {
        // The new value is stored before the warning check, so the warning never blocks enabling.
        analyticsEnabled.accept(isEnabled)

        if (isEnabled && isInAdapterView()) {
            // Warns only when analytics is enabled on a view inside an adapter view.
            Logger.w(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " +
                    javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * impressionOverride is set first so that isImpressionTrackingActive is already true when the
     * id setters below run and start impression tracking. A null argument leaves the current value
     * unchanged.
     */
    override fun overrideStandardAnalyticsTracking(
        enable: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        impressionOverride = enable

        analyticsId?.let { this@UScrollView.analyticsId = it }
        analyticsImpressionId?.let { this@UScrollView.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // Pushes visibility into the impression flow. Values emitted while no impression flow is
        // collecting are lost.
        visibilityFlowLazy.value.tryEmit(visible)
    }

    private fun isImpressionTrackingEnabled(): Boolean = impressionEnabledLazy.value

    private fun isTapTrackingEnabled(): Boolean = tapEnabledLazy.value

    /**
     * Logs a screen view for the current impression id under sessionId. Nothing is logged when
     * there is no id or no client.
     */
    private fun startImpressionTracking() {
        analyticsImpressionId?.let { impressionId ->
            analyticsClient?.logScreenView(sessionId, toSurfaceType(), impressionId)
        }
    }

    /**
     * Emits the impression index whenever the layout or the reported visibility changes.
     */
    protected fun getImpressionFlow(): Flow<Int> {
        // Layout changes enter as false and explicit visibility reports enter as given. Each call
        // subscribes to a new layoutChanges stream.
        val impressions = merge(getLayoutEvents().asFlow().map { false }, visibilityStateLazy.value)

        return flow {
            impressions.collect { visible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                emit(
                    Triple(
                        visible,
                        this@UScrollView.getViewIndex(),
                        this@UScrollView.getImpressionTracker()
                    )
                )
            }
        }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (visible, index) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsClient?.logScreenImpression(
                        sessionId,
                        toSurfaceType(),
                        impressionId,
                        index,
                        ImpressionContext(
                            viewProperties = viewProperties,
                            analyticsModel = contextSupplier(),
                            indexPath = indexInParent
                        ),
                        analyticsMetadataFunc
                    )
                }
                // Only a visible event is passed down to children through
                // dispatchVisibilityChange.
                if (visible) {
                    val view = this@UScrollView
                    if (view is ViewGroup) {
                        view.dispatchVisibilityChange(visible)
                    }
                }
            }
            .catch { Logger.e(it, "Error tracking view visibility for analytics") }
            .map { (_, index) -> index }
    }

    /**
     * Cancels the previous scroll impression collector before starting a new one, so repeated
     * calls keep a single job.
     */
    fun trackViewVisibility() {
        scrollImpressionJob?.cancel()
        scrollImpressionJob = this.scrollImpressionFlow().launchIn(
            coroutineScope
        )
    }

    /**
     * Logs a screen view for the stored impression id under the current sessionId. Callers invoke
     * it before the id or session is replaced.
     */
    private fun endImpressionTracking() {
        analyticsImpressionId?.let { impressionId ->
            analyticsClient?.logScreenView(sessionId, toSurfaceType(), impressionId)
        }
    }

    /**
     * Seeds the relay with the view's current visibility, so the first subscriber gets a value at
     * once.
     */
    private fun ensureVisibilitySubject() {
        if (visibilitySubject == null && !isInEditMode) {
            visibilitySubject = BehaviorRelay.create()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * The hasObservers check keeps this safe to call repeatedly from the setters and from
     * onVisibilityChanged. The filter passes events only while the newer impression tracking is
     * inactive, so only one of the two paths logs.
     */
    fun subscribeAnalyticsVisibility() {
        if (!isInEditMode) {
            if (analyticsId != null || ExperimentClient.isEnabled()) {
                ensureVisibilitySubject()
                if (!visibilitySubject!!.hasObservers()) {
                    visibilitySubject!!
                        .distinctUntilChanged()
                        .compose(AutoDisposeTransform.forView(this))
                        .compose(ViewVisibility.transformer(visibilitySubject))
                        .filter { !isImpressionTrackingActive() }
                        .doOnNext(ImpressionUtils.visibilityConsumer(this))
                        .doOnNext(
                            ImpressionTrackers.impressionTracker(this, context)
                        )
                        .subscribe()
                }
            }
        }
    }

    open fun subscribeTapTracking() {
        if (!isInEditMode) {
            // Needs either the global experiment switch or an analytics id. The null check on
            // tapSubscription allows one subscription for the life of the view.
            if ((ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null) {
                // Driven by detach events, combined through the visibility transformer with
                // visibilitySubject, which initialize creates before this runs.
                tapSubscription = attachEvents
                    .ofType(ViewAttachDetachedEvent::class.java)
                    .compose(ViewVisibility.transformer(visibilitySubject))
                    .filter { !isImpressionTrackingActive() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(
                        ImpressionTrackers.impressionTracker(this, context)
                    )
                    .subscribe()
            }
        }
    }

    /**
     * Evaluated on every call, so a change to impressionOverride takes effect at once while the
     * flag value stays cached.
     */
    private fun isImpressionTrackingActive() = isImpressionTrackingEnabled() || impressionOverride

    private fun isTapTrackingActive() = isTapTrackingEnabled() || impressionOverride

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Only changes to this view's own visibility are recorded; visibility changes of an
        // ancestor pass through to super only.
        if (changedView == this && !isInEditMode) {
            ensureVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
            subscribeAnalyticsVisibility()
        }
    }

    /**
     * Routes the listener through [clicks].
     */
    final override fun setOnClickListener(l: View.OnClickListener?) {
        // Reached when RxBinding installs its own listener inside clicks(). The flag is cleared
        // first, so later calls from callers are routed through the relay again.
        if (clickBypass) {
            clickBypass = false
            super.setOnClickListener(l)
            return
        }

        // Replacing or clearing a listener disposes the previous forwarding subscription, so an
        // old listener never fires alongside the new one.
        if (clickSubscription != null) {
            clickSubscription!!.dispose()
            clickSubscription = null
        }

        if (l != null) {
            // The caller's listener receives this view instead of the view passed by the platform,
            // because it is driven by the relay.
            clickSubscription = clicks().subscribe { l.onClick(this) }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.w(
            "Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore."
        )
        // Once clicks() has run, RxBinding's listener is installed, so this usually returns true
        // even if no caller has set a listener.
        return super.hasOnClickListeners()
    }

    /**
     * Routes the listener through [getLongClicks].
     */
    final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        if (longClickBypass) {
            longClickBypass = false
            super.setOnLongClickListener(l)
            return
        }

        if (longClickSubscription != null) {
            longClickSubscription!!.dispose()
            longClickSubscription = null
        }

        if (l != null) {
            // Each long click is consumed by RxBinding's listener, whatever the caller's listener
            // returns.
            longClickSubscription = getLongClicks().subscribe { l.onLongClick(this) }
        }
    }

    /**
     * @return a hot observable emitting on click events
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            // Set before viewClicks() subscribes, because RxBinding calls setOnClickListener
            // during subscribe and the flag lets that call reach the platform.
            clickBypass = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // Taps go to analyticsClient only while tap tracking is active and an
                        // analytics id exists. Otherwise the older tapTracker handles them.
                        if (isTapTrackingActive()) {
                            val analyticsId = analyticsId
                            if (analyticsId != null) {
                                analyticsClient?.logTap(
                                    toSurfaceType(),
                                    analyticsId,
                                    TapContext(
                                        viewProperties = viewProperties,
                                        indexPath = indexInParent,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = contextSupplier()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }
        // Each caller's stream is disposed with the view through AutoDisposeTransform; the relay
        // itself stays alive for reuse.
        return clicksRelay?.hide()?.compose(
            AutoDisposeTransform.forView(this)
        ) ?: Observable.empty()
    }

    /**
     * Long-click counterpart of [clicks].
     */
    open fun getLongClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            // Same ordering as in clicks(): the bypass must be set before longClicks() installs
            // its listener through setOnLongClickListener.
            longClickBypass = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let { relay ->
                longClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (isTapTrackingActive()) {
                            val analyticsId = analyticsId
                            if (analyticsId != null) {
                                analyticsClient?.logTap(
                                    toSurfaceType(),
                                    analyticsId,
                                    TapContext(
                                        viewProperties = viewProperties,
                                        indexPath = indexInParent,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = contextSupplier()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }
        return longClicksRelay?.hide()?.compose(
            AutoDisposeTransform.forView(this)
        ) ?: Observable.empty()
    }

    /**
     * @return layout events
     */
    open fun getLayoutEvents(): Observable<Unit> {
        // Every call creates a new layout listener subscription, which is disposed with the view.
        return layoutChanges()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    final override fun setOnScrollChangeListener(l: NestedScrollView.OnScrollChangeListener?) {
        // Lets the listener installed by scrollChangeEvents in getScrollEvents reach the platform
        // once. Later caller listeners go through the relay.
        if (bypassScrollListener) {
            bypassScrollListener = false
            super.setOnScrollChangeListener(l)
            return
        }

        if (scrollSubscription != null) {
            scrollSubscription!!.dispose()
            scrollSubscription = null
        }

        if (l != null) {
            // Scroll positions are copied from the event, so the listener sees the same values the
            // platform reported.
            scrollSubscription = getScrollEvents().subscribe {
                l.onScrollChange(
                    this,
                    it.scrollX,
                    it.scrollY,
                    it.oldScrollX,
                    it.oldScrollY
                )
            }
        }
    }

    /**
     * @return observable of scroll change events, never null
     */
    open fun getScrollEvents(): Observable<ViewScrollChangeEvent> {
        if (scrollEvents == null) {
            // Set before scrollChangeEvents() subscribes, because that subscription installs the
            // view's scroll listener through setOnScrollChangeListener.
            bypassScrollListener = true
            scrollEvents = PublishRelay.create()
            scrollEvents?.let { scrollChangeEvents().subscribe(it) }
        }
        return scrollEvents?.hide()?.compose(
            AutoDisposeTransform.forView(this)
        ) ?: Observable.empty()
    }

    protected open fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            // Must be created before the XML id setters below, because they call
            // subscribeTapTracking, which reads attachEvents.
            attachEvents = BehaviorRelay.create()
        }

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                noopTransformers = typedArray.getBoolean(
                    R.styleable.UView_noopTransformersEnabled,
                    false
                )
            } finally {
                // Recycled in finally so the typed array is returned even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }

        if (!isInEditMode) {
            // Defaults to true, then the XML value below can replace it. The relay must exist
            // before setAnalyticsEnabled or analyticsEnabled() is used.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                val id = typedArray.getString(R.styleable.UView_analyticsId)
                if (id != null) {
                    // Goes through the property setter, so subscriptions and scroll children are
                    // updated just as for an id set in code.
                    this@UScrollView.analyticsId = id
                }
                val impressionId = typedArray.getString(R.styleable.UView_analyticsImpressionId)
                if (impressionId != null) {
                    this@UScrollView.analyticsImpressionId = impressionId
                }

                if (!isInEditMode) {
                    analyticsEnabled.accept(
                        typedArray.getBoolean(
                            R.styleable.UView_analyticsEnabled,
                            true
                        )
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }

        // Assigned after the XML ids, so impression logging started from those setters during
        // construction finds no client and logs nothing.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // visibilitySubject must exist before subscribeTapTracking, which passes it to
        // ViewVisibility.transformer.
        ensureVisibilitySubject()
        subscribeAnalyticsVisibility()
        subscribeTapTracking()
    }
}
