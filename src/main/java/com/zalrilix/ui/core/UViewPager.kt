/*
 * Extends ViewPager with a switch that blocks swiping, and reports impression, tap and visibility
 * analytics. Construction runs attachEventsInit, which creates the attach-event and enabled
 * relays, reads XML attributes and starts the visibility and detach subscriptions. Setting
 * analyticsId or analyticsImpressionId runs that setup again. Each attach picks a new session id;
 * when impression tracking is on, it also logs an impression start and launches impressionFlow,
 * which turns global layouts and reevaluation requests into screen-impression logs, and each
 * detach then logs the impression end. Clicks and long clicks pass through relays that are created
 * on first use and log taps, and caller listeners subscribe to those relays.
 */
package com.zalrilix.ui.core

import app.surface.ImpressionTrackers
import app.surface.indexInParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.toSurfaceType
import impressions.dispatchVisibilityChange
import androidx.viewpager.widget.ViewPager
import rxutils.ClickMapper
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility

/**
 * ViewPager that reports impression, tap and visibility analytics.
 */
open class UViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs), AnalyticsAware, ImpressionTrackable {
    /**
     * Created only outside edit mode, inside attachEventsInit and before the XML analyticsId is
     * applied, because the analyticsId setter runs setupTapTracking, which reads it.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Starts as true, can then be replaced by the XML attribute, and is forced to false on attach
     * when the view sits in an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Makes sure the framework attach events are forwarded into attachEvents by a single
     * subscription, however many times the view is attached.
     */
    private var attachEventsSubscribed: Boolean = false
    private var noopTransformersEnabled: Boolean = false
    private var swipeEnabled = true

    /** With swiping off, pages change only through setCurrentItem. */
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    /**
     * With swiping off, this returns false without calling super, so the pager neither consumes
     * touches nor starts a drag.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(ev)

    /**
     * Returning false here also means the pager never takes a touch stream away from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(ev)
    /**
     * Assigned at the end of attachEventsInit. Every use is null-safe and reads the field when the
     * event fires, so collectors launched earlier in construction still log once it is set.
     */
    private var analyticsClient: AnalyticsClient? = null

