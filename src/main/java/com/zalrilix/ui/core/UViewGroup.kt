/*
 * A ViewGroup base class that turns attach, visibility, layout, click and long-click events into
 * analytics calls. Two paths share these events. When the impression or tap flag or the tracking
 * override is on, it logs through analyticsLogger under a viewSessionId. Otherwise the Rx
 * pipelines built in setupVisibilityTracking and setupTapTracking feed ImpressionTrackers.
 * initAttributes must create attachEvents and analyticsEnabled before the XML ids reach their
 * setters, because those setters start tracking. Each attach renews the session id, logs an
 * impression start and relaunches impressionFlow; each detach logs the impression end.
 */
package com.zalrilix.ui.core

import app.surface.ImpressionTrackers
import impressions.dispatchVisibilityChange
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.ViewNotVisibleBounds
import app.analytics4.BaseEvent
import app.analytics.client.AnalyticsClient
import logging.Logger
import com.zalrilix.presidio.freight.R
import app.surface.attachAnalyticsFromParent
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
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks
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
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import java.util.UUID

/**
 * onLayout stays abstract from ViewGroup because it is not overridden here, so concrete subclasses
 * must lay out their children.
 */
abstract class UViewGroup : ViewGroup, AnalyticsAware, ImpressionTrackable {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Assigned before initAttributes, which can set analyticsImpressionId and launch
        // impressionFlow, which reads this id. Property initializers have already run by here,
        // but viewSessionId has none.
        viewSessionId = UUID.randomUUID().toString()
        initAttributes(context, attrs, defStyle, 0)
    }

    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // This assignment must come before initAttributes, for the same reason as in the first
        // constructor.
        viewSessionId = UUID.randomUUID().toString()
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Called on every direct impression log and tap log to attach an analytics model; subclasses
     * override it, and the default supplies null.
     */
    open val impressionContextSupplier: () -> BaseEvent? = { null }

    /**
     * With extraBufferCapacity 1 and DROP_OLDEST, tryEmit never fails and a slow collector sees
     * only the newest value. With no replay, values emitted while nothing collects are dropped.
     */
    private val visibilityRelayLazy = lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    private val visibilityFlowLazy: Lazy<Flow<Boolean>> = lazy { visibilityRelay }

    /**
     * Whether impression tracking is enabled for foundations apps.
     */
    private val impressionFlagLazy = lazy {
        // Read from the feature provider on first access only; lazy caches the result for the life
        // of this view.
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
                .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    /**
     * Whether tap (click, long click) tracking is enabled for foundations apps.
     */
    private val tapFlagLazy = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
                .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Set from the UView_noopTransformersEnabled XML attribute and false otherwise; it is exposed
     * only through noopTransformersEnabled().
     */
    private var noopTransformersEnabled: Boolean = false

    /**
     * The RxBinding attach listener stays registered across detach and re-attach, so subscribing
     * once keeps the relay fed; a second subscription would deliver every event twice.
     */
    private var attached = false

    /**
     * Stays null until the check runs with a parent present, so a result taken before the view is
     * added to a parent is not cached.
     */
    private var cachedInAdapterView: Boolean? = null

    /**
     * When true, the direct logging path is used even if both experiment flags are off.
     */
    private var trackingOverride: Boolean = false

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
     * The returned completable completes on the first detach counted from this call. It reads
     * attachEvents, which initAttributes creates only outside edit mode.
     */
    override fun requestScope(): CompletableSource {
        // The relay replays its latest event, so a detach it still holds is skipped and the scope
        // ends at the next detach.
        if (attachEvents.value is ViewAttachDetachedEvent) {
            return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        }
        return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    }

    /**
     * A fresh viewSessionId per attach gives each attach period its own id, shared by its start,
     * impression and end logs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attached) {
            (this as View).attachEvents().subscribe(attachEvents)
            attached = true
        }
        // Views in adapter views get recycled, so their analytics are turned off.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }

        // Logs the impression start before attachAnalyticsFromParent runs, and only when an
        // impression id is set.
        if (shouldTrackAnalytics()) reportImpression()
        this.attachAnalyticsFromParent()
        if (shouldTrackAnalytics()) {
            // The previous job is cancelled first, so a re-attach never leaves two collectors
            // logging the same impressions.
            impressionJob?.cancel()
            impressionJob = impressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackAnalytics()) {
            coroutineScope.launch {
                reportImpressionEnd()
            }
        }
    }

    /**
     * For example, called before the view has a parent, it computes and returns without caching.
     * Once a parent exists, the result is cached and kept even if the view later moves to a
     * different parent.
     */
    override fun isInAdapterView(): Boolean {
        if (cachedInAdapterView == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            cachedInAdapterView = ImpressionUtils.isInAdapterView(this)
        }
        return cachedInAdapterView!!
    }

    /**
     * shouldTrackAnalytics and shouldTrackClicks go through this open getter, so a subclass
     * override changes both decisions.
     */
    open fun getTrackingOverride(): Boolean {
        return trackingOverride
    }

    open fun setTrackingOverride(overrideTracking: Boolean) {
        this.trackingOverride = overrideTracking
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersEnabled
    }

    /**
     * hide() prevents callers from casting the result back to the relay and pushing their own
     * events.
     */
    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    /**
     * Created with a default of true in initAttributes outside edit mode. The XML analyticsEnabled
     * attribute or the adapter-view check in onAttachedToWindow can set it to false.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    override fun analyticsEnabled(): Boolean {
        return analyticsEnabled.value ?: false
    }

    /**
     * getResourceName throws for views without a named resource id, so runCatching falls back to
     * the numeric id in the warning.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        // Warns when analytics is being enabled on a view in an adapter view.
        if (enabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result " +
                    "in duplicate analytics events being sent as views are recycled and re-added. " +
                    "Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" +
                    runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    /**
     * Re-running both setup methods on every set does no harm. Visibility tracking subscribes
     * again only when it has no live subscription, and tap tracking subscribes only once.
     */
    override var analyticsId: String? = null
        set(value) {
            if (value != null) ImpressionUtils.setAnalyticsId(value, this)
            field = value
            setupVisibilityTracking()
            setupTapTracking()
        }

    /**
     * Example on an attached view with tracking on: changing "a" to "b" logs the end for "a" while
     * field still holds it, stores "b", logs the start for "b" and relaunches the job. Setting "a"
     * again logs neither but still relaunches the job. Setting null logs the end for "a" and
     * launches nothing new.
     */
    override var analyticsImpressionId: String? = null
        set(value) {
            if (value != null) ImpressionUtils.setAnalyticsId(value, this)
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && shouldTrackAnalytics()) {
                reportImpressionEnd()
            }
            field = value
            setupVisibilityTracking()
            setupTapTracking()
            if (shouldTrackAnalytics() && value != null) {
                // Only a new id while attached starts here; onAttachedToWindow starts the rest.
                if (changedWhileAttached) {
                    reportImpression()
                }
                impressionJob?.cancel()
                impressionJob = impressionFlow().launchIn(coroutineScope)
            }
        }

    /**
     * Passed into impression logs and tap contexts; it is null until set, which stays null unless
     * a caller supplies one.
     */
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * Pushes a visibility state into the impression tracking flow.
     */
    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        // tryEmit never suspends. A value sent while impressionFlow is not being collected is
        // lost, because the relay keeps no replay.
        visibilityRelay.tryEmit(isVisible)
    }

    /**
     * Short-circuits, so the override is consulted only when the impression flag is off. The
     * legacy Rx pipelines pass events only when this returns false.
     */
    private fun shouldTrackAnalytics(): Boolean {
        return impressionFlag || getTrackingOverride()
    }

    /**
     * Selects between analyticsLogger.logTap and the ImpressionTrackers tap tracker in tapConsumer
     * and longTapConsumer.
     */
    private fun shouldTrackClicks(): Boolean {
        return tapFlag || getTrackingOverride()
    }

    /**
     * The override is applied before the ids, so the setters' shouldTrackAnalytics checks already
     * see it. A null argument leaves the current value in place, so this method cannot clear an
     * id.
     */
    override fun overrideStandardAnalyticsTracking(
            trackingOverride: Boolean,
            analyticsId: String?,
            analyticsImpressionId: String?,
            analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        setTrackingOverride(trackingOverride)
        if (analyticsId != null) this@UViewGroup.analyticsId = analyticsId
        if (analyticsImpressionId != null) this@UViewGroup.analyticsImpressionId = analyticsImpressionId
        if (analyticsMetadataFunc != null) this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * Logged with the current viewSessionId, which reportImpressionEnd reuses, so start and end of
     * one attach period match. It does nothing while analyticsLogger is still null.
     */
    private fun reportImpression() {
        val analyticsImpressionId = analyticsImpressionId
        if (analyticsImpressionId != null) {
            analyticsLogger?.logScreenEvent(
                    viewSessionId,
                    this.toSurfaceType(),
                    analyticsImpressionId)
        }
    }

    /**
     * Logs an impression whenever the view's visibility, index or state changes, and emits the
     * index of each logged impression.
     */
    protected fun impressionFlow(): Flow<Int> {
        // Every global layout counts as a not-visible event; true can only come from values pushed
        // through reevaluateVisibilityForImpressionTracking.
        return merge(visibilityEvents().asFlow().map { false }, visibilityFlow)
                .transform<Boolean, Triple<Boolean, Int, ViewNotVisibleBounds>> { isVisible ->
                    if (analyticsImpressionId.isNullOrEmpty()) {
                        return@transform
                    }
                    emit(Triple(
                            isVisible,
                            this@UViewGroup.getViewIndex(),
                            this@UViewGroup.getImpressionTracker()))
                }
                .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
                .onEach { (isVisible, index) ->
                    val analyticsImpressionId = analyticsImpressionId
                    // The id is re-read here because the setter may have cleared it after the
                    // transform step ran.
                    if (analyticsImpressionId != null) {
                        analyticsLogger?.logScreenImpression(
                                viewSessionId,
                                this.toSurfaceType(),
                                analyticsImpressionId,
                                index,
                                ImpressionContext(
                                        this.indexInParent,
                                        viewProperties = this.viewProperties,
                                        analyticsModel = impressionContextSupplier()
                                ),
                                analyticsMetadataFunc)
                    }
                    // Child visibility is dispatched only for visible states, after the impression
                    // has been logged.
                    if (isVisible) {
                        if (this is ViewGroup) {
                            dispatchVisibilityChange(isVisible)
                        }
                    }
                }
                .catch { Logger.error(it, "Error tracking view visibility for analytics") }
                .map { (_, index) -> index }
    }

    /**
     * logScreenView is used as the impression end; it runs from onDetachedFromWindow and from the
     * impression id setter.
     */
    private fun reportImpressionEnd() {
        val analyticsImpressionId = analyticsImpressionId
        if (analyticsImpressionId != null) {
            analyticsLogger?.logScreenView(
                    viewSessionId,
                    this.toSurfaceType(),
                    analyticsImpressionId)
        }
    }

    /**
     * Seeding the relay with the current View visibility lets new subscribers receive the state
     * immediately; it is created at most once and never in edit mode.
     */
    private fun ensureVisibilitySubject() {
        if (visibilitySubject == null && !isInEditMode) {
            visibilitySubject = BehaviorRelay.create()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * Runs only when an analyticsId is set or ExperimentClient.isEnabled(). A disposed
     * subscription is replaced on the next call, for example from onVisibilityChanged.
     */
    fun setupVisibilityTracking() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilitySubject()
            if (visibilityDisposable == null || visibilityDisposable!!.isDisposed) {
                visibilityDisposable = visibilitySubject!!.distinctUntilChanged()
                        .compose(AutoDisposeTransform.forView(this))
                        .compose(ViewVisibility.transformer(visibilitySubject))
                        .filter { !shouldTrackAnalytics() }
                        .doOnNext(ImpressionUtils.visibilityConsumer(this))
                        .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                        .subscribe()
            }
        }
    }

    /**
     * Subscribes once, since tapDisposable is never reset. Each detach event goes through the
     * visibility transformer and, when direct tracking is off, into the legacy trackers. The
     * setters call setupVisibilityTracking first under the same condition, so visibilitySubject
     * exists by this point.
     */
    open fun setupTapTracking() {
        if (!isInEditMode && (ExperimentClient.isEnabled()
                        || analyticsId != null) && tapDisposable == null) {
            tapDisposable = attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                    .compose(ViewVisibility.transformer(visibilitySubject))
                    .filter { !shouldTrackAnalytics() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
        }
    }

    /**
     * Also called when an ancestor's visibility changes; only changes to this view are pushed into
     * visibilitySubject.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this && !isInEditMode) {
            ensureVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
            setupVisibilityTracking()
        }
    }

    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    private var tapDisposable: Disposable? = null
    private var visibilityDisposable: Disposable? = null
    private var impressionJob: Job? = null
    /**
     * clicks() sets this flag just before RxBinding installs its own listener through
     * setOnClickListener, so that one call reaches super; the call clears the flag again.
     */
    private var passThroughClick: Boolean = false
    private var clicksRelay: PublishRelay<Unit>? = null

    /**
     * Example: setOnClickListener(l) calls clicks(), whose RxBinding subscription re-enters here
     * with passThroughClick true and installs the real listener. l is then subscribed to the
     * relay. Passing null disposes only l's subscription, so the internal listener stays
     * installed.
     */
    final override fun setOnClickListener(listener: OnClickListener?) {
        if (passThroughClick) {
            passThroughClick = false
            super.setOnClickListener(listener)
        } else {
            clickDisposable?.dispose()
            clickDisposable = null
            if (listener != null) {
                clickDisposable = clicks().subscribe { listener.onClick(this) }
            }
        }
    }

    /**
     * After clicks() has run once, super holds RxBinding's listener, so this returns true even if
     * no caller-supplied listener is subscribed.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks " +
                "implementation. It probably doesn't behave the way you think it " +
                "does anymore.")
        return super.hasOnClickListeners()
    }

    private var passThroughLongClick: Boolean = false
    private var clickDisposable: Disposable? = null
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null

    /**
     * Uses the same pass-through mechanism as setOnClickListener. The listener's boolean result is
     * ignored; RxBinding's listener decides whether the long click is consumed.
     */
    final override fun setOnLongClickListener(listener: OnLongClickListener?) {
        if (passThroughLongClick) {
            passThroughLongClick = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable = longClicks().subscribe { listener.onLongClick(this) }
            }
        }
    }

    /**
     * The first call makes the only RxBinding subscription and feeds one shared relay. Logging
     * side effects therefore run once per click, however many callers subscribe; each returned
     * stream is tied to this view by AutoDisposeTransform.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            passThroughClick = true
            clicksRelay = PublishRelay.create()
            // Casting to View reaches RxBinding's clicks extension rather than this override.
            clicksRelay?.let { relay ->
                (this as View).clicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext { tapConsumer() }
                        .subscribe(relay)
            }
        }
        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    /**
     * In direct mode, a tap is logged only when analyticsId is set; the impression id plays no
     * part.
     */
    private fun tapConsumer() {
        if (shouldTrackClicks()) {
            val analyticsId = analyticsId
            if (analyticsId != null) {
                analyticsLogger?.logTap(this.toSurfaceType(), analyticsId,
                        TapContext(
                                this.indexInParent,
                                viewProperties = this.viewProperties,
                                analyticsMetadataFunction = analyticsMetadataFunc,
                                analyticsModel = impressionContextSupplier()
                        )
                )
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    /**
     * Long clicks reach logTap with the same arguments as plain taps, so the logged event does not
     * tell the two apart.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            passThroughLongClick = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let { relay ->
                (this as View).longClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext { longTapConsumer() }
                        .subscribe(relay)
            }
        }
        return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    private fun longTapConsumer() {
        if (shouldTrackClicks()) {
            val analyticsId = analyticsId
            if (analyticsId != null) {
                analyticsLogger?.logTap(this.toSurfaceType(), analyticsId,
                        TapContext(
                                this.indexInParent,
                                viewProperties = this.viewProperties,
                                analyticsMetadataFunction = this.analyticsMetadataFunc,
                                analyticsModel = impressionContextSupplier()
                        )
                )
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    /**
     * globalLayouts listens on the ViewTreeObserver, so layouts anywhere in the window's tree
     * trigger an impression check; subclasses can override to change the trigger.
     */
    open fun visibilityEvents(): Observable<Unit> {
        return (this as View).globalLayouts()
                .map(ClickMapper.toUnit)
                .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * Has no initializer; each constructor assigns it before initAttributes, and
     * onAttachedToWindow replaces it.
     */
    private var viewSessionId: String

    /**
     * Stays null until the end of initAttributes; every logging call uses ?., so earlier calls log
     * nothing.
     */
    private var analyticsLogger: AnalyticsClient? = null

    /**
     * As a BehaviorRelay, it replays the latest attach or detach event to new subscribers;
     * requestScope relies on this.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>

    /**
     * Runs from the constructor, so a subclass override executes before that subclass's own
     * property initializers. The order matters: relays first, then the XML ids through their
     * setters, then the logger, then the setup calls.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {

        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyle,
                defStyleRes
            )
            try {
                noopTransformersEnabled = attributes.getBoolean(
                    R.styleable.UView_noopTransformersEnabled,
                    false
                )
            } finally {
                attributes.recycle()
            }
        }

        if (!isInEditMode) {
            // A default of true; the XML attribute read below can turn it off.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyle,
                defStyleRes
            )
            try {
                val id = attributes.getString(R.styleable.UView_analyticsId)
                if (id != null) {
                    // This goes through the setter, so tracking setup runs during construction.
                    // attachEvents must already exist here because setupTapTracking reads it.
                    analyticsId = id
                }
                val impressionId = attributes.getString(
                    R.styleable.UView_analyticsImpressionId
                )
                if (impressionId != null) {
                    // The view is not attached during construction, so the setter logs neither an
                    // end nor a start here.
                    analyticsImpressionId = impressionId
                }
                if (!isInEditMode) {
                    analyticsEnabled.accept(
                            attributes.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                attributes.recycle()
            }
        }

        // Assigned after the attribute ids; the impression start of an XML impression id is logged
        // on attach.
        analyticsLogger = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // Repeated so that views without an XML analyticsId still subscribe when experiments are
        // enabled; when the setters already ran them, these calls do nothing new.
        ensureVisibilitySubject()
        setupVisibilityTracking()
        setupTapTracking()
    }

    /**
     * Both flags and both flows are backed by the lazy fields above, so each is built on first
     * read and then reused.
     */
    private val impressionFlag: Boolean
        get() = impressionFlagLazy.value
    private val tapFlag: Boolean
        get() = tapFlagLazy.value
    private val visibilityRelay: MutableSharedFlow<Boolean>
        get() = visibilityRelayLazy.value
    private val visibilityFlow: Flow<Boolean>
        get() = visibilityFlowLazy.value
}
