/*
 * Adds click, long-click, tap and impression analytics to a Material TextInputLayout. Construction
 * runs initAttributes, which creates the attach and enabled relays, reads XML ids, fetches the
 * analytics client and wires the visibility and tap pipelines. The experiment flags or the
 * override flag choose the path: when set, taps go to logTap and impressions to a coroutine flow
 * started on attach; when not set, the Rx visibility pipelines feed ImpressionUtils and
 * ImpressionTrackers. Click listeners set from outside become subscriptions on one shared relay
 * per gesture, and the suppress flags let the Rx binding's own listener reach the framework. Each
 * attach starts a new sessionId and logs a start event, and each detach logs an end event for the
 * current impression id.
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import app.surface.attachAnalyticsFromParent
import experiments.ExperimentClient
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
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
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.zalrilix.presidio.freight.R

open class UTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    /**
     * Holds the subscription made by setOnLongClickListener, so a later call can dispose it before
     * replacing it.
     */
    private var longClickDisposable: Disposable? = null
    /**
     * Assigned in initAttributes only outside edit mode. After the first attach it is fed from the
     * view's attach events, and as a BehaviorRelay it replays the latest event to each new
     * subscriber.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Starts at true, is then set from the XML attribute, and is forced to false on each attach
     * inside an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Makes sure the view's attach events are piped into attachEvents only once, however often the
     * view is re-attached.
     */
    private var attachSubscribed = false
    private var noopTransformers = false
    /**
     * Fetched in initAttributes. Every log call goes through ?., so nothing is logged while this
     * is null.
     */
    private var analyticsTracker: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * When true, shouldTrackImpressionsInternal and shouldTrackTapsInternal return true whatever
     * the experiments say.
     */
    private var analyticsOverridden = false
    /**
     * Filled only once the view has a parent; after that it is never recomputed.
     */
    private var inAdapterViewCache: Boolean? = null
    /**
     * Created lazily by ensureVisibilitySubject and seeded with the current visibility.
     */
    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    /**
     * Non-null once setupTapTracking has subscribed; it is never reset, so that subscription is
     * made at most once per instance.
     */
    private var tapDisposable: Disposable? = null
    /**
     * The running impression flow collection, cancelled and relaunched on attach and on each
     * non-null impression id.
     */
    private var impressionJob: Job? = null

    // Set while clicks() installs its own listener so that call reaches the framework.
    private var suppressClick = false
    /**
     * Created on the first clicks() call; every caller shares the single underlying click
     * subscription feeding it.
     */
    private var clicksSubject: PublishRelay<Unit>? = null
    /**
     * Holds the subscription made by setOnClickListener.
     */
    private var clickDisposable: Disposable? = null
    /**
     * One-shot flag with the same role as suppressClick, for getLongClickStream.
     */
    private var suppressLongClick = false
    private var longClicksSubject: PublishRelay<Unit>? = null
    /**
     * Returns null by default, so the analyticsModel in tap and impression contexts stays null
     * unless getContextProvider is overridden.
     */
    private var contextProvider: () -> BaseEvent? = { null }
    private val visibilityFlow: MutableSharedFlow<Boolean> by lazy {
        // With no replay, values emitted while nothing collects are dropped. The single extra slot
        // with DROP_OLDEST keeps only the newest pending value for a slow collector, so tryEmit
        // never suspends.
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    private val impressionFlow: Flow<Boolean> by lazy { visibilityFlow }
    /**
     * Read once, on first access, then cached for the life of the instance; later experiment
     * changes are not seen.
     */
    private val impressionEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }
    private val tapEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }
    /**
     * Replaced on every attach, so the start, impression and end events of one attachment share
     * one id.
     */
    private var sessionId = UUID.randomUUID().toString()

    /**
     * Declared after all fields, so they already hold their initial values when initAttributes
     * runs.
     */
    init {
        initAttributes(context, attrs, defStyleAttr, 0)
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

    /**
     * Completes, with no value, on the view's next detach.
     */
    override fun requestScope(): CompletableSource {
        // Attached again or not, the relay may still hold the previous detach event; wait for the next one.
        if (attachEvents.value is ViewAttachDetachedEvent) {
            // The relay replays its latest value, so skip(1) makes the scope end on the next ViewAttachDetachedEvent
            // rather than on the cached one.
            return attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        }
        // Otherwise the first ViewAttachDetachedEvent to come ends the scope.
        return attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
    }

    /**
     * Builds the shared click stream once. Each click goes first to ImpressionUtils.clickConsumer,
     * then either to logTap (tap tracking on and analyticsId set) or to the tapTracker, and then
     * into the relay.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksSubject == null) {
            // Must be set before the binding subscribes, because subscribing installs its listener
            // through setOnClickListener. Without the flag that call would be turned into another
            // clicks() subscription instead of reaching the framework.
            suppressClick = true
            clicksSubject = PublishRelay.create()
            val publishRelay = clicksSubject
            if (publishRelay != null) {
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { _ ->
                        if (shouldTrackTapsInternal()) {
                            // With tap tracking on but no analyticsId, neither logTap nor the
                            // tapTracker runs.
                            analyticsId?.let { analyticsIdValue ->
                                analyticsTracker?.logTap(
                                    this.toSurfaceType(),
                                    analyticsIdValue,
                                    TapContext(
                                        viewProperties = this.viewProperties,
                                        indexPath = this.indexInParent,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = getContextProvider().invoke()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(publishRelay)
            }
        }
        // hide() keeps callers from casting back to the relay and pushing values. Each returned
        // stream auto-disposes with the view.
        return clicksSubject?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Same construction as clicks(), using the long-click binding, suppressLongClick and its own
     * relay.
     */
    open fun getLongClickStream(): Observable<Unit> {
        if (longClicksSubject == null) {
            suppressLongClick = true
            longClicksSubject = PublishRelay.create()
            val publishRelay = longClicksSubject
            if (publishRelay != null) {
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { _ ->
                        if (shouldTrackTapsInternal()) {
                            analyticsId?.let { analyticsIdValue ->
                                analyticsTracker?.logTap(
                                    this.toSurfaceType(),
                                    analyticsIdValue,
                                    TapContext(
                                        viewProperties = this.viewProperties,
                                        indexPath = this.indexInParent,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = getContextProvider().invoke()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(publishRelay)
            }
        }
        return longClicksSubject?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Emits Unit on every global layout pass of the view. createImpressionStream maps each pass to
     * false.
     */
    open fun getTapEvents(): Observable<Unit> {
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * The warning is logged on every call, and the result counts the listener clicks() installs
     * once anything subscribes.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Renewed first, so the trackImpression call and the relaunched flow below both use the
        // new session.
        this.sessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(this.attachEvents)
            this.attachSubscribed = true
        }
        // Runs on every attach, so analytics turned back on while detached are off again after
        // re-attaching into an adapter view.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            this.analyticsEnabled.accept(false)
        }
        // Logs the start event for the stored impression id before the impression stream is
        // relaunched.
        if (shouldTrackImpressionsInternal()) trackImpression()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressionsInternal()) {
            // Each attach replaces the collection in coroutineScope.
            impressionJob?.cancel()
            impressionJob = createImpressionStream().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressionsInternal()) {
            // Logs the end event for the impression id still stored at detach time, inside the
            // view's coroutineScope.
            coroutineScope.launch {
                untrackImpression()
            }
        }
    }

    open fun getContextProvider(): () -> BaseEvent? {
        return contextProvider
    }

    /**
     * The impression flow.
     */
    protected fun createImpressionStream(): Flow<Int> {
        // Global layouts push false and reevaluateVisibilityForImpressionTracking pushes its
        // value. Each value becomes a triple of visibility, getViewIndex() and the tracker bounds,
        // and a value equal in all three parts to the one before is dropped. For example, three
        // layouts with the same index and bounds log one impression. The second part is passed as
        // the visible percentage. After an error, catch logs it and the flow ends, so no more
        // impressions are logged until the next relaunch.
        return merge(getTapEvents().asFlow().map { false }, impressionFlow)
            .transform<Boolean, Triple<Boolean, Int, ViewNotVisibleBounds>> { visible ->
                val analyticsImpressionId = this@UTextInputLayout.analyticsImpressionId
                // A null or empty impression id emits nothing, so a stream left running after the
                // id is cleared goes quiet.
                if (analyticsImpressionId.isNullOrEmpty()) {
                    return@transform
                }
                // The index and bounds are read for each value, so they reflect the layout at that
                // moment.
                val view = this@UTextInputLayout
                emit(
                    Triple(
                        visible,
                        view.getViewIndex(),
                        view.getImpressionTracker()
                    )
                )
            }
            .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
            .onEach { (visible, visiblePercentage, _) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsTracker?.logScreenImpression(
                        sessionId,
                        this.toSurfaceType(),
                        impressionId,
                        visiblePercentage,
                        ImpressionContext(
                            viewProperties = this.viewProperties,
                            analyticsModel = getContextProvider().invoke(),
                            indexPath = this.indexInParent
                        ),
                        analyticsMetadataFunc
                    )
                }
                // This class is a ViewGroup, so children are told of a visibility change whenever
                // visible is true, and never for false.
                if (visible && this is ViewGroup) {
                    (this as? ViewGroup)?.dispatchVisibilityChange(visible)
                }
            }
            .catch { error ->
                Logger.error(error, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            // Without a parent the answer is computed but not cached, since it may change once the
            // view is added.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return this.noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return this.attachEvents.hide()
    }

    /**
     * The false fallback applies only when the relay holds no value.
     */
    override fun analyticsEnabled(): Boolean {
        return this.analyticsEnabled.value ?: false
    }

    /**
     * The new value is stored first. The warning only appears when enabling inside an adapter
     * view, and it falls back to the numeric id when the resource name lookup throws.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        this.analyticsEnabled.accept(enabled)
        if (enabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }


    /**
     * A non-null id is also passed to ImpressionUtils.setAnalyticsId, while null only clears the
     * field. Both setup calls do nothing if their subscriptions are already live.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(id) {
        if (id != null) {
            ImpressionUtils.setAnalyticsId(id, this)
        }
        analyticsIdValue = id
        setupVisibilityTracking()
        setupTapTracking()
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }


    /**
     * Changing the id while attached moves the impression over. For example, going from "a" to "b"
     * logs the end for "a", stores "b", logs the start for "b" and relaunches the flow. Setting
     * "a" again only relaunches the flow. Setting null logs the end for "a" and leaves the old job
     * running.
     */
    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(id) {
        if (id != null) {
            ImpressionUtils.setAnalyticsId(id, this)
        }
        // A null or new id untracks the impression of the id still stored.
        val changedWhileAttached = id != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && shouldTrackImpressionsInternal()) {
            untrackImpression()
        }
        analyticsImpressionIdValue = id
        setupVisibilityTracking()
        setupTapTracking()
        // The override flag also enables this, regardless of the experiment. Only a new id while
        // attached is tracked here; onAttachedToWindow tracks the rest.
        if (shouldTrackImpressionsInternal()) {
            id?.let {
                if (changedWhileAttached) {
                    trackImpression()
                }
                impressionJob?.cancel()
                impressionJob = createImpressionStream().launchIn(coroutineScope)
            }
        }
    }

    open fun isAnalyticsOverridden(): Boolean {
        return analyticsOverridden
    }

    open fun setAnalyticsOverridden(overridden: Boolean) {
        this.analyticsOverridden = overridden
    }

    /**
     * Pushes one visibility value into the impression flow; the result of tryEmit is ignored.
     */
    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        visibilityFlow.tryEmit(visible)
    }

    private fun shouldTrackImpressionsInternal(): Boolean {
        return impressionEnabled || isAnalyticsOverridden()
    }

    private fun shouldTrackTapsInternal(): Boolean {
        return tapEnabled || isAnalyticsOverridden()
    }

    /**
     * The override flag is set first, so the id setters below already see it when deciding whether
     * to track. Null arguments leave the current values as they are.
     */
    override fun overrideStandardAnalyticsTracking(
        enabled: Boolean,
        analyticsId: String?,
        impressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        setAnalyticsOverridden(enabled)
        if (analyticsId != null) {
            this@UTextInputLayout.analyticsId = analyticsId
        }
        if (impressionId != null) {
            this@UTextInputLayout.analyticsImpressionId = impressionId
        }
        if (metadataFunc != null) {
            this.analyticsMetadataFunc = metadataFunc
        }
    }

    /**
     * Logs the start event with the current sessionId; it does nothing when the impression id or
     * the tracker is null.
     */
    private fun trackImpression() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            analyticsTracker?.logScreenEvent(sessionId, this.toSurfaceType(), impressionId)
        }
    }

    /**
     * Same as trackImpression, but logs the end event through logScreenView.
     */
    private fun untrackImpression() {
        val impressionId = analyticsImpressionId
        if (impressionId != null) {
            analyticsTracker?.logScreenView(sessionId, this.toSurfaceType(), impressionId)
        }
    }

    /**
     * Seeding with the current visibility gives new subscribers a value at once; nothing is
     * created in edit mode.
     */
    private fun ensureVisibilitySubject() {
        if (visibilitySubject == null && !isInEditMode) {
            visibilitySubject = BehaviorRelay.create()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * Runs the older visibility path. The filter passes values only while the newer impression
     * tracking is off. hasObservers stops repeated calls from stacking subscriptions, and once
     * auto-dispose ends the subscription with the view, the next call subscribes again.
     */
    fun setupVisibilityTracking() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilitySubject()
            if (!visibilitySubject!!.hasObservers()) {
                visibilitySubject!!
                    .distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilitySubject))
                    .filter { !shouldTrackImpressionsInternal() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    /**
     * Despite its name, this feeds the same visibility consumers as setupVisibilityTracking,
     * triggered by each attach event instead of by visibility changes.
     */
    open fun setupTapTracking() {
        // tapDisposable limits this to one subscription.
        if (!isInEditMode && tapDisposable == null && (ExperimentClient.isEnabled() || analyticsId != null)) {
            tapDisposable = attachEvents
                .ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilitySubject))
                .filter { !shouldTrackImpressionsInternal() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only changes to this view's own visibility are recorded, not changes to its ancestors.
        // The tracking pipeline is set up again in case the earlier one was disposed.
        if (changedView == this && !isInEditMode) {
            ensureVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
            setupVisibilityTracking()
        }
    }

    /**
     * When suppressClick is set, the one-shot flag is cleared and the listener goes to the
     * framework. Any other listener replaces the previous clicks() subscription, and null only
     * drops that subscription, leaving the framework listener in place.
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        if (suppressClick) {
            suppressClick = false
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
     * Same routing as setOnClickListener, for long clicks and getLongClickStream.
     */
    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        if (suppressLongClick) {
            suppressLongClick = false
            super.setOnLongClickListener(listener)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (listener != null) {
                longClickDisposable = getLongClickStream().subscribe { listener.onLongClick(this) }
            }
        }
    }

    /**
     * Order matters. attachEvents must exist before the id setters run setupTapTracking, and the
     * enabled relay must exist before its XML value is read. The styled attributes are obtained
     * and recycled twice.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformers = ta.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                ta.recycle()
            }
        }

        if (!isInEditMode) {
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                // The setters run both setup methods here, before analyticsTracker is assigned
                // below. No start event is logged here, since the view is not yet attached.
                ta.getString(R.styleable.UView_analyticsId)?.let { id -> this@UTextInputLayout.analyticsId = id }
                ta.getString(R.styleable.UView_analyticsImpressionId)?.let { id -> this@UTextInputLayout.analyticsImpressionId = id }
                if (!isInEditMode) {
                    analyticsEnabled.accept(ta.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                ta.recycle()
            }
        }

        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        ensureVisibilitySubject()
        setupVisibilityTracking()
        setupTapTracking()
        // Clears any error text; the cast selects the CharSequence overload.
        setError(null as CharSequence?)
    }
}
