/*
 * Wraps a TextSwitcher so it reports attach events, impressions and taps to an analytics client
 * and routes click listeners through Rx streams. Setting analyticsId or analyticsImpressionId,
 * from XML in initView or from code, starts the visibility and attach observers. Each attach logs
 * an impression start under a fresh view id and launches a coroutine flow that logs impressions on
 * every global layout or reevaluation request; each detach logs the impression end. When the
 * lazily read experiment flags are off and analyticsOverride is false, the ImpressionTrackers
 * consumers handle impressions and taps instead. initView must run before anything else because it
 * creates the relays the other methods read.
 */
package com.zalrilix.ui.core

import logging.Logger
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.viewProperties
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import experiments.ExperimentClient
import rxutils.ClickMapper
import com.jakewharton.rxbinding3.view.globalLayouts
import app.surface.indexInParent
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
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
import app.analytics4.BaseEvent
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import com.zalrilix.presidio.freight.R
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

open class UTextSwitcher(context: Context, attrs: AttributeSet?) : TextSwitcher(context, attrs), AnalyticsAware, ImpressionTrackable {
    /**
     * Created in initView only outside edit mode, so requestScope and attachEvents() can only be
     * called on a view that is not in edit mode. It replays the latest attach or detach event to
     * new subscribers.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Starts true and is then set from the XML attribute; onAttachedToWindow sets it to false
     * while the view sits in an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Keeps the platform attach stream subscribed to the relay only once across repeated attaches.
     */
    private var attachEventsSubscribed: Boolean = false
    private var noopTransformersEnabled: Boolean = false
    /**
     * Assigned at the end of initView, so every logging call made before that point finds null and
     * logs nothing.
     */
    private var analyticsClient: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    open var analyticsOverride: Boolean = false
    /**
     * Stays null until the answer is computed while the view has a parent.
     */
    private var inAdapterViewCache: Boolean? = null
    /**
     * Holds the latest ViewVisibility; ensureVisibilityRelay seeds it with the current platform
     * visibility.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    /**
     * Non-null once the attach observer is subscribed, which blocks a second subscription.
     */
    private var attachDisposable: Disposable? = null
    /**
     * Cancelled before every relaunch, so at most one impression flow collects at a time.
     */
    private var impressionJob: Job? = null
    // Set while the click stream installs its own listener, so that call reaches the platform setter.
    private var nextClickIsDirect: Boolean = false
    /**
     * Created on the first clicks() call and shared by every later subscriber; longClicksRelay
     * follows the same rule.
     */
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickDisposable: Disposable? = null
    // Set while the long click stream installs its own listener, so that call reaches the platform setter.
    private var nextLongClickIsDirect: Boolean = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null
    /**
     * Called on each logged impression and tap to attach a model; the default attaches nothing.
     */
    open val baseEventSupplier: () -> BaseEvent? = { null }
    /**
     * With no replay and one extra buffer slot that drops the oldest value, tryEmit never fails. A
     * value emitted while no impression flow is collecting is lost, and if true then false arrive
     * before collection, only false is seen.
     */
    private val reevaluateVisibility: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    private val reevaluateVisibilityFlow: Flow<Boolean> by lazy {
        reevaluateVisibility
    }
    /**
     * Read once per view on first use; later changes to the experiment do not reach an existing
     * view.
     */
    private val impressionTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }
    /**
     * Replaced on every attach, so the start, impressions and end logged during one attachment
     * share one id.
     */
    private var viewUuid: String = UUID.randomUUID().toString()

    init {
        initView(context, attrs, 0, 0)
    }


    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        // The id goes to ImpressionUtils before it is stored, and a null id is only stored.
        analyticsId?.let {
            ImpressionUtils.setAnalyticsId(it, this)
        }
        this.analyticsIdValue = analyticsId
        // Both observers only subscribe once analyticsId is non-null or the experiment client is
        // enabled, so setting the id is what turns them on.
        observeVisibility()
        observeAttachEvents()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(impressionId) {
        impressionId?.let {
            ImpressionUtils.setAnalyticsId(it, this)
        }
        // A null or new id ends the impression of the id still stored.
        val changedWhileAttached = impressionId != analyticsImpressionIdValue && isAttachedToWindow
        // logImpressionEnd reads the stored impression id, so it has to run before the assignment
        // below replaces it.
        if (changedWhileAttached && shouldTrackImpressions()) {
            logImpressionEnd()
        }
        this.analyticsImpressionIdValue = impressionId
        observeVisibility()
        observeAttachEvents()
        if (shouldTrackImpressions()) {
            if (impressionId != null) {
                // The start is logged before the flow is launched, so tracked impressions follow a
                // start under the same view id. Only a new id while attached starts here;
                // onAttachedToWindow starts the rest.
                if (changedWhileAttached) {
                    logImpressionStart()
                }
                // Replaces any running flow so layouts are not logged twice.
                impressionJob?.cancel()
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

    // Completes on the next detach; a stale detach event is skipped while the view is attached.
    override fun requestScope(): CompletableSource {
        // The relay replays its last event, so attached again or not, a leftover detach from an
        // earlier attachment must be skipped; otherwise the scope would complete at once.
        if (attachEvents.value is ViewAttachDetachedEvent) {
            // The replayed leftover detach is dropped, and the next real detach completes the
            // scope.
            return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        }
        // When the last event is an attach, or there is none yet, the first detach after
        // subscribing completes the scope.
        return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new id for each attachment keeps impressions from different attachments apart.
        viewUuid = UUID.randomUUID().toString()
        if (!isInEditMode && !attachEventsSubscribed) {
            // The relay outlives detaches, so the subscription made on the first attach keeps
            // feeding it.
            viewAttachEvents().subscribe(attachEvents)
            attachEventsSubscribed = true
        }
        // Views in adapter views are recycled and re-added, so analytics is switched off for them
        // on every attach.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }
        // The start is logged before the flow launches, so impressions from this attachment follow
        // a start.
        if (shouldTrackImpressions()) logImpressionStart()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressions()) {
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions()) {
            // The end is logged from a coroutine on the view's scope rather than inline.
            coroutineScope.launch {
                logImpressionEnd()
            }
        }
    }

    /**
     * Returns the cached answer once one is set. Without a parent the answer is computed but not
     * cached, because it can change once the view is added somewhere.
     */
    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersEnabled
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        // A missing value reads as false, although the relay is created with true.
        return analyticsEnabled.value ?: false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        // The warning only fires when analytics is enabled, not when it is disabled.
        if (enabled && isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(function: Function<String, Map<String, String>>) {
        analyticsMetadataFunc = function
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // Ignored unless an impression flow is collecting; see the buffer rule on
        // reevaluateVisibility.
        reevaluateVisibility.tryEmit(visible)
    }

    private fun shouldTrackImpressions(): Boolean {
        // analyticsOverride forces tracking even when the experiment is off.
        return impressionTrackingEnabled || analyticsOverride
    }

    private fun shouldTrackTaps(): Boolean {
        return tapTrackingEnabled || analyticsOverride
    }

    override fun overrideStandardAnalyticsTracking(
        overrideTracking: Boolean,
        analyticsId: String?,
        impressionId: String?,
        function: Function<String, Map<String, String>>?
    ) {
        // The flag is set first so the impression id setter below already sees the override in
        // shouldTrackImpressions. Null arguments leave the current values unchanged.
        analyticsOverride = overrideTracking
        if (analyticsId != null) {
            this@UTextSwitcher.analyticsId = analyticsId
        }
        if (impressionId != null) {
            this@UTextSwitcher.analyticsImpressionId = impressionId
        }
        if (function != null) {
            analyticsMetadataFunc = function
        }
    }

    /**
     * Logs nothing when the impression id or the client is null.
     */
    private fun logImpressionStart() {
        val impId = analyticsImpressionId
        if (impId != null) {
            analyticsClient?.logScreenEvent(viewUuid, this.toSurfaceType(), impId)
        }
    }

    /**
     * Layout ticks are mapped to false and merged with reevaluation values. Each tick becomes the
     * triple (visible, getViewIndex(), getImpressionTracker()), and repeats are dropped. For
     * example, two layouts with the same values give (false, p, b) twice and log once, while a
     * later reevaluation with true gives (true, p, b) and logs again. The returned flow emits the
     * middle value of each logged triple.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        return merge(visibilityCheckEvents().asFlow().map { false }, reevaluateVisibilityFlow)
            .transform { visible ->
                val impressionId = analyticsImpressionId
                // An empty id is treated like null: the tick is skipped and nothing is compared or
                // logged.
                if (impressionId.isNullOrEmpty()) {
                    return@transform
                }
                val visiblePercentage = this@UTextSwitcher.getViewIndex()
                val notVisibleBounds = this@UTextSwitcher.getImpressionTracker()
                // The visible flag is part of the equality check below, so a reevaluation whose
                // percentage and bounds match the last emission still reevaluates its children.
                emit(Triple(visible, visiblePercentage, notVisibleBounds))
            }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (visible, visiblePercentage, _) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsClient?.let { client ->
                        val uuid = viewUuid
                        val surfaceType = this.toSurfaceType()
                        val viewProperties = this.viewProperties
                        val event = baseEventSupplier()
                        val viewIdPath = this.indexInParent
                        client.logScreenImpression(
                            uuid,
                            surfaceType,
                            impressionId,
                            visiblePercentage,
                            ImpressionContext(viewIdPath, viewProperties = viewProperties, analyticsModel = event),
                            analyticsMetadataFunc
                        )
                    }
                }
                // TextSwitcher is a FrameLayout, so this branch depends only on the visible flag;
                // children hear about the change only when it is true.
                if (visible && this is ViewGroup) {
                    (this as? ViewGroup)?.dispatchVisibilityChange(visible)
                }
            }
            .catch {
                // catch ends the flow after logging, so impressions stop until an attach or id
                // change launches a new one.
                Logger.error(it, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    /**
     * Logs nothing when the impression id or the client is null; it reads the id that is currently
     * stored.
     */
    private fun logImpressionEnd() {
        val impId = analyticsImpressionId
        if (impId != null) {
            analyticsClient?.logScreenView(viewUuid, this.toSurfaceType(), impId)
        }
    }

    private fun ensureVisibilityRelay() {
        // Does nothing in edit mode, so visibilityRelay stays null there.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * Safe to call repeatedly, since the setters, onVisibilityChanged and initView all call it: a
     * new chain subscribes only when the relay has no observers. The chain is disposed with the
     * view through AutoDisposeTransform.
     */
    fun observeVisibility() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            if (!visibilityRelay!!.hasObservers()) {
                visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !shouldTrackImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun observeAttachEvents() {
        // Subscribes once per view, because attachDisposable is never reset to null.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && attachDisposable == null) {
            // Each attach passes the current visibility to the ImpressionTrackers consumers, but
            // only while impression tracking is off.
            attachDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of ancestors are ignored; only this view's own changes update the
        // relay.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            observeVisibility()
        }
    }

    /**
     * A caller's listener becomes a subscription to clicks(). The first clicks() call sets
     * nextClickIsDirect before RxBinding installs its listener, so that one install takes the
     * direct branch and reaches the platform.
     */
    final override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        if (nextClickIsDirect) {
            nextClickIsDirect = false
            super.setOnClickListener(onClickListener)
            return
        }
        // Each new listener replaces the previous subscription, and a null listener only clears
        // it.
        clickDisposable?.dispose()
        clickDisposable = null
        if (onClickListener != null) {
            clickDisposable = clicks().subscribe {
                onClickListener.onClick(this)
            }
        }
    }

    /**
     * Once clicks() has installed its listener, the platform reports true whether or not a caller
     * listener is set.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(onLongClickListener: View.OnLongClickListener?) {
        if (nextLongClickIsDirect) {
            nextLongClickIsDirect = false
            super.setOnLongClickListener(onLongClickListener)
            return
        }
        longClickDisposable?.dispose()
        longClickDisposable = null
        if (onLongClickListener != null) {
            longClickDisposable = longClicks().subscribe {
                onLongClickListener.onLongClick(this)
            }
        }
    }

    /**
     * The platform stream is subscribed once into the relay. Each call returns a view-scoped,
     * auto-disposed view of that relay, or an empty stream if the relay is missing.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            nextClickIsDirect = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.let { subject ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        // With tap tracking on, a tap is logged only when both analyticsId and the
                        // client are present; otherwise the tap goes to the ImpressionTrackers tap
                        // consumer.
                        if (shouldTrackTaps()) {
                            analyticsId?.let { id ->
                                analyticsClient?.let { client ->
                                    val surfaceType = this.toSurfaceType()
                                    val viewProperties = this.viewProperties
                                    val viewIdPath = this.indexInParent
                                    val metadataFunc = analyticsMetadataFunc
                                    val event = baseEventSupplier()
                                    client.logTap(
                                        surfaceType,
                                        id,
                                        TapContext(
                                            viewIdPath,
                                            viewProperties = viewProperties,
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
                    .subscribe(subject)
            }
        }
        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Works like clicks() for long clicks, with its own relay, flag and tap logging.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            nextLongClickIsDirect = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let { subject ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (shouldTrackTaps()) {
                            analyticsId?.let { id ->
                                analyticsClient?.let { client ->
                                    val surfaceType = this.toSurfaceType()
                                    val viewProperties = this.viewProperties
                                    val viewIdPath = this.indexInParent
                                    val metadataFunc = analyticsMetadataFunc
                                    val event = baseEventSupplier()
                                    client.logTap(
                                        surfaceType,
                                        id,
                                        TapContext(
                                            viewIdPath,
                                            viewProperties = viewProperties,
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
                    .subscribe(subject)
            }
        }
        return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    // Each emission asks the impression flow to measure the view's visibility again.
    open fun visibilityCheckEvents(): Observable<Unit> {
        // Every global layout of the view counts as one check, and the stream is disposed with the
        // view.
        return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
    }

    protected open fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            // Created before the XML setters below run, because those setters start observers that
            // subscribe to this relay.
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) {
            // Both attribute reads recycle the TypedArray in finally, so a failing read still
            // releases it.
            val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformersEnabled = obtainStyledAttributes.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                obtainStyledAttributes.recycle()
            }
        }
        if (!isInEditMode) {
            // Creating it here gives it a value before the XML attribute and any later attach can
            // change it.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                // Attribute ids go through the public setters, so XML ids get the same observers
                // as ids set from code.
                val id = obtainStyledAttributes.getString(R.styleable.UView_analyticsId)
                if (id != null) {
                    this@UTextSwitcher.analyticsId = id
                }
                val impId = obtainStyledAttributes.getString(R.styleable.UView_analyticsImpressionId)
                if (impId != null) {
                    this@UTextSwitcher.analyticsImpressionId = impId
                }
                if (!isInEditMode) {
                    // Without the attribute, analytics stays enabled.
                    analyticsEnabled.accept(obtainStyledAttributes.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                obtainStyledAttributes.recycle()
            }
        }
        // This client is assigned after the attribute-driven setters have run; the impression start
        // of an XML impression id is logged on attach.
        analyticsClient = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        // Runs even without XML ids; the guards in these methods make repeat calls harmless.
        ensureVisibilityRelay()
        observeVisibility()
        observeAttachEvents()
    }
}
