/*
 * A CardView that sends clicks and long clicks through shared RxBinding relays and reports taps,
 * visibility and impressions to an AnalyticsClient. When the impression experiment flag or
 * overrideTracking is on, attach, detach and impression-id changes log start and stop screen
 * events, and a coroutine flow logs impressions with the scroll index. That flow merges layout
 * changes with explicit re-evaluation requests. Otherwise, Rx subscriptions on a visibility relay
 * and on detach events feed ImpressionUtils and ImpressionTrackers. The attach-event relay, the
 * per-attach sessionId, both analytics ids and the client are shared by all these paths.
 * initialize must create the relays before any id setter runs, and the client is only assigned
 * after the XML attribute pass.
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * A custom CardView.
 */
open class UCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    /**
     * Its result goes into the analyticsModel of every impression and tap log; subclasses may
     * override it to supply an event, and the default always yields null.
     */
    open val contextProvider: () -> BaseEvent? = NullProvider

    /**
     * Created on first use, by BufferedFlowFactory.
     */
    private val impressionVisibilityLazy: Lazy<MutableSharedFlow<Boolean>> = lazy {
        BufferedFlowFactory()
    }
    /**
     * Resolves to the very same shared flow as impressionVisibilityFlow, so re-evaluation requests
     * emitted there reach each collector of createImpressionFlow.
     */
    private val impressionFlowLazy = lazy {
        impressionVisibilityFlow
    }
    /**
     * Read once on first access and cached for the life of the view, so a flag change only affects
     * views created afterwards.
     */
    private val impressionTrackingEnabledLazy: Lazy<Boolean> = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
            "rider_foundations_mobile",
            "enable_impression_tracking"
        )
    }
    private val tapTrackingEnabledLazy: Lazy<Boolean> = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
            "rider_foundations_mobile",
            "enable_tap_tracking"
        )
    }

    private val impressionVisibilityFlow
        get() = impressionVisibilityLazy.value
    private val impressionTrackingFlow
        get() = impressionFlowLazy.value
    private val isImpressionTrackingEnabled
        get() = impressionTrackingEnabledLazy.value
    private val isTapTrackingEnabled
        get() = tapTrackingEnabledLazy.value

    /**
     * Created in initialize only outside edit mode; requestScope, attachEvents() and
     * setupImpressionTracking all read it, so they rely on that having happened.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Backs getLongClicks, while clicksRelay backs clicks.
     */
    private var clickRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null
    /**
     * Keeps the RxBinding attach-event stream subscribed into the relay only once, although
     * onAttachedToWindow runs on every attach.
     */
    private var attachSubscribed = false
    private var noopTransformers = false
    private var analyticsClient: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    /**
     * Starts as true and is then overwritten by the XML analyticsEnabled attribute, or by the
     * adapter-view check on attach.
     */
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    open var overrideTracking = false
    /**
     * Used as viewInstanceUuid for the start, impression and stop logs, so all three of one attach
     * share the same value.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Stays null until isInAdapterView is called with a parent present.
     */
    private var inAdapterViewCache: Boolean? = null

    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var impressionDisposable: Disposable? = null
    private var visibilityDisposable: Disposable? = null
    private var impressionJob: Job? = null

    /**
     * Set true just before RxBinding installs its own listener, so that setOnClickListener lets
     * that one call through to the platform.
     */
    private var clickSubscribed = false
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickDisposable: Disposable? = null
    private var longClickSubscribed = false

    /**
     * Declared after every property, so all initializers above have run by the time initialize
     * reads or writes them.
     */
    init {
        initialize(context, attrs, defStyleAttr, 0)
    }


    /**
     * The id is stored before the setup calls because both read analyticsId. Passing null
     * clears the stored id without notifying ImpressionUtils.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        if (analyticsId != null) {
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }
        this.analyticsIdValue = analyticsId
        setupVisibilityTracking()
        setupImpressionTracking()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        if (analyticsImpressionId != null) {
            ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
        }
        // Example: with "a" set and the view attached, setting "b" gives true.
        // stopImpressionTracking then logs for "a", because the field still holds "a". The field
        // is updated to "b" and startImpressionTracking logs for "b". Setting the same id again
        // gives false, and neither is logged.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingActive()) {
            // The impression id was cleared or replaced, stop tracking the previous one.
            stopImpressionTracking()
        }
        this.analyticsImpressionIdValue = analyticsImpressionId
        setupVisibilityTracking()
        setupImpressionTracking()

        // Each call with a non-null id while tracking is active logs a start (for a new id while
        // attached, else on attach) and replaces the collection of the impression flow.
        if (isImpressionTrackingActive()) {
            // A null id leaves any running impression job in place, but ImpressionCollector drops
            // its emissions while the id is null.
            if (analyticsImpressionId != null) {
                // Start tracking the impression and keep following its visibility.
                if (changedWhileAttached) {
                    startImpressionTracking()
                }
                impressionJob?.cancel()
                // The previous collection is cancelled first, so at most one impression job per
                // view stays referenced.
                impressionJob = createImpressionFlow().launchIn(coroutineScope)
            }
        }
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
        return when {
            // BehaviorRelay replays its latest value. After an old detach, attached again or not,
            // that replayed detach is skipped, so the scope completes on the next
            // detach rather than immediately.
            attachEvents.value is ViewAttachDetachedEvent -> {
                attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
            }
            else -> {
                // Also taken before the first attach, when the relay holds no value yet.
                attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach to the window starts a new analytics session.
        sessionId = UUID.randomUUID().toString()
        // The relay outlives detaches, so later attaches reuse this subscription. Before the first
        // attach the relay has no value.
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }
        // Runs on every attach, so a setAnalyticsEnabled(true) made before attaching is overridden
        // for views inside an adapter view.
        if (!isInEditMode && isInAdapterView()) {
            if (analyticsEnabled()) {
                analyticsEnabledRelay.accept(false)
            }
        }
        // Logged with the sessionId just generated, and before analytics is attached from the
        // parent.
        if (isImpressionTrackingActive()) startImpressionTracking()
        this.attachAnalyticsFromParent()

        // Replaces any job left over from an earlier attach or impression-id change.
        if (isImpressionTrackingActive()) {
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingActive()) {
            // End the impression when the view is detached.
            coroutineScope.launch {
                this@UCardView.stopImpressionTracking()
            }
        }
    }

    /**
     * Detects if this is in an adapter view (e.g. RecyclerView).
     *
     * @return boolean whether the view is in an adapter view
     * @see ImpressionUtils
     */
    override fun isInAdapterView(): Boolean {
        inAdapterViewCache?.let { return it }

        // With no parent the answer may still change, so it is computed but not cached. Once
        // cached it is never recomputed, even if the view is moved to another parent.
        if (parent == null) return ImpressionUtils.isInAdapterView(this)
        inAdapterViewCache = ImpressionUtils.isInAdapterView(this)

        return inAdapterViewCache ?: false
    }

    /**
     * A flag indicating whether Rx transformers applied to this view should no-op.
     *
     * <p> The value is read from the view's attributes when it is initialized.
     *
     * @return the noop value
     */
    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEvents.hide()

    /**
     * Returns true if analytics are enabled.
     */
    override fun analyticsEnabled(): Boolean = analyticsEnabledRelay.value ?: false

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabledRelay.accept(enabled)
        // The warning is logged only when analytics is enabled on a view in an adapter view.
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
        analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * The value becomes the re-evaluate flag of the impression triple: true also makes child views
     * re-evaluate, while layout changes always arrive as false. The buffer drops the oldest value,
     * so tryEmit never fails, and with no collector the value is discarded.
     */
    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        impressionVisibilityFlow.tryEmit(visible)
    }

    private fun isImpressionTrackingActive(): Boolean {
        // overrideTracking forces the flow-based path even when the experiment flag is off, and
        // turns off the Rx visibility and detach trackers through their filters.
        return isImpressionTrackingEnabled || overrideTracking
    }

    private fun isTapTrackingActive(): Boolean {
        return isTapTrackingEnabled || overrideTracking
    }

    override fun overrideStandardAnalyticsTracking(
        overrideTracking: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?,
    ) {
        // Set before the id setters run, because they call isImpressionTrackingActive and must see
        // the new value.
        this.overrideTracking = overrideTracking

        // Null arguments leave the current values in place, so this method cannot clear an id or
        // the metadata function.
        analyticsId?.let {
            this@UCardView.analyticsId = it
        }

        analyticsImpressionId?.let {
            this@UCardView.analyticsImpressionId = it
        }

        analyticsMetadataFunc?.let {
            this.analyticsMetadataFunc = it
        }
    }

    private fun startImpressionTracking() {
        // Does nothing if either the impression id or the client is null; the client is null until
        // initialize finishes.
        analyticsImpressionId?.also { analyticsImpressionId ->
            analyticsClient?.logScreenEvent(
                viewInstanceUuid = sessionId,
                surfaceType = this.toSurfaceType(),
                analyticsUuid = analyticsImpressionId
            )
        }
    }

    private fun stopImpressionTracking() {
        analyticsImpressionId?.also { analyticsImpressionId ->
            analyticsClient?.logScreenView(
                viewInstanceUuid = sessionId,
                surfaceType = this.toSurfaceType(),
                analyticsUuid = analyticsImpressionId
            )
        }
    }

    /**
     * Merges layout changes, always mapped to false, with explicit re-evaluation requests. Each
     * one becomes (re-evaluate flag, scroll index, tracker) and is logged only when it differs
     * from the previous one by flag, index or bounds. Only the scroll index is emitted downstream.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        // Both sources emit Boolean: layout changes become false through VisibilityFlow, and
        // explicit requests carry their own value.
        return merge(
            VisibilityFlow(getVisibilityChanges().asFlow()),
            impressionTrackingFlow
        ).let { flow ->
            ImpressionTrackingFlow(flow, this)
        }.distinctUntilChanged(
            ChangeComparator::isSameImpression
        ).onEach { (reevaluateChildren, scrollIndex, _) ->
            analyticsImpressionId?.also { analyticsImpressionId ->
                analyticsClient?.logScreenImpression(
                    viewInstanceUuid = sessionId,
                    surfaceType = this.toSurfaceType(),
                    analyticsUuid = analyticsImpressionId,
                    position = scrollIndex,
                    impressionContext = ImpressionContext(
                        indexPath = this.indexInParent,
                        viewProperties = this.viewProperties,
                        analyticsModel = contextProvider.invoke()
                    ),
                    analyticsMetadataFunction = analyticsMetadataFunc
                )
            }
            // CardView is a FrameLayout, so the cast always succeeds here.
            if (reevaluateChildren) {
                // Pass the re-evaluation on to the child views.
                (this as? ViewGroup)?.dispatchVisibilityChange(reevaluateChildren)
            }
        }.catch { error ->
            ErrorHandler.handle().invoke(error)
        }.let { flow ->
            ImpressionIndexFlow(flow)
        }
    }

    private fun ensureVisibilityRelay() {
        // Seeds the relay with the current visibility, so a new subscriber at once gets a value.
        // Later calls do nothing.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay?.accept(ViewVisibility.of(visibility))
        }
    }

    fun setupVisibilityTracking() {
        // Needs either an analyticsId or the experiment client enabled. Until then no visibility
        // subscription exists.
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            // True when there is no subscription or it was disposed, for example by the
            // auto-dispose on detach, so later calls can resubscribe.
            if (visibilityDisposable?.isDisposed != false) {
                visibilityDisposable = visibilityRelay?.distinctUntilChanged()
                    ?.compose(AutoDisposeTransform.forView(this))
                    ?.compose(ViewVisibility.transformer(this.visibilityRelay))
                    ?.filter { !isImpressionTrackingActive() }
                    ?.doOnNext(ImpressionUtils.visibilityConsumer(this))
                    ?.doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    ?.subscribe()
            }
        }
    }

    /**
     * Begins tracking view detach events
     */
    open fun setupImpressionTracking() {
        // The impressionDisposable guard keeps this to a single subscription.
        if (!isInEditMode &&
            (ExperimentClient.isEnabled() || analyticsId != null) && impressionDisposable == null
        ) {
            // Each caller runs setupVisibilityTracking first under the same condition, so
            // visibilityRelay already exists here. Once this field is set it is never reset, even
            // if the subscription ends.
            impressionDisposable = attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(this.visibilityRelay))
                .filter { !isImpressionTrackingActive() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only changes to this view's own visibility are fed in; changes that come from an
        // ancestor are ignored.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            // Pushed before setupVisibilityTracking, so a newly created subscription starts from
            // this value, which the relay replays.
            visibilityRelay?.accept(ViewVisibility.of(visibility))
            setupVisibilityTracking()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // Reached when RxBinding installs its internal listener during clicks(); the flag is
        // cleared so that only that one call reaches the platform.
        if (clickSubscribed) {
            clickSubscribed = false
            super.setOnClickListener(listener)
        } else {
            // A call from app code only swaps the consumer on clicks(). Passing null removes the
            // consumer, while RxBinding's listener stays installed.
            clickDisposable?.dispose()
            clickDisposable = null
            if (listener != null) {
                clickDisposable = clicks().subscribe(ClickConsumer(listener, this))
            }
        }
    }

    /**
     * Note: this will usually return `true` due to the internal RxView clicks implementation.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn(
            "Note: This will usually return true due to the internal RxView " +
                "clicks implementation. It probably doesn't behave the way you " +
                "think it does anymore."
        )
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // Same handshake as setOnClickListener, driven by getLongClicks and longClickSubscribed.
        if (longClickSubscribed) {
            longClickSubscribed = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable =
                    getLongClicks().subscribe(LongClickConsumer(listener, this))
            }
        }
    }

    /**
     * Returns an observable of clicks on this view. Each click is also recorded for analytics.
     *
     * @return observable of clicks, or an empty observable if none can be created
     */
    override fun clicks(): Observable<Unit> {
        // One relay and one RxBinding subscription per view. Analytics runs upstream of the relay,
        // so each click is recorded once however many callers subscribe.
        if (clicksRelay == null) {
            clickSubscribed = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.also {
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { event ->
                        tapHandler(event)
                    }
                    .subscribe(it)
            }
        }

        // Callers see the relay hidden and disposed with the view, so they cannot push values into
        // it.
        return clicksRelay
            ?.hide()
            ?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    open fun getLongClicks(): Observable<Unit> {
        // Mirrors clicks, but with RxBinding long clicks, clickRelay and longClickSubscribed.
        if (clickRelay == null) {
            longClickSubscribed = true
            clickRelay = PublishRelay.create()
            clickRelay?.also {
                longClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { event ->
                        tapHandler(event)
                    }
                    .subscribe(it)
            }
        }

        return clickRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    open fun getVisibilityChanges(): Observable<Unit> {
        // Each layout change becomes one Unit. Subclasses may override this to change what counts
        // as a visibility change for impressions.
        return layoutChanges()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * Initializes this UCardView with a Context and a set of attributes
     * specified in XML. All constructors funnel to this.
     *
     * @param context  a Context to use.
     * @param attrs    an AttributeSet of attributes to apply to this view.
     * @param defStyle a defStyle to apply.
     * @param defRes   a resource to reference by default.
     */
    protected open fun initialize(context: Context, attrs: AttributeSet?, defStyle: Int, defRes: Int) {
        // Must come before the attribute pass, since the id setters there call
        // setupImpressionTracking, which subscribes to this relay.
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) {
            // The attributes are read twice; this first pass reads only the noop flag.
            context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defRes).also {
                try {
                    noopTransformers = it.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
                } finally {
                    it.recycle()
                }
            }
        }
        if (!isInEditMode) {
            analyticsEnabledRelay = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defRes).also { a ->
                try {
                    // The setters run now, while analyticsClient is still null, so their start
                    // logs send nothing.
                    a.getString(R.styleable.UView_analyticsId)?.also { analyticsId ->
                        this@UCardView.analyticsId = analyticsId
                    }
                    a.getString(R.styleable.UView_analyticsImpressionId)?.also { analyticsImpressionId ->
                        this@UCardView.analyticsImpressionId = analyticsImpressionId
                    }
                    if (!isInEditMode) {
                        this@UCardView.analyticsEnabledRelay.accept(
                            a.getBoolean(R.styleable.UView_analyticsEnabled, true)
                        )
                    }
                } finally {
                    a.recycle()
                }
            }
        }

        // Assigned after the attribute pass. The impression start for an XML impression id is
        // logged on attach.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        // Runs again so views without XML ids still get their subscriptions; the guards in both
        // methods stop any duplicate.
        ensureVisibilityRelay()
        setupVisibilityTracking()
        setupImpressionTracking()
    }

    private object NullProvider : () -> BaseEvent? {
        override fun invoke(): BaseEvent? {
            return null
        }
    }

    /**
     * A shared flow with no replay and one extra slot. If emissions outpace the collector, the
     * oldest is dropped, so the latest request always survives.
     */
    private object BufferedFlowFactory : () -> MutableSharedFlow<Boolean> {
        override fun invoke(): MutableSharedFlow<Boolean> {
            return MutableSharedFlow(
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }
    }

    private fun tapHandler(event: Unit) {
        // With tap tracking active, a tap is logged only when both the analyticsId and the client
        // are present. Otherwise the legacy tap tracker gets the event.
        if (isTapTrackingActive()) {
            analyticsId?.also { analyticsId ->
                analyticsClient?.also {
                    it.logTap(
                        surfaceType = this.toSurfaceType(),
                        analyticsUuid = analyticsId,
                        tapContext = TapContext(
                            indexPath = this.indexInParent,
                            viewProperties = this.viewProperties,
                            analyticsMetadataFunction = analyticsMetadataFunc,
                            analyticsModel = contextProvider.invoke()
                        )
                    )
                }
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(event)
        }
    }

    /**
     * Adapts the Rx click stream to a plain OnClickListener, always passing this card as the
     * clicked view.
     */
    private class ClickConsumer(
        private val listener: View.OnClickListener,
        private val view: UCardView,
    ) : Consumer<Unit> {
        override fun accept(event: Unit) {
            onClickEvent(event)
        }

        fun onClickEvent(event: Unit) {
            listener.onClick(view)
        }
    }

    private class LongClickConsumer(
        private val listener: View.OnLongClickListener,
        private val view: UCardView,
    ) : Consumer<Unit> {
        override fun accept(event: Unit) {
            onLongClickEvent(event)
        }

        fun onLongClickEvent(event: Unit) {
            listener.onLongClick(view)
        }
    }

    /**
     * Turns each upstream Unit into false.
     */
    private class VisibilityFlow(
        private val upstream: Flow<Unit>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                VisibilityCollector(collector)
            )
        }
    }

    private class VisibilityCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            downstream.emit(false)
        }
    }

    /**
     * Keeps only the scroll index from each triple; the result is only collected by launchIn.
     */
    private class ImpressionIndexFlow(
        private val upstream: Flow<Triple<Boolean, Int, ViewNotVisibleBounds>>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(
                ImpressionIndexCollector(collector)
            )
        }
    }

    private class ImpressionIndexCollector(
        private val downstream: FlowCollector<Int>
    ) : FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>> {
        override suspend fun emit(value: Triple<Boolean, Int, ViewNotVisibleBounds>) {
            downstream.emit(value.second)
        }
    }

    /**
     * Flow operator that tracks changes with a view's impression id
     */
    private class ImpressionTrackingFlow(
        private val upstream: Flow<Boolean>,
        private val view: UCardView,
    ) : Flow<Triple<Boolean, Int, ViewNotVisibleBounds>> {
        override suspend fun collect(collector: FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>) {
            upstream.collect(
                ImpressionCollector(view, collector)
            )
        }
    }

    private class ImpressionCollector(
        private val view: UCardView,
        private val downstream: FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val analyticsImpressionId = view.analyticsImpressionId
            // True for both null and "", so emissions are dropped while no usable impression id is
            // set. Example: id "" gives an isEmpty() of true, which is not false, so the method
            // returns.
            if (analyticsImpressionId?.isEmpty() != false) {
                return
            }

            // Read at emission time, so the index and bounds show the view's state for each layout
            // change or request.
            val scrollIndex = view.getViewIndex()
            val emittedTracker = view.getImpressionTracker()

            downstream.emit(
                Triple(value, scrollIndex, emittedTracker)
            )
        }
    }

    private object ChangeComparator {
        fun isSameImpression(
            old: Triple<Boolean, Int, ViewNotVisibleBounds>,
            new: Triple<Boolean, Int, ViewNotVisibleBounds>
        ): Boolean {
            // The re-evaluate flag counts too, so a true that follows a false with the same index
            // and bounds passes, and children are re-evaluated for it.
            return old.first == new.first && old.second == new.second &&
                old.third == new.third
        }
    }

    private object ErrorHandler {
        /**
         * Builds a new logging lambda on each call; errors are only logged and are not rethrown.
         */
        fun handle(): (Throwable) -> Unit {
            return { throwable ->
                Logger.error(
                    throwable,
                    "Error tracking view visibility for analytics"
                )
            }
        }
    }
}
