/*
 * A CalendarView that turns its attach and detach events into a disposal scope, sends clicks and
 * long clicks through shared relays, and reports taps and impressions to an analytics client.
 * Construction runs initAttributes, which creates the relays, reads XML attributes, gets the
 * client and then starts the visibility and tap pipelines. Setting either analytics id runs those
 * pipelines again. An impression id also frames each attach with start and end events and launches
 * a coroutine flow that logs screen impressions from layout passes and pushed visibility.
 * Listeners are never set on the view directly; they subscribe to clicks() or longClicks().
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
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
import android.widget.CalendarView
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.globalLayouts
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
import io.reactivex.functions.Function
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
import com.zalrilix.presidio.freight.R
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import java.util.UUID
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks

/**
 * A CalendarView that automatically implements AutoDispose
 * and supports analytics tracking.
 */
open class UCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.calendarViewStyle
) : CalendarView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    /**
     * Created only outside edit mode and fed by one subscription to the binding's attach events;
     * it keeps the latest event, which requestScope reads.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>

    /**
     * Starts true and can be lowered by XML, by setAnalyticsEnabled or on attach inside an adapter
     * view; a missing value reads as false in analyticsEnabled().
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    /**
     * Set after the first real attach so later attaches do not subscribe the relay to the binding
     * a second time.
     */
    private var attached = false

    private var noopTransformers = false
    private var analyticsTracker: AnalyticsClient? = null

    private var analyticsIdValue: String? = null

    private var analyticsImpressionIdValue: String? = null

    /**
     * Called on every tap and impression to supply the model placed in the context object; the
     * default supplies null.
     */
    private var contextSupplier: () -> BaseEvent? = { null }

    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    private val visibilityStateLazy = lazy {
        // There is no replay, so a value emitted before impressionFlow is collecting is lost; one
        // extra buffer slot with DROP_OLDEST makes tryEmit always succeed and keeps only the
        // newest value for a slow collector.
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    private val impressionVisibilityLazy = lazy<Flow<Boolean>> {
        // Exposes the same shared flow as a read-only Flow for impressionFlow to merge.
        visibilityFlow()
    }

    private val impressionEnabledLazy = lazy {
        // The flag is read on first use and then cached for the life of this view, so later
        // changes to the parameter are not seen here.
        ExperimentClient.AnalyticsFeatureProvider.from(this@UCalendarView.context).parameters().getBoolean(
            "rider_foundations_mobile",
            "enable_impression_tracking"
        )
    }

    private val tapEnabledLazy = lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this@UCalendarView.context).parameters().getBoolean(
            "rider_foundations_mobile",
            "enable_tap_tracking"
        )
    }

    /**
     * Replaced with a new random id on every attach, so the start, impressions and end of one
     * attach share one instance id.
     */
    private var viewId: String = UUID.randomUUID().toString()

    private var visibleForTracking = false

    private var inAdapterViewCache: Boolean? = null

    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null

    private var analyticsSubscription: Disposable? = null

    private var impressionJob: Job? = null

    private var clickOverride = false
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickSubscription: Disposable? = null

    private var longClickOverride = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null

    /**
     * Property initializers above this block have already run, so the lazies and nullable fields
     * exist when initAttributes reads them; fields of a subclass overriding initAttributes are not
     * yet initialized at this point.
     */
    init {
        initAttributes(context, attrs, defStyleAttr, 0)
    }


    override var analyticsId: String?
        get() = analyticsIdValue
        set(value) {
        if (value != null) {
            // The value is stored before both subscriptions run, because each returns early while
            // analyticsId is null and ExperimentClient is disabled.
            ImpressionUtils.setAnalyticsId(value, this)
        }
        analyticsIdValue = value
        subscribeVisibility()
        subscribeTapEvents()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(value) {
        if (value != null) {
            ImpressionUtils.setAnalyticsId(value, this)
        }
        // The end event must go out before the new value is stored, since sendImpressionEnd reads
        // the field. Example: attached with id "a", set to "b": end is logged for "a", the field
        // becomes "b", and start is logged for "b".
        val changedWhileAttached = value != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionActive()) {
            sendImpressionEnd()
        }
        analyticsImpressionIdValue = value
        subscribeVisibility()
        subscribeTapEvents()

        // A non-null id sends an impression start (a new one while attached, else on attach) and
        // restarts collecting visibility in coroutineScope.
        if (isImpressionActive()) {
            value?.let {
                if (changedWhileAttached) {
                    sendImpressionStart()
                }
                impressionJob?.cancel()
                impressionJob = impressionFlow().launchIn(coroutineScope)
            }
        }
    }

    open fun getContextSupplier(): () -> BaseEvent? {
        return contextSupplier
    }

    open fun getVisibleForTracking(): Boolean {
        return visibleForTracking
    }

    open fun setVisibleForTracking(visibleForTracking: Boolean) {
        this.visibleForTracking = visibleForTracking
    }

    /**
     * Completes on the next detach; a detach the relay still holds from before is skipped.
     */
    override fun requestScope(): CompletableSource {
        // Attached again or not, the relay still holds the previous detach event, so it is skipped.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        } else attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A fresh id for each attach keeps events from two separate attaches apart.
        viewId = UUID.randomUUID().toString()

        if (!isInEditMode && !attached) {
            // On the first attach, the binding's attach and detach events start feeding the relay.
            viewAttachEvents().subscribe(attachEvents)
            attached = true
        }

        if (!isInEditMode) {
            if (isInAdapterView() && analyticsEnabled()) {
                // If on Android view is inside Adapter view e.g RecyclerView, disable analytics
                analyticsEnabled.accept(false)
            }
        }

        // Start goes out before the flow is launched, so the first impression for this attach
        // follows its start event.
        if (isImpressionActive()) sendImpressionStart()
        attachAnalyticsFromParent()
        if (isImpressionActive()) {
            // Any earlier collector is cancelled first so there is never more than one impression
            // flow per view.
            impressionJob?.cancel()
            impressionJob = impressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isImpressionActive()) {
            // The end event uses the viewId of this attach; the next attach replaces it.
            coroutineScope.launch {
                sendImpressionEnd()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            // With no parent the answer is worked out again on each call and not cached, since it
            // may change once the view is added.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        val value = analyticsEnabled.value
        // A BehaviorRelay with no value yields null, which counts as disabled.
        return value != null && value
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The value is stored even when the view is in an adapter view; only a warning is logged.
        analyticsEnabled.accept(enabled)

        if (enabled && isInAdapterView()) {
            Logger.warning(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events " +
                        "being sent as views are recycled and re-added. Are you *sure* you want to do this?\n" +
                        "On view: " + javaClass.simpleName + "-" +
                        runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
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
        // Feeds impressionFlow directly; with no collector running the value is dropped.
        visibilityFlow().tryEmit(visible)
    }

    override fun overrideStandardAnalyticsTracking(
        isVisible: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        // A null id or function leaves the current value alone; a non-null id goes through the
        // property setter and so triggers its subscriptions and impression events.
        setVisibleForTracking(isVisible)
        analyticsId?.let { this@UCalendarView.analyticsId = it }
        analyticsImpressionId?.let { this@UCalendarView.analyticsImpressionId = it }
        metadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of ancestors are ignored; only changes to this view reach the relay.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeVisibility()
        }
    }

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // clickOverride is true only while clicks() is building its relay, so this branch catches
        // the binding's own call to setOnClickListener and hands that listener to the platform,
        // then lowers the flag.
        if (clickOverride) {
            clickOverride = false
            super.setOnClickListener(listener)
        } else {
            // Each call drops the previous subscription, so only the latest listener runs; a null
            // listener simply removes it.
            clickSubscription?.run {
                dispose()
                clickSubscription = null
            }

            listener?.let {
                // clicks() builds the shared relay on first use, which in turn calls back into
                // this method through the override branch.
                clickSubscription = clicks().subscribe { _ -> it.onClick(this) }
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.warning(
            "Note: This will usually return true due to the internal RxView clicks implementation." +
                    " It probably doesn't behave the way you think it does anymore."
        )
        // The count includes the listener installed by the click binding, not only listeners set
        // by callers.
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        if (longClickOverride) {
            longClickOverride = false
            super.setOnLongClickListener(listener)
        } else {
            longClickSubscription?.run {
                dispose()
                longClickSubscription = null
            }

            listener?.let {
                longClickSubscription = longClicks().subscribe { _ -> it.onLongClick(this) }
            }
        }
    }

    override fun clicks(): Observable<Unit> {
        // The relay and its upstream binding are built once per view and shared by every later
        // caller and listener.
        if (clicksRelay == null) {
            clickOverride = true
            clicksRelay = PublishRelay.create()

            clicksRelay?.run {
                this@UCalendarView.viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this@UCalendarView))
                    .doOnNext {
                        // A tap is logged only when an analyticsId is set and the analytics client
                        // exists; otherwise, when tap tracking is inactive, the fallback tap
                        // tracker gets the event.
                        if (isTapActive()) {
                            analyticsId?.let { actionId ->
                                analyticsTracker?.logTap(
                                    this@UCalendarView.toSurfaceType(),
                                    actionId,
                                    TapContext(
                                        this@UCalendarView.indexInParent,
                                        viewProperties = this@UCalendarView.viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = getContextSupplier()()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this@UCalendarView).accept(Unit)
                        }
                    }
                    .subscribe(this)
            }
        }

        // The relay is non-null by now, so the empty fallback is reached only if creation did not
        // happen.
        return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    open fun longClicks(): Observable<Unit> {
        // Same pattern as clicks(): the override flag lets the long-click binding install its
        // listener through super.
        if (longClicksRelay == null) {
            longClickOverride = true
            longClicksRelay = PublishRelay.create()

            longClicksRelay?.run {
                this@UCalendarView.viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this@UCalendarView))
                    .doOnNext {
                        // Tap logging follows the same rule as clicks, so long clicks are reported
                        // as taps too.
                        if (isTapActive()) {
                            analyticsId?.let { actionId ->
                                analyticsTracker?.logTap(
                                    this@UCalendarView.toSurfaceType(),
                                    actionId,
                                    TapContext(
                                        this@UCalendarView.indexInParent,
                                        viewProperties = this@UCalendarView.viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = getContextSupplier()()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this@UCalendarView).accept(Unit)
                        }
                    }
                    .subscribe(this)
            }
        }

        return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: Observable.empty()
    }

    open fun visibilityChanges(): Observable<Unit> {
        // Every global layout pass of the view becomes one Unit event.
        return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
    }

    fun subscribeVisibility() {
        // Nothing is tracked in edit mode, or while there is no analyticsId and ExperimentClient
        // is disabled.
        if (isInEditMode ||
            !(analyticsId != null || ExperimentClient.isEnabled())
        ) {
            return
        }

        ensureVisibilityRelay()

        // Setters, onVisibilityChanged and initAttributes all call here, so the observer check
        // keeps the pipeline from being stacked on each call.
        if (!visibilityRelay!!.hasObservers()) {
            visibilityRelay!!
                .distinctUntilChanged()
                .compose(AutoDisposeTransform.forView(this))
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionActive() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    /**
     * This subscribes at most once, and only once ExperimentClient is enabled or an analytics id
     * is set.
     */
    open fun subscribeTapEvents() {
        if (isInEditMode || analyticsSubscription != null ||
            !(ExperimentClient.isEnabled() || analyticsId != null)
        ) {
            return
        }

        // Each attach event is passed on to the same older visibility consumers, under the same
        // rule that impression tracking is inactive.
        analyticsSubscription = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
            .compose(ViewVisibility.transformer(visibilityRelay))
            .filter { !isImpressionActive() }
            .doOnNext(ImpressionUtils.visibilityConsumer(this))
            .doOnNext(ImpressionTrackers.impressionTracker(this, context))
            .subscribe()
    }

    protected fun impressionFlow(): Flow<Int> {
        // Every global layout counts as not visible, while values pushed through
        // reevaluateVisibilityForImpressionTracking carry the real state.
        val visibilityUpdates = merge(
            visibilityChanges().asFlow().map {
                false
            },
            impressionVisibilityFlow()
        )
        return flow {
            visibilityUpdates.collect { isVisible ->
                if (analyticsImpressionId.isNullOrEmpty())
                    // With a null or empty impression id the update is dropped and nothing is
                    // emitted.
                    return@collect

                val viewIndex = getViewIndex()
                val tracker = getImpressionTracker()
                emit(Triple(isVisible, viewIndex, tracker))
            }
        }.distinctUntilChanged { old, new ->
            old.first == new.first && old.second == new.second && old.third == new.third
        }.onEach { (isVisible, index) ->
            analyticsImpressionId?.let { actionId ->
                analyticsTracker?.logScreenImpression(
                    viewInstanceUuid = viewId,
                    surfaceType = this.toSurfaceType(),
                    analyticsUuid = actionId,
                    position = index,
                    impressionContext = ImpressionContext(
                        indexInParent,
                        viewProperties = viewProperties,
                        analyticsModel = getContextSupplier()(),
                    ),
                    analyticsMetadataFunction = analyticsMetadataFunc
                )
            }

            // Only a change to visible is passed down to child views; CalendarView is a
            // FrameLayout, so the cast succeeds.
            if (isVisible) {
                (this as? ViewGroup)?.dispatchVisibilityChange(isVisible)
            }
        }.catch { throwable ->
            Logger.error(throwable, "Error tracking view visibility for analytics")
        }.map {
            // The flow emits the position that was just logged.
            it.second
        }
    }

    private fun visibilityFlow(): MutableSharedFlow<Boolean> = visibilityStateLazy.value

    private fun impressionVisibilityFlow(): Flow<Boolean> = impressionVisibilityLazy.value

    /**
     * Either the feature flag or an explicit visibleForTracking turns the newer impression path
     * on.
     */
    private fun isImpressionActive() =
        isImpressionTrackingEnabled() || getVisibleForTracking()

    private fun isTapActive() =
        isTapTrackingEnabled() || getVisibleForTracking()

    private fun sendImpressionStart() {
        // Nothing is sent without an impression id or before analyticsTracker has been set at the
        // end of initAttributes.
        analyticsImpressionId?.let { actionId ->
            analyticsTracker?.logScreenEvent(viewId, toSurfaceType(), actionId)
        }
    }

    private fun sendImpressionEnd() {
        analyticsImpressionId?.let { actionId ->
            analyticsTracker?.logScreenView(viewId, toSurfaceType(), actionId)
        }
    }

    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create<ViewVisibility>()
            // Seeded with the current visibility so a new subscriber gets a value at once, before
            // any change.
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    private fun isImpressionTrackingEnabled(): Boolean = impressionEnabledLazy.value

    private fun isTapTrackingEnabled(): Boolean = tapEnabledLazy.value

    protected open fun initAttributes(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) {
        // attachEvents must exist before the XML ids below go through the setters, since
        // subscribeTapEvents reads it.
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }

        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.UView, defStyleAttr,
                defStyleRes
            )
            try {
                // The attribute defaults to false when absent; recycle in finally returns the
                // array even if reading throws.
                noopTransformers =
                    styledAttributes.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                styledAttributes.recycle()
            }
        }

        if (!isInEditMode) {
            // Analytics are enabled by default; the XML value below overrides this only when
            // attributes are given.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.UView, defStyleAttr,
                defStyleRes
            )
            try {
                styledAttributes.getString(R.styleable.UView_analyticsId)?.let {
                    // Set through the property so the same subscriptions run as for a setter call
                    // in code; the view is not yet attached, so no impression start is sent here.
                    this@UCalendarView.analyticsId = it
                }

                styledAttributes.getString(R.styleable.UView_analyticsImpressionId)?.let {
                    this@UCalendarView.analyticsImpressionId = it
                }

                if (!isInEditMode) {
                    analyticsEnabled.accept(
                        styledAttributes.getBoolean(
                            R.styleable.UView_analyticsEnabled,
                            true
                        )
                    )
                }
            } finally {
                styledAttributes.recycle()
            }
        }

        // The client is assigned only after the XML ids are read, so no event can be logged while
        // attributes are still being applied.
        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        // These calls cover views with no analytics attributes; each returns early when its own
        // conditions are not met.
        ensureVisibilityRelay()
        subscribeVisibility()
        subscribeTapEvents()
    }
}
