package com.zalrilix.ui.core

import app.surface.indexInParent
import app.surface.ImpressionUtils
import app.surface.ImpressionTrackers
import impressions.dispatchVisibilityChange
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import androidx.core.widget.TextViewCompat
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import com.zalrilix.presidio.freight.R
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.analytics4.BaseEvent
import app.surface.Visibility as ViewVisibility

/**
 * An [AppCompatEditText] with Rx attach/click streams and view analytics (impression and tap)
 * tracking. Analytics are disabled by default in adapter views.
 */
open class UEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr),
    AnalyticsAware,
    ImpressionTrackable {

    /** Analytics ID */
    override var analyticsId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            field = value
            // Rebinding happens after the field is written so the bindings see the new ID. A null
            // value skips validation and just clears the ID.
            bindVisibilityTracking()
            bindViewEventTracking()
        }

    /** Impression analytics ID for tracking impression events. */
    override var analyticsImpressionId: String? = null
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            // A null or new ID ends the impression of the ID still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && shouldTrackImpression()) {
                trackImpressionEnd()
            }
            field = value
            bindVisibilityTracking()
            bindViewEventTracking()
            if (shouldTrackImpression()) {
                if (value != null) {
                    // Only a new ID while attached starts here; onAttachedToWindow starts the rest.
                    if (changedWhileAttached) {
                        trackImpressionStart()
                    }
                    impressionJob?.cancel()
                    impressionJob = observeImpressionVisibility().launchIn(coroutineScope)
                }
            }
        }

    /** The running impression collection, replaced whenever a new one is launched. */
    private var impressionJob: Job? = null

    /** Set while TextViewCompat applies a text appearance, which calls back into this view. */
    private var applyingTextAppearance = false

    /** Additional payload for tracking impression/tap analytics events. */
    open val impressionPayloadSupplier: () -> BaseEvent? = { null }

    /** Cached result of [isInAdapterView]; analytics are disabled by default in adapter views. */
    private var inAdapterViewCache: Boolean? = null

    /**
     * Emitting never suspends: with one extra slot and DROP_OLDEST, a slow collector only sees the
     * newest visibility. With no collector, the value is not kept, because there is no replay.
     */
    private val visibilityStateFlow by lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    private var impressionDisposable: Disposable? = null

    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        visibilityStateFlow.tryEmit(isVisible)
    }

    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        // The result is computed on first use and never refreshed, so moving the view into or out
        // of an adapter view later is not reflected.
        return inAdapterViewCache!!
    }

    private val impressionVisibilityFlow: Flow<Boolean> by lazy {
        visibilityStateFlow
    }

    /**
     * Read once per instance on first use. A flag change after that does not affect this view.
     */
    private val impressionTrackingFlag by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val tapTrackingFlag by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    private var sessionId: String = UUID.randomUUID().toString()

    private fun isImpressionTrackingEnabled(): Boolean {
        return impressionTrackingFlag
    }

    private fun isTapTrackingEnabled(): Boolean {
        return tapTrackingFlag
    }

    /** Override flag. Using this will force impression and tap tracking to be enabled. */
    open var isOverridden = false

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

    private var noopTransformers = false

    /** Attach/detach events for this view. */
    private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>

    /** Gets a completable that completes when this view is detached. */
    override fun requestScope(): CompletableSource {
        // attachEventsRelay is a BehaviorRelay, so a new subscriber first gets the latest event.
        // A replayed detach is stale and is skipped, so the completable waits for the next detach
        // rather than completing at once.
        return if (attachEventsRelay.value is ViewAttachDetachedEvent) {
            attachEventsRelay.ofType(
                ViewAttachDetachedEvent::class.java,
            ).skip(1).firstElement().ignoreElement()
        } else {
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
        }
    }

    /** Has this view been attached? */
    private var attached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new session ID on every attach, so impression start, impressions and end from one
        // attachment share an ID that differs from the previous attachment's.
        sessionId = UUID.randomUUID().toString()

        // Ensure some way to auto dispose/detach events is established
        if (!isInEditMode && !attached) {
            (this as View).attachEvents().subscribe(attachEventsRelay)
            attached = true
        }

        // Disable analytics by default in adapter views
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledSubject.accept(false)
        }

        if (shouldTrackImpression()) trackImpressionStart()
        // Attach analytics from parent
        this.attachAnalyticsFromParent()

        if (shouldTrackImpression()) {
            impressionJob?.cancel()
            impressionJob = observeImpressionVisibility().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpression()) {
            coroutineScope.launch {
                trackImpressionEnd()
            }
        }
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEventsRelay.hide()
    }

    /**
     * Whether or not analytics are enabled for this view. Defaults to true for most views, and false
     * for views in an adapter view.
     */
    override fun analyticsEnabled(): Boolean {
        // A relay with no value counts as disabled. Reading this before initialize, or in edit
        // mode, fails because the relay is lateinit.
        return analyticsEnabledSubject.value ?: false
    }

    /** Set the analytics enabled setting for this view. */
    override fun setAnalyticsEnabled(isEnabled: Boolean) {
        analyticsEnabledSubject.accept(isEnabled)
        if (isEnabled && isInAdapterView()) {
            // The warning is logged only when analytics is enabled on a view in an adapter view.
            Logger.w(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics" +
                    " events being sent as views are recycled and re-added. Are you *sure* you want to do this?" +
                    "\nOn view: " + javaClass.simpleName + "-" +
                    runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()),
            )
        }
    }

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /** Whether or not analytics are enabled for this view. */
    private lateinit var analyticsEnabledSubject: BehaviorRelay<Boolean>

    private fun trackImpressionStart() {
        analyticsImpressionId?.let { id ->
            analyticsSender?.logScreenEvent(
                sessionId,
                this.toSurfaceType(),
                id,
            )
        }
    }

    /** Emits the visible percentage of this view whenever it is re-evaluated for impressions. */
    protected fun observeImpressionVisibility(): Flow<Int> {
        return flow {
            merge(
                getSessionIdFlow().asFlow().map { false },
                impressionVisibilityFlow,
            ).collect { isVisible ->
                if (analyticsImpressionId.isNullOrEmpty()) {
                    return@collect
                }
                emit(
                    Triple(
                        isVisible,
                        this@UEditText.getViewIndex(),
                        this@UEditText.getImpressionTracker(),
                    ),
                )
            }
        }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (isVisible, visiblePercentage) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsSender?.logScreenImpression(
                        sessionId,
                        this@UEditText.toSurfaceType(),
                        impressionId,
                        visiblePercentage,
                        ImpressionContext(
                            this@UEditText.indexInParent,
                            viewProperties = this@UEditText.viewProperties,
                            analyticsModel = impressionPayloadSupplier(),
                        ),
                        analyticsMetadataFunc,
                    )
                }
                if (isVisible) {
                    val view: View = this@UEditText
                    if (view is ViewGroup) {
                        (view as? ViewGroup)?.dispatchVisibilityChange(isVisible)
                    }
                }
            }
            .catch { throwable ->
                Logger.e(throwable, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    private fun trackImpressionEnd() {
        analyticsImpressionId?.let { id ->
            analyticsSender?.logScreenView(
                sessionId,
                this.toSurfaceType(),
                id,
            )
        }
    }

    /**
     * The override forces tracking on regardless of the flag. Tap tracking below follows the same
     * rule.
     */
    private fun shouldTrackImpression(): Boolean {
        return isImpressionTrackingEnabled() || isOverridden
    }

    private fun shouldTrackTap(): Boolean {
        return isTapTrackingEnabled() || isOverridden
    }

    override fun overrideStandardAnalyticsTracking(
        override: Boolean,
        analyticsId: String?,
        impressionId: String?,
        payloadGenerator: Function<String, Map<String, String>>?,
    ) {
        // The override is set before the IDs so the analyticsImpressionId setter already sees it
        // when deciding whether to start impression tracking. A null argument leaves the current
        // value unchanged and never clears it.
        isOverridden = override
        analyticsId?.let { this@UEditText.analyticsId = it }
        impressionId?.let { analyticsImpressionId = it }
        payloadGenerator?.let { analyticsMetadataFunc = it }
    }

    private var analyticsSender: AnalyticsClient? = null

    private fun ensureVisibilityRelay() {
        // Skip initializing relay if it already exists
        if (visibilityRelay != null || isInEditMode) {
            return
        }

        // Create relay
        // Initialize visibility relay on start, or the filter might not trigger a value
        visibilityRelay = BehaviorRelay.create()
        // Seeded with the current visibility so downstream filters have a first value even if
        // visibility never changes.
        visibilityRelay!!.accept(ViewVisibility.of(visibility))
    }

    /** Binds to visibility changes for analytics. */
    fun bindVisibilityTracking() {
        // Don't bind to visibility on views not setup for analytics
        if (isInEditMode || analyticsId == null && !ExperimentClient.isEnabled()) {
            return
        }

        // Skip binding again if the relay is already observed
        ensureVisibilityRelay()
        val visibilityRelay = visibilityRelay!!
        // This method is called from several setters and from onVisibilityChanged. The observer
        // check keeps the relay to a single subscription.
        if (visibilityRelay.hasObservers()) {
            return
        }
        // The legacy view-event and impression loggers run only while standard impression tracking
        // is off, so the two paths never both log one change.
        visibilityRelay
            .distinctUntilChanged()
            .compose(AutoDisposeTransform.forView(this))
            .compose(ViewVisibility.transformer(this.visibilityRelay))
            .filter { !shouldTrackImpression() }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
    }

    /** Binds to the view's detach events. */
    open fun bindViewEventTracking() {
        // This returns in edit mode, when a subscription already exists, or when auto tracking is
        // off and there is no analyticsId.
        if (isInEditMode || impressionDisposable != null || !ExperimentClient.isEnabled() && analyticsId == null) {
            return
        }
        impressionDisposable = attachEventsRelay
            .ofType(ViewAttachDetachedEvent::class.java)
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !shouldTrackImpression() }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
    }

    /** Store underlying visibility state. */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

    /** Observes visibility changes. */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only changes to this view itself are forwarded; visibility changes of ancestors are
        // ignored here.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            bindVisibilityTracking()
        }
    }

    /** Whether the next click listener is set directly on the super class. */
    private var bypassClickListener = false

    /** Subscription that forwards clicks to the listener set by the user. */
    private var clickListener: Disposable? = null

    final override fun setOnClickListener(l: View.OnClickListener?) {
        // The bypass is used once and then cleared, so later calls from outside go through the Rx
        // dispatch branch.
        if (bypassClickListener) {
            bypassClickListener = false
            super.setOnClickListener(l)
        } else {
            // Any previous forwarding subscription is disposed first, so only the latest listener
            // is called. Passing null stops forwarding but leaves the Rx listener on super.
            clickListener?.dispose()
            clickListener = null
            if (l != null) {
                clickListener = clicks().subscribe(ClickDispatcher(l, this))
            }
        }
    }

    /**
     * This is true once clicks() has subscribed, because the Rx listener sits on super, whether or
     * not a user listener is set.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.w(
            "Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.",
        )
        return super.hasOnClickListeners()
    }

    /** Stream of click events. */
    private var clicksSubject: PublishRelay<Unit>? = null

    /** Creates a new [clicks] observable if none exists. */
    override fun clicks(): Observable<Unit> {
        if (clicksSubject == null) {
            // Set before subscribing because the RxBinding click stream installs its own listener
            // through setOnClickListener, which is final here. The flag sends that one call
            // straight to super instead of treating it as a user listener and calling clicks()
            // again.
            bypassClickListener = true
            clicksSubject = PublishRelay.create()
            val subject = clicksSubject!!
            (this as View).clicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext {
                    // The standard tap event is sent only when an analyticsId is present.
                    // Otherwise the legacy tap logger handles the click.
                    if (shouldTrackTap()) {
                        analyticsId?.let { id ->
                            analyticsSender?.logTap(
                                this.toSurfaceType(),
                                id,
                                TapContext(
                                    this.indexInParent,
                                    viewProperties = this.viewProperties,
                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                    analyticsModel = impressionPayloadSupplier(),
                                ),
                            )
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this).accept(Unit)
                    }
                }
                .subscribe(subject)
        }
        return clicksSubject?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /** Whether the next long click listener is set directly on the super class. */
    private var bypassLongClickListener = false

    /** Subscription that forwards long clicks to the listener set by the user. */
    private var longClickListener: Disposable? = null

    final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        if (bypassLongClickListener) {
            bypassLongClickListener = false
            super.setOnLongClickListener(l)
        } else {
            longClickListener?.dispose()
            longClickListener = null
            if (l != null) {
                longClickListener = longClicks().subscribe(LongClickDispatcher(l, this))
            }
        }
    }

    /** Stream of long click events. */
    private var longClicksSubject: PublishRelay<Unit>? = null

    /** Creates a new [longClicks] observable if none exists. */
    open fun longClicks(): Observable<Unit> {
        if (longClicksSubject == null) {
            // Same one-shot bypass as in clicks(), so the long-click binding's own
            // setOnLongClickListener call reaches super.
            bypassLongClickListener = true
            longClicksSubject = PublishRelay.create()
            val subject = longClicksSubject!!
            (this as View).longClicks()
                .map(ClickMapper.toUnit)
                .doOnNext(ImpressionUtils.clickConsumer(this))
                .doOnNext {
                    if (shouldTrackTap()) {
                        analyticsId?.let { id ->
                            analyticsSender?.logTap(
                                this.toSurfaceType(),
                                id,
                                TapContext(
                                    this.indexInParent,
                                    viewProperties = this.viewProperties,
                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                    analyticsModel = impressionPayloadSupplier(),
                                ),
                            )
                        }
                    } else {
                        ImpressionTrackers.tapTracker(this).accept(Unit)
                    }
                }
                .subscribe(subject)
        }
        return longClicksSubject?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    /** Stream of view events used to re-check impression visibility. */
    open fun getSessionIdFlow(): Observable<Unit> {
        return globalLayouts().map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /** Stream of text changed events. */
    open fun textChanges(): Observable<CharSequence> {
        return (this as TextView).textChanges()
            .compose(AutoDisposeTransform.forView(this))
    }

    override fun setTextAppearance(context: Context, resid: Int) {
        super.setTextAppearance(context, resid)
        // TextViewCompat calls back into this override, so the nested call stops here.
        if (!applyingTextAppearance) {
            applyingTextAppearance = true
            try {
                TextViewCompat.setTextAppearance(this, resid)
            } finally {
                applyingTextAppearance = false
            }
        }
    }

    /** Construction/logic shared between constructors. */
    protected open fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Attach events
        if (!isInEditMode) {
            // This is only created outside edit mode. requestScope, attachEvents and
            // bindViewEventTracking read this lateinit relay and would throw in edit mode if
            // reached.
            attachEventsRelay = BehaviorRelay.create()
        }

        // Load no-op transformers
        if (attrs != null) {
            // Attributes are resolved with both the default style attribute and the default style
            // resource. recycle runs in finally so the TypedArray is returned even if a read
            // throws.
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.UView,
                defStyleAttr, defStyleRes,
            )
            try {
                noopTransformers = attributes.getBoolean(
                    R.styleable.UView_noopTransformersEnabled,
                    false,
                )
            } finally {
                attributes.recycle()
            }
        }

        // Analytics enabled
        if (!isInEditMode) {
            analyticsEnabledSubject = BehaviorRelay.createDefault(true)
        }

        // Analytics ID
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.UView,
                defStyleAttr, defStyleRes,
            )
            try {
                val analyticsId = attributes.getString(R.styleable.UView_analyticsId)
                if (analyticsId != null) {
                    // The attach relay and analytics-enabled relay are created above this line
                    // because the ID setters call bindViewEventTracking and shouldTrackImpression
                    // right away.
                    this@UEditText.analyticsId = analyticsId
                }

                val impressionAnalyticsId = attributes.getString(R.styleable.UView_analyticsImpressionId)
                if (impressionAnalyticsId != null) {
                    this@UEditText.analyticsImpressionId = impressionAnalyticsId
                }

                // Analytics enabled state is read after the IDs
                if (!isInEditMode) {
                    // Defaults to true when the XML does not set the attribute.
                    analyticsEnabledSubject.accept(attributes.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                attributes.recycle()
            }
        }

        // This is assigned after the XML IDs are applied. Any event the ID setters try to send
        // during construction finds a null sender and is skipped.
        analyticsSender = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // Create relay if one hasn't already been created
        ensureVisibilityRelay()

        // Bind to visibility/view events
        bindVisibilityTracking()
        bindViewEventTracking()
    }

    /**
     * This must stay after every property declaration. Kotlin runs property initializers and init
     * blocks in text order, so a property initialized below this block would be reset after
     * initialize() had set it, for example analyticsId back to null.
     */
    init {
        initialize(context, attrs, defStyleAttr, 0)
    }

    /**
     * Adapter that passes click events to an [android.view.View.OnClickListener].
     *
     * @see View.setOnClickListener
     */
    private class ClickDispatcher(
        private val clickListener: View.OnClickListener,

        // Hold onto view reference
        private val view: UEditText
    ) : Consumer<Unit> {
        override fun accept(unit: Unit) {
            // The listener always receives this UEditText, not the view the Rx event came from.
            clickListener.onClick(this.view)
        }
    }

    /**
     * Adapter that passes long click events to an [android.view.View.OnLongClickListener].
     *
     * @see View.setOnLongClickListener
     */
    private class LongClickDispatcher(
        private val longClickListener: View.OnLongClickListener,

        // Hold onto view reference
        private val view: UEditText
    ) : Consumer<Unit> {
        override fun accept(unit: Unit) {
            longClickListener.onLongClick(this.view)
        }
    }
}
