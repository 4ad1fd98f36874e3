/*
 * Extends the platform View with Rx click streams and analytics tracking: impression start, end
 * and position events plus tap events, each gated by experiment flags or an explicit override.
 * Click and long-click listeners become subscriptions on shared relays fed by RxBinding, so each
 * tap passes through tap logging once, however many subscribers there are. Attach and detach drive
 * impression start and end logging, and each attach relaunches a coroutine stream that merges
 * layout passes with manual visibility triggers and logs deduplicated impressions. When the newer
 * tracking is off, a legacy path sends visibility and detach events through ImpressionTrackers
 * instead. initAttributes runs from the constructor and must create the attach and enabled relays
 * before the id setters can bind these paths.
 */
package com.zalrilix.ui.core

import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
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
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

@Suppress("LeakingThis")
open class UPlainView : View, AnalyticsAware, ImpressionTrackable {
    override var analyticsId: String? = null
        set(value) {
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            field = value
            bindImpressionVisibility()
            bindTapTracking()
        }

    override var analyticsImpressionId: String? = null
        set(value) {
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && shouldTrackImpressions()) logImpressionEnd()
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            field = value
            bindImpressionVisibility()
            bindTapTracking()
            // A non-null id logs an impression start (a new one while attached, else on attach)
            // and launches a new impression stream in coroutineScope, replacing any earlier one.
            if (shouldTrackImpressions()) {
                value?.let {
                    if (changedWhileAttached) logImpressionStart()
                    impressionJob?.cancel()
                    // Only one impression stream runs at a time, because the previous job is
                    // cancelled before the new launch.
                    impressionJob = createImpressionStream().launchIn(coroutineScope)
                }
            }
        }

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * Assigned in every constructor before initAttributes and replaced on each attach, so every
     * attachment logs its impression start, end and positions under its own instance id.
     */
    private var viewId: String
    /**
     * Guards the single subscription of RxBinding attach events into attachEventsSubject, so
     * repeated attaches do not stack subscriptions.
     */
    private var attachedOnce = false
    private var noopTransformers = false
    private var impressionJob: Job? = null

    /**
     * Supplies the current sub-context associated with this view. Defaults to returning no context.
     * Override this to supply one that is more appropriate for your view.
     */
    open val contextSupplier: () -> BaseEvent? = { null }

    /**
     * Has no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never fails. A value
     * emitted with no collector is lost, and a slow collector sees only the latest value.
     */
    private val visibilityTrigger: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    private val visibilityFlow: Flow<Boolean> by lazy {
        visibilityTrigger
    }

    /**
     * Impression tracking flag. You can override this flag by using [overrideStandardAnalyticsTracking].
     */
    private val impressionTrackingFlag: Boolean by lazy {
        // Lazy, so the flag is read the first time tracking is checked and then kept for the
        // view's lifetime.
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    /**
     * Tap tracking flag. You can override this flag by using [overrideStandardAnalyticsTracking].
     */
    private val tapTrackingFlag: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * When set, impressions and taps are tracked through [AnalyticsClient] regardless of the
     * feature flags.
     */
    open var trackingOverridden: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // viewId must be set here because, as a non-null var, it has no initializer.
        viewId = UUID.randomUUID().toString()
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        viewId = UUID.randomUUID().toString()
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Each global layout pass becomes one Unit, bound to this view by
     * AutoDisposeTransform.forView. createImpressionStream maps each of these to false.
     */
    open fun getVisibilityChanges(): Observable<Unit> {
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    private var inAdapterViewCache: Boolean? = null
    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    private var impressionDisposable: Disposable? = null
    private var impressionVisibilityDisposable: Disposable? = null
    private var passClickThrough = false
    private var clicksSubject: PublishRelay<Unit>? = null
    private var clicksDisposable: Disposable? = null

    private var passLongClickThrough = false
    private var longClicksSubject: PublishRelay<Unit>? = null
    private var longClicksDisposable: Disposable? = null

    /**
     * clicks() sets passClickThrough right before subscribing RxBinding, whose listener arrives
     * here and is handed to View. Any other listener becomes a subscription on clicks(), replacing
     * the previous one, and null only ends that subscription, while the Rx listener stays
     * installed.
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        if (passClickThrough) {
            passClickThrough = false
            super.setOnClickListener(listener)
        } else {
            clicksDisposable?.dispose()
            clicksDisposable = null
            listener?.let {
                clicksDisposable =
                    clicks().subscribe { _ -> it.onClick(this) }
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        // Once clicks() has run, RxBinding's own listener is installed on View, so the result is
        // true even without a caller-set listener.
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: OnLongClickListener?) {
        // Same routing as setOnClickListener, using the long-click relay and its pass-through
        // flag.
        if (passLongClickThrough) {
            passLongClickThrough = false
            super.setOnLongClickListener(listener)
        } else {
            longClicksDisposable?.dispose()
            longClicksDisposable = null
            listener?.let {
                longClicksDisposable =
                    longClicks().subscribe { _ -> it.onLongClick(this) }
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        // The relay and its upstream subscription are created on first call only. Every later call
        // shares them, so the tap side effects run once per click.
        if (clicksSubject == null) {
            passClickThrough = true
            val subject = PublishRelay.create<Unit>()
            clicksSubject = subject
            this.viewClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext { _ ->
                    if (shouldTrackTaps()) {
                        analyticsId?.let { id ->
                            analyticsClient?.logTap(
                                this.toSurfaceType(),
                                id,
                                TapContext(
                                    indexPath = this.indexInParent,
                                    viewProperties = this.viewProperties,
                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                    analyticsModel = contextSupplier()
                                )
                            )
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this).accept(Unit)
                    }
                }
                .subscribe(subject)
        }
        // hide() keeps callers from pushing into the relay. The empty fallback is not reached once
        // the relay exists.
        return clicksSubject?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    open fun longClicks(): Observable<Unit> {
        // Mirrors clicks() for long clicks, with the same tap logging and legacy fallback.
        if (longClicksSubject == null) {
            passLongClickThrough = true
            val subject = PublishRelay.create<Unit>()
            longClicksSubject = subject
            this.viewLongClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext { _ ->
                    if (shouldTrackTaps()) {
                        analyticsId?.let { id ->
                            analyticsClient?.logTap(
                                this.toSurfaceType(),
                                id,
                                TapContext(
                                    indexPath = this.indexInParent,
                                    viewProperties = this.viewProperties,
                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                    analyticsModel = contextSupplier()
                                )
                            )
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this).accept(Unit)
                    }
                }
                .subscribe(subject)
        }
        return longClicksSubject?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    override fun requestScope(): CompletableSource {
        // The scope ends with the next detach. A replayed detach event, attached again or not, is
        // stale from an earlier attachment, so it is skipped.
        return if (attachEventsSubject.value is ViewAttachDetachedEvent) {
            // skip(1) drops the replayed detach that BehaviorRelay delivers first on subscribe, so
            // only a later detach ends the scope.
            attachEventsSubject.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        } else attachEventsSubject
            .ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewId = UUID.randomUUID().toString()

        // attachEventsSubject exists only outside edit mode, so this subscription is skipped
        // there.
        if (!isInEditMode && !attachedOnce) {
            this.viewAttachEvents().subscribe(attachEventsSubject)
            attachedOnce = true
        }

        // Views inside adapter views are recycled and re-added, so their analytics are switched
        // off on attach.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledSubject.accept(false)
        }
        // Impression start is logged before attachAnalyticsFromParent, and the stream launches
        // after it.
        if (shouldTrackImpressions()) logImpressionStart()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressions()) {
            impressionJob?.cancel()
            impressionJob = createImpressionStream().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions()) {
            // The end event is logged from a coroutine rather than inline, so it reads
            // analyticsImpressionId and viewId when the coroutine runs.
            coroutineScope.launch {
                logImpressionEnd()
            }
        }
    }

    /**
     * Checks once whether this view sits inside an adapter view and caches the result.
     */
    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            // With no parent the answer cannot be settled yet, so it is computed but not cached.
            // Once cached, the value stays even if the view later moves to another parent.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    /**
     * Set only outside edit mode, so attachEvents, requestScope and bindTapTracking need a view
     * that is not in edit mode.
     */
    private lateinit var attachEventsSubject: @JvmSuppressWildcards BehaviorRelay<ViewAttachEvent>

    override fun attachEvents(): Observable<ViewAttachEvent> = attachEventsSubject.hide()

    /**
     * Created with a default of true, so the fallback to false in analyticsEnabled applies only if
     * the relay ever lacks a value.
     */
    private lateinit var analyticsEnabledSubject: @JvmSuppressWildcards BehaviorRelay<Boolean>

    override fun analyticsEnabled(): Boolean {
        return analyticsEnabledSubject.value ?: false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabledSubject.accept(enabled)
        if (enabled && isInAdapterView()) {
            // runCatching falls back to the numeric id when the resource name cannot be found. For
            // a view with no id (View.NO_ID, -1), the message ends in "-1".
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: ${javaClass.simpleName}-${runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())}"
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // Reaches only a running impression stream. With no stream collecting, the value is
        // dropped.
        visibilityTrigger.tryEmit(visible)
    }

    private fun shouldTrackImpressions(): Boolean {
        // The override turns tracking on when a flag is off, but never turns it off when a flag is
        // on.
        return impressionTrackingFlag || trackingOverridden
    }

    private fun shouldTrackTaps(): Boolean {
        return tapTrackingFlag || trackingOverridden
    }

    override fun overrideStandardAnalyticsTracking(
        overrideTracking: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        metadataFunction: Function<String, Map<String, String>>?
    ) {
        // Set before the ids so the analyticsImpressionId setter below already sees the new
        // tracking state. Null arguments leave the stored values unchanged, so this cannot clear
        // an id.
        this.trackingOverridden = overrideTracking
        analyticsId?.let { this@UPlainView.analyticsId = it }
        analyticsImpressionId?.let { this@UPlainView.analyticsImpressionId = it }
        metadataFunction?.let { this.analyticsMetadataFunc = it }
    }

    private fun logImpressionStart() {
        // Does nothing when the impression id or the analytics client is null. logImpressionEnd
        // follows the same rule, using logScreenView.
        analyticsImpressionId?.let { impressionId ->
            analyticsClient?.logScreenEvent(
                viewId,
                this.toSurfaceType(),
                impressionId
            )
        }
    }

    private fun logImpressionEnd() {
        analyticsImpressionId?.let { impressionId ->
            analyticsClient?.logScreenView(
                viewId,
                this.toSurfaceType(),
                impressionId
            )
        }
    }

    protected fun createImpressionStream(): Flow<Int> {
        // Layout passes arrive as false and manual triggers as their own value. Both feed one
        // collector per launched stream.
        val visibilityEvents = merge(
            getVisibilityChanges().asFlow().map { false },
            visibilityFlow
        )
        return flow {
            visibilityEvents.collect { isVisible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                val index = this@UPlainView.getViewIndex()
                val bounds = this@UPlainView.getImpressionTracker()
                emit(Triple(isVisible, index, bounds))
            }
        }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (isVisible, index) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsClient?.logScreenImpression(
                       viewInstanceUuid = viewId,
                        surfaceType = this.toSurfaceType(),
                        analyticsUuid = impressionId,
                        position = index,
                        impressionContext = ImpressionContext(
                            indexPath = this.indexInParent,
                            viewProperties = this.viewProperties,
                            analyticsModel = contextSupplier()
                        ),
                       analyticsMetadataFunction = analyticsMetadataFunc
                    )
                }
                val view: View = this
                if (isVisible && view is ViewGroup) {
                    (view as? ViewGroup)?.dispatchVisibilityChange(isVisible)
                }
            }
            .catch { Logger.error(it, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    /**
     * Called from the constructors, so it runs before a subclass's own initializers. The attach
     * relay must exist before the analyticsId setter below, because bindTapTracking reads it.
     */
    protected open fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        if (!isInEditMode) {
            attachEventsSubject = BehaviorRelay.create()
        }

        attrs?.let {
            // The array is recycled in finally so that it is released even when reading fails.
            val array = context.obtainStyledAttributes(
                it,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                noopTransformers =
                    array.getBoolean(
                        R.styleable.UView_noopTransformersEnabled,
                        false
                    )
            } finally {
                array.recycle()
            }
        }

        // Created before the second attribute read, which may replace its default of true with the
        // analyticsEnabled attribute.
        if (!isInEditMode) analyticsEnabledSubject = BehaviorRelay.createDefault(true)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes)
            try {
                array.getString(R.styleable.UView_analyticsId)?.let { name ->
                    analyticsId = name
                }
                array.getString(R.styleable.UView_analyticsImpressionId)?.let { impressionId ->
                    analyticsImpressionId = impressionId
                }
                if (!isInEditMode) analyticsEnabledSubject.accept(array.getBoolean(
                    R.styleable.UView_analyticsEnabled,
                    true
                ))
            } finally {
                array.recycle()
            }
        }
        // The client is set only after the id attributes are applied, so those setters find it
        // still null.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // These last bindings cover a view with no id attributes when ExperimentClient.isEnabled()
        // is true.
        ensureVisibilitySubject()
        bindImpressionVisibility()
        bindTapTracking()
    }

    private fun ensureVisibilitySubject() {
        if (visibilitySubject == null && !isInEditMode) {
            val subject = BehaviorRelay.create<ViewVisibility>()
            visibilitySubject = subject
            // Seeded with the current visibility, and BehaviorRelay replays it to each new
            // subscriber.
            subject.accept(ViewVisibility.of(visibility))
        }
    }

    private var analyticsClient: AnalyticsClient? = null

    fun bindImpressionVisibility() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilitySubject()
            // True when no subscription exists or the previous one was disposed, for example by
            // AutoDisposeTransform, so the binding can be re-armed later.
            if (impressionVisibilityDisposable?.isDisposed != false) {
                impressionVisibilityDisposable = visibilitySubject!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose<ViewVisibility>(
                        ViewVisibility.transformer(visibilitySubject)
                    )
                    .filter { !shouldTrackImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun bindTapTracking() {
        // The null check keeps tap tracking from being subscribed twice.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && impressionDisposable == null) {
            // Feeds detach events, through the visibility transformer, into the legacy visibility
            // and impression consumers. The disposable is never reset, so this binds at most once
            // per view.
            impressionDisposable = attachEventsSubject.ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilitySubject))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only this view's own visibility change is recorded, not one inherited from an ancestor.
        // The binding is retried in case it was disposed.
        if (changedView == this && !isInEditMode) {
            ensureVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
            bindImpressionVisibility()
        }
    }

    /**
     * These overrides only delegate to View, so drawing, measuring and layout behave as in the
     * platform class.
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
}
