/*
 * A checked text view that routes its attach and detach events, visibility, clicks, long clicks
 * and checked state through Rx relays and reports analytics for them. Construction runs
 * initAttributes, which creates the attach and analytics-enabled relays, reads styled attributes,
 * fetches the analytics client and starts the older Rx visibility and detach tracking. A second,
 * coroutine-based impression path starts on attach or when the impression id changes, and the
 * older pipelines filter themselves out whenever that path is on. Caller click listeners become
 * subscribers of one shared click relay, so tap logging runs before each listener. attachEvents
 * and analyticsEnabledRelay must exist before any other member reads them.
 */
package com.zalrilix.ui.core

import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.zalrilix.presidio.freight.R
import impressions.dispatchVisibilityChange
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import experiments.ExperimentClient
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import app.surface.attachAnalyticsFromParent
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
import androidx.appcompat.widget.AppCompatCheckedTextView
import app.analytics.client.AnalyticsClient
import logging.Logger
import app.analytics4.BaseEvent
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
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

open class UCheckedTextView : AppCompatCheckedTextView, AnalyticsAware, ImpressionTrackable {
    /**
     * Assigned only outside edit mode, in initAttributes. As a BehaviorRelay it keeps the latest
     * attach or detach event, which requestScope relies on.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Seeded true, then replaced by the styled attribute, and forced false on attach inside an
     * adapter view.
     */
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
    /**
     * Ensures the view's attach events are piped into attachEvents only once, however often the
     * view is reattached.
     */
    private var attachedToWindowHandled = false
    private var noopTransformers = false
    private var analyticsTracker: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var contextSupplier: () -> BaseEvent? = { null }
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    private var impressionTrackingOverride = false
    /**
     * Filled only once the view has a parent; while parent is null the answer is recomputed on
     * each call.
     */
    private var isInAdapterViewCache: Boolean? = null
    /**
     * Created by ensureVisibilityRelay and stays null in edit mode.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    /**
     * Non-null once subscribeClickTracking has subscribed; it is never cleared, so that
     * subscription is made only once per view.
     */
    private var impressionSubscription: Disposable? = null
    /**
     * Cancelled before every relaunch, so each launch site here leaves at most one impression flow
     * running.
     */
    private var impressionJob: Job? = null

    // Lets the next setOnClickListener call (made by the click binding) reach the framework.
    private var clickListenerSetup = false
    /**
     * Created by the first clicks() call and shared by every click subscriber afterwards.
     */
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clickSubscription: Disposable? = null