    override var analyticsId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            field = value
            setupVisibilityTracking()
            setupTapTracking()
        }

    override var analyticsImpressionId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            // Example: the id changes from "a" to "b" while attached. The end is logged for "a"
            // because field still holds "a" here; "b" is stored, and its start is logged below.
            // Before attach nothing is logged, and onAttachedToWindow logs the start.
            if (changedWhileAttached && shouldTrackImpressions) {
                trackImpressionEnd()
            }
            field = value

            setupVisibilityTracking()
            setupTapTracking()

            // Start the impression for a new id while attached (else on attach) and replace the
            // collector.
            if (shouldTrackImpressions) {
                // Setting null does not replace the running collector. That collector reads
                // analyticsImpressionId on every event and skips while it is null or empty.
                if (value != null) {
                    if (changedWhileAttached) {
                        trackImpressionStart()
                    }
                    // The old collector is cancelled first, so only one impression collector runs
                    // at a time.
                    impressionJob?.cancel()
                    impressionJob = impressionFlow().launchIn(coroutineScope)
                }
            }
        }

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * When true, impressions and taps go to analyticsClient whatever the experiment flags say.
     */
    open var trackingOverridden: Boolean = false
    /**
     * Remains null until isInAdapterView is called while a parent exists.
     */
    private var cachedInAdapterView: Boolean? = null
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var detachTrackingDisposable: Disposable? = null
    private var impressionJob: Job? = null
    private var skipClickOverride: Boolean = false
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickDisposable: Disposable? = null
    private var skipLongClickOverride: Boolean = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null

    /**
     * Its result is sent as analyticsModel with each impression and tap; the default sends null.
     */
    open val contextProvider: () -> BaseEvent? = { null }

    /** Emits when impression visibility should be evaluated again. */
    private val reevaluations: MutableSharedFlow<Boolean> by lazy {
        // There is no replay, so requests made while no collector runs are lost. With DROP_OLDEST,
        // tryEmit never fails, and a slow collector is left with only the newest pending request.
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    private val reevaluationFlow: Flow<Boolean> by lazy { reevaluations }

    /**
     * Read from experiment parameters once per view, on first use.
     */
    private val impressionTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val tapTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Replaced on each attach, so the start, impressions and end of one attachment share a session
     * id.
     */
    private var viewSessionId: String = UUID.randomUUID().toString()

    init {
        // Runs after the fields declared above are set, which the setters and setups called from
        // attachEventsInit rely on.
        attachEventsInit(context, attrs, 0, 0)
    }

    /**
     * Example: the experiment flag is false and trackingOverridden is true, so the result is true.
     */
    private val shouldTrackImpressions: Boolean
        get() = impressionTrackingEnabled || trackingOverridden

    private val shouldTrackTaps: Boolean
        get() = tapTrackingEnabled || trackingOverridden

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // Each value becomes an impressionFlow event whose on-screen flag is the passed value.
        reevaluations.tryEmit(visible)
    }

    override fun overrideStandardAnalyticsTracking(
        override: Boolean,
        analyticsId: String?,
        impressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?,
    ) {
        // Set before the ids so that their setters already see the new shouldTrackImpressions and
        // shouldTrackTaps. Null arguments keep the current values.
        trackingOverridden = override
        if (analyticsId != null) {
            this@UViewPager.analyticsId = analyticsId
        }
        if (impressionId != null) {
            analyticsImpressionId = impressionId
        }
        if (metadataFunc != null) {
            analyticsMetadataFunc = metadataFunc
        }
    }

    private fun trackImpressionStart() {
        // A start is logged only when an impression id and a client are both present.
        analyticsImpressionId?.let { analyticsClient?.logScreenEvent(viewSessionId, this.toSurfaceType(), it) }
    }

    private fun trackImpressionEnd() {
        // Uses the same session id and impression id as the start, through a different client
        // method.
        analyticsImpressionId?.let { analyticsClient?.logScreenView(viewSessionId, this.toSurfaceType(), it) }
    }

    /**
     * Attach-state triggers map to false, and reevaluations carry their own flag. Duplicates are
     * judged on the flag, visible percentage and bounds, so (false, 50, b) followed by
     * (true, 50, b) keeps the second, and its child re-evaluation with it. Once an error is caught
     * and logged, the flow ends. Impressions stop until the next attach or impression id change
     * launches a new flow.
     */
    protected fun impressionFlow(): Flow<Int> =
        merge(
            impressionTriggers().asFlow().map { false },
            reevaluationFlow,
        ).transform<Boolean, Triple<Boolean, Int, ViewNotVisibleBounds>> { isViewOnScreen ->
            // Views without an impression id are not reported.
            if (analyticsImpressionId.isNullOrEmpty()) {
                return@transform
            }
            // The second element comes from getViewIndex() and is later logged as
            // visiblePercentage.
            emit(
                Triple(
                    isViewOnScreen,
                    this@UViewPager.getViewIndex(),
                    this@UViewPager.getImpressionTracker(),
                ),
            )
        }.distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (isViewOnScreen, visiblePercentage) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsClient?.logScreenImpression(
                        viewSessionId,
                        this.toSurfaceType(),
                        impressionId,
                        visiblePercentage,
                        ImpressionContext(
                            viewProperties = viewProperties,
                            analyticsModel = contextProvider(),
                            indexPath = indexInParent,
                        ),
                        analyticsMetadataFunc,
                    )
                }
                // Layout triggers always map to false, so children are notified only by
                // reevaluations that pass true.
                if (isViewOnScreen && this is ViewGroup) {
                    (this as? ViewGroup)?.dispatchVisibilityChange(isViewOnScreen)
                }
            }.catch { e -> Logger.error(e, "Error tracking view visibility for analytics") }
            .map { (_, visiblePercentage) -> visiblePercentage }

    /**
     * Seeds the relay with the current visibility, so its first subscriber gets the state at once.
     */
    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun setupVisibilityTracking() {
        if (isInEditMode) return
        // The setup is skipped when there is no analyticsId and experiments are disabled.
        if (analyticsId == null && !ExperimentClient.isEnabled()) return

        ensureVisibilityRelay()
        // The setters call this on every assignment, so a new chain is subscribed only when the
        // relay has no observers.
        if (!visibilityRelay!!.hasObservers()) {
            visibilityRelay!!
                .distinctUntilChanged()
                .compose(AutoDisposeTransform.forView(this))
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    open fun setupTapTracking() {
        if (isInEditMode) return
        // The existing-subscription check applies to both branches.
        if ((ExperimentClient.isEnabled() || analyticsId != null) && detachTrackingDisposable == null) {
            // Passes each detach event through the visibility transformer to the same legacy
            // consumers. The disposable is never cleared in this class, so this subscription is
            // made only once.
            detachTrackingDisposable =
                attachEvents
                    .ofType(ViewAttachDetachedEvent::class.java)
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !shouldTrackImpressions }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
        }
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        super.onVisibilityChanged(changedView, visibility)
        // Reacts only to this view's own visibility, not to changes inherited from ancestors.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            setupVisibilityTracking()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // The click binding registers its own listener through this method; that call goes to the
        // framework, all others are routed through clicks().
        if (skipClickOverride) {
            skipClickOverride = false
            // The one-shot flag is cleared first, so the next caller listener takes the relay
            // path.
            super.setOnClickListener(listener)
        } else {
            // Any earlier caller listener is unsubscribed. Passing null only removes that
            // subscription; the binding's framework listener stays in place.
            clickDisposable?.dispose()
            clickDisposable = null
            if (listener != null) {
                clickDisposable = clicks().subscribe(ClickListenerConsumer(listener, this))
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.warn(
            "Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.",
        )
        // Once clicks() has bound, the framework sees the binding's listener even if no caller
        // listener is set.
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // The long click binding registers its own listener through this method; that call goes to the
        // framework, all others are routed through longClicks().
        if (skipLongClickOverride) {
            skipLongClickOverride = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable = longClicks().subscribe(LongClickListenerConsumer(listener, this))
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            // Set before viewClicks() subscribes, because that subscription registers its listener
            // through setOnClickListener and must reach the framework.
            skipClickOverride = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // With tracking on, a tap is logged only when analyticsId is set;
                        // otherwise the legacy tapTracker receives it.
                        if (shouldTrackTaps) {
                            analyticsId?.let { id ->
                                analyticsClient?.logTap(
                                    toSurfaceType(),
                                    id,
                                    TapContext(
                                        viewProperties = viewProperties,
                                        indexPath = indexInParent,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = contextProvider(),
                                    ),
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }.subscribe(relay)
            }
        }
        // The relay is created once and shared. Each caller gets a hidden view with auto-dispose
        // applied.
        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            // Same one-shot handshake as clicks(), for setOnLongClickListener.
            skipLongClickOverride = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // Same branch rules as for clicks: a logged tap needs analyticsId,
                        // otherwise the legacy tracker runs.
                        if (shouldTrackTaps) {
                            analyticsId?.let { id ->
                                analyticsClient?.logTap(
                                    toSurfaceType(),
                                    id,
                                    TapContext(
                                        viewProperties = viewProperties,
                                        indexPath = indexInParent,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = contextProvider(),
                                    ),
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }.subscribe(relay)
            }
        }
        return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /**
     * Fires on every global layout, which is what makes impressionFlow recheck the view's
     * impression state.
     */
    open fun impressionTriggers(): Observable<Unit> =
        globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))

    protected open fun attachEventsInit(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // Outside edit mode the relay must exist before the attributes below set analyticsId.
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) {
            // The first attribute read takes only the noop-transformers flag. The array is
            // recycled even if reading fails.
            val array =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.UView,
                    defStyleAttr,
                    defStyleRes,
                )
            try {
                noopTransformersEnabled =
                    array.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                array.recycle()
            }
        }
        if (!isInEditMode) {
            // Created before the second attribute read, which may replace its default true value.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.UView,
                    defStyleAttr,
                    defStyleRes,
                )
            try {
                val analyticsId = array.getString(R.styleable.UView_analyticsId)
                if (analyticsId != null) {
                    // The setter runs both tracking setups at this point, before analyticsClient
                    // is assigned below.
                    this@UViewPager.analyticsId = analyticsId
                }
                val impressionId = array.getString(R.styleable.UView_analyticsImpressionId)
                if (impressionId != null) {
                    analyticsImpressionId = impressionId
                }
                if (!isInEditMode) {
                    analyticsEnabled.accept(
                        array.getBoolean(
                            R.styleable.UView_analyticsEnabled,
                            true,
                        ),
                    )
                }
            } finally {
                array.recycle()
            }
        }
        // The setups are run again after the client and the relays exist, in case no XML id
        // triggered them.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        ensureVisibilityRelay()
        setupVisibilityTracking()
        setupTapTracking()
    }

    override fun noopTransformersEnabled(): Boolean = noopTransformersEnabled

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    /**
     * Returns false if the relay holds no value.
     */
    override fun analyticsEnabled(): Boolean = analyticsEnabled.value ?: false

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        // The value is stored even inside an adapter view; only a warning follows, and the next
        // attach turns it off again.
        this.analyticsEnabled.accept(analyticsEnabled)
        if (analyticsEnabled && isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()),
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * BehaviorRelay replays its current value. A detach it still holds from an earlier attachment,
     * attached again or not, is skipped; the scope ends at the next detach.
     */
    override fun requestScope(): CompletableSource =
        if (attachEvents.value is ViewAttachDetachedEvent) {
            // Example: a detach from an earlier attachment is still replayed while the view is
            // attached again. skip(1) drops that replay, so the scope completes at the next real
            // detach.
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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new session id is picked before the impression start below, so start and end share it.
        viewSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachEventsSubscribed) {
            // The returned disposable is not kept, so the forwarding lasts as long as the view.
            viewAttachEvents()
                .subscribe(attachEvents)
            attachEventsSubscribed = true
        }
        // Example: a view recycled inside a list is attached with analytics enabled, and the value
        // is switched to false on every such attach.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            // Views inside adapter views are recycled and re-added, so analytics are disabled for them
            // to avoid duplicate events.
            analyticsEnabled.accept(false)
        }
        // Needs the new session id from above. The start is logged before the parent analytics are
        // attached and the collector is launched.
        if (shouldTrackImpressions) trackImpressionStart()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressions) {
            impressionJob?.cancel()
            // Replaces any collector left from an earlier attach or id change.
            impressionJob = impressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions) {
            // The end is logged inside a coroutine launched in coroutineScope, not directly in
            // this callback.
            coroutineScope.launch {
                trackImpressionEnd()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        if (cachedInAdapterView == null) {
            // Without a parent the answer is computed but not cached, because it may change once
            // the view is added.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            cachedInAdapterView = ImpressionUtils.isInAdapterView(this)
        }
        return cachedInAdapterView!!
    }

}