    // Lets the next setOnLongClickListener call (made by the long click binding) reach the framework.
    private var longClickListenerSetup = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null
    private var checkedRelay: BehaviorRelay<Boolean>? = null
    /**
     * Re-entrancy guard for setTextAppearance.
     */
    private var textAppearanceApplying = false
    /**
     * With no replay and a one-slot buffer that drops the oldest value, tryEmit never fails or
     * suspends: a slow collector sees only the newest value, and values emitted while nothing
     * collects are lost.
     */
    private val impressionVisibilityFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    private val impressionVisibilityChanges: Flow<Boolean> by lazy {
        impressionVisibilityFlow
    }
    /**
     * Read once, on first use, and cached for the life of the view; the same applies to
     * tapTrackingEnabled below.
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
     * Replaced on every attach, so the start, impression and end events of one attach period share
     * a token.
     */
    private var impressionToken = UUID.randomUUID().toString()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.checkedTextViewStyle
    )

    /**
     * Both shorter constructors end here, and defStyleRes is always 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, 0)
    }


    /**
     * The setter registers a non-null id with ImpressionUtils, then retries both subscribe
     * methods, which need an id or the experiment to subscribe. Setting null keeps any
     * subscriptions already made.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        analyticsId?.let { ImpressionUtils.setAnalyticsId(it, this) }
        this.analyticsIdValue = analyticsId
        subscribeVisibilityTracking()
        subscribeClickTracking()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        analyticsImpressionId?.let { ImpressionUtils.setAnalyticsId(it, this) }
        // Computed before the field is stored, so reportImpressionEnd on the next line still reads
        // the old id.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingOn) reportImpressionEnd()
        this.analyticsImpressionIdValue = analyticsImpressionId
        subscribeVisibilityTracking()
        subscribeClickTracking()
        // Either the experiment flag or this view's override turns the new impression path on. A
        // non-null id reports the start (a new one while attached, else on attach) and restarts
        // tracking on the coroutine scope.
        if (isImpressionTrackingOn) {
            // Example: the id changes from "a" to "b" while attached, so the end is logged for
            // "a", the start for "b" under the same token, and the flow is relaunched. With null,
            // only the end is logged; the running flow keeps collecting but skips events while the
            // id is empty.
            analyticsImpressionId?.let {
                if (changedWhileAttached) {
                    reportImpression()
                }
                impressionJob?.cancel()
                impressionJob = createImpressionFlow().launchIn(coroutineScope)
            }
        }
    }

    open fun getContextSupplier(): () -> BaseEvent? = contextSupplier

    open fun isImpressionTracking(): Boolean = impressionTrackingOverride

    /**
     * The override is ORed with the experiment flags in both isImpressionTrackingOn and
     * isTapTrackingOn.
     */
    open fun setImpressionTracking(override: Boolean) {
        impressionTrackingOverride = override
    }

    /**
     * This override and the next three only delegate to super.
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

    /**
     * The completable completes on a detach event and serves as the view's lifecycle scope.
     * Example: before the first attach the relay is empty, so value is null, the else branch is
     * taken and the scope completes at the first detach.
     */
    override fun requestScope(): CompletableSource {
        // BehaviorRelay replays its latest value, so a stored ViewAttachDetachedEvent would
        // complete the scope at once; skipping it makes it complete on the next detach instead.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .skip(1).firstElement().ignoreElement()
        } else {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new token is made before reportImpression below uses it.
        impressionToken = UUID.randomUUID().toString()
        if (!isInEditMode && !attachedToWindowHandled) {
            viewAttachEvents().subscribe(attachEvents)
            attachedToWindowHandled = true
        }
        // Inside adapter views analytics is switched off on each attach, even after an earlier
        // setAnalyticsEnabled(true).
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }
        // Does nothing when no impression id is set.
        if (isImpressionTrackingOn) reportImpression()
        this.attachAnalyticsFromParent()
        if (isImpressionTrackingOn) {
            // Cancelling first keeps repeated attaches from stacking collectors on the same scope.
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingOn) {
            // The end event runs inside a coroutine, so it uses whatever id and token the view
            // holds when that coroutine runs.
            coroutineScope.launch {
                reportImpressionEnd()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        // Results are cached only when a parent exists, because the answer depends on the
        // ancestors.
        if (isInAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            isInAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return isInAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        // An empty relay reads as disabled.
        return analyticsEnabledRelay.value ?: false
    }

    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        analyticsEnabledRelay.accept(analyticsEnabled)
        // The warning is logged, but analytics stays enabled.
        if (analyticsEnabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // Feeds the impression flow directly. Before attach, or with the impression path off,
        // nothing collects, and the value is dropped.
        impressionVisibilityFlow.tryEmit(visible)
    }

    /**
     * The flag half is fixed after first use; only the override can change this at runtime.
     */
    private val isImpressionTrackingOn: Boolean
        get() = impressionTrackingEnabled || isImpressionTracking()

    private val isTapTrackingOn: Boolean
        get() = tapTrackingEnabled || isImpressionTracking()

    /**
     * Null arguments leave the current values unchanged. The override is set first, so the
     * analyticsImpressionId setter already sees the new path as on and restarts the flow.
     */
    override fun overrideStandardAnalyticsTracking(
        overrideEnabled: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        setImpressionTracking(overrideEnabled)
        analyticsId?.let { this@UCheckedTextView.analyticsId = it }
        analyticsImpressionId?.let { this@UCheckedTextView.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    /**
     * Logs the impression start under the current token. Nothing happens without an id or a
     * tracker.
     */
    private fun reportImpression() {
        analyticsImpressionId?.let {
            analyticsTracker?.logScreenEvent(
                impressionToken,
                this.toSurfaceType(),
                it
            )
        }
    }

    /**
     * Global layouts enter as false and reevaluate calls as the given flag. Each event captures
     * getViewIndex and getImpressionTracker, and the triple is logged only when it differs from
     * the last one. Example: two layout passes with the same values give one log. An error is
     * logged and ends the flow, and the flow's output is the second element of each triple.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        val combinedFlow = merge(
            visibilityChanges().asFlow().map { false },
            impressionVisibilityChanges
        )
        return flow {
            combinedFlow.collect { visible ->
                if (this@UCheckedTextView.analyticsImpressionId.isNullOrEmpty()) {
                    return@collect
                }
                val visiblePercentage = this@UCheckedTextView.getViewIndex()
                val visibleBounds = this@UCheckedTextView.getImpressionTracker()
                emit(Triple(visible, visiblePercentage, visibleBounds))
            }
        }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (visible, visiblePercentage, _) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsTracker?.logScreenImpression(
                        impressionToken,
                        this.toSurfaceType(),
                        impressionId,
                        visiblePercentage,
                        ImpressionContext(
                            this.indexInParent,
                            viewProperties = this.viewProperties,
                            analyticsModel = getContextSupplier()()
                        ),
                        analyticsMetadataFunc
                    )
                }
                val view: View = this
                if (visible && view is ViewGroup) {
                    (view as? ViewGroup)?.dispatchVisibilityChange(visible)
                }
            }
            .catch { error ->
                Logger.error(error, "Error tracking view visibility for analytics")
            }
            .map { it.second }
    }

    /**
     * Logs the end with the same token as the matching start, until the next attach replaces it.
     */
    private fun reportImpressionEnd() {
        analyticsImpressionId?.let {
            analyticsTracker?.logScreenView(
                impressionToken,
                this.toSurfaceType(),
                it
            )
        }
    }

    /**
     * Seeded with the current visibility, so the first subscriber gets a value at once.
     */
    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * Subscribes only while the relay has no observers, so repeated calls from setters do not
     * stack. The filter means these consumers act only while the coroutine impression path is off.
     * The chain is disposed with the view.
     */
    fun subscribeVisibilityTracking() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            if (!visibilityRelay!!.hasObservers()) {
                visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !isImpressionTrackingOn }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun subscribeClickTracking() {
        // This subscribes at most once, and only when tracking is forced or an analytics id
        // exists. Impressions are reported on detach, and only while the view is visible.
        if (!isInEditMode && impressionSubscription == null && (ExperimentClient.isEnabled() || analyticsId != null)) {
            // Unlike the visibility chain, this subscription has no view-bound disposal, so it
            // lasts as long as attachEvents emits.
            impressionSubscription = attachEvents.ofType(
                ViewAttachDetachedEvent::class.java
            ).compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !isImpressionTrackingOn }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    /**
     * An ancestor's visibility change also calls this method with that ancestor as changedView,
     * and such calls are ignored.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeVisibilityTracking()
        }
    }

    /**
     * Example: the first call with L runs clicks(), which sets the flag; the binding then installs
     * its listener here, reaching super and clearing the flag, and L is then subscribed. A later
     * call with L2 disposes L's subscription and subscribes L2 without touching super. Null only
     * disposes.
     */
    final override fun setOnClickListener(onClickListener: OnClickListener?) {
        if (clickListenerSetup) {
            clickListenerSetup = false
            super.setOnClickListener(onClickListener)
        } else {
            clickSubscription?.dispose()
            clickSubscription = null
            if (onClickListener != null) {
                clickSubscription = clicks()
                    .subscribe {
                        onClickListener.onClick(this)
                    }
            }
        }
    }

    /**
     * Once clicks() has run, the binding's listener is installed, so super reports true even with
     * no caller listener.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    /**
     * Same two modes as setOnClickListener, driven by longClicks() and longClickListenerSetup.
     */
    final override fun setOnLongClickListener(onLongClickListener: OnLongClickListener?) {
        if (longClickListenerSetup) {
            longClickListenerSetup = false
            super.setOnLongClickListener(onLongClickListener)
        } else {
            longClickSubscription?.dispose()
            longClickSubscription = null
            if (onLongClickListener != null) {
                longClickSubscription = longClicks()
                    .subscribe {
                        onLongClickListener.onLongClick(this)
                    }
            }
        }
    }

    /**
     * The relay and its upstream binding are created once, and the binding stays subscribed to the
     * relay. Each returned observable is disposed with the view. A tap goes through logTap when
     * tap tracking is on and analyticsId is set; otherwise it goes to the older tapTracker.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            clickListenerSetup = true
            clicksRelay = PublishRelay.create()
            clicksRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (isTapTrackingOn) {
                            analyticsId?.let { analyticsId ->
                                analyticsTracker?.logTap(
                                    this.toSurfaceType(),
                                    analyticsId,
                                    TapContext(
                                        this.indexInParent,
                                        viewProperties = this.viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = getContextSupplier()()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this)
                                .accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }

        // hide() keeps callers from casting the result back to the relay and pushing their own
        // values.
        val clicks = clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))

        return clicks ?: Observable.empty<Unit>()
    }

    /**
     * Mirrors clicks() for long clicks, with its own relay and setup flag.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            longClickListenerSetup = true
            longClicksRelay = PublishRelay.create()
            longClicksRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (isTapTrackingOn) {
                            analyticsId?.let { analyticsId ->
                                analyticsTracker?.logTap(
                                    this.toSurfaceType(),
                                    analyticsId,
                                    TapContext(
                                        this.indexInParent,
                                        viewProperties = this.viewProperties,
                                        analyticsMetadataFunction = analyticsMetadataFunc,
                                        analyticsModel = getContextSupplier()()
                                    )
                                )
                            }
                        } else {
                            ImpressionTrackers.tapTracker(this)
                                .accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }
        val longClicks = longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
        return if (longClicks != null) longClicks else Observable.empty<Unit>()
    }

    /**
     * Each subscription adds its own global layout listener and emits once per layout pass.
     */
    open fun visibilityChanges(): Observable<Unit> {
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    private fun ensureCheckedRelay() {
        if (checkedRelay == null) {
            checkedRelay = BehaviorRelay.create<Boolean>()
        }
    }

    /**
     * The relay gets the value after super has applied it.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        ensureCheckedRelay()
        checkedRelay!!.accept(checked)
    }

    /**
     * TextViewCompat may call back into this method with the same resource; the flag lets only the
     * outer call reach it.
     */
    override fun setTextAppearance(context: Context, resourceId: Int) {
        super.setTextAppearance(context, resourceId)
        if (!textAppearanceApplying) {
            textAppearanceApplying = true
            try {
                TextViewCompat.setTextAppearance(this, resourceId)
            } finally {
                textAppearanceApplying = false
            }
        }
    }

    /**
     * The relays are created first because the id setters below call the subscribe methods, which
     * read attachEvents. The same styleable is read twice, and each read is recycled in finally.
     * Example: with null attrs, analytics stays enabled and both ids stay null.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                noopTransformers = a.getBoolean(
                    R.styleable.UView_noopTransformersEnabled,
                    false
                )
            } finally {
                a.recycle()
            }
        }
        if (!isInEditMode) {
            analyticsEnabledRelay = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.UView,
                defStyleAttr,
                defStyleRes
            )
            try {
                val analyticsId = a.getString(R.styleable.UView_analyticsId)
                if (analyticsId != null) {
                    // Goes through the setter, so tracking subscriptions may start here; the
                    // constructor runs before attach, so no start or end is logged.
                    this@UCheckedTextView.analyticsId = analyticsId
                }
                val impressionId = a.getString(
                    R.styleable.UView_analyticsImpressionId
                )
                if (impressionId != null) {
                    this@UCheckedTextView.analyticsImpressionId = impressionId
                }
                if (!isInEditMode) {
                    analyticsEnabledRelay.accept(
                        a.getBoolean(
                            R.styleable.UView_analyticsEnabled,
                            true
                        )
                    )
                }
            } finally {
                a.recycle()
            }
        }
        // Assigned after the id setters run; a flow launched by them reads this field on each
        // emission, not at launch.
        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        // The relay must exist before subscribeClickTracking passes it to the transformer. With no
        // id and the experiment off, both subscribe calls do nothing.
        ensureVisibilityRelay()
        subscribeVisibilityTracking()
        subscribeClickTracking()
    }
}
